/*
 * Offers a closed item plus face-related detections from the parent's list. A click first turns
 * all of them off, then enables the one chosen: concentration, abnormal action with audio
 * detection turned on, or living-human detection. Living-human detection opens a full-screen
 * dialog that prompts a random action from stringUnits. The detection callback sends each score,
 * tagged with its action index, to a main-thread handler that updates the dialog text. After a
 * score above 0.4 the handler shows success and moves on to the next action 1500 ms later.
 * Dismissing the dialog disables the detection, detaches the listener and drops queued score
 * messages.
 */
package com.melranix.queen.menu.action;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.android.libqueen.Algorithm;
import com.aliyun.android.libqueen.algorithm.ActionDetectData;
import com.melranix.queen.menu.R;
import com.melranix.queen.menu.model.bean.TabInfo;
import com.melranix.queen.menu.model.bean.TabItemInfo;
import com.melranix.queen.menu.utils.BeautyContextUtils;
import com.melranix.queen.menu.utils.ResoureUtils;
import com.melranix.queen.param.QueenParamHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Action: 动作检测
 * <p>
 */
public class OnFaceConcentrationAction extends IItemAction {

    /* ============================= 测试相关 ================================= */
    private final static int MSG_ID_LIVING_HUMAN_UPDATE_INFO = 1;
    /**
     * Set when the dialog is built. The handler checks it for null before writing.
     */
    private TextView mDetectResultTextview;
    /**
     * Latches success for the current action, so the threshold is checked only once until the
     * delayed reset runs.
     */
    private boolean isCurTypeSuccessed = false;
    /**
     * Bound to the main looper, so the text view is updated on the UI thread whatever thread the
     * callback runs on.
     */
    private Handler livingHumanDetectResultHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is the Float score. A negative score means no face was found.
            // msg.arg1 is the action index the score belongs to; scores for another action are dropped.
            if (msg.arg1 != mLivingHumanDetectActionType) {
                return;
            }
            // The score arrives boxed in msg.obj as a Float.
            Float socre = (Float) msg.obj;
            String resultString = "";
            if(socre < 0){
                resultString = "请保持人脸在画面中";
            }else {
                String name = stringUnits[mLivingHumanDetectActionType];
                // Example: the current action is 3 and the score is 0.55. That passes 0.4, so the
                // text reads success, and after 1500 ms the action becomes (3 + 1) % 4 = 0.
                if (!isCurTypeSuccessed && socre > 0.4f) {
                    isCurTypeSuccessed = true;
                    livingHumanDetectResultHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isCurTypeSuccessed = false;
                            mLivingHumanDetectActionType = (mLivingHumanDetectActionType + 1) % stringUnits.length;
                        }
                    }, 1500);
                }
                // Before success the score is shown with two decimals, e.g. 0.3 gives "[0.30]".
                resultString = isCurTypeSuccessed ? name + "-校验成功" : name + " : [" + String.format("%.2f", socre) + "]";
            }
            if (mDetectResultTextview != null) {
                mDetectResultTextview.setText(resultString);
            }
        }
    };

    /**
     * Turns all three detections off and writes an algorithm string that disables audio detection,
     * so the next selection starts from nothing enabled.
     */
    private void disableAllDetections() {
        QueenParamHolder.getQueenParam().concentrationRecord.enable = false;
        QueenParamHolder.getQueenParam().abnormalActionRecord.enable = false;
        QueenParamHolder.getQueenParam().livingHumanDetectRecord.enable = false;

        // 关闭语音检测
        QueenParamHolder.getQueenParam().abnormalActionRecord.mAlgorithmInfo ="enableAudioDetect=0";
    }
    /**
     * Marked volatile because the handler and dialog code write it and the detection callback
     * reads it, possibly on another thread.
     */
    private volatile int mLivingHumanDetectActionType = 0;
    /**
     * Four prompts. Indices 0 to 3 match random.nextInt(4) and the modulo in the handler.
     */
    String stringUnits[] = {"请连续眨眼", "请连续张嘴", "请连续摇头", "请连续低/抬头"};
    private void initLivingHumanDetectAlgListener(){
        QueenParamHolder.getQueenParam().livingHumanDetectRecord.enable = true;
        QueenParamHolder.getQueenParam().livingHumanDetectRecord.setAlgListener(new Algorithm.OnAlgDetectListener() {
            @Override
            public int onAlgDetectFinish(int type, Object param) {
                ActionDetectData data = null;
                if (param instanceof ActionDetectData) {
                    data = (ActionDetectData) param;
                }

                if (data == null) {
                    return -1;
                }

                HashMap<Integer, Float> map = data.getScoreMap();
                // The action index is read once so the score and arg1 in the message refer to the
                // same action, even if the handler changes it meanwhile.
                int actionType = mLivingHumanDetectActionType;
                float score = -1;
                // With no face the score is sent as -1, which the handler shows as a prompt to
                // keep the face in view.
                if(data.getFaceNum() <1){
                    score = -1;
                }else {
                    score = map.get(actionType);
                }
                // arg1 carries the action index. The handler drops any message whose index is no
                // longer current.
                livingHumanDetectResultHandler.sendMessage(Message.obtain(livingHumanDetectResultHandler,MSG_ID_LIVING_HUMAN_UPDATE_INFO,actionType,0,score));
                return 0;
            }
        });
    }

    private void showLivingHumanDetectDialog(){
        Context context = BeautyContextUtils.getCurAttachedViewContext();
        final Dialog  actionDetectDialog = new Dialog(context, R.style.autofs_instruction_style);
        actionDetectDialog.setContentView(R.layout.living_human_detect);
        actionDetectDialog.setCanceledOnTouchOutside(true);
        actionDetectDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A tap anywhere on the container dismisses the dialog, which runs the cleanup listener.
        RelativeLayout relativeLayout = (RelativeLayout) actionDetectDialog.findViewById(R.id.living_human_detect_container);
        relativeLayout.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(actionDetectDialog != null){
                    actionDetectDialog.dismiss();
                }
            }
        });

        actionDetectDialog.show();

        // Enables detection and attaches the score listener only after the dialog is showing.
        initLivingHumanDetectAlgListener();

        // Cleanup runs on every dismissal, whether by the container tap or a touch outside.
        actionDetectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
                QueenParamHolder.getQueenParam().livingHumanDetectRecord.enable = false;
                QueenParamHolder.getQueenParam().livingHumanDetectRecord.setAlgListener(null);
                livingHumanDetectResultHandler.removeMessages(MSG_ID_LIVING_HUMAN_UPDATE_INFO);
            }
        });

        // Seeded from elapsed time so each opening starts from an action in 0 to 3.
        Random random = new Random(SystemClock.elapsedRealtime());
        mLivingHumanDetectActionType = random.nextInt(4);

        mDetectResultTextview =  (TextView) actionDetectDialog.findViewById(R.id.detect_action_result_info);
        // The text view shows the prompt first, before any score arrives.
        mDetectResultTextview.setText(stringUnits[mLivingHumanDetectActionType]);
    }

    /* ============================= 初始化及入口 ================================= */


    public OnFaceConcentrationAction() {
    }

  @Override
    public List<TabItemInfo> getItemList(TabInfo tabInfo) {
        // The parent's list is used, and a "closed" item is put in front of it.
        List<TabItemInfo> list = super.getItemList(tabInfo);
        // The id -1 check stops a second closed item from being added when the first item is
        // already one.
        if (list.get(0).itemId != -1) {
            TabItemInfo item = createNoneItemInfo(tabInfo.tabType);
            item.itemName = ResoureUtils.getString("@closed");
            list.add(0, item);
        }
        return list;
    }

    @Override
    public void onAcitonClick(TabItemInfo tabItem) {
        // Everything is disabled first, so at most one detection stays on after a click.
        disableAllDetections();
        if (tabItem.itemId == 1 ) {
            QueenParamHolder.getQueenParam().concentrationRecord.enable = true;
        } else if (tabItem.itemId == 2) {
            QueenParamHolder.getQueenParam().abnormalActionRecord.enable= true;
            // Abnormal-action detection is given an algorithm string that turns on audio, face and
            // light detection.
            QueenParamHolder.getQueenParam().abnormalActionRecord.mAlgorithmInfo ="enableAudioDetect=1&faceDetect=1&shot=close&lightDetect=1&interval=15&rect=(x,y,w,h)";
        } else if(tabItem.itemId == 3){
            // The dialog's setup also enables this record and attaches the score listener.
            QueenParamHolder.getQueenParam().livingHumanDetectRecord.enable = true;
            showLivingHumanDetectDialog();
        }else if(tabItem.itemId > 0){
            Context context = BeautyContextUtils.getCurAttachedViewContext();
            Toast.makeText(context, R.string.tips_advanced_features_contact_me, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public int getValueByItem(TabItemInfo tabItem) {
        // These items have no slider, so the value is always 0.
        return 0;
    }

    /**
     * There is no slider value to store, so changes are ignored.
     */
    @Override
    public void onValueChanged(TabItemInfo tabItem, int value) {

    }
}
