package com.brivilio.mycs.entity;

/**
 * Describes one package by level, name and id, plus a selection flag that starts false and is
 * changed only through setSelect or direct field access.
 */
public class ListMemberPackageBean {
    private int memberLevel;
    private String name;
    private long packageId;
    /**
     * Package-private rather than private, so classes in this package can write isSelect directly
     * without going through setSelect.
     */
    boolean isSelect;

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getName() {
        return name;
    }

    public long getPackageId() {
        return packageId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
