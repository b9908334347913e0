/*
 * Shows a profile page whose mode is fixed once in initView. From the extras and the login in
 * BaseApplication.userInfo, it decides whose page it is (authorId) and whether that is the
 * signed-in user (isOwn). Every tab fragment gets authorId in its arguments, so the id must be
 * settled before initFragment runs. initData fills the header from the extras that arrived and
 * fetches only what is missing: the profile for one's own page, the author stats whenever none
 * were passed. Pull-to-refresh and the follow button call MostlyService with the same authorId,
 * and a successful follow call flips isFollow locally.
 */
package com.brivilio.mycs.ui.activity.zj;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.DoulaScanActivity;
import com.brivilio.mycs.doula.fragment.DoulaPersonCenterFragment;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.mine.PersonalInfoActivity;
import com.brivilio.mycs.ui.fragment.personal.ArticalFragment;
import com.brivilio.mycs.ui.fragment.personal.CommentFragment;
import com.brivilio.mycs.ui.fragment.personal.ReplyFragment;
import com.brivilio.mycs.ui.fragment.personal.VideoFragment;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.bumptech.glide.Glide;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's home page: avatar, name, title and unit, counts, skills and introduction, and tabs of
 * the user's doula posts, articles, videos, comments and replies. One's own page (opened with the
 * personal info, or with nothing) also shows the gold beans, rank and invite code and may edit the
 * profile; another author's page (opened with that author's stats) offers follow / unfollow.
 */
public class PersonalHomePageActivity extends BaseActivity {

