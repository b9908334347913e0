/*
 * Fills the avatar, nickname and content fields of a message list row holder from the row's view.
 * Each lookup fails if the id is missing or the view has the wrong type. unbind clears those three
 * fields and can run only once; a second call throws IllegalStateException.
 */
package com.alrizo.yktsdk.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class MessageListActivity$ResurrectionCardAdapterViewHolder_ViewBinding implements Unbinder {
  private MessageListActivity.ResurrectionCardAdapterViewHolder target;

  @UiThread
  public MessageListActivity$ResurrectionCardAdapterViewHolder_ViewBinding(MessageListActivity.ResurrectionCardAdapterViewHolder target,
      View source) {
    this.target = target;

    // The source is the row view given to the holder's constructor, which the adapter creates from
    // ykt_item_message_list.
    target.pIvMessageListAvatar = Utils.findRequiredViewAsType(source, R.id.iv_message_list_avatar, "field 'pIvMessageListAvatar'", ImageView.class);
    target.pTvMessageListNickname = Utils.findRequiredViewAsType(source, R.id.tv_message_list_nickname, "field 'pTvMessageListNickname'", TextView.class);
    target.pTvMessageListContent = Utils.findRequiredViewAsType(source, R.id.tv_message_list_content, "field 'pTvMessageListContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity.ResurrectionCardAdapterViewHolder target = this.target;
    // target is nulled next, so this check makes a repeated unbind fail with an exception instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pIvMessageListAvatar = null;
    target.pTvMessageListNickname = null;
    target.pTvMessageListContent = null;
  }
}
