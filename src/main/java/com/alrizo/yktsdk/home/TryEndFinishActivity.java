/*
 * Screen that reads a finish record from its launching bundle and shows the written-over-total
 * count, error count, accuracy and elapsed time, then offers three actions. One button opens a
 * confirm dialog that calls the question-bank purchase API, and another opens BargainBuyActivity
 * for the same class id. The third posts a refresh event and closes the screen. The class bean
 * read from the bundle drives both purchase paths, and if it is absent those two buttons do
 * nothing.
 */
package com.alrizo.yktsdk.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.DateUtil;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.eventbus.EventType;
import com.alrizo.yktsdk.home.activity.BargainBuyActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.FinishRecordBean;
import com.alrizo.yktsdk.network.ResponseBean.TikuChoiceNextBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class TryEndFinishActivity extends BaseActivity {

    @BindView(R2.id.tv_cuoti)
    TextView mTvCuoti;
    @BindView(R2.id.tv_cuotinum)
    TextView mTvCuotinum;
    @BindView(R2.id.tv_shenglv)
    TextView mTvShenglv;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.bt_yuanjian)
    BGButton mBtYuanjian;
    @BindView(R2.id.bt_kuanjia)
    BGButton mBtKuanjia;
    @BindView(R2.id.bt_continue)
    BGButton mBtContinue;

    /**
     * Read from the bundle and may be null; both purchase paths check it before use.
     */
    private TikuChoiceNextBean.ChildClassInfosBean mChoicebean;
    /**
     * The bundle must carry this record under "bean", since onGetBundle reads its fields right
     * after fetching it.
     */
    private FinishRecordBean.UserRecordBean bean;

    @Override
    protected int getViewId() {
        return R.layout.activity_try_end_finish;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("注意");
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mChoicebean= (TikuChoiceNextBean.ChildClassInfosBean) bundle.getSerializable("mChoicebean");
        bean= (FinishRecordBean.UserRecordBean) bundle.getSerializable("bean");
        /***********做题数/总题数******/
        mTvCuoti.setText(bean.getWriteNum()+"/"+bean.getQuestionNum());
        mTvCuotinum.setText(bean.getErrNum()+"");
        StringUtil.double2point(bean.getAccuracyRate()*100.0);
        mTvShenglv.setText(bean.getAccuracyRate()+"%");

        String time = DateUtil.formatDuration(bean.getDurationTime());
        mTvTime.setText(time);
    }

    @OnClick({R2.id.bt_yuanjian, R2.id.bt_kuanjia, R2.id.bt_continue})
    public void onViewClicked(View view) {
        // The @OnClick list uses R2 ids, as ButterKnife needs in a library module, while these
        // branches compare R ids; both name the same views.
        int id = view.getId();
        if (id == R.id.bt_yuanjian) {
            if(mChoicebean!=null){
                showPaydialog(mChoicebean.getId(),mChoicebean.getPrice(),mChoicebean.getTitle());
            }

        } else if (id == R.id.bt_kuanjia) {
            if(mChoicebean!=null){
                Bundle bundle=new Bundle();
                // BargainBuyActivity receives the class id under "classId" and the int 1 under
                // "type".
                bundle.putLong("classId", mChoicebean.getId());
                bundle.putInt("type", 1);
                startActivity(bundle, BargainBuyActivity.class);
            }
        } else if (id == R.id.bt_continue) {
            // The bare String constant is the event payload, so subscribers receive a String
            // rather than an event object; finish then closes this screen.
            EventBus.getDefault().post(EventType.refreshtichoice);
            finish();
        }
    }

    private void showPaydialog(Long id,String price,String title) {
        // Builds an HTML-styled message with the price wrapped in a colour tag, e.g. price "30"
        // and title "Math" yield a coloured "30" followed by 《Math》.
        String textmeg = "确认扣除<font color = '#DD177D'>" + price + "</font>" + "购买题库《" + title + "》（有效期1年）";
        // The two labels are passed to HintDialog in cancel, confirm order.
        String[] texts = {"取消", "确定"};
        HintDialog hintDialog = new HintDialog(mContext, "确认购买？", textmeg, texts);
        hintDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void callback() {
                //请求购买题库 buyQuestionBank
                Api.getQuestionApi().buyQuestionBank(id,price,title)
                        .compose(setThread())
                        .subscribe(new RequestCallback<Object>() {
                            @Override
                            public void success(Object mTryquestionIssueBean) {

                            }

                            @Override
                            public void fail(String errno, String errmsg) {
                                ToastUtils.show(mContext, errno, errmsg);
                            }
                        });
            }

            @Override
            public void cancle() {

            }
        });
        hintDialog.show();

    }

    private void showsharedialog() {
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
