/*
 * Runs a timed quiz round one question at a time. getdata fetches the question at currentposition,
 * and its callback fills the stem WebView, the option list and the bottom grid of participants.
 * The first response also starts a one-second countdown that runs on handler message 100. A tap on
 * the confirm view builds a letter answer and sends it through validate. When validate succeeds,
 * message 200 is posted; it raises currentposition and calls getdata again. The submit button, the
 * back arrow and the system back key all open a confirmation dialog, and expiry of the countdown
 * opens an end dialog. Each of these dialogs ends in jiaojuan, which reports the elapsed seconds
 * to the server and closes the screen.
 */
package com.alrizo.yktsdk.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.CircleImageView;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.ChoiceBean;
import com.alrizo.yktsdk.network.ResponseBean.RecordListBean;
import com.alrizo.yktsdk.network.ResponseBean.RoundQuestionBean;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.alrizo.yktsdk.utils.URLImageParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The handler, the countdown fields, currentposition and mBean are shared by the network
 * callbacks, the dialogs and the click handlers, all of which run on the main thread.
 */
public class MatchAnswerActivity extends BaseActivity {
    /**
     * onGetBundle fills roundId, promotionStatus and type, and getdata, validate and jiaojuan send
     * them with every request.
     */
    private long roundId;
    private int promotionStatus;
    private int type;

    private RecyclerAdapter<ChoiceBean> adapter;

    private List<ChoiceBean> list;

    /**
     * mBean holds the question on screen; its isanswer flag blocks further selection and
     * confirmation once the server has accepted an answer.
     */
    private RoundQuestionBean.QuestionViewInfoBean mBean;
    /**
     * questionNum is the round's total question count taken from the response; comparing
     * currentposition with it decides whether the next step is another question or the final
     * submission.
     */
    private int questionNum;
    /**
     * answer is the correct answer from the server as comma-joined letters. Confirmation compares
     * the built answer string against it exactly.
     */
    private String answer;
    /**
     * isduoxuan is true when the answer splits into more than one letter; it switches option taps
     * from exclusive selection to toggling.
     */
    private boolean isduoxuan;

    

