/*
 * Lets the user step a slider through a fixed list of resolution labels. Every progress change,
 * whether from a drag or from code, writes the matching label. The width and height block is shown
 * only on the final step. The constructor inflates the layout, sizes the slider to the label
 * array, installs the listener and then moves to the default step.
 */
package com.alivc.live.baselive_common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.alivc.live.baselive_common.databinding.PushResolutionViewLayoutBinding;

/**
 * The push resolution setting: a slider over the preset resolutions and a last "custom" step
 * that opens width and height fields.
 */
public class LivePushResolutionView extends LinearLayout {

    /**
     * The custom step must stay last: showResolution treats index length - 1 as custom, and the
     * slider max comes from this array's length. A preset added before it keeps both in step.
     */
    private static final String[] RESOLUTIONS = {"180P", "240P", "360P", "480P", "540P", "720P", "1080P", "自定义"};
    /** 540P, the step the slider starts on. */
    private static final int DEFAULT_INDEX = 4;

    private final PushResolutionViewLayoutBinding binding;

    public LivePushResolutionView(Context context) {
        this(context, null);
    }

    public LivePushResolutionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = PushResolutionViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // A max of length - 1 maps progress 0..7 one-to-one onto the eight labels; for example,
        // progress 7 gives "自定义".
        binding.resolutionSeekbar.setMax(RESOLUTIONS.length - 1);
        binding.resolutionSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showResolution(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.resolutionSeekbar.setProgress(DEFAULT_INDEX);
        // Called directly so the label and custom block are set by the constructor itself, whether
        // or not setProgress triggered the listener.
        showResolution(DEFAULT_INDEX);
    }

    private void showResolution(int index) {
        binding.resolutionText.setText(RESOLUTIONS[index]);
        // Only the last index shows the custom fields; every preset hides them with GONE, so they
        // take no space.
        binding.customResolutionRoot.setVisibility(index == RESOLUTIONS.length - 1 ? View.VISIBLE : View.GONE);
    }
}
