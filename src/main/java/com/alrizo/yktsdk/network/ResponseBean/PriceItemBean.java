/*
 * Holds a price option: a float balance and price, a boxed id, and a selection flag that starts
 * false and changes only through setIsselect. Amounts are binary floats, so exact decimal
 * comparison of them is unreliable.
 */
package com.alrizo.yktsdk.network.ResponseBean;

public class PriceItemBean {

    private float balance;
    private Long id;
    private float price;
    private boolean isselect = false;

    public float getBalance() {
        return balance;
    }

    public Long getId() {
        return id;
    }

    public float getPrice() {
        return price;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
