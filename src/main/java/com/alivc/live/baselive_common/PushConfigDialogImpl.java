/*
 * Shows a bottom-sheet picker for a push setting, taking the option labels from the id of the view
 * that was tapped. showConfigDialog asks getTips for the labels, creates one PushConfigBottomSheet
 * on first use, gives it a default index and a fresh confirm listener, then shows it. The chosen
 * index is written back into the view's tag, so the next call for the same view opens on the last
 * choice rather than on the caller's default. destroy dismisses a sheet that is still visible.
 */
package com.alivc.live.baselive_common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alivc.live.baselive_common.PushConfigBottomSheet.OnPushConfigSelectorListener;

import java.util.Arrays;
import java.util.List;

public class PushConfigDialogImpl {

    /**
     * Created on first use and shared by every later view; each show replaces its data and its
     * listener.
     */
    private PushConfigBottomSheet mDialog;

    @Nullable
    private List<String> getTips(Context context, int viewId) {
        List<String> tips = null;
        if (viewId == R.id.quality_modes) {
            tips = Arrays.asList(context.getResources().getString(R.string.quality_resolution_first),
                    context.getResources().getString(R.string.quality_fluency_first),
                    context.getResources().getString(R.string.quality_custom));
        } else if (viewId == R.id.audio_channel) {
            tips = Arrays.asList(context.getResources().getString(R.string.single_track),
                    context.getResources().getString(R.string.dual_track));
        } else if (viewId == R.id.audio_profiles) {
            tips = Arrays.asList(context.getResources().getString(R.string.setting_audio_aac_lc),
                    context.getResources().getString(R.string.setting_audio_aac_he),
                    context.getResources().getString(R.string.setting_audio_aac_hev2),
                    context.getResources().getString(R.string.setting_audio_aac_ld));
        } else if (viewId == R.id.video_encoder_type) {
            tips = Arrays.asList(context.getResources().getString(R.string.h264),
                    context.getResources().getString(R.string.h265));
        } else if (viewId == R.id.b_frame_num) {
            tips = Arrays.asList("0", "1", "3");
        } else if (viewId == R.id.main_orientation) {
            tips = Arrays.asList(context.getResources().getString(R.string.portrait),
                    context.getResources().getString(R.string.homeLeft),
                    context.getResources().getString(R.string.homeRight));
        } else if (viewId == R.id.setting_display_mode) {
            tips = Arrays.asList(context.getResources().getString(R.string.display_mode_full),
                    context.getResources().getString(R.string.display_mode_fit),
                    context.getResources().getString(R.string.display_mode_cut));
        } else if (viewId == R.id.push_mode) {
            tips = Arrays.asList(context.getResources().getString(R.string.video_push_streaming),
                    context.getResources().getString(R.string.audio_only_push_streaming),
                    context.getResources().getString(R.string.video_only_push_streaming));
        }

        return tips;
    }

    public void destroy() {
        // The sheet is dismissed and released only while it is showing; a hidden sheet stays
        // referenced and the next show reuses it.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void showConfigDialog(View view, OnPushConfigSelectorListener configSelectorListener, int def) {
        List<String> tips = getTips(view.getContext(), view.getId());

        // Example: push_mode has three labels, so def 0 to 2 opens the sheet, while def 3 returns
        // without showing anything; an unknown view id also returns silently.
        if (tips != null && def < tips.size()) {
            if (mDialog == null) {
                mDialog = new PushConfigBottomSheet(view.getContext(), R.style.AIO_BottomSheetDialog);
            }

            // A tag left by an earlier confirm wins over def. For example, tag 2 opens on the
            // third label even when def is 0.
            Object defTag = view.getTag();
            int defIndex = def;
            if (defTag instanceof Integer) {
                defIndex = (int) defTag;
            }
            mDialog.setData(tips, defIndex);

            // Replaced on every show because the sheet is shared, so the callback updates the view
            // that opened it this time.
            mDialog.setOnPushConfigSelectorListener(new OnPushConfigSelectorListener() {
                @Override
                public void confirm(String selector, int selectorIndex) {
                    // Stored before the caller is notified, so the tag already holds the new index
                    // if the caller reads it.
                    view.setTag(selectorIndex);
                    if (view instanceof TextView) {
                        ((TextView) view).setText(selector);
                    }
                    if (configSelectorListener != null) {
                        configSelectorListener.confirm(selector, selectorIndex);
                    }
                }
            });

            mDialog.show();
        }
    }
}
