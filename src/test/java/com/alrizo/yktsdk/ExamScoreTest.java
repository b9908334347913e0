package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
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
 * Handing a paper in early: the server counts the questions not answered for the warning, and the
 * score holds only the answers sent that match the key (one right, one wrong, two not answered).
 */
@RunWith(RobolectricTestRunner.class)
public class ExamScoreTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    @Test
    public void anEarlyHandInWarnsOfTheUnansweredAndScoresOnlyTheAnswersSent() {
        YktSdkActivity sdk = Ykt.sdk();
        Ykt.click(sdk, R.id.iv_4);
        RealTiExamActivity papers = Ykt.next(sdk, RealTiExamActivity.class);
        Ykt.tapRow(papers.getWindow().getDecorView(), R.id.recyclerview, 0);
        ZujuanAnswerActivity exam = Ykt.next(papers, ZujuanAnswerActivity.class);
        View screen = exam.getWindow().getDecorView();
        Ykt.tapRow(screen, R.id.recyclerview, 0);
        Ykt.click(exam, R.id.tv_next);
        Ykt.tapRow(screen, R.id.recyclerview, 3);

        Ykt.click(exam, R.id.tv_jiaojuan);
        assertEquals("是否确认提前交卷？\n您还有2道题未答。", Ykt.dialogTexts().get(1));
        Ykt.tapInDialog("交卷");
        ThisAnwserNumActivity result = Ykt.next(exam, ThisAnwserNumActivity.class);
        assertTrue(Ykt.texts(result).toString(), Ykt.texts(result).containsAll(Arrays.asList("已做2题, 共4题", "25.0%", "错题1题, 快来回顾", "1")));
    }
}
