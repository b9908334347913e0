package com.alrizo.yktsdk.network.ResponseBean;

/**
 * Request body of the SDK login: the host app's user, the same fields as the one-key registration.
 */
public class UserLogin extends OneKeyRegistrationRequestDto {
}
