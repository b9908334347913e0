/*
 * Holds a third-party binding state: an int flag, a bind type and a third-party user name. Before
 * any setter runs, the getters return 0 and empty strings rather than null.
 */
package com.brivilio.mycs.entity;

public class BindEntity {
    private int isBindThird=0;
    private String bindType="";
    private String thusername="";

    public int getIsBindThird() {
        return isBindThird;
    }

    public void setIsBindThird(int isBindThird) {
        this.isBindThird = isBindThird;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getThusername() {
        return thusername;
    }

    public void setThusername(String thusername) {
        this.thusername = thusername;
    }
}
