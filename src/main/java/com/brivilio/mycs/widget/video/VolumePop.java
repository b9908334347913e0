package com.brivilio.mycs.widget.video;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.brivilio.mycs.Constants;
import com.brivilio.mycs.R;
import com.brivilio.mycs.util.UIUtils;

/**
 * The player's volume bar: a vertical bar over the media controller, between it and the top bar.
 * A value set on it goes out as the volume broadcast, which the player's VolumeTrackingReceiver
 * sets on the music stream.
 */
public class VolumePop extends PlayerPop implements VerticalSeekBar.OnSeekBarChangeListener {

    private VerticalSeekBar seekBar;

    public VolumePop(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_player_volume;
    }

    @Override
    protected int getPopWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getPopHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void initView(View parent) {
        seekBar = (VerticalSeekBar) parent.findViewById(R.id.pop_volume_sb);
        seekBar.setOnSeekBarChangeListener(this);
    }

    /** parent: the media controller; the bar reaches up to its top bar. */
    @Override
    protected void showPop(View parent, int[] location) {
        int topbarHeight = parent instanceof TrainMediaController ? ((TrainMediaController) parent).getTopbarHeight() : 0;
        setHeight(location[1] - topbarHeight - UIUtils.getStatusBarHeight());
        showAtLocation(parent, Gravity.BOTTOM | Gravity.RIGHT, 0, parent.getHeight());
    }

    @Override
    public void onClick(View v) {
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void setMaxProgress(int maxProgress) {
        seekBar.setMax(maxProgress);
    }

    @Override
    public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(VerticalSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(VerticalSeekBar seekBar) {
        Intent intent = new Intent(Constants.Player.VOLUME_ACTION);
        intent.putExtra(Constants.Player.VOLUME_BROADCAST, seekBar.getProgress());
        context.sendBroadcast(intent);
    }
}
