/*
 * Holds one hot search word as a serializable pair of a display name and a long id, with no logic
 * of its own.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class HotWordData implements Serializable{

    /**
     * name : 百度
     * hotWordsId : 900000000010
     */

    private String name;
    private long hotWordsId;

    public long getHotWordsId() {
        return hotWordsId;
    }

    public String getName() {
        return name;
    }

    public void setHotWordsId(long hotWordsId) {
        this.hotWordsId = hotWordsId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
