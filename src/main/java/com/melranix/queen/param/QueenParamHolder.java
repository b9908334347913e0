package com.melranix.queen.param;

/**
 * The one QueenParam the menu writes and the renderer reads.
 */
public class QueenParamHolder {

    private static final QueenParam sQueenParam = new QueenParam();

    public static QueenParam getQueenParam() {
        return sQueenParam;
    }
}
