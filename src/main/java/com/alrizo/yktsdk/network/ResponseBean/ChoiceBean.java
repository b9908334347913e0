/*
 * Holds a content string and a selection flag that starts false. setSelect and isSelect expose the
 * flag as the bean property "select".
 */
package com.alrizo.yktsdk.network.ResponseBean;

public class ChoiceBean {
    private String content;
    private boolean isSelect = false;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
