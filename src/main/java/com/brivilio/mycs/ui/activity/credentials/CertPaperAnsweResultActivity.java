/*
 * Shows how a user answered each question of one exam record and lets them page through the
 * questions. initData asks the exam-answer service for the record id that initView reads from the
 * intent. On success, initQuestionCard turns each returned item into a status flag (right, wrong
 * or blank), folds sub-question flags into their parent, fills the three totals and the
 * answer-card grid, then opens the first question. showQuestionDetail is the single rendering
 * path: previous, next and grid taps all go through it, and it rebuilds the question area from the
 * item at currentIndex and the flag at the same index. Each create…View method adds title, option
 * and explanation views through the shared add…View helpers and markKeyword.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import com.brivilio.mycs.entity.CertPaperAnswerResultData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.task.PaperAnswerResultActivity;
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

/**
 * 答题情况页面
 */
public class CertPaperAnsweResultActivity extends BaseActivity {

    /**
     * Intent extra keys; open writes the record id and title, and initView checks for both before
     * reading them.
     */
    public static final String TRANSFER_TAG_TITLE = "title";
    public static final String TRANSFER_TAG_RECORD_ID = "recordId";
    public static final String TRANSFER_TAG_TASK_ID = "taskId";

    @BindView(R.id.ll_activity_paper_result_list)
    LinearLayout llList;
    @BindView(R.id.ll_activity_paper_result_size)
    LinearLayout llSize;
    @BindView(R.id.tdv_activity_paper_result_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tv_activity_paper_result_name)
    TextView tvName;

    @BindView(R.id.ll_activity_paper_result_question)
    LinearLayout llQuestion;
    @BindView(R.id.sv_activity_paper_result_question)
    ScrollView svQuestion;
    @BindView(R.id.ll_activity_paper_result_previous)
    LinearLayout llPrevious;
    @BindView(R.id.ll_activity_paper_result_next)
    LinearLayout llNext;
    @BindView(R.id.tv_activity_paper_exam_size)
    TextView tvSize;

    //答题卡数据
    @BindView(R.id.rv_activity_paper_result_list)
    RecyclerView rvList;
    @BindView(R.id.tv_activity_paper_result_right)
    TextView tvRight;
    @BindView(R.id.tv_activity_paper_result_wrong)
    TextView tvWrong;
    @BindView(R.id.tv_activity_paper_result_blank)
    TextView tvBlank;

    /**
     * Exam record id taken from the intent and sent to getExamAnswer; getLongExtra yields 0 when
     * the extra is absent.
     */
    long assessRecordId;
    String title;

    /**
     * Mirrors whether the answer card llList is shown; each tap on llSize flips it and sets the
     * visibility to match.
     */
    boolean flag = false;

    /**
     * Items from the server in display order; replaced as a whole when the response is parsed.
     */
    List<CertPaperAnswerResultData> answerResultList = new ArrayList<>();
    /**
     * Status per question, index-aligned with answerResultList: 1 right, 2 wrong, 0 blank. Parent
     * questions (A3/A4, B1) also carry one child flag per sub-question. Stays null until
     * initQuestionCard runs.
     */
    List<PaperAnswerResultActivity.QuestionFlag> questionFlags;

    /**
     * Index of the question being shown; set by showQuestionDetail and stepped by the previous and
     * next buttons.
     */
    int currentIndex = 0;

