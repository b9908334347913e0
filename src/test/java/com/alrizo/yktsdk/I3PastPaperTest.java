package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alrizo.yktsdk.home.activity.RealTiExamActivity;
import com.alrizo.yktsdk.home.activity.ThisAnwserNumActivity;
import com.alrizo.yktsdk.home.activity.ZujuanAnswerActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * I3: from the home tab's past-paper tile the user opens 内科学模拟试卷（一）, answers its four
 * questions (the second one wrong) and hands in; the result screen shows the score the server
 * counted from the answers sent.
 */
@RunWith(RobolectricTestRunner.class)
public class I3PastPaperTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    @Test
    public void answerThePaperAndHandIn() {
        YktSdkActivity sdk = Ykt.sdk();
        Ykt.click(sdk, R.id.iv_4);
        RealTiExamActivity papers = Ykt.next(sdk, RealTiExamActivity.class);
        assertTrue(Ykt.texts(papers).toString(), Ykt.texts(papers).contains("内科学模拟试卷（一）"));
        Ykt.tapRow(papers.getWindow().getDecorView(), R.id.recyclerview, 0);
        ZujuanAnswerActivity exam = Ykt.next(papers, ZujuanAnswerActivity.class);
        assertTrue(Ykt.texts(exam).containsAll(Arrays.asList("1/4", "【单选】", "A", "吸烟")));
        // the paper's 30 minutes count down a second at a time
        Ykt.later(1);
        assertTrue(Ykt.texts(exam).toString(), Ykt.texts(exam).contains("00:29:59"));

        View screen = exam.getWindow().getDecorView();
        for (int option : new int[]{0, 0, 1, 0}) {
            Ykt.tapRow(screen, R.id.recyclerview, option);
            Ykt.click(exam, R.id.tv_next);
        }
        assertEquals(4, Ykt.sent("saveExaminationSituation").size());
        Ykt.click(exam, R.id.tv_jiaojuan);
        Ykt.tapInDialog("交卷");
        ThisAnwserNumActivity result = Ykt.next(exam, ThisAnwserNumActivity.class);
        assertTrue(Ykt.texts(result).toString(), Ykt.texts(result).containsAll(Arrays.asList("已做4题, 共4题", "75.0%", "错题1题, 快来回顾", "3")));
        // the exam records total the time in seconds: the seeded 9 minutes and this paper's second
        Ykt.click(result, R.id.rl_jilv);
        com.alrizo.yktsdk.mine.activity.ExerciseRecordActivity records = Ykt.next(result, com.alrizo.yktsdk.mine.activity.ExerciseRecordActivity.class);
        assertEquals("00:09:01", ((android.widget.TextView) records.findViewById(R.id.tv_time)).getText().toString());
    }

    /** Paused, the user picks 交卷 and then cancels: nothing is handed in and the paper goes on. */
    @Test
    public void cancellingTheHandInFromThePauseHandsNothingIn() {
        YktSdkActivity sdk = Ykt.sdk();
        Ykt.click(sdk, R.id.iv_4);
        RealTiExamActivity papers = Ykt.next(sdk, RealTiExamActivity.class);
        Ykt.tapRow(papers.getWindow().getDecorView(), R.id.recyclerview, 0);
        ZujuanAnswerActivity exam = Ykt.next(papers, ZujuanAnswerActivity.class);
        Ykt.tapRow(exam.getWindow().getDecorView(), R.id.recyclerview, 0);
        Ykt.click(exam, R.id.tv_stop);
        Ykt.tapInDialog("交卷");
        assertTrue(Ykt.dialogTexts().toString(), Ykt.dialogTexts().contains("是否确认提前交卷？\n您还有3道题未答。"));
        Ykt.tapInDialog("取消");

        assertEquals(0, Ykt.sent("saveAssessmentRecord").size());
        assertFalse(exam.isFinishing());
    }

    /** 组卷: the paper from the bank shows its make-up and time, and starts with that time on its first question. */
    @Test
    public void composedPaperStartsWithItsTime() {
        YktSdkActivity sdk = Ykt.sdk();
        Ykt.click(sdk, R.id.iv_5);
        com.alrizo.yktsdk.home.activity.ZuJuanActivity paper = Ykt.next(sdk, com.alrizo.yktsdk.home.activity.ZuJuanActivity.class);
        assertTrue(Ykt.texts(paper).toString(), Ykt.texts(paper).containsAll(Arrays.asList("A1型", "6题", "开始答题（30分钟）")));
        Ykt.click(paper, R.id.bt_bottom);
        ZujuanAnswerActivity exam = Ykt.next(paper, ZujuanAnswerActivity.class);
        Ykt.later(1);
        assertTrue(Ykt.texts(exam).toString(), Ykt.texts(exam).containsAll(Arrays.asList("00:29:59", "1/6", "吸烟")));
        // one answered: handing in, the user is told of the five left
        Ykt.tapRow(exam.getWindow().getDecorView(), R.id.recyclerview, 0);
        Ykt.click(exam, R.id.tv_jiaojuan);
        assertTrue(Ykt.dialogTexts().toString(), Ykt.dialogTexts().contains("是否确认提前交卷？\n您还有5道题未答。"));
    }
}
