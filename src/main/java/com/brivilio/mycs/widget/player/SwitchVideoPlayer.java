/*
 * Video player view built on the GSY standard player that plays one of several sources of a video,
 * lets the user switch sources, and overlays membership prompts. setUp takes a list of
 * SwitchVideoModel entries and plays the one named "标清", or the first entry when none has that
 * name. The size button opens SwitchVideoTypeDialog, and the chosen index goes to
 * resolveStartChange. That method prepares the new URL on a temporary GSYVideoManager; once the
 * new source has seeked to the current position, the temporary manager becomes the global one and
 * the old player is released. The VIP tip bar and lock screen are driven by memberLevel,
 * showVipScreen and cutVipFlag, and clicks on them are forwarded to a SwitchPlayerCallback.
 * Entering and leaving fullscreen copies source and membership state between the two player
 * instances.
 */
package com.brivilio.mycs.widget.player;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SwitchVideoPlayer extends StandardGSYVideoPlayer {
    Context mContext;
    private TextView mSwitchSize;
    /**
     * Sources the user can switch between, indexed by mSourcePosition; the fullscreen copy of the
     * player receives this same list reference.
     */
    private List<SwitchVideoModel> mUrlList = new ArrayList<>();
    /**
     * Manager that prepares the newly chosen source while the current one keeps playing; it is set
     * by resolveStartChange and cleared when a switch ends or playback completes.
     */
    private GSYVideoManager mTmpManager;
    private int mType = 0;

    private int mSourcePosition = 0;//线路切换

    /**
     * Position before the last switch, restored by onError when the new source fails to play.
     */
    private int mPreSourcePosition = 0;

    /**
     * Label on the size button; replaced by the chosen entry's name in setUp and on each switch.
     */
    private String mTypeText = "高清";

    /**
     * Level the current video requires; the text choices below handle only 10 and 20, and both
     * handle methods overwrite this field with their argument.
     */
    int memberLevel;
    private LinearLayout llVipTips;
    private TextView tv_vipName;
    private TextView tv_jindouzhi;
    private TextView tv_jindou;
    private TextView tv_open_vip_tag;
    private boolean showVipScreen = false;//是否显示vip锁屏提示
    private RelativeLayout rlVipScreen;
    private RelativeLayout rlVipPay;
    private TextView tv_info;
    private ImageView ivVipBack;
    /**
     * True from the start of a switch until resolveChangedResult; while set, the size button does
     * not open another dialog.
     */
    private boolean isChanging;
    private SwitchVideoLoadingDialog mSwitchVideoLoadingDialog;
    /**
     * Bean price as text; it is parsed as a long when a purchase button is clicked and appended to
     * the purchase labels.
     */
    String jindouNum;

    private SwitchPlayerCallback switchPlayerCallback;
    public void setSwitchPlayerCallback(SwitchPlayerCallback callback){
        switchPlayerCallback =callback;
    }

    /**
     * When true, both VIP overlays are hidden whatever the level.
     */
    private boolean cutVipFlag = false;

    @Override
    protected void init(Context context) {
        // Base setup runs first, so the base fields used in initView, such as mBackButton, are
        // already in place.
        super.init(context);
        mContext = context;
        initView();

    }



    private void initView(){
        //切换清晰度
        mSwitchSize = (TextView) findViewById (R.id.switchSize);
        mSwitchSize.setOnClickListener (new OnClickListener () {
            @Override
            public void onClick (View v) {
                // Only offer a switch once playback has started and no other switch is pending.
                if (mHadPlay && !isChanging) {
                    showSwitchDialog ();
                }
            }
        });

        llVipTips = (LinearLayout) findViewById(R.id.ll_vip_tips);
        llVipTips.setOnClickListener(this);
        rlVipScreen = (RelativeLayout) findViewById(R.id.rl_vip_screen);
        // 拦截锁屏层的点击
        rlVipScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rlVipPay = (RelativeLayout) findViewById(R.id.rl_vip_pay);
        rlVipPay.setOnClickListener(this);

        ivVipBack  = (ImageView) findViewById(R.id.iv_vip_back);
        ivVipBack.setOnClickListener(this);

        tv_vipName = (TextView) findViewById(R.id.tv_vipName);
        tv_vipName.setOnClickListener(this);

        tv_info = (TextView) findViewById(R.id.tv_info);

        tv_jindou = (TextView) findViewById(R.id.tv_jindou);
        tv_jindou .setOnClickListener(this);

        tv_jindouzhi = (TextView)findViewById(R.id.tv_jindouzhi);
        tv_jindouzhi.setOnClickListener(this);
        tv_open_vip_tag = (TextView) findViewById(R.id.tv_open_vip_tag);
        // With the default level 0, the lock screen stays hidden because showVipScreen starts
        // false, and the tip bar is shown only when there is no user or VIP info; no tier text is
        // set until a caller passes a real level.
        handleVipScreenView(memberLevel);
        handleVipTipsView(memberLevel);


        //设置返回按键功能
        mBackButton.setOnClickListener (new OnClickListener () {
            @Override
            public void onClick (View v) {
                // In fullscreen, back leaves fullscreen by clicking the fullscreen toggle; in the
                // normal view this listener does nothing.
                if (mIfCurrentIsFullscreen && mFullscreenButton != null) {
                    mFullscreenButton.performClick ();
                }
            }
        });
    }

    /**
     * Re-applies both overlays with the current level so a change of the flag shows at once.
     */
    public void setCutVipFlag(boolean cutVipFlag){
        this.cutVipFlag =cutVipFlag;
        handleVipScreenView(memberLevel);
        handleVipTipsView(memberLevel);
    }


    public void setJindouNum(String jindouNum){
        this.jindouNum =jindouNum;
    }

    public String getJindouNum(){
        return jindouNum;
    }
    @Override
    public void onClick(View v){
        super.onClick(v);
        // super.onClick runs before this guard, so base controls react even to rapid taps; only
        // the overlay actions below are throttled.
        if (BaseApplication.isFastClick()) {
                return;
        }
        if(v.getId()==R.id.iv_vip_back){
            if(null!= switchPlayerCallback) {
                switchPlayerCallback.backClick(v);
            }
        }
        if(v.getId()==R.id.rl_vip_pay){
            if(null!= switchPlayerCallback) {
                switchPlayerCallback.vipDetailClick(v,memberLevel);
            }
        }
        if(v.getId()==R.id.tv_vipName){
            if(null!= switchPlayerCallback) {
                switchPlayerCallback.vipDetailClick(v,memberLevel);
            }
        }
        if(v.getId()==R.id.tv_jindou){
            // Compares the price with the bean balance of the profile stored as JSON under
            // "personalInfoData": a price of 50 with a balance of 50 fires purchaseVideo, while a
            // balance of 49 shows the shortfall toast. Nothing happens when no profile is stored.
            long jindouNum1= Long.parseLong(jindouNum);

            PersonalInfoData personalInfoData = JSONUtils.fromJson(
                    (String) new SharedPreferencesUtil(mContext).getSharedPreference("personalInfoData",null), PersonalInfoData.class);
            if(null!=personalInfoData){
                if(jindouNum1<=personalInfoData.getUserPersonalResponseDto().getBeansNum()){
                    if(null!= switchPlayerCallback) {
                        switchPlayerCallback.purchaseVideo(v,memberLevel);
                    }
                }else{
                    Toast.makeText(mContext,"金豆余额不足，兑换失败", Toast.LENGTH_SHORT).show();
                }
            }

        }
        if(v.getId()==R.id.tv_jindouzhi){
            // Same balance check as for tv_jindou, for the purchase button in the tip bar.
            long jindouNum1= Long.parseLong(jindouNum);

            PersonalInfoData personalInfoData = JSONUtils.fromJson(
                    (String) new SharedPreferencesUtil(mContext).getSharedPreference("personalInfoData",null), PersonalInfoData.class);
            if(null!=personalInfoData){
                if(jindouNum1<=personalInfoData.getUserPersonalResponseDto().getBeansNum()){
                    if(null!= switchPlayerCallback) {
                        switchPlayerCallback.purchaseVideo(v,memberLevel);
                    }
                }else{
                    Toast.makeText(mContext,"金豆余额不足，兑换失败", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * Hides the tip bar when the user's level meets the required one, for example user level 20
     * with video level 10; otherwise it is shown with wording chosen by tier. When there is no
     * user or VIP info the bar is shown, and level 20 gets the upgrade wording.
     */
    public void handleVipTipsView(int memberLevel){
        this.memberLevel = memberLevel;
        if(cutVipFlag){
            llVipTips.setVisibility(INVISIBLE);
            return;
        }
        if(null!=BaseApplication.userInfo &&  null != BaseApplication.userInfo.getVipInfo()){
            UserInfo.VipInfo vipInfo = BaseApplication.userInfo.getVipInfo();
            if(vipInfo.getMemberLevel()>=memberLevel){
                llVipTips.setVisibility(INVISIBLE);
                // Texts are still set while the bar is hidden, so they are current if
                // setHideVipTips or a later call changes visibility.
                if(this.memberLevel ==10){
                    tv_vipName.setText("立即开通VIP ");
                    tv_jindouzhi.setText(jindouNum+"金豆兑换");
                }else if(this.memberLevel ==20){
                    tv_vipName.setText("立即升级超级VIP ");
                    tv_jindouzhi.setText(jindouNum+"金豆兑换");
                }
            }else{
                llVipTips.setVisibility(VISIBLE);
                if(this.memberLevel ==10){
                    tv_vipName.setText("立即开通VIP ");
                    tv_jindouzhi.setText(jindouNum+"金豆兑换");
                }else if(this.memberLevel ==20){
                    // A user at level 0 facing a tier-20 video gets the "open" wording rather than
                    // "upgrade".
                    if(vipInfo.getMemberLevel()==0){
                        tv_vipName.setText("立即开通超级VIP ");
                        tv_jindouzhi.setText(jindouNum+"金豆兑换");
                    }else{
                        tv_vipName.setText("立即升级超级VIP ");
                        tv_jindouzhi.setText(jindouNum+"金豆兑换");
                    }
                }
            }
        }else{
            llVipTips.setVisibility(VISIBLE);
            if(this.memberLevel ==10){
                tv_vipName.setText("立即开通VIP ");
                tv_jindouzhi.setText(jindouNum+"金豆兑换");
            }else if(this.memberLevel ==20){
                tv_vipName.setText("立即升级超级VIP ");
                tv_jindouzhi.setText(jindouNum+"金豆兑换");
            }
        }
    }

    public void setHideVipTips(){
        if(llVipTips.getVisibility() == View.VISIBLE){
            llVipTips.setVisibility(INVISIBLE);
        }
    }
    //是否显示
    public void handleVipScreenView(int memberLevel){
        // The lock screen appears only if setShowVipScreen(true) was called beforehand, so callers
        // set that flag first. For level 20, the button text and price are updated only when VIP
        // info exists; without it they keep their previous text.
        this.memberLevel = memberLevel;
        if(cutVipFlag){
            rlVipScreen.setVisibility(INVISIBLE);
            return;
        }
        if(showVipScreen){
            rlVipScreen.setVisibility(VISIBLE);
            if(this.memberLevel ==10){
                tv_info.setText("VIP会员免费观看");
                tv_open_vip_tag.setText("开通VIP");
                tv_jindou.setText(jindouNum+"金豆兑换");

            }else if(this.memberLevel ==20){
                tv_info.setText("超级VIP会员免费观看");
                if(null!=BaseApplication.userInfo && null!=BaseApplication.userInfo.getVipInfo()){
                    if(BaseApplication.userInfo.getVipInfo().getMemberLevel()==0){
                        tv_open_vip_tag.setText("开通超级VIP");
                    }else{
                        tv_open_vip_tag.setText("升级超级VIP");
                    }
                    tv_jindou.setText(jindouNum+"金豆兑换");
                }
            }
        }else{
            rlVipScreen.setVisibility(INVISIBLE);
        }
    }

    public void clickStartAction(){
        // With no user info or a logged-out user, the login screen opens and playback does not
        // start.
        if (null==BaseApplication.userInfo || !BaseApplication.userInfo.isLogin()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            getContext().startActivity(intent);
        } else {
            super.clickStartIcon();
        }
    }

    /**
     * 显示切换选择
     */
    private void showSwitchDialog () {
        if (!mHadPlay) {
            return;
        }

        SwitchVideoTypeDialog switchVideoTypeDialog = new SwitchVideoTypeDialog(getContext());
        switchVideoTypeDialog.initList(mUrlList, new SwitchVideoTypeDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //切换视频源
                resolveStartChange (position);
            }
        });
        switchVideoTypeDialog.show();
    }

    /**
     * 非全屏显示
     * @param oldF
     * @param vp
     * @param gsyVideoPlayer
     */
    @Override
    protected void resolveNormalVideoShow (View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Called when leaving fullscreen: gsyVideoPlayer is the fullscreen instance, and its
        // source position, label and VIP state are copied back into this view.
        super.resolveNormalVideoShow (oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            SwitchVideoPlayer switchVideoPlayer = (SwitchVideoPlayer) gsyVideoPlayer;
            mSourcePosition = switchVideoPlayer.mSourcePosition;
            mType = switchVideoPlayer.mType;
            mTypeText = switchVideoPlayer.mTypeText;
            mSwitchSize.setText (mTypeText);

            setShowVipScreen(switchVideoPlayer.showVipScreen);
            handleVipScreenView(switchVideoPlayer.memberLevel);
            handleVipTipsView(switchVideoPlayer.memberLevel);


            // Re-runs setUp with the current list and the copied mSourcePosition, so mUrl matches
            // the source picked in fullscreen, then resumes without seeking.
            setUp (mUrlList, mCache, mCachePath, mTitle);
            onVideoResume (false);
        }
    }

    /**
     * 全屏显示，把当前的清晰度和会员状态带到全屏播放器
     * @param context
     * @param actionBar
     * @param statusBar
     * @return
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen (Context context, boolean actionBar, boolean statusBar) {
        // The cast relies on the base class creating the fullscreen player as an instance of this
        // class; the state copied here is read back by resolveNormalVideoShow on exit.
        SwitchVideoPlayer switchVideoPlayer = (SwitchVideoPlayer) super.startWindowFullscreen (context, actionBar, statusBar);
        switchVideoPlayer.mSourcePosition = mSourcePosition;
        switchVideoPlayer.mListItemRect = mListItemRect;
        switchVideoPlayer.mListItemSize = mListItemSize;
        switchVideoPlayer.mType = mType;
        switchVideoPlayer.mUrlList = mUrlList;
        switchVideoPlayer.mTypeText = mTypeText;
        switchVideoPlayer.mSwitchSize.setText(mTypeText);

        // showVipScreen is set before the handle calls because handleVipScreenView reads it to
        // decide visibility.
        switchVideoPlayer.setShowVipScreen(showVipScreen);
        switchVideoPlayer.handleVipScreenView(memberLevel);
        switchVideoPlayer.handleVipTipsView(memberLevel);

        return switchVideoPlayer;
    }

    /**
     * 切换之后的系统处理，播放新切换的源
     *
     * @param position
     */
    private void resolveStartChange (int position) {
        // A switch happens only while playing or paused; in other states the pick is ignored
        // silently. Picking the source already in use only shows a toast.
        String name = mUrlList.get(position).getName();
        if (mSourcePosition != position) {
            if ((mCurrentState == CURRENT_STATE_PLAYING
                    || mCurrentState == CURRENT_STATE_PAUSE)) {

                showLoading();
                String url = mUrlList.get (position).getUrl ();
                cancelProgressTimer ();
                hideAllWidget ();
                if (mTitle != null && mTitleTextView != null) {
                    mTitleTextView.setText (mTitle);
                }
                // The old position is kept for onError's rollback, because mSourcePosition moves
                // to the new index before the new source is ready.
                mPreSourcePosition = mSourcePosition;
                isChanging = true;
                mTypeText = name;
                mSwitchSize.setText(name);

                mSourcePosition = position;

                // A separate manager with the listener below prepares the new URL, so the current
                // player keeps showing frames until the new one has seeked.
                mTmpManager = GSYVideoManager.tmpInstance (gsyMediaPlayerListener);
                mTmpManager.initContext (getContext ().getApplicationContext ());

                // Must come after mTmpManager is assigned, since resolveChangeUrl updates mUrl
                // only when a temporary manager exists; prepare then reads that new mUrl.
                resolveChangeUrl (mCache, mCachePath, url);

                mTmpManager.prepare (mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath,null);

                changeUiToPlayingBufferingShow ();
            }
        } else {
            Toast.makeText (getContext (), "已经是 " + name, Toast.LENGTH_LONG).show ();
        }
    }

    private void showLoading(){
        // Dismisses any dialog still open, so at most one loading dialog is shown.
        hideLoading();
        mSwitchVideoLoadingDialog = new SwitchVideoLoadingDialog(mContext);
        mSwitchVideoLoadingDialog.show();
    }

    private void hideLoading(){
        if(null!=mSwitchVideoLoadingDialog){
            mSwitchVideoLoadingDialog.dismiss();
            mSwitchVideoLoadingDialog = null;
        }
    }


    /**
     * Does nothing without a temporary manager, so the URL fields change only during a switch.
     */
    private void resolveChangeUrl (boolean cache, File cachePath, String url) {
        if (mTmpManager != null) {
            mCache = cache;
            mCachePath = cachePath;
            mOriginUrl = url;
            mUrl = url;
        }
    }

    /**
     * 切换结束后更新清晰度显示并关闭加载框
     */
    private void resolveChangedResult () {
        // Runs both after a successful swap and, posted from onError, after a failure; in the
        // failure case mSourcePosition was rolled back first, so the label and mUrl return to the
        // previous source.
        isChanging = false;

        String name = mUrlList.get(mSourcePosition).getName();
        String url = mUrlList.get(mSourcePosition).getUrl();
        mTypeText = name;
        mSwitchSize.setText(name);

        resolveChangeUrl (mCache, mCachePath, url);
        // Cleared only after resolveChangeUrl, which needs the manager to be non-null to update
        // the URL fields.
        mTmpManager = null;

        hideLoading();
    }

    /**
     * 切清晰度时
     *
     * 播放错误或正常播放缓存播放和播放流提供的监听
     */
    private GSYMediaPlayerListener gsyMediaPlayerListener = new GSYMediaPlayerListener () {

        @Override
        public void onPrepared () {
            // Starts the new source and seeks it to the old source's current position; if the old
            // one was at 75 seconds, the new one resumes at 75 seconds.
            if (mTmpManager != null) {
                mTmpManager.start ();
                mTmpManager.seekTo (getCurrentPositionWhenPlaying ());
            }
        }

        @Override
        public void onAutoCompletion () {
        }

        @Override
        public void onCompletion () {
        }

        @Override
        public void onBufferingUpdate (int percent) {
        }

        @Override
        public void onSeekComplete () {
            if (mTmpManager != null) {
                // Swap order: keep the old manager, make the temporary one global, move the old
                // listeners to it, detach the old display, attach mSurface to the new player, and
                // release the old player last.
                GSYVideoBaseManager last = GSYVideoManager.instance ();
                GSYVideoManager.changeManager (mTmpManager);
                mTmpManager.setLastListener (last.lastListener ());
                mTmpManager.setListener (last.listener ());
                last.setDisplay (null);

                Debuger.printfError("**** showDisplay onSeekComplete ***** " + mSurface);
                Debuger.printfError("**** showDisplay onSeekComplete isValid***** " + mSurface.isValid());

                mTmpManager.setDisplay (mSurface);

                changeUiToPlayingClear ();
                resolveChangedResult ();
                last.releaseMediaPlayer ();
            }
        }

        @Override
        public void onError (int what, int extra) {
            // Roll back first so that resolveChangedResult, posted to the view's thread, restores
            // the previous source's name and URL.
            mSourcePosition = mPreSourcePosition;
            if (mTmpManager != null) {
                mTmpManager.releaseMediaPlayer ();
            }
            post (new Runnable () {
                @Override
                public void run () {
                    resolveChangedResult ();
                    Toast.makeText (mContext, "change Fail", Toast.LENGTH_LONG).show ();
                }
            });
        }

        @Override
        public void onInfo (int what, int extra) {
        }

        @Override
        public void onVideoSizeChanged () {
        }

        @Override
        public void onBackFullscreen () {
        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoResume(boolean seek) {

        }

        @Override
        public void onVideoResume() {

        }

    };


    //播放完成释放
    @Override
    public void onAutoCompletion () {
        super.onAutoCompletion ();
        // A switch still pending when playback ends is dropped and its player released.
        releaseTmpManager ();
    }

    //播放完成释放
    @Override
    public void onCompletion () {
        super.onCompletion ();
        releaseTmpManager ();
    }

    @Override
    public boolean onSurfaceDestroyed (Surface surface) {
        setDisplay (null);
        return true;
    }

    /**
     * 资源释放
     */
    private void releaseTmpManager () {
        if (mTmpManager != null) {
            mTmpManager.releaseMediaPlayer ();
            mTmpManager = null;
        }
    }

    @Override
    public int getLayoutId () {
        return R.layout.sample_switch_video;
    }

    public SwitchVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SwitchVideoPlayer(Context context) {
        super(context);
    }

    public SwitchVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns false for an empty list. Otherwise it starts at the entry named "标清", or at index 0
     * when no entry matches; names [高清, 标清] choose index 1. That entry's URL goes to the base
     * setUp.
     */
    public boolean setUp (List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        if (url.size () < 1) {
            return false;
        }

        mUrlList = url;

        //默认显示标清
        mSourcePosition = 0;
        for(int i = 0; i< mUrlList.size(); i++){
            if(mUrlList.get(i).getName().equals("标清")){
                mSourcePosition = i;
                break;
            }
        }

        mTypeText = mUrlList.get (mSourcePosition).getName ();

        return setUp (mUrlList.get (mSourcePosition).getUrl (), cacheWithPlay, title);
    }

    /**
     * 设置播放URL
     *
     * @param url         播放地址列表
     * @param cacheWithPlay 是否边播边缓存
     * @param cachePath   缓存路径
     * @param title       title
     * @return
     */
    public boolean setUp (List<SwitchVideoModel> url, boolean cacheWithPlay, File cachePath, String title) {
        // Unlike the three-argument setUp, this keeps the current mSourcePosition, so the index
        // must be valid for the new list.
        mUrlList = url;
        return setUp (mUrlList.get (mSourcePosition).getUrl (), cacheWithPlay, cachePath, title);
    }

    /**
     * Host hooks for the overlay: back, VIP details with the required level, and bean purchase
     * once the balance check has passed.
     */
    public interface SwitchPlayerCallback{
        void backClick(View v);

        void vipDetailClick(View v,int memLevel);

        void purchaseVideo(View v,int memLevel);

    }

    public void setShowVipScreen(boolean showVipScreen) {
        this.showVipScreen = showVipScreen;
    }

    public boolean isShowVipScreen(){
        return showVipScreen;
    }

    public boolean isFullScreen(){
        return mIfCurrentIsFullscreen;
    }

    public String getVideoUrl(){
        return mUrl;
    }

}
