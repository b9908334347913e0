package com.melranix.queen.menu;

/**
 * Look of the beauty menu. resource is the name part a style adds to its image variants; the
 * transparent and dark styles use the plain images.
 */
public enum MENU_UI_STYLE {
    STYLE_TRANSPRARENT(0, ""),
    STYLE_DARK(1, "dark");

    public final int value;
    public final String resource;

    MENU_UI_STYLE(int value, String resource) {
        this.value = value;
        this.resource = resource;
    }
}
