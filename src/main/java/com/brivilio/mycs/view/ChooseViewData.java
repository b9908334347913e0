/*
 * Selectable items expose an id string and a display content string.
 */
package com.brivilio.mycs.view;

//数据类型base
public interface ChooseViewData {
    String getId();

    String getContent();

}
