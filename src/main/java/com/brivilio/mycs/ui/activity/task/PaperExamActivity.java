/*
 * Runs a timed exam screen. initView reads the intent extras, the deserialized paper, the saved
 * answers and the end time, and wires the navigation and submit controls. initData then flattens
 * the paper groups into questionsList, restores saved answers into questionFlags, builds the
 * question-number grid and shows the first question. showQuestionView clears the container and
 * hands each question to a renderer chosen by its type; the renderers write choices back onto the
 * question objects and flags. A one-second countdown updates the clock, calls postPaperLog and
 * raises the timeout dialog. Submit and back both count the unanswered questions and ask for
 * confirmation before submitExamAction.
 */
package com.brivilio.mycs.ui.activity.task;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PaperExamData;
import com.brivilio.mycs.ui.activity.BasePaperActivity;
import com.brivilio.mycs.ui.adapter.QuestionListAdapter;
import com.brivilio.mycs.utils.HtmlRenderUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.PaperExamDialog;
import com.blankj.utilcode.util.ConvertUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * @describe 考试界面
 */
public class PaperExamActivity extends BasePaperActivity {
    /**
     * Intent extra keys read by initView; all five must be present or the screen closes. The count
     * extra is read as an int and used as seconds by the countdown, and the end-time extra is a
     * string parsed with the formatter pattern below.
     */
    public static final String TRANSFER_TAG_PAPER_EXAM_DATA= "paperExamData";
    public static final String TRANSFER_TAG_TASK_ID = "taskId";
    public static final String TRANSFER_TAG_RECORD_ID = "recordId";
    public static final String TRANSFER_TAG_COUNT = "count";
    public static final String TRANSFER_TAG_END_TIME= "endTime";

    @BindView(R.id.sv_activity_paper_exam_question)
    ScrollView svQuestion;
    @BindView(R.id.tdv_activity_paper_exam_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.ll_activity_paper_exam_question)
    LinearLayout llQuestion;
    @BindView(R.id.ll_activity_paper_exam_previous)
    LinearLayout llPrevious;
    @BindView(R.id.ll_activity_paper_exam_submit)
    LinearLayout llSubmit;
    @BindView(R.id.ll_activity_paper_exam_next)
    LinearLayout llNext;
    @BindView(R.id.ll_activity_paper_exam_list)
    LinearLayout llList;
    @BindView(R.id.rv_activity_paper_exam_list)
    RecyclerView rvList;
    @BindView(R.id.ll_activity_paper_exam_size)
    LinearLayout llSize;
    @BindView(R.id.tv_activity_paper_exam_size)
    TextView tvSize;

    @BindView(R.id.tv_activity_paper_exam_time)
    TextView tvTime;

