/*
 * Callbacks for binding an account or phone: success with login data, a binding that needs
 * registration, or a forced binding.
 */
package com.brivilio.mycs.view.login;

import com.brivilio.mycs.entity.body.PhoneBinding;
import com.brivilio.mycs.entity.login.LoginData;
import com.brivilio.mycs.view.BaseView;

//绑定账号或者手机 view
public interface BindingView extends BaseView {
    void bindingAccountSucceed(LoginData loginData);
    void bindingPhoneSucceed(LoginData loginData);
    void bindingWithRegister(PhoneBinding phoneBinding);
    void bindingForce(boolean registered);
}
