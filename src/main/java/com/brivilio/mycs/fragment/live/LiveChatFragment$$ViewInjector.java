/*
 * Binds and releases LiveChatFragment's chat list, send button and input box for ButterKnife.
 * inject finds each view by id in source and assigns the matching field, and findRequiredView
 * fails when an id is absent. reset sets all three fields back to null.
 */
package com.brivilio.mycs.fragment.live;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class LiveChatFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.brivilio.mycs.fragment.live.LiveChatFragment target, Object source) {
        target.mLvChat = (android.widget.ListView) finder.findRequiredView(source, R.id.lv_chat, "field 'mLvChat'");
        target.mBtnChat = (android.widget.Button) finder.findRequiredView(source, R.id.btn_chat, "field 'mBtnChat'");
        target.mEtChatContent = (android.widget.EditText) finder.findRequiredView(source, R.id.et_chat_content, "field 'mEtChatContent'");
    }

    public static void reset(com.brivilio.mycs.fragment.live.LiveChatFragment target) {
        target.mLvChat = null;
        target.mBtnChat = null;
        target.mEtChatContent = null;
    }
}
