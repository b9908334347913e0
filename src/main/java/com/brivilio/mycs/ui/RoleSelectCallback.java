package com.brivilio.mycs.ui;

/**
 * How the role-picking fragments hand their choice to the screen that hosts them.
 */
public interface RoleSelectCallback {

    /**
     * The user picked a role and moves on; object is the fragment's selection, null when none.
     */
    void forward(Object object);

    /**
     * The picked role was saved.
     */
    void saveSuccess();
}
