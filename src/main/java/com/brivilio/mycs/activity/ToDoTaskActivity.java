/*
 * Shows two task lists, common and SOP, as the two pages of a ViewPager, kept in step with a
 * two-button RadioGroup and a sliding cursor image. Each page is a TaskFragment, and its "action"
 * argument picks the list it loads. The intent extras pick the starting page. If they hold a
 * non-empty video URL and title, a dialog offers to cache that video. On confirm, the playlist
 * file is downloaded to the sdcard, and its parsed entries and path are handed to
 * DownloadSourcesService. The radio listener moves the pager, and the page listener checks the
 * matching button and slides the cursor.
 */
package com.brivilio.mycs.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.fragment.TaskFragment;
import com.brivilio.mycs.service.DownloadSourcesService;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.FileUtil;
import com.brivilio.mycs.util.NetworkUtil;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.ArrayList;

/**
 * 任务单列表类
 *
 */
public class ToDoTaskActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

    private RadioGroup taskRadioGroup;
    private RadioButton commonTaskRb;
    private RadioButton sopTaskRb;
    private ImageView cursorImage;
    /**
     * Per-tab cursor offset in pixels, returned by UIUtils.initTabCursor for two tabs;
     * onPageScrolled multiplies it by the scroll position.
     */
    private int cursorWidth;
    private ViewPager viewPager;
    private TaskFragment commonTaskFragment;
    private TaskFragment sopTaskFragment;
    /**
     * List order fixes page indexes: index 0 is the common fragment and index 1 the SOP fragment,
     * matching COMMON_TAB and SOP_TAB.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Indexed by COMMON_TAB and SOP_TAB; onCreate marks the tab shown at launch.
     */
    private boolean[] tabSelected = {false, false};

    private static final int COMMON_TAB = 0;
    private static final int SOP_TAB = 1;

    /**
     * Holds the running playlist download; both callbacks cancel it and reset it to null once they
     * run.
     */
    private HttpHandler downloadHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);

        ((TopNavigationBar) findViewById(R.id.top_navigation_bar)).setLeftBtnOnClickedListener(this);

        // The cursor must exist before the pager is set up, because the page listener reads
        // cursorImage and cursorWidth as soon as the pager scrolls.
        initCursor();

        initViewPager();
        taskRadioGroup = (RadioGroup) findViewById(R.id.task_rg);
        taskRadioGroup.setOnCheckedChangeListener(new CheckListener());


        // These buttons must be assigned before setCurrentItem below, since onPageSelected checks
        // them.
        commonTaskRb = (RadioButton) findViewById(R.id.common_task_rb);
        sopTaskRb = (RadioButton) findViewById(R.id.sop_task_rb);

        // A missing extra reads as false, so the common page is the default. Selecting the SOP
        // page fires onPageSelected, which checks sopTaskRb; CheckListener then asks for the page
        // already shown, and ViewPager ignores that, so the listeners do not loop.
        if(getIntent().getBooleanExtra("is_show_sop_tag", false)){
            viewPager.setCurrentItem(SOP_TAB);
            tabSelected[SOP_TAB] = true;
        }else{
            viewPager.setCurrentItem(COMMON_TAB);
            tabSelected[COMMON_TAB] = true;
        }

        // The "" default covers a missing key, and the null checks cover a key stored as null. The
        // dialog opens only when both are non-empty; for example, a URL with an empty title shows
        // nothing.
        String mVideoUrl = getIntent().getExtras().getString("mVideoUrl", "");
        String mTitle = getIntent().getExtras().getString("mTitle", "");
        if(mVideoUrl != null && !mVideoUrl.equals("")){
            if(mTitle != null && !mTitle.equals("")){
                showCacheDialog(mVideoUrl, mTitle);
            }
        }
    }

    /**
     * 显示缓存视频窗口
     * @param url 视频地址
     */
    private void showCacheDialog(final String url, String title){
        // The option button starts the download and then dismisses the dialog; the cancel button
        // only dismisses it.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.item_dialog_cache_notify, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        TextView titleTv = (TextView) dialogView.findViewById(R.id.title);
        titleTv.setText("提示");
        TextView messageTv = (TextView) dialogView.findViewById(R.id.message);
        messageTv.setText("是否缓存" + title + "任务视频?");
        dialogView.findViewById(R.id.option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadVideo(url);
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The target is /mnt/sdcard/mycs/ plus AppUtil.getFileName(url). The same file is both the
     * download target and the playlist parsed afterwards.
     */
    private void downloadVideo(final String url){
        final String m3u8Path = "/mnt/sdcard/mycs/" + AppUtil.getFileName(url);
        String cachePath = "/mnt/sdcard/mycs/" + AppUtil.getFileName(url);

        HttpUtils httpUtils = new HttpUtils();
        // In the xUtils download call, the true argument resumes a partial file and the false one
        // keeps the target name instead of renaming it from the response.
        downloadHandler = httpUtils.download(url, cachePath, true, false, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                // The downloaded file is parsed into the "task_infos" extra and sent to the
                // service with its path; the service then fetches the entries.
                Intent intent = new Intent(context, DownloadSourcesService.class);
                intent.putExtra("task_infos", AppUtil.parsePlaylist(m3u8Path));
                intent.putExtra("m3u8_path", m3u8Path);
                context.startService(intent);
                // The handler is released once the work has been handed off, so a later download
                // starts from a null field.
                downloadHandler.cancel(true);
                downloadHandler = null;
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // With network up, a playlist already on disk is handed to the service. Otherwise
                // a toast reports the failure and nothing retries. Without network,
                // only a toast is shown and nothing retries.
                downloadHandler.cancel(true);
                downloadHandler = null;
                if(NetworkUtil.isNetworkAvailable(context)){
                    if(FileUtil.fileExists(m3u8Path)){
                        Intent intent = new Intent(context, DownloadSourcesService.class);
                        intent.putExtra("task_infos", AppUtil.parsePlaylist(m3u8Path));
                        intent.putExtra("m3u8_path", m3u8Path);
                        context.startService(intent);
                    }else{
                        Toast.makeText(context, "视频缓存失败", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(context, context.getString(R.string.error_network_unavailable), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    private void initCursor() {
        cursorImage = (ImageView) findViewById(R.id.message_cursor_im);
        // Two tabs are passed, so the returned width is the shift per page.
        cursorWidth = UIUtils.initTabCursor(this, cursorImage, 2);
    }



    private void initViewPager() {
        commonTaskFragment = new TaskFragment();
        Bundle bundle = new Bundle();
        // The "action" value tells each TaskFragment which list to load: "getCommonTask" here and
        // "getSOPTask" for the second page.
        bundle.putString("action", "getCommonTask");
        commonTaskFragment.setArguments(bundle);

        sopTaskFragment = new TaskFragment();
        Bundle bundleSop = new Bundle();
        bundleSop.putString("action", "getSOPTask");
        sopTaskFragment.setArguments(bundleSop);

        fragments.add(commonTaskFragment);
        fragments.add(sopTaskFragment);

        viewPager = (ViewPager) findViewById(R.id.task_view_pager);
        TaskPagerAdapter pagerAdapter = new TaskPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive while either one is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());

    }

    /**
     * Serves the shared fragment list directly, so getItem returns the instances built in
     * initViewPager.
     */
    private class TaskPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public TaskPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public TaskPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Delegates to the FragmentPagerAdapter default, which reports items as unchanged, so
         * notifyDataSetChanged does not rebuild pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }

    /**
     * Only the two task buttons move the pager; any other id is ignored.
     */
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.common_task_rb:
                    viewPager.setCurrentItem(COMMON_TAB);
                    break;
                case R.id.sop_task_rb:
                    viewPager.setCurrentItem(SOP_TAB);
                    break;
            }
        }
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * i is the index of the leftmost visible page and v the fraction scrolled past it, so
         * leftMargin = cursorWidth * (i + v). For example, with a width of 360, halfway from page
         * 0 to 1 gives 180.
         */
        @Override
        public void onPageScrolled(int i, float v, int i1) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursorImage.getLayoutParams();
            params.leftMargin = (int) (cursorWidth * i + v * cursorWidth);
            // 按滑动进度移动游标
            cursorImage.setLayoutParams(params);

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

        @Override
        public void onPageSelected(int i) {
            // Checking an already-checked button fires no change event, and setting the pager to
            // its current page does nothing, so this sync does not loop.
            if (i == 0) {
                commonTaskRb.setChecked(true);
            } else if (i == 1) {
                sopTaskRb.setChecked(true);
            }
        }
    }



}
