/*
 * Wraps an OptionSelectorView in a bottom-sheet dialog. setData passes the option list and
 * starting index straight to the selector. The confirm button reads the selection back and reports
 * it through the registered listener before closing, while cancel closes without reporting.
 */
package com.alivc.live.baselive_common;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alivc.live.baselive_common.databinding.PushConfigDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * The bottom sheet that picks one push setting from a list: cancel closes it, confirm hands the
 * picked option and its index to the listener and closes it.
 */
public class PushConfigBottomSheet extends BottomSheetDialog {

    private final PushConfigDialogBinding binding;
    private OnPushConfigSelectorListener mOnPushConfigSelectorListener;

    public PushConfigBottomSheet(@NonNull Context context, int theme) {
        super(context, theme);
        // Inflated with the dialog's own inflater and set as content in the constructor, so the
        // selector exists before setData is called.
        binding = PushConfigDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is reported when no listener is set or when the selector has no valid
                // selection, for example after an out-of-range default index. The sheet is
                // dismissed in every case.
                if (mOnPushConfigSelectorListener != null && binding.optionSelectorView.getSelectedOption() != null) {
                    mOnPushConfigSelectorListener.confirm(binding.optionSelectorView.getSelectedOption(),
                            binding.optionSelectorView.getSelectedIndex());
                }
                dismiss();
            }
        });
    }

    public void setData(List<String> options, int defIndex) {
        binding.optionSelectorView.setData(options, defIndex);
    }

    public void setOnPushConfigSelectorListener(OnPushConfigSelectorListener listener) {
        mOnPushConfigSelectorListener = listener;
    }

    public interface OnPushConfigSelectorListener {
        /**
         * selector is the option text and selectorIndex is its position in the list passed to
         * setData.
         */
        void confirm(String selector, int selectorIndex);
    }
}
