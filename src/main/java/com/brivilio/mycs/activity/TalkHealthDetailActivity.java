/*
 * Shows the detail page of one health video and handles the actions on it. onCreate binds the
 * views, initViews wires listeners and adapters, and loadDetail fetches the entity for the
 * "videoId" extra. showDetail then fills the header, the doctor or hospital block, the recommended
 * videos and the photos, and keeps the entity in detail. Praise, collect, share, play, comment
 * listing and posting send no request while detail is still null. Tapping a recommended video
 * calls loadDetail again and refills this same activity in place. Comments are paged through
 * pageHelper and posted through one reused CommentDialog.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.ButterKnife;
import butterknife.InjectView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.activity.playvideo.PlayActivity;
import com.brivilio.mycs.adapter.RecommendVideoAdapter;
import com.brivilio.mycs.adapter.TalkHealthCommentAdapter;
import com.brivilio.mycs.db.helper.PlayHistoryHelper;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DoctorData;
import com.brivilio.mycs.entity.HospitalData;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.PlayHistoryEntity;
import com.brivilio.mycs.entity.TalkHealthCommentEntity;
import com.brivilio.mycs.entity.TalkHealthDetailEntity;
import com.brivilio.mycs.entity.TalkHealthImageEntity;
import com.brivilio.mycs.entity.TalkHealthVideoEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.http.request.StatisticsVideoClickRequest;
import com.brivilio.mycs.http.request.TalkHealthCollectRequest;
import com.brivilio.mycs.http.request.TalkHealthCommentListRequest;
import com.brivilio.mycs.http.request.TalkHealthCommentRequest;
import com.brivilio.mycs.http.request.TalkHealthDetailRequest;
import com.brivilio.mycs.http.request.TalkHealthPraiseRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.DensityUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.ShareUtil;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.MyGridView;
import com.brivilio.mycs.widget.dialogs.CommentDialog;
import com.brivilio.mycs.widget.popupWindows.SharePopup;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

/**
 * 说健康视频详情
 */
