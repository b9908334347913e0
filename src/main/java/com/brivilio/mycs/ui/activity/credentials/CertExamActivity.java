/*
 * Runs a timed certification exam screen. It takes a paper, saved answers and the remaining
 * seconds from the launching intent, flattens the paper's groups into one question list, and shows
 * one question at a time by building its views by hand into llQuestion. Each answer widget writes
 * straight into the question objects and into questionFlags, and the numbered grid adapter reads
 * that array to mark answered questions. A per-second countdown drives the clock, a heartbeat log
 * posted every six ticks, and an automatic END post when the count hits zero. Manual submission
 * and back both post an INTERRUPT log carrying all answers, then wait on a loading dialog for the
 * score.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.ExamData;
import com.brivilio.mycs.entity.ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions;
import com.brivilio.mycs.entity.ExamResultData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.CertExamLogBody;
import com.brivilio.mycs.entity.body.ExamsResultBody;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.BasePaperActivity;
import com.brivilio.mycs.ui.adapter.QuestionListAdapter;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.CertLoadingDialog;
import com.brivilio.mycs.widget.dialog.PaperExamDialog;
import com.blankj.utilcode.util.ConvertUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps all exam state in fields shared by the view builders, the timer and the log posting. Each
 * showQuestionView call rebuilds the current question from that state, so answers survive paging
 * because they live on the Questions objects rather than on the views.
 */
public class CertExamActivity extends BaseActivity {

    /**
     * Extra keys used by open and read back in initView. The remaining-seconds extra uses the
     * literal key "count" instead of a constant, so both places must keep that string in step.
     */
    public static final String TRANSFER_TAG_CERT_ID = "certId";
    public static final String TRANSFER_TAG_PAPERINFO_ID = "paperInfoId";
    public static final String TRANSFER_TAG_RECORD_ID = "examRecordId";
    public static final String TRANSFER_TAG_PAPER_EXAM_DATA = "paperExamData";


    /**
     * Identifiers copied from the intent and sent unchanged in every log and result request; each
     * is 0 when its extra is missing.
     */
    protected long certId, paperInfoId, examRecordId;
    /**
     * Wall-clock time of the previous log post, sent as lastTimestamp on the next one; it is 0
     * before the first post.
     */
    protected long lastMillions;

    /**
     * Seconds left in the exam; the tick handler decrements it once per second, and it drives the
     * clock text and the timeout.
     */
    protected int count;
    /**
     * Seconds counted since the last heartbeat post. postPaperLog adds any failed amounts from
     * outTimeList, sends the total and resets this to 0.
     */
    protected int preValueCount;
    protected int missValueCount;

    /**
     * Answers saved earlier. initData matches them to questions and sub questions by
     * paperQuestionId.
     */
    protected List<ExamData.ScantronResponseDto> scantron;
    protected ExamData.ExamTaskPaperDto examTaskPaper;
    /**
     * All questions of all groups in paper order. The list position is the global question number
     * minus one, and it also indexes questionFlags.
     */
    protected List<ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions> questionsList = new ArrayList<>();
    /**
     * Position of the question on screen, kept within 0..maxNum-1 by the previous and next
     * handlers.
     */
    int currentIndex = 0;
    int maxNum;
    /**
     * Visibility toggle for the question grid overlay, flipped on each tap of the size bar.
     */
    boolean flag = false;

    protected CountDownTimer timer;
    /**
     * Three-second delay between the timeout dialog and the final END post; OnDestroy cancels it
     * together with the main timer.
     */
    CountDownTimer outTimer;
    QuestionListAdapter questionListAdapter;
    /**
     * One entry per question, true when the question counts as answered. The same array is handed
     * to QuestionListAdapter, so a write here followed by notifyDataSetChanged recolours the grid.
     */
    boolean[] questionFlags;
    protected CertLoadingDialog paperLoadingDialog;
    /**
     * Set once the countdown reaches zero; it routes the END post through the subscriber built
     * without progress text.
     */
    protected boolean autoPost;
    protected PaperExamDialog paperExamDialog;
    ExamData paperExamData;
    @BindView(R.id.tdv_activity_paper_exam_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tv_activity_paper_exam_time)
    TextView tvTime;
    @BindView(R.id.ll_activity_paper_exam_list)
    LinearLayout llList;
    @BindView(R.id.ll_activity_paper_exam_size)
    LinearLayout llSize;
    @BindView(R.id.tv_activity_paper_exam_size)
    TextView tvSize;
    @BindView(R.id.rv_activity_paper_exam_list)
    RecyclerView rvList;
    @BindView(R.id.ll_activity_paper_exam_question)
    LinearLayout llQuestion;
    @BindView(R.id.sv_activity_paper_exam_question)
    ScrollView svQuestion;
    @BindView(R.id.ll_activity_paper_exam_next)
    LinearLayout llNext;
    @BindView(R.id.ll_activity_paper_exam_previous)
    LinearLayout llPrevious;
    @BindView(R.id.ll_activity_paper_exam_submit)
    LinearLayout llSubmit;
    /**
     * Heartbeat seconds whose post failed with code -1. They are folded into the next post so that
     * time is not lost.
     */
    private List<Integer> outTimeList = new ArrayList<>();

    /**
     * Starts the exam screen with the ids, the full paper data and the remaining seconds.
     * paperExamData must be non-null, because initView reads it back with getSerializableExtra and
     * dereferences it without a check.
     */
    public static void open(Context context, long paperInfoId, long certId, long examRecordId, ExamData paperExamData, int count) {
        Intent intent = new Intent(context, CertExamActivity.class);
        intent.putExtra(TRANSFER_TAG_CERT_ID, certId);
        intent.putExtra(TRANSFER_TAG_PAPERINFO_ID, paperInfoId);
        intent.putExtra(TRANSFER_TAG_RECORD_ID, examRecordId);
        intent.putExtra(TRANSFER_TAG_PAPER_EXAM_DATA, paperExamData);
        intent.putExtra("count", count);
        context.startActivity(intent);
    }

    /**
     * Cancels both countdowns so that no tick and no delayed END post runs after the screen is
     * gone.
     */
    @Override
    protected void OnDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (outTimer != null) {
            outTimer.cancel();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cert_exam;
    }

