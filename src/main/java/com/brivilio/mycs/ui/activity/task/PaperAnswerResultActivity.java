/*
 * Shows the graded result of one submitted paper, question by question. It reads a record id, a
 * task id and a title from the launching intent and posts them to the server. It then reduces each
 * returned question to a status flag: 0 unanswered, 1 right, 2 wrong. The flags feed the right,
 * wrong and blank counters, the 7-column answer card and the icons and colours on the detail pane.
 * showQuestionDetail rebuilds that pane for one index with a builder chosen by question type, and
 * the previous and next buttons and card taps all go through it. For results of types 1 to 8,
 * questionFlags holds one entry per result in the same order, so one index addresses both lists.
 */
package com.brivilio.mycs.ui.activity.task;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.PaperAnswerResultData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.PaperAnswerInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.AnswerListAdapter;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PaperAnswerResultActivity extends BaseActivity {

    /**
     * Intent extra keys. All three must be present or initView shows a parameter error and
     * finishes.
     */
    public static final String TRANSFER_TAG_RECORD_ID = "recordId";
    public static final String TRANSFER_TAG_TASK_ID = "taskId";
    public static final String TRANSFER_TAG_TITLE = "title";

    @BindView(R.id.tdv_activity_paper_result_title)
    TitleDefaultView tdvTitle;

    @BindView(R.id.tv_activity_paper_result_name)
    TextView tvName;
    @BindView(R.id.tv_activity_paper_result_right)
    TextView tvRight;
    @BindView(R.id.tv_activity_paper_result_wrong)
    TextView tvWrong;
    @BindView(R.id.tv_activity_paper_result_blank)
    TextView tvBlank;

    @BindView(R.id.ll_activity_paper_result_list)
    LinearLayout llList;
    @BindView(R.id.rv_activity_paper_result_list)
    RecyclerView rvList;

    @BindView(R.id.tv_activity_paper_exam_size)
    TextView tvSize;

    @BindView(R.id.sv_activity_paper_result_question)
    ScrollView svQuestion;
    @BindView(R.id.ll_activity_paper_result_question)
    LinearLayout llQuestion;
    @BindView(R.id.ll_activity_paper_result_previous)
    LinearLayout llPrevious;
    @BindView(R.id.ll_activity_paper_result_next)
    LinearLayout llNext;
    @BindView(R.id.ll_activity_paper_result_size)
    LinearLayout llSize;

    /**
     * Copied from the intent in initView; the two ids are sent to the server through
     * paperAnswerInfo.
     */
    long recordId;
    long taskId;
    String title;

    /**
     * Request body for the answer query, filled in initView before initData sends it.
     */
    PaperAnswerInfo paperAnswerInfo;
    /**
     * Tracks whether the answer card panel is shown, and only the size bar flips it. Hiding the
     * panel by tapping it or picking a card leaves it unchanged.
     */
    boolean flag = false;

    /**
     * Replaced by the server's list in onNext, then read by showQuestionDetail at currentIndex.
     */
    List<PaperAnswerResultData> answerResultList = new ArrayList<>();
    /**
     * Null until initQuestionCard runs; the next button, updateButtonStatus and every view builder
     * read it.
     */
    List<QuestionFlag> questionFlags;
    /**
     * Index of the question on screen. showQuestionDetail sets it, and the builders use it for the
     * displayed number and for its flag.
     */
    int currentIndex = 0;
    AnswerListAdapter answerListAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_paper_answer_result;
    }

    @Override
    protected void initView() {

        // Screen heading ("answer details"); the title's back arrow goes through onBackPressed so
        // it returns the same result as the back key.
        tdvTitle.setTitle("答题详情");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                onBackPressed();
            }
        });

        // All three extras are checked together; one missing extra is enough to show the error
        // toast and call finish.
        if (!getIntent().hasExtra(TRANSFER_TAG_RECORD_ID) || !getIntent().hasExtra(TRANSFER_TAG_TASK_ID) || !getIntent().hasExtra(TRANSFER_TAG_TITLE)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        // Missing numeric extras fall back to 0 here.
        recordId=getIntent().getLongExtra(TRANSFER_TAG_RECORD_ID,0);
        taskId=getIntent().getLongExtra(TRANSFER_TAG_TASK_ID,0);
        title=getIntent().getStringExtra(TRANSFER_TAG_TITLE);
        tvName.setText(title);

        paperAnswerInfo=new PaperAnswerInfo();
        paperAnswerInfo.setRecordId(recordId);
        paperAnswerInfo.setTaskId(taskId);

        // Tapping the card panel's container hides it.
        llList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llList.setVisibility(View.GONE);
            }
        });

        llSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The assignment flips flag and the branch tests the new value: from false it
                // becomes true and the panel is shown, from true it becomes false and the panel is
                // hidden.
                if (flag= !flag) {
                    llList.setVisibility(View.VISIBLE);
                }else {
                    llList.setVisibility(View.GONE);
                }
            }
        });

        llPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamped at 0, so pressing previous on the first question just redraws question
                // 0.
                currentIndex--;
                if (currentIndex < 0) {
                    currentIndex = 0;
                }
                showQuestionDetail(currentIndex);
            }
        });

        llNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentIndex++;
                // Clamped to the last flag index; reads questionFlags, so it depends on
                // initQuestionCard having run.
                if (currentIndex >= questionFlags.size()) {
                    currentIndex = questionFlags.size() - 1;
                }
                showQuestionDetail(currentIndex);
            }
        });
    }

    @Override
    protected void initData() {
        // Sends paperAnswerInfo to getPaperExamAnswer through RxManager, with a loading text
        // passed to the subscriber. The reply is handled in onNext.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPaperExamAnswer(paperAnswerInfo), new RxSubscriber<Result>(this, "获取数据...") {
            @Override
            public void onFinish(String apiName, int errorId) {

            }

            @Override
            public void onNext(Result result) {
                // The base subscriber handles the result first; the checks below then decide
                // whether to build the card or close.
                super.onNext(result);

                // Code 1 is success. Any other code shows the server message and closes the
                // screen, while a parse failure shows the exception text and closes it too.
                if (result.getCode() == 1) {
                    try {
                        // The TypeToken keeps the generic element type so the data parses as
                        // PaperAnswerResultData items. initQuestionCard also runs inside this try,
                        // so any exception it throws, including while building the first
                        // question's views, ends in the same toast and finish.
                        answerResultList = result.getData(new TypeToken<ArrayList<PaperAnswerResultData>>(){});
                        initQuestionCard(answerResultList);
                    }catch (Exception e) {
                        showToast(e.getMessage());
                        finish();
                    }
                }else {
                    showToast(result.getMessage());
                    finish();
                }
            }
        });
    }

    /**
     * Empty override of the base class's teardown hook.
     */
    @Override
    protected void OnDestroy() {

    }

    /**
     * Status of one question or sub-question: value uses 0 unanswered, 1 right, 2 wrong. For
     * grouped types (3, 4 and 5) childList holds one entry per sub-question and value is rolled up
     * from them; for single questions childList stays empty.
     */
    public static class QuestionFlag {
        int value;
        List<QuestionFlag> childList;

        /**
         * Leaf constructor; the empty list marks the entry as having no sub-questions for the
         * roll-up pass.
         */
        public QuestionFlag(int value) {
            this.value = value;
            this.childList = new ArrayList<>();
        }

        public List<QuestionFlag> getChildList() {
            return childList;
        }

        public int getValue() {
            return value;
        }

        public void setChildList(List<QuestionFlag> childList) {
            this.childList = childList;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Stores the caller's list as the children; the roll-up pass later overwrites value from
         * them.
         */
        public QuestionFlag(int value, List<QuestionFlag> childList) {
            this.value = value;
            this.childList = childList;
        }
    }

    /**
     * Builds questionFlags from the server list in two passes, classifying each question and then
     * rolling grouped ones up from their children. It then fills the counters and answer card and
     * shows the first question. Must run before any navigation, since the buttons and builders
     * read questionFlags.
     */
    private void initQuestionCard(List<PaperAnswerResultData> resultDataList) {

        // 0:未答 1:正确  2:错误

        questionFlags = new ArrayList<>();

        for (PaperAnswerResultData resultData : resultDataList) {

            switch (resultData.getType()) {

                // B1: one child per sub-item. A passed sub-item is 1, a failed one with a
                // submission is 2, a failed one without is 0. If the group or its list is null,
                // the children stay empty, the parent keeps 0 and is counted as unanswered.
                case 5://b1型

                    List<QuestionFlag> bOneList = new ArrayList<>();
                    if (resultData.getBone() != null && resultData.getBone().getAOneList() != null) {
                        for (PaperAnswerResultData.AOneList aOne : resultData.getBone().getAOneList()) {
                            if (aOne.getPassed() != 1) {
                                if (!TextUtils.isEmpty(aOne.getSubmitAnswer())) {
                                    bOneList.add(new QuestionFlag(2));
                                } else {
                                    bOneList.add(new QuestionFlag(0));
                                }
                            }else {
                                bOneList.add(new QuestionFlag(1));
                            }
                        }
                    }
                    questionFlags.add(new QuestionFlag(0,bOneList));
                    break;

                // X type: a null item counts as right. A failed item is 2 only if its submission
                // splits into more than one comma part. Example: "A,C" gives 2, while a single "A"
                // gives 0 and is counted as unanswered.
                case 6://X 类型

                    if (resultData.getAone() == null || resultData.getAone().getPassed() == 1) {
                        questionFlags.add(new QuestionFlag(1));
                    } else {
                        if (!TextUtils.isEmpty(resultData.getAone().getSubmitAnswer())) {
                            if (resultData.getAone().getSubmitAnswer().split(",").length>1) {
                                questionFlags.add(new QuestionFlag(2));
                            }else {
                                questionFlags.add(new QuestionFlag(0));
                            }
                        } else {
                            questionFlags.add(new QuestionFlag(0));
                        }
                    }
                    break;
                // Judgement question: a null judge counts as right; otherwise a failed answer is 2
                // with a submission and 0 without.
                case 7://判断题

                    if (resultData.getJudge() == null || resultData.getJudge().getPassed() == 1) {
                        questionFlags.add(new QuestionFlag(1));
                    } else {
                        if (!TextUtils.isEmpty(resultData.getJudge().getSubmitAnswer())) {
                            questionFlags.add(new QuestionFlag(2));
                        } else {
                            questionFlags.add(new QuestionFlag(0));
                        }
                    }
                    break;
                // A3/A4: one child per item in the group's list. A null item counts as right, and
                // the parent's 0 is replaced in the roll-up pass.
                case 3:
                case 4:

                    List<QuestionFlag> aThreeList=new ArrayList<>();
                    if (resultData.getAthree() != null) {
                        for (PaperAnswerResultData.Aone aone : resultData.getAthree().getAone()) {
                            if (aone == null || aone.getPassed() == 1) {
                                aThreeList.add(new QuestionFlag(1));
                            } else {
                                if (!TextUtils.isEmpty(aone.getSubmitAnswer())) {
                                    aThreeList.add(new QuestionFlag(2));
                                } else {
                                    aThreeList.add(new QuestionFlag(0));
                                }
                            }
                        }
                    }
                    questionFlags.add(new QuestionFlag(0,aThreeList));
                    break;
                // A1/A2: same rule as the judgement question, applied to the single item.
                case 1:
                case 2:

                    if (resultData.getAone() == null || resultData.getAone().getPassed() == 1) {
                        questionFlags.add(new QuestionFlag(1));
                    } else {
                        if (!TextUtils.isEmpty(resultData.getAone().getSubmitAnswer())) {
                            questionFlags.add(new QuestionFlag(2));
                        } else {
                            questionFlags.add(new QuestionFlag(0));
                        }
                    }
                    break;
                // Fill-in from choices: the gap is read without a null check, so results of this
                // type must carry it.
                case 8:
                    if (resultData.getGap().getPassed() == 1) {
                        questionFlags.add(new QuestionFlag(1));
                    } else if (TextUtils.isEmpty(resultData.getGap().getSubmitAnswer())) {
                        questionFlags.add(new QuestionFlag(0));
                    } else {
                        questionFlags.add(new QuestionFlag(2));
                    }
                    break;
                // Any other type adds no flag, which leaves questionFlags shorter than
                // answerResultList.
                default:
                    break;

            }
        }

        // Roll-up pass for entries with children: all right gives 1, all unanswered gives 0, any
        // other mix gives 2. Example: children [1,2,0] give rightCount 1 and blankCount 1 out of
        // 3, so the parent becomes 2; [0,0] gives 0.
        for(int i=0;i<questionFlags.size();i++) {
            QuestionFlag questionFlag = questionFlags.get(i);
            if (questionFlag.getChildList().size() > 0) {
                int rightCount = 0;
                int blankCount = 0;
                for (QuestionFlag item : questionFlag.getChildList()) {
                    if (item.getValue() == 1) {
                        rightCount++;
                    } else if (item.getValue() != 2) {
                        blankCount++;
                    }
                }
                if (questionFlag.getChildList().size() == rightCount) {
                    questionFlags.get(i).setValue(1);
                } else if (questionFlag.getChildList().size() == blankCount) {
                    questionFlags.get(i).setValue(0);
                } else {
                    questionFlags.get(i).setValue(2);
                }
            }
        }

        // Top-level tallies; any value other than 1 or 2 is counted as unanswered, so the three
        // counts sum to questionFlags.size().
        int rightCount=0;
        int wrongCount=0;
        int blackCount=0;

        for (QuestionFlag flag : questionFlags) {
            if (flag.getValue() == 1) {
                rightCount++;
            } else if (flag.getValue() == 2) {
                wrongCount++;
            } else {
                blackCount++;
            }
        }

        // Counter labels for right, wrong and unanswered, each with its count in parentheses.
        tvRight.setText("答对("+rightCount+")");
        tvWrong.setText("答错("+wrongCount+")");
        tvBlank.setText("未答("+blackCount+")");

        // The adapter receives the same flag list that the detail pane reads.
        answerListAdapter=new AnswerListAdapter(getContext(),questionFlags);

        // Picking a card jumps to that question and hides the panel.
        answerListAdapter.setOnItemClickListener(new AnswerListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

                showQuestionDetail(position);
                llList.setVisibility(View.GONE);
            }
        });

        // The answer card lays its cells out 7 per row.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 7));
        rvList.setAdapter(answerListAdapter);

        // Opens on the first question. An empty list makes get(0) throw, which the try in onNext
        // turns into a toast and finish.
        showQuestionDetail(0);
    }

    /**
     * Redraws the detail pane for one index. currentIndex is set first because the builders read
     * it for the displayed number and for the status flag.
     */
    private void showQuestionDetail(int index) {

        currentIndex=index;
        updateButtonStatus();

        // Position label, e.g. "3/10" when index 2 of 10 flags is shown.
        tvSize.setText((currentIndex + 1) + "/" + questionFlags.size());
        // Previous question's views are removed and the pane scrolls back to the top before the
        // new views are added.
        llQuestion.removeAllViews();
        svQuestion.smoothScrollTo(0, 0);

        // Uses the same index on answerResultList as on questionFlags, relying on the two lists
        // being built in matching order.
        PaperAnswerResultData answerResultData = answerResultList.get(currentIndex);
        switch (answerResultData.getType()) {
            case 5://b1型
                createB1View(answerResultData);
                break;
            case 6://X 类型
                createXView(answerResultData);
                break;
            case 7://判断题
                createJudgeView(answerResultData);
                break;
            case 3:
            case 4:
                createA3A4View(answerResultData);
                break;
            case 1:
            case 2:
                createA1A2View(answerResultData);
                break;
            case 8:
                createBlankView(answerResultData);
                break;
            default:
                break;

        }
    }

    /**
     * Enables both buttons and their children, then disables previous at index 0 and next at the
     * last index. With a single question both end up disabled. Children are toggled too so their
     * own disabled look is applied.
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

        if (currentIndex == questionFlags.size() - 1) {
            llNext.setEnabled(false);
            for (int i = 0; i < llNext.getChildCount(); i++) {
                llNext.getChildAt(i).setEnabled(false);
            }
        }
    }

    /**
     * Single-answer view: a title with a status icon, one row per option and a footer with the
     * correct answer, key points and explanation.
     */
    @SuppressLint("ResourceType")
    private void createA1A2View(PaperAnswerResultData answerResultData) {

        StringBuffer stringBuffer=new StringBuffer();
        if (answerResultData.getType() == 1) {
            stringBuffer.append("(A1题型)");
        } else {
            stringBuffer.append("(A2题型)");
        }
        // The displayed number is currentIndex + 1, so index 0 shows as 1.
        stringBuffer.append((currentIndex+1)+"、" + answerResultData.getAone().getTitle());
        addTitleView(llQuestion,stringBuffer.toString(), questionFlags.get(currentIndex).getValue(),true);

        StringBuffer sbCorrectAnswer=new StringBuffer();
        String text;
        for (int i=0;i<answerResultData.getAone().getOptionsList().size();i++) {
            PaperAnswerResultData.OptionsList item = answerResultData.getAone().getOptionsList().get(i);
            text=item.getIndex()+"、"+item.getContent();

            // Every option marked as an answer is collected as "index ", e.g. "B D " is trimmed to
            // "B D" for the footer.
            if (item.getIsAnswer() == 1) {
                sbCorrectAnswer.append(item.getIndex() + " ");
            }

            // Only the option whose index equals the submission exactly takes the question's
            // colour (green if right, red if wrong); the rest stay neutral. The submission must be
            // non-null for this call.
            if (answerResultData.getAone().getSubmitAnswer().equals(item.getIndex())) {
                addPositionView(llQuestion, text, questionFlags.get(currentIndex).getValue());
            }else {
                addPositionView(llQuestion, text,0);
            }
        }

        StringBuffer foot = new StringBuffer();
        foot.append("【正确答案】 " + sbCorrectAnswer.toString().trim() + "\n");

        if (!TextUtils.isEmpty(answerResultData.getAone().getPoints())) {
            foot.append("【考点关键字】 " + answerResultData.getAone().getPoints() + "\n");
        }else {
            foot.append("【考点关键字】 " + "\n");
        }

        if (!TextUtils.isEmpty(answerResultData.getAone().getDesc())) {
            foot.append("【解析】 " + answerResultData.getAone().getDesc());
        }else {
            foot.append("【解析】 ");
        }

        // The trimmed correct-answer string is highlighted in green where it first occurs in the
        // footer, which is right after the answer label.
        addFootView(llQuestion, foot.toString(), sbCorrectAnswer.toString().trim(), R.color.color_green_main);
    }

    /**
     * Case-group view: the shared title has no icon, then each sub-question gets its own icon,
     * options and footer, coloured by its child flag.
     */
    @SuppressLint("ResourceType")
    private void createA3A4View(PaperAnswerResultData answerResultData) {

        StringBuffer stringBuffer=new StringBuffer();
        if (answerResultData.getType() == 3) {
            stringBuffer.append("(A3题型)");
        } else {
            stringBuffer.append("(A4题型)");
        }
        stringBuffer.append((currentIndex+1)+"、" + answerResultData.getAthree().getTitle());
        addTitleView(llQuestion,stringBuffer.toString(), questionFlags.get(currentIndex).getValue(),false);


        StringBuffer sbCorrectAnswer;

        for (int i = 0; i < answerResultData.getAthree().getAone().size(); i++) {
            PaperAnswerResultData.Aone item = answerResultData.getAthree().getAone().get(i);

            stringBuffer=new StringBuffer();
            stringBuffer.append((i + 1) + ")" + item.getTitle());
            // Child i matches item i because initQuestionCard built the children from this same
            // list in order.
            addTitleView(llQuestion,stringBuffer.toString(), questionFlags.get(currentIndex).getChildList().get(i).getValue(),true);

            sbCorrectAnswer=new StringBuffer();
            String text;
            for (int j = 0; j < item.getOptionsList().size(); j++) {
                PaperAnswerResultData.OptionsList option = item.getOptionsList().get(j);
                text = option.getIndex() + "、" + option.getContent();

                if (option.getIsAnswer() == 1) {
                    sbCorrectAnswer.append(option.getIndex() + " ");
                }

                // As in the single-answer view, only an exact match with the submission takes the
                // child's colour.
                if (item.getSubmitAnswer().equals(option.getIndex())) {
                    addPositionView(llQuestion, text, questionFlags.get(currentIndex).getChildList().get(i).getValue());
                }else {
                    addPositionView(llQuestion, text, 0);
                }
            }

            StringBuffer foot = new StringBuffer();
            foot.append("【正确答案】 " + sbCorrectAnswer.toString().trim() + "\n");
            if (!TextUtils.isEmpty(item.getPoints())) {
                foot.append("【考点关键字】 " + item.getPoints() + "\n");
            }else {
                foot.append("【考点关键字】 " + "\n");
            }

            if (!TextUtils.isEmpty(item.getDesc())) {
                foot.append("【解析】 " + item.getDesc());
            }else {
                foot.append("【解析】 ");
            }

            addFootView(llQuestion, foot.toString(), sbCorrectAnswer.toString().trim(), R.color.color_green_main);
        }
    }

    /**
     * B1 view: the shared options are listed once in neutral text. Each sub-item then gets its
     * title, a strip of all option indices with one index highlighted, and a footer.
     */
    @SuppressLint("ResourceType")
    private void createB1View(PaperAnswerResultData answerResultData) {

        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append("(B1题型)");
        stringBuffer.append((currentIndex+1)+"、");
        addTitleView(llQuestion,stringBuffer.toString(), questionFlags.get(currentIndex).getValue(),false);

        PaperAnswerResultData.Bone bOne = answerResultData.getBone();

        StringBuffer content=new StringBuffer();
        for (PaperAnswerResultData.OptionsList option : bOne.getOptionsList()) {
            // After the first option is appended the buffer holds text, so each later option
            // starts on a new line.
            if (content.length()>1) {
                content.append("\n" + option.getIndex() + "、" + option.getContent());
            }else {
                content.append(option.getIndex() + "、" + option.getContent());
            }
        }
        addPositionView(llQuestion,content.toString(), 0);

        StringBuffer sbCorrectAnswer;
        for (int m = 0; m < bOne.getAOneList().size(); m++) {
            PaperAnswerResultData.AOneList aOne = bOne.getAOneList().get(m);
            sbCorrectAnswer=new StringBuffer();

            stringBuffer=new StringBuffer();
            stringBuffer.append((m + 1) +")"+aOne.getTitle());
            addTitleView(llQuestion,stringBuffer.toString(), questionFlags.get(currentIndex).getChildList().get(m).getValue(),true);

            String correctAnswer="";
            // Builds the index strip, e.g. "A B C D E". correctAnswer holds the last option marked
            // as an answer, or stays empty if none is marked.
            for (int n=0;n<aOne.getOptionsList().size();n++) {
                PaperAnswerResultData.OptionsList item = aOne.getOptionsList().get(n);
                if (sbCorrectAnswer.length()>0) {
                    sbCorrectAnswer.append(" " + item.getIndex());
                }else {
                    sbCorrectAnswer.append(item.getIndex());
                }

                if (item.getIsAnswer() == 1) {
                    correctAnswer = item.getIndex();
                }
            }

            TextView textView=new TextView(getContext());
            textView.setTextSize(16);
            // A right sub-item highlights the correct index in green, a wrong one highlights the
            // submitted index in the wrong colour, and an unanswered one uses the blank colour.
            // Example: strip "A B C D E", correct "C", submitted "A" and flag 2 highlight the "A".
            if (!TextUtils.isEmpty(correctAnswer)) {
                if (questionFlags.get(currentIndex).getChildList().get(m).getValue() == 1) {
                    textView.setText(markKeyword(sbCorrectAnswer.toString(), correctAnswer, R.color.color_green_main));
                }else if (questionFlags.get(currentIndex).getChildList().get(m).getValue() == 2) {
                    textView.setText(markKeyword(sbCorrectAnswer.toString(), aOne.getSubmitAnswer(), R.color.font_color_result_wrong));
                }else {
                    textView.setText(markKeyword(sbCorrectAnswer.toString(), aOne.getSubmitAnswer(), R.color.font_color_result_blank));
                }
            }else {
                // With no marked answer, the submission is highlighted in the blank colour
                // whatever the flag.
                textView.setText(markKeyword(sbCorrectAnswer.toString(), aOne.getSubmitAnswer(), R.color.font_color_result_blank));
            }

            // Margins match the option rows so the strip lines up with them.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(5), ConvertUtils.dp2px(20), ConvertUtils.dp2px(5));
            llQuestion.addView(textView, layoutParams);

            StringBuffer foot = new StringBuffer();
            foot.append("【正确答案】 " + correctAnswer + "\n");
            if (!TextUtils.isEmpty(aOne.getPoints())) {
                foot.append("【考点关键字】 " + aOne.getPoints() + "\n");
            }else {
                foot.append("【考点关键字】 " + "\n");
            }

            if (!TextUtils.isEmpty(aOne.getDesc())) {
                foot.append("【解析】 " + aOne.getDesc());
            }else {
                foot.append("【解析】 ");
            }

            // The footer highlights the single correct index; when correctAnswer is empty,
            // markKeyword adds no span.
            addFootView(llQuestion, foot.toString(), correctAnswer, R.color.color_green_main);
        }
    }

    /**
     * Judgement view: options are shown by content only, without indices, with the same footer
     * layout as the other types.
     */
    @SuppressLint("ResourceType")
    private void createJudgeView(PaperAnswerResultData answerResultData) {
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append("(判断题)");
        stringBuffer.append((currentIndex+1)+"、" + answerResultData.getJudge().getTitle());
        addTitleView(llQuestion,stringBuffer.toString(), questionFlags.get(currentIndex).getValue(),true);

        PaperAnswerResultData.Judge judge = answerResultData.getJudge();

        String optionAnswer = "";
        for (int m =0;m<judge.getOptionsList().size();m++) {
            PaperAnswerResultData.OptionsList item = judge.getOptionsList().get(m);
            // With no submission every option is neutral; otherwise only the option whose index
            // equals it takes the question's colour.
            if (TextUtils.isEmpty(judge.getSubmitAnswer())) {
                addPositionView(llQuestion, item.getContent(), 0);
            }else {
                if (judge.getSubmitAnswer().equals(item.getIndex())) {
                    addPositionView(llQuestion, item.getContent(), questionFlags.get(currentIndex).getValue());
                }else {
                    addPositionView(llQuestion, item.getContent(), 0);
                }
            }

            // The last option marked as an answer supplies the footer text. The two trailing
            // spaces are part of the highlight keyword and also appear in the footer, so the match
            // still succeeds.
            if (item.getIsAnswer() == 1) {
                optionAnswer=item.getContent()+"  ";
            }
        }

        StringBuffer foot = new StringBuffer();
        foot.append("【正确答案】 " + optionAnswer + "\n");
        if (!TextUtils.isEmpty(judge.getPoints())) {
            foot.append("【考点关键字】 " + judge.getPoints() + "\n");
        }else {
            foot.append("【考点关键字】 " + "\n");
        }

        if (!TextUtils.isEmpty(judge.getDesc())) {
            foot.append("【解析】 " + judge.getDesc());
        }else {
            foot.append("【解析】 ");
        }

        addFootView(llQuestion, foot.toString(), optionAnswer, R.color.color_green_main);
    }

    /**
     * Multi-answer view: every option the user picked takes the question's overall colour.
     * Example: a wrong answer "A,C" colours both A and C red, even when one of them is correct.
     */
    @SuppressLint("ResourceType")
    private void createXView(PaperAnswerResultData answerResultData) {

        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append("(X题型)");
        stringBuffer.append((currentIndex+1)+"、" + answerResultData.getAone().getTitle());
        addTitleView(llQuestion,stringBuffer.toString(),questionFlags.get(currentIndex).getValue(),true);

        StringBuffer sbCorrectAnswer=new StringBuffer();
        String text;
        // The submission is split on commas into a set for per-option lookup; it must be non-null,
        // and an empty submission yields only an empty entry, which matches no option.
        Set<String> answerSet=new HashSet<>();
        for (String item : answerResultData.getAone().getSubmitAnswer().split(",")) {
            answerSet.add(item);
        }

        for (int i=0;i<answerResultData.getAone().getOptionsList().size();i++) {
            PaperAnswerResultData.OptionsList item = answerResultData.getAone().getOptionsList().get(i);
            text=item.getIndex()+"、"+item.getContent();

            if (item.getIsAnswer() == 1) {
                sbCorrectAnswer.append(item.getIndex() + " ");
            }

            if (answerSet.contains(item.getIndex())) {
                addPositionView(llQuestion, text, questionFlags.get(currentIndex).getValue());
            }else {
                addPositionView(llQuestion, text,0);
            }
        }

        StringBuffer foot = new StringBuffer();
        foot.append("【正确答案】 " + sbCorrectAnswer.toString().trim() + "\n");

        if (!TextUtils.isEmpty(answerResultData.getAone().getPoints())) {
            foot.append("【考点关键字】 " + answerResultData.getAone().getPoints() + "\n");
        }else {
            foot.append("【考点关键字】 " + "\n");
        }

        if (!TextUtils.isEmpty(answerResultData.getAone().getDesc())) {
            foot.append("【解析】 " + answerResultData.getAone().getDesc());
        }else {
            foot.append("【解析】 ");
        }

        // Highlights the space-joined correct indices, e.g. "A C", in the footer.
        addFootView(llQuestion, foot.toString(), sbCorrectAnswer.toString().trim(), R.color.color_green_main);

    }

    /**
     * Fill-in-from-choices view: the option list, the user's answer per gap, then a footer listing
     * the correct option for each gap.
     */
    @SuppressLint("ResourceType")
    private void createBlankView(PaperAnswerResultData answerResultData) {
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append("(选择填空题)"+(currentIndex+1)+"、"+answerResultData.getGap().getTitle());
        addTitleView(llQuestion,stringBuffer.toString(), questionFlags.get(currentIndex).getValue(),true);

        PaperAnswerResultData.Gap gap = answerResultData.getGap();

        StringBuffer content=new StringBuffer();
        // Same newline rule as the B1 option block: each option after the first goes on its own
        // line.
        for (PaperAnswerResultData.OptionsList option : gap.getOptionsList()) {
            if (content.length()>1) {
                content.append("\n" + option.getIndex() + "、" + option.getContent());
            }else {
                content.append(option.getIndex() + "、" + option.getContent());
            }
        }

        addPositionView(llQuestion, content.toString(), 0);

        StringBuffer sbMyAnswer=new StringBuffer();
        // The submission is split on commas and read by position, with "_" for a missing or empty
        // entry. Example: three gaps with "B,,D" show "B, _, D", while "B,," splits to just ["B"]
        // and shows "B, _, _".
        String[] myAnswer = answerResultData.getGap().getSubmitAnswer().split(",");
        for (int i = 0; i < answerResultData.getGap().getGapGroup().getAnswer().size(); i++) {
            PaperAnswerResultData.Answer answer = answerResultData.getGap().getGapGroup().getAnswer().get(i);

            if (sbMyAnswer.length() < 1) {
                sbMyAnswer.append("【您的答案】 ");
            } else {
                sbMyAnswer.append(", ");
            }

            if (myAnswer.length > i) {
                if (!TextUtils.isEmpty(myAnswer[i])) {
                    sbMyAnswer.append(myAnswer[i]);
                } else {
                    sbMyAnswer.append("_");
                }

            } else {
                sbMyAnswer.append("_");
            }
        }
        // The user's answer line is always shown in neutral colour; correctness appears only
        // through the title icon.
        addPositionView(llQuestion, sbMyAnswer.toString(), 0);

        StringBuffer foot = new StringBuffer();
        StringBuffer sbCorrectAnswer=new StringBuffer();
        // Only the first group is used: a list of gap numbers whose answers are interchangeable,
        // and the raw cast treats it as a list of number strings.
        if (answerResultData.getGap().getGapGroup().getGroup() != null && answerResultData.getGap().getGapGroup().getGroup().size() > 0) {
            List<String> group = (List)answerResultData.getGap().getGapGroup().getGroup().get(0);

            // Maps each gap number to its correct option so a group member's answer can be found
            // by number.
            Map<String, String> groupMap = new HashMap();
            for (int m = 0; m < gap.getGapGroup().getAnswer().size(); m++) {
                groupMap.put(gap.getGapGroup().getAnswer().get(m).getNum(), gap.getGapGroup().getAnswer().get(m).getOpt());
            }

            for (int m = 0; m < gap.getGapGroup().getAnswer().size(); m++) {
                sbCorrectAnswer.append("\n " + (m + 1) + ") ");
                // A gap in the group lists every group member's answer joined by "/", in the
                // group's current order. Example: group ["1","2"] with 1→A and 2→B shows "A/B" for
                // gap 1, then after rotation "B/A" for gap 2.
                if (group.contains(gap.getGapGroup().getAnswer().get(m).getNum())) {
                    for (int k = 0; k < group.size(); k++) {
                        if (k == 0) {
                            sbCorrectAnswer.append(groupMap.get(group.get(k)));
                        } else {
                            sbCorrectAnswer.append("/" + groupMap.get(group.get(k)));
                        }
                    }
                    // rotate the group so the next gap in it lists its answers in a different order
                    group.add(group.remove(0));
                } else {
                    sbCorrectAnswer.append(gap.getGapGroup().getAnswer().get(m).getOpt());
                }
            }
        } else {
            // With no group, each gap simply lists its own correct option on a numbered line.
            for (int m = 0; m < gap.getGapGroup().getAnswer().size(); m++) {
                sbCorrectAnswer.append("\n  " + (m + 1) + ") " + gap.getGapGroup().getAnswer().get(m).getOpt());
            }
        }

        foot.append("【正确答案】 " + sbCorrectAnswer + "\n");
        if (!TextUtils.isEmpty(gap.getPoints())) {
            foot.append("【考点关键字】 " + gap.getPoints() + "\n");
        }else {
            foot.append("【考点关键字】 " + "\n");
        }

        if (!TextUtils.isEmpty(gap.getDesc())) {
            foot.append("【解析】 " + gap.getDesc());
        }else {
            foot.append("【解析】 ");
        }

        // The keyword is the whole correct-answer block, which the footer contains verbatim, so
        // the entire block is shown in green.
        addFootView(llQuestion, foot.toString(), sbCorrectAnswer.toString(), R.color.color_green_main);

    }

    /**
     * Adds a bold title row. With firstLine, a 22dp status icon sits at the row's top-left and six
     * leading spaces push the overlapping text past it. Value 1 picks the right icon, 2 the wrong
     * icon, anything else the pass icon.
     */
    private void addTitleView(LinearLayout layout, String titleViewContent, int i,boolean firstLine) {
        RelativeLayout row = new RelativeLayout(getContext());
        if (firstLine) {
            titleViewContent = "      " + titleViewContent;

            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ConvertUtils.dp2px(22), ConvertUtils.dp2px(22)));

            if (i == 1) {
                imageView.setBackgroundResource(R.mipmap.dati_icon_right1);
            } else if (i == 2) {
                imageView.setBackgroundResource(R.mipmap.ic_result_wrong);
            } else {
                imageView.setBackgroundResource(R.mipmap.ic_result_pass);
            }
            row.addView(imageView);
        }

        TextView textView=new TextView(getContext());
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(16);
        textView.setText(titleViewContent);
        textView.getPaint().setFakeBoldText(true);
        row.addView(textView);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(10), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
        layout.addView(row, layoutParams);
    }

    /**
     * Spannable variant: the text colour is fixed, and the status is shown as a 20dp icon to the
     * left with 5dp padding, using the same 1, 2 and other mapping as the title.
     */
    private void addPositionView(LinearLayout parent, SpannableStringBuilder addView, int i) {
        TextView textView=new TextView(getContext());
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor("#191919"));
        textView.setText(addView);


        Drawable drawableLeft;
        if (i == 1) {
            drawableLeft=getResources().getDrawable(R.mipmap.dati_icon_right1);
        } else if (i == 2) {
            drawableLeft=getResources().getDrawable(R.mipmap.ic_result_wrong);
        } else {
            drawableLeft=getResources().getDrawable(R.mipmap.ic_result_pass);
        }

        drawableLeft.setBounds(0,0,ConvertUtils.dp2px(20),ConvertUtils.dp2px(20));
        textView.setCompoundDrawables(drawableLeft,null,null,null);
        textView.setCompoundDrawablePadding(ConvertUtils.dp2px(5));


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(5), ConvertUtils.dp2px(20), ConvertUtils.dp2px(5));
        parent.addView(textView, layoutParams);
    }

    /**
     * Plain-text variant: the status is shown by text colour alone, green for 1, red for 2 and
     * dark grey otherwise, so 0 gives ordinary text.
     */
    private void addPositionView(LinearLayout parent, String addView, int i) {
        TextView textView=new TextView(getContext());
        textView.setTextSize(16);
        textView.setText(addView);

        if (i == 1) {
            textView.setTextColor(Color.parseColor("#20973A"));
        } else if (i == 2) {
            textView.setTextColor(Color.parseColor("#E2150B"));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(5), ConvertUtils.dp2px(20), ConvertUtils.dp2px(5));
        parent.addView(textView, layoutParams);
    }

    /**
     * Footer block: the larger top margin separates it from the options above. The color argument
     * is a colour resource passed on to markKeyword to highlight answeStr.
     */
    private void addFootView(LinearLayout parent, String addView, String answeStr, @IdRes int color) {
        TextView textView=new TextView(getContext());
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(16);
        textView.setText(markKeyword(addView, answeStr, color));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
        parent.addView(textView, layoutParams);
    }

    /**
     * Highlights only the first occurrence of keyword in str. A colour resource id above 0 is used
     * as given and anything else falls back to the main green. An empty keyword, or one not found
     * in str, returns the text without spans.
     */
    private SpannableStringBuilder markKeyword(String str, String keyword, int color) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(str);
        if (!TextUtils.isEmpty(keyword) && str.contains(keyword)) {
            int index = str.indexOf(keyword);
            int start = index;
            int end = index + keyword.length();
            if (color > 0) {
                style.setSpan(new ForegroundColorSpan(getResources().getColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_green_main)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            style.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    /**
     * Back key and the title's back arrow both end here, always returning RESULT_OK before
     * closing.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

}
