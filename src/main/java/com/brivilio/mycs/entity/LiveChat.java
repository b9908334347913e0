package com.brivilio.mycs.entity;

/**
 * A message the user sent in a live room's chat: sender, time and text.
 */
public class LiveChat {
    private String name;
    private String time;
    private String content;

    public LiveChat(String name, String time, String content) {
        this.name = name;
        this.time = time;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
