/*
 * Holds four boolean status flags for the current user: adStatus, isAdmin, isAuthor and isDoula,
 * each false unless set.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class AdminStatusResp implements Serializable {
    
    private boolean adStatus;
    private boolean isAdmin;
    private boolean isAuthor;
    private boolean isDoula;
    
    public boolean isAdStatus() {
        return adStatus;
    }
    
    /**
     * For the is-prefixed fields, the accessors drop the "is" from the setter name, for example
     * setAdmin, so the JavaBean properties are admin, author and doula.
     */
    public boolean isAdmin() {
        return isAdmin;
    }
    
    public boolean isAuthor() {
        return isAuthor;
    }
    
    public boolean isDoula() {
        return isDoula;
    }
    
    public void setAdStatus(boolean adStatus) {
        this.adStatus = adStatus;
    }
    
    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }
    
    public void setAuthor(boolean author) {
        isAuthor = author;
    }
    
    public void setDoula(boolean doula) {
        isDoula = doula;
    }
}
