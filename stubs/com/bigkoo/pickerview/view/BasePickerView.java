// Stand-in for Android-PickerView (bigkoo, com.bigkoo.pickerview.view.BasePickerView): holds a picker's content in
// a container shown either in a Dialog (isDialog) or at the bottom of the activity's content over a dimmed layer;
// the default content is a bar with cancel / title / confirm over the wheels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a white content panel inside a full-size root view. In dialog mode the root becomes the
 * Dialog's content. Otherwise show() adds the root over the activity's content view, with a dimmed
 * backdrop that dismisses on tap. Unlike the library, showing and dismissing happen at once, with
 * no slide animation.
 */
public abstract class BasePickerView {

    /** Settings shared by the time and options builders. */
    public static class Options {
        public boolean isDialog;
        public View.OnClickListener cancelListener;
        public int layoutRes;
        public CustomListener customListener;
        public String title = "";
        public int textSizeContent = 18;
        public int itemsVisibleCount = 5;
        public float lineSpacingMultiplier = 1.6f;
        public boolean alphaGradient;
        public int dividerColor = 0xFFd5d5d5;
        public Integer textColorCenter;
    }

    protected final Context context;
    protected final Options options;
    private final FrameLayout rootView;
    private final FrameLayout contentContainer;
    private Dialog dialog;
    private boolean showing;

    protected BasePickerView(Context context, Options options) {
        this.context = context;
        this.options = options;
        rootView = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(rootView);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> dismiss());
        }
    }

    /** Puts the wheels (in order) into the custom layout if one was given, else into the default bar + row. */
    protected List<WheelView> buildContent(int wheelCount) {
        List<WheelView> wheels = new ArrayList<>();
        // A custom layout's wheels are collected here in view-tree order, depth first, rather than
        // looked up by the library's view ids. The layout must therefore hold them in the order
        // the subclass expects.
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            collectWheels(custom, wheels);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
            return wheels;
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消");
        TextView title = barText(options.title);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定");
        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            dismiss();
        });
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        column.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheelCount; i++) {
            WheelView wheel = new WheelView(context);
            wheels.add(wheel);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        column.addView(row);
        contentContainer.addView(column);
        return wheels;
    }

    private TextView barText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    protected void styleWheel(WheelView wheel) {
        wheel.setTextSize(options.textSizeContent);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setAlphaGradient(options.alphaGradient);
        wheel.setDividerColor(options.dividerColor);
        if (options.textColorCenter != null) {
            wheel.setTextColorCenter(options.textColorCenter);
        }
    }

    /** The confirm button: hands the current choice to the select listener. */
    protected abstract void returnData(View v);

    public void show() {
        if (dialog != null) {
            dialog.show();
            return;
        }
        if (showing) {
            return;
        }
        // In this stub, show() silently does nothing when the context does not lead to an
        // Activity.
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        ViewGroup decor = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            return;
        }
        if (showing && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        showing = false;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
