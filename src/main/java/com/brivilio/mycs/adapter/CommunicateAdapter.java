/*
 * Binds CommunicateEntity posts into rows showing the author, date, text, avatar, a praise counter
 * and a nested list of comments. Praise taps send a PraiseRequest, and comment sends go out as a
 * CommentItemRequest. On success each one updates the entity in memory and calls
 * notifyDataSetChanged, so rows rebind from the entities. A top-level comment is sent straight
 * from the shared CommentDialog. A reply to a nested comment is handed to Session.sendComment, and
 * this adapter, as a Session observer, sends a reply when an update with count 19 arrives. Each
 * nested list gets its own CommentItemAdapter and is folded to 3 comments when it has more.
 */
package com.brivilio.mycs.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.LoginActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.entity.Comment;
import com.brivilio.mycs.entity.CommunicateEntity;
import com.brivilio.mycs.entity.ImageEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.TargetEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.CommentItemRequest;
import com.brivilio.mycs.http.request.PraiseRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.MyListView;
import com.brivilio.mycs.widget.dialogs.CommentDialog;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class CommunicateAdapter extends ABaseAdapter<CommunicateEntity> implements Observer {

    private Dialog dialog;
    /**
     * Holds the instance made by getInstance, which builds it with the application context so the
     * static field does not keep an Activity.
     */
    private static CommunicateAdapter sInstance = null;
    public static final String TAG = CommunicateAdapter.class.getSimpleName();
    /**
     * These request targets are reused for every call, praise with type "1" and comments with type
     * "0". Each call overwrites the id and other fields before sending.
     */
    private TargetEntity praiseTarget;
    private TargetEntity commentTarget;
    private CommentDialog commentDialog;
    private FragmentManager fragmentManager;
    private OnCommentSuccessListener commentSuccessListener;
    private Resources resources;
    private ImageLoader imageLoader;
    private RequestQueue requestQueue;

    public CommunicateAdapter(Context context) {
        super(context);
        // The instance joins Session's observers as soon as it is built, which is how update
        // receives count-19 updates.
        Session.getInstance().addObserver(this);
        resources = context.getResources();
        imageLoader = ImageLoaderUtils.getImageLoader(getContext());
        requestQueue = Volley.newRequestQueue(getContext());
        praiseTarget = new TargetEntity();
        praiseTarget.setType("1");
        // CommentDialog.getInstance() gives one dialog shared by all rows, and showCommentDialog
        // rebinds its listener on every show.
        commentDialog = CommentDialog.getInstance();
        commentTarget = new TargetEntity();
        commentTarget.setType("0");
    }

    /**
     * Creates the shared adapter on the first call; later calls return that instance and ignore
     * their context argument.
     */
    public static CommunicateAdapter getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CommunicateAdapter(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Must be set before any comment dialog opens, because showCommentDialog passes this manager
     * to CommentDialog.show.
     */
    public void setFragmentManager(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /**
     * Replaces the shared dialog's listener so that the next send uses this entity and comment. A
     * null comment means a top-level comment, sent directly through sendComment. A non-null
     * comment means a reply, which is handed to Session.sendComment.
     */
    private void showCommentDialog(final CommunicateEntity entity, final Comment comment) {
        commentDialog.setCommentListener(new CommentDialog.OnCommentBtnClickListener() {
            @Override
            public void onComment(String content) {
                // Null or empty input shows a toast and leaves the dialog as it is. Otherwise the
                // dialog is reset before the comment goes out.
                if (!TextUtils.isEmpty(content)) {
                    commentDialog.reset();
                    if (comment != null) {
                        Session.getInstance().sendComment(entity, content, comment);
                    } else {
                        sendComment(entity, content, false, null);
                    }
                } else {
                    String tips = resources.getString(R.string.error_send_content_empty);
                    showToast(tips, false);
                }
            }
        });
        // In reply mode the dialog shows the replied comment's author; otherwise it shows an empty
        // name.
        if (comment != null) {
            commentDialog.show(true, comment.getReplyer(), fragmentManager);
        } else {
            commentDialog.show(false, "", fragmentManager);
        }
        setOnCommentSuccessListener(new OnCommentSuccessListener() {
            @Override
            public void onCommentSuccess() {
                commentDialog.clearInput();
            }
        });

    }

    @Override
    protected View bindView(int position, final CommunicateEntity entity, View itemView) {
        // A recycled row reuses the ViewHolder from its tag; only a new row is inflated.
        ViewHolder holder;
        if (itemView == null) {
            itemView = View.inflate(getContext(), R.layout.item_communication, null);
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        final ArrayList<Comment> comments = entity.getComments();
        MycsLog.debug("comments:" + comments);
        holder.nameView.setText(entity.getmName());
        holder.timeView.setText(UIUtils.formatDate(entity.getmTime()));
        holder.contentView.setText(entity.getmContent());
        // isPraise 0 means the user has not praised the post: grey text with the praise drawable.
        // Any other value shows the praised drawable in orange. setBounds is required because
        // setCompoundDrawables uses the drawable's bounds as given, unlike the intrinsic-bounds
        // variant.
        if (entity.getIsPraise() == 0) {
            Drawable drawable = getContext().getResources().getDrawable(
                    R.drawable.praise);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            holder.praiseView.setCompoundDrawables(drawable, null, null, null);
            holder.praiseView.setTextColor(getContext().getResources().getColor(R.color.text_color_gray_a));
        } else {
            Drawable drawable = getContext().getResources().getDrawable(
                    R.drawable.praised);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            holder.praiseView.setCompoundDrawables(drawable, null, null, null);
            holder.praiseView.setTextColor(getContext().getResources().getColor(R.color.main_color_orange));
        }
        MycsLog.debug("Is_praise:"+entity.getIsPraise());
        MycsLog.debug("praiseNum:"+entity.getmPraise());
        // A null or empty count is shown as 0 and written back to the entity, so togglePraise
        // later finds a number to parse.
        if (entity.getmPraise() != null && !entity.getmPraise().equals("")) {
            holder.praiseView.setText(entity.getmPraise());
        } else {
            holder.praiseView.setText("0");
            entity.setmPraise("0");
        }
        // With no comments, the comment area and the expand link are hidden and the say view shows
        // 0.
        if (comments == null || comments.size() == 0) {
            holder.sayView.setText("0");
            holder.commentsLayout.setVisibility(View.GONE);
            holder.findMoreView.setVisibility(View.GONE);
        } else {
            holder.sayView.setText(comments.size() + "");
            holder.commentsLayout.setVisibility(View.VISIBLE);
            holder.commentsListView.setVisibility(View.VISIBLE);
            // A new nested adapter is made on each bind. ListView.setAdapter registers it, which
            // makes it watch Session, and unregisters the adapter it replaces.
            CommentItemAdapter commentAdapter = new CommentItemAdapter(getContext());

            holder.commentsListView.setAdapter(commentAdapter);
            // With more than 3 comments the list starts folded to the first 3. The expand link
            // then stores the nested adapter in its plain tag and false under tag_Expand; its
            // click listener reads both. Example: 5 comments show 3 rows, and the link text
            // includes the total, 5.
            if (comments.size() > 3) {
                commentAdapter.setComments(takeFirstThreeIfMore(comments));
                holder.findMoreView.setVisibility(View.VISIBLE);
                holder.findMoreView.setTag(commentAdapter);
                holder.findMoreView.setTag(R.id.tag_Expand, false);
            } else {
                commentAdapter.setComments(comments);
                holder.findMoreView.setVisibility(View.GONE);
            }
            // Tapping a nested comment opens the reply dialog for that comment.
            holder.commentsListView.setOnItemClickListener(new childOnItemClickListener(entity, getLocationY(holder.lineView)));
        }
        final ViewHolder praiseHolder = holder;
        holder.praiseView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Login is checked at tap time; a logged-out user is sent to the login flow
                // instead of praising.
                if (App.getInstance().isLogin()) {
                    togglePraise(entity, praiseHolder.praiseView);
                } else {
                    PageSwitch.openLoginAndJumpToMine(getContext());

                }
            }
        });

        holder.sayView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (App.getInstance().isLogin()) {
                    showCommentDialog(entity, null);
                } else {
                    // FLAG_ACTIVITY_NEW_TASK is needed because getContext() can be the application
                    // context, which getInstance passes, and starting an Activity from a
                    // non-Activity context requires this flag.
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
        // The click listener captures commentsText so that folding can restore the same link text.
        final String commentsText = "查看全部" + (comments == null ? 0 : comments.size()) + "条评论";
        holder.findMoreView.setText(commentsText);
        holder.findMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the folded state and the nested adapter that bindView stored on this view.
                // The link is visible only in the branch that sets both tags.
                boolean isExpand = (boolean) v.getTag(R.id.tag_Expand);
                CommentItemAdapter adapter = (CommentItemAdapter) v.getTag();
                if (!isExpand) {
                    ((TextView) v).setText("收回");
                    // Expanding shows every comment of this entity. Folding uses
                    // takeFirstThreeIfMore, which returns the first 3 here because the link only
                    // appears when there are more than 3.
                    adapter.setComments(comments);
                } else {
                    ((TextView) v).setText(commentsText);
                    adapter.setComments(takeFirstThreeIfMore(comments));
                }
                v.setTag(R.id.tag_Expand, !isExpand);
            }
        });
        imageLoader.displayImage(entity.getmImgUrl(), holder.personIconView,
                ImageLoaderUtils.getDefaultOptions());
        return itemView;
    }

    /**
     * Sends one PraiseRequest for the post, the same request whether praising or unpraising. On
     * success the direction comes from the entity's local isPraise: 0 adds one and marks the post
     * praised, any other value subtracts one and marks it unpraised. Example: isPraise 0 and count
     * "5" become text 6, isPraise 1 and count "6". The new values go into the entity so later
     * binds show them, and an empty count string skips the change.
     */
    private void togglePraise(final CommunicateEntity entity, final TextView praiseView) {
        // praiseTarget is shared, so only its id changes per call.
        praiseTarget.setId(entity.getId());

        new PraiseRequest(TAG, praiseTarget).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                MycsLog.debug("is_praise:"+entity.getIsPraise());
                MycsLog.debug("praiseNum:"+entity.getmPraise());
                // bindView has already replaced a null count with "0" for the row being tapped, so
                // equals is called on a string.
                String numString = entity.getmPraise();
                if (entity.getIsPraise() == 0) {
                    if (!numString.equals("")) {
                        int num = Integer.parseInt(numString) + 1;
                        praiseView.setText(String.valueOf(num));
                        Drawable drawable = getContext().getResources().getDrawable(
                                R.drawable.praised);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                drawable.getMinimumHeight());
                        praiseView.setCompoundDrawables(drawable, null, null,
                                null);
                        praiseView.setTextColor(getContext().getResources().getColor(R.color.main_color_orange));
                        entity.setIsPraise(1);
                        entity.setmPraise(String.valueOf(num));
                    }
                } else {
                    if (!numString.equals("")) {
                        int num = Integer.parseInt(numString) - 1;
                        praiseView.setText(String.valueOf(num));

                        Drawable drawable = getContext().getResources()
                                .getDrawable(R.drawable.praise);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                drawable.getMinimumHeight());
                        praiseView.setCompoundDrawables(drawable, null, null,
                                null);
                        praiseView.setTextColor(getContext().getResources().getColor(R.color.text_color_gray_a));
                        entity.setIsPraise(0);
                        entity.setmPraise(String.valueOf(num));
                    }
                }
                // The row may have been recycled for another item, so rebind from the entities.
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg, true);
            }
        });
    }

    /**
     * The item-click listener for a post's nested comment list. getItemAtPosition returns the
     * Comment from the nested CommentItemAdapter, and a tap by a logged-in user opens the reply
     * dialog for that comment with this post.
     */
    private class childOnItemClickListener implements AdapterView.OnItemClickListener {

        private CommunicateEntity entity;
        private int position;


        public childOnItemClickListener(CommunicateEntity entity, int position) {
            this.entity = entity;
            this.position = position;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Comment comment = (Comment) parent.getItemAtPosition(position);
            if (App.getInstance().isLogin()) {
                showCommentDialog(entity, comment);
            } else {
                getContext().startActivity(new Intent(getContext(), LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    private void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private ArrayList<Comment> takeFirstThree(ArrayList<Comment> comments) {
        ArrayList<Comment> threeComments = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            threeComments.add(comments.get(i));
        }
        return threeComments;
    }

    private SpannableStringBuilder buildCommentsText(Context context, ArrayList<Comment> comments) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < comments.size(); i++) {
            Comment comment = comments.get(i);
            builder.append(UIUtils.buildReplyText(context, comment.getReplyer(), comment.getReceiver(), comment.getContent())).append("\n\n");
        }
        return builder;
    }


    private class ImageAdapter extends BaseAdapter {

        private Context context;
        private ArrayList<ImageEntity> images;
        private int itemWidth;
        private int itemHeight;
        private ImageLoader imageLoader;

        public ImageAdapter(Context context, ArrayList<ImageEntity> images) {
            this.context = context;
            this.images = images;
            imageLoader = ImageLoaderUtils.getImageLoader(this.context);
            itemWidth = UIUtils.getScreenWidth(context) / 3 - 10;
            itemHeight = itemWidth + 22;

        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
            imageLoader.displayImage(images.get(position).getImgUrl(), imageView,
                    ImageLoaderUtils.getDefaultOptions());
            return imageView;
        }
    }


    private class CommentAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<Comment> comments;
        private LayoutInflater inflater;

        public CommentAdapter(Context context, ArrayList<Comment> comments) {
            this.context = context;
            this.comments = comments;
            inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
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
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            Comment comment = comments.get(i);
            UIUtils.setReplyText(context, comment.getReplyer(), comment.getReceiver(), textView, comment.getContent());
            return textView;
        }


    }

    /**
     * Caches the child views of an item_communication row, found once when the row is inflated.
     */
    private class ViewHolder {
        TextView nameView;
        CircleImageView personIconView;
        TextView timeView;
        TextView contentView;
        TextView findMoreView;
        TextView praiseView;
        TextView sayView;
        MyListView commentsListView;
        LinearLayout commentsLayout;
        Gallery galleryView;
        View editBarView;
        LinearLayout photoesLayout;
        View lineView;

        public ViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.name);
            timeView = (TextView) view.findViewById(R.id.time);
            contentView = (TextView) view.findViewById(R.id.content);
            praiseView = (TextView) view.findViewById(R.id.praise);
            sayView = (TextView) view.findViewById(R.id.say);
            personIconView = (CircleImageView) view.findViewById(R.id.person_icon);
            commentsListView = (MyListView) view.findViewById(R.id.lv_comments);
            findMoreView = (TextView) view.findViewById(R.id.find_more_comments);
            commentsLayout = (LinearLayout) view.findViewById(R.id.ll_layout_comments);
            galleryView = (Gallery) view.findViewById(R.id.gallery);
            editBarView = view.findViewById(R.id.edit_bar);
            photoesLayout = (LinearLayout) view.findViewById(R.id.ll_photoes);
            lineView = view.findViewById(R.id.line);
        }

    }

    /**
     * Returns the first 3 comments only when there are more than 3; for 3 or fewer it returns an
     * empty list, so callers check size > 3 first. Example: 5 comments give items 0 to 2, while 3
     * comments give an empty list.
     */
    private ArrayList<Comment> takeFirstThreeIfMore(ArrayList<Comment> comments) {
        ArrayList<Comment> resultList = new ArrayList<>();
        if (comments.size() > 3) {
            for (int i = 0; i < 3; i++) {
                resultList.add(comments.get(i));
            }
        }
        return resultList;
    }

    /**
     * Sets the id on the shared comment target; sendComment does not overwrite it.
     */
    public void setCommentTargetId(String id) {
        commentTarget.setId(id);
    }

    /**
     * Fills the shared comment target and sends it. Both kinds set toEid to the post id. A
     * top-level comment sends toUid "0" with the post id as reply_id, and a reply sends the
     * replied comment's from_uid and id. comment must be non-null when isReply is true.
     */
    public void sendComment(final CommunicateEntity csEntity, final String content, final boolean isReply, final Comment comment) {
        commentTarget.setToEid(csEntity.getId());
        commentTarget.setContent(content);
        if (!isReply) {
            commentTarget.setToUid("0");
            commentTarget.setReply_id(csEntity.getId());
        } else {
            commentTarget.setToUid(comment.getFrom_uid());
            commentTarget.setReply_id(comment.getId());
        }
        new CommentItemRequest(TAG, commentTarget).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object obj) {

                // The success object is cast to String, though handleSuccess does not use it.
                handleSuccess((String) obj);
            }

            // Adds a local copy of the new comment instead of reloading the post. The copy has the
            // logged-in user's name as replyer and, for a reply, the replied comment's author as
            // receiver. The entity's list is created if null, then notifyDataSetChanged rebinds
            // rows so the count and the nested list include the new comment.
            public void handleSuccess(String msg) {
                String tips = resources.getString(R.string.comment_successed);
                showToast(tips, false);
                Comment commentItem = new Comment();
                commentItem.setContent(content);
                commentItem.setReplyer(App.getInstance().getUser().getName());
                if (!isReply) {
                    commentItem.setReceiver("");
                } else {
                    commentItem.setReceiver(comment.getReplyer());
                }
                if (csEntity.getComments() == null) {
                    csEntity.setComments(new ArrayList<Comment>());
                }
                csEntity.getComments().add(commentItem);
                notifyDataSetChanged();

            }

            @Override
            public void onFailure(String msg) {
                showToast(msg, false);

            }
        });

    }


    @Override
    public void update(Observable observable, Object data) {
        // Only count 19 is handled: the SessionInfo's entity, text and comment are sent as a
        // reply. data must be a SessionInfo, or the cast throws.
        SessionInfo sessionInfo = (SessionInfo) data;
        if (sessionInfo.getCount() == 19) {

            sendComment(sessionInfo.getCommunicateEntity(),
                    sessionInfo.getText(), true, sessionInfo.getComment());
        }
    }

    /**
     * Returns the view's top edge in screen coordinates, the second element that
     * getLocationOnScreen fills.
     */
    private int getLocationY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }


    public interface OnCommentSuccessListener {

        void onCommentSuccess();
    }

    /**
     * Only one listener is kept; each call, including the one in showCommentDialog, replaces the
     * previous one.
     */
    public void setOnCommentSuccessListener(OnCommentSuccessListener listener) {
        this.commentSuccessListener = listener;
    }
}
