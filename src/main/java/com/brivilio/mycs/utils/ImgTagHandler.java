package com.brivilio.mycs.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Tag handler for the HTML descriptions of the detail screens; it leaves every tag to Html's own
 * handling.
 */
public class ImgTagHandler implements Html.TagHandler {

    private final Activity activity;

    public ImgTagHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}
