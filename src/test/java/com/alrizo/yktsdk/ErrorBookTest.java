/*
 * Opens the error book from the home tab's ll_3 entry and tests it two ways. The practice test
 * answers the listed bank's first question with the second option and ends it, expecting a summary
 * dialog with 1 right, 0 wrong and 100.0%. The reset test confirms the reset dialog and expects
 * one reset request, a count of zero and an empty list.
 */
package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alrizo.yktsdk.home.activity.MyErrorActivity;
import com.alrizo.yktsdk.home.activity.SeeAnswerDetailActivity;
import com.alrizo.yktsdk.home.fragment.AnswerModeFragment;
import com.alrizo.yktsdk.home.fragment.HomeFragment;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * I2, the wrong-question book (我的错题 on the SDK's home tab): it lists the banks with the
 * account's wrong questions; a bank's practice ends with the summary dialog; 重置 empties the book
 * on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    /**
     * The entry is in the HomeFragment's view, found by the class name as its tag, so the click is
     * made there and not on the activity.
     */
    private static MyErrorActivity errorBook(YktSdkActivity sdk) {
        View tab = sdk.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).getView();
        tab.findViewById(R.id.ll_3).performClick();
        return Ykt.next(sdk, MyErrorActivity.class);
    }

    @Test
    public void practiseTheBookAndTheSummaryShowsTheAccuracyAsAPercentage() {
        YktSdkActivity sdk = Ykt.sdk();
        MyErrorActivity book = errorBook(sdk);
        assertTrue(Ykt.texts(book).containsAll(Arrays.asList("共2道错题", "内科学题库", "2道错题")));

        I2BankPracticeTest.row(book, 0).performClick();
        SeeAnswerDetailActivity answering = Ykt.next(book, SeeAnswerDetailActivity.class);
        // Exactly one request for class 111 shows that the practice loads the wrong questions of
        // the bank that was tapped.
        assertEquals(1, Ykt.sent("getErrorQuestionList.json classId=111").size());
        View question = answering.getSupportFragmentManager().findFragmentByTag(AnswerModeFragment.class.getName()).getView();
        assertTrue(Ykt.texts(question).contains("吸入短效β2受体激动剂"));
        ((RecyclerView) question.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        Ykt.settle();
        Ykt.click(answering, R.id.tv_end);

        // The dialog's texts are passed as the failure message, so a mismatch shows what the
        // dialog did contain.
        assertTrue(Ykt.dialogTexts().toString(), Ykt.dialogTexts().containsAll(Arrays.asList("答对 1  答错 0", "正确率 100.0%")));
    }

    @Test
    public void resetEmptiesTheBookOnTheServer() {
        MyErrorActivity book = errorBook(Ykt.sdk());
        Ykt.click(book, R.id.tv_right);
        Ykt.tapInDialog("确定");

        assertEquals(1, Ykt.sent("resetErrorQuestion.json").size());
        assertTrue(Ykt.texts(book).contains("共0道错题"));
        assertEquals(0, ((RecyclerView) book.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
