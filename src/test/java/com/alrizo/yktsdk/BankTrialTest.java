/*
 * Robolectric tests that take the bank picker to the second bank row, which is not bought, and
 * check its free trial. pickUnboughtBank makes the same three-level choice as I2BankPracticeTest,
 * reusing its row helper, and returns the bank list screen. Both tests start the trial with bt_4:
 * the first follows it to the end screen, the second taps it twice in a row.
 */
package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alrizo.yktsdk.home.TryEndFinishActivity;
import com.alrizo.yktsdk.home.activity.SeeAnswerDetailActivity;
import com.alrizo.yktsdk.home.activity.TikuChoiceActivity;
import com.alrizo.yktsdk.home.activity.TikuChoiceNextActivity;
import com.alrizo.yktsdk.home.activity.TikuChoiceTwoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A bank not bought (外科学题库) stays behind its trial check: the trial gives its first three
 * questions only, ends on the trial-end screen, and a second trial right after is held by the
 * cool-down instead of opening the questions.
 */
@RunWith(RobolectricTestRunner.class)
public class BankTrialTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    /**
     * Rows 0, 0 and 1 choose the first category, its first subcategory and the second bank; the
     * returned screen is the one showing the bank's buy and trial buttons.
     */
    private TikuChoiceNextActivity pickUnboughtBank() {
        YktSdkActivity sdk = Ykt.sdk();
        Ykt.click(sdk, R.id.ll_choice);
        TikuChoiceActivity first = Ykt.next(sdk, TikuChoiceActivity.class);
        I2BankPracticeTest.row(first, 0).performClick();
        TikuChoiceTwoActivity second = Ykt.next(first, TikuChoiceTwoActivity.class);
        I2BankPracticeTest.row(second, 0).performClick();
        TikuChoiceNextActivity banks = Ykt.next(second, TikuChoiceNextActivity.class);
        I2BankPracticeTest.row(banks, 1).performClick();
        Ykt.settle();
        return banks;
    }

    @Test
    public void theTrialStopsAfterItsQuestionsAndEndsOnTheTrialEndScreen() {
        TikuChoiceNextActivity banks = pickUnboughtBank();
        assertTrue(Ykt.texts(banks).containsAll(java.util.Arrays.asList("原价购买", "免费试用")));
        Ykt.click(banks, R.id.bt_4);
        SeeAnswerDetailActivity trial = Ykt.next(banks, SeeAnswerDetailActivity.class);
        assertTrue(Ykt.texts(trial).contains("当前已试用1/3题试用结束后需购买"));

        // The answer options are a RecyclerView inside the AnswerModeFragment's view, found by the
        // class name as its tag; child 1 is the second option.
        android.view.View question = trial.getSupportFragmentManager()
                .findFragmentByTag(com.alrizo.yktsdk.home.fragment.AnswerModeFragment.class.getName()).getView();
        ((androidx.recyclerview.widget.RecyclerView) question.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        Ykt.settle();
        // With a limit of three questions, two taps reach question 3, and the third tap must bring
        // up the last-question toast.
        Ykt.click(trial, R.id.tv_next);
        Ykt.click(trial, R.id.tv_next);
        Ykt.click(trial, R.id.tv_next);
        assertEquals("当前已经是最后一题", ShadowToast.getTextOfLatestToast());
        Ykt.click(trial, R.id.tv_end);
        TryEndFinishActivity end = Ykt.next(trial, TryEndFinishActivity.class);
        // The end screen must show the 1/3 progress and 100.0%, which comes from the single answer
        // given.
        assertTrue(Ykt.texts(end).containsAll(java.util.Arrays.asList("注意", "原价购买", "1/3", "100.0%")));
    }

    @Test
    public void aSecondTrialWithinTheCoolDownOpensNoQuestions() {
        TikuChoiceNextActivity banks = pickUnboughtBank();
        Ykt.click(banks, R.id.bt_4);
        Ykt.next(banks, SeeAnswerDetailActivity.class);
        // bt_4 is tapped again on the same bank list right after the first trial opened, which
        // falls within the cool-down.
        Ykt.click(banks, R.id.bt_4);

        // The second tap must start no activity and only show a dialog whose first text begins
        // with the cool-down notice.
        assertNull(shadowOf(banks).getNextStartedActivity());
        assertTrue(Ykt.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString(),
                Ykt.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).startsWith("试用冷却中"));
    }
}