    AnswerListAdapter answerListAdapter;

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cert_paper_answe_result;
    }

    @Override
    protected void initData() {

        // The request is built with assessRecordId, so it relies on initView having already read
        // the id from the intent.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getExamAnswer(assessRecordId), new RxSubscriber<Result>(CertPaperAnsweResultActivity.this, "获取数据...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);

                // A code of 1 marks success; any other code shows the server message and closes
                // the screen, so no empty result page stays open.
                if (result.getCode() == 1) {
                    try {
                        // The payload is parsed as a list of result items; a parse failure, or any
                        // exception while building the card, only shows a toast with its message.
                        answerResultList = result.getData(new TypeToken<ArrayList<CertPaperAnswerResultData>>() {
                        });
                        initQuestionCard(answerResultList);
                    } catch (Exception e) {
                        showToast(e.getMessage());
                    }
                } else {
                    showToast(result.getMessage());
                    finish();
                }
            }

            @Override
            public void onFinish(String msg, int responseCode) {

            }
        });
    }

    @Override
    protected void initView() {
        tdvTitle.setTitle("答题详情");

        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                // Title-bar back goes through onBackPressed, so it also sets RESULT_OK.
                onBackPressed();
            }
        });
        //初始化值
        if (!getIntent().hasExtra(TRANSFER_TAG_RECORD_ID) || !getIntent().hasExtra(TRANSFER_TAG_TITLE)) {
            // Both the record id and the title extras must be present; otherwise a parameter error
            // is shown and the screen is finished.
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        assessRecordId = getIntent().getLongExtra(TRANSFER_TAG_RECORD_ID, 0);
        title=getIntent().getStringExtra(TRANSFER_TAG_TITLE);
        tvName.setText(title);

        //答题卡
        llList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the card overlay itself hides it.
                llList.setVisibility(View.GONE);
            }
        });
        llSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the card: one tap shows it, the next hides it.
                flag = !flag;
                if (flag) {
                    llList.setVisibility(View.VISIBLE);
                } else {
                    llList.setVisibility(View.GONE);
                }
            }
        });

        //上一个按钮
        llPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one question but never below 0; at index 0 the first question is
                // simply redrawn.
                --currentIndex;
                if (currentIndex<0){
                    currentIndex=0;
                }
                showQuestionDetail(currentIndex);

            }
        });

        //下一个按钮
        llNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward and clamps to the last index. With an empty list the clamp gives
                // -1, which is reset to 0 and nothing is drawn, so showQuestionDetail is not
                // reached from here with an empty list.
                ++currentIndex;
                if (currentIndex >= questionFlags.size()) {
                    currentIndex = questionFlags.size() - 1;
                }
                if (currentIndex < 0) {
                    currentIndex = 0;
                    return;
                }
                showQuestionDetail(currentIndex);

            }
        });
    }

    private void initQuestionCard(List<CertPaperAnswerResultData> answerResultList) {

        // Builds one flag per item whose type is 1 to 8, in list order. Any other type adds no
        // flag, so the two lists only line up by index when every type is in that range.
        questionFlags = new ArrayList<>();
        for (CertPaperAnswerResultData answerResultData : answerResultList) {
            switch (answerResultData.getQuestionType()) {
                //A1
                case 1:
                    //A2
                case 2: {
                    // A missing Aone counts as right. Otherwise passed == 1 is right, a non-empty
                    // submitted answer is wrong, and an empty one is blank.
                    if (answerResultData.getAone() == null || answerResultData.getAone().getPassed() == 1) {
                        //答对
                        questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(1));
                    } else if (!TextUtils.isEmpty(answerResultData.getAone().getSubmitAnswer())) {
                        //答错
                        questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(2));
                    } else {
                        //未答
                        questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(0));
                    }
                    break;
                }
                //A3
                case 3:
                    //A4
                case 4: {
                    // The parent flag starts at 0 with one child per Aone in the Athree group,
                    // judged by the same rule as single questions (a null entry counts as right).
                    // A null Athree leaves the child list empty, so the parent stays blank.
                    List<PaperAnswerResultActivity.QuestionFlag> children = new ArrayList<>();
                    if (answerResultData.getAthree() != null) {
                        for (CertPaperAnswerResultData.Aone aone : answerResultData.getAthree().getAone()) {
                            if (aone == null || aone.getPassed() == 1) {
                                //答对
                                children.add(new PaperAnswerResultActivity.QuestionFlag(1));
                            } else if (!TextUtils.isEmpty(aone.getSubmitAnswer())) {
                                //答错
                                children.add(new PaperAnswerResultActivity.QuestionFlag(2));
                            } else {
                                //未答
                                children.add(new PaperAnswerResultActivity.QuestionFlag(0));
                            }
                        }
                    }

                    questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(0, children));
                    break;
                }
                //B1
                case 5: {
                    List<PaperAnswerResultActivity.QuestionFlag> children = new ArrayList<>();
                    // Child flags come from each B1 sub-question in AOneList. If Bone or its list
                    // is null, the parent gets no children and stays blank.
                    if (answerResultData.getBone() != null && answerResultData.getBone().getAOneList() != null) {
                        for (CertPaperAnswerResultData.AOneList aOneList : answerResultData.getBone().getAOneList()) {
                            if (aOneList.getPassed() == 1) {
                                //答对
                                children.add(new PaperAnswerResultActivity.QuestionFlag(1));
                            } else if (!TextUtils.isEmpty(aOneList.getSubmitAnswer())) {
                                //答错
                                children.add(new PaperAnswerResultActivity.QuestionFlag(2));
                            } else {
                                //未答
                                children.add(new PaperAnswerResultActivity.QuestionFlag(0));
                            }
                        }
                    }
                    questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(0, children));
                    break;
                }
                //X
                case 6: {
                    if (answerResultData.getAone() == null || answerResultData.getAone().getPassed() == 1) {
                        //答对
                        questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(1));
                    } else if (!TextUtils.isEmpty(answerResultData.getAone().getSubmitAnswer())) {
                        //选了多个算答错，只选了一个算未答
                        if (answerResultData.getAone().getSubmitAnswer().split(",").length > 1) {
                            // Example: a submission of "A,C" splits into two parts and lands here
                            // as wrong, while "B" alone goes to the else branch as blank.
                            questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(2));
                        } else {
                            questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(0));
                        }
                    } else {
                        //未答
                        questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(0));
                    }
                    break;
                }
                //判断题
                case 7: {
                    // A missing Judge counts as right, the same rule as single-choice items.
                    if (answerResultData.getJudge() == null || answerResultData.getJudge().getPassed() == 1) {
                        //答对
                        questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(1));
                    } else if (!TextUtils.isEmpty(answerResultData.getJudge().getSubmitAnswer())) {
                        //答错
                        questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(2));
                    } else {
                        //未答
                        questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(0));
                    }
                    break;
                }
                //填空题
                case 8: {
                    // Same three outcomes as the other types, tested in a different order. Gap is
                    // read without a null check, so every type-8 item has to carry one.
                    if (answerResultData.getGap().getPassed() == 1) {
                        //答对
                        questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(1));
                    } else if (TextUtils.isEmpty(answerResultData.getGap().getSubmitAnswer())) {
                        //未答
                        questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(0));
                    } else {
                        //答错
                        questionFlags.add(new PaperAnswerResultActivity.QuestionFlag(2));
                    }
                    break;
                }
            }

        }

        //区分大题答题情况
        for (int i = 0; i < questionFlags.size(); i++) {
            PaperAnswerResultActivity.QuestionFlag questionFlag = questionFlags.get(i);
            // Only flags with children are recomputed; single questions were built with an empty
            // child list and keep their value.
            if (questionFlag.getChildList().size() > 0) {
                // done counts right children and noDone counts blank ones; wrong children count
                // toward neither.
                int done = 0;
                int noDone = 0;
                for (PaperAnswerResultActivity.QuestionFlag flag : questionFlag.getChildList()) {
                    if (flag.getValue() == 1) {
                        //答对了
                        ++done;
                    } else if (flag.getValue() == 2) {
                        //答错了

                    } else {
                        //未答
                        ++noDone;
                    }
                }

                // All children right makes the parent right, all blank makes it blank, and
                // anything else makes it wrong. Example: [1,1,2] gives done 2 and noDone 0 of 3,
                // so wrong. [1,0] gives 1 and 1 of 2, also wrong. [0,0] gives blank.
                if (questionFlag.getChildList().size() == done) {
                    //大题答对
                    questionFlags.get(i).setValue(1);
                } else if (questionFlag.getChildList().size() == noDone) {
                    //未答
                    questionFlags.get(i).setValue(0);
                } else {
                    //大题答错
                    questionFlags.get(i).setValue(2);

                }

            }
        }

        // Totals count top-level flags only, so a parent with three sub-questions adds one to a
        // single total. Any value other than 1 or 2 counts as blank.
        int right = 0;
        int wrong = 0;
        int blank = 0;

        for (PaperAnswerResultActivity.QuestionFlag flag : questionFlags) {
            if (flag.getValue() == 1) {
                ++right;
            } else if (flag.getValue() == 2) {
                ++wrong;
            } else {
                ++blank;
            }
        }

        tvRight.setText("答对(" + right + ")");
        tvWrong.setText("答错(" + wrong + ")");
        tvBlank.setText("未答(" + blank + ")");
        // The adapter gets the same list object, so each grid cell reads the flag at its position.
        answerListAdapter = new AnswerListAdapter(getContext(), questionFlags);

        answerListAdapter.setOnItemClickListener(new AnswerListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // A grid tap jumps to that question and closes the card.
                showQuestionDetail(position);
                llList.setVisibility(View.GONE);
            }
        });
        // The answer-card grid has seven cells per row.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 7));
        rvList.setAdapter(answerListAdapter);

        //第一个
        showQuestionDetail(0);


    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before finishing, so a caller that started this screen for a result
        // gets OK on any back exit, including the title-bar button.
        setResult(RESULT_OK);
        finish();
    }


    private void showQuestionDetail(int position) {
        // Stores the index first, because updateButtonStatus and every create…View read
        // currentIndex rather than the parameter.
        currentIndex = position;
        updateButtonStatus();
        // Integer addition runs before string concatenation here, so index 2 of 10 questions reads
        // "3/10".
        tvSize.setText(currentIndex + 1 + "/" + questionFlags.size());
        // The previous question's views are removed and the scroll is reset to the top; otherwise
        // the new question would be appended below the old one.
        llQuestion.removeAllViews();
        svQuestion.smoothScrollTo(0, 0);
        // Reads the item at the same index as the flag, relying on the two lists being aligned.
        CertPaperAnswerResultData data = answerResultList.get(currentIndex);
        // A type outside 1 to 8 draws nothing, leaving the question area empty.
        switch (data.getQuestionType()) {
            //A1
            case 1:
                //A2
            case 2: {
                createA1A2View(data);
                break;
            }
            //A3
            case 3:
                //A4
            case 4: {
                createA3A4View(data);
                break;
            }
            case 5: {
                createB1View(data);
                break;
            }
            case 6: {
                createXView(data);
                break;
            }
            case 7: {
                createJudgeView(data);
                break;
            }
            case 8: {
                createBlankView(data);
                break;
            }
        }

    }

    /**
     * 根据后台的题目数据组装视图--填空题
     */
    @SuppressLint("ResourceType")
    private void createBlankView(CertPaperAnswerResultData data) {
        // The fill-in view draws, in order: the title with its status icon, the option bank, the
        // user's answers, and the footer with correct answers, key points and explanation.
        StringBuffer title = new StringBuffer();
        title.append("(选择填空题)" + (currentIndex + 1) + "、" + data.getGap().getTitle());
        addTitleView(llQuestion, title.toString(), questionFlags.get(currentIndex).getValue(), true);
        CertPaperAnswerResultData.Gap gap = data.getGap();
        StringBuffer options = new StringBuffer();
        for (CertPaperAnswerResultData.OptionsList optionsList : gap.getOptionsList()) {
            // The first option is written without a leading newline and later ones with one,
            // giving for example "A、x\nB、y".
            if (options.length() > 1) {
                options.append("\n" + optionsList.getIndex() + "、" + optionsList.getContent());
            } else {
                options.append(optionsList.getIndex() + "、" + optionsList.getContent());
            }
        }
        addPositionView(llQuestion, options.toString(), 0);
        StringBuffer optionResult = new StringBuffer();
        // Submitted answers are comma-separated, one per blank. Java's split drops trailing empty
        // parts, so missing or empty slots are shown as "_". Example: "B,,D" with four blanks
        // gives "【您的答案】 B, _, D, _".
        String[] optionSet = data.getGap().getSubmitAnswer().split(",");
        for (int i = 0; i < data.getGap().getGapGroup().getAnswer().size(); ++i) {
            CertPaperAnswerResultData.Answer answer =  data.getGap().getGapGroup().getAnswer().get(i);
            //用户的答案
            if (optionResult.length() < 1) {
                optionResult.append("【您的答案】 ");
            } else {
                optionResult.append(", ");
            }
            if (optionSet.length > i) {
                if (!TextUtils.isEmpty(optionSet[i])) {
                    optionResult.append(optionSet[i]);
                } else {
                    optionResult.append("_");
                }
            } else {
                optionResult.append("_");
            }
        }
        addPositionView(llQuestion, optionResult.toString(), 0);

        StringBuffer desc = new StringBuffer();
        StringBuffer bufferAnswer = new StringBuffer();
        // With a group, the blank numbers in its first list are interchangeable. Each such blank
        // shows every member's option joined by "/", and the group is rotated after use so the
        // next member leads. Example: group [1,3] with blanks 1, 2, 3 and options A, B, C gives
        // "1) A/C", "2) B", "3) C/A".
        if (data.getGap().getGapGroup().getGroup() != null && data.getGap().getGapGroup().getGroup().size() > 0) {
            List<String> group = data.getGap().getGapGroup().getGroup().get(0);
            // Maps each blank number to its correct option so group members can be looked up by
            // number.
            Map<String, String> optionMap = new HashMap<>();
            for (int i = 0; i < gap.getGapGroup().getAnswer().size(); ++i) {
                optionMap.put(gap.getGapGroup().getAnswer().get(i).getNum(), gap.getGapGroup().getAnswer().get(i).getOpt());
            }
            for (int i = 0; i < gap.getGapGroup().getAnswer().size(); ++i) {
                bufferAnswer.append("\n " + (i + 1) + ") ");
                if (group.contains(gap.getGapGroup().getAnswer().get(i).getNum())) {
                    for (int j = 0; j < group.size(); ++j) {
                        if (j == 0) {
                            bufferAnswer.append(optionMap.get(group.get(j)));
                        } else {
                            bufferAnswer.append("/" + optionMap.get(group.get(j)));
                        }
                    }
                    // Moves the first member to the end; this changes the group list held in data
                    // itself.
                    group.add(group.remove(0));
                } else {
                    bufferAnswer.append(gap.getGapGroup().getAnswer().get(i).getOpt());
                }
            }
        } else {
            // Without a group, each blank lists only its own correct option.
            for (int i = 0; i < gap.getGapGroup().getAnswer().size(); ++i) {
                bufferAnswer.append("\n  " + (i + 1) + ") " + gap.getGapGroup().getAnswer().get(i).getOpt());
            }
        }
        desc.append("【正确答案】 " + bufferAnswer + "\n");
        if (!TextUtils.isEmpty(gap.getPoints())) {
            desc.append("【考点关键字】 " + gap.getPoints() + "\n");
        } else {
            desc.append("【考点关键字】 \n");
        }
        if (!TextUtils.isEmpty(gap.getDesc())) {
            desc.append("【解析】 " + gap.getDesc());
        } else {
            desc.append("【解析】 ");
        }
        // The footer highlights the first occurrence of the correct-answer text in green.
        addFootView(llQuestion, desc.toString(), bufferAnswer.toString(), R.color.color_green_main);

    }

    /**
     * 根据后台的题目数据组装视图--判断题
     */
    @SuppressLint("ResourceType")
    private void createJudgeView(CertPaperAnswerResultData data) {
        StringBuffer title = new StringBuffer();
        // The true/false view shows the title with its icon, each option content on its own line,
        // then the footer.
        title.append("(判断题)" + (currentIndex + 1) + "、" + data.getJudge().getTitle());
        addTitleView(llQuestion, title.toString(), questionFlags.get(currentIndex).getValue(), true);
        CertPaperAnswerResultData.Judge judge = data.getJudge();

        String answer = "";
        for (int i = 0; i < judge.getOptionsList().size(); ++i) {
            CertPaperAnswerResultData.OptionsList optionsList = judge.getOptionsList().get(i);
            // With no submission every option stays neutral. Otherwise only the option whose index
            // equals the submission takes the question's status colour.
            if (TextUtils.isEmpty(judge.getSubmitAnswer())) {
                addPositionView(llQuestion, optionsList.getContent(), 0);
            } else if (judge.getSubmitAnswer().equals(optionsList.getIndex())) {
                //用户的答案
                addPositionView(llQuestion, optionsList.getContent(), questionFlags.get(currentIndex).getValue());
            } else {
                addPositionView(llQuestion, optionsList.getContent(), 0);
            }
            if (optionsList.getIsAnswer() == 1) {
                // This is an assignment rather than an append, so if several options are marked
                // correct the last one wins. The trailing spaces are part of the string that the
                // footer then highlights.
                answer = optionsList.getContent() + "  ";
            }
        }

        StringBuffer desc = new StringBuffer();

        desc.append("【正确答案】 " + answer + "\n");
        if (!TextUtils.isEmpty(judge.getPoints())) {
            desc.append("【考点关键字】 " + judge.getPoints() + "\n");
        } else {
            desc.append("【考点关键字】 \n");
        }
        if (!TextUtils.isEmpty(judge.getDesc())) {
            desc.append("【解析】 " + judge.getDesc());
        } else {
            desc.append("【解析】 ");
        }
        addFootView(llQuestion, desc.toString(), answer, R.color.color_green_main);
    }

    /**
     * 根据后台的题目数据组装视图--X题
     */
    @SuppressLint("ResourceType")
    private void createXView(CertPaperAnswerResultData data) {
        StringBuffer title = new StringBuffer();
        title.append("(X题型)" + (currentIndex + 1) + "、" + data.getAone().getTitle());
        addTitleView(llQuestion, title.toString(), questionFlags.get(currentIndex).getValue(), true);
        StringBuffer desc = new StringBuffer();
        StringBuffer answer = new StringBuffer();
        // Submitted indexes go into a set so each option can be checked for membership. Every
        // chosen option takes the question's overall colour, so on a wrong result the correct
        // picks are coloured red too.
        Set<String> optionSet = new HashSet<>();
        for (String str : data.getAone().getSubmitAnswer().split(",")) {
            optionSet.add(str);
        }
        for (int i = 0; i < data.getAone().getOptionsList().size(); ++i) {
            CertPaperAnswerResultData.OptionsList optionsList = data.getAone().getOptionsList().get(i);
            String optionDesc = optionsList.getIndex() + "、" + optionsList.getContent();
            if (optionsList.getIsAnswer() == 1) {
                // Correct indexes are collected space-separated and trimmed later, for example "A
                // C".
                answer.append(optionsList.getIndex() + " ");
            }
            if (optionSet.contains(optionsList.getIndex())) {
                //用户的答案
                addPositionView(llQuestion, optionDesc, questionFlags.get(currentIndex).getValue());
            } else {
                addPositionView(llQuestion, optionDesc, 0);
            }
        }
        desc.append("【正确答案】 " + answer.toString().trim() + "\n");
        if (!TextUtils.isEmpty(data.getAone().getPoints())) {
            desc.append("【考点关键字】 " + data.getAone().getPoints() + "\n");
        } else {
            desc.append("【考点关键字】 \n");
        }
        if (!TextUtils.isEmpty(data.getAone().getDesc())) {
            desc.append("【解析】 " + data.getAone().getDesc());
        } else {
            desc.append("【解析】 ");
        }
        addFootView(llQuestion, desc.toString(), answer.toString().trim(), R.color.color_green_main);

    }

    /**
     * 根据后台的题目数据组装视图--B1
     */
    @SuppressLint("ResourceType")
    private void createB1View(CertPaperAnswerResultData data) {
        StringBuffer title = new StringBuffer();
        // The B1 parent title carries only its label and number, with no icon; each sub-question
        // below gets its own icon from its child flag.
        title.append("(B1题型)" + (currentIndex + 1) + "、");
        addTitleView(llQuestion, title.toString(), questionFlags.get(currentIndex).getValue(), false);
        CertPaperAnswerResultData.Bone bone = data.getBone();
        StringBuffer options = new StringBuffer();
        // The shared option bank is drawn once for all sub-questions.
        for (CertPaperAnswerResultData.OptionsList optionsList : bone.getOptionsList()) {
            if (options.length() > 1) {
                options.append("\n" + optionsList.getIndex() + "、" + optionsList.getContent());
            } else {
                options.append(optionsList.getIndex() + "、" + optionsList.getContent());
            }
        }
        addPositionView(llQuestion, options.toString(), 0);

        for (int i = 0; i < bone.getAOneList().size(); ++i) {
            CertPaperAnswerResultData.AOneList aOneList = bone.getAOneList().get(i);

            StringBuffer subTitle = new StringBuffer();
            subTitle.append((i + 1) + ")" + aOneList.getTitle());
            // Child flags are read by sub-question position, so AOneList order must match the
            // order used when the flags were built.
            addTitleView(llQuestion, subTitle.toString(), questionFlags.get(currentIndex).getChildList().get(i).getValue(), true);
            String answer = "";
            StringBuffer optionResult = new StringBuffer();
            // Builds the option letters as one line, for example "A B C D E", and records the
            // correct index; with several correct options the last one wins.
            for (int j = 0; j < aOneList.getOptionsList().size(); ++j) {
                CertPaperAnswerResultData.OptionsList optionsList = aOneList.getOptionsList().get(j);
                if (optionResult.length() > 0) {
                    optionResult.append(" " + optionsList.getIndex());
                } else {
                    optionResult.append(optionsList.getIndex());
                }
                if (optionsList.getIsAnswer() == 1) {
                    answer = optionsList.getIndex();
                }
            }
            TextView tvOption = new TextView(getContext());
            tvOption.setTextSize(16);
            // Right highlights the correct letter in green and wrong highlights the submitted
            // letter in the wrong colour. A blank result, or no correct option found, uses the
            // blank colour on the submitted letter. markKeyword colours only the first match in
            // the line.
            if (!TextUtils.isEmpty(answer)) {
                if (questionFlags.get(currentIndex).getChildList().get(i).getValue() == 1) {
                    tvOption.setText(markKeyword(optionResult.toString(), answer, R.color.color_green_main));
                } else if (questionFlags.get(currentIndex).getChildList().get(i).getValue() == 2) {
                    tvOption.setText(markKeyword(optionResult.toString(), aOneList.getSubmitAnswer(), R.color.font_color_result_wrong));
                } else {
                    tvOption.setText(markKeyword(optionResult.toString(), aOneList.getSubmitAnswer(), R.color.font_color_result_blank));
                }
            } else {
                tvOption.setText(markKeyword(optionResult.toString(), aOneList.getSubmitAnswer(), R.color.font_color_result_blank));
            }
            LinearLayout.LayoutParams optionParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            optionParam.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(5), ConvertUtils.dp2px(20), ConvertUtils.dp2px(5));
            llQuestion.addView(tvOption, optionParam);

            StringBuffer desc = new StringBuffer();
            desc.append("【正确答案】 " + answer + "\n");
            if (!TextUtils.isEmpty(aOneList.getPoints())) {
                desc.append("【考点关键字】 " + aOneList.getPoints() + "\n");
            } else {
                desc.append("【考点关键字】 \n");
            }
            if (!TextUtils.isEmpty(aOneList.getDesc())) {
                desc.append("【解析】 " + aOneList.getDesc());
            } else {
                desc.append("【解析】 ");
            }
            addFootView(llQuestion, desc.toString(), answer, R.color.color_green_main);
        }


    }


    /**
     * 根据后台的题目数据组装视图--A3 A4
     */
    @SuppressLint("ResourceType")
    private void createA3A4View(CertPaperAnswerResultData data) {
        StringBuffer title = new StringBuffer();
        // Type 3 is labelled A3 and any other type A4; both share the Athree group layout.
        if (data.getQuestionType() == 3) {
            title.append("(A3题型)" + (currentIndex + 1) + "、" + data.getAthree().getTitle());
        } else {
            title.append("(A4题型)" + (currentIndex + 1) + "、" + data.getAthree().getTitle());
        }
        // The parent title has no icon; each sub-question shows its own.
        addTitleView(llQuestion, title.toString(), questionFlags.get(currentIndex).getValue(), false);
        for (int i = 0; i < data.getAthree().getAone().size(); ++i) {
            CertPaperAnswerResultData.Aone aone = data.getAthree().getAone().get(i);

            StringBuffer subTitle = new StringBuffer();
            subTitle.append((i + 1) + ")" + aone.getTitle());
            addTitleView(llQuestion, subTitle.toString(), questionFlags.get(currentIndex).getChildList().get(i).getValue(), true);

            StringBuffer desc = new StringBuffer();
            StringBuffer answer = new StringBuffer();
            for (int j = 0; j < aone.getOptionsList().size(); ++j) {
                CertPaperAnswerResultData.OptionsList optionsList = aone.getOptionsList().get(j);
                String optionDesc = optionsList.getIndex() + "、" + optionsList.getContent();
                if (optionsList.getIsAnswer() == 1) {
                    answer.append(optionsList.getIndex() + " ");
                }
                // Only the option whose index equals the submission gets the sub-question's status
                // colour; the rest stay neutral.
                if (aone.getSubmitAnswer().equals(optionsList.getIndex())) {
                    //用户的答案
                    addPositionView(llQuestion, optionDesc, questionFlags.get(currentIndex).getChildList().get(i).getValue());
                } else {
                    addPositionView(llQuestion, optionDesc, 0);
                }
            }


            desc.append("【正确答案】 " + answer.toString().trim() + "\n");
            if (!TextUtils.isEmpty(aone.getPoints())) {
                desc.append("【考点关键字】 " + aone.getPoints() + "\n");
            } else {
                desc.append("【考点关键字】 \n");
            }
            if (!TextUtils.isEmpty(aone.getDesc())) {
                desc.append("【解析】 " + aone.getDesc());
            } else {
                desc.append("【解析】 ");
            }
            addFootView(llQuestion, desc.toString(), answer.toString().trim(), R.color.color_green_main);
        }


    }


    /**
     * 根据后台的题目数据组装视图--A1 A2
     */
    @SuppressLint("ResourceType")
    private void createA1A2View(CertPaperAnswerResultData data) {
        StringBuffer title = new StringBuffer();
        // Type 1 is labelled A1 and any other type A2.
        if (data.getQuestionType() == 1) {
            title.append("(A1题型)");
        } else {
            title.append("(A2题型)");
        }
        title.append((currentIndex + 1) + "、" + data.getAone().getTitle());
        addTitleView(llQuestion, title.toString(), questionFlags.get(currentIndex).getValue(), true);
        StringBuffer desc = new StringBuffer();
        StringBuffer answer = new StringBuffer();
        for (int i = 0; i < data.getAone().getOptionsList().size(); ++i) {
            CertPaperAnswerResultData.OptionsList optionsList = data.getAone().getOptionsList().get(i);
            String optionDesc = optionsList.getIndex() + "、" + optionsList.getContent();
            if (optionsList.getIsAnswer() == 1) {
                answer.append(optionsList.getIndex() + " ");
            }
            // Only the option whose index equals the submission takes the question's status
            // colour; all other options stay neutral.
            if (data.getAone().getSubmitAnswer().equals(optionsList.getIndex())) {
                //用户的答案
                addPositionView(llQuestion, optionDesc, questionFlags.get(currentIndex).getValue());
            } else {
                addPositionView(llQuestion, optionDesc, 0);
            }

        }
        desc.append("【正确答案】 " + answer.toString().trim() + "\n");
        if (!TextUtils.isEmpty(data.getAone().getPoints())) {
            desc.append("【考点关键字】 " + data.getAone().getPoints() + "\n");
        } else {
            desc.append("【考点关键字】 \n");
        }
        if (!TextUtils.isEmpty(data.getAone().getDesc())) {
            desc.append("【解析】 " + data.getAone().getDesc());
        } else {
            desc.append("【解析】 ");
        }
        addFootView(llQuestion, desc.toString(), answer.toString().trim(), R.color.color_green_main);
    }


    private void addTitleView(LinearLayout llRoot, String title, int score, boolean showImage) {
        // The icon and the text share a RelativeLayout, so both start at its top-left corner. Six
        // spaces are prepended to the title to move the text past the 22dp icon.
        RelativeLayout rlRoot = new RelativeLayout(getContext());
        if (showImage) {
            title = "      " + title;
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(22), ConvertUtils.dp2px(22));
            imageView.setLayoutParams(imageParams);
            // Icon by status: 1 right, 2 wrong, anything else the blank icon.
            if (score == 1) {
                imageView.setBackgroundResource(R.mipmap.dati_icon_right1);
            } else if (score == 2) {
                imageView.setBackgroundResource(R.mipmap.ic_result_wrong);
            } else {
                imageView.setBackgroundResource(R.mipmap.ic_result_pass);
            }
            rlRoot.addView(imageView);
        }
        TextView tvTitle = new TextView(getContext());
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(16);
        tvTitle.setText(title);
        TextPaint tp = tvTitle.getPaint();
        // Fake bold thickens the glyphs through the paint without switching to a bold typeface.
        tp.setFakeBoldText(true);
        rlRoot.addView(tvTitle);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(10), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
        llRoot.addView(rlRoot, params);
    }

    /**
     * A plain text line whose colour shows the status: green for 1, red for 2, dark grey
     * otherwise.
     */
    private void addPositionView(LinearLayout llRoot, String content, int score) {
        TextView tvPosition = new TextView(getContext());
        tvPosition.setTextSize(16);
        tvPosition.setText(content);
        if (score == 1) {
            tvPosition.setTextColor(Color.parseColor("#20973A"));
        } else if (score == 2) {
            tvPosition.setTextColor(Color.parseColor("#E2150B"));
        } else {
            tvPosition.setTextColor(Color.parseColor("#333333"));

        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(5), ConvertUtils.dp2px(20), ConvertUtils.dp2px(5));
        llRoot.addView(tvPosition, params);
    }

    /**
     * Shows the status as a 20dp icon to the left of the text instead of by colour.
     * setCompoundDrawables uses each drawable's own bounds, so the bounds are set first.
     */
    private void addPositionView(LinearLayout llRoot, SpannableStringBuilder builder, int score) {
        TextView tvPosition = new TextView(getContext());
        tvPosition.setTextSize(16);
        tvPosition.setTextColor(Color.parseColor("#191919"));
        tvPosition.setText(builder);

        Drawable drawablePass;
        if (score == 1) {
            drawablePass = getResources().getDrawable(R.mipmap.dati_icon_right1);
        } else if (score == 2) {
            drawablePass = getResources().getDrawable(R.mipmap.ic_result_wrong);

        } else {
            drawablePass = getResources().getDrawable(R.mipmap.ic_result_pass);

        }

        drawablePass.setBounds(0, 0, ConvertUtils.dp2px(20), ConvertUtils.dp2px(20));
        tvPosition.setCompoundDrawables(drawablePass, null, null, null);
        tvPosition.setCompoundDrawablePadding(ConvertUtils.dp2px(5));


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(ConvertUtils.dp2px(20), ConvertUtils.dp2px(5), ConvertUtils.dp2px(20), ConvertUtils.dp2px(5));
        llRoot.addView(tvPosition, params);
    }

    /**
     * Footer block. Its left margin is 10dp against 20dp for question lines, and its 25dp top
     * margin separates it from the options above.
     */
    private void addFootView(LinearLayout llRoot, String desc, String keywordStr, @IdRes int color) {
        TextView tvDesc = new TextView(getContext());
        tvDesc.setTextColor(Color.parseColor("#333333"));
        tvDesc.setTextSize(16);
        tvDesc.setText(markKeyword(desc, keywordStr, color));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(25), ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
        llRoot.addView(tvDesc, params);
    }

    /**
     * Enables both buttons and their children first, then disables whichever sits at an end.
     * Children are toggled too because setEnabled on a layout does not reach its children.
     * Example: with a single question, index 0 is both first and last, so both buttons are
     * disabled.
     */
    private void updateButtonStatus() {

        llPrevious.setEnabled(true);
        for (int i = 0; i < llPrevious.getChildCount(); ++i) {
            llPrevious.getChildAt(i).setEnabled(true);
        }
        llNext.setEnabled(true);
        for (int i = 0; i < llNext.getChildCount(); ++i) {
            llNext.getChildAt(i).setEnabled(true);
        }
        if (currentIndex == 0) {
            llPrevious.setEnabled(false);
            for (int i = 0; i < llPrevious.getChildCount(); ++i) {
                llPrevious.getChildAt(i).setEnabled(false);
            }
        }
        if (currentIndex == questionFlags.size() - 1) {
            llNext.setEnabled(false);
            for (int i = 0; i < llNext.getChildCount(); ++i) {
                llNext.getChildAt(i).setEnabled(false);
            }
        }
    }

    /**
     * Holds a status value and a list of child flags. The one-argument constructor starts with an
     * empty child list, so getChildList returns a list rather than null for it.
     */
    public static class QuestionFlag {
        List<PaperAnswerResultActivity.QuestionFlag> childList;
        int value;

        public QuestionFlag(int value) {
            this.value = value;
            childList = new ArrayList<>();
        }

        public QuestionFlag(int value, List<PaperAnswerResultActivity.QuestionFlag> childList) {
            this.value = value;
            this.childList = childList;
        }

        public List<PaperAnswerResultActivity.QuestionFlag> getChildList() {
            return childList;
        }

        public int getValue() {
            return value;
        }

        public void setChildList(List<PaperAnswerResultActivity.QuestionFlag> childList) {
            this.childList = childList;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * 标记关键字
     */
    private SpannableStringBuilder markKeyword(String allTitle, String keyword, int colorLimit) {
        // Highlights only the first occurrence of keyword, found with indexOf; if keyword is
        // absent, the text is returned without styling.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(allTitle);
        if (allTitle.contains(keyword)) {
            int start = allTitle.indexOf(keyword);
            int end = start + keyword.length();

            // A positive colour resource is used as given; zero or a negative value falls back to
            // the main green colour.
            if (colorLimit > 0) {
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(colorLimit)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_green_main)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //背景色
            ssb.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Starts the screen with the two extras that initView checks for; it is not started for a
     * result here.
     */
    public static void open(Context context,long assessRecordId,String title) {
        Intent intent = new Intent(context, CertPaperAnsweResultActivity.class);
        intent.putExtra(TRANSFER_TAG_RECORD_ID,assessRecordId);
        intent.putExtra(TRANSFER_TAG_TITLE,title);
        context.startActivity(intent);
    }
}
