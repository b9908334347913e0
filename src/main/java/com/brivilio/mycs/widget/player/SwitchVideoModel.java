package com.brivilio.mycs.widget.player;

/**
 * One playable source of a video: its quality name (e.g. "标清") and its url. The name is what the
 * quality list shows.
 */
public class SwitchVideoModel {

    private String name;
    private String url;

    public SwitchVideoModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return name;
    }
}