    /**
     * Index into questionsList of the question on screen; the previous and next handlers clamp it
     * to the range 0 to maxNum - 1.
     */
    int currentIndex = 0;
    /**
     * One entry per flattened question, true when the question counts as answered. It is allocated
     * in initData once questionsList is filled, passed to the grid adapter, updated by every
     * renderer and counted by submit and back to find unanswered questions.
     */
    boolean[] questionFlags;
    /**
     * Total question count, used for the n/total label, the next-button clamp and the end-button
     * states.
     */
    int maxNum;
    /**
     * Question-number grid; every renderer calls notifyDataSetChanged on it after changing a flag
     * so the grid redraws.
     */
    QuestionListAdapter questionListAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_paper_exam;
    }

    @Override
    protected void OnDestroy() {
        super.OnDestroy();
        // Stops the countdown so its ticks no longer update the clock, post logs or open the
        // timeout dialog after the screen is destroyed.
        if (null != timer) {
            timer.cancel();
        }
    }

    /**
     * Toggle state for the llSize button; each click flips it and shows or hides the grid panel to
     * match.
     */
    boolean flag = false;

    @Override
    protected void initData() {
        // initView finishes the screen on missing or bad extras; then no timer starts and no paper is read.
        if (isFinishing()) {
            return;
        }
        // The countdown starts before the paper is flattened, and it takes its length from the
        // count field read in initView.
        startTimer(count);
        // Flattens the groups into questionsList in paper order. Each question is stamped with its
        // group title, its index within the group, the group size and the group total score. The
        // renderers print the group header only when questionIndex is 0, so a group of 10
        // questions gets indices 0 to 9 and the header appears once.
        for (PaperExamData.ExamTaskPaperDto.PaperGroupDtos paperGroupDto : examTaskPaper.getPaperGroupDtos()) {
            // Restarts for each group, so questionIndex is relative to its group and not to
            // questionsList.
            int i=0;
            for (PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions question : paperGroupDto.getQuestions()) {
                question.setMyTag(paperGroupDto.getTitle());
                question.setQuestionIndex(i++);
                question.setQuestionSize(paperGroupDto.getQuestions().size());
                question.setTypeScore(paperGroupDto.getTotalScore());
                questionsList.add(question);
            }
        }
        // Sized after flattening so that flag index i matches questionsList index i; every entry
        // starts false.
        questionFlags=new boolean[questionsList.size()];
        // Restores the saved answers. Each saved entry is checked against every question. A null
        // or empty list leaves every flag false.
        if (null != scantron && scantron.size() > 0)
            for (PaperExamData.ScantronDtos sacntronDto : scantron) {
                for (int i = 0; i < questionsList.size(); i++) {
                    PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions question=questionsList.get(i);
                    //多选多题已回答
                    if(question.getQuestionType()==3|| question.getQuestionType()==4){
                        // For sub-question types the flag is first set true and then cleared if
                        // any sub-question still lacks an answer. Sub-answers accumulate across
                        // saved entries, so the pass for the last saved entry sees all restored
                        // answers and decides the final flag. For example, three sub-questions
                        // with saved answers for only two leave the flag false.
                        questionFlags[i]=true;
                        for (PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone : question.getAone()) {
                            // Sub-question IDs are compared as strings. The whole-question types
                            // below compare the question's long ID with the parsed saved ID
                            // instead.
                            if(aone.getPaperQuestionId().equals(sacntronDto.getPaperQuestionId())){
                                aone.setMyAnswer(sacntronDto.getAnswer());
                            }
                        }
                        for (PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone : question.getAone()) {
                            if (TextUtils.isEmpty(aone.getMyAnswer())) {
                                questionFlags[i] = false;
                                break;
                            }
                        }
                    }
                    //单选、多选、判断已回答
                    if (question.getQuestionType()==1||question.getQuestionType()== 2||question.getQuestionType() ==6||
                            question.getQuestionType()==7) {
                        //题目ID相同，记录为已回答
                        if (question.getPaperQuestionId() == Long.parseLong(sacntronDto.getPaperQuestionId())) {
                            // A matching whole-question entry copies the saved answer string as
                            // is; the renderers later compare it with option indexes or split it.
                            question.setMyAnswer(sacntronDto.getAnswer());
                            questionFlags[i] = true;
                        }
                    }
                    // Applies the same all-sub-questions rule as types 3 and 4, but over aOneList,
                    // the list the table renderer draws.
                    if(question.getQuestionType()==5){
                        questionFlags[i] =true;
                        for (PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone : question.getaOneList()) {
                            if(aone.getPaperQuestionId().equals(sacntronDto.getPaperQuestionId())){
                                aone.setMyAnswer(sacntronDto.getAnswer());
                            }
                        }
                        for (PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone : question.getaOneList()) {
                            if (TextUtils.isEmpty(aone.getMyAnswer())) {
                                questionFlags[i] = false;
                                break;
                            }
                        }
                    }
                    if(question.getQuestionType() ==6){
                        //题目ID相同，记录为已回答
                        if(question.getPaperQuestionId() == Long.parseLong(sacntronDto.getPaperQuestionId())){
                            question.setMyAnswer(sacntronDto.getAnswer());
                            questionFlags[i]=true;
                        }
                    }
                    if(question.getQuestionType() ==8){
                        //题目ID相同，记录为已回答
                        if(question.getPaperQuestionId() == Long.parseLong(sacntronDto.getPaperQuestionId())){
                            question.setMyAnswer(sacntronDto.getAnswer());
                            questionFlags[i]=true;
                            // A gap answer is comma-joined, so any empty piece clears the flag
                            // again. For example, a saved ',B' splits into '' and 'B', and the
                            // question stays unanswered.
                            for (String s : question.getMyAnswer().split(",")) {
                                if(TextUtils.isEmpty(s)){
                                    questionFlags[i]=false;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        // The adapter gets the flag array. Tapping a number hides the grid panel, moves
        // currentIndex and renders that question.
        questionListAdapter=new QuestionListAdapter(getContext(),questionFlags);
        questionListAdapter.setOnItemClickListener(new QuestionListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                llList.setVisibility(View.GONE);
                currentIndex=position;
                showQuestionView(position);
            }
        });
        rvList.setAdapter(questionListAdapter);
        // Set before the first showQuestionView so the counter and the end-button states use the
        // real total.
        maxNum=questionsList.size();
        showQuestionView(currentIndex);
    }

    @Override
    protected void initView() {
        // All five extras are required. Without any one of them a toast is shown and finish() is
        // called, and the rest of the setup is skipped.
        if(!getIntent().hasExtra(TRANSFER_TAG_PAPER_EXAM_DATA)||!getIntent().hasExtra(TRANSFER_TAG_TASK_ID)
            ||!getIntent().hasExtra(TRANSFER_TAG_RECORD_ID)||!getIntent().hasExtra(TRANSFER_TAG_COUNT)
            ||!getIntent().hasExtra(TRANSFER_TAG_END_TIME)){
            showToast(getString(R.string.tips_parameter_error));
            finish();
            return;
        }
        // examTaskPaper supplies the groups that initData flattens, and scantron below supplies
        // the saved answers.
        paperExamData=(PaperExamData) getIntent().getSerializableExtra(TRANSFER_TAG_PAPER_EXAM_DATA);
        examTaskPaper= paperExamData.getExamTaskPaperDto(); //试卷信息
        taskId=getIntent().getLongExtra(TRANSFER_TAG_TASK_ID,0L); //任务ID
        recordId=getIntent().getLongExtra(TRANSFER_TAG_RECORD_ID,0L); //任务开始记录
        // Seconds left for the exam; the countdown decrements this field itself on every tick.
        count=getIntent().getIntExtra(TRANSFER_TAG_COUNT,3);                            //考试时间倒计时
        String endTime=getIntent().getStringExtra(TRANSFER_TAG_END_TIME);
        // An empty or unparsable end time closes the screen. Unlike the missing-extra check, this
        // branch does not return, so the title, grid layout manager and listeners below are still
        // set up, and initData then stops on isFinishing().
        if(TextUtils.isEmpty(endTime)){
            showToast("结束时间数据有误");
            finish();
        } else {
            try {
                // The timer compares the wall clock with this Date on every tick.
                endDate=formatter.parse(endTime);
            }catch (Exception ex){
                showToast("结束时间数据有误:"+ex.getMessage());
                finish();
            }
        }
        scantron=paperExamData.getScantronDtos();
        tdvTitle.setTitle("考试中");
        tdvTitle.getLlLeft().setVisibility(View.GONE);
        // Seven question numbers per row in the grid panel.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 7));

        // Tapping the panel itself closes it.
        llList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llList.setVisibility(View.GONE);
            }
        });
        llSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = !flag;
                if (flag) {
                    llList.setVisibility(View.VISIBLE);
                } else {
                    llList.setVisibility(View.GONE);
                }
            }
        });
        llPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements and then clamps, so a press on the first question redraws it instead
                // of leaving the range.
                currentIndex--;
                if (currentIndex < 0)
                    currentIndex = 0;
                showQuestionView(currentIndex);
            }
        });
        llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when isFastClick reports a rapid repeat.
                if (isFastClick()) return;
                // Counts the false flags; for example, flags true, false, false give 2, and the
                // dialog message reports 2 unanswered questions.
                final int[] noAnswer = {0};
                for (boolean isAnswer : questionFlags) {
                    if (!isAnswer) {
                        ++noAnswer[0];
                    }
                }
                // With unanswered questions the user must confirm in the dialog: confirming
                // submits and then dismisses, while cancelling only dismisses. With none left, the
                // exam is submitted at once.
                if (noAnswer[0] > 0) {
                    String msg = "交卷后将计算成绩。您还有" + noAnswer[0] + "题未作答";
                    showSubmitNoticeDialog(msg, noAnswer[0] + "", new PaperExamDialog.AnswerDialogCallback() {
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
        });
        llNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments and then clamps to the last question, maxNum - 1.
                currentIndex++;
                if (currentIndex >= maxNum)
                    currentIndex = maxNum - 1;
                showQuestionView(currentIndex);
            }
        });
    }

    /**
     * Does not call super, so back never just closes the exam. It runs the same unanswered count
     * and confirmation as the submit button.
     */
    @Override
    public void onBackPressed() {
        if (isFastClick()) return;
        int noAnswer = 0;
        for (boolean isAnswer : questionFlags) {
            if (!isAnswer) {
                ++noAnswer;
            }
        }
        if (noAnswer > 0) {
            String msg = "交卷后将计算成绩。您还有" + noAnswer + "题未作答";
            showSubmitNoticeDialog(msg, noAnswer + "", new PaperExamDialog.AnswerDialogCallback() {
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

    /**
     * 多选展示页面
     *
     * @param position
     */
    private void checkboxQuestion(int position) {
        // Renders a type 6 question as a title and one CheckBox per option, each tagged with its
        // option index.
        PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions question = questionsList.get(position);//题目信息
        TextView tvTitle = new TextView(getContext());
        tvTitle.setTextColor(Color.parseColor("#191919"));
        tvTitle.setTextSize(16);
        tvTitle.getPaint().setFakeBoldText(true);
        if (TextUtils.isEmpty(question.getTitle()))
            question.setTitle("");
        StringBuffer sbTitle = new StringBuffer();
        // Only the first question of a group carries the group header with the question count and
        // total score. Every title shows the question score and its 1-based position across the
        // whole paper; for example, position 4 prints 5.
        if (question.getQuestionIndex() == 0) {
            sbTitle.append(question.getMyTag() + "(" + question.getQuestionSize() + "小题，共" + question.getTypeScore() + "分)\n" +
                    "(" + question.getScore() + "分)\n\n" + (position + 1) + "、" + question.getTitle());
        } else {
            sbTitle.append("(" + question.getScore() + "分)\n\n" + (position + 1) + "、" + question.getTitle());
        }
        String str = sbTitle.toString() + "(多选)";
        tvTitle.setText(str);
        LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsTitle.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
        llQuestion.addView(tvTitle, paramsTitle);

        LinearLayout.LayoutParams paramsQuestion = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsQuestion.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(15), ConvertUtils.dp2px(20), ConvertUtils.dp2px(0));
        // Holds the selected option indexes, seeded from the stored comma-joined answer and shared
        // by every checkbox listener in this render.
        final Set<String> strSet = new HashSet<>();
        if (!TextUtils.isEmpty(question.getMyAnswer())) {
            String[] strings = question.getMyAnswer().split(",");
            for (String string : strings) {
                strSet.add(string);
            }
        }
        for (int i = 0; i < question.getOptionsList().size(); i++) {
            final int position2 = i;
            final CheckBox checkBox = new CheckBox(getContext());
            checkBox.setTag(question.getOptionsList().get(position2).getIndex());
            checkBox.setTextColor(Color.parseColor("#191919"));
            checkBox.setTextSize(16);
            CharSequence spanned =HtmlRenderUtil.fromHtml((question.getOptionsList().get(position2).getIndex() + "、" + question.getOptionsList().get(position2).getContent()), this);
            checkBox.setText(spanned);
            checkBox.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
            checkBox.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
            // The listener is attached before the setChecked calls below, so restoring a stored
            // selection runs it too and rewrites the answer and flag from strSet.
            checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checkBox.setTextColor(Color.parseColor("#ffffff"));
                        checkBox.setBackgroundResource(R.drawable.bg_green_angle_2);
                        strSet.add((String) checkBox.getTag());
                        // The question counts as answered only when two or more options are
                        // chosen; a single choice leaves the flag false.
                        if (strSet.size() > 1) {
                            questionFlags[position] = true;
                        } else {
                            questionFlags[position] = false;
                        }
                        questionListAdapter.notifyDataSetChanged();
                        // Rebuilds the answer by joining strSet with commas and dropping the
                        // trailing comma. The order follows HashSet iteration. An empty set stores
                        // an empty string.
                        StringBuffer asws = new StringBuffer();
                        if (strSet.size() > 0) {
                            Iterator<String> iter = strSet.iterator();
                            while (iter.hasNext()) {
                                asws.append(iter.next() + ",");
                            }
                        }
                        if (asws.length() > 0) {
                            question.setMyAnswer(asws.toString().substring(0, asws.toString().length() - 1));
                        } else {
                            question.setMyAnswer("");
                        }
                    } else {
                        checkBox.setTextColor(Color.parseColor("#191919"));
                        checkBox.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
                        // Unchecking removes this option, then recomputes the flag and the answer
                        // with the same rules as checking.
                        if (strSet.contains((String) checkBox.getTag())) {
                            strSet.remove((String) checkBox.getTag());
                        }
                        if (strSet.size() > 1) {
                            questionFlags[position] = true;
                        } else {
                            questionFlags[position] = false;
                        }
                        questionListAdapter.notifyDataSetChanged();
                        StringBuffer asws = new StringBuffer();
                        if (strSet.size() > 0) {
                            Iterator<String> iter = strSet.iterator();
                            while (iter.hasNext()) {
                                asws.append(iter.next() + ",");
                            }
                        }
                        if (asws.length() > 0) {
                            question.setMyAnswer(asws.toString().substring(0, asws.toString().length() - 1));
                        } else {
                            question.setMyAnswer("");
                        }
                    }
                }
            });
            if (strSet.contains((String) checkBox.getTag())) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            llQuestion.addView(checkBox, paramsQuestion);
        }
    }

    /**
     * Formats a count of seconds as hours:minutes:seconds, passing each part through formatValue
     * with the arguments 2 and 0. For 3725 seconds: ss = 5, mm = 62 % 60 = 2 and hours = 3725 /
     * 3600 % 60 = 1.
     */
    private String parseValue(int count) {
        int ss = count % 60;
        int mm = count / 60;
        mm = mm % 60;
        String hh = formatValue(count / 60 / 60 % 60, 2, 0);
        String mmStr = formatValue(mm, 2, 0);
        String ssStr = formatValue(ss, 2, 0);
        return hh + ":" + mmStr + ":" + ssStr;
    }

    /**
     * A3、A4题型展示界面
     * */
    private void radioMultipleQuestion(int position) {
        // Renders a type 3 or 4 question: the shared stem, then a numbered title and a RadioGroup
        // of options for each sub-question, so each sub-question keeps a single choice.
        PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions question = questionsList.get(position);//题目信息
        TextView tvTitle = new TextView(getContext());
        tvTitle.setTextColor(Color.parseColor("#191919"));
        tvTitle.setTextSize(16);
        tvTitle.getPaint().setFakeBoldText(true);
        if (TextUtils.isEmpty(question.getTitle()))
            question.setTitle("");
        StringBuffer sbTile = new StringBuffer();
        if (question.getQuestionIndex() == 0) {
            sbTile.append(question.getMyTag() + "(" + question.getQuestionSize() + "小题，共" + question.getTypeScore() + "分)\n" +
                    "(" + question.getScore() + "分)\n\n" + (position + 1) + "、" + question.getTitle());
        } else {
            sbTile.append("(" + question.getScore() + "分)\n\n" + (position + 1) + "、" + question.getTitle());
        }
        tvTitle.setText(sbTile.toString());
        LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsTitle.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
        llQuestion.addView(tvTitle, paramsTitle);

        for (int i = 0; i < question.getAone().size(); i++) {
            PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone = question.getAone().get(i);
            TextView tvAone = new TextView(getContext());
            tvAone.setTextColor(Color.parseColor("#191919"));
            tvAone.setTextSize(16);
            if (TextUtils.isEmpty(aone.getTitle()))
                aone.setTitle("");
            tvAone.setText((i + 1) + ")" + aone.getTitle());
            tvAone.getPaint().setFakeBoldText(true);
            LinearLayout.LayoutParams paramsAone = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsAone.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
            llQuestion.addView(tvAone, paramsAone);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(15), ConvertUtils.dp2px(20), ConvertUtils.dp2px(0));
            final RadioGroup radioGroup = new RadioGroup(getContext());
            for (int j = 0; j < aone.getOptionsList().size(); j++) {
                final RadioButton radioButton = new RadioButton(getContext());
                radioButton.setTag(aone.getOptionsList().get(j).getIndex());
                radioButton.setButtonDrawable(R.drawable.selector_radio_default);
                radioButton.setTextColor(Color.parseColor("#191919"));
                radioButton.setTextSize(16);
                radioButton.setText(aone.getOptionsList().get(j).getIndex() + "、" + aone.getOptionsList().get(j).getContent());
                radioButton.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
                radioButton.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
                RadioButton.OnCheckedChangeListener listener = null;
                radioButton.setOnCheckedChangeListener(listener = new RadioButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            radioButton.setTextColor(Color.parseColor("#ffffff"));
                            radioButton.setBackgroundResource(R.drawable.bg_green_angle_2);
                            // The chosen index is stored on the sub-question. The question itself
                            // gets the non-empty marker Aone, which is cleared below if any
                            // sub-question is still unanswered, so the question's answer text only
                            // signals completeness.
                            aone.setMyAnswer((String) radioButton.getTag());
                            question.setMyAnswer("Aone");
                            for (PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone1 : question.getAone()) {
                                if (TextUtils.isEmpty(aone1.getMyAnswer())) {
                                    question.setMyAnswer("");
                                    break;
                                }
                            }
                            // The flag follows the marker; for example, two of three sub-questions
                            // answered leaves the marker empty and the flag false.
                            if (TextUtils.isEmpty(question.getMyAnswer())) {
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

                radioGroup.addView(radioButton, params);
                // Restores the stored choice after the listener is attached, which runs the
                // listener again and recomputes the flag for this question.
                if (!TextUtils.isEmpty(aone.getMyAnswer())) {
                    if (aone.getMyAnswer().equals(aone.getOptionsList().get(j).getIndex())) {
                        radioButton.setChecked(true);
                    }
                }
            }
            llQuestion.addView(radioGroup);
        }
    }

    //单选题、判断题
    private void radioQuestion(int position) {
        // Renders types 1, 2 and 7: a title and a RadioGroup with one button per option, so only
        // one option stays checked.
        PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions question = questionsList.get(position);//题目信息
        TextView tvTitle = new TextView(getContext());
        tvTitle.setTextColor(Color.parseColor("#191919"));
        tvTitle.setTextSize(16);
        tvTitle.getPaint().setFakeBoldText(true);
        if (TextUtils.isEmpty(question.getTitle()))
            question.setTitle("");

        StringBuffer sbTitle = new StringBuffer();
        if (question.getQuestionIndex() == 0) {
            sbTitle.append(question.getMyTag() + "(" + question.getQuestionSize() + "小题，共" + question.getTypeScore() + "分)\n" +
                    "(" + question.getScore() + "分)\n\n" + (position + 1) + "、" + question.getTitle());
        } else {
            sbTitle.append("(" + question.getScore() + "分)\n\n" + (position + 1) + "、" + question.getTitle());
        }
        tvTitle.setText(sbTitle.toString());
        LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsTitle.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
        llQuestion.addView(tvTitle, paramsTitle);

        LinearLayout.LayoutParams paramsQuestion = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsQuestion.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(15), ConvertUtils.dp2px(20), ConvertUtils.dp2px(0));
        final RadioGroup radioGroup = new RadioGroup(getContext());
        for (int i = 0; i < question.getOptionsList().size(); i++) {
            final int position2 = i;
            final RadioButton radioButton = new RadioButton(getContext());
            radioButton.setTag(question.getOptionsList().get(position2).getIndex());
            radioButton.setPadding(ConvertUtils.dp2px(5), ConvertUtils.dp2px(10),
                    ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
            radioButton.setButtonDrawable(R.drawable.selector_radio_default);
            radioButton.setTextColor(Color.parseColor("#191919"));
            radioButton.setTextSize(16);
            CharSequence spanned = HtmlRenderUtil.fromHtml((question.getOptionsList().get(position2).getIndex() + "、" + question.getOptionsList().get(position2).getContent()), this);
            radioButton.setText(spanned);
            radioButton.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
            radioButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        radioButton.setTextColor(Color.parseColor("#ffffff"));
                        radioButton.setBackgroundResource(R.drawable.bg_green_angle_2);
                        // The stored answer is the option index taken from the tag, and any single
                        // choice marks the question answered.
                        question.setMyAnswer((String) radioButton.getTag());
                        questionFlags[position] = true;
                        questionListAdapter.notifyDataSetChanged();
                    } else {
                        radioButton.setTextColor(Color.parseColor("#191919"));
                        radioButton.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
                    }
                }
            });
            radioGroup.addView(radioButton, paramsQuestion);
            // While drawing, the flag is derived again from the stored answer: a match checks the
            // button and sets the flag true, and an empty answer sets it false. A non-empty answer
            // that matches no option leaves the flag unchanged.
            if (!TextUtils.isEmpty(question.getMyAnswer())) {
                if (question.getMyAnswer().equals(question.getOptionsList().get(position2).getIndex())) {
                    radioButton.setChecked(true);
                    questionFlags[position] = true;
                }
            } else {
                questionFlags[position] = false;
            }
            questionListAdapter.notifyDataSetChanged();
        }
        llQuestion.addView(radioGroup);
    }

    /**
     * B1题型
     * */
    private void radioQuestionWithTable(int position) {
        // Renders a type 5 question: the stem, the full option list once as text, then for each
        // entry of aOneList a numbered title and a two-column grid of option-index buttons.
        PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions question = questionsList.get(position);//题目信息
        TextView tvTitle = new TextView(getContext());
        tvTitle.setTextColor(Color.parseColor("#191919"));
        tvTitle.getPaint().setFakeBoldText(true);
        tvTitle.setTextSize(16);
        if (TextUtils.isEmpty(question.getTitle()))
            question.setTitle("");
        StringBuffer sbTitle = new StringBuffer();
        if (question.getQuestionIndex() == 0) {
            sbTitle.append(question.getMyTag() + "(" + question.getQuestionSize() + "小题，共" + question.getTypeScore() + "分)\n" +
                    "(" + question.getScore() + "分)\n\n" + (position + 1) + "、" + question.getTitle());
        } else {
            sbTitle.append("(" + question.getScore() + "分)\n\n" + (position + 1) + "、" + question.getTitle());
        }

        tvTitle.setText(sbTitle.toString());

        LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsTitle.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
        llQuestion.addView(tvTitle, paramsTitle);

        //候选答案
        TextView tvCandidate = new TextView(getContext());
        tvCandidate.setTextColor(Color.parseColor("#191919"));
        tvCandidate.setTextSize(16);
        if (TextUtils.isEmpty(question.getTitle()))
            question.setTitle("");
        StringBuffer sbCandidate = new StringBuffer();
        for (PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.OptionsList option : question.getOptionsList()) {
            sbCandidate.append(option.getIndex() + "、" + option.getContent() + "\r\n");
        }
        tvCandidate.setText(sbCandidate.toString());

        LinearLayout.LayoutParams paramsCandidate = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsCandidate.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(5), ConvertUtils.dp2px(20), ConvertUtils.dp2px(5));
        llQuestion.addView(tvCandidate, paramsCandidate);

        for (int i = 0; i < question.getaOneList().size(); i++) {
            PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone = question.getaOneList().get(i);
            TextView tvAone = new TextView(getContext());
            tvAone.setTextColor(Color.parseColor("#191919"));
            tvAone.setTextSize(16);
            if (TextUtils.isEmpty(aone.getTitle()))
                aone.setTitle("");
            tvAone.setText((i + 1) + ")" + aone.getTitle());
            tvAone.getPaint().setFakeBoldText(true);
            LinearLayout.LayoutParams paramsAone = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsAone.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
            llQuestion.addView(tvAone, paramsAone);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(15), ConvertUtils.dp2px(20), ConvertUtils.dp2px(0));
            // GridLayout is not a RadioGroup, so the listener below keeps one choice per
            // sub-question by hand.
            final GridLayout gridLayout = new GridLayout(getContext());
            ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            gridLayout.setColumnCount(2);
            gridLayout.setPadding(20, 20, 20, 20);
            for (int j = 0; j < aone.getOptionsList().size(); j++) {
                final int position2 = j;
                final RadioButton radioButton = new RadioButton(getContext());
                radioButton.setTag(aone.getOptionsList().get(j).getIndex());

                radioButton.setButtonDrawable(R.drawable.selector_radio_default);
                radioButton.setTextColor(Color.parseColor("#191919"));
                radioButton.setTextSize(16);
                radioButton.setText(aone.getOptionsList().get(j).getIndex());
                radioButton.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
                radioButton.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10),
                        ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
                RadioButton.OnCheckedChangeListener listener = null;
                radioButton.setOnCheckedChangeListener(listener = new RadioButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            radioButton.setTextColor(Color.parseColor("#ffffff"));
                            radioButton.setBackgroundResource(R.drawable.bg_green_angle_2);
                            aone.setMyAnswer((String) radioButton.getTag());
                            // The grid tag holds the index of the checked child, and the loop
                            // unchecks every other child, whose listeners then restore the gray
                            // styling. Checking the already-checked child does not change its
                            // state, so the listener does not run again for it.
                            gridLayout.setTag(position2);
                            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                                if (i != (int) gridLayout.getTag()) {
                                    ((RadioButton) gridLayout.getChildAt(i)).setChecked(false);
                                } else {
                                    ((RadioButton) gridLayout.getChildAt(i)).setChecked(true);
                                }
                            }
                            // Uses the same completeness marker as the A3/A4 renderer, checked
                            // over aOneList.
                            question.setMyAnswer("Aone");
                            for (PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.Aone aone : question.getaOneList()) {
                                if (TextUtils.isEmpty(aone.getMyAnswer())) {
                                    question.setMyAnswer("");
                                    break;
                                }
                            }
                            if (TextUtils.isEmpty(question.getMyAnswer())) {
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
                // Weight 1 on both specs shares the spare space evenly between the two columns.
                GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
                layoutParams.rightMargin = 20;
                layoutParams.topMargin = 10;
                layoutParams.leftMargin = 20;
                gridLayout.addView(radioButton, layoutParams);
                // Restoring the stored choice after the listener is attached runs it again and
                // recomputes the marker and the flag.
                if (!TextUtils.isEmpty(aone.getMyAnswer())) {
                    if (aone.getMyAnswer().equals(aone.getOptionsList().get(j).getIndex())) {
                        radioButton.setChecked(true);
                    }
                }
            }
            llQuestion.addView(gridLayout, params2);
        }
    }

    /**
     * 填空题型
     * */
    private void radioQuestionWithTableBlank(int position) {
        // Renders a type 8 question: the stem, the shared option list as text, then one two-column
        // grid per gap in gapGroup, each offering every option index. The answer is one option
        // index per gap, joined by commas.
        PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions question = questionsList.get(position);//题目信息
        TextView tvTitle = new TextView(getContext());
        tvTitle.setTextColor(Color.parseColor("#191919"));
        tvTitle.setTextSize(16);
        if (TextUtils.isEmpty(question.getTitle()))
            question.setTitle("");
        StringBuffer sbTitle = new StringBuffer();
        if (question.getQuestionIndex() == 0) {
            sbTitle.append(question.getMyTag() + "(" + question.getQuestionSize() + "小题，共" + question.getTypeScore() + "分)\n" +
                    "(" + question.getScore() + "分)\n\n" + (position + 1) + "、" + question.getTitle());
        } else {
            sbTitle.append("(" + question.getScore() + "分)\n\n" + (position + 1) + "、" + question.getTitle());
        }
        tvTitle.getPaint().setFakeBoldText(true);
        tvTitle.setText(sbTitle.toString());

        LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsTitle.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
        llQuestion.addView(tvTitle, paramsTitle);

        //候选答案
        TextView tvCandidate = new TextView(getContext());
        tvCandidate.setTextColor(Color.parseColor("#191919"));
        tvCandidate.setTextSize(16);
        if (TextUtils.isEmpty(question.getTitle()))
            question.setTitle("");
        StringBuffer sbCandidate = new StringBuffer();
        for (PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.OptionsList option : question.getOptionsList()) {
            sbCandidate.append(option.getIndex() + "、" + option.getContent() + "\r\n");
        }
        tvCandidate.setText(sbCandidate.toString());

        LinearLayout.LayoutParams paramsCandidate = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsCandidate.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(5), ConvertUtils.dp2px(20), ConvertUtils.dp2px(5));
        llQuestion.addView(tvCandidate, paramsCandidate);

        // answer has one slot per gap, all empty at first, and the stored pieces fill the slots by
        // position. String.split drops trailing empty pieces; for example, a stored A,, fills only
        // slot 0, and the other slots stay empty.
        List<String> answer = new ArrayList<>();
        for (int i = 0; i < question.getGapGroup().getAnswer().size(); i++) {
            answer.add("");
        }
        if (!TextUtils.isEmpty(question.getMyAnswer())) {
            String[] strings = question.getMyAnswer().split(",");
            for (int i = 0; i < strings.length; i++) {
                if (!TextUtils.isEmpty(strings[i])) {
                    answer.set(i, strings[i]);
                }
            }
        }

        for (int i = 0; i < question.getGapGroup().getAnswer().size(); i++) {
            // Every listener in this render writes into the same list, so a choice in one gap
            // keeps the choices made in the other gaps.
            final List<String> myAnswerList = answer;
            final int POSITION = i;
            final PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.GapGroup.Answer optionsLists = question.getGapGroup().getAnswer().get(i);
            TextView tvAone = new TextView(getContext());
            tvAone.setTextColor(Color.parseColor("#191919"));
            tvAone.setTextSize(16);
            tvAone.setText((i + 1) + ")");
            tvAone.getPaint().setFakeBoldText(true);
            LinearLayout.LayoutParams paramsAone = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsAone.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
            llQuestion.addView(tvAone, paramsAone);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(15), ConvertUtils.dp2px(20), ConvertUtils.dp2px(0));
            final GridLayout gridLayout = new GridLayout(getContext());
            ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            gridLayout.setColumnCount(2);
            gridLayout.setPadding(20, 20, 20, 20);
            // The tag starts as the stored answer string, but a listener always replaces it with
            // the child index before reading it back.
            if (!TextUtils.isEmpty(answer.get(i))) {
                gridLayout.setTag(answer.get(i));
            }

            for (int j = 0; j < question.getOptionsList().size(); j++) {
                final int position2 = j;
                final PaperExamData.ExamTaskPaperDto.PaperGroupDtos.Questions.OptionsList optionsList = question.getOptionsList().get(j);
                final RadioButton radioButton = new RadioButton(getContext());
                radioButton.setTag(optionsList.getIndex());

                radioButton.setButtonDrawable(R.drawable.selector_radio_default);
                radioButton.setTextColor(Color.parseColor("#191919"));
                radioButton.setTextSize(16);
                radioButton.setText(optionsList.getIndex());
                radioButton.setBackgroundResource(R.drawable.bg_border_gray_angle_2);
                radioButton.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10),
                        ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
                RadioButton.OnCheckedChangeListener listener = null;
                radioButton.setOnCheckedChangeListener(listener = new RadioButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            radioButton.setTextColor(Color.parseColor("#ffffff"));
                            radioButton.setBackgroundResource(R.drawable.bg_green_angle_2);
                            myAnswerList.set(POSITION, (String) radioButton.getTag());
                            gridLayout.setTag(position2);
                            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                                if (i != (int) gridLayout.getTag()) {
                                    ((RadioButton) gridLayout.getChildAt(i)).setChecked(false);
                                } else {
                                    ((RadioButton) gridLayout.getChildAt(i)).setChecked(true);
                                }
                            }
                            // Joins every slot with commas, empty ones included; for example,
                            // three gaps with only the second set to B give ,B,. The flag is true
                            // only when no slot is empty.
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < myAnswerList.size(); i++) {
                                if (i != myAnswerList.size() - 1) {
                                    sb.append(myAnswerList.get(i) + ",");
                                } else {
                                    sb.append(myAnswerList.get(i));
                                }
                            }
                            question.setMyAnswer(sb.toString());
                            questionFlags[position] = true;
                            for (String str : myAnswerList) {
                                if (TextUtils.isEmpty(str)) {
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
                GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
                layoutParams.rightMargin = 20;
                layoutParams.topMargin = 10;
                layoutParams.leftMargin = 20;
                gridLayout.addView(radioButton, layoutParams);
                // Restoring runs the listener again, which rebuilds the joined answer and the
                // flag.
                if (!TextUtils.isEmpty(answer.get(i))) {
                    if (((String) radioButton.getTag()).equals(answer.get(i))) {
                        radioButton.setChecked(true);
                    }
                }
            }
            llQuestion.addView(gridLayout, params2);
        }
    }

    //考试页面展示题目
    private void showQuestionView(int position) {
        // The counter uses currentIndex while the body uses position; every caller passes
        // currentIndex, so the two agree.
        tvSize.setText((currentIndex + 1) + "/" + maxNum);
        updateButtonStatus();
        // Clears the previous question's views, because each renderer only adds views to
        // llQuestion.
        llQuestion.removeAllViews();
        svQuestion.smoothScrollTo(0, 0);
        // Types 1, 2 and 7 share the single-choice renderer, types 3 and 4 use the sub-question
        // one, 5 the table one, 6 the checkbox one and 8 the gap one. Any other value shows a
        // toast and leaves the area empty.
        switch (questionsList.get(position).getQuestionType()) {
            case 1:
                QuestionType questionType=QuestionType.A1;
                radioQuestion(position);
                break;
            case 2:
                QuestionType questionType2=QuestionType.A2;
                radioQuestion(position);
                break;
            case 3:
                QuestionType questionType3=QuestionType.A3;
                radioMultipleQuestion(position);
                break;
            case 4:
                QuestionType questionType4=QuestionType.A4;
                radioMultipleQuestion(position);
                break;
            case 5:
                QuestionType questionType5=QuestionType.B1;
                radioQuestionWithTable(position);
                break;
            case 6:
                QuestionType questionType6=QuestionType.X;
                checkboxQuestion(position);
                break;
            case 7:
                QuestionType questionType7=QuestionType.JUDGE;
                radioQuestion(position);
                break;
            case 8:
                QuestionType questionType8=QuestionType.BLANK;
                radioQuestionWithTableBlank(position);
                break;
            default:
                showToast("未知题型");
                QuestionType questionType9=QuestionType.NON;
                break;
        }

    }

    //按钮状态
    private void updateButtonStatus() {
        // Enables both buttons and their children, then disables them at the ends. With a single
        // question, currentIndex 0 equals maxNum - 1, so both buttons stay disabled.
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

    /**
     * End of the exam window, parsed in initView; each tick compares the wall clock with it.
     */
    Date endDate;
    /**
     * Pattern that the end-time extra must match to be parsed.
     */
    SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
    private void startTimer(int timerCount){
        // Runs for count seconds with a one-second interval, taking the total from the count
        // field.
        timer = new CountDownTimer(count * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick takes one second off count, which then feeds the clock text and the
                // zero check; preValueCount grows only while time remains.
                count--;
                if(count>0){
                    preValueCount++;
                }
                if (tvTime != null && count > -1) {
                    tvTime.setText(parseValue(count));
                }
                // Once preValueCount is above five and more than five seconds remain, every tick
                // calls postPaperLog with LEARNING.
                if(preValueCount>5&&count>5){
                    postPaperLog(LogType.LEARNING);
                }
                Date currentDate=new Date();
                // Passing endDate cancels the timer, sets autoPost and shows the timeout dialog,
                // even while count is above zero. Otherwise, reaching zero sets autoPost and shows
                // the same dialog.
                if(currentDate.after(endDate)){
                    timer.cancel();
                    autoPost=true;
                    showTimeoutDialog();
                }
                else if (count == 0) {
                    autoPost=true;
                    showTimeoutDialog();
                }
            }
            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * 提交考试
     * */
    private void submitExamAction(){
        // Every submit path, whether the button, the confirmation dialog or back, ends here, and
        // it only calls postPaperLog with INTERRUPT.
        postPaperLog(LogType.INTERRUPT);
    }
}
