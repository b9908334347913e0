/*
 * Pairs a name with a person total; both are set only through the setters, so the name is null and
 * the total 0 until then.
 */
package com.brivilio.mycs.entity;

public class ServiceDetailAmountItemEntity {

    private String name;
    private int personTotal;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPersonTotal() {
        return personTotal;
    }

    public void setPersonTotal(int personTotal) {
        this.personTotal = personTotal;
    }

}
