/*
 * Shows a list of Comment rows, each one TextView whose text UIUtils.buildReplyText builds from
 * the replyer, receiver and content. The adapter owns its internal list: setComments copies into
 * it and addComment appends to it, and both then call notifyDataSetChanged. A Session update whose
 * count is 18 carries a Comment in its payload, which is appended through addComment.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.entity.Comment;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * List adapter for Comment rows. While a list shows it, it also watches Session and appends a
 * comment when an update with count 18 arrives.
 */
public class CommentItemAdapter extends BaseAdapter implements Observer {

    /**
     * Created in the constructor and never replaced, so lists passed in are copied into it rather
     * than kept.
     */
    private ArrayList<Comment> comments;
    private Context context;

    public CommentItemAdapter(Context context) {
        this.context = context;
        // The field has no initializer, so this check is always true here and simply creates the
        // empty list.
        if (comments == null) {
            comments = new ArrayList<>();
        }
    }

    /**
     * Watches Session only while a list shows this adapter, so one the list has replaced or
     * dropped is not kept alive by the Session singleton.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        Session.getInstance().addObserver(this);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        Session.getInstance().deleteObserver(this);
    }

    public void addComment(Comment comment) {
        comments.add(comment);
        this.notifyDataSetChanged();
    }

    /**
     * Copies the given list into the internal one. Because clear runs before addAll, passing the
     * adapter's own list would leave it empty.
     */
    public void setComments(ArrayList<Comment> comments) {
        if (this.comments != null) {
            this.comments.clear();
            this.comments.addAll(comments);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int i) {
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids do not tell items apart.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates and caches the TextView only for a new row; recycled rows reuse the holder from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_replyer, null);
            holder.textView = (TextView) convertView.findViewById(R.id.textview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(buildCommentText(context, comments.get(i)));
        return convertView;
    }

    private class ViewHolder {
        TextView textView;
    }

    private SpannableStringBuilder buildCommentText(Context context, Comment comment) {
        return UIUtils.buildReplyText(context, comment.getReplyer(), comment.getReceiver(), comment.getContent());
    }

    @Override
    public void update(Observable observable, Object data) {
        // data must be a SessionInfo, or the cast throws ClassCastException. For count 18 the
        // payload must also be a Comment.
        SessionInfo sessionInfo = (SessionInfo) data;
        if (sessionInfo.getCount() == 18) {
            addComment((Comment) sessionInfo.getPayload());
        }
    }
}
