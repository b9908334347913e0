package com.brivilio.mycs.ui;

/**
 * How the role pages of the info collection hand the user's choice to their host.
 */
public interface RoleSelectCallback {

    /**
     * The chosen role (or roles); null when none was picked.
     */
    void forward(Object object);

    void saveSuccess();
}
