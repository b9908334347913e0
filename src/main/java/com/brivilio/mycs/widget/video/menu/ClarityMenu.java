/*
 * Presents a two-entry clarity chooser that switches the video view between urls[0] for high and
 * urls[1] for low while keeping the playback position. It highlights the chosen entry and copies
 * its text into an external label.
 */
package com.brivilio.mycs.widget.video.menu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brivilio.mycs.R;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.video.AppVideoView;

public class ClarityMenu extends BaseVideoMenu {

    @InjectView(R.id.tv_clarity_hight)
    TextView tvClarityHight;
    @InjectView(R.id.tv_clarity_low)
    TextView tvClarityLow;

    AppVideoView videoView;
    TextView clarityLabel;
    String[] urls;

    public ClarityMenu(Context context, AppVideoView videoView, String[] urls, TextView clarityLabel) {
        super(context);
        // initView runs before the fields below are set; those fields are only read later by the
        // click handlers.
        initView(context);

        this.videoView = videoView;
        this.urls = urls;
        this.clarityLabel = clarityLabel;
    }

    private void initView(Context context) {
        View v = View.inflate(context, R.layout.pup_clarity_menu, null);
        setContentView(v);
        ButterKnife.inject(this, v);

        // This overrides the half width set by BaseVideoMenu with a quarter, e.g. 1080 px gives
        // 270.
        setWidth(UIUtils.getScreenWidth(context) >> 2);
    }


    @OnClick(R.id.tv_clarity_low)
    void selectLowClarity() {
        videoView.prepareSourceChange();
        // The position is captured before the new path is loaded, then reapplied with seekTo so
        // playback resumes at the same point.
        int currentPosition = videoView.getCurrentPosition();
        // urls must hold at least two entries.
        videoView.getmVideoView().setVideoPath(urls[1]);
        videoView.seekTo((long) currentPosition);

        tvClarityHight.setTextColor(Color.WHITE);
        tvClarityLow.setTextColor(0xFF0BBE06);
        clarityLabel.setText(tvClarityLow.getText());
    }

    @OnClick(R.id.tv_clarity_hight)
    void selectHighClarity() {
        videoView.prepareSourceChange();

        int currentPosition = videoView.getCurrentPosition();
        videoView.getmVideoView().setVideoPath(urls[0]);
        videoView.seekTo((long) currentPosition);

        tvClarityHight.setTextColor(0xFF0BBE06);
        tvClarityLow.setTextColor(Color.WHITE);
        clarityLabel.setText(tvClarityHight.getText());
    }
}
