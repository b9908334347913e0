package com.brivilio.mycs.entity;

/**
 * The word a mailbox is searched by.
 */
public class SearchMailBoxEntity {

    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
