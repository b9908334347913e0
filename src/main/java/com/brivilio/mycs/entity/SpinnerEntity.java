/*
 * Pairs a display label with a data string; both are public and stay null when the no-argument
 * constructor is used.
 */
package com.brivilio.mycs.entity;

public class SpinnerEntity {

    public String label;
    public String data;

    public SpinnerEntity() {
        super();
    }

    public SpinnerEntity(String label, String data) {
        this.label = label;
        this.data = data;
    }
}
