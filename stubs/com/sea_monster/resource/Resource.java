// Stand-in for RongCloud 2.x's sea_monster Resource (library not served here): an image address.
package com.sea_monster.resource;

public class Resource {
    private final String uri;

    public Resource(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
