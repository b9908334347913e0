package com.brivilio.mycs.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.activity.EditVideoActivity;
import com.brivilio.mycs.activity.playvideo.PlayVideoActivity;
import com.brivilio.mycs.entity.VideoDetailEntity;
import com.brivilio.mycs.entity.VideoInfoEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen helpers of the older version: sizes, showing and hiding views, the sliding cursor under tabs, the
 * soft keyboard, a send-code countdown, text checks and formats, and opening the player and the video
 * editor.
 */
public class UIUtils {

    // ---- sizes

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    // ---- showing and hiding

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void show(View view) {
        showView(view);
    }

    public static void setVisible(View view) {
        showView(view);
    }

    public static void setViewVisible(View view) {
        showView(view);
    }

    public static void initPagerLayout(View view) {
        showView(view);
    }

    public static void setupListView(View view) {
        showView(view);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hide(View view) {
        hideView(view);
    }

    public static void setGone(View view) {
        hideView(view);
    }

    public static void setViewGone(View view) {
        hideView(view);
    }

    public static void setupView(View view) {
        hideView(view);
    }

    public static void resetView(View view) {
        hideView(view);
    }

    public static void setInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void setViewInvisible(View view) {
        setInvisible(view);
    }

    // ---- the cursor under n tabs: one tab wide; the step it moves by per page is returned

    public static int initCursor(Context context, ImageView cursor, int tabCount) {
        int width = getScreenWidth(context) / tabCount;
        ViewGroup.LayoutParams params = cursor.getLayoutParams();
        params.width = width;
        cursor.setLayoutParams(params);
        return width;
    }

    public static int initTabCursor(Context context, ImageView cursor, int tabCount) {
        return initCursor(context, cursor, tabCount);
    }

    public static int initCursorWidth(Context context, ImageView cursor, int tabCount) {
        return initCursor(context, cursor, tabCount);
    }

    public static int initCursorOffset(Context context, ImageView cursor, int tabCount) {
        return initCursor(context, cursor, tabCount);
    }

    public static int getCursorOffset(Context context, ImageView cursor, int tabCount) {
        return initCursor(context, cursor, tabCount);
    }

    public static int calculateCursorWidth(Context context, ImageView cursor, int tabCount) {
        return initCursor(context, cursor, tabCount);
    }

    // ---- window and keyboard

    public static void setupWindow(Activity activity) {
        activity.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public static void hideSoftInput(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(EditText editText, Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The button counts down the seconds and cannot be pressed until it is done; then its text is back. */
    public static void startCountDown(Activity activity, final TextView view, int seconds) {
        final CharSequence text = view.getText();
        view.setEnabled(false);
        new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText((millisUntilFinished / 1000L) + "s");
            }

            @Override
            public void onFinish() {
                view.setText(text);
                view.setEnabled(true);
            }
        }.start();
    }

    // ---- text

    public static String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    /** Whether the text is between min and max characters long. */
    public static boolean isValidText(String text, int min, int max) {
        return text != null && text.length() >= min && text.length() <= max;
    }

    public static boolean isValidInput(String text, int min, int max) {
        return isValidText(text, min, max);
    }

    private static final String DIGITS = "零一二三四五六七八九";

    /** A number written in Chinese: "12" gives 十二, "21" gives 二十一. */
    public static String toChineseNumber(String number) {
        int n;
        try {
            n = Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return number;
        }
        if (n < 10) {
            return String.valueOf(DIGITS.charAt(n));
        }
        if (n < 100) {
            int tens = n / 10;
            int ones = n % 10;
            return (tens == 1 ? "" : String.valueOf(DIGITS.charAt(tens))) + "十"
                    + (ones == 0 ? "" : String.valueOf(DIGITS.charAt(ones)));
        }
        return number;
    }

    public static String numberToChinese(String number) {
        return toChineseNumber(number);
    }

    public static String formatNumber(String number) {
        return toChineseNumber(number);
    }

    /** "replyer 回复 receiver：content", or "replyer：content" without a receiver. */
    public static CharSequence buildReplyText(Context context, String replyer, String receiver, String content) {
        if (receiver == null || receiver.length() == 0) {
            return replyer + "：" + content;
        }
        return replyer + " 回复 " + receiver + "：" + content;
    }

    public static void setReplyText(Context context, String replyer, String receiver, TextView textView, String content) {
        textView.setText(buildReplyText(context, replyer, receiver, content));
    }

    /** A chat text as it is shown. */
    public static CharSequence formatContent(Context context, String content) {
        return content;
    }

    /** A time from the server (seconds) with day and time; other text stays as it is. */
    public static String formatTime(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    /** A date from the server (seconds); other text stays as it is. */
    public static String formatDate(String seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    public static String formatEndTime(String seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    private static String format(String seconds, String pattern) {
        if (seconds == null) {
            return "";
        }
        try {
            long s = Long.parseLong(seconds.trim());
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(s * 1000L));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    // ---- screens

    public static void playVideo(Context context, VideoDetailEntity video) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("video_detail", video);
        context.startActivity(intent);
    }

    public static void openVideoDetail(Context context, VideoDetailEntity video) {
        playVideo(context, video);
    }

    /** The video editor for a video (type 0), course (1) or SOP (2). */
    public static void startEditVideoInfo(Activity activity, VideoInfoEntity info, int editType, String id) {
        Intent intent = new Intent(activity, EditVideoActivity.class);
        intent.putExtra("data", info);
        intent.putExtra("edit_type", editType);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public static void openVideoInfoEdit(Activity activity, VideoInfoEntity info, int editType, String id) {
        startEditVideoInfo(activity, info, editType, id);
    }
}
