package com.brivilio.mycs.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import android.content.Intent;
import com.brivilio.mycs.activity.EditVideoActivity;
import com.brivilio.mycs.activity.playvideo.PlayVideoActivity;
import com.brivilio.mycs.entity.VideoDetailEntity;
import com.brivilio.mycs.entity.VideoInfoEntity;
import com.brivilio.mycs.App;

/**
 * The older version's screen helpers: sizes of the screen and in dp, showing and hiding views,
 * the soft keyboard, the tab cursor under a row of tabs, a captcha countdown, reply texts and
 * Chinese numbers.
 */
public class UIUtils {
    private static final String REPLY_NAME_COLOR = "#2A8BE8";

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The status bar's height in px, from the system's dimension; 0 when the system has none. */
    public static int getStatusBarHeight() {
        Context context = App.getContext();
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(Context context, int dp) {
        return dip2px(context, dp);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void setViewVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setViewGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setViewInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void showSoftInput(View view, Context context) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Sizes the cursor under a row of tabCount tabs to one tab's width and returns that width; the
     * caller moves it by that width per page.
     */
    public static int initCursorWidth(Context context, ImageView cursor, int tabCount) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels / tabCount;
        cursor.getLayoutParams().width = width;
        cursor.requestLayout();
        return width;
    }

    /** Only letters and digits, with a length from min to max. */
    public static boolean isValidInput(String value, int min, int max) {
        return value != null && value.length() >= min && value.length() <= max && value.matches("[a-zA-Z0-9]+");
    }

    /**
     * Counts down from seconds on the captcha button, which stays disabled until the end and then
     * offers to send again.
     */
    public static void startCountDown(final Activity activity, final TextView view, int seconds) {
        view.setEnabled(false);
        final CountDownTimer timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText((millisUntilFinished / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText("重新获取");
            }
        };
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                timer.cancel();
                v.removeOnAttachStateChangeListener(this);
            }
        });
        timer.start();
    }

    /** A date and time from a time in seconds. */
    public static String formatTime(long seconds) {
        return TimeUtil.formatTime(seconds);
    }

    /** A date and time from a server time string: seconds are formatted, other text shows as given. */
    public static String formatTime(String time) {
        if (time != null && time.matches("\\d{9,11}")) {
            return formatTime(Long.parseLong(time));
        }
        return time == null ? "" : time;
    }

    /** The comment text as it shows, with no markup of its own. */
    public static CharSequence formatContent(Context context, String content) {
        return content == null ? "" : content;
    }

    /** "replyer回复receiver：content", the names coloured; without a receiver "replyer：content". */
    public static SpannableStringBuilder buildReplyText(Context context, String replyer, String receiver, String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, replyer);
        if (!TextUtils.isEmpty(receiver)) {
            builder.append("回复");
            appendName(builder, receiver);
        }
        builder.append("：").append(content == null ? "" : content);
        return builder;
    }

    public static void setReplyText(Context context, String replyer, String receiver, TextView textView, String content) {
        textView.setText(buildReplyText(context, replyer, receiver, content));
    }

    private static void appendName(SpannableStringBuilder builder, String name) {
        int start = builder.length();
        builder.append(name == null ? "" : name);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(REPLY_NAME_COLOR)), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** "1" → "一", "12" → "十二", "20" → "二十", "35" → "三十五"; other text is returned as given. */
    public static String toChineseNumber(String number) {
        int n;
        try {
            n = Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return number;
        }
        if (n < 10) {
            return DIGITS[n];
        }
        if (n < 100) {
            int tens = n / 10;
            int ones = n % 10;
            return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
        }
        return number;
    }
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows a view a screen fills (a grid, a list, its label) when the screen sets it up. */
    public static void setupView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setupListView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides a view that a new load fills again. */
    public static void resetView(View view) {
        view.setVisibility(View.GONE);
    }

    /** The window of a screen shown as a dialog takes the full width. */
    public static void setupWindow(Activity activity) {
        activity.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    /** Sizes the cursor under tabCount tabs to one tab's width and returns that width (its step). */
    public static int initCursor(Context context, ImageView cursor, int tabCount) {
        int width = getScreenWidth(context) / tabCount;
        cursor.getLayoutParams().width = width;
        cursor.requestLayout();
        return width;
    }

    public static int initTabCursor(Context context, ImageView cursor, int tabCount) {
        return initCursor(context, cursor, tabCount);
    }

    public static int initCursorOffset(Context context, ImageView cursor, int tabCount) {
        return initCursor(context, cursor, tabCount);
    }

    public static int calculateCursorWidth(Context context, ImageView cursor, int tabCount) {
        return initCursor(context, cursor, tabCount);
    }

    public static int getCursorOffset(Context context, ImageView cursor, int tabCount) {
        return initCursor(context, cursor, tabCount);
    }

    /** Text of a length from min to max. */
    public static boolean isValidText(String text, int min, int max) {
        return text != null && text.length() >= min && text.length() <= max;
    }

    /** A day (yyyy-MM-dd) from a server time in seconds; other text shows as given. */
    public static String formatDate(String seconds) {
        if (seconds != null && seconds.matches("\\d{9,11}")) {
            return TimeUtil.formatTime(Long.parseLong(seconds), "yyyy-MM-dd");
        }
        return seconds == null ? "" : seconds;
    }

    /** An end time (yyyy-MM-dd HH:mm) from a server time in seconds; other text shows as given. */
    public static String formatEndTime(String seconds) {
        return formatTime(seconds);
    }

    /** "1" → "一" … as toChineseNumber, for chapter and tutorial numbers. */
    public static String formatNumber(String number) {
        return toChineseNumber(number);
    }

    public static String numberToChinese(String number) {
        return toChineseNumber(number);
    }

    /** Plays one video (or a chapter made into one) in the old player. */
    public static void playVideo(Context context, VideoDetailEntity entity) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("video_detail", entity);
        context.startActivity(intent);
    }

    /**
     * Opens the editor of a video's, course's or flow's info (editType 0, 1, 2); the detail screens
     * read its answer under request code 1007.
     */
    public static void startEditVideoInfo(Activity activity, VideoInfoEntity info, int editType, String id) {
        Intent intent = new Intent(activity, EditVideoActivity.class);
        intent.putExtra("edit_type", editType);
        intent.putExtra("data", info);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 1007);
    }
}
