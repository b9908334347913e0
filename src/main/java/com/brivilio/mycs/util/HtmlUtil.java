/*
 * Pulls attribute values, tag bodies and meta content out of an HTML string with regular
 * expressions instead of a parser. Matching is case-sensitive, and tag and attribute names are
 * spliced into the patterns as they are.
 */
package com.brivilio.mycs.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlUtil {
    public static List<String> getAttributeValues(String html, String tag, String attribute) {
        // tag and attribute go into the regex unescaped. Quotes around the value are optional.
        Pattern pattern = Pattern.compile("<"+tag+"[^<>]*?\\s"+attribute+"=(['\"]?)(.*?)\\1(?=\\s|/?>)");
        List<String> list = new ArrayList<String>();
        Matcher ma = pattern.matcher(html);
        // For `<img class="a" src="x.png"/>` with tag "img" and attribute "src", group 2 is
        // "x.png". The closing quote must match the opening one.
        while (ma.find()) {
            list.add(ma.group(2));
        }
        return list;
    }
    
    public static List<String> getTagContents(String html, String tag) {
        // Returns null for null or empty input, but an empty list when nothing matches.
        if(TextUtils.isEmpty(html)) {
            return null;
        }
        List<String> list = new ArrayList<String>();

        // Only bare `<tag>` openings match, never ones with attributes. Each body runs up to the
        // next close tag or to the end of the input, so "<p>a</p><p>b" gives "a" and "b".
        Pattern r = Pattern.compile("<"+tag+">((?:(?!</"+tag+">)[\\s\\S])*)");
        Matcher m = r.matcher(html);// html为要抽取的网页源码字符串
        while (m.find()) {
            list.add(m.group(1));
        }
        return list;
    }
    
    public static String getMetaContent(String html, String name) {
        // The meta tag must have name before content, with double quotes and single spaces,
        // exactly as written here. Returns "" when nothing matches.
        Pattern pattern = Pattern.compile("(?<=meta name=\"" + name +"\" content=\").*?(?=\")");
        Matcher ma = pattern.matcher(html);
        if(ma.find()) {
            return ma.group();
        }
        return "";
    }
}