    @BindView(R.id.tdv_activity_persion_homepager_title)
    TitleDefaultView titleView;
    @BindView(R.id.vp_artical)
    ViewPager vp;
    @BindView(R.id.tab_activity_persion_homepager)
    TabLayout tabs;
    @BindView(R.id.tv_edit_info)
    TextView tv_edit_info;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_academicName)
    TextView tv_academicName;
    @BindView(R.id.ll_invite_code)
    LinearLayout ll_invite_code;
    @BindView(R.id.tv_departmentName)
    TextView tv_departmentName;
    @BindView(R.id.ll_doula_num)
    LinearLayout ll_doula_num;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.ll_article)
    LinearLayout ll_article;
    @BindView(R.id.tv_doula_num)
    TextView tv_doula_num;
    @BindView(R.id.tv_article_num)
    TextView tv_article_num;
    @BindView(R.id.tv_video_num)
    TextView tv_video_num;
    @BindView(R.id.tv_follow_num)
    TextView tv_follow_num;
    @BindView(R.id.tv_fans_num)
    TextView tv_fans_num;
    @BindView(R.id.tv_skill)
    ExpandableTextView tv_skill;
    @BindView(R.id.tv_introduction)
    ExpandableTextView tv_introduction;
    @BindView(R.id.civ_part_course_card_pic)
    CircleImageView circleImageView;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.iv_dengji)
    ImageView iv_dengji;
    @BindView(R.id.tv_jindou)
    TextView tv_jindou;
    @BindView(R.id.tv_duanwei)
    TextView tv_duanwei;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_invitecode)
    TextView tv_invitecode;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    @BindView(R.id.srl_fm_mine_page)
    SmartRefreshLayout srl_fm_mine_page;

    /** Extra keys; "personalInfoData" is also what MineHomeFragment passes. */
    private static final String PERSONAL_INFO_DATA = "personalInfoData";
    /**
     * Keys for the other extras; IS_FOLLOW is only put by the five-argument open.
     */
    private static final String AUTHOR_STAT_DATA = "authorStatData";
    private static final String TYPE = "type";
    private static final String IS_FOLLOW = "isFollow";

    /** Tab titles, in the order of the fragments; "article" opens on 1, "video" on 2, else 0. */
    private final String[] mTitles = {"抖啦", "文章", "视频", "评论", "回复"};

    /**
     * Either may be null; which of them arrived decides the page's mode in initView, and later
     * fetches replace them.
     */
    PersonalInfoData personalInfoData;
    AuthorStatData authorStatData;
    /**
     * Tab to open first: "article", "video", or anything else for the first tab.
     */
    String type;
    /**
     * False when the page is opened without the flag, as through the four-argument open.
     */
    boolean isFollow;
    /** Whose page this is. */
    String authorId;
    /**
     * True only when authorId equals the signed-in user's id, so a logged-out viewer never has an
     * own page.
     */
    boolean isOwn;

    /**
     * One's own page: personalInfoData is the user's profile, authorStatData the user's counts.
     */
    public static void open(Context context, PersonalInfoData personalInfoData, AuthorStatData authorStatData, String type) {
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        intent.putExtra(PERSONAL_INFO_DATA, personalInfoData);
        intent.putExtra(AUTHOR_STAT_DATA, authorStatData);
        intent.putExtra(TYPE, type);
        // The NEW_TASK flag lets callers start the page from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Any author's page (personalInfoData is null): authorStatData gives the author and the
     * counts, isFollow whether the user follows the author.
     */
    public static void open(Context context, PersonalInfoData personalInfoData, AuthorStatData authorStatData, String type, boolean isFollow) {
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        intent.putExtra(PERSONAL_INFO_DATA, personalInfoData);
        intent.putExtra(AUTHOR_STAT_DATA, authorStatData);
        intent.putExtra(TYPE, type);
        intent.putExtra(IS_FOLLOW, isFollow);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_persional_homepager;
    }

    @Override
    protected void initView() {
        titleView.setTitle("个人主页");
        titleView.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        // The extras are read before anything else so the mode decision below can use them.
        personalInfoData = (PersonalInfoData) getIntent().getSerializableExtra(PERSONAL_INFO_DATA);
        authorStatData = (AuthorStatData) getIntent().getSerializableExtra(AUTHOR_STAT_DATA);
        type = getIntent().getStringExtra(TYPE);
        isFollow = getIntent().getBooleanExtra(IS_FOLLOW, false);

        String ownId = null;
        // ownId stays null when nobody is signed in.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            ownId = BaseApplication.userInfo.getLoginData().getUserId();
        }
        // Opened with the profile, or with nothing at all, it is the user's own page.
        if (personalInfoData != null || authorStatData == null) {
            authorId = ownId;
        } else {
            // Example: opened with only authorStatData for user 42 while signed in as 42, authorId
            // becomes 42 and isOwn is true, so an author link to oneself still shows the edit
            // button.
            authorId = authorStatData.getUserId();
        }
        // With no login and no author stats, authorId is null and isOwn false, so neither editing
        // nor any fetch by id can run.
        isOwn = authorId != null && authorId.equals(ownId);

        tv_edit_info.setVisibility(isOwn ? View.VISIBLE : View.GONE);
        tv_attention.setVisibility(isOwn ? View.GONE : View.VISIBLE);
        // Own-only fields start hidden; showPersonalInfo shows each one only when the profile has
        // a value for it.
        ll_invite_code.setVisibility(View.GONE);
        tv_jindou.setVisibility(View.GONE);
        tv_duanwei.setVisibility(View.GONE);
        // Sets the follow label from the extra before any network answer.
        updateAttention();

        tv_edit_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editInfo();
            }
        });
        tv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                attention();
            }
        });
        iv_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR screen needs the author stats; until they are loaded the tap does
                // nothing.
                if (authorStatData != null) {
                    DoulaScanActivity.open(mContext, authorStatData);
                }
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever the invite label shows, which is empty until the profile
                // supplies a code.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", tv_invitecode.getText().toString()));
                showToast("复制成功");
            }
        });
        // The count blocks jump to the matching tab (posts 0, articles 1, videos 2), following the
        // order built in initFragment.
        ll_doula_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(0);
            }
        });
        ll_article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(1);
            }
        });
        ll_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp.setCurrentItem(2);
            }
        });
        // Only pull-to-refresh is enabled on this layout.
        srl_fm_mine_page.setEnableLoadMore(false);
        srl_fm_mine_page.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the author stats are reloaded; the refresh indicator is closed at once, not
                // when the answer arrives.
                getAuthorStat();
                srl_fm_mine_page.finishRefresh();
            }
        });
        // Must run after authorId is set, since each fragment copies the id into its arguments
        // here.
        initFragment();
    }

    @Override
    protected void initData() {
        // Draws whichever extras arrived, then fills gaps over the network; both show methods
        // return early on null data.
        showPersonalInfo();
        showAuthorStat();
        // Another author's page never fetches a profile; its header text comes from the author
        // stats.
        if (isOwn && personalInfoData == null) {
            getPersonalInfo();
        }
        // Fetches stats only when none were passed; getAuthorStat itself returns early when
        // authorId is empty.
        if (authorStatData == null) {
            getAuthorStat();
        }
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * The header's edit button (bound by PersonalHomePageActivity_ViewBinding).
     */
    public void onViewClicked(View view) {
        editInfo();
    }

    private void editInfo() {
        // Guards the public click path as well, so another author's page cannot open the profile
        // editor.
        if (!isOwn) {
            return;
        }
        Intent intent = new Intent(mContext, PersonalInfoActivity.class);
        // Passes the profile as loaded so far, which is still null if getPersonalInfo has not
        // answered yet.
        intent.putExtra(PERSONAL_INFO_DATA, personalInfoData);
        startActivity(intent);
    }

    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        // Each tab gets authorId under its own class's key, so every list is scoped to this page's
        // author.
        fragments.add(withAuthor(new DoulaPersonCenterFragment(), DoulaPersonCenterFragment.AUTHORID));
        fragments.add(withAuthor(new ArticalFragment(), ArticalFragment.AUTHORID));
        fragments.add(withAuthor(new VideoFragment(), VideoFragment.AUTHORID));
        fragments.add(withAuthor(new CommentFragment(), CommentFragment.AUTHORID));
        fragments.add(withAuthor(new ReplyFragment(), ReplyFragment.AUTHORID));
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps all five pages alive so switching tabs does not recreate them.
        vp.setOffscreenPageLimit(fragments.size());
        tabs.setupWithViewPager(vp);
        // The starting tab is set after setupWithViewPager so the tab strip follows the chosen
        // page.
        if ("article".equals(type)) {
            vp.setCurrentItem(1);
        } else if ("video".equals(type)) {
            vp.setCurrentItem(2);
        } else {
            vp.setCurrentItem(0);
        }
    }

    /**
     * authorId may be null here, and the fragments then receive a null id.
     */
    private Fragment withAuthor(Fragment fragment, String key) {
        Bundle bundle = new Bundle();
        bundle.putString(key, authorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> all;

        MyPagerAdapter(FragmentManager fm, List<Fragment> all) {
            super(fm);
            this.all = all;
        }

        @Override
        public int getCount() {
            return all.size();
        }

        @Override
        public Fragment getItem(int position) {
            return all.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are looked up by position, so mTitles must keep the same order and length as
            // the fragment list.
            return mTitles[position];
        }
    }

    /**
     * Own page only: gold beans, rank and invite code, and skills and introduction from the
     * profile.
     */
    private void showPersonalInfo() {
        // Returns when the profile or its nested object is absent, leaving any author-stat text in
        // place.
        if (personalInfoData == null || personalInfoData.getUserPersonalResponseDto() == null) {
            return;
        }
        PersonalInfoData.UserPersonalResponseDtoBean info = personalInfoData.getUserPersonalResponseDto();
        // The real name wins over the nickname. Company and department are joined with a space, or
        // the department stands alone when there is no company.
        tv_userName.setText(TextUtils.isEmpty(info.getRealName()) ? info.getNickname() : info.getRealName());
        tv_academicName.setText(info.getAcademicName());
        tv_departmentName.setText(TextUtils.isEmpty(info.getCompany()) ? info.getDepartment() : info.getCompany() + " " + info.getDepartment());
        tv_skill.setContent(TextUtils.isEmpty(info.getSkill()) ? "擅长：暂无" : "擅长：" + info.getSkill());
        tv_introduction.setContent(TextUtils.isEmpty(info.getIntroduction()) ? "简介：暂无" : "简介：" + info.getIntroduction());
        tv_jindou.setVisibility(View.VISIBLE);
        tv_jindou.setText("金豆:" + info.getBeansNum());
        // Rank text, rank icon and invite code are each applied only when non-empty, so blank
        // values leave those views hidden or unchanged.
        if (!TextUtils.isEmpty(info.getRankName())) {
            tv_duanwei.setVisibility(View.VISIBLE);
            tv_duanwei.setText(info.getRankName());
        }
        if (!TextUtils.isEmpty(info.getRankIconUrl())) {
            Glide.with(this).load(info.getRankIconUrl()).into(iv_dengji);
        }
        if (!TextUtils.isEmpty(info.getInviteCode())) {
            ll_invite_code.setVisibility(View.VISIBLE);
            tv_invitecode.setText(info.getInviteCode());
        }
    }

    private void showAuthorStat() {
        if (authorStatData == null) {
            return;
        }
        GlideUtil.loadAvatar(authorStatData.getAvatar(), circleImageView);
        // The profile takes precedence for name, title and unit; the stats fill them only when no
        // profile exists, while the avatar and counts always come from the stats.
        if (personalInfoData == null) {
            tv_userName.setText(authorStatData.getAuthorName());
            tv_academicName.setText(authorStatData.getAcademic());
            tv_departmentName.setText(TextUtils.isEmpty(authorStatData.getCompany()) ? authorStatData.getDepartment()
                    : authorStatData.getCompany() + " " + authorStatData.getDepartment());
            if (!TextUtils.isEmpty(authorStatData.getRankIconUrl())) {
                Glide.with(this).load(authorStatData.getRankIconUrl()).into(iv_dengji);
            }
        }
        // Appending an empty string turns each count into a CharSequence, so setText never takes a
        // number as a resource id.
        tv_doula_num.setText(authorStatData.getDoulaNum() + "");
        tv_article_num.setText(authorStatData.getArticleNum() + "");
        tv_video_num.setText(authorStatData.getVideoNum() + "");
        tv_follow_num.setText(authorStatData.getFollowNum() + "");
        tv_fans_num.setText(authorStatData.getFansNum() + "");
    }

    private void updateAttention() {
        tv_attention.setText(isFollow ? "已关注" : "+ 关注");
    }

    private void getPersonalInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(),
                new RxSubscriber<Result>(mContext) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            // The fetched profile replaces the field and is redrawn over the
                            // header text the stats may have set.
                            personalInfoData = result.getData(PersonalInfoData.class);
                            showPersonalInfo();
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            showToast(message);
                        }
                    }
                });
    }

    private void getAuthorStat() {
        if (TextUtils.isEmpty(authorId)) {
            return;
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(authorId),
                new RxSubscriber<Result>(mContext) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            AuthorStatData data = result.getData(AuthorStatData.class);
                            // A success answer without data keeps the stats already shown.
                            if (data != null) {
                                authorStatData = data;
                                showAuthorStat();
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            showToast(message);
                        }
                    }
                });
    }

    /**
     * Follows or unfollows the author; the server toggles, and the label follows.
     */
    private void attention() {
        // A logged-out user is sent to login, and no server call is made.
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            showLogin();
            return;
        }
        if (TextUtils.isEmpty(authorId)) {
            return;
        }
        // The request carries only the author id, and success inverts the local flag instead of
        // reading the answer. The label therefore stays correct only if the isFollow extra matched
        // the server when the page opened.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).userFollow(Long.parseLong(authorId)),
                new RxSubscriber<Result>(mContext) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            isFollow = !isFollow;
                            updateAttention();
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            showToast(message);
                        }
                    }
                });
    }
}
