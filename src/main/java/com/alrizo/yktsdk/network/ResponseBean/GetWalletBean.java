/*
 * Holds counts of month, year and week cards as ints defaulting to 0, plus a BigDecimal balance
 * that getBalance never returns as null.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.math.BigDecimal;

public class GetWalletBean {

    private int monthCardNum;
    private int yearCardNum;
    private BigDecimal balance;
    private int weekCardNum;

    public int getMonthCardNum() {
        return monthCardNum;
    }

    public void setMonthCardNum(int monthCardNum) {
        this.monthCardNum = monthCardNum;
    }

    public int getYearCardNum() {
        return yearCardNum;
    }

    public void setYearCardNum(int yearCardNum) {
        this.yearCardNum = yearCardNum;
    }

    public BigDecimal getBalance() {
        // When the balance is unset or set to null, stores a new BigDecimal of value 0 and scale 0
        // and returns it, so later calls return that same object.
        if (balance == null) {
            balance = new BigDecimal(0);
        }
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public int getWeekCardNum() {
        return weekCardNum;
    }

    public void setWeekCardNum(int weekCardNum) {
        this.weekCardNum = weekCardNum;
    }
}