public class TalkHealthDetailActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "TalkHealthDetailActivity";
    @InjectView(R.id.tv_title_intro)
    TextView mTvTitleIntro;
    @InjectView(R.id.tv_doctor_intro)
    TextView mTvDoctorIntro;
    @InjectView(R.id.iv_title_arrow)
    ImageView mIvTitleArrow;
    @InjectView(R.id.iv_doctor_arrow)
    ImageView mIvDoctorArrow;
    @InjectView(R.id.iv_back)
    ImageView mIvBack;
    @InjectView(R.id.iv_comment)
    ImageView mIvComment;
    @InjectView(R.id.view_comment)
    LinearLayout mViewComment;
    @InjectView(R.id.iv_close_comment)
    ImageView mIvCloseComment;
    @InjectView(R.id.lly_comment_bar)
    LinearLayout mLlyCommentBar;
    @InjectView(R.id.gv_picture)
    MyGridView mGvPicture;
    @InjectView(R.id.civ_avatar)
    CircleImageView mCivAvatar;
    @InjectView(R.id.iv_main)
    ImageView mIvVideoImage;
    @InjectView(R.id.tv_type)
    TextView mTvType;
    @InjectView(R.id.tv_duration)
    TextView mTvDuration;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_play_num)
    TextView mTvPlayNum;
    @InjectView(R.id.tv_date)
    TextView mTvDate;
    @InjectView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @InjectView(R.id.tv_doctor_job_position)
    TextView mTvDoctorJobPosition;
    @InjectView(R.id.tv_doctor_title)
    TextView mTvDoctorTitle;
    @InjectView(R.id.tv_hospital)
    TextView mTvHospital;
    @InjectView(R.id.gv_video)
    MyGridView mGvRecommendVideo;
    @InjectView(R.id.tv_picture_num)
    TextView mTvPictureNum;
    @InjectView(R.id.group_wondeful_photos)
    LinearLayout mGroupWondefulPhotos;
    @InjectView(R.id.group_recommend_video)
    LinearLayout mGroupRecommendVideo;
    @InjectView(R.id.rly_doctor_intro)
    RelativeLayout mGroupDoctorIntro;
    @InjectView(R.id.lly_doctor_hospital)
    LinearLayout mLlyDoctorHospital;
    @InjectView(R.id.lv_comment)
    PullToRefreshListView mLvComment;
    @InjectView(R.id.tv_comment_num)
    TextView mTvCommentNum;
    @InjectView(R.id.tv_praise)
    TextView mTvPraise;
    @InjectView(R.id.iv_collect)
    ImageView mIvCollect;
    @InjectView(R.id.rly_header)
    RelativeLayout mRlyHeader;

    /**
     * Created on first use and then reused; each showCommentDialog call replaces its listener.
     */
    private CommentDialog commentDialog;


    /***医生类视频的分类值*/
    private static final String DOCTOR_CATEGORY = "1";


    /**
     * Last detail returned by the server: null until the first load succeeds, and replaced when a
     * recommended video is opened. The praise and collect handlers update its flags after a
     * successful request, so the next tap starts from the new state.
     */
    private TalkHealthDetailEntity detail;

    /**
     * Records whether each intro is expanded; the toggle methods read this to pick both the line
     * limit and the arrow's turning direction.
     */
    private boolean titleIntroExpanded;
    private boolean doctorIntroExpanded;

    /**
     * The video's full photo list. The grid shows at most three of these photos, but
     * openPhotoBrowser sends all of them.
     */
    private ArrayList<TalkHealthImageEntity> images;

    private ImageLoader imageLoader;

    private ImageAdapter imageAdapter;

    private RecommendVideoAdapter recommendVideoAdapter;

    /**
     * Starts from the "videoCategory" extra and is overwritten by each loaded detail; only the
     * value "1" counts as the doctor category.
     */
    private String videoCategory;

    /**
     * showDetail sets only the one of these that matches the category; the click handlers read
     * them later.
     */
    private DoctorData doctorData;
    private HospitalData hospitalData;

    private TalkHealthCommentAdapter commentAdapter;

    /**
     * Holds the comment page to request next and the total count; it is shared by loadComments and
     * the pull-to-refresh listener.
     */
    private PageHelper pageHelper;

    /**
     * Popup taken from ShareUtil in initShare and shown by the share button.
     */
    private SharePopup sharePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talk_health_detail);
        // Must follow setContentView, because the views are looked up in the layout it inflates.
        // Must also come before initViews, which uses the injected fields.
        ButterKnife.inject(this);
        // Set before loadDetail because showDetail and ImageAdapter both use it.
        imageLoader = ImageLoaderUtils.getImageLoader(this);
        initViews();
        // getStringExtra returns null when the extra is absent, and that null is passed on as the
        // id.
        loadDetail(getIntent().getStringExtra("videoId"));
    }

    /**
     * Fetches the detail for videoId and hands it to showDetail. On failure the message is only
     * logged, so the page keeps whatever it showed before.
     */
    private void loadDetail(final String videoId) {
        new TalkHealthDetailRequest(TAG, videoId).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                onDetailLoaded((TalkHealthDetailEntity) data);
            }

            private void onDetailLoaded(TalkHealthDetailEntity detail) {
                showDetail(detail);
            }

            @Override
            public void onFailure(String msg) {
                MycsLog.log(TAG, msg);
            }
        });
    }

    /**
     * resetSectionVisibility runs first so that sections hidden by a previous load become visible again;
     * the bind methods below hide only those that are empty for this video.
     */
    private void showDetail(TalkHealthDetailEntity detail) {
        resetSectionVisibility();
        this.detail = detail;
        // Replaces the category taken from the intent, so isDoctorCategory follows the loaded detail
        // from here on.
        videoCategory = detail.getVideo_category();
        // Height for a 16:9 image spanning the screen width less 10dp. For example, on a 1080px
        // screen where 10dp is 30px, (1080 - 30) * 9 / 16 = 590.625, which is truncated to 590. It
        // matches the header height set in initViews.
        final int imageHeight = (int) ((UIUtils.getScreenWidth(this) - UIUtils.dip2px(this, 10)) * 9 / 16.0f);
        imageLoader.displayImage(detail.getVideo_img(), mIvVideoImage, ImageLoaderUtils.getDefaultOptions(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String mUri, View mView) {

            }

            @Override
            public void onLoadingFailed(String mUri, View mView, FailReason mReason) {

            }

            @Override
            public void onLoadingComplete(String mUri, View mView, Bitmap mLoadedImage) {
                // The view is resized only after a successful load; on failure or cancel it keeps
                // its current layout height.
                mView.getLayoutParams().height = imageHeight;
                mView.requestLayout();
            }

            @Override
            public void onLoadingCancelled(String mUri, View mView) {

            }
        });
        // A null or empty category hides the tag instead of showing a blank label. The tag is made
        // visible again for a later video that has a category.
        String category = detail.getDisease_category();
        if (TextUtils.isEmpty(category)) {
            mTvType.setVisibility(View.GONE);
        } else {
            mTvType.setVisibility(View.VISIBLE);
            mTvType.setText(category);
        }
        mTvDuration.setText(detail.getVideo_long());
        mTvTitle.setText(detail.getVideo_titile());
        mTvTitleIntro.setText(detail.getVideo_des());
        // Shows the click count followed by a fixed suffix, so a count of 1200 reads "1200次播放".
        mTvPlayNum.setText(detail.getVideo_click() + "次播放");
        mTvDate.setText(detail.getAdd_time());

        // Only the first entry of the doctor list or the hospital list is shown. Which list is
        // read depends on videoCategory, which was just taken from this detail.
        if (isDoctorCategory()) {
            doctorData = detail.getDoctorData().get(0);
            bindDoctor(doctorData);
        } else {
            hospitalData = detail.getHospitalData().get(0);
            bindHospital(hospitalData);
        }

        bindRecommendVideos(detail.getVideoRecommend());
        // images keeps the full list for the photo browser, while bindPhotos trims what the grid
        // shows.
        images = detail.getVideoPhotos();
        bindPhotos(images);


        // Only the exact string "0" counts as not collected; any other value, null included, shows
        // the filled icon. The praise flag below follows the same rule.
        if ("0".equals(detail.getIs_collect())) {
            mIvCollect.setImageResource(R.drawable.collect_health);
        } else {
            mIvCollect.setImageResource(R.drawable.collect_health_click);
        }
        if ("0".equals(detail.getIs_praise())) {
            // setCompoundDrawables draws with the drawable's bounds, so the bounds are set to its
            // minimum size first. With no bounds set, the icon would have zero size.
            Drawable drawable = getResources().getDrawable(R.drawable.support);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvPraise.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.support_click);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvPraise.setCompoundDrawables(drawable, null, null, null);
        }
        // 显示点赞数
        mTvPraise.setText(detail.getVideo_praise());
    }


    private void resetSectionVisibility() {
        mGroupDoctorIntro.setVisibility(View.VISIBLE);
        mLlyDoctorHospital.setVisibility(View.VISIBLE);
        // bindHospital hides the job position and the hospital row, so a doctor video loaded after
        // a hospital video needs them shown again.
        mTvDoctorJobPosition.setVisibility(View.VISIBLE);
        mGroupRecommendVideo.setVisibility(View.VISIBLE);
        mGroupWondefulPhotos.setVisibility(View.VISIBLE);
    }

    /***是否显示医生，医院信息*/
    private boolean isDoctorCategory() {
        return DOCTOR_CATEGORY.equals(videoCategory);
    }

    /**
     * Fills the doctor block with hospital data, reusing the doctor widgets for name, title and
     * intro. It hides the hospital link row and the job position line, and gives the hospital link
     * no click listener. A null entry hides the whole block.
     */
    private void bindHospital(HospitalData hospitalData) {
        if (null == hospitalData) {
            mGroupDoctorIntro.setVisibility(View.GONE);
        } else {
            imageLoader.displayImage(hospitalData.getImgUrl(), mCivAvatar, ImageLoaderUtils.getDefaultOptions());
            mTvDoctorName.setText(hospitalData.getRealname());
            //医生职称
            mTvDoctorTitle.setText(hospitalData.getJobTitle());
            mTvDoctorIntro.setText(hospitalData.getIntroduction());
            mLlyDoctorHospital.setVisibility(View.GONE);
            mTvDoctorJobPosition.setVisibility(View.GONE);
            mCivAvatar.setOnClickListener(this);
            mTvDoctorName.setOnClickListener(this);
        }
    }

    /**
     * A null or empty list hides the whole recommendation section; otherwise the adapter receives
     * the new list.
     */
    private void bindRecommendVideos(ArrayList<TalkHealthVideoEntity> recommends) {
        if (recommends == null || recommends.size() == 0) {
            mGroupRecommendVideo.setVisibility(View.GONE);
        } else {
            recommendVideoAdapter.setList(recommends);
        }
    }

    /**
     * The count label shows the full number, while the grid gets at most the first three photos.
     * With 5 photos the label reads "5" and the grid holds photos 0 to 2. Because the shortened
     * list is a prefix, a grid position is also an index into images.
     */
    private void bindPhotos(ArrayList<TalkHealthImageEntity> images) {
        if (images == null || images.size() == 0) {
            mGroupWondefulPhotos.setVisibility(View.GONE);
        } else {
            mTvPictureNum.setText(images.size() + "");
            if (images.size() > 3) {
                ArrayList<TalkHealthImageEntity> shortImages = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    shortImages.add(images.get(i));
                }
                imageAdapter.setImages(shortImages);
            } else {
                imageAdapter.setImages(images);
            }
        }
    }

    /**
     * Fills the block from the doctor entry. The job title goes to the job position line and the
     * doctor title to the title line. The hospital name gets a ">>" suffix and becomes a link
     * handled in onClick. A null entry hides the whole block.
     */
    private void bindDoctor(DoctorData doctor) {
        if (null == doctor) {
            mGroupDoctorIntro.setVisibility(View.GONE);
        } else {
            imageLoader.displayImage(doctor.getImgUrl(), mCivAvatar, ImageLoaderUtils.getDefaultOptions());
            mTvDoctorName.setText(doctor.getRealname());
            mTvDoctorJobPosition.setText(doctor.getJobTitle());
            //医生职称
            mTvDoctorTitle.setText(doctor.getDoctorTitle());
            mTvHospital.setText(doctor.getHospital() + ">>");
            mTvDoctorIntro.setText(doctor.getIntroduction());
            mCivAvatar.setOnClickListener(this);
            mTvDoctorName.setOnClickListener(this);
            mTvHospital.setOnClickListener(this);
        }
    }

    /**
     * Runs once from onCreate before any detail arrives, so it only wires views and adapters; the
     * content comes later from showDetail.
     */
    private void initViews() {

        initShare();

        // This is a preliminary category only; showDetail replaces it with the loaded detail's
        // category.
        videoCategory = getIntent().getStringExtra("videoCategory");

        // Uses the same 16:9 formula as the image in showDetail, so the header has its final
        // height before the image loads.
        mRlyHeader.getLayoutParams().height = (int) ((UIUtils.getScreenWidth(this) - UIUtils.dip2px(this, 10)) * 9 / 16.0f);
        mRlyHeader.requestLayout();

        mTvTitleIntro.setOnClickListener(this);
        mTvDoctorIntro.setOnClickListener(this);
        mIvTitleArrow.setOnClickListener(this);
        mIvDoctorArrow.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mIvComment.setOnClickListener(this);
        mIvCloseComment.setOnClickListener(this);
        mLlyCommentBar.setOnClickListener(this);

        mGvPicture.setFocusable(false);
        // The photo count label opens the photo browser at the first photo.
        findViewById(R.id.tv_picture_num).setOnClickListener(this);

        mCivAvatar.setBorderWidth(DensityUtils.dp2px(context, 2.0f));
        mCivAvatar.setBorderColor(getResources().getColor(R.color.main_color_green));
        recommendVideoAdapter = new RecommendVideoAdapter(context);
        mGvRecommendVideo.setAdapter(recommendVideoAdapter);
        mGvRecommendVideo.setFocusable(false);
        mGvRecommendVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reloads this activity with the chosen video's detail. No new activity is
                // started, so back leaves the page instead of returning to the previous video.
                TalkHealthVideoEntity video = (TalkHealthVideoEntity) parent.getItemAtPosition(position);
                loadDetail(video.getDes_id());
            }
        });
        imageAdapter = new ImageAdapter(context);
        mGvPicture.setAdapter(imageAdapter);
        mGvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is within the at most three photos shown; bindPhotos explains why it
                // also indexes into images.
                openPhotoBrowser(position);
            }
        });

        initComments();

        // 点击收藏
        mIvCollect.setOnClickListener(this);
        // 点赞
        findViewById(R.id.fly_praise).setOnClickListener(this);

        //点击播放
        findViewById(R.id.iv_play_btn).setOnClickListener(this);
        //分享
        findViewById(R.id.iv_share).setOnClickListener(this);

    }

    /**
     * Tapping a comment replies to it, opening the login page first if needed. Pulling down
     * reloads from the first page. Pulling up loads the next page until pageHelper reports the
     * last one.
     */
    private void initComments() {
        pageHelper = new PageHelper(10);
        commentAdapter = new TalkHealthCommentAdapter(this);
        mLvComment.setAdapter(commentAdapter);
        mLvComment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (App.getInstance().isLogin()) {
                    TalkHealthCommentEntity comment = (TalkHealthCommentEntity) parent.getItemAtPosition(position);
                    showCommentDialog(true, comment);
                } else {
                    PageSwitch.openLogin(TalkHealthDetailActivity.this, false);
                }
            }
        });
        mLvComment.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshComments();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // On the last page no request is sent; the indicator is stopped and the list is
                // marked as having no more data.
                if (pageHelper.isLastPage()) {
                    stopRefreshing();
                    mLvComment.setNoMoreData();
                } else {
                    loadComments();
                }
            }
        });
    }

    /**
     * Sends all photo URLs and titles as two lists with matching indexes, plus the position to
     * open at. Does nothing when there are no photos.
     */
    private void openPhotoBrowser(int position) {
        if (images != null && images.size() != 0) {
            final Intent intent = new Intent(this.context, PhotoBrowserActivity.class);
            final ArrayList<String> imgUrlList = new ArrayList<String>();
            final ArrayList<String> videoTitleList = new ArrayList<String>();
            for (TalkHealthImageEntity imageEntity : images) {
                imgUrlList.add(imageEntity.getUrl());
                videoTitleList.add(imageEntity.getTitle());
            }
            intent.putExtra("click_position", position);
            intent.putStringArrayListExtra("imgUrlList", imgUrlList);
            intent.putStringArrayListExtra("imgTitleList", videoTitleList);
            this.context.startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_hospital:
                // Only bindDoctor sets this listener, and it fills doctorData just before, so
                // doctorData is set whenever this link can be tapped.
                PageSwitch.openHomePage(this, doctorData.getAgroup_id(), doctorData.getHospUid());
                break;
            case R.id.iv_close_comment:
                mViewComment.setVisibility(View.GONE);
                break;
            case R.id.lly_comment_bar:
                // Posting a top-level comment needs a login; otherwise the login page opens and
                // nothing is posted.
                if (App.getInstance().isLogin()) {
                    showCommentDialog(false, null);
                } else {
                    PageSwitch.openLogin(TalkHealthDetailActivity.this, false);
                }

                break;
            case R.id.iv_play_btn:

                // 调取视频点击统计接口
                if (detail != null) {
                    // The click statistic is sent without waiting: its result is ignored and the
                    // player starts at once.
                    new StatisticsVideoClickRequest(TAG, detail.getDes_id()).send(new BaseDataModel.RequestCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            onPlayStatRecorded((String) data);
                        }

                        private void onPlayStatRecorded(String data) {
                        }

                        @Override
                        public void onFailure(String msg) {

                        }
                    });

                    // The player receives the URL, title and duration as extras. The flags start
                    // it as a new task that stays out of the recents list.
                    Intent intent = new Intent(this, PlayActivity.class);
                    intent.putExtra("videoUrl", detail.getVideo_url());
                    intent.putExtra("videoTitle", detail.getVideo_titile());
                    intent.putExtra("videoDuration", detail.getVideo_long());
                    intent.putExtra("isShowClarity", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
                break;
            case R.id.iv_title_arrow:
            case R.id.tv_title_intro:
                toggleTitleIntro();
                break;
            case R.id.civ_avatar:
            case R.id.tv_doctor_name:
                // A doctor video opens the doctor's page by uid; otherwise the hospital's page
                // opens with its group id and uid. If neither was loaded, nothing happens.
                if (isDoctorCategory() && doctorData != null) {
                    PageSwitch.openHomePageDoctor(this, doctorData.getUid());
                } else if (hospitalData != null) {
                    PageSwitch.openHomePage(this, hospitalData.getAgroup_id(), hospitalData.getUid());
                }
                break;
            case R.id.iv_doctor_arrow:
            case R.id.tv_doctor_intro:
                toggleDoctorIntro();
                break;
            case R.id.tv_picture_num:
                openPhotoBrowser(0);
                break;
            case R.id.fly_praise://点赞
                if (App.getInstance().isLogin()) {
                    togglePraise();
                } else {
                    PageSwitch.openLogin(TalkHealthDetailActivity.this, false);
                }

                break;
            case R.id.iv_collect://收藏
                if (App.getInstance().isLogin()) {
                    toggleCollect();
                } else {
                    PageSwitch.openLogin(TalkHealthDetailActivity.this, false);
                }
                break;
            case R.id.iv_share://分享
                // ShareUtil is filled with this video's text, link, title and image before the
                // popup shows, so the currently loaded video is shared.
                if (detail != null) {
                    ShareUtil.setContent(detail.getVideo_des());
                    ShareUtil.setTargetUrl(detail.getShareUrl());
                    ShareUtil.setTitle(detail.getVideo_titile());
                    ShareUtil.setImageUrl(detail.getVideo_img());
                    sharePopup.showPopup(getContentView());
                }
                break;
            case R.id.iv_comment://评论
                showComments();
                break;
        }
    }

    /**
     * Builds a play-history row keyed by the video id and saves or updates it. Both id and
     * video_id are parsed from des_id, so a non-numeric id throws NumberFormatException. Praise
     * count, view count and goods_type are all stored as 1.
     */
    private void savePlayHistory(TalkHealthDetailEntity mDetail) {
        PlayHistoryEntity playHistoryEntity = new PlayHistoryEntity();
        playHistoryEntity.setId(Integer.parseInt(mDetail.getDes_id()));
        playHistoryEntity.setGoods_type(1);
        playHistoryEntity.setVideo_id(Integer.parseInt(mDetail.getDes_id()));
        playHistoryEntity.setTitle(mDetail.getVideo_titile());
        playHistoryEntity.setCoverUrl(mDetail.getVideo_img());
        playHistoryEntity.setPraiseNum(1);
        playHistoryEntity.setViewNum(1);
        playHistoryEntity.setType("video");
        // 保存
        PlayHistoryHelper.getInstance().saveOrUpdate(playHistoryEntity);
    }

    private void initShare() {
        ShareUtil.showSharePopup(context);
        sharePopup = ShareUtil.getSharePopup();
    }

    /**
     * The same request is sent to praise and to unpraise; on success the client flips its own
     * state from the current is_praise value. For example, "0" with count "12" becomes "1" with
     * "13", and the next tap returns to "0" with "12". A non-numeric count makes parseInt throw.
     * On failure the server message is shown and the state stays as it was.
     */
    private void togglePraise() {
        if (detail != null) {
            new TalkHealthPraiseRequest(TAG, detail.getDes_id()).send(new BaseDataModel.RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                    onPraiseResult((String) data);
                }

                private void onPraiseResult(String s) {
                    // is_praise(点赞状态) 0未点赞 1已点赞
                    if ("0".equals(detail.getIs_praise())) {
                        showToast("点赞成功", false);
                        Drawable drawable = getResources().getDrawable(R.drawable.support_click);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mTvPraise.setCompoundDrawables(drawable, null, null, null);
                        detail.setIs_praise("1");
                        detail.setVideo_praise(Integer.parseInt(detail.getVideo_praise()) + 1 + "");
                        mTvPraise.setText(detail.getVideo_praise());
                    } else {
                        showToast("取消点赞成功", false);
                        Drawable drawable = getResources().getDrawable(R.drawable.support);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mTvPraise.setCompoundDrawables(drawable, null, null, null);
                        detail.setIs_praise("0");
                        detail.setVideo_praise((Integer.parseInt(detail.getVideo_praise()) - 1) + "");
                        mTvPraise.setText(detail.getVideo_praise());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    MycsLog.log(TAG, msg);
                    showToast(msg, false);
                }
            });
        }
    }

    /**
     * On success the icon and flag are always set to collected, whatever is_collect was before.
     * The request carries only the video id.
     */
    private void toggleCollect() {
        if (detail != null) {
            new TalkHealthCollectRequest(TAG, detail.getDes_id()).send(new BaseDataModel.RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                    onCollectResult((String) data);
                }

                private void onCollectResult(String s) {
                    mIvCollect.setImageResource(R.drawable.collect_health_click);
                    showToast("收藏成功", false);
                    detail.setIs_collect("1");
                }

                @Override
                public void onFailure(String msg) {
                    MycsLog.log(TAG, msg);
                    showToast(msg, false);
                }
            });
        }
    }

    /**
     * Opens the comment panel and reloads from the first page each time, so reopening it drops
     * previously loaded pages.
     */
    private void showComments() {
        mViewComment.setVisibility(View.VISIBLE);
        refreshComments();
    }

    /**
     * Resets paging and the no-more-data mark before loading, so the next response is handled as
     * the first page.
     */
    private void refreshComments() {
        pageHelper.reset();
        mLvComment.resetNoMoreData();
        loadComments();
    }

    /**
     * Requests the page that pageHelper points at and appends the result to the adapter.
     */
    private void loadComments() {
        if (detail != null) {
            new TalkHealthCommentListRequest(TAG, detail.getDes_id(), pageHelper).send(new BaseDataModel.RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                    onCommentListLoaded((DataList<TalkHealthCommentEntity>) data);
                }

                private void onCommentListLoaded(DataList<TalkHealthCommentEntity> dataList) {
                    ArrayList<TalkHealthCommentEntity> comments = dataList.getList();
                    // When the list is null, the response changes nothing, including the refresh
                    // indicator.
                    if (comments != null) {
                        //评论数字显示
                        mTvCommentNum.setText(dataList.getCount() + "条评价");
                        try {
                            // Only the first page sets the total and clears old comments; later
                            // pages just append. If the count is not a number, the total becomes 0
                            // and the list is cleared.
                            if (pageHelper.isFirst()) {
                                pageHelper.setTotalCount(Integer.parseInt(dataList.getCount()));
                                commentAdapter.clearData();
                            }
                        } catch (Exception ex) {
                            MycsLog.e("parse json error:" + ex.getMessage());
                            pageHelper.setTotalCount(0);
                            commentAdapter.clearData();
                        }

                        commentAdapter.addData(comments);
                        stopRefreshing();
                        // pageHelper is told how many comments this page held and is moved to the
                        // next page before isLastPage is checked.
                        pageHelper.setPageCount(comments.size());
                        pageHelper.addPage();
                        if (pageHelper.isLastPage()) {
                            mLvComment.setNoMoreData();
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    stopRefreshing();
                    showToast(msg, false);
                }
            });
        }
    }

    /**
     * Completes the pull indicator only while a pull is active, so loads started by showComments
     * or by a posted comment can call this without effect.
     */
    protected void stopRefreshing() {
        if (mLvComment.isRefreshing()) {
            mLvComment.onRefreshComplete();
        }
    }

    /**
     * Opens the shared dialog either as a reply to replyTarget or as a new top-level comment.
     * Because the listener is replaced on every call, a send always uses the mode and target from
     * the latest opening.
     */
    private void showCommentDialog(final boolean isReply, final TalkHealthCommentEntity replyTarget) {
        if (detail != null) {
            if (commentDialog == null) {
                commentDialog = new CommentDialog();
            }
            commentDialog.setCommentListener(new CommentDialog.OnCommentBtnClickListener() {
                @Override
                public void onComment(String str) {
                    // Empty text sends nothing: a toast asks for content and the send button is
                    // enabled again.
                    if (!TextUtils.isEmpty(str)) {
                        commentDialog.reset();

                        TalkHealthCommentRequest request;
                        if (isReply) {
                            // A reply passes the target comment's id in both id arguments along
                            // with its author's uid. A top-level comment passes "0" in both and
                            // the uploader's uid from add_uid.
                            request = new TalkHealthCommentRequest(TAG,
                                    detail.getDes_id(),
                                    replyTarget.getId(),
                                    str,
                                    replyTarget.getUid(),
                                    replyTarget.getId());
                        } else {
                            request = new TalkHealthCommentRequest(TAG,
                                    detail.getDes_id(),
                                    "0",
                                    str,
                                    detail.getAdd_uid(),
                                    "0");
                        }

                        request.send(new BaseDataModel.RequestCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                onCommentPosted((TalkHealthCommentEntity) data);
                            }

                            private void onCommentPosted(TalkHealthCommentEntity data) {
                                showToast("评论成功", false);
                                // After a successful post the list reloads from the first page, so
                                // the new comment appears.
                                refreshComments();
                            }

                            @Override
                            public void onFailure(String msg) {
                                MycsLog.log(TAG, msg);
                                showToast("评论失败", false);
                            }
                        });
                    } else {
                        showToast("请输入评论内容！", false);
                        commentDialog.setSendEnabled(true);
                    }
                }
            });
            // A reply shows the target's name in the dialog; a new comment passes an empty name.
            if (isReply) {
                commentDialog.show(true, replyTarget.getName(), getSupportFragmentManager());
            } else {
                commentDialog.show(false, "", getSupportFragmentManager());
            }
        }
    }

    /**
     * Switches between 2 visible lines and up to 500 lines and turns the arrow to match; the flag
     * records which state is showing.
     */
    private void toggleDoctorIntro() {
        if (!doctorIntroExpanded) {
            mTvDoctorIntro.setMaxLines(500);
            mTvDoctorIntro.postInvalidate();
            expandArrow(mIvDoctorArrow);
            doctorIntroExpanded = true;
        } else {
            mTvDoctorIntro.setMaxLines(2);
            mTvDoctorIntro.postInvalidate();
            collapseArrow(mIvDoctorArrow);
            doctorIntroExpanded = false;
        }
    }

    /**
     * Same toggle as toggleDoctorIntro, applied to the video description and its arrow.
     */
    private void toggleTitleIntro() {
        if (!titleIntroExpanded) {
            mTvTitleIntro.setMaxLines(500);
            mTvTitleIntro.postInvalidate();
            expandArrow(mIvTitleArrow);
            titleIntroExpanded = true;
        } else {
            mTvTitleIntro.setMaxLines(2);
            mTvTitleIntro.postInvalidate();
            collapseArrow(mIvTitleArrow);
            titleIntroExpanded = false;
        }
    }

    /**
     * Turns from 180 back to 0 degrees around the view's centre over 300 ms. setFillAfter keeps
     * the end angle, since a view animation does not change the view's real rotation.
     */
    private void collapseArrow(View target) {
        RotateAnimation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        target.startAnimation(animation);
    }

    /**
     * Makes the opposite turn, from 0 to 180 degrees, so an expanded arrow points the other way.
     */
    private void expandArrow(View target) {
        RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        target.startAnimation(animation);
    }

    /**
     * Grid adapter for photo thumbnails. Each cell is a third of the screen wide and 0.565 of that
     * width tall; on a 1080px screen that is 360 wide and 360 * 0.565 = 203.4, truncated to 203px.
     */
    private class ImageAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<TalkHealthImageEntity> images;
        private int columnWidth;
        private int itemHeight;

        public ImageAdapter(Context context, ArrayList<TalkHealthImageEntity> images) {
            this.context = context;
            this.images = images;
            columnWidth = UIUtils.getScreenWidth(context) / 3;
            itemHeight = (int) (columnWidth * 0.565);
        }

        public ImageAdapter(Context context) {
            this.context = context;
            columnWidth = UIUtils.getScreenWidth(context) / 3;
            itemHeight = (int) (columnWidth * 0.565);
        }

        public void setImages(ArrayList<TalkHealthImageEntity> images) {
            this.images = images;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the grid can be attached before any photos are set,
            // and getItem is not reached.
            return images == null ? 0 : images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a new ImageView on every call, ignoring convertView, and passes the cell
            // width and height to the loader along with the URL.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
            imageLoader.displayImage(images.get(position).getUrl(), imageView, columnWidth, itemHeight, ImageLoaderUtils.getDefaultOptions());
            return imageView;
        }
    }
}
