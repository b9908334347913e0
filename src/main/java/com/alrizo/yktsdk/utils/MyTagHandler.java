/*
 * Makes HTML images tappable. On each img tag event it takes the ImageSpan ending at the last
 * character of the output and covers that character with a span. Tapping the span opens
 * PhotoviewActivity for the image's source address.
 */
package com.alrizo.yktsdk.utils;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.activity.PhotoviewActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.xml.sax.XMLReader;

public class MyTagHandler implements Html.TagHandler {

    private BaseActivity mContext;

    public MyTagHandler(BaseActivity mContext){
        this.mContext = mContext;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
            // 获取长度
            int len = output.length();
            // 获取图片地址
            ImageSpan[] images = output.getSpans(len-1, len, ImageSpan.class);
            String imgURL = images[0].getSource();
            // 使图片可点击并监听点击事件
            output.setSpan(new ClickableImage(mContext, imgURL), len-1, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private class ClickableImage extends ClickableSpan {
        private String url;
        private BaseActivity context;

        public ClickableImage(BaseActivity context,String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {

            // 启动图片浏览器
            ArrayList<String> urls = new ArrayList<>();
            urls.add(url);
            Bundle bundle = new Bundle();
            // The viewer receives a one-element list under "photourl" and the string "1" under
            // "posi".
            bundle.putStringArrayList("photourl", urls);
            bundle.putString("posi", "1");
            context.startActivity(bundle, PhotoviewActivity.class);
        }
    }
}
