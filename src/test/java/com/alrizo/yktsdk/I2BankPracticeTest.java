/*
 * Takes the home tab's picker to the first bank and answers its first question, checking the
 * request that was sent and the feedback shown; it then collects the question. The row helper is
 * static and package-visible so the other tests reuse it to tap list rows.
 */
package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alrizo.yktsdk.home.activity.SeeAnswerDetailActivity;
import com.alrizo.yktsdk.home.activity.TikuChoiceActivity;
import com.alrizo.yktsdk.home.activity.TikuChoiceNextActivity;
import com.alrizo.yktsdk.home.activity.TikuChoiceTwoActivity;
import com.alrizo.yktsdk.home.fragment.AnswerModeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * I2: from the SDK's home tab the user picks 医师资格 → 临床执业医师 → 内科学题库 (bought), starts
 * sequential practice and answers the first question with A; the answer reaches the server and
 * the screen shows it was right, with the analysis.
 */
@RunWith(RobolectricTestRunner.class)
public class I2BankPracticeTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    /**
     * Returns the child at that position among the list's attached views, so only rows already
     * laid out can be reached; for any other position it is null.
     */
    static View row(android.app.Activity activity, int index) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        return list.getChildAt(index);
    }

    @Test
    public void practiseTheBoughtBank() {
        YktSdkActivity sdk = Ykt.sdk();
        Ykt.click(sdk, R.id.ll_choice);
        TikuChoiceActivity first = Ykt.next(sdk, TikuChoiceActivity.class);
        // An exact, ordered list: the back button, the title and the two top-level categories.
        assertEquals(java.util.Arrays.asList("返回", "题库选择", "医师资格", "护士资格"), Ykt.texts(first));
        row(first, 0).performClick();
        TikuChoiceTwoActivity second = Ykt.next(first, TikuChoiceTwoActivity.class);
        row(second, 0).performClick();
        TikuChoiceNextActivity banks = Ykt.next(second, TikuChoiceNextActivity.class);
        assertTrue(Ykt.texts(banks).containsAll(java.util.Arrays.asList("内科学题库", "已购题库", "2027-12-01", "外科学题库", "50金币")));

        row(banks, 0).performClick();
        Ykt.settle();
        Ykt.click(banks, R.id.bt_3);
        SeeAnswerDetailActivity answering = Ykt.next(banks, SeeAnswerDetailActivity.class);
        assertTrue(Ykt.texts(answering).containsAll(java.util.Arrays.asList("1/6", "【单选】", "A", "吸烟", "B", "空气污染")));
        View question = answering.getSupportFragmentManager().findFragmentByTag(AnswerModeFragment.class.getName()).getView();
        ((RecyclerView) question.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        Ykt.settle();

        // The expected request carries the encoded class name, class id 111, question index 1,
        // answer A, question id 5001 and status 1; the list of sent requests is the failure
        // message.
        assertEquals(Ykt.sent("getQuesstionAnswer").toString(), 1,
                Ykt.sent("getQuesstionAnswer.json className=%E5%86%85%E7%A7%91%E5%AD%A6%E9%A2%98%E5%BA%93&classId=111&questionIndex=1&answer=A&questionId=5001&answerStatus=1").size());
        assertTrue(Ykt.texts(question).containsAll(java.util.Arrays.asList("回答正确", "吸烟是慢阻肺最重要的环境致病因素。")));

        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        question.findViewById(R.id.tv_collect).performClick();
        Ykt.settle();
        // Collecting question 5001 with type=1 must be sent once and be followed by the success
        // toast.
        assertEquals(1, Ykt.sent("collectionQuestion.json type=1&questionId=5001").size());
        assertEquals("收藏成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
