/*
 * Shows the detail page for one item, which is a single video, a course with chapters or an SOP
 * made of courses with chapters, and handles the actions on it: play, pay or ask for payment,
 * verification-code viewing, praise, collect, cache, share and comments. A host calls one of the
 * three setViewFrom entry points. Each stores detailEntity and calls bindEntity, which sets
 * currentEntity, fills the common views, restarts the paged comment list and builds chapter
 * pickers by the entity's runtime type; the entry point then sets prices, permission rows and the
 * status button. Clicks go through onClick, which either calls back to the host through
 * OnButtonListener, playVideoListener or cacheVideoListener, or sends a request whose callback
 * updates the views and the shared entity flags. An entry point must run before any click handler
 * that reads detailEntity or currentEntity.
 */
package com.brivilio.mycs.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.CourseDetailActivity;
import com.brivilio.mycs.activity.SopDetailActivity;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.activity.playvideo.PlayCourseActivity;
import com.brivilio.mycs.activity.playvideo.PlaySopActivity;
import com.brivilio.mycs.activity.playvideo.PlayVideoActivity;
import com.brivilio.mycs.adapter.CommentAdapter;
import com.brivilio.mycs.alipay.AliPayHelper;
import com.brivilio.mycs.config.UserConfig;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.db.helper.PlayHistoryHelper;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.ApplyForPayEntity;
import com.brivilio.mycs.entity.BaseVideoSpaceDetailEntity;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.CommentCell;
import com.brivilio.mycs.entity.CommentEntity;
import com.brivilio.mycs.entity.CourseChapterEntity;
import com.brivilio.mycs.entity.SopChapterEntity;
import com.brivilio.mycs.entity.CourseDetailEntity;
import com.brivilio.mycs.entity.CourseEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.PaidEntity;
import com.brivilio.mycs.entity.PlayHistoryEntity;
import com.brivilio.mycs.entity.ReplyInfoEntity;
import com.brivilio.mycs.entity.SopDetailEntity;
import com.brivilio.mycs.entity.TargetEntity;
import com.brivilio.mycs.entity.TrainCourseEntity;
import com.brivilio.mycs.entity.VideoDetailEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.http.request.CollectVideoRequest;
import com.brivilio.mycs.http.request.CommentListRequest;
import com.brivilio.mycs.http.request.CommentRequest;
import com.brivilio.mycs.http.request.PaidRequest;
import com.brivilio.mycs.http.request.PraiseRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.CommonDialogUtils;
import com.brivilio.mycs.util.DialogUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.customview.CustomListView;
import com.brivilio.mycs.widget.customview.CustomScrollView;
import com.brivilio.mycs.widget.dialogs.InputVideoVerificationCodeDialog;
import com.brivilio.mycs.widget.popupWindows.CommentPopup;
import com.brivilio.mycs.widget.popupWindows.SelectChapterPop;
import com.brivilio.mycs.widget.popupWindows.SharePopup;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailView extends RelativeLayout implements View.OnClickListener,
		CommentPopup.OnCommentBtnClickListener, SharePopup.OnItemSelectedListener {
	private static final String TAG = VideoDetailView.class.getSimpleName();
	/**
	 * Set by each setViewFrom entry point and read by the payment, praise, apply-for-pay and
	 * chapter-playability logic.
	 */
	private BaseVideoSpaceDetailEntity detailEntity;
	/**
	 * Set in bindEntity to the same object as detailEntity, and read by comments, collect, share,
	 * play history and the verification dialog; praise and collect flags change on this shared
	 * object.
	 */
	private BaseVideoSpaceDetailEntity currentEntity;
	private CommentAdapter commentAdapter;
	/**
	 * Filled when a comment row is tapped, and sent as the parent id only while isReply is true; a
	 * new top-level comment sends "0" instead.
	 */
	private String replyCommentId;
	/**
	 * Passed with buyCid to PaidRequest; only setViewFromMall and setViewFromCategory assign it.
	 */
	private String commentType;
	/**
	 * Only the course chapter picker is kept here, for the select_chapter_rl click; each SOP
	 * course row owns its own local picker instead.
	 */
	private SelectChapterPop selectChapterPop;
	/**
	 * Tracks whether the introduction shows up to 500 lines (true) or 2 lines (false); it is
	 * flipped on each tap of intro_tv.
	 */
	private boolean introExpanded;
	private TextView introText;
	private TextView chapterText;
	private TextView titleText;
	public ViewPagerLayout pagerLayout;
	private TextView personalMoneyText;
	private TextView groupMoneyText;
	private TextView classifyText;
	private TextView externalPermissionText;
	private TextView externalPermissionContentText;
	/**
	 * Copied into every CacheVideoEntity built in this class; defaults to an empty string when
	 * setRootId is never called.
	 */
	private String rootId = "";

	/**
	 * The 16:9 height of the cover area, computed once in initViews and subtracted again when
	 * sizing the comment list.
	 */
	private int imageHeight;
	private TextView viewCountText;
	private Button statusButton;
	private TextView internalPermissionText;
	private TextView internalPermissionContentText;
	private TextView durationText;

	private String buyCid;
	private Context context;
	private App app;
	/**
	 * Created lazily by showLoading and reused after that, so hideLoading only works once
	 * showLoading has run at least once.
	 */
	private ProgressDialog progressDialog;
	private OnButtonListener buttonListener;

	private TextView praiseText;

	private ImageView praiseIcon;
	private ImageView foldImage;

	private LinearLayout editLayout, praiseLayout, collectLayout;

	private final int pageSize = 10;
	/**
	 * Replaced on every setupCommentList call, so a rebind starts paging again from the first
	 * page.
	 */
	private PageHelper pageHelper;
	private RequestQueue requestQueue;
	private String replyUid;

	private ImageButton editButton;
	/**
	 * Shared between opening the comment popup and submitting it: a row tap sets it to true, the
	 * comment_tv click sets it to false, and onCommentSubmit reads whichever value was set last.
	 */
	private boolean isReply;
	private TextView sourceText;

	private CustomListView commentListView;
	private SharePopup sharePopup;
	private CommentPopup commentPopup;
	private View rootView;
	private ImageView collectIcon;
	private ImageLoader imageLoader;
	private LinearLayout courseContentLayout;
	private LinearLayout cacheLayout;
	private final int noneState = 0;
	private final int firstState = 1;
	private final int secondState = 2;
	private PopupWindow popupWindow;
	private playVideoListener playListener;
	private AccountEntity account;
	/**
	 * The same social service instance is handed to SharePopup and used in onShareMediaSelected to
	 * post, so both see the same share configuration.
	 */
	UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share");
	private cacheVideoListener cacheListener;



	/**
	 * The value is read when a cache entity is built, including the one bindEntity passes to
	 * VideoCacheDao.exists, so it must be set before the setViewFrom call for that check to
	 * include it.
	 */
	public void setRootId(String rootId) {
		this.rootId = rootId;
	}

	public void setCacheVideoListener(cacheVideoListener listener) {
		cacheListener = listener;
	}

	/**
	 * 构造
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public VideoDetailView(Context context, AttributeSet attrs, int defStyle) {
		// Only the three-argument constructor does real work. The request queue, image loader and
		// account are captured first, then the layout is inflated into this RelativeLayout
		// (attachToRoot true), and only after that can initViews look up the children.
		super(context, attrs, defStyle);
		this.context = context;
		app = App.getInstance();
		account = app.getAccount();
		requestQueue = Volley.newRequestQueue(getContext());
		imageLoader = ImageLoaderUtils.getImageLoader(context);
		rootView = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.view_video_detail, this, true);
		initViews();
	}

	/**
	 * 构造
	 * 
	 * @param context
	 * @param attrs
	 */
	public VideoDetailView(Context context, AttributeSet attrs) {
		// Delegates with defStyle 0. There is no Context-only constructor, so the view is created
		// from XML or with an explicit AttributeSet.
		this(context, attrs, 0);
	}

	private ImageView videoImage;

	/**
	 * 初始化视图
	 * 
	 */
	private void initViews() {
		// Runs once from the constructor and wires the listeners that are fixed for the view's
		// lifetime; entity-dependent listeners, such as intro_tv and the chapter rows, are wired
		// later in bindEntity.
		videoImage = (ImageView) findViewById(R.id.video_im);
		RelativeLayout temLinearLayout = (RelativeLayout) findViewById(R.id.video_rl);
		// The cast requires video_rl to sit inside a LinearLayout; the params object is changed in
		// place before the first layout pass, so no setLayoutParams call follows.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) temLinearLayout.getLayoutParams();
		// Keeps the cover at 16:9 of the screen width with integer division; for a 1080 px wide
		// screen, 1080 * 9 = 9720 and 9720 / 16 = 607, so the area is 607 px tall.
		imageHeight = UIUtils.getScreenWidth(getContext()) * 9 / 16;
		lp.height = imageHeight;
		viewCountText = ((TextView) findViewById(R.id.view_tv));
		durationText = ((TextView) findViewById(R.id.duration_tv));
		titleText = ((TextView) findViewById(R.id.title_tv));
		personalMoneyText = ((TextView) findViewById(R.id.personal_money_text));
		groupMoneyText = ((TextView) findViewById(R.id.group_money_text));
		classifyText = (TextView) findViewById(R.id.classify_tv);
		sourceText = (TextView) findViewById(R.id.source_tv);
		internalPermissionText = (TextView) findViewById(R.id.internal_permission_text);
		internalPermissionContentText = (TextView) findViewById(R.id.internal_permission_content_text);
		externalPermissionText = (TextView) findViewById(R.id.external_permission_text);
		externalPermissionContentText = (TextView) findViewById(R.id.external_permission_content_text);

		praiseIcon = ((ImageView) findViewById(R.id.praise_icon));
		praiseText = (TextView) findViewById(R.id.praise_tv);
		editLayout = (LinearLayout) findViewById(R.id.ll_edit);
		pagerLayout = (ViewPagerLayout) findViewById(R.id.pager_layout);
		editButton = (ImageButton) findViewById(R.id.edit_btn);
		sharePopup = new SharePopup(getContext(),socialService);
		editButton.setOnClickListener(this);
		sharePopup.setItemSelectedListener(this);
		editLayout.setOnClickListener(this);
		praiseIcon.setOnClickListener(this);
		findViewById(R.id.play_video_btn).setOnClickListener(this);
		editButton = (ImageButton) findViewById(R.id.edit_btn);
		editButton.setOnClickListener(this);
		sharePopup = new SharePopup(getContext(),socialService);
		sharePopup.setItemSelectedListener(this);
		// Submits from this popup come back through onCommentSubmit, because this view registers
		// itself as the listener.
		commentPopup = new CommentPopup(getContext());
		commentPopup.setOnCommentBtnClickListener(this);
		findViewById(R.id.share_iv).setOnClickListener(this);
		findViewById(R.id.comment_tv).setOnClickListener(this);
		praiseLayout = (LinearLayout)findViewById(R.id.ll_praise);
		praiseLayout.setOnClickListener(this);
		collectLayout = (LinearLayout)findViewById(R.id.ll_collect);
		collectLayout.setOnClickListener(this);
		cacheLayout = (LinearLayout) findViewById(R.id.ll_cache);
		cacheLayout.setOnClickListener(this);
		collectIcon = (ImageView) findViewById(R.id.collect_iv);
		findViewById(R.id.fade_et).requestFocus();
	}

	/**
	 * 设置评论列表
	 * 
	 * @param entity
	 *            详细实体
	 */
	protected void setupCommentList(final BaseVideoSpaceDetailEntity entity) {
		// Called from bindEntity on every bind; it rebuilds the adapter, the pager and the
		// listeners, then loads the first page for the given entity.
		final CustomScrollView scollerView = (CustomScrollView) findViewById(R.id.custom_scroll_view);
		commentListView = (CustomListView) findViewById(R.id.comment_lv);
		// When the outer scroll view reaches its bottom, the inner list is flagged, but only once
		// it has rows, so an empty list never gets the flag.
		scollerView.setBottomListener(new CustomScrollView.OnGetBottomListener() {

			@Override
			public void onGetBottom() {
				if (commentListView.getChildCount() != 0) {
					commentListView.setBottomFlag(true);
				}
			}
		});
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(getContext());
		}
		pageHelper = new PageHelper(pageSize);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) commentListView.getLayoutParams();
		// Fits the comment list below the cover and the fixed bars. For example, with a 1920 px
		// screen height, a 607 px cover, 279 px returned by dip2px for 93 and a 72 px status bar,
		// the list is 1920 - 607 - 279 - 72 = 962 px tall.
		lp.height = UIUtils.getScreenHeight(getContext()) - imageHeight
				- UIUtils.dip2px(getContext(), 93) - UIUtils.getStatusBarHeight();
		// Each load request fetches the next page for the entity captured here, and stops the
		// spinner at once when PageHelper already reports the last page.
		commentListView.setOnLoadListener(new CustomListView.OnLoadListener() {

			@Override
			public void onLoad(CustomListView listView) {
				if (pageHelper.isLastPage()) {
					commentListView.loadComplete();
				} else {
					loadComments(entity);
				}
			}
		});
		commentAdapter = new CommentAdapter(getContext());
		commentListView.setAdapter(commentAdapter);
		commentListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Tapping a row turns the popup into reply mode for that comment: its id
						// and uid are stored and its author's name is passed to the popup for
						// display.
						CommentEntity entity = commentAdapter
								.getItem(position);
						replyCommentId = entity.getId();
						replyUid = entity.getUid();
						isReply = true;
						commentPopup.show(VideoDetailView.this, isReply,
								entity.getName());
					}
				});

		// The first page is requested right away, with the fresh PageHelper pointing at the first
		// page.
		loadComments(entity);
	}

	/**
	 * 加载评论
	 * 
	 * @param entity
	 *            详细实体
	 */
	private void loadComments(final BaseVideoSpaceDetailEntity entity) {

		// Maps the runtime type to the comment-target code: VideoDetailEntity gives "1",
		// SopDetailEntity gives "3", and anything else, such as a course, gives "2". sendComment
		// uses the same mapping, while togglePraise uses a different one.
		String type;
		if (entity instanceof VideoDetailEntity) {
			type = "1";
		} else if (entity instanceof SopDetailEntity) {
			type = "3";
		} else {
			type = "2";
		}
		// The request reads the page position from pageHelper; bindComments then advances it with
		// addPage, so two loads started before a reply would both ask for the same page.
		CommentListRequest request = new CommentListRequest("tag", pageHelper,
				entity.getCommentCid(), type);
		request.send(new BaseDataModel.RequestCallback<DataList<CommentEntity>>() {

			@Override
			public void onSuccess(DataList<CommentEntity> dataList) {
				bindComments(dataList);
			}

			@Override
			public void onFailure(String message) {
				Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
			}

			public void bindComments(DataList<CommentEntity> dataList) {
				try {
					// Only the first page sets the total from the server's string count and clears
					// the adapter, so a rebind replaces the old rows. A missing or non-numeric
					// count, which can only fail inside this block, sets the total to 0 and still
					// clears the list.
					if (pageHelper.isFirst()) {
						pageHelper.setTotalCount(Integer.parseInt(dataList
								.getCount()));
						commentAdapter.clear();
					}
				} catch (Exception e1) {
					MycsLog.e("parse json error:" + e1.getMessage());
					pageHelper.setTotalCount(0);
					commentAdapter.clear();
				}
				// Every page is appended, and its size is recorded before addPage. PageHelper
				// decides from the total and the page sizes whether this was the last page, and if
				// so the list stops offering further loads.
				commentAdapter.addAll(dataList.getList());
				pageHelper.setPageCount(dataList.getList().size());
				pageHelper.addPage();
				if (pageHelper.isLastPage()) {
					commentListView.loadComplete();
				}
			}
		});

	}

	/**
	 * The share icon toggles the popup: a second tap while it is showing closes it instead of
	 * opening it again.
	 */
	private void toggleSharePopup() {
		if (sharePopup.isShowing()) {
			sharePopup.dismiss();
		} else {
			sharePopup.showPopup(this);
		}
	}

	/**
	 * 设置视频详细
	 * 
	 * @param detailEntity
	 *            视频实体
	 */
	public void setViewFromMall(final BaseVideoSpaceDetailEntity detailEntity) {
		// Used for items opened from the store. It keeps the purchase id and comment type for
		// startPayment, hides editing, and makes the status button clickable only when buyStatus
		// is exactly 1.
		this.detailEntity = detailEntity;
		buyCid = detailEntity.getBuyCid();
		commentType = detailEntity.getCommentType();
		editButton.setVisibility(GONE);
		statusButton = (Button) findViewById(R.id.status_btn);
		statusButton.setVisibility(VISIBLE);
		String buyStatus = detailEntity.getBuyStatus();
		if (!buyStatus.equals("")) {
			try {
				// 如果未购买,需要设置点击事件
				if (Integer.valueOf(buyStatus) == 1) {
					statusButton.setOnClickListener(this);
				}
			} catch (NumberFormatException e1) {
				MycsLog.printException(e1);
			}
		}
		// Binding runs with fromSpace false, so chapter playability is decided by isPlayable from
		// the purchase and permission fields.
		bindEntity(detailEntity, false);
		// A missing or non-numeric exPermission is treated as 0. Prices are only considered when
		// it is neither 1 nor 2; both price views are hidden first, then one is filled according
		// to whether the account is personal.
		int exPermission = 0;
		if (!TextUtils.isEmpty(detailEntity.getExPermission())) {
			try {
				exPermission = Integer.valueOf(detailEntity.getExPermission());
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		if (1 != exPermission && 2 != exPermission) {
			groupMoneyText.setVisibility(View.GONE);
			personalMoneyText.setVisibility(View.GONE);
			if (app.isLogin()) {
				if (account.isPersonal()) {
					setPriceText(personalMoneyText, detailEntity.getPersonPrice(), R.drawable.personal);
					groupMoneyText.setVisibility(View.GONE);
				} else {
					setPriceText(groupMoneyText, detailEntity.getGroupPrice(), R.drawable.group);
					personalMoneyText.setVisibility(View.GONE);
				}
			} else {
				personalMoneyText.setText("-");
			}
		}
		// The status button starts hidden here. The switch below only sets its text, background
		// and colour for buyStatus 1 (pay, or ask for pay for employees), 2 (applying) and 3
		// (bought); it becomes visible only in the exPermission 2 branch at the end.
		statusButton.setVisibility(View.GONE);
		if (app.isLogin()) {
			int status = 0;
			try {
				status = Integer.valueOf(buyStatus);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			switch (status) {
			case 0:
				statusButton.setVisibility(View.GONE);
				break;
			case 1:
				if (account.isEmployee()) {
					statusButton.setText(getContext().getString(
							R.string.opera_ask_for_pay));
				} else {
					statusButton.setText(getContext().getString(
							R.string.opera_pay));
				}
				statusButton.setBackgroundResource(R.drawable.bg_buy_btn);
				statusButton.setTextColor(getContext().getResources().getColor(
						R.color.white));
				break;
			case 2:
				statusButton.setText(getContext().getString(
						R.string.notice_applying));
				statusButton.setBackgroundResource(R.drawable.bg_state_btn);
				statusButton.setTextColor(getContext().getResources().getColor(
						R.color.text_green));
				break;
			case 3:
				statusButton
						.setText(getContext().getString(R.string.notice_bought));
				statusButton.setBackgroundResource(R.drawable.bg_state_btn);
				statusButton.setTextColor(getContext().getResources().getColor(
						R.color.text_green));
				break;
			default:
				break;
			}
		}
		// Runs last, so for a logged-in user, exPermission 2 and an item not made in-house, it
		// overrides any styling from the switch with the verify-to-watch label, a click listener
		// and visibility.
		if (2 == exPermission && app.isLogin()
				&& !detailEntity.isHomemade()) {
			statusButton.setBackgroundResource(R.drawable.bg_buy_btn);
			statusButton.setTextColor(getContext().getResources().getColor(
					R.color.white));
			statusButton.setText(getContext().getString(
					R.string.opera_verify_to_watch));
			statusButton.setOnClickListener(this);
			statusButton.setVisibility(VISIBLE);
		}
	}

	/**
	 * The category version of setViewFromMall. It uses a local statusButton rather than the field,
	 * and calls Integer.valueOf on buyStatus and exPermission without catching errors, so a
	 * non-numeric value throws here instead of falling back to 0.
	 */
	public void setViewFromCategory(final BaseVideoSpaceDetailEntity detailEntity) {
		this.detailEntity = detailEntity;
		buyCid = detailEntity.getBuyCid();
		commentType = detailEntity.getCommentType();
		editButton.setVisibility(View.GONE);
		Button statusButton = (Button) findViewById(R.id.status_btn);
		statusButton.setVisibility(View.GONE);
		groupMoneyText.setVisibility(View.GONE);
		personalMoneyText.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(detailEntity.getBuyStatus())
				&& Integer.valueOf(detailEntity.getBuyStatus()) == 1) {
			statusButton.setOnClickListener(this);
		}
		bindEntity(detailEntity, false);
		int exPermission = TextUtils.isEmpty(detailEntity.getExPermission()) ? 0
				: Integer.valueOf(detailEntity.getExPermission());
		if (1 != exPermission && 2 != exPermission) {
			if (app.isLogin()) {
				if (account.isPersonal()) {
					setPriceText(personalMoneyText, detailEntity.getPersonPrice(), R.drawable.personal);
					groupMoneyText.setVisibility(View.GONE);
				} else {
					setPriceText(groupMoneyText, detailEntity.getGroupPrice(), R.drawable.group);
					personalMoneyText.setVisibility(View.GONE);
				}
			} else {
				personalMoneyText.setText("-");
			}
		}
		// Same status mapping as in setViewFromMall, except that this switch leaves the button's
		// visibility unchanged apart from case 0, and a logged-out user has the button hidden
		// explicitly.
		if (app.isLogin()) {
			int status = TextUtils.isEmpty(detailEntity.getBuyStatus()) ? 0
					: Integer.valueOf(detailEntity.getBuyStatus());
			switch (status) {
			case 0:
				statusButton.setVisibility(View.GONE);
				break;
			case 1:
				if (account.isEmployee()) {
					statusButton.setText(getContext().getString(
							R.string.opera_ask_for_pay));
				} else {
					statusButton.setText(getContext().getString(
							R.string.opera_pay));
				}
				statusButton.setBackgroundResource(R.drawable.bg_buy_btn);
				statusButton.setTextColor(getContext().getResources().getColor(
						R.color.white));
				break;
			case 2:
				statusButton.setText(getContext().getString(
						R.string.notice_applying));
				statusButton.setBackgroundResource(R.drawable.bg_state_btn);
				statusButton.setTextColor(getContext().getResources().getColor(
						R.color.text_green));
				break;
			case 3:
				statusButton
						.setText(getContext().getString(R.string.notice_bought));
				statusButton.setBackgroundResource(R.drawable.bg_state_btn);
				statusButton.setTextColor(getContext().getResources().getColor(
						R.color.text_green));
				break;
			default:
				break;
			}
		} else {
			statusButton.setVisibility(View.GONE);
		}
		if (2 == exPermission && app.isLogin()
				&& !detailEntity.isHomemade()) {
			statusButton.setBackgroundResource(R.drawable.bg_buy_btn);
			statusButton.setTextColor(getContext().getResources().getColor(
					R.color.white));
			statusButton.setText(getContext().getString(
					R.string.opera_verify_to_watch));
			statusButton.setOnClickListener(this);
			statusButton.setVisibility(VISIBLE);
		}
	}

	/**
	 * Prefixes the price with "￥", so "99" becomes "￥99", and puts the icon above the text.
	 * Visibility is left alone, so a view that was hidden earlier stays hidden.
	 */
	private void setPriceText(TextView textView,String price,int resImages){
		textView.setText("￥"+price);
		Drawable topDrawable = getResources().getDrawable(resImages);
		// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
		// minimum size first, otherwise nothing would be drawn.
		topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(),topDrawable.getMinimumHeight());
		textView.setCompoundDrawables(null, topDrawable, null,null);
	}
	/**
	 * Used for items in the user's own space: binding with fromSpace true makes every chapter
	 * playable, and the purchase fields buyCid and commentType are not read or changed.
	 */
	public void setViewFromVideoSpace(
			final BaseVideoSpaceDetailEntity detailEntity) {
		this.detailEntity = detailEntity;
		bindEntity(detailEntity, true);
		groupMoneyText.setVisibility(View.GONE);
		personalMoneyText.setVisibility(View.GONE);
		// For type "0", employees see no price at all. Other accounts get the external permission
		// rows, both prices when exPermission is 3 or "-" for both otherwise, and enterprise
		// accounts also get the internal permission row.
		if ("0".equals(detailEntity.getType())) {
			if (account.isEmployee()) {
				groupMoneyText.setVisibility(View.GONE);
				personalMoneyText.setVisibility(View.GONE);
			} else {
				externalPermissionText.setVisibility(View.VISIBLE);
				externalPermissionContentText.setVisibility(View.VISIBLE);
				String permissionStr = detailEntity.getExPermission();
				int exPermission = 0;
				if (!TextUtils.isEmpty(permissionStr)) {
					exPermission = Integer.parseInt(permissionStr);
				}
				if (exPermission == 3) {
					setPriceText(groupMoneyText,detailEntity.getGroupPrice(),R.drawable.group);
					setPriceText(personalMoneyText,detailEntity.getPersonPrice(),R.drawable.personal);
				} else {
					setPriceText(groupMoneyText,"-",R.drawable.group);
					setPriceText(personalMoneyText,"-",R.drawable.personal);
				}
				setExternalPermissionText(detailEntity);
				if (account.isEnterprise()) {
					internalPermissionContentText.setVisibility(View.VISIBLE);
					internalPermissionText.setVisibility(View.VISIBLE);
					setInternalPermissionText(detailEntity);
				}
			}
		} else {
			// For other types, one price is shown by account kind; when logged out the account
			// kind still picks the view but the price reads "-". Only enterprise accounts see the
			// internal permission row.
			if (app.isLogin()) {
				if (account.isPersonal()) {
					setPriceText(personalMoneyText,detailEntity.getPersonPrice(),R.drawable.personal);
					groupMoneyText.setVisibility(View.GONE);
				} else {
					setPriceText(groupMoneyText,detailEntity.getGroupPrice(),R.drawable.group);
					personalMoneyText.setVisibility(View.GONE);
				}
			} else {
				if (account.isPersonal()) {
					setPriceText(personalMoneyText,"-",R.drawable.personal);
					groupMoneyText.setVisibility(View.GONE);
				} else {
					setPriceText(groupMoneyText,"-",R.drawable.group);
					personalMoneyText.setVisibility(View.GONE);
				}

			}
			if (account.isEnterprise()) {
				internalPermissionText.setVisibility(View.VISIBLE);
				internalPermissionContentText.setVisibility(View.VISIBLE);
				setInternalPermissionText(detailEntity);
			} else {
				internalPermissionText.setVisibility(View.GONE);
				internalPermissionContentText.setVisibility(View.GONE);
			}
			if (account.isPersonal()) {
				editButton.setVisibility(View.GONE);
			}
		}
		// Employees never get the edit button, whatever the type; for types other than "0",
		// personal accounts lose it as well.
		if (account.isEmployee()) {
			editButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills the views shared by all three entity kinds, then branches on the runtime type.
	 * Anything that is neither a CourseDetailEntity nor a SopDetailEntity must be a
	 * VideoDetailEntity, or the cast in the last branch throws.
	 */
	private void bindEntity(final BaseVideoSpaceDetailEntity detailEntity,
			boolean fromSpace) {
		currentEntity = detailEntity;
		imageLoader.displayImage(detailEntity.getPicUrl(), videoImage,
				ImageLoaderUtils.getDefaultOptions());
		viewCountText.setText(detailEntity.getClickNum());
		String duration = detailEntity.getDuration();
		// An empty or null duration hides the label rather than showing a blank one.
		if (TextUtils.isEmpty(duration)) {
			durationText.setVisibility(View.GONE);
		} else {
			durationText.setText(duration);
			durationText.setVisibility(View.VISIBLE);
		}
		titleText.setText(detailEntity.getName());
		classifyText.setText(detailEntity.getCategory());
		sourceText.setText(detailEntity.getFrom());
		introText = (TextView) findViewById(R.id.intro_tv);
		introText.setText(detailEntity.getIntroduction());
		introText.setOnClickListener(this);

		// Only the values 1 and 0 change the collect icon; any other value leaves whatever icon is
		// already shown.
		if (currentEntity.getIs_collect() == 1) {
			collectIcon.setImageResource(R.drawable.detail_collect_select);
		}else if (currentEntity.getIs_collect() == 0) {
			collectIcon.setImageResource(R.drawable.detail_collect_default);
		}

		// The comment list is rebuilt here, so every setViewFrom call also restarts comment
		// paging.
		setupCommentList(detailEntity);

		if (detailEntity instanceof CourseDetailEntity) {
			CourseDetailEntity entity = (CourseDetailEntity) detailEntity;
			setupCourseChapters(entity,fromSpace);
		} else if (detailEntity instanceof SopDetailEntity) {
			SopDetailEntity entity = (SopDetailEntity) detailEntity;
			final ArrayList<CourseEntity> courses = entity.getCourses();
			// SOP items show one row per course; each row opens a chapter picker limited to that
			// course's chapters.
			LinearLayout courseLayout = (LinearLayout) findViewById(R.id.select_course_ll);
			courseLayout.setVisibility(VISIBLE);

			LinearLayout showFourPopLayout = (LinearLayout) findViewById(R.id.select_course_item_ll);
			// The tag holds whether the course list is currently shown. It starts at false, so the
			// first tap on this row opens the list (see onClick).
			showFourPopLayout.setTag(false);
			showFourPopLayout.setOnClickListener(this);
			foldImage = (ImageView) findViewById(R.id.fold_iv);
			courseContentLayout = (LinearLayout) findViewById(R.id.course_content_ll);
			for (int i = 0; i < courses.size(); i++) {
				 final ArrayList<SopChapterEntity> chapters = courses.get(i).getChapters();
				 final SelectChapterPop selectChapterPop = new SelectChapterPop(
						getContext(), chapters);
				selectChapterPop
						.setConfirmListener(new SelectChapterPop.OnConfirmBtnClickListener() {

							@Override
							public void onConfirm(int position) {
								// Picking a chapter plays it directly when isPlayable allows.
								// Otherwise, an exPermission of "2" on an item not made in-house
								// asks for a verification code, but only when the host is a
								// CourseDetailActivity. Otherwise a logged-in user is handed to
								// playListener, and a logged-out user gets the login dialog.
								if (isPlayable(fromSpace)) {
									VideoDetailEntity video = new VideoDetailEntity(
											chapters.get(position));
									UIUtils.playVideo(getContext(),
											video);
								} else if (String.valueOf(2).equals(
										VideoDetailView.this.detailEntity.getExPermission())
										&& !VideoDetailView.this.detailEntity.isHomemade()) {
									// VideoDetailView.this is needed above because the parameter
									// detailEntity shadows the field inside this method.
									if (getContext() instanceof CourseDetailActivity) {
										((CourseDetailActivity) getContext())
												.showVerificationCodeDialog();
									}
								} else {
									if (App.getInstance().isLogin()) {
										if(playListener != null){
											playListener.onPlayConfirmed();
										}
									} else {
										DialogUtils.showLoginDialog(getContext());
									}
								}
							}
						});
				LayoutInflater inflater = LayoutInflater.from(getContext());
				View course = inflater.inflate(R.layout.item_course, null);
				TextView nameView = (TextView) course
						.findViewById(R.id.name_tv);
				nameView.setText(courses.get(i).getName());
				course.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						selectChapterPop.showPopup(v);
					}
				});
				courseContentLayout.addView(course);
			}
		} else {
			VideoDetailEntity videoDetailEntity = (VideoDetailEntity) currentEntity;
			// A standalone video checks the local cache through an entity built by toCacheVideo,
			// and greys the cache entry when a match exists.
			if(VideoCacheDao.getInstance().exists(toCacheVideo(videoDetailEntity))) {
				((ImageView)findViewById(R.id.iv_cache)).setImageResource(R.drawable.detail_cache_unable);
				((TextView)findViewById(R.id.tv_cache)).setTextColor(getResources().getColor(R.color.line_color_gray_d1));
			}else {
				((ImageView)findViewById(R.id.iv_cache)).setImageResource(R.drawable.detail_cache);
				((TextView)findViewById(R.id.tv_cache)).setTextColor(getResources().getColor(R.color.text_color_gray_9));
			}
		}

		// Any isPraise value other than 0 shows the selected praise icon.
		if (detailEntity.getIsPraise() == 0) {
			praiseIcon.setImageResource(R.drawable.detail_praise_default);
		} else {
			praiseIcon.setImageResource(R.drawable.detail_praise_select);
		}
	}

	/**
	 * The chapter list must not be empty, since the first chapter's name is shown at once and
	 * get(0) throws on an empty list.
	 */
	private void setupCourseChapters(CourseDetailEntity entity,
			final boolean formSpace) {
		RelativeLayout selectChapterLayout = (RelativeLayout) findViewById(R.id.select_chapter_rl);
		selectChapterLayout.setVisibility(VISIBLE);
		selectChapterLayout.setOnClickListener(this);
		final ArrayList<CourseChapterEntity> chapters = entity.getChapters();
		chapterText = (TextView) findViewById(R.id.chapter_tv);
		chapterText.setText(chapters.get(0).getName());

		// The picker is kept in the field because the select_chapter_rl click reopens it; that row
		// is made visible only in this method.
		selectChapterPop = new SelectChapterPop(getContext(), chapters);
		selectChapterPop
				.setConfirmListener(new SelectChapterPop.OnConfirmBtnClickListener() {

					@Override
					public void onConfirm(int position) {
						// Same decision chain as the SOP picker. Here detailEntity is the field,
						// because the parameter is named entity.
						if (isPlayable(formSpace)) {
							VideoDetailEntity video = new VideoDetailEntity(
									chapters.get(position));
							UIUtils.playVideo(getContext(), video);
						} else if (String.valueOf(2).equals(
								detailEntity.getExPermission()) && !detailEntity.isHomemade()) {
							if (getContext() instanceof CourseDetailActivity) {
								((CourseDetailActivity) getContext())
										.showVerificationCodeDialog();
							}
						} else {
							if (App.getInstance().isLogin()) {
								if(playListener != null){
									playListener.onPlayConfirmed();
								}
							} else {
								DialogUtils.showLoginDialog(getContext());
							}
						}
					}
				});
	}

	private Drawable loadDrawable(int id) {
		Drawable drawable = null;
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
		drawable = new BitmapDrawable(bitmap);
		return drawable;
	}

	/**
	 * Flattens training courses into one list of chapter cache entries, keeping course order and
	 * then chapter order; each entry carries its course's image and id.
	 */
	private ArrayList<CacheVideoEntity> toCacheVideos(ArrayList<TrainCourseEntity> trainCourses) {
		ArrayList<CacheVideoEntity> cacheVideos = new ArrayList<CacheVideoEntity>();
		for (TrainCourseEntity trainCourseEntity : trainCourses) {
			cacheVideos.addAll(toCacheChapters(trainCourseEntity.getChapters(),trainCourseEntity.getImage(),trainCourseEntity.getCourse_id()));
		}
		return cacheVideos;
	}

	private ArrayList<CacheVideoEntity> toCacheChapters(ArrayList<CourseChapterEntity> chapters,String courseImage,String courseId) {
		ArrayList<CacheVideoEntity> cacheVideos = new ArrayList<CacheVideoEntity>();
		for (CourseChapterEntity chapterEntity : chapters) {
			cacheVideos.add(toCacheChapterVideo(chapterEntity,courseImage,courseId));
		}
		return cacheVideos;
	}

	/**
	 * Builds one chapter cache entry typed "sop" with cache status "0"; the string concatenation
	 * turns the chapter's video id into text whatever its type.
	 */
	private CacheVideoEntity toCacheChapterVideo(CourseChapterEntity chapterEntity,String courseImage,String courseId) {
		CacheVideoEntity videoEntity = new CacheVideoEntity();
		videoEntity.setCourseId(courseId);
		videoEntity.setTitle(chapterEntity.getName());
		videoEntity.setPicUrl(courseImage);
		videoEntity.setMp4Url(chapterEntity.getMp4Url());
		videoEntity.setVideoId(""+chapterEntity.getVideoId());
		videoEntity.setRootId(rootId);
		videoEntity.setVideoType("sop");
		videoEntity.setCacheStatus("0");
		return videoEntity;
	}
	public void setPlayVideoListener(playVideoListener listener){
		playListener = listener;
	}
	/**
	 * Returns true for any item from the user's own space. Otherwise an item is playable when it
	 * is made in-house, when exPermission and buyStatus are both "3", when buyStatus is "0" and
	 * exPermission is not "2", or when exPermission is "1". For example, "3"/"1" is not playable,
	 * while "1" with any buyStatus is playable.
	 */
	private boolean isPlayable(boolean formSpace) {
		boolean isPlayable = false;
		if (!formSpace) {
			String buyStatus = detailEntity.getBuyStatus();
			String exPermission = detailEntity.getExPermission();

			// Values are compared as exact strings, so a padded value such as "03" matches none of
			// the rules and the item is not playable.
			if (detailEntity.isHomemade()) {
				isPlayable = true;
			} else if (String.valueOf(3).equals(exPermission)
					&& String.valueOf(3).equals(buyStatus)) {
				isPlayable = true;
			} else if (String.valueOf(0).equals(buyStatus)
					&& !String.valueOf(2).equals(exPermission)) {
				isPlayable = true;
			} else if (String.valueOf(1).equals(exPermission)) {
				isPlayable = true;
			}
		} else {
			isPlayable = true;
		}
		return isPlayable;
	}

	/**
	 * 设置内部权限显示
	 * 
	 * @param detailEntity
	 *            详细实体
	 */
	private void setInternalPermissionText(BaseVideoSpaceDetailEntity detailEntity) {
		// An empty value shows the first entry of the internal_permission array. A non-numeric
		// value or a number past the end of the array throws instead of showing a fallback.
		String permissionStr = detailEntity.getInPermission();
		int inPermission = 0;
		if (!TextUtils.isEmpty(permissionStr)) {
			inPermission = Integer.parseInt(permissionStr);
		}
		String[] permissions = getResources().getStringArray(
				R.array.internal_permission);
		internalPermissionContentText.setText(permissions[inPermission]);
	}

	private void setExternalPermissionText(
			BaseVideoSpaceDetailEntity detailEntity) {
		// Same indexing rule as the internal text, applied to the external_permission array.
		String permissionStr = detailEntity.getExPermission();
		int exPermission = 0;
		if (!TextUtils.isEmpty(permissionStr)) {
			exPermission = Integer.valueOf(permissionStr);
		}
		String[] permissions = getResources().getStringArray(
				R.array.external_permission);
		externalPermissionContentText.setText(permissions[exPermission]);
	}

	/**
	 * 设置按钮点击监听
	 * 
	 * @param listener
	 *            按钮点击监听
	 */
	public void setOnButtonListener(OnButtonListener listener) {
		this.buttonListener = listener;
	}

	/**
	 * Handles every click target registered on this view; the status, verification, collect and
	 * praise branches read currentEntity, so a setViewFrom call must come first.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Switches between 500 and 2 visible lines, using introExpanded to remember which state is
		// shown.
		case R.id.intro_tv:
			if (!introExpanded) {
				introText.setMaxLines(500);
				introText.postInvalidate();
				introExpanded = true;
			} else {
				introText.setMaxLines(2);
				introText.postInvalidate();
				introExpanded = false;
			}
			break;

		case R.id.comment_tv:
			// Opens the popup for a new top-level comment; isReply is read again when the popup
			// submits.
			isReply = false;
			commentPopup.show(VideoDetailView.this, isReply, "");
			break;
		case R.id.play_video_btn:
			// Nothing happens without a buttonListener. When video is allowed on any network in
			// UserConfig, playback starts at once; otherwise the network type decides whether to
			// ask first. Each path that plays calls onPlayRequested and then records play history.
			if (buttonListener != null) {
				if(new UserConfig(getContext()).isReceiveVideoEnabled()){
					buttonListener.onPlayRequested();
					recordPlayHistory();
				}else{
					// 1 表示当前为移动网络
					if(App.getInstance().getNetworkType() == 1){
						// The first button only closes the dialog; the second one plays, records
						// history and closes it.
						CommonDialogUtils.showNotifyDialog(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								CommonDialogUtils.dismissDialog();
							}
						}, new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								buttonListener.onPlayRequested();
								recordPlayHistory();
								CommonDialogUtils.dismissDialog();
							}
						}, context, "当前使用移动网络,是否播放视频？");
					}else{
						buttonListener.onPlayRequested();
						recordPlayHistory();
					}
				}
			}
			break;
		case R.id.edit_btn:
			if (buttonListener != null) {
				buttonListener.onEditRequested();
			}
			break;
		case R.id.status_btn:
			// Logged-out users only get a toast. A buyStatus of 1 leads either to the
			// apply-for-pay screen (employees) or to direct payment; otherwise an exPermission of
			// 2 opens the verification dialog. Any other combination does nothing.
			if (App.getInstance().isLogin()) {
				// An empty buyStatus counts as 0; a non-numeric value throws here.
				int status = TextUtils.isEmpty(currentEntity.getBuyStatus()) ? 0
						: Integer.valueOf(currentEntity.getBuyStatus());
				if (1 == status) {
					if (account.isEmployee()) {
						// Employees send a payment request built from the current entity to
						// another screen instead of paying themselves.
						ApplyForPayEntity applyForPayEntity = new ApplyForPayEntity();
						applyForPayEntity.setDescription(detailEntity
								.getIntroduction());
						applyForPayEntity.setGoodsId(detailEntity.getBuyCid());
						applyForPayEntity.setGoodsName(detailEntity.getName());
						int type;
						// This goods-type mapping differs from the comment and praise codes: video
						// gives 1, SOP gives 2, and anything else gives 0.
						if (detailEntity instanceof VideoDetailEntity) {
							type = 1;
						} else if (detailEntity instanceof SopDetailEntity) {
							type =2;
						} else {
							type = 0;
						}
						applyForPayEntity.setGoodsType(type);
						// The price follows the account kind, matching the price shown on the
						// page.
						String price = "";
						if (account.isPersonal()) {
							price = detailEntity.getPersonPrice();
						} else {
							price = detailEntity.getGroupPrice();
						}
						applyForPayEntity.setMoney(price);
						applyForPayEntity.setGoodsUrl(detailEntity.getPicUrl());
						PageSwitch.openApplyForPay(getContext(),
								applyForPayEntity);
					} else {
						// Non-employees pay directly, using the buyCid and commentType stored by
						// the setViewFrom call.
						startPayment();
					}
				} else if (2 == Integer.valueOf(currentEntity
						.getExPermission())) {
					
					// Reached only when exPermission parses to 2; an empty or non-numeric
					// exPermission throws in the check above.
					final InputVideoVerificationCodeDialog codeDialog = new InputVideoVerificationCodeDialog(
							getContext());
					codeDialog
							.setConfirmListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									// The typed code must equal the entity's check word exactly.
									// On a match, the player screen is chosen by the host activity
									// type; a wrong code only shows a toast.
									if (currentEntity.getCheckWord().equals(
											codeDialog.getCode())) {
										Intent intent = new Intent();
										// The SOP player receives its data through the App
										// instance instead of the Intent, so currentEntity must be
										// a SopDetailEntity here, or the cast throws; the course
										// player gets a fastjson string under "courses".
										if (getContext() instanceof SopDetailActivity) {
											intent.setClass(getContext(),
													PlaySopActivity.class);
											App.getInstance().setSopDetail((SopDetailEntity) currentEntity);
										} else if (getContext() instanceof CourseDetailActivity) {
											intent.setClass(getContext(),
													PlayCourseActivity.class);
											intent.putExtra("courses",
													JSON.toJSONString(currentEntity));
										} else {
											intent.setClass(getContext(),
													PlayVideoActivity.class);
											intent.putExtra("video_detail",
													currentEntity);
										}
										getContext().startActivity(intent);
									} else {
										Toast.makeText(
												getContext(),
												getContext()
														.getString(
																R.string.notice_verification_code_not_correct),
												Toast.LENGTH_SHORT).show();
									}
								}
							});
					codeDialog.show();
				}
			} else {
				Toast.makeText(
						getContext(),
						getContext().getString(
								R.string.notice_state_login_first_please),
						Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.ll_edit:
			if (buttonListener != null) {
				buttonListener.onEditRequested();
			}
			break;
		case R.id.share_iv:
			toggleSharePopup();
			
			break;
		case R.id.ll_praise:
			if (App.getInstance().isLogin()) {
				togglePraise();
			} else {
				PageSwitch.openLoginAndJumpToMine(getContext());
			}
			
			break;
		case R.id.ll_collect:
			if (App.getInstance().isLogin()) {
				// Sends "0" to remove from favourites when collected and "1" to add when not. The
				// icon and the entity flag flip only in the success callback, so a failed request
				// leaves both as they were.
				if (currentEntity.getIs_collect() == 1) {
					CollectVideoRequest request = new CollectVideoRequest("TAG", currentEntity.getId(), currentEntity.getMediaType(), "0");
					request.send(new BaseDataModel.RequestCallback<String>() {
						@Override
						public void onSuccess(String s) {
							Toast.makeText(getContext(), "取消收藏成功", Toast.LENGTH_SHORT).show();
							collectIcon.setImageResource(R.drawable.detail_collect_default);
							currentEntity.setIs_collect(0);
						}

						@Override
						public void onFailure(String s) {
							Toast.makeText(getContext(), "取消收藏失败", Toast.LENGTH_SHORT).show();
						}
					});
				} else if (currentEntity.getIs_collect() == 0) {
					CollectVideoRequest request = new CollectVideoRequest("TAG", currentEntity.getId(), currentEntity.getMediaType(), "1");
					request.send(new BaseDataModel.RequestCallback<String>() {
						@Override
						public void onSuccess(String s) {
							Toast.makeText(getContext(), "收藏成功", Toast.LENGTH_SHORT).show();
							collectIcon.setImageResource(R.drawable.detail_collect_select);
							currentEntity.setIs_collect(1);
						}

						@Override
						public void onFailure(String s) {
							Toast.makeText(getContext(), "收藏失败", Toast.LENGTH_SHORT).show();
						}
					});
				}
			} else {
				PageSwitch.openLoginAndJumpToMine(getContext());
			}
			break;
		case R.id.praise_icon:
			if (App.getInstance().isLogin()) {
				togglePraise();
			} else {
				PageSwitch.openLoginAndJumpToMine(getContext());
			}
			break;
		case R.id.ll_cache:
			// Both branches ask the host to cache through cacheListener; for course and SOP items
			// the cache icon is first reset to its normal image.
			if (cacheListener != null){
				if (!(currentEntity instanceof CourseDetailEntity)
						&& !(currentEntity instanceof SopDetailEntity)) {
					cacheListener.onCacheRequested();
				} else {
					((ImageView)findViewById(R.id.iv_cache)).setImageResource(R.drawable.detail_cache);
					cacheListener.onCacheRequested();
				}
			}
			break;
		case R.id.select_course_item_ll:
			// The tag is true while the course list is shown, so a tap hides the list when the tag
			// is true and shows it when false, then stores the opposite value.
			boolean isFold = (Boolean) v.getTag();
			if (isFold) {
				courseContentLayout.setVisibility(View.GONE);
				foldImage.setImageResource(R.drawable.icon_sop_fold);
			} else {
				courseContentLayout.setVisibility(View.VISIBLE);
				foldImage.setImageResource(R.drawable.icon_sop_unfold);
			}
			v.setTag(!isFold);
			break;
		case R.id.select_chapter_rl:
			// Uses the course picker from setupCourseChapters; that method is the only place that
			// makes this row visible.
			selectChapterPop.showPopup(VideoDetailView.this);
			break;
		default:
			break;
		}
	}

	/**
	 * Called only after a play request has been sent to the host. The id must be numeric, since it
	 * is parsed to int for both the entry id and the video id; goods type and the praise and view
	 * counts are fixed at 1.
	 */
	private void recordPlayHistory() {
		MycsLog.log("被点击了播放视频------------------");
		PlayHistoryEntity entity = new PlayHistoryEntity();
		entity.setId(Integer.parseInt(currentEntity.getId()));
		entity.setGoods_type(1);
		entity.setVideo_id(Integer.parseInt(currentEntity.getId()));
		entity.setTitle(currentEntity.getName());
		entity.setCoverUrl(currentEntity.getPicUrl());
		entity.setPraiseNum(1);
		entity.setViewNum(1);
		entity.setType(currentEntity.getMediaType());
		PlayHistoryHelper.getInstance().saveOrUpdate(entity);
	}
	/**
	 * Applies the same greyed cache style that bindEntity uses for a video already in the cache.
	 */
	public void setSeletedBag(){
		((ImageView)findViewById(R.id.iv_cache)).setImageResource(R.drawable.detail_cache_unable);
		((TextView)findViewById(R.id.tv_cache)).setTextColor(getResources().getColor(R.color.line_color_gray_d1));
	}
	/**
	 * Builds the cache entry for a standalone video: no course id, type "video", status "0", and
	 * the current rootId. bindEntity uses it for the cache lookup.
	 */
	private CacheVideoEntity toCacheVideo(VideoDetailEntity videoDetailEntity) {
		CacheVideoEntity cacheVideo = new CacheVideoEntity();
		cacheVideo.setCourseId("");
		cacheVideo.setTitle(videoDetailEntity.getName());
		cacheVideo.setPicUrl(videoDetailEntity.getPicUrl());
		cacheVideo.setMp4Url(videoDetailEntity.getVideoUrl());
		cacheVideo.setVideoId(videoDetailEntity.getId());
		cacheVideo.setRootId(rootId);
		cacheVideo.setVideoType("video");
		cacheVideo.setCacheStatus("0");
		return cacheVideo;
	}

	/**
	 * 切换点赞状态
	 */
	private void togglePraise() {
		// The spinner is shown before the request, which hideLoading relies on, since it does not
		// check for a null dialog.
		showLoading();
		// Praise uses its own target codes: video gives "2", course gives "3", SOP gives "4". Any
		// other type leaves the target type unset.
		TargetEntity targetEntity = new TargetEntity();
		targetEntity.setId(detailEntity.getCommentCid());
		if (detailEntity instanceof VideoDetailEntity) {
			targetEntity.setType("2");
		} else if (detailEntity instanceof CourseDetailEntity) {
			targetEntity.setType("3");
		} else if (detailEntity instanceof SopDetailEntity) {
			targetEntity.setType("4");
		}
		PraiseRequest request = new PraiseRequest("tag", targetEntity);
		request.send(new BaseDataModel.RequestCallback<Object>() {

			@Override
			public void onSuccess(Object data) {
				hideLoading();
				// The new state is worked out from the local flag at success time: 0 becomes 1
				// with the selected icon, and anything else becomes 0. A failure changes nothing
				// but shows a toast.
				if (detailEntity.getIsPraise() == 0) {
					Toast.makeText(
							getContext(),
							getContext().getString(
									R.string.notice_praise_success),
							Toast.LENGTH_SHORT).show();
					praiseIcon.setImageResource(R.drawable.detail_praise_select);
					detailEntity.setIsPraise(1);
				} else {
					Toast.makeText(
							getContext(),
							getContext().getString(
									R.string.notice_cancel_praise_success),
							Toast.LENGTH_SHORT).show();
					praiseIcon.setImageResource(R.drawable.detail_praise_default);
					detailEntity.setIsPraise(0);
				}
			}

			@Override
			public void onFailure(String message) {
				hideLoading();
				Toast.makeText(getContext(), "失败", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * 发送评论
	 * 
	 * @param content
	 *            评论内容
	 * @param isReply
	 *            是否是回复
	 */
	private void sendComment(final String content, final boolean isReply) {

		// Length is checked on the raw text but the trimmed text is sent, so "  hi  " (6
		// characters) passes the 5 to 300 check yet sends "hi". Empty text and out-of-range
		// lengths only show a toast and send nothing.
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(
					getContext(),
					getContext().getString(
							R.string.error_send_content_empty),
					Toast.LENGTH_SHORT).show();
		} else if (content.length() < 5 || content.length() > 300) {
			Toast.makeText(
					getContext(),
					getContext().getString(
							R.string.notice_msg_length_is_between_5_and_3000),
					Toast.LENGTH_SHORT).show();
		} else {
			String type;
			if (currentEntity instanceof VideoDetailEntity) {
				type = "1";
			} else if (currentEntity instanceof SopDetailEntity) {
				type = "3";
			} else {
				type = "2";
			}
			// A reply carries replyCommentId as the parent id, and a new comment carries "0"; the
			// type code follows the same mapping as loadComments.
			CommentRequest req = new CommentRequest("tag",
					currentEntity.getCommentCid(), type, content.trim(),
					isReply ? replyCommentId : "0");
			req.send(new BaseDataModel.RequestCallback<CommentCell>() {

				@Override
				public void onSuccess(CommentCell data) {
					onCommentSent(data);
				}

				@Override
				public void onFailure(String message) {
					dismissLoading();
					String errorMsg = TextUtils.isEmpty(message) ? getContext()
							.getString(R.string.notice_send_comment_error)
							: message;
					Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT)
							.show();
				}

				// The list is updated locally instead of being reloaded. A reply is appended to
				// its parent's reply list when that parent is among the loaded rows; a new comment
				// is built from the account data and the server-returned id and inserted at the
				// top.
				public void onCommentSent(CommentCell cell) {
					dismissLoading();
					Toast.makeText(
							getContext(),
							getContext().getString(
									R.string.notice_send_comment_success),
							Toast.LENGTH_SHORT).show();
					commentPopup.reset();
					if (isReply) {
						List<CommentEntity> list = commentAdapter.getData();
						for (CommentEntity commentEntity : list) {
							if (commentEntity.getId().equals(replyCommentId)) {
								ReplyInfoEntity info = new ReplyInfoEntity();
								// The reply's id is taken from the comment target id, which must
								// be numeric for Integer.valueOf to succeed.
								info.setId(Integer.valueOf(currentEntity
										.getCommentCid()));
								info.setUserName(App.getInstance().getAccount().getName());
								info.setContent(content);
								commentEntity.getReplyList().add(info);
								break;
							}
						}
						commentAdapter.notifyDataSetChanged();
					} else {
						CommentEntity commentEntity = new CommentEntity();
						commentEntity.setId(cell.getId());
						commentEntity.setName(App.getInstance().getAccount().getName());
						commentEntity.setContent(content);
						commentEntity.setUid(App.getInstance().getAccount().getUid());
						// Stores the time as whole seconds since the epoch; for example,
						// 1,700,000,000,123 ms becomes "1700000000".
						commentEntity
								.setTimestamp(String.valueOf(((int) (System
										.currentTimeMillis() / 1000))));
						commentEntity.setReplyNum("0");
						commentEntity.setOptNum("0");
						commentEntity.setReplyList(new ArrayList<ReplyInfoEntity>());
						commentEntity.setPic(App.getInstance().getAccount().getIcon());
						commentAdapter.insertItem(commentEntity, 0);
						commentAdapter.notifyDataSetChanged();
					}
				}
			});
			// The spinner is shown after the send call; both callbacks close it with
			// dismissLoading, which tolerates a dialog that was never created.
			showLoading();
		}
	}

	/**
	 * 开始支付
	 */
	private void startPayment() {
		// Orders are created from buyCid and commentType, which only the mall and category entry
		// points set.
		PaidRequest request = new PaidRequest("TAG", commentType, buyCid);
		showLoading();
		request.send(new BaseDataModel.RequestCallback<PaidEntity>() {

			@Override
			public void onSuccess(PaidEntity data) {
				handlePaid(data);
			}

			@Override
			public void onFailure(String message) {
				dismissLoading();
				Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

			}

			public void handlePaid(PaidEntity result) {
				dismissLoading();
				// Payment starts only when the server returns both an order number and a price.
				// The host context must be a BaseActivity for the payment helper cast; otherwise a
				// bill-error toast is shown.
				if (result.orderNo != null && result.orderPrice != null) {
					AliPayHelper helper = new AliPayHelper(
							((BaseActivity) getContext()));
					helper.pay(result.orderNo, result.orderPrice,
							detailEntity.getName());
				} else {
					Toast.makeText(
							getContext(),
							getContext().getString(
									R.string.error_bill_info_error),
							Toast.LENGTH_SHORT).show();
				}

			}
		});
	}

	/**
	 * 显示加载框
	 */
	private void showLoading() {
		// Creates the dialog on first use and reuses it afterwards, showing it only when it is not
		// already visible.
		if (progressDialog == null) {
			progressDialog = createLoadingDialog();
			progressDialog.show();
		} else if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	/**
	 * 隐藏加载框
	 */
	private void hideLoading() {
		// Assumes showLoading ran first; dismissLoading is the null-tolerant variant.
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * 创建加载框
	 * 
	 * @return 加载框
	 */
	private ProgressDialog createLoadingDialog() {
		ProgressDialog result = DialogFactory.createProgressDialog(getContext());
		result.setMessage(getContext().getString(R.string.loading));
		result.setIndeterminate(true);
		return result;
	}

	/**
	 * 关闭加载框
	 */
	protected void dismissLoading() {
		// Safe to call when no loading dialog was ever created.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onShareMediaSelected(SHARE_MEDIA shareMedia) {
		// Builds one video share from the current entity, with its link URL, cover as thumbnail
		// and title, then wraps it in the content class for the chosen media before posting
		// through the shared social service.
		String title = currentEntity.getName();
		String imageUrl = currentEntity.getPicUrl();
		String tagetUrl = currentEntity.getLinkUrl();
		String introduction = currentEntity.getIntroduction();
		UMVideo umVideo = new UMVideo(tagetUrl);
		umVideo.setThumb(currentEntity.getPicUrl());
		umVideo.setTitle(title);
		BaseShareContent baseShareContent = null;
		switch (shareMedia) {
		case WEIXIN:
			// For WEIXIN, WEIXIN_CIRCLE and QQ, the matching SSO handler must report the client as
			// installed; if not, a toast is shown and the method returns before posting.
			if (socialService.getConfig().getSsoHandler(10086).isClientInstalled()) {
				WeiXinShareContent weiXinShareContent = new WeiXinShareContent();
				weiXinShareContent.setShareContent(introduction);
				weiXinShareContent.setTitle(title);
				weiXinShareContent.setShareImage(new UMImage(getContext(), imageUrl));
				weiXinShareContent.setShareMedia(umVideo);
				baseShareContent = weiXinShareContent;
			} else {
				Toast.makeText(
						getContext(),
						getContext().getString(
								R.string.notice_weixin_not_install),
						Toast.LENGTH_SHORT).show();
				return;
			}
			break;
		case WEIXIN_CIRCLE:
			if (socialService.getConfig().getSsoHandler(10086).isClientInstalled()) {
				CircleShareContent circleShareContent = new CircleShareContent();
				circleShareContent.setShareContent(introduction);
				circleShareContent.setTitle(title);
				circleShareContent.setShareImage(new UMImage(getContext(), imageUrl));
				circleShareContent.setShareMedia(umVideo);
				baseShareContent = circleShareContent;
			} else {
				Toast.makeText(
						getContext(),
						getContext().getString(
								R.string.notice_weixin_not_install),
						Toast.LENGTH_SHORT).show();
				return;
			}
			break;
		case QQ:
			if (socialService.getConfig().getSsoHandler(5658).isClientInstalled()) {
				QQShareContent qqShareContent = new QQShareContent();
				qqShareContent.setShareContent(introduction);
				qqShareContent.setTitle(title);
				qqShareContent.setShareImage(new UMImage(getContext(), imageUrl));
				qqShareContent.setShareMedia(umVideo);
				baseShareContent = qqShareContent;
			} else {
				Toast.makeText(getContext(),
						getContext().getString(R.string.notice_qq_not_install),
						Toast.LENGTH_SHORT).show();
				return;
			}
			break;
		// SINA is posted without an installed-client check.
		case SINA:
			SinaShareContent sinaShareContent = new SinaShareContent();
			sinaShareContent.setShareContent(introduction);
			sinaShareContent.setShareImage(new UMImage(getContext(), imageUrl));
			sinaShareContent.setTitle(title);
			sinaShareContent.setShareMedia(umVideo);
			baseShareContent = sinaShareContent;
			break;
		// Other media leave the content null, and the post below still runs with it.
		default:
			break;
		}
		// The post listener ignores both start and completion, so no success or failure is
		// reported to the user.
		socialService.setShareMedia(baseShareContent);
		socialService.postShare(getContext(), shareMedia,
				new SocializeListeners.SnsPostListener() {

					@Override
					public void onComplete(SHARE_MEDIA platform, int stCode,
							SocializeEntity entity) {
					}

					@Override
					public void onStart() {
					}
				});
	}

	/**
	 * isLongShow picks the long toast duration, otherwise the short one.
	 */
	protected void showToast(String msg, boolean isLongShow) {
		Toast.makeText(getContext(), msg,
				isLongShow ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * 按钮点击监听
	 */
	public interface OnButtonListener {
		/**
		 * 播放视频请求回调
		 */
		void onPlayRequested();


		/**
		 * 编辑视频请求回调
		 */
		void onEditRequested();

		void uploadDeviceCode();
	}

	@Override
	public void onCommentSubmit(String content) {
		// Logged-out users get a toast. Otherwise the comment is sent as a reply or a new comment
		// depending on how the popup was last opened.
		if (!App.getInstance().isLogin()) {
			showToast(
					getContext().getResources().getString(
							R.string.notice_state_login_first_please), false);
		} else {
			sendComment(content, isReply);
		}
	}
	/**
	 * Called from the chapter pickers when a logged-in user picks a chapter that is not directly
	 * playable and no verification code applies.
	 */
	public  interface playVideoListener{
		void onPlayConfirmed();
	}
	/**
	 * Called from the cache entry for every item type; the host decides what to cache.
	 */
	public interface cacheVideoListener{
		void onCacheRequested();
	}
}