    /**
     * Flattens the paper, restores saved answers into the questions and flags, wires the question
     * grid and shows the current question. It relies on initView having already filled count,
     * examTaskPaper and scantron.
     */
    @Override
    protected void initData() {
        startTimer(count);
        for (ExamData.ExamTaskPaperDto.PaperGroupDtos paperGroupDto : examTaskPaper.getPaperGroupDtos()) {
            // index of the question within its own group
            int questionIndex = 0;
            for (ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions questions : paperGroupDto.getQuestions()) {
                // Each question carries its group title, its index in the group, the group size
                // and the group total score, so the view builders can print a group header above
                // the first question of each group. For example, a group of 5 questions tags them
                // 0..4, and only index 0 shows the header.
                questions.setMyTag(paperGroupDto.getTitle());
                questions.setQuestionIndex(questionIndex);
                questionIndex++;
                questions.setQuestionSize(paperGroupDto.getQuestions().size());
                questions.setTypeScore(paperGroupDto.getTotalScore());
                questionsList.add(questions);
            }
        }

        // All flags start false; the loops below set them only for questions found in the saved
        // answers.
        questionFlags = new boolean[questionsList.size()];

        // Every saved entry is compared against every question. An entry can target a whole
        // question or a single sub question, so the id that is checked depends on the question
        // type.
        if (scantron != null && scantron.size() > 0) {
            for (ExamData.ScantronResponseDto scantronResponseDto : scantron) {
                for (int i = 0; i < questionsList.size(); i++) {
                    ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions questions = questionsList.get(i);
                    // Types 3 and 4 hold sub questions in getAone. The matching sub question takes
                    // the saved answer, and the flag stays true only if every sub question already
                    // has one. Because this check reruns for each saved entry, the final flag
                    // reflects all entries applied so far.
                    if (questions.getQuestionType() == 3 || questions.getQuestionType() == 4) {
                        questionFlags[i] = true;
                        for (ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone : questions.getAone()) {
                            if (aone.getPaperQuestionId() == scantronResponseDto.getPaperQuestionId()) {
                                aone.setMyAnswer(scantronResponseDto.getAnswer());
                            }
                        }
                        for (ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone : questions.getAone()) {
                            if (TextUtils.isEmpty(aone.getMyAnswer())) {
                                questionFlags[i] = false;
                                break;
                            }
                        }
                    }
                    // Types 1, 2, 6 and 7 store a single answer on the question itself, matched by
                    // the question's own id.
                    if (questions.getQuestionType() == 1 || questions.getQuestionType() == 2 || questions.getQuestionType() == 6 || questions.getQuestionType() == 7) {
                        if (questions.getPaperQuestionId() == scantronResponseDto.getPaperQuestionId()) {
                            questions.setMyAnswer(scantronResponseDto.getAnswer());
                            questionFlags[i] = true;
                        }
                    }
                    // Type 5 works like types 3 and 4, but reads its sub questions from
                    // getaOneList.
                    if (questions.getQuestionType() == 5) {
                        questionFlags[i] = true;
                        for (ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone : questions.getaOneList()) {
                            if (aone.getPaperQuestionId() == scantronResponseDto.getPaperQuestionId()) {
                                aone.setMyAnswer(scantronResponseDto.getAnswer());
                            }
                        }
                        for (ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone : questions.getaOneList()) {
                            if (TextUtils.isEmpty(aone.getMyAnswer())) {
                                questionFlags[i] = false;
                                break;
                            }
                        }
                    }
                    if (questions.getQuestionType() == 6) {
                        if (questions.getPaperQuestionId() == scantronResponseDto.getPaperQuestionId()) {
                            questions.setMyAnswer(scantronResponseDto.getAnswer());
                            questionFlags[i] = true;
                        }
                    }
                    // Type 8 stores one comma-joined answer for all blanks. Any empty piece left
                    // after splitting on commas leaves the question unanswered; for example,
                    // "A,,C" splits to A, an empty piece and C, which clears the flag.
                    if (questions.getQuestionType() == 8) {
                        if (questions.getPaperQuestionId() == scantronResponseDto.getPaperQuestionId()) {
                            questions.setMyAnswer(scantronResponseDto.getAnswer());
                            questionFlags[i] = true;
                            String[] strs = questions.getMyAnswer().split(",");
                            for (String str : strs) {
                                if (TextUtils.isEmpty(str)) {
                                    questionFlags[i] = false;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Tapping a grid cell hides the overlay and jumps straight to that question. It also sets
        // currentIndex, so previous and next continue from there.
        questionListAdapter = new QuestionListAdapter(getContext(), questionFlags);
        questionListAdapter.setOnItemClickListener(new QuestionListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                llList.setVisibility(View.GONE);
                currentIndex = position;
                showQuestionView(position);
            }
        });
        rvList.setAdapter(questionListAdapter);
        // maxNum must be set before showQuestionView runs, because that method prints it and uses
        // it to disable the next button.
        maxNum = questionsList.size();
        showQuestionView(currentIndex);
    }

    /**
     * Builds a single-answer question (types 1, 2 and 7): a title with an optional group header,
     * then a RadioGroup with one button per option. Each button's tag is the option index string,
     * which becomes the stored answer.
     */
    private void radioQuestion(int position) {
        ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions questions = questionsList.get(position);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setTextColor(Color.parseColor("#191919"));
        tvTitle.setTextSize(16);
        tvTitle.getPaint().setFakeBoldText(true);
        // A null or empty title is replaced by "" so that the concatenation below never prints
        // "null".
        if (TextUtils.isEmpty(questions.getTitle())) {
            questions.setTitle("");
        }
        StringBuffer buffer = new StringBuffer();
        // The header text is added only for the first question of its group. The score line and
        // the 1-based global number follow in both branches.
        if (questions.getQuestionIndex() == 0) {
            buffer.append(questions.getMyTag() + "(" + questions.getQuestionSize() + "小题，共" + questions.getTypeScore() + "分)\n");
            buffer.append("(" + questions.getScore().floatValue() + "分)\n\n" + (position + 1) + "、" + questions.getTitle());
        } else {
            buffer.append("(" + questions.getScore().floatValue() + "分)\n\n" + (position + 1) + "、" + questions.getTitle());
        }
        tvTitle.setText(buffer.toString());
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
        llQuestion.addView(tvTitle, textParams);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(15), ConvertUtils.dp2px(20), ConvertUtils.dp2px(0));
        RadioGroup radioGroup = new RadioGroup(getContext());
        for (int i = 0; i < questions.getOptionsList().size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            // The tag carries the option index, so the listener can write it back as the answer
            // without looking up the option again.
            radioButton.setTag(questions.getOptionsList().get(i).getIndex());
            radioButton.setPadding(ConvertUtils.dp2px(5), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
            radioButton.setButtonDrawable(R.drawable.selector_radio_default);
            radioButton.setTextColor(Color.parseColor("#191919"));
            radioButton.setTextSize(16);
            radioButton.setText(questions.getOptionsList().get(i).getIndex() + "、" + questions.getOptionsList().get(i).getContent());
            radioButton.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
            // Checking a button styles it green, saves its index as the answer and marks the
            // question answered. RadioGroup then unchecks the previous button, whose listener only
            // restores the gray style.
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        radioButton.setTextColor(Color.parseColor("#ffffff"));
                        radioButton.setBackgroundResource(R.drawable.bg_green_angle_2);
                        questions.setMyAnswer((String) radioButton.getTag());
                        questionFlags[position] = true;
                        questionListAdapter.notifyDataSetChanged();
                    } else {
                        radioButton.setTextColor(Color.parseColor("#191919"));
                        radioButton.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
                    }
                }
            });
            radioGroup.addView(radioButton, buttonParams);
            // Restores a saved answer. Calling setChecked on the matching button fires the
            // listener above, which rewrites the same answer and flag. With no saved answer, every
            // pass leaves the flag false.
            if (!TextUtils.isEmpty(questions.getMyAnswer())) {
                if (questions.getMyAnswer().equals(questions.getOptionsList().get(i).getIndex())) {
                    radioButton.setChecked(true);

                    questionFlags[position] = true;
                }
            } else {
                questionFlags[position] = false;
            }
            // Refreshes the grid once per option; the last call leaves it showing the flag as
            // restored here.
            questionListAdapter.notifyDataSetChanged();
        }
        llQuestion.addView(radioGroup);
    }

    /**
     * Builds a shared-stem question with sub questions (types 3 and 4): the main title, then for
     * each sub question a numbered title and its own RadioGroup. Because each sub question has its
     * own group, a choice in one never clears another.
     */
    private void radioMultipleQuestion(int position) {
        ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions questions = questionsList.get(position);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setTextColor(Color.parseColor("#191919"));
        tvTitle.setTextSize(16);
        tvTitle.getPaint().setFakeBoldText(true);
        if (TextUtils.isEmpty(questions.getTitle())) {
            questions.setTitle("");
        }
        StringBuffer buffer = new StringBuffer();
        if (questions.getQuestionIndex() == 0) {
            buffer.append(questions.getMyTag() + "(" + questions.getQuestionSize() + "小题，共" + questions.getTypeScore() + "分)\n");
            buffer.append("(" + questions.getScore().floatValue() + "分)\n\n" + (position + 1) + "、" + questions.getTitle());
        } else {
            buffer.append("(" + questions.getScore().floatValue() + "分)\n\n" + (position + 1) + "、" + questions.getTitle());
        }
        tvTitle.setText(buffer.toString());
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
        llQuestion.addView(tvTitle, textParams);
        for (int j = 0; j < questions.getAone().size(); j++) {
            ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone = questions.getAone().get(j);
            TextView tvMultiQuestionTitle = new TextView(getContext());
            tvMultiQuestionTitle.setTextColor(Color.parseColor("#191919"));
            tvMultiQuestionTitle.setTextSize(16);
            if (TextUtils.isEmpty(aone.getTitle())) {
                aone.setTitle("");
            }
            // Sub questions are numbered 1), 2) and so on within the question.
            tvMultiQuestionTitle.setText((j + 1) + ")" + aone.getTitle());
            tvMultiQuestionTitle.getPaint().setFakeBoldText(true);
            LinearLayout.LayoutParams textParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams1.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
            llQuestion.addView(tvMultiQuestionTitle, textParams1);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(15), ConvertUtils.dp2px(20), ConvertUtils.dp2px(0));
            RadioGroup radioGroup = new RadioGroup(getContext());
            for (int i = 0; i < aone.getOptionsList().size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setTag(aone.getOptionsList().get(i).getIndex());
                radioButton.setButtonDrawable(R.drawable.selector_radio_default);
                radioButton.setTextColor(Color.parseColor("#191919"));
                radioButton.setTextSize(16);
                radioButton.setText(aone.getOptionsList().get(i).getIndex() + "、" + aone.getOptionsList().get(i).getContent());
                radioButton.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
                radioButton.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            radioButton.setTextColor(Color.parseColor("#ffffff"));
                            radioButton.setBackgroundResource(R.drawable.bg_green_angle_2);
                            // The sub question keeps its own answer, and then the question-level
                            // answer and flag are recomputed from all sub questions. For example,
                            // with three sub questions and only two answered, the flag turns
                            // false.
                            aone.setMyAnswer((String) radioButton.getTag());
                            // "Aone" marks the whole question as answered once every sub question has an answer
                            questions.setMyAnswer("Aone");
                            for (ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aoneTemp : questions.getAone()) {
                                if (TextUtils.isEmpty(aoneTemp.getMyAnswer())) {
                                    questions.setMyAnswer("");
                                    break;
                                }
                            }
                            if (TextUtils.isEmpty(questions.getMyAnswer())) {
                                questionFlags[position] = false;
                            } else {
                                questionFlags[position] = true;
                            }
                            questionListAdapter.notifyDataSetChanged();
                        } else {
                            radioButton.setTextColor(Color.parseColor("#191919"));
                            radioButton.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
                        }
                    }
                });
                radioGroup.addView(radioButton, buttonParams);
                // Restoring a saved sub answer fires the listener, so the question flag is
                // recomputed as each saved choice is set.
                if (!TextUtils.isEmpty(aone.getMyAnswer())) {
                    if (aone.getMyAnswer().equals(aone.getOptionsList().get(i).getIndex())) {
                        radioButton.setChecked(true);
                    }
                }
            }
            llQuestion.addView(radioGroup);
        }
    }

    /**
     * Builds a type 5 question. All shared options are printed once as a text block, and each sub
     * question gets a two-column GridLayout of buttons labelled only with the option index.
     */
    private void radioQuestionWithTable(int position) {
        ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions questions = questionsList.get(position);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setTextColor(Color.parseColor("#191919"));
        tvTitle.getPaint().setFakeBoldText(true);
        tvTitle.setTextSize(16);
        if (TextUtils.isEmpty(questions.getTitle())) {
            questions.setTitle("");
        }
        StringBuffer buffer = new StringBuffer();
        if (questions.getQuestionIndex() == 0) {
            buffer.append(questions.getMyTag() + "(" + questions.getQuestionSize() + "小题，共" + questions.getTypeScore() + "分)\n");
            buffer.append("(" + questions.getScore().floatValue() + "分)\n\n" + (position + 1) + "、" + questions.getTitle());
        } else {
            // This branch formats the score through doubleValue, while the first-in-group branch
            // uses floatValue.
            buffer.append("(" + questions.getScore().doubleValue() + "分)\n\n" + (position + 1) + "、" + questions.getTitle());
        }
        tvTitle.setText(buffer.toString());
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
        llQuestion.addView(tvTitle, textParams);
        TextView tvB2Title = new TextView(getContext());
        tvB2Title.setTextColor(Color.parseColor("#191919"));
        tvB2Title.setTextSize(16);
        if (TextUtils.isEmpty(questions.getTitle())) {
            questions.setTitle("");
        }
        StringBuffer buffer1 = new StringBuffer();
        // Options are listed one per line as index and content, so the grid buttons can show just
        // the index.
        for (ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.OptionsList optionsList : questions.getOptionsList()) {
            buffer1.append(optionsList.getIndex() + "、" + optionsList.getContent() + "\r\n");
        }
        tvB2Title.setText(buffer1.toString());
        LinearLayout.LayoutParams textParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams1.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(5), ConvertUtils.dp2px(20), ConvertUtils.dp2px(5));
        llQuestion.addView(tvB2Title, textParams1);
        for (int j = 0; j < questions.getaOneList().size(); j++) {
            ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone = questions.getaOneList().get(j);
            TextView tvMultiQuestionTitle = new TextView(getContext());
            tvMultiQuestionTitle.setTextColor(Color.parseColor("#191919"));
            tvMultiQuestionTitle.setTextSize(16);
            if (TextUtils.isEmpty(aone.getTitle())) {
                aone.setTitle("");
            }
            tvMultiQuestionTitle.setText((j + 1) + ")" + aone.getTitle());
            tvMultiQuestionTitle.getPaint().setFakeBoldText(true);
            LinearLayout.LayoutParams textParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams2.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
            llQuestion.addView(tvMultiQuestionTitle, textParams2);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(15), ConvertUtils.dp2px(20), ConvertUtils.dp2px(0));
            // A fresh grid per sub question keeps each sub question's choice separate. Its tag
            // holds the child position of the checked button.
            GridLayout gridLayout = new GridLayout(getContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            gridLayout.setColumnCount(2);
            gridLayout.setPadding(20, 20, 20, 20);

            for (int i = 0; i < aone.getOptionsList().size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setTag(aone.getOptionsList().get(i).getIndex());
                radioButton.setButtonDrawable(R.drawable.selector_radio_default);
                radioButton.setTextColor(Color.parseColor("#191919"));
                radioButton.setTextSize(16);
                radioButton.setText(aone.getOptionsList().get(i).getIndex());
                radioButton.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
                radioButton.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
                // Child position of this button in the grid, captured for the listener.
                int finalI = i;
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            radioButton.setTextColor(Color.parseColor("#ffffff"));
                            radioButton.setBackgroundResource(R.drawable.bg_green_angle_2);
                            aone.setMyAnswer((String) radioButton.getTag());
                            // GridLayout is no RadioGroup, so keep a single checked button by hand
                            gridLayout.setTag(finalI);
                            // Unchecking the other children fires their listeners with isChecked
                            // false, which only restyles them. Calling setChecked(true) on the
                            // already checked button fires nothing, because its state does not
                            // change.
                            for (int j = 0; j < gridLayout.getChildCount(); j++) {
                                if (j != (int) gridLayout.getTag()) {
                                    ((RadioButton) gridLayout.getChildAt(j)).setChecked(false);
                                } else {
                                    ((RadioButton) gridLayout.getChildAt(j)).setChecked(true);
                                }
                            }
                            // Applies the same rule as radioMultipleQuestion (answered only when
                            // every sub question has an answer), but reads the sub questions from
                            // getaOneList.
                            questions.setMyAnswer("Aone");
                            for (ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aoneTemp : questions.getaOneList()) {
                                if (TextUtils.isEmpty(aoneTemp.getMyAnswer())) {
                                    questions.setMyAnswer("");
                                    break;
                                }
                            }
                            if (TextUtils.isEmpty(questions.getMyAnswer())) {
                                questionFlags[position] = false;
                            } else {
                                questionFlags[position] = true;
                            }
                            questionListAdapter.notifyDataSetChanged();
                        } else {
                            radioButton.setTextColor(Color.parseColor("#191919"));
                            radioButton.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
                        }
                    }
                });
                GridLayout.LayoutParams lp1 = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1.0f), GridLayout.spec(GridLayout.UNDEFINED, 1.0f));
                lp1.rightMargin = 20;
                lp1.topMargin = 10;
                lp1.leftMargin = 20;
                gridLayout.addView(radioButton, lp1);
                // When restoring, the grid holds only children 0..i at this point, so the
                // exclusivity loop in the listener walks just the buttons added so far.
                if (!TextUtils.isEmpty(aone.getMyAnswer())) {
                    if (aone.getMyAnswer().equals(aone.getOptionsList().get(i).getIndex())) {
                        radioButton.setChecked(true);
                    }
                }
            }
            llQuestion.addView(gridLayout, lp);
        }
    }

    /**
     * Builds a type 8 question. The shared options are printed once, then every blank from the gap
     * group gets a two-column grid of all option indexes. The answers of all blanks are kept in
     * one comma-joined string on the question.
     */
    private void radioQuestionWithTableBlank(int position) {
        ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions questions = questionsList.get(position);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setTextColor(Color.parseColor("#191919"));
        tvTitle.setTextSize(16);
        if (TextUtils.isEmpty(questions.getTitle())) {
            questions.setTitle("");
        }
        StringBuffer buffer = new StringBuffer();
        if (questions.getQuestionIndex() == 0) {
            buffer.append(questions.getMyTag() + "(" + questions.getQuestionSize() + "小题，共" + questions.getTypeScore() + "分)\n");
            buffer.append("(" + questions.getScore().floatValue() + "分)\n\n" + (position + 1) + "、" + questions.getTitle());
        } else {
            buffer.append("(" + questions.getScore().floatValue() + "分)\n\n" + (position + 1) + "、" + questions.getTitle());
        }
        tvTitle.getPaint().setFakeBoldText(true);
        tvTitle.setText(buffer.toString());
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
        llQuestion.addView(tvTitle, textParams);
        TextView tvB2Title = new TextView(getContext());
        tvB2Title.setTextColor(Color.parseColor("#191919"));
        tvB2Title.setTextSize(16);
        if (TextUtils.isEmpty(questions.getTitle())) {
            questions.setTitle("");
        }
        StringBuffer buffer1 = new StringBuffer();
        for (ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.OptionsList optionsList : questions.getOptionsList()) {
            buffer1.append(optionsList.getIndex() + "、" + optionsList.getContent() + "\r\n");
        }
        tvB2Title.setText(buffer1.toString());
        LinearLayout.LayoutParams textParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams1.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(5), ConvertUtils.dp2px(20), ConvertUtils.dp2px(5));
        llQuestion.addView(tvB2Title, textParams1);

        // One slot per blank, where empty means unanswered. The number of slots comes from the gap
        // group, not from the saved string.
        List<String> myAnswerList = new ArrayList<>();
        for (int i = 0; i < questions.getGapGroup().getAnswer().size(); i++) {
            myAnswerList.add("");
        }
        // Saved pieces are copied by position and empty pieces are skipped. For example, ",B,C"
        // fills slots 1 and 2 and leaves slot 0 empty.
        if (!TextUtils.isEmpty(questions.getMyAnswer())) {
            String[] myAnswerArray = questions.getMyAnswer().split(",");
            for (int i = 0; i < myAnswerArray.length; i++) {
                if (!TextUtils.isEmpty(myAnswerArray[i])) {
                    myAnswerList.set(i, myAnswerArray[i]);
                }
            }
        }

        for (int j = 0; j < questions.getGapGroup().getAnswer().size(); j++) {
            ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.GapGroup.Answer answer = questions.getGapGroup().getAnswer().get(j);
            TextView tvMultiQuestionTitle = new TextView(getContext());
            tvMultiQuestionTitle.setTextColor(Color.parseColor("#191919"));
            tvMultiQuestionTitle.setTextSize(16);
            tvMultiQuestionTitle.setText((j + 1) + ")");
            tvMultiQuestionTitle.getPaint().setFakeBoldText(true);
            LinearLayout.LayoutParams textParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams2.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
            llQuestion.addView(tvMultiQuestionTitle, textParams2);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(15), ConvertUtils.dp2px(20), ConvertUtils.dp2px(0));
            GridLayout gridLayout = new GridLayout(getContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            gridLayout.setColumnCount(2);
            gridLayout.setPadding(20, 20, 20, 20);

            // The listener replaces this tag with the checked child's position before reading it
            // back as an int.
            if (!TextUtils.isEmpty(myAnswerList.get(j))) {
                gridLayout.setTag(myAnswerList.get(j));
            }
            for (int i = 0; i < questions.getOptionsList().size(); i++) {
                ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.OptionsList optionsList = questions.getOptionsList().get(i);
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setTag(optionsList.getIndex());
                radioButton.setButtonDrawable(R.drawable.selector_radio_default);
                radioButton.setTextColor(Color.parseColor("#191919"));
                radioButton.setTextSize(16);
                radioButton.setText(optionsList.getIndex());
                radioButton.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
                radioButton.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
                // Blank position and child position, captured for the listener.
                int index = j;
                int mark = i;
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            radioButton.setTextColor(Color.parseColor("#ffffff"));
                            radioButton.setBackgroundResource(R.drawable.bg_green_angle_2);
                            // The chosen index goes into this blank's slot, and then all slots are
                            // joined with commas, empties included. For example, three blanks with
                            // only the second set to C gives ",C,".
                            myAnswerList.set(index, (String) radioButton.getTag());
                            gridLayout.setTag(mark);
                            for (int j = 0; j < gridLayout.getChildCount(); j++) {
                                if (j != (int) gridLayout.getTag()) {
                                    ((RadioButton) gridLayout.getChildAt(j)).setChecked(false);
                                } else {
                                    ((RadioButton) gridLayout.getChildAt(j)).setChecked(true);
                                }
                            }
                            StringBuffer buffer1 = new StringBuffer();
                            for (int k = 0; k < myAnswerList.size(); k++) {
                                if (k != myAnswerList.size() - 1) {
                                    buffer1.append(myAnswerList.get(k) + ",");
                                } else {
                                    buffer1.append(myAnswerList.get(k));
                                }
                            }
                            questions.setMyAnswer(buffer1.toString());
                            // The question counts as answered only when no slot is empty.
                            questionFlags[position] = true;
                            for (String answer : myAnswerList) {
                                if (TextUtils.isEmpty(answer)) {
                                    questionFlags[position] = false;
                                    break;
                                }
                            }
                            questionListAdapter.notifyDataSetChanged();

                        } else {
                            radioButton.setTextColor(Color.parseColor("#191919"));
                            radioButton.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
                        }
                    }
                });
                GridLayout.LayoutParams lp1 = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1.0f), GridLayout.spec(GridLayout.UNDEFINED, 1.0f));
                lp1.rightMargin = 20;
                lp1.topMargin = 10;
                lp1.leftMargin = 20;
                gridLayout.addView(radioButton, lp1);
                // Restores the saved choice for this blank; the listener then rebuilds the joined
                // answer and the flag from myAnswerList.
                if (!TextUtils.isEmpty(myAnswerList.get(j)) && ((String) radioButton.getTag()).equals(myAnswerList.get(j))) {
                    radioButton.setChecked(true);
                }
            }
            llQuestion.addView(gridLayout, lp);
        }
    }

    /**
     * Builds a type 6 question with one CheckBox per option. The checked indexes live in a set,
     * and after each change the answer string is rebuilt from that set.
     */
    private void checkboxQuestion(int position) {
        ExamData.ExamTaskPaperDto.PaperGroupDtos.Questions questions = questionsList.get(position);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setTextColor(Color.parseColor("#191919"));
        tvTitle.setTextSize(16);
        tvTitle.getPaint().setFakeBoldText(true);
        if (TextUtils.isEmpty(questions.getTitle())) {
            questions.setTitle("");
        }
        StringBuffer buffer = new StringBuffer();
        if (questions.getQuestionIndex() == 0) {
            buffer.append(questions.getMyTag() + "(" + questions.getQuestionSize() + "小题，共" + questions.getTypeScore() + "分)\n");
            buffer.append("(" + questions.getScore().floatValue() + "分)\n\n" + (position + 1) + "、" + questions.getTitle());
        } else {
            buffer.append("(" + questions.getScore().floatValue() + "分)\n\n" + (position + 1) + "、" + questions.getTitle());
        }
        tvTitle.setText(buffer.toString() + "(多选)");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
        llQuestion.addView(tvTitle, textParams);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(15), ConvertUtils.dp2px(20), ConvertUtils.dp2px(0));
        // Starts from the saved comma-joined answer, so showing the question again keeps earlier
        // choices.
        Set<String> myAnswerSet = new HashSet<>();
        if (!TextUtils.isEmpty(questions.getMyAnswer())) {
            String[] myAnswers = questions.getMyAnswer().split(",");
            for (String index : myAnswers) {
                myAnswerSet.add(index);
            }
        }
        for (int i = 0; i < questions.getOptionsList().size(); i++) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setTag(questions.getOptionsList().get(i).getIndex());
            checkBox.setTextColor(Color.parseColor("#191919"));
            checkBox.setTextSize(16);
            checkBox.setText(questions.getOptionsList().get(i).getIndex() + "、" + questions.getOptionsList().get(i).getContent());
            checkBox.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
            checkBox.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checkBox.setTextColor(Color.parseColor("#ffffff"));
                        checkBox.setBackgroundResource(R.drawable.bg_green_angle_2);
                        myAnswerSet.add((String) checkBox.getTag());
                        // The question counts as answered only when at least two options are
                        // checked; a single checked option leaves the flag false.
                        if (myAnswerSet.size() > 1) {
                            questionFlags[position] = true;
                        } else {
                            questionFlags[position] = false;
                        }
                        questionListAdapter.notifyDataSetChanged();
                        // Rebuilds the answer by joining the set with commas and dropping the
                        // final comma. The order follows HashSet iteration, not option order, and
                        // an empty set stores an empty string.
                        StringBuffer buffer1 = new StringBuffer();
                        if (myAnswerSet.size() > 0) {
                            for (String index : myAnswerSet) {
                                buffer1.append(index + ",");
                            }
                        }

                        if (buffer1.length() > 0) {
                            questions.setMyAnswer(buffer1.toString().substring(0, buffer1.toString().length() - 1));
                        } else {
                            questions.setMyAnswer("");
                        }
                    } else {
                        checkBox.setTextColor(Color.parseColor("#191919"));
                        checkBox.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
                        // Unchecking removes the index and applies the same two-option rule and
                        // rebuild, so clearing the last box stores an empty answer.
                        if (myAnswerSet.contains((String) checkBox.getTag())) {
                            myAnswerSet.remove((String) checkBox.getTag());
                        }
                        if (myAnswerSet.size() > 1) {
                            questionFlags[position] = true;
                        } else {
                            questionFlags[position] = false;
                        }
                        questionListAdapter.notifyDataSetChanged();
                        StringBuffer buffer1 = new StringBuffer();
                        if (myAnswerSet.size() > 0) {
                            for (String index : myAnswerSet) {
                                buffer1.append(index + ",");
                            }
                        }

                        if (buffer1.length() > 0) {
                            questions.setMyAnswer(buffer1.toString().substring(0, buffer1.toString().length() - 1));
                        } else {
                            questions.setMyAnswer("");
                        }
                    }
                }
            });
            // The initial state is set after the listener is attached, so a restored check reruns
            // the listener. setChecked(false) on a new box changes nothing and fires nothing.
            if (myAnswerSet.contains(checkBox.getTag())) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            llQuestion.addView(checkBox, buttonParams);
        }
    }

    /**
     * Shows the question at position. It updates the counter text and navigation buttons from
     * currentIndex, clears the previous views, scrolls to the top and dispatches on the question
     * type to the matching builder. Callers must set currentIndex to position first, because the
     * counter and buttons read the field.
     */
    private void showQuestionView(int position) {
        tvSize.setText((currentIndex + 1) + "/" + maxNum);
        updateButtonStatus();
        llQuestion.removeAllViews();
        svQuestion.smoothScrollTo(0, 0);
        BasePaperActivity.QuestionType questionType = null;
        // Types 1, 2 and 7 share the single-choice builder, and types 3 and 4 share the
        // sub-question builder. An unknown type shows a toast and leaves the question area empty.
        switch (questionsList.get(position).getQuestionType()) {
            case 1:
                questionType = BasePaperActivity.QuestionType.A1;
                radioQuestion(position);
                break;
            case 2:
                questionType = BasePaperActivity.QuestionType.A2;
                radioQuestion(position);
                break;
            case 3:
                questionType = BasePaperActivity.QuestionType.A3;
                radioMultipleQuestion(position);
                break;
            case 4:
                questionType = BasePaperActivity.QuestionType.A4;
                radioMultipleQuestion(position);
                break;
            case 5:
                questionType = BasePaperActivity.QuestionType.B1;
                radioQuestionWithTable(position);
                break;
            case 6:
                questionType = BasePaperActivity.QuestionType.X;
                checkboxQuestion(position);
                break;
            case 7:
                questionType = BasePaperActivity.QuestionType.JUDGE;
                radioQuestion(position);
                break;
            case 8:
                questionType = BasePaperActivity.QuestionType.BLANK;
                radioQuestionWithTableBlank(position);
                break;
            default:
                showToast("未知题型");
                questionType = BasePaperActivity.QuestionType.NON;
                break;
        }
    }

    /**
     * Runs a one-second countdown whose length is the larger of 1,000,000 ms and count+1 seconds.
     * For example, count 3600 gives 3,601,000 ms, while count 60 gives 1,000,000 ms. Time left is
     * tracked by decrementing the count field on each tick, not from millisUntilFinished, and
     * onFinish does nothing.
     */
    private void startTimer(int count) {
        timer = new CountDownTimer(Math.max(1000000L, (count + 1) * 1000L), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The method parameter shadows the field, so the field is reached through
                // CertExamActivity.this.
                CertExamActivity.this.count--;
                // Heartbeat seconds accrue only while time remains.
                if (CertExamActivity.this.count > 0) preValueCount++;
                // The clock stops updating below zero, so it stays at zero if further ticks
                // arrive.
                if (tvTime != null && CertExamActivity.this.count > -1)
                    tvTime.setText(parseValue(CertExamActivity.this.count));
                // Posts a LEARNING heartbeat once more than five seconds have accrued, that is,
                // when preValueCount reaches 6. The post resets the counter to 0, so heartbeats go
                // out every six ticks, and none are sent in the last five seconds.
                if (preValueCount > 5 && CertExamActivity.this.count > 5) {
                    postPaperLog(BasePaperActivity.LogType.LEARNING);
                }
                // Only the tick that lands exactly on zero starts the automatic submission path.
                if (CertExamActivity.this.count == 0) {
                    autoPost = true;
                    showTimeoutDialog();
                }

            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    /**
     * Splits a number of seconds into hours, minutes and seconds, passes each through formatValue
     * and joins them with colons. For example, 3725 becomes 1, 2 and 5. Hours are taken modulo 60.
     */
    private String parseValue(int totalSecond) {
        int second = totalSecond % 60;
        int temp = totalSecond / 60;
        int minute = temp % 60;
        temp = temp / 60;
        int hour = temp % 60;
        return formatValue(hour, 2, 0) + ":" + formatValue(minute, 2, 0) + ":" + formatValue(second, 2, 0);
    }

    /**
     * Reads the extras into fields, sets the title, hides the title bar's left item, and wires the
     * overlay and navigation controls. It must run before initData, which uses count, scantron and
     * examTaskPaper.
     */
    @Override
    protected void initView() {
        Intent intent = getIntent();
        certId = intent.getLongExtra(TRANSFER_TAG_CERT_ID, 0);
        paperInfoId = intent.getLongExtra(TRANSFER_TAG_PAPERINFO_ID, 0);
        examRecordId = intent.getLongExtra(TRANSFER_TAG_RECORD_ID, 0);
        count = intent.getIntExtra("count", 0);
        paperExamData = (ExamData) intent.getSerializableExtra(TRANSFER_TAG_PAPER_EXAM_DATA);
        scantron = paperExamData.getScantronDtos();
        examTaskPaper = paperExamData.getExamTaskPaperDto();
        tdvTitle.setTitle("考试中");
        tdvTitle.getLlLeft().setVisibility(View.GONE);
        // The question-number grid shows seven cells per row.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 7));
        llList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llList.setVisibility(View.GONE);
            }
        });
        llSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The assignment inside the condition flips flag and tests the new value in one
                // step.
                if (flag = !flag) {
                    llList.setVisibility(View.VISIBLE);
                } else {
                    llList.setVisibility(View.GONE);
                }
            }
        });

        llPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back, clamped at the first question; updateButtonStatus also disables this
                // button there.
                currentIndex--;
                if (currentIndex < 0) {
                    currentIndex = 0;
                }
                showQuestionView(currentIndex);
            }
        });

        llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the questions whose flag is false. If any are unanswered, a confirmation
                // dialog shows the count and submits only on confirm; otherwise the exam is
                // submitted at once.
                if (!isFastClick()) {
                    int count = 0;
                    for (boolean flag : questionFlags) {
                        if (!flag) {
                            count++;
                        }
                    }
                    if (count > 0) {
                        String unSubmit = "交卷后将计算成绩。您还有" + count + "题未作答";
                        showSubmitNoticeDialog(unSubmit, count + "", new PaperExamDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                paperExamDialog.dismiss();
                            }

                            @Override
                            public void sureCallback() {
                                submitExamAction();
                                paperExamDialog.dismiss();
                            }
                        });
                    } else {
                        submitExamAction();
                    }
                }

            }
        });

        llNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward, clamped at the last question.
                currentIndex++;
                if (currentIndex >= maxNum) {
                    currentIndex = maxNum - 1;
                }
                showQuestionView(currentIndex);
            }
        });
    }

    /**
     * Enables both navigation bars and all their children, then disables previous on the first
     * question and next on the last; with a single question both end up disabled. The children are
     * switched along with the parent so their drawables show the disabled state.
     */
    private void updateButtonStatus() {
        llPrevious.setEnabled(true);
        for (int i = 0; i < llPrevious.getChildCount(); i++) {
            llPrevious.getChildAt(i).setEnabled(true);
        }
        llNext.setEnabled(true);
        for (int i = 0; i < llNext.getChildCount(); i++) {
            llNext.getChildAt(i).setEnabled(true);
        }
        if (currentIndex == 0) {
            llPrevious.setEnabled(false);
            for (int i = 0; i < llPrevious.getChildCount(); i++) {
                llPrevious.getChildAt(i).setEnabled(false);
            }
        }
        if (currentIndex == maxNum - 1) {
            llNext.setEnabled(false);
            for (int i = 0; i < llNext.getChildCount(); i++) {
                llNext.getChildAt(i).setEnabled(false);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back is handled like the submit button, and super is never called, so back alone never
     * leaves the exam. Leaving happens through the finish calls after submission.
     */
    @Override
    public void onBackPressed() {
        if (!isFastClick()) {
            int count = 0;
            for (boolean flag : questionFlags) {
                if (!flag) {
                    count++;
                }
            }
            if (count > 0) {
                String unSubmit = "交卷后将计算成绩。您还有" + count + "题未作答";
                showSubmitNoticeDialog(unSubmit, count + "", new PaperExamDialog.AnswerDialogCallback() {
                    @Override
                    public void cancelCallback() {
                        paperExamDialog.dismiss();
                    }

                    @Override
                    public void sureCallback() {
                        submitExamAction();
                        paperExamDialog.dismiss();
                    }
                });
            } else {
                submitExamAction();
            }
        }
    }

    /**
     * Posts one exam log holding the heartbeat seconds, the ids, the action name, every answer
     * from handlerAnswer, and the previous and current timestamps. END and INTERRUPT also stop the
     * countdown and open the result-waiting dialog. A failed post (code -1) keeps its seconds in
     * outTimeList for the next call.
     */
    protected void postPaperLog(BasePaperActivity.LogType type) {

        CertExamLogBody body = new CertExamLogBody();
        body.setPaperInfoId(paperInfoId);
        body.setExamRecordId(examRecordId);
        // seconds of heartbeats that failed to post earlier are sent again
        for (int value : outTimeList) {
            preValueCount += value;
        }
        outTimeList.clear();
        // preValue is captured before the reset so the callbacks below can requeue exactly the
        // amount this post carried. For example, 6 requeued seconds plus 6 new ones are sent as
        // 12.
        int preValue = preValueCount;
        body.setHeartbeatSeconds(preValue);


        preValueCount = 0;
        body.setCertId(certId);
        // Each LogType maps to a fixed action string sent in the request.
        switch (type) {
            case LEARNING:
                body.setAction("learning");
                break;
            case END:
                body.setAction("end");
                break;
            case INTERRUPT:
                body.setAction("interrupt");
                break;

        }
        // handlerAnswer runs on every post, so heartbeats also carry the answers given so far.
        body.setPaperInfo(handlerAnswer());

        body.setLastTimestamp(lastMillions);

        // lastMillions is updated before the request completes, so the next post's lastTimestamp
        // is this attempt's time even if this post fails.
        body.setTimestamp(lastMillions = System.currentTimeMillis());
        if (body.getAction().equals("end") || body.getAction().equals("interrupt")) {
            if (timer != null) timer.cancel();
            showAwaitResultDialog();
        }
        // Because && binds tighter than ||, this reads as (END and not autoPost) or INTERRUPT.
        // Manual submission uses the subscriber built with progress text. LEARNING heartbeats and
        // the timeout END use the plain one.
        if (body.getAction().equals("end") && !autoPost || body.getAction().equals("interrupt")) {
            RxManager.getInstance().doSubscribe(
                    ApiService.getInstance().initService(MostlyService.class).postCertExamLog(body),
                    new RxSubscriber<Result>(CertExamActivity.this, "交卷中...") {
                        @Override
                        public void onNext(Result result) {
                            super.onNext(result);
                            // Any code other than 1 is a failure. One specific response message
                            // closes the screen; any other message is shown as a toast.
                            if (result.getCode() != 1) {
                                String errMessage = result.getMessage();
                                if (errMessage.equals("考试已完成")) {
                                    finish();
                                } else {
                                    showToast(errMessage);
                                }
                            }

                        }

                        @Override
                        public void onFinish(String message, int code) {
                            // A finish with code -1 requeues this post's seconds for the next log.
                            if (code == -1) {
                                outTimeList.add(preValue);
                            }
                        }
                    }
            );
        } else {
            RxManager.getInstance().doSubscribe(
                    ApiService.getInstance().initService(MostlyService.class).postCertExamLog(body),
                    new RxSubscriber<Result>(CertExamActivity.this) {
                        @Override
                        public void onNext(Result result) {
                            super.onNext(result);
                            if (result.getCode() != 1) {
                                String errMessage = result.getMessage();
                                if (errMessage.equals("考试已完成")) {
                                    finish();
                                } else {
                                    showToast(errMessage);
                                }
                            }

                        }

                        @Override
                        public void onFinish(String message, int code) {
                            if (code == -1) {
                                outTimeList.add(preValue);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Replaces any open dialog with the score dialog, then closes the screen after two seconds,
     * but only if the dialog is still showing at that point.
     */
    protected void showPaperResultDialog(ExamResultData data) {
        if (paperExamDialog != null && paperExamDialog.isShowing()) {
            paperExamDialog.dismiss();
        }

        paperExamDialog = new PaperExamDialog(CertExamActivity.this, data.getScore(), data.isPass());
        paperExamDialog.show();
        // This timer is not kept in a field, so OnDestroy does not cancel it.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (paperExamDialog != null && paperExamDialog.isShowing()) {
                    paperExamDialog.dismiss();
                    finish();
                }
            }
        }.start();
    }

    /**
     * Replaces any open dialog with a confirmation dialog. Its child text is built by
     * getSpannableStringBuilder from title, content and R.color.font_color_red, and callback
     * decides what the buttons do.
     */
    protected void showSubmitNoticeDialog(String title, String content, PaperExamDialog.AnswerDialogCallback callback) {
        if (paperExamDialog != null && paperExamDialog.isShowing()) {
            paperExamDialog.dismiss();
        }
        paperExamDialog = new PaperExamDialog(getContext(), callback, false);
        paperExamDialog.setContent("交卷");
        paperExamDialog.setContentChild(getSpannableStringBuilder(title, content, R.color.font_color_red));
        paperExamDialog.show();
    }

    /**
     * Shown when the count reaches zero. It replaces any open dialog with a timeout notice whose
     * callbacks do nothing, then after three seconds closes the notice if it is still open and
     * posts the END log. Since autoPost is already true, that post goes through the plain
     * subscriber.
     */
    protected void showTimeoutDialog() {
        if (paperExamDialog != null && paperExamDialog.isShowing()) {
            paperExamDialog.dismiss();
        }

        paperExamDialog = new PaperExamDialog(getContext(), new PaperExamDialog.AnswerDialogCallback() {
            @Override
            public void cancelCallback() {

            }

            @Override
            public void sureCallback() {

            }
        }, true);
        paperExamDialog.setContent("考试超时");
        paperExamDialog.setContentChild("考试时间已用完，系统自动交卷处理。");


        paperExamDialog.show();
        outTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (paperExamDialog != null && paperExamDialog.isShowing()) {
                    paperExamDialog.dismiss();
                }
                postPaperLog(BasePaperActivity.LogType.END);
                // The field is cleared after the post, so OnDestroy finds nothing left to cancel
                // from this delay.
                outTimer = null;
            }
        }.start();

    }

    /**
     * Builds the result request from the three ids and shows a CertLoadingDialog with a waiting
     * message. Cancel and outTime close the screen, and success swaps to the score dialog.
     */
    private void showAwaitResultDialog() {

        ExamsResultBody body = new ExamsResultBody();
        body.setCertId(certId);
        body.setPaperInfoId(paperInfoId);
        body.setExamRecordId(examRecordId);
        paperLoadingDialog = new CertLoadingDialog.Builder(CertExamActivity.this, new CertLoadingDialog.ResultLoadingDialogCallback<ExamResultData>() {
            @Override
            public void cancel() {
                paperLoadingDialog.dismiss();
                finish();
            }

            @Override
            public void outTime() {
                finish();
            }

            @Override
            public void success(ExamResultData data) {
                paperLoadingDialog.dismiss();
                showPaperResultDialog(data);
            }
        }).setShowMessage(true).setMessage("成绩计算中").create(body);
        paperLoadingDialog.show();
    }

    /**
     * Collects every answered item into the list sent with each log; questions of unlisted types
     * add nothing. Types 3, 4 and 5 add one entry per answered sub question, keyed by the sub
     * question id, while the other types add one entry for the whole question.
     */
    private ArrayList<CertExamLogBody.PaperInfo> handlerAnswer() {
        ArrayList<CertExamLogBody.PaperInfo> list = new ArrayList<>();
        for (Questions questions : questionsList) {
            switch (questions.getQuestionType()) {

                case 1:
                case 2:
                case 7:
                    singleQuestion(list, questions);
                    break;
                case 3:
                case 4:
                    multipleSingleQuestion(list, questions);
                    break;
                case 5:
                    multipleSingleQuestionB(list, questions);
                    break;
                case 6:
                    multipleQuestion(list, questions);
                    break;
                case 8:
                    blankQuestion(list, questions);
                    break;

            }
        }

        return list;
    }

    /**
     * Sends the whole comma-joined string only if at least one piece is non-empty. For example,
     * ",C," is sent unchanged, while ",," splits to no pieces and is skipped.
     */
    private void blankQuestion(List<CertExamLogBody.PaperInfo> list, Questions questions) {
        if (!TextUtils.isEmpty(questions.getMyAnswer())) {
            String[] arr = questions.getMyAnswer().split(",");
            boolean flag = false;
            for (String str : arr) {
                if (!TextUtils.isEmpty(str)) {
                    flag = true;
                }
            }
            if (!flag) {
                return;
            }
            CertExamLogBody.PaperInfo paperInfo = new CertExamLogBody.PaperInfo();
            paperInfo.setAnswer(questions.getMyAnswer());
            paperInfo.setPaperQuestionId(questions.getPaperQuestionId());
            list.add(paperInfo);
        }
    }

    /**
     * Sends the comma-joined checked options whenever the answer is non-empty, whether or not the
     * two-option rule for the flag is met.
     */
    private void multipleQuestion(List<CertExamLogBody.PaperInfo> list, Questions questions) {
        if (!TextUtils.isEmpty(questions.getMyAnswer())) {
            CertExamLogBody.PaperInfo paperInfo = new CertExamLogBody.PaperInfo();
            paperInfo.setAnswer(questions.getMyAnswer());
            paperInfo.setPaperQuestionId(questions.getPaperQuestionId());
            list.add(paperInfo);
        }
    }

    /**
     * Type 5 sub questions, read from getaOneList; unanswered ones are left out.
     */
    private void multipleSingleQuestionB(List<CertExamLogBody.PaperInfo> list, Questions questions) {
        for (Questions.Aone aone : questions.getaOneList()) {
            if (!TextUtils.isEmpty(aone.getMyAnswer())) {
                CertExamLogBody.PaperInfo paperInfo = new CertExamLogBody.PaperInfo();
                paperInfo.setAnswer(aone.getMyAnswer());
                paperInfo.setPaperQuestionId(aone.getPaperQuestionId());
                list.add(paperInfo);
            }
        }
    }

    /**
     * Types 3 and 4 sub questions, read from getAone. The "Aone" marker on the question itself is
     * never sent.
     */
    private void multipleSingleQuestion(List<CertExamLogBody.PaperInfo> list, Questions questions) {
        for (Questions.Aone aone : questions.getAone()) {
            if (!TextUtils.isEmpty(aone.getMyAnswer())) {
                CertExamLogBody.PaperInfo paperInfo = new CertExamLogBody.PaperInfo();
                paperInfo.setAnswer(aone.getMyAnswer());
                paperInfo.setPaperQuestionId(aone.getPaperQuestionId());
                list.add(paperInfo);
            }
        }
    }

    /**
     * Types 1, 2 and 7 send one entry with the chosen option index, skipped when the question is
     * unanswered.
     */
    private void singleQuestion(List<CertExamLogBody.PaperInfo> list, Questions questions) {
        if (!TextUtils.isEmpty(questions.getMyAnswer())) {
            CertExamLogBody.PaperInfo paperInfo = new CertExamLogBody.PaperInfo();
            paperInfo.setAnswer(questions.getMyAnswer());
            paperInfo.setPaperQuestionId(questions.getPaperQuestionId());
            list.add(paperInfo);
        }
    }

    Date endDate;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Manual submission, from the submit button or from back, posts an INTERRUPT log; postPaperLog
     * then stops the timer and opens the result-waiting dialog.
     */
    public void submitExamAction() {
        postPaperLog(BasePaperActivity.LogType.INTERRUPT);
    }

    public enum QuestionType {
        A1, A2, A3, A4, B1, X, JUDGE, BLANK, NON
    }

    public enum LogType {
        LEARNING, INTERRUPT, END
    }
}
