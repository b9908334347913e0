/*
 * Runs a live-stream search screen. Typing two or more characters asks the server for matching
 * live titles and lists them with the typed text highlighted. A tag group shows past searches,
 * which are read from and written back to shared preferences as JSON. Tapping a suggestion opens
 * the stream, its review screen or the login screen, depending on login state and stream status.
 * The search button and the history tags record the keyword, return it to the caller as a result
 * extra and close the screen. The keyboard search action returns the keyword without recording it.
 */
package com.brivilio.mycs.ui.activity.live;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.HistoryInfo;
import com.brivilio.mycs.entity.LiveSnapData;
import com.brivilio.mycs.entity.LiveUrlData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.WebActivity;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.widget.TagGroup;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveSearchActivity extends BaseActivity {
        @BindView(R.id.tv_activity_search_back)
        TextView tvBack;
        @BindView(R.id.et_activity_search_keyword)
        EditText etKeyword;
        @BindView(R.id.iv_activity_search_clean)
        ImageView ivClean;
        @BindView(R.id.tv_activity_search_search)
        TextView tvSearch;
        @BindView(R.id.ll_activity_live_search_history)
        LinearLayout llHistory;
        @BindView(R.id.tv_activity_live_search_trash)
        TextView tvTrash;
        @BindView(R.id.tg_activity_live_search_history)
        TagGroup tgHistory;
        @BindView(R.id.sv_activity_live_search_top)
        ScrollView svTop;
        @BindView(R.id.ll_activity_live_search_body)
        LinearLayout llSnap;

        /**
         * Kept in a field so the dialog's own callbacks can dismiss it; each tap on the trash icon
         * builds a new dialog and replaces it.
         */
        AnswerDialog answerDialog;

        /**
         * The same extra key works both ways: an incoming keyword fills the box, and the chosen
         * keyword goes back in the result intent.
         */
        public static final String TRANSFER_TAG_KEYWORD = "keyword";

        /**
         * In-memory copy of the stored history. searchAction and the clear dialog change it, then
         * saveLiveHistoryInfo stores it and redraws the tags.
         */
        HistoryInfo historyInfo;

        @Override
        protected int setLayoutId() {
                return R.layout.activity_live_search;
        }

        @Override
        protected void initView() {
                tvBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // isFastClick drops repeated taps so a double tap doesn't run the
                                // action twice.
                                if (isFastClick()) {
                                        return;
                                }
                                finish();
                        }
                });
                etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                // Only the IME search action is handled; returning false for other
                                // actions leaves their default handling in place. The raw text is
                                // returned as is, even when empty, and the history is not changed.
                                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                                        String keyword = etKeyword.getText().toString();
                                        Intent data = new Intent();
                                        data.putExtra(TRANSFER_TAG_KEYWORD, keyword);
                                        setResult(RESULT_OK, data);
                                        finish();
                                        return true;
                                }
                                return false;
                        }
                });
                ivClean.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Clearing the text fires afterTextChanged, which hides this icon
                                // and the suggestion panel.
                                etKeyword.setText("");
                        }
                });
                etKeyword.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                                // The two thresholds differ: one character shows the clear icon
                                // and makes search clickable, but suggestions need at least two.
                                String keyword = etKeyword.getText().toString();
                                if (keyword.length() > 0) {
                                        ivClean.setVisibility(View.VISIBLE);
                                        tvSearch.setClickable(true);
                                } else {
                                        ivClean.setVisibility(View.GONE);
                                        tvSearch.setClickable(false);
                                }
                                // Example: "a" keeps the panel hidden with no request, while "ab"
                                // shows it and sends a request. Every later edit that leaves two
                                // or more characters sends another request.
                                if (keyword.length()>1) {
                                        svTop.setVisibility(View.VISIBLE);
                                        getLiveSnap(keyword);
                                } else {
                                        svTop.setVisibility(View.GONE);
                                }
                        }
                });
                tvTrash.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                                        @Override
                                        public void cancelCallback() {
                                                answerDialog.dismiss();
                                        }

                                        @Override
                                        public void sureCallback() {
                                                // Confirming replaces the list with an empty one and
                                                // saves it, so updateHistoryView hides the whole
                                                // history block.
                                                historyInfo.setLiveInfoList(new ArrayList<HistoryInfo.LiveInfo>());
                                                saveLiveHistoryInfo();
                                                answerDialog.dismiss();
                                        }
                                });
                                answerDialog.setContent("确定删除全部历史记录？");
                                answerDialog.setCanceledOnTouchOutside(true);
                                answerDialog.setCancelable(true);
                                answerDialog.show();
                        }
                });
                tvSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                if (isFastClick()) {
                                        return;
                                }
                                String keyword = etKeyword.getText().toString();
                                // Empty input only shows a toast; nothing is recorded or returned.
                                if (keyword.length() < 1) {
                                        showToast("请输入搜索内容");
                                        return;
                                }
                                searchAction(keyword);
                        }
                });
                // The text watcher is already installed at this point, so a passed-in keyword of
                // two or more characters starts a suggestion request at once.
                if (getIntent().hasExtra(TRANSFER_TAG_KEYWORD)) {
                        etKeyword.setText(getIntent().getStringExtra(TRANSFER_TAG_KEYWORD));
                }
                // A fresh HistoryInfo is assigned first, so historyInfo is non-null even if
                // reading the stored history throws.
                historyInfo = new HistoryInfo();
                pickLiveHistoryInfo();
        }

        @Override
        protected void initData() {

        }

        @Override
        protected void OnDestroy() {

        }

        /**
         * Sends the keyword as the only query field. Only a result with code 1 is parsed into a
         * list and drawn. With any other code, and on failure (onFinish is empty), the current
         * suggestions stay on screen.
         */
        private void getLiveSnap(String keyword) {
                Map<String,String> map = new HashMap<>();
                map.put("keyword",keyword);
                RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getLiveSnap(map), new RxSubscriber<Result>(this) {
                        @Override
                        public void onFinish(String message, int finishState) {
                        }

                        @Override
                        public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                        List<LiveSnapData> listSnap = result.getData(new TypeToken<ArrayList<LiveSnapData>>() {
                                        });
                                        updateSnapView(listSnap);
                                }
                        }
                });
        }

        private void updateSnapView(List<LiveSnapData> listSnap) {
                // An empty list hides the panel. Otherwise the old rows are removed before one row
                // is inflated per entry, so results from successive requests don't pile up.
                if (listSnap.size() > 0) {
                        svTop.setVisibility(View.VISIBLE);
                        llSnap.removeAllViews();
                        // The highlight uses the text in the box now, which may differ from the
                        // keyword that produced this response.
                        String keyword = etKeyword.getText().toString();
                        for (final LiveSnapData lsd : listSnap) {
                                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_live_snap, llSnap, false);
                                TextView tvLives = itemView.findViewById(R.id.tv_item_live_snap);
                                tvLives.setText(highlightKeyword(lsd.bindTitle(), keyword));
                                tvLives.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                                if (isFastClick()) {
                                                        return;
                                                }
                                                // A logged-in user goes straight to the stream with
                                                // op type 1; anyone else is sent to login with the
                                                // live id as an extra.
                                                UserInfo userInfo = BaseApplication.userInfo;
                                                if (userInfo != null && userInfo.isLogin()) {
                                                        liveActiveCollect(lsd.bindLiveId(), 1, lsd.getLiveStatus(), lsd.getTitle());
                                                } else {
                                                        Intent loginIntent = new Intent(LiveSearchActivity.this, LoginActivity.class)
                                                                .putExtra("liveId", lsd.bindLiveId());
                                                        startActivity(loginIntent);
                                                }
                                        }
                                });
                                llSnap.addView(itemView);
                        }
                } else {
                        svTop.setVisibility(View.GONE);
                }
        }

        /**
         * Only the first occurrence is coloured. Example: title "abcab" with keyword "ab" gives
         * start 0 and end 2, so the leading "ab" is styled and the second stays plain. A title
         * without the keyword comes back unstyled.
         */
        private SpannableStringBuilder highlightKeyword(String title, String keyword) {
                SpannableStringBuilder style = new SpannableStringBuilder();
                style.append(title);
                if (!title.contains(keyword)) {
                        return style;
                }
                int start = title.indexOf(keyword);
                int end = start + keyword.length();
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_color_main)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return style;
        }

        private void liveActiveCollect(long liveId, int opType, int liveStatus, String title) {
                // Status 1 or 2 fetches the play URL and logs a visit and a click. Status 3 opens
                // the review screen with the live id. Any other status does nothing.
                if (liveStatus == 1 || liveStatus == 2) {
                        startLiveWeb(liveId, title, opType);
                        postVisitAndClick(liveId + "");
                }
                if (liveStatus == 3) {
                        Intent reviewIntent = new Intent(this, LiveReviewDefaultActivity.class);
                        reviewIntent.putExtra("liveId", liveId);
                        startActivity(reviewIntent);
                }
        }

        private void startLiveWeb(long liveId, String title, int clickType) {
                // The subscriber shows progress text while loading, and finishState -1 toasts the
                // failure message. Code 1 opens WebActivity with the play URL, sharing enabled,
                // the id and the title. Any other code toasts the server's message.
                RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getLiveUrl(liveId, clickType), new RxSubscriber<Result>(this, "获取地址...") {
                        @Override
                        public void onFinish(String message, int finishState) {
                                if (finishState == -1) {
                                        showToast(message);
                                }
                        }

                        @Override
                        public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                        LiveUrlData liveUrlData = result.getData(LiveUrlData.class);
                                        Intent intent = new Intent(LiveSearchActivity.this, WebActivity.class);
                                        intent.putExtra("url", liveUrlData.getPlayUrl())
                                                .putExtra("hasShare", true)
                                                .putExtra("liveId", liveId)
                                                .putExtra("title", title);
                                        startActivity(intent);
                                } else {
                                        showToast(result.getMessage());
                                }
                        }
                });
        }

        private void postVisitAndClick(String liveId) {
                // Each event is logged with its own timestamp through logLiveAction from the base
                // activity.
                logLiveAction(this, "live_visit", System.currentTimeMillis(), liveId);
                logLiveAction(this, "live_click", System.currentTimeMillis(), liveId);
        }

        private void pickLiveHistoryInfo() {
                try {
                        // When nothing is stored, the default JSON with three empty arrays parses
                        // into empty lists, so the history block stays hidden.
                        String userString = getSharedPreferences("historyInfo", MODE_PRIVATE).getString("historyInfo", "{\"hotInfoList\":[],\"searchInfoList\":[],\"liveInfoList\":[]}");
                        historyInfo = new Gson().fromJson(userString,HistoryInfo.class);
                        updateHistoryView();
                } catch (Exception e) {
                        System.out.println("获取用户信息失败:"+e.getMessage());
                }
        }

        private void saveLiveHistoryInfo() {
                String info = new Gson().toJson(historyInfo);
                // Writes the whole history as JSON under the key "historyInfo" with a synchronous
                // commit, then redraws the tags.
                getSP("historyInfo").edit().putString("historyInfo", info).commit();
                updateHistoryView();
        }

        private void updateHistoryView() {
                if (historyInfo.getLiveInfoList() == null || historyInfo.getLiveInfoList().size() < 1) {
                        llHistory.setVisibility(View.GONE);
                } else {
                        llHistory.setVisibility(View.VISIBLE);
                        // The titles are copied into a list that the listener captures, so a tag's
                        // position maps to the title shown. A tap runs searchAction, just like the
                        // search button.
                        final List<String> searchWords = new ArrayList<>();
                        for (HistoryInfo.LiveInfo si : historyInfo.getLiveInfoList()) {
                                searchWords.add(si.getTitle());
                        }
                        tgHistory.setTagView(searchWords);
                        tgHistory.setTagClickListener(new TagGroup.OnTagClickListener() {
                                @Override
                                public void onClick(int position) {
                                        searchAction(searchWords.get(position));
                                }
                        });
                }
        }

        private void searchAction(String keyword) {
                System.out.println("searchAction->keyword:"+keyword);
                if (historyInfo.getLiveInfoList() != null) {
                        // An existing entry is swapped with the first one; otherwise the keyword is prepended, keeping at most 8 entries
                        int historyIndex = -1;
                        boolean wasExist = false;
                        // historyIndex counts up to the matching entry. With no match it ends at
                        // the last index, but it is not used then.
                        for (HistoryInfo.LiveInfo tempInfo : historyInfo.getLiveInfoList()) {
                                historyIndex++;
                                if (tempInfo.getTitle().equals(keyword)) {
                                        wasExist = true;
                                        break;
                                }
                        }
                        // Example: [a, b, c] with keyword c finds index 2 and swaps it with index
                        // 0, giving [c, b, a]. The first entry moves to the old slot rather than
                        // everything shifting down.
                        if (wasExist) {
                                HistoryInfo.LiveInfo tempInfo = historyInfo.getLiveInfoList().get(historyIndex);
                                historyInfo.getLiveInfoList().set(historyIndex, historyInfo.getLiveInfoList().get(0));
                                historyInfo.getLiveInfoList().set(0, tempInfo);
                        } else {
                                // Example: with 8 entries, a new keyword d drops the last entry
                                // and is then put in front, so the size stays 8.
                                if (historyInfo.getLiveInfoList().size() < 8) {
                                        HistoryInfo.LiveInfo tempInfo = new HistoryInfo.LiveInfo();
                                        tempInfo.setTitle(keyword);
                                        historyInfo.getLiveInfoList().add(0, tempInfo);
                                } else {
                                        historyInfo.getLiveInfoList().remove(historyInfo.getLiveInfoList().size()-1);
                                        HistoryInfo.LiveInfo tempInfo = new HistoryInfo.LiveInfo();
                                        tempInfo.setTitle(keyword);
                                        historyInfo.getLiveInfoList().add(0, tempInfo);
                                }
                        }
                } else {
                        // A null list, as when stored JSON lacks liveInfoList, is replaced by a
                        // new list holding only this keyword.
                        historyInfo.setLiveInfoList(new ArrayList<HistoryInfo.LiveInfo>());
                        HistoryInfo.LiveInfo tempInfo = new HistoryInfo.LiveInfo();
                        tempInfo.setTitle(keyword);
                        historyInfo.getLiveInfoList().add(tempInfo);
                }
                Intent data = new Intent();
                data.putExtra(TRANSFER_TAG_KEYWORD, keyword);
                setResult(RESULT_OK, data);
                // finish() only schedules the close and does not stop this method, so the save
                // below still runs and redraws the tags.
                finish();
                saveLiveHistoryInfo();
        }
}