    @BindView(R.id.iv_back1)
    ImageView mIvBack;
    @BindView(R.id.tv_rightnum)
    TextView mTvRightnum;
    @BindView(R.id.tv_toptitle)
    TextView mTvToptitle;
    @BindView(R.id.bt_jiaojuan)
    Button mBtJiaojuan;
    @BindView(R.id.webview)
    WebView mWebview;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_danorduo)
    TextView tv_danorduo;
    @BindView(R.id.tv_duoxuan)
    TextView tv_duoxuan;
    @BindView(R.id.bottom_recyclerview)
    RecyclerView mBottomrecyclerview;

    @BindView(R.id.bt_type)
    BGButton mBtType;

    
    /**
     * endTimeLong is reused as the remaining milliseconds. After the first response it holds end
     * minus current, and each tick subtracts 1000.
     */
    private long endTimeLong; //结束时间
    private long currentTimeLong; //当前时间
    /**
     * totaltime is the round's full length in milliseconds, fixed on the first response; elapsed
     * time is later computed as totaltime minus endTimeLong.
     */
    private long totaltime; //总毫秒
    /**
     * Maps option index to letter, both for the row label and for building the submitted answer,
     * so at most eleven options have a letter.
     */
    private String[] strings=new String[]{"A","B","C","D","E","F","G","H","I","J","K"};
    private Handler handler;
    /**
     * currentposition is the 1-based index of the question shown, sent as the page number; size 1
     * makes each request return a single question.
     */
    private int currentposition=1;
    private int size=1;
    /**
     * Only the first response seeds the clock from server times; later responses' time fields are
     * ignored and the local tick is the only clock.
     */
    private boolean isfisrtget=true;
    

    /**
     * bottomlist is the backing list of bottomadapter and must stay the same instance, so updates
     * clear and refill it rather than reassigning it.
     */
    private List<RoundQuestionBean.MatchRoundUserInfoListBean> bottomlist;
    private RecyclerAdapter<RoundQuestionBean.MatchRoundUserInfoListBean> bottomadapter;

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_match_answer;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Message 100 is a self-rescheduling one-second tick. Message 200 moves on to the next
        // question.
        handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 100:
                        // For example, 600000 remaining becomes 599000 after the first tick. Once
                        // the value drops below zero, no tick is posted and the time-up dialog
                        // shows.
                        endTimeLong=endTimeLong-1000;
                        if(endTimeLong>=0){
                            String timeLeft = DateUtil.formatTimeLeft(endTimeLong);
                            mTvToptitle.setText(timeLeft);

                            // The tick chain lives only as long as this re-post; removing message
                            // 100 stops the countdown for good.
                            handler.sendEmptyMessageDelayed(100,1000);
                        }else {
                            showtimeenddiagol();
                        }
                        break;
                    case 200:
                        // The counter text is updated here before the fetch, because getdata sets
                        // it only for question 1.
                        currentposition++;
                        mTvRightnum.setText(currentposition+"/"+questionNum);
                        getdata();
                        break;

                }
            }
        };
        // The stem is HTML loaded as a string, so no cache is used and the layout algorithm is
        // left normal.
        mWebview.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = mWebview.getSettings();
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        

        // Both lists must exist before the adapters that wrap them are built, and the adapters
        // must exist before getdata's callback notifies them.
        list=new ArrayList<>();
        bottomlist=new ArrayList<>();
        initRecyclerView();
        initBottomRecyclew();
        getdata();
    }

    /**
     * Requests one question, then updates the clock, the participant grid, the single-or-multiple
     * mode, the type label, the stem and the options. A failure only shows a toast, and the screen
     * keeps its previous question.
     */
    private void getdata() {
        Api.getMatchApi().findRoundQuestionList(roundId,currentposition,size,promotionStatus,type).compose(setThread())
                .subscribe(new RequestCallback<RoundQuestionBean>() {
                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.show(mContext,code,msg);
                    }

                    @Override
                    public void success(RoundQuestionBean bean) {
                        if(bean==null){
                            return;
                        }

                        if(isfisrtget){
                            isfisrtget=false;
                            currentTimeLong = bean.getCurrentTimeLong();
                            endTimeLong = bean.getEndTimeLong();

                            // For example, current 1000000 and end 1600000 give totaltime and
                            // endTimeLong of 600000, which is ten minutes remaining.
                            totaltime=endTimeLong-currentTimeLong;
                            endTimeLong=totaltime;
                        }
                        if(endTimeLong>0){
                            // Later fetches would otherwise post another message-100 chain, and
                            // the clock would count down twice as fast for each extra chain.
                            if(currentposition==1){ //只有第一题时才开始倒计时
                                handler.sendEmptyMessageDelayed(100,1000);
                            }
                        }

                        List<RoundQuestionBean.MatchRoundUserInfoListBean> bottomlist = bean.getMatchRoundUserInfoList();
                        // The grid is replaced only when the response carries a non-empty list; an
                        // empty or null list leaves the last standings on screen.
                        if(bottomlist!=null&& bottomlist.size()>0){
                            MatchAnswerActivity.this.bottomlist.clear();
                            MatchAnswerActivity.this.bottomlist.addAll(bottomlist);

                            bottomadapter.notifyDataSetChanged();
                        }


                        List<RoundQuestionBean.QuestionViewInfoBean> questionViewInfo = bean.getQuestionViewInfo();
                        if(questionViewInfo!=null&& questionViewInfo.size()>0){
                            mBean = questionViewInfo.get(0);
                            // Every new question starts unanswered, so taps and confirmation are
                            // accepted again.
                            mBean.setIsanswer(false);
                            questionNum=bean.getQuestionNum();

                            if(currentposition==1){
                                mTvRightnum.setText(currentposition+"/"+questionNum);
                            }

                            String title = mBean.getTitle();
                            int optionType = mBean.getOptionType();
                            answer=mBean.getAnswer();
                            // An empty answer yields no letters, is treated as single choice and
                            // shows a toast. Confirmation then compares the built letters against
                            // it.
                            String[] split = TextUtils.isEmpty(answer) ? new String[0] : answer.split(",");
                            if(TextUtils.isEmpty(answer)){
                               showToast("\u8be5\u9898\u76ee\u6682\u65f6\u6ca1\u6709\u6b63\u786e\u7b54\u6848");
                            }
                            // For example, "A,C" splits into two letters, so the question is
                            // multiple choice; "B" gives one letter and single choice. The confirm
                            // view is shown in both modes with the same text, and only the mode
                            // label and isduoxuan differ.
                            if(split!=null&&split.length>1){
                                isduoxuan=true;
                                tv_danorduo.setText("\u3010\u591a\u9009\u3011");
                                tv_duoxuan.setVisibility(View.VISIBLE);
                                tv_duoxuan.setText("\u786e\u8ba4\n\u9009\u62e9");
                            }else {
                                tv_danorduo.setText("\u3010\u5355\u9009\u3011");
                                isduoxuan=false;
                                tv_duoxuan.setVisibility(View.VISIBLE);
                                tv_duoxuan.setText("\u786e\u8ba4\n\u9009\u62e9");
                            }

                            // optionType values 1 to 10 each set a type label; any other value
                            // leaves the button's previous text in place.
                            if(optionType==1){
                                mBtType.setText("[A1\u578b]");
                            }else if(optionType==2){
                                mBtType.setText("[A2\u578b]");
                            }else if(optionType==3){
                                mBtType.setText("[A3/4\u578b]");
                            }else if(optionType==4){
                                mBtType.setText("[B1\u578b]");
                            }else if(optionType==5){
                                mBtType.setText("\u7b80\u7b54\u9898");
                            }else if(optionType==6){
                                mBtType.setText("\u540d\u8bcd\u89e3\u91ca");
                            }else if(optionType==7){
                                mBtType.setText("[A\u578b]");
                            }else if(optionType==8){
                                mBtType.setText("\u5224\u65ad\u9898");
                            }else if(optionType==9){
                                mBtType.setText("[X\u578b]");
                            }else if(optionType==10){
                                mBtType.setText("\u586b\u7a7a\u9898");
                            }

                            // A null base URL means the stem is loaded as inline HTML;
                            // getHtmlContent first resizes its images to fit.
                            mWebview.loadDataWithBaseURL(null,getHtmlContent(title),"text/html", "UTF-8",null);


                            String optionValue = mBean.getOptionValue();
                            // Options arrive as one string separated by "###"; each piece becomes
                            // a ChoiceBean whose content is HTML rendered by ViewHolder.
                            String[] split1 = TextUtils.isEmpty(optionValue) ? new String[0] : optionValue.split("###");
                            List<String> list1=new ArrayList<>(Arrays.asList(split1));
                            list.clear();
                            if(list1.size()>0){
                                for (int i = 0; i < list1.size(); i++) {
                                    String s = list1.get(i);
                                    ChoiceBean bean2=new ChoiceBean();
                                    bean2.setContent(s);
                                    list.add(bean2);
                                }
                            }else {
                                showToast("\u8be5\u9898\u76ee\u6682\u65f6\u6ca1\u6709\u9009\u9879");
                            }

                            // A full refresh is needed because the option count can change from
                            // one question to the next.
                            adapter.notifyDataSetChanged();

                        }else {
                            showToast("\u83b7\u53d6\u9898\u76ee\u5931\u8d25");
                        }

                    }
                });
    }

    /**
     * Parses the stem with Jsoup and sets an inline style on every img element that caps its width
     * at the container width and keeps the aspect ratio. Any existing style attribute on those
     * images is replaced, and the whole parsed document is returned as HTML.
     */
    public String getHtmlContent(String html){
        Document doc = Jsoup.parse(html);
        Elements elements = doc.select("img");
        if(elements.size()!=0){
            for (Element element : elements) {
                element.attr("style", "max-width:100%;height:auto;");
            }
        }
        return doc.toString();
    }


    private void initBottomRecyclew() {
        bottomadapter = new RecyclerAdapter<RoundQuestionBean.MatchRoundUserInfoListBean>(bottomlist,R.layout.item_matchuser) {
            @Override
            public BaseViewHolder holder(View root, int itemType) {
                return new BottomViewHolder(root);
            }
        };
        // Five participants are shown per row.
        GridLayoutManager manager = new GridLayoutManager(this,5);
        mBottomrecyclerview.setLayoutManager(manager);
        mBottomrecyclerview.setAdapter(bottomadapter);

    }

    private void initRecyclerView() {
        //列表
        adapter = new RecyclerAdapter<ChoiceBean>(list,R.layout.item_answer_detail2) {
            @Override
            public BaseViewHolder holder(View root, int viewType) {
                return new ViewHolder(root);
            }
        };
        // In multiple-choice mode a tap toggles one option and redraws that row. In single-choice
        // mode a tap clears every option, then selects the tapped one and redraws all rows.
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // Once the server has accepted an answer, taps are ignored so the shown choice
                // matches what was sent.
                if(mBean.isIsanswer()){  //已经选择了答题 就直接return
                    return;
                }

                if(isduoxuan){
                    ChoiceBean choiceBean = list.get(position);
                    if(choiceBean.isSelect()){
                        choiceBean.setSelect(false);
                    }else {
                        choiceBean.setSelect(true);
                    }
                    adapter.notifyItemChanged(position);
                }else {
                    for (int i = 0; i < list.size(); i++) {
                        ChoiceBean choiceBean = list.get(i);
                        choiceBean.setSelect(false);
                    }
                    ChoiceBean bean = list.get(position);
                    bean.setSelect(true);

                    adapter.notifyDataSetChanged();
                }

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);

    }




    /**
     * The submit button and the back arrow share one path. The confirm view builds and checks the
     * answer.
     */
    @OnClick({R.id.bt_jiaojuan,R.id.tv_duoxuan,R.id.iv_back1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back1:  //点击左上角的返回
                // Removing a pending message 200 stops an automatic advance while the dialog is
                // open; a cancel of the early-submit dialog can post it again.
                handler.removeMessages(200);
                // Reaching or passing questionNum means no question is left, so the plain submit
                // dialog is used instead of the early-submit one.
                if(currentposition>=questionNum){ //如果是答完了最后一题 或者是这把竞赛的最后一题  就直接点击交卷
                    showfinishdiagol();
                }else {   //提前交卷
                    showtiqianfinishdiagol();
                }
                break;
            case R.id.bt_jiaojuan:
                handler.removeMessages(200);
                if(currentposition>=questionNum){ //如果是答完了最后一题 或者是这把竞赛的最后一题  就直接点击交卷
                    showfinishdiagol();
                }else {   //提前交卷
                    showtiqianfinishdiagol();
                }
                break;
            case R.id.tv_duoxuan: //确认提交
                if(mBean.isIsanswer()){  //已经选择了答题 就直接return
                    return;
                }

                List<String> answerlist=new ArrayList<>();
                StringBuilder builder=new StringBuilder();
                int tag=0;
                // tag counts unselected options. When every option is unselected, tag reaches
                // list.size() on the last pass and a toast asks for a selection without sending
                // anything. With no options the loop does not run and an empty string is compared.
                for (int i = 0; i < list.size(); i++) { //得到答案
                    ChoiceBean bean = list.get(i);
                    if(bean.isSelect()){
                        answerlist.add(strings[i]);
                    }else {
                        tag++;
                    }
                    if(tag==list.size()){
                        showToast("\u8bf7\u9009\u62e9\u7b54\u6848");
                        return;
                    }
                }

                // Joins the selected letters with commas in option order. For example, options 0
                // and 2 selected give "A,C".
                for (int i = 0; i < answerlist.size(); i++) {
                    if(i==(answerlist.size()-1)){
                        builder.append(answerlist.get(i));
                    }else {
                        builder.append(answerlist.get(i)+",");
                    }
                }


                // The match is an exact string match, so "A,C" matches "A,C" and sends status 1,
                // while "C,A" or "A" sends status 2.
                if(answer.equals(builder.toString())){
                    validate(mBean.getId(),1);
                }else {
                    validate(mBean.getId(),2);
                }

                break;
            default:
                break;
        }
    }


    /**
     * Confirming stops the countdown and submits the elapsed seconds. Cancel leaves the countdown
     * running and does not advance, since this dialog appears only at or after the last question.
     */
    private void showfinishdiagol() {
        String[] strings=new String[]{"\u53d6\u6d88","\u4ea4\u5377"};
        HintDialog dialog = new HintDialog(mContext, "", "\u662f\u5426\u786e\u8ba4\u4ea4\u5377\uff1f", strings);
        dialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                handler.removeMessages(100);
                // For example, totaltime 600000 and endTimeLong 555000 give 45 seconds elapsed.
                long time=(totaltime-endTimeLong)/1000;
                jiaojuan(time);
            }

            @Override
            public void cancle() {

            }
        });
        dialog.show();
    }

    /**
     * Shown when questions remain. Confirming submits early with the elapsed seconds.
     */
    private void showtiqianfinishdiagol() {
        String[] strings=new String[]{"\u53d6\u6d88","\u4ea4\u5377"};
        HintDialog dialog = new HintDialog(mContext, "", "\u662f\u5426\u786e\u8ba4\u63d0\u524d\u4ea4\u5377\uff1f", strings);
        dialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                handler.removeMessages(100);
                long time=(totaltime-endTimeLong)/1000;
                jiaojuan(time);
            }

            @Override
            public void cancle() {
                // If the current question was already accepted, its advance was removed when the
                // dialog opened, so it is posted again. If not, the user stays on the question.
                if(mBean.isIsanswer()){  //已答过本题则继续下一题
                    handler.sendEmptyMessageDelayed(200,1000);
                }
            }
        });
        dialog.show();
    }

    /**
     * Shown when the countdown passes zero. The dialog cannot be dismissed, so the only way out is
     * to submit.
     */
    private void showtimeenddiagol() {
        String[] strings=new String[]{"\u67e5\u770b\u6bd4\u8d5b\u7ed3\u679c"};
        HintDialog dialog = new HintDialog(mContext, "", "\u65f6\u95f4\u5df2\u5230\uff0c\u6bd4\u8d5b\u7ed3\u675f\u3002", strings);
        dialog.setCancelable(false);
        dialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                handler.removeMessages(100);
                // At expiry the full round length is reported as the elapsed time. For example,
                // 600000 ms becomes 600 seconds.
                jiaojuan(totaltime/1000);
            }

            @Override
            public void cancle() {

            }
        });
        dialog.show();
    }




    //验证一道题目
    private void validate(Long questionId,int answerStatus){
        // Reports whether one question was answered correctly (1) or wrongly (2). On failure the
        // question stays unanswered and can be confirmed again.
        Api.getMatchApi().updateUserQuestion(roundId,questionId,answerStatus).compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.show(mContext,code,msg);
                    }

                    @Override
                    public void success(Object o) {
                        // Marking the question answered only after the server accepts it blocks
                        // further taps and confirms from then on.
                        mBean.setIsanswer(true);
                        if(currentposition>=questionNum){ //如果是答完了最后一题 或者是这把竞赛的最后一题  就直接点击交卷
                            tv_duoxuan.setVisibility(View.GONE);
                        }else {
                            // After a one-second pause, message 200 loads the next question. On
                            // the last question the confirm view is hidden instead, and the user
                            // must submit.
                            handler.sendEmptyMessageDelayed(200,1000);
                        }
                    }
                });
    }

    //交卷
    private void jiaojuan(Long time){
        // Ends the round with the elapsed seconds. On success it posts the string event
        // "refreshmatchdetail" on the default EventBus and closes. On failure it shows a toast and
        // the screen stays open.
        Api.getMatchApi().endRound(roundId,time).compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.show(mContext,code,msg);
                    }

                    @Override
                    public void success(Object o) {
                        EventBus.getDefault().post("refreshmatchdetail");
                        finish();
                    }
                });
    }








    /**
     * Draws one option row: the letter for its position, the HTML content with images loaded
     * through URLImageParser, and colours that depend on whether the option is selected.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_main)
        LinearLayout ll_main;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
            }
        };

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void build(Object itemData, int position) {

            ChoiceBean bean = (ChoiceBean) itemData;

            // The letter comes from the row position, so it matches the letter added to the answer
            // for the same index.
            String string = strings[position];
            tv_title.setText(string);


            URLImageParser urlImageParser=new URLImageParser(tv_content);
            tv_content.setText(Html.fromHtml(bean.getContent(),urlImageParser,null));


            if(bean.isSelect()){
                tv_title.setBackground(getResources().getDrawable(R.drawable.shape_circle_blue_all));
                tv_title.setTextColor(Color.WHITE);
                tv_content.setTextColor(getResources().getColor(R.color.blue_0C3E));
            }else {
                tv_title.setBackground(getResources().getDrawable(R.drawable.shape_circle_graynull));
                tv_title.setTextColor(getResources().getColor(R.color.grayF9));
                tv_content.setTextColor(getResources().getColor(R.color.grayF9));
            }

        }
    }

    /**
     * Draws a numbered circle for a RecordListBean question. Statuses 1 and 2 both get the blue
     * style, and any other status gets the gray style.
     */
    class PopViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
            }
        };

        PopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void build(Object itemData, int position) {
            RecordListBean.QuestionsBean bean = (RecordListBean.QuestionsBean) itemData;

            int questionIndex = bean.getQuestionIndex();
            tv_title.setText(questionIndex+"");

            int answerStatus = bean.getAnswerStatus();
            if(answerStatus==1){  //正确
                tv_title.setTextColor(getResources().getColor(R.color.blue_0C3E));
                tv_title.setBackground(getResources().getDrawable(R.drawable.shape_circle_blue));
            }else if(answerStatus==2){ //错误
                tv_title.setTextColor(getResources().getColor(R.color.blue_0C3E));
                tv_title.setBackground(getResources().getDrawable(R.drawable.shape_circle_blue));
            }else {
                tv_title.setTextColor(getResources().getColor(R.color.grayF9));
                tv_title.setBackground(getResources().getDrawable(R.drawable.shape_circle_graynull));
            }

        }
    }
    
    
    /**
     * Draws one participant in the bottom grid, with the avatar loaded by GlideUtil and the count
     * of correct answers as text.
     */
    class BottomViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_head)
        CircleImageView ivhead;
        @BindView(R.id.tv_1)
        TextView tv_1;
        
        
        private View.OnClickListener onClickItem = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
            }
        };

        BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void build(Object itemData, int position) {
            RoundQuestionBean.MatchRoundUserInfoListBean bean = (RoundQuestionBean.MatchRoundUserInfoListBean) itemData;

            String avatar = bean.getAvatar();
            int correctQuestionNum = bean.getCorrectQuestionNum();

            GlideUtil.loadAvatarPicture(avatar,ivhead);

            tv_1.setText(""+correctQuestionNum);
            


        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the submit button's dialog instead of closing the
        // screen directly.
        mBtJiaojuan.performClick();
    }

    @Override
    public void onDestroy() {
        if(handler!=null){
            // Clearing all messages stops the countdown ticks and any pending advance, so none of
            // them runs against a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Reads the launch extras that identify the round and are sent with every request.
        roundId=bundle.getLong("roundId");
        promotionStatus = bundle.getInt("promotionStatus");
        promotionStatus = bundle.getInt("promotionStatus");
        type = bundle.getInt("type");
    }
}
