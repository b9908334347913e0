/*
 * Binds case-center entries to list rows and handles every action a row offers: praising, browsing
 * pictures, expanding comments, writing comments or replies, and playing the video. Each click
 * handler captures its row's entity. Results of PraiseRequest and CommentItemRequest are written
 * back into that entity before notifyDataSetChanged rebinds, so the entities decide what rows
 * show. The two TargetEntity fields are reused request bodies whose fields are overwritten before
 * each send. Top-level comments typed into the shared CommentDialog are sent directly and replies
 * are handed to Session; the adapter also observes Session and sends a reply when an update
 * carries count 20.
 */
package com.brivilio.mycs.adapter;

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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.BigImageActivity;
import com.brivilio.mycs.activity.LoginActivity;
import com.brivilio.mycs.activity.playvideo.PlayActivity;
import com.brivilio.mycs.config.UserConfig;
import com.brivilio.mycs.entity.CaseCenterEntity;
import com.brivilio.mycs.entity.Comment;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.TargetEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.CommentItemRequest;
import com.brivilio.mycs.http.request.PraiseRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.CommonDialogUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.MyListView;
import com.brivilio.mycs.widget.dialogs.CommentDialog;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class CaseCenterAdapter extends ABaseAdapter<CaseCenterEntity> implements Observer{

	public static final String TAG = CaseCenterAdapter.class.getSimpleName();
	private static CaseCenterAdapter instance = null;
	private Context context;
	private TargetEntity commentTarget;
	private ImageLoader imageLoader;
    private CommentDialog commentDialog;
	private OnCommentSuccessListener commentSuccessListener;
	private FragmentManager fragmentManager;
	private Resources resources;
	private TargetEntity praiseTarget;

	/**
	 * Creates one shared adapter on the first call and returns it afterwards; later calls ignore
	 * their context argument, so the adapter keeps the first context it was given.
	 */
	public static CaseCenterAdapter getInstance(Context context) {
		if (instance == null) {
			instance = new CaseCenterAdapter(context);
		}
		return instance;
	}

	/**
	 * Registers with Session as an observer during construction, so update can arrive from then
	 * on. The comment target is fixed to type "4" and the praise target to type "1"; only their
	 * other fields change later.
	 */
	public CaseCenterAdapter(Context context) {
		super(context);
		Session.getInstance().addObserver(this);
		this.context = context;
		this.resources = context.getResources();
		this.imageLoader = ImageLoaderUtils.getImageLoader(getContext());
		this.commentTarget = new TargetEntity();
		this.commentTarget.setType("4");
        commentDialog = CommentDialog.getInstance();

		praiseTarget = new TargetEntity();
		praiseTarget.setType("1");
	}

	/**
	 * sendComment never sets the target id, so whatever id is set here goes with every later
	 * comment request.
	 */
	public void setCommentTargetId(String id){
		this.commentTarget.setId(id);
	}

	/**
	 * Sends one praise request and, only on success, flips the local state. An entity not yet
	 * praised gains one and switches to the praised icon and orange text; a praised one loses one
	 * and switches back. The shared praiseTarget gets this entity's id just before the send.
	 */
	private void togglePraise(final CaseCenterEntity entity, final TextView textView) {
		this.praiseTarget.setId(entity.getId());
		(new PraiseRequest(TAG, this.praiseTarget)).send(new BaseDataModel.RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				// A null count is treated as "0". An empty string skips the update, leaving count
				// and flag unchanged, but the list still rebinds. Example: "12" with isPraise 0
				// becomes 13 with isPraise 1.
				String sourceStr = entity.getPraiseNum() == null ? "0" : entity.getPraiseNum();
				int newPraiseCount;
				if (entity.getIsPraise() == 0){
					// 未赞过，计数加1
					if (!sourceStr.equals("")) {
						newPraiseCount = Integer.parseInt(sourceStr) + 1;
						textView.setText(String.valueOf(newPraiseCount));

                        Drawable drawable = getContext().getResources().getDrawable(R.drawable.praised);
                        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        textView.setCompoundDrawables(drawable,null,null,null);
                        textView.setTextColor(getContext().getResources().getColor(R.color.main_color_orange));
						entity.setIsPraise(1);
						entity.setPraiseNum(String.valueOf(newPraiseCount));
					}
				} else { // 计数减1
					if (!sourceStr.equals("")) {
						newPraiseCount = Integer.parseInt(sourceStr) - 1;
						textView.setText(String.valueOf(newPraiseCount));

                        Drawable drawable = getContext().getResources().getDrawable(R.drawable.praise);
                        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        textView.setCompoundDrawables(drawable,null,null,null);
                        textView.setTextColor(getContext().getResources().getColor(R.color.text_color_gray_a));
						entity.setIsPraise(0);
						entity.setPraiseNum(String.valueOf(newPraiseCount));
					}
				}
				// The row may have been recycled for another item, so rebind from the entities.
				notifyDataSetChanged();
			}

			@Override
			public void onFailure(String error) {
				// Failures show a long toast and leave the entity unchanged.
				showToast(error, true);
			}
		});
	}

	/**
	 * Binds a fresh or recycled row from the entity. Adapters and click listeners are replaced on
	 * each bind, so a recycled row does not keep handlers from the item it showed before.
	 */
	@Override
	protected View getItemView(int position, final CaseCenterEntity entity, View convertView) {
		final ViewHolder itemHolder ;
		// Only fresh rows are inflated and given a ViewHolder; recycled rows reuse the holder kept
		// in the tag.
		if (convertView == null){
			convertView = View.inflate(getContext(), R.layout.item_case_center, null);
			itemHolder = new ViewHolder(convertView);
			convertView.setTag(itemHolder);
		}else{
			itemHolder = (ViewHolder) convertView.getTag();
		}
		itemHolder.titleView.setText(entity.getTitle());
		itemHolder.contentView.setText(entity.getContent());

		// Icon and colour are set in both branches because a recycled row may still show the other
		// praise state.
		if(entity.getIsPraise() == 0) { // 未点赞
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.praise);
			drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
			itemHolder.praiseView.setCompoundDrawables(drawable,null,null,null);
			itemHolder.praiseView.setTextColor(getContext().getResources().getColor(R.color.text_color_gray_a));
		} else {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.praised);
			drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
			itemHolder.praiseView.setCompoundDrawables(drawable,null,null,null);
			itemHolder.praiseView.setTextColor(getContext().getResources().getColor(R.color.main_color_orange));
		}
		// 设置点赞数
		if(entity.getPraiseNum() != null && !entity.getPraiseNum().equals("")) {
			itemHolder.praiseView.setText(entity.getPraiseNum());
		} else {
			// Null or empty counts show "0", in line with togglePraise treating a null count as
			// zero.
			itemHolder.praiseView.setText("0");
		}

		final ArrayList<Comment> comments = entity.getComments();

		// 设置图片浏览
		if (entity.getPicLists() != null && entity.getPicLists().size() != 0){
			// A new ImageAdapter is built on each bind. The margin is recomputed, and selection
			// goes back to the first picture, so a recycled gallery starts from the beginning.
			itemHolder.gallery.setAdapter(new ImageAdapter(getContext(), entity.getPicLists()));
			setGalleryMargin(itemHolder.gallery);
			itemHolder.gallery.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick (AdapterView <?> parent, View view, int position, long id){
					Intent intent = new Intent(context, BigImageActivity.class);
					// All the row's picture urls are passed comma-joined, together with the tapped
					// index, so the viewer gets the whole set and knows where to start.
					intent.putExtra("url", joinPicUrls(entity.getPicLists()));
					intent.putExtra("index", position);
					// NEW_TASK lets the start work even when the stored context is not an
					// Activity.
					intent.addFlags(Intent. FLAG_ACTIVITY_NEW_TASK | Intent. FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS );
					context.startActivity(intent) ;
				}
			});
			itemHolder.gallery.setSelection(0);
		} else {
			// Without pictures, the adapter and listener are cleared so a recycled row shows no
			// old images and does not react to taps.
			itemHolder.gallery.setAdapter(null);
			itemHolder.gallery.setOnItemClickListener(null);
		}

		if(comments != null && comments.size() != 0) {
			// The comment button shows the total count. A new CommentItemAdapter is attached on
			// each bind.
			itemHolder.sayView.setText(comments.size() + "");
			itemHolder.commentsLayout.setVisibility(View.VISIBLE);
			itemHolder.commentsList.setVisibility(View.VISIBLE);
			// 默认显示前3条评论，用户点击后展开全部评论
			CommentItemAdapter adapter = new CommentItemAdapter(getContext());
			itemHolder.commentsList.setAdapter(adapter);
			// With more than three comments, only the first three are listed. The adapter and a
			// collapsed flag are stored on the expand button for its click handler. Example: 5
			// comments list 3, and the button shows the label built with 5.
			if (comments.size() > 3) {
				adapter.setComments(firstThreeComments(comments));
				itemHolder.findMoreView.setVisibility(View.VISIBLE);
				itemHolder.findMoreView.setTag(adapter);
				itemHolder.findMoreView.setTag(R.id.tag_Expand, false);
			} else {
				adapter.setComments(comments);
				itemHolder.findMoreView.setVisibility(View.GONE);
			}
			// Tapping a listed comment opens the dialog as a reply to that comment.
			itemHolder.commentsList.setOnItemClickListener(new childOnItemClickListener(entity));
		}else{
			// With no comments, the count shows "0" and the comment area and expand button are
			// hidden; the list keeps its previous adapter but is not visible.
			itemHolder.sayView.setText("0");
			itemHolder.commentsLayout.setVisibility(View.GONE);
			itemHolder.findMoreView.setVisibility(View.GONE);
		}


		itemHolder.praiseView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Praise requires login; without it the login screen opens and no request is sent.
				if(App.getInstance().isLoggedIn()) { // 已经登录
					togglePraise(entity, itemHolder.praiseView);
				} else {
					getContext().startActivity(new Intent(getContext(), LoginActivity.class));
				}
			}
		});

		itemHolder.sayView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (App.getInstance().isLoggedIn()) {
					showCommentDialog(entity, null);
				} else {
					getContext().startActivity(new Intent(getContext(), LoginActivity.class));
				}
			}
		});

		// The label is built from the count at bind time, and collapsing restores it from this
		// captured text.
		final String commentsText = "查看全部" + (comments == null ? 0 : comments.size()) + "条评论";
		itemHolder.findMoreView.setText(commentsText);
		itemHolder.findMoreView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both tags are set at bind only when the row has more than three comments, which
				// is also the only case where this button is visible.
				boolean isExpand = (boolean)v.getTag(R.id.tag_Expand);
				CommentItemAdapter adapter = (CommentItemAdapter)v.getTag();
				if (!isExpand) {
					((TextView)v).setText("收回");
					adapter.setComments(comments);
				} else {
					((TextView)v).setText(commentsText);
					adapter.setComments(firstThreeComments(comments));
				}
				// Store the flipped flag so the next tap does the opposite.
				v.setTag(R.id.tag_Expand, !isExpand);
			}
		});
		// 显示视频封面
		this.imageLoader.displayImage(entity.getVideoCover(), itemHolder.playerIconView, ImageLoaderUtils.getDefaultOptions());
		itemHolder.playerIconView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Plays at once when the user setting allows it. Otherwise, network type 1 shows a
				// confirmation dialog whose cancel button only dismisses it, and any other type
				// plays directly.
				UserConfig config = new UserConfig(context);
				if (config.isReceiveVideoEnabled()) {
					playVideo(entity);
				} else {
					if (1 == App.getInstance().getNetworkType()) {
						CommonDialogUtils.showNotifyDialog(new View.OnClickListener() {
															   @Override
															   public void onClick(View v) {
																   CommonDialogUtils.dismissDialog();
															   }
														   },
                                new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										playVideo(entity);
										CommonDialogUtils.dismissDialog();
									}
								},
								context, "当前使用移动网络,是否播放视频？");
					} else {
						playVideo(entity);
					}
				}
			}
		});

		return convertView;
	}

	/**
	 * Starts the player with the entity's url and title plus two fixed boolean extras, using
	 * NEW_TASK for the same reason as the picture viewer.
	 */
	private void playVideo(CaseCenterEntity entity) {
		Intent intent = new Intent(context, PlayActivity.class);
		intent.putExtra("videoUrl", entity.getVideoUrl());
		intent.putExtra("videoTitle", entity.getTitle());
		intent.putExtra("isFromCaseCenter", true);
		intent.putExtra("isShowClarity", true);
		intent.addFlags(Intent. FLAG_ACTIVITY_NEW_TASK | Intent. FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS );
		context.startActivity(intent);
	}

	/**
	 * Keeps the row's entity so a tap on any comment in that row can reply to it. The tapped
	 * Comment is taken from the list adapter by position.
	 */
	private class childOnItemClickListener implements AdapterView.OnItemClickListener {
		private CaseCenterEntity entity;

		public childOnItemClickListener(CaseCenterEntity entity) {
			this.entity = entity;
		}
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			Comment comment = (Comment) parent.getItemAtPosition(position);
			if (App.getInstance().isLoggedIn()) {
				showCommentDialog(entity, comment);
			} else {
				getContext()
						.startActivity(
								new Intent(getContext(),
										LoginActivity.class));
			}
		}

    }

	/**
	 * Joins urls with commas and adds no trailing comma. ["a","b","c"] gives "a,b,c", and an empty
	 * list gives an empty string.
	 */
	public String joinPicUrls(ArrayList<String> picLists) {
		StringBuilder sb = new StringBuilder();
		for (int i=0; i<picLists.size(); i++) {
			if (i < picLists.size() - 1) {
				sb.append(picLists.get(i) + ",");
			} else {
				sb.append(picLists.get(i));
			}
		}
		return sb.toString();
	}

	/**
	 * 根据屏幕宽度设置Gallery的左边距
	 */

    private void setGalleryMargin(Gallery giv) {
		// Shifts the gallery left with a negative margin based on a sixth of the screen width,
		// which is also the picture size in ImageAdapter. Example: width 1080 gives tempShow 180,
		// bulkShow 1080 - 360 = 720, and distance 720 + 20 - 2 = 738, so the left margin becomes
		// -738.
		int screenWidth = UIUtils.getScreenWidth(getContext());
		int tempShow = screenWidth/6;
		int galleryMlDistance = 0;
		// Only a width of zero or less reaches this branch, because any positive width is larger
		// than its sixth.
		if (screenWidth <= tempShow) {
			galleryMlDistance = screenWidth/2 - tempShow/2 - 1;
		} else {
			int oneItemSize = tempShow;
			int rightOffset = 2;
        	int bulkShow = screenWidth - oneItemSize*2;
        	galleryMlDistance = bulkShow + 20 - rightOffset;
		}
		ViewGroup.MarginLayoutParams mMarginLP = (ViewGroup.MarginLayoutParams) giv.getLayoutParams();  
        // Only the left margin changes; top, right and bottom are kept. The new value applies when
        // the gallery is next laid out.
        mMarginLP.setMargins(-galleryMlDistance, mMarginLP.topMargin, mMarginLP.rightMargin, mMarginLP.bottomMargin);
    }

	/**
	 * Supplies one row's picture urls to its Gallery. Each item is a square a sixth of the screen
	 * wide.
	 */
	private class ImageAdapter extends BaseAdapter {
		private Context context;
		private ArrayList<String> imageUrls;
        private LayoutInflater inflater;
        private ImageLoader imageLoader;
        private int itemWidth;
        private int itemHeight;

		public ImageAdapter(Context context, ArrayList<String> imageUrls) {
			this.context = context;
			this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.imageLoader = ImageLoaderUtils.getImageLoader(this.context);
			this.imageUrls = imageUrls;
            itemWidth = UIUtils.getScreenWidth(context)/6;
            itemHeight = itemWidth;
		}

		@Override
		public int getCount() {
			return imageUrls.size();
		}

		@Override
		public Object getItem(int position) {
			return imageUrls.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Every position gets a new ImageView instead of reusing convertView. It is sized to
			// the itemWidth square and centre-cropped.
			ImageView imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
			this.imageLoader.displayImage(imageUrls.get(position), imageView, ImageLoaderUtils.getDefaultOptions());

			return imageView;
		}

		private class ViewHolder {
			ImageView image;

			public ViewHolder(View view) {
				this.image = (ImageView) view.findViewById(R.id.image);
			}
		}
	}

	/**
	 * 获取View在屏幕中的纵坐标
	 * @param view
	 * @return
	 */
	private int getLocationY (View view) {
		int location[] = new int[2]; //用来存储获取的x,y坐标
		view.getLocationOnScreen(location);
		return location[1];
	}

    private SpannableStringBuilder buildCommentText(Context context, ArrayList<Comment> commentList) {
        // 每条评论的文字效果类似：zhangsan 回复 lisi：多谢您的关注，每条评论后追加一个空行
        SpannableStringBuilder sbStr = new SpannableStringBuilder();
        for (int i=0; i<commentList.size(); i++) {
            Comment comment = commentList.get(i);
            sbStr.append(UIUtils.buildReplyText(context, comment.getReplyer(), comment.getReceiver(), comment.getContent())).append("\n\n");

        }
        return sbStr;
    }

    /**
	 * 提交评论
	 */
	public void sendComment (final CaseCenterEntity entity, final String content, final boolean isReply, final Comment replyTo) {
		// Fills the shared commentTarget before sending. A top-level comment goes to uid "0" with
		// reply_id set to the entity id. A reply goes to the replied comment's from_uid, with
		// reply_id set to that comment's id.
		commentTarget.setToEid(entity.getId());
		commentTarget.setContent(content);
		if (!isReply) {
			commentTarget.setToUid("0");
			this.commentTarget.setReply_id(entity.getId()); // 评论“视频”时，“视频”的Id要在reply_id参数传递
		} else {
			commentTarget.setToUid(replyTo.getFrom_uid());
			commentTarget.setReply_id(replyTo.getId());
		}
		new CommentItemRequest(TAG, commentTarget).send(new BaseDataModel.RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				// 提交评论成功后，更新被评论的视频的评论列表
				onCommentSent((String)data);
			}

			// On success the comment is added from the locally known content rather than loaded
			// again from the server.
			public void onCommentSent(String data) {
				// 自己将本条评论加入缓存记录，而不从服务端重新获取
				showToast(resources.getString(R.string.comment_successed), false);
				// The replyer is the logged-in user's name. The receiver is empty for a top-level
				// comment, or the replied comment's replyer for a reply.
				Comment comment = new Comment();
				comment.setContent(content);
				comment.setReplyer(App.getInstance().getUser().getName());
				if (!isReply) {
					comment.setReceiver("");
				} else {
					comment.setReceiver(replyTo.getReplyer());
				}
				// The list is created on the first comment so the add never hits null. The rebind
				// then shows the new count and, once there are more than three, the expand button.
				if (entity.getComments() == null) {
					entity.setComments(new ArrayList<Comment>());
				}
				entity.getComments().add(comment);
				notifyDataSetChanged();
			}
			@Override
			public void onFailure(String error) {
				// Failures show a short toast and leave the entity unchanged.
				showToast(error, false);
			}
		});
	}

	@Override
	public void showToast(String string, boolean isLong) {
		Toast.makeText(getContext(), string, isLong==true?Toast.LENGTH_LONG:Toast.LENGTH_SHORT).show();
	}

    @Override
    public void update(Observable observable, Object data) {
        // The cast means any payload other than a SessionInfo would throw. Only count 20 is
        // handled: its text is sent as a reply to the carried comment on the carried entity. Other
        // counts are ignored.
        SessionInfo sessionInfo = (SessionInfo)data;
        switch (sessionInfo.getCount()) {
            case 20:
                this.sendComment(sessionInfo.getCaseCenter(), sessionInfo.getText(), true, sessionInfo.getComment());
                break;
        }
    }

    /**
     * Caches a row's child views so recycled rows skip the findViewById lookups.
     */
    private class ViewHolder{
		private Gallery gallery;
		TextView titleView;
		TextView contentView;
		TextView praiseView;
		TextView sayView;
		ImageView playerIconView;
		private MyListView commentsList;
		TextView findMoreView;
		private LinearLayout commentsLayout;
		private View divider;

		public ViewHolder(View convertView) {
			this.gallery = (Gallery) convertView.findViewById(R.id.gallery);
			this.titleView = (TextView) convertView.findViewById(R.id.title);
			this.contentView = (TextView) convertView.findViewById(R.id.content);
			this.praiseView = (TextView) convertView.findViewById(R.id.praise);
			this.sayView = (TextView) convertView.findViewById(R.id.say);
			this.playerIconView = (ImageView) convertView.findViewById(R.id.player_icon);
			this.commentsList = (MyListView) convertView.findViewById(R.id.lv_comments);
			this.findMoreView = (TextView) convertView.findViewById(R.id.find_more_comments);
			this.commentsLayout = (LinearLayout) convertView.findViewById(R.id.ll_layout_comments);
			this.divider = convertView.findViewById(R.id.line);
		}
	}

	/**
	 * Returns a new list holding the first three comments, but only when there are more than
	 * three. Three or fewer give an empty list, so callers check the size first. The source list
	 * is not changed.
	 */
	private ArrayList<Comment> firstThreeComments(ArrayList<Comment> cms) {
		ArrayList<Comment> AFewCms = new ArrayList<Comment>();
		if (cms.size() > 3) {
			for (int i=0; i<3; i++) {
				AFewCms.add(cms.get(i));
			}
		}
		return AFewCms;
	}

	/**
	 * Callback slot for a successful comment; showCommentDialog registers one that clears the
	 * dialog input.
	 */
	public interface OnCommentSuccessListener {
		public void onCommentSuccess();
	}

	// 设置评论成功回调
	public void setOnCommentSuccessListener (OnCommentSuccessListener lsn) {
		this.commentSuccessListener = lsn;
	}

	public void setFragmentManager(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	/**
	 * Rewires the shared CommentDialog each time it opens, replacing the previous entity's
	 * listener. Empty text shows an error toast and keeps the dialog as it is. Non-empty text
	 * resets the dialog first; replies then go to Session, and top-level comments are sent
	 * directly.
	 */
	private void showCommentDialog (final CaseCenterEntity entity, final Comment replyTo) {
        commentDialog.setCommentListener(new CommentDialog.OnCommentBtnClickListener() {

            @Override
            public void onComment(String text) {
                if(!TextUtils.isEmpty(text)) {
                    commentDialog.reset();
                    if (replyTo != null) {
                        Session.getInstance().sendComment(entity, text, replyTo);
                    } else {
                        sendComment(entity, text, false, null);
                    }
                } else {
                    String string = resources.getString(R.string.error_send_content_empty);
                    showToast(string, false);
                }
            }
        });
        // A reply opens the dialog with the replied comment's author; a top-level comment opens it
        // with an empty name.
        if (replyTo != null) {
            commentDialog.show(true, replyTo.getReplyer(), fragmentManager);
        } else {
            commentDialog.show(false, "", fragmentManager);
        }

        // 评论成功后，清空评论框
        setOnCommentSuccessListener(new OnCommentSuccessListener() {
            @Override
            public void onCommentSuccess() {
                commentDialog.clearInput();
            }
        });
    }
}
