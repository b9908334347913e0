/*
 * Holds a single int count with plain accessors; it reads 0 until setUnfinishedNum is called.
 */
package com.alrizo.yktsdk.network.ResponseBean;

public class FindUnfinishedNumBean {

    private int unfinishedNum;


    public int getUnfinishedNum() {
        return unfinishedNum;
    }

    public void setUnfinishedNum(int unfinishedNum) {
        this.unfinishedNum = unfinishedNum;
    }

}
