/*
 * Banner indicator positions, each with an int code: Center 0, Left 1, Right 2.
 */
package com.brivilio.mycs.utils.banner;

public enum IndicatorLocation {
    Left(1),
    Center(0),
    Right(2);
    private int value = 0;
    private IndicatorLocation(int value) {    //必须是private的，否则编译错误
        this.value = value;
    }
    public int getValue() {
        return value;
    }
}
