/*
 * Shows a certification exam paper's summary and the user's past attempts, and starts a new
 * attempt. The paper, cert and join ids come in as intent extras that initView reads. Every
 * onResume refetches the paper detail into the text views and the attempt list into the
 * RecyclerView. Tapping start calls startExam without a face record; if the server replies with a
 * signature, face collection opens instead of the exam. When an EventBus action reports that
 * collection finished, faceBackToExam calls startExam again with the stored face record id, and
 * OnDestroy undoes the EventBus registration made in initView.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.CertExamDetailBean;
import com.brivilio.mycs.entity.ExamData;
import com.brivilio.mycs.entity.ExamRecordData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StartExam;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.part.CollectionSuccessActivity;
import com.brivilio.mycs.ui.activity.part.FaceCollectActivity;
import com.brivilio.mycs.ui.adapter.CertDetailAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class CertExamDetailActivity extends BaseActivity{

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_exam_content)
    TextView tv_exam_content;

    @BindView(R.id.tv_exam_time)
    TextView tv_exam_time;

    @BindView(R.id.tv_passscore)
    TextView tv_passscore;

    @BindView(R.id.tv_start)
    TextView tv_start;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Read from the "certId" extra, and 0 when the extra is absent; it is sent with every exam
     * start request and passed to face collection as the taskId.
     */
    long certId;

    long paperInfoId;

    /**
     * A zero joinId enables the start button in initData and any other value disables it; it is
     * still sent with the records request.
     */
    long joinId;

    /**
     * Replaced with a new instance each time examRecords receives a non-empty list.
     */
    CertDetailAdapter paperDetailAdapter;

    /**
     * @param   certId 考证ID
     * @param   paperInfoId 试卷ID
     */
    public static void open(Context context,long paperInfoId,long certId,long joinId){
        Intent intent = new Intent(context,CertExamDetailActivity.class);
        intent.putExtra("certId",certId);
        intent.putExtra("paperInfoId",paperInfoId);
        intent.putExtra("joinId",joinId);
        context.startActivity(intent);
    }

    /**
     *
     * paperInfoId
     * certId
     * faceRecordId
     * device 设备类型
     */
    private void startExam(long certId,long faceRecordId,long paperInfoId){
        StartExam examdata = new StartExam();
        examdata.setCertId(certId);
        // faceRecordId is attached only when positive, so the -1 passed from the start button
        // sends a request without it.
        if(faceRecordId > 0){
            examdata.setFaceRecordId(faceRecordId);
        }
        examdata.setDevice(3);
        examdata.setPaperInfoId(paperInfoId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).exam(examdata),
                new RxSubscriber<Result>(this, "获取试题..."){
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // A code of 1 is the success case; any other code shows the server
                        // message.
                        if(result.getCode()==1){
                            ExamData data = result.getData(ExamData.class);
                            if(data!=null){
                                // A null or empty signature opens the exam with the returned
                                // record id and countdown. A non-empty one launches face
                                // collection, and the exam is started again from faceBackToExam. A
                                // null data object does nothing.
                                if(TextUtils.isEmpty(data.getSignature())){
                                    CertExamActivity.open(CertExamDetailActivity.this, paperInfoId, certId,data.getExamRecordId(),data,data.getCountdownSecond());
                                }else {
                                    startFaceCollect(data.getSignature());
                                }
                            }
                        }else{
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    private void startFaceCollect(String signature){
        Intent intent = new Intent(this, FaceCollectActivity.class);
        // The server signature is forwarded together with recordType 7 and the certId as taskId.
        intent.putExtra("isCode",false);
        intent.putExtra("signature",signature);
        intent.putExtra("recordType",7);
        intent.putExtra("taskId",certId);
        startActivity(intent);
    }

    /**
     * certId 考证Id
     * paperInfoId 试卷ID
     * joinId 参考Id
     */
    private void examRecords(long certId,long paperInfoId,long joinId){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).examRecords(certId,paperInfoId,joinId),
                new RxSubscriber<Result>(CertExamDetailActivity.this, "获取信息..."){
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if(result.getCode()==1){
                            // The payload is turned back into a string and parsed as a JSON array;
                            // a null or empty list hides the RecyclerView rather than leaving old
                            // rows on screen.
                            List<ExamRecordData> allData = JSON.parseArray(result.getData().toString(),ExamRecordData.class);
                            if (allData != null && allData.size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                // A new layout manager and adapter are set on every successful
                                // load, and loads happen on each onResume, so the list always
                                // matches the latest response.
                                LinearLayoutManager manager=new LinearLayoutManager(CertExamDetailActivity.this, RecyclerView.VERTICAL,false);
                                recyclerView.setLayoutManager(manager);

                                paperDetailAdapter = new CertDetailAdapter(CertExamDetailActivity.this, allData, certId);
                                recyclerView.setAdapter(paperDetailAdapter);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                            }
                        }else{
                            CertExamDetailActivity.this.showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_exam_detail2;
    }

    @Override
    protected void initData() {
        if(joinId==0){
            tv_start.setEnabled(true);
        }else{
            tv_start.setEnabled(false);
        }
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no face record; see startExam.
                startExam(certId,-1,paperInfoId);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void certExamDetail(long paperInfoId){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).certExamDetail(paperInfoId),
                new RxSubscriber<Result>(this){
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if(result.getCode()==1){
                            CertExamDetailBean data = result.getData(CertExamDetailBean.class);
                            if(data!=null){
                                tv_name.setText(data.getPaperInfoName());
                                tv_exam_time.setText("考试时长:"+data.getExamTime()+"分");
                                // Scores are cast from float to int, which truncates: a total of
                                // 99.5 is shown as 99.
                                tv_exam_content.setText("考试内容:共计"+data.getPaperTypeNum()+"个题型"+data.getPaperNum()+"个题目，合计"+(int) data.getTotalScore().floatValue()+"分");
                                tv_passscore.setText("通过分数:"+(int) data.getPassScore().floatValue());
                            }
                        }else{
                            Toast.makeText(CertExamDetailActivity.this,result.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void faceBackToExam(BusAction busAction){
        // Only this action string starts the exam again; other bus actions are ignored.
        if(busAction.getAction().equals("android.mycs.custom.ACTIVITY_CERT_FACE_FINISH")){
            // Long.parseLong throws NumberFormatException if the shared FACE_RECORD_ID is null or
            // not numeric, and the handler runs on the main thread.
            startExam(certId,Long.parseLong(CollectionSuccessActivity.FACE_RECORD_ID),paperInfoId);
        }
    }

    @Override
    protected void initView() {
        paperInfoId = getIntent().getLongExtra("paperInfoId",0);
        certId = getIntent().getLongExtra("certId",0);
        joinId = getIntent().getLongExtra("joinId",0);
        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void OnDestroy() {
        // Unregistering happens only if registration happened, so an activity that never
        // registered is skipped.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests go out on every resume, so the summary and attempt list refresh after
        // returning from an exam or face collection.
        certExamDetail(paperInfoId);
        examRecords(certId,paperInfoId,joinId);
    }
}
