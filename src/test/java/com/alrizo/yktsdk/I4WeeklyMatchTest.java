/*
 * Drives the weekly match journey through Robolectric with the shared Ykt steps: each step clicks
 * or taps a view, Ykt.next checks which activity was started and builds it, and Ykt.settle waits
 * until the stub server stops receiving requests. Assertions read the visible texts of each screen
 * and the request lines the server logged. The order of taps matters: the ranking screen is opened
 * from the match screen before the round is entered, and the per-question requests are checked
 * only after hand-in.
 */
package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alrizo.yktsdk.match.MatchFragment;
import com.alrizo.yktsdk.match.ZhouMatchActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * I4: on the match tab the user opens 内科知识周赛, enters its current round, answers its questions
 * and hands in; the round's result reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class I4WeeklyMatchTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    @Test
    public void enterTheRoundAnswerAndHandIn() {
        YktSdkActivity sdk = Ykt.sdk();
        Ykt.click(sdk, R.id.bt_two);
        // The match tab is a fragment of the SDK shell, found by its class name as tag; its view,
        // not an activity, is searched for texts and rows.
        View tab = sdk.getSupportFragmentManager().findFragmentByTag(MatchFragment.class.getName()).getView();
        assertTrue(Ykt.texts(tab).containsAll(Arrays.asList("内科知识周赛", "周赛·第12期", "进行中·第2轮")));
        Ykt.tapRow(tab, R.id.recyclerview, 0);
        ZhouMatchActivity match = Ykt.next(sdk, ZhouMatchActivity.class);
        assertTrue(Ykt.texts(match).containsAll(Arrays.asList("周赛·第2轮", "消耗积分: 10", "本轮参赛人数：0/100人", "参与比赛")));
        Ykt.click(match, R.id.tv_rank);
        com.alrizo.yktsdk.match.ZhouMatchEndActvity ranking = Ykt.next(match, com.alrizo.yktsdk.match.ZhouMatchEndActvity.class);
        assertTrue(Ykt.texts(ranking).toString(), Ykt.texts(ranking).containsAll(Arrays.asList("第1轮 战况", "1", "张医生", "00:02:00", "+30")));
        Ykt.click(match, R.id.ll_start);
        com.alrizo.yktsdk.home.activity.MatchAnswerActivity answering = Ykt.next(match, com.alrizo.yktsdk.home.activity.MatchAnswerActivity.class);
        assertTrue(Ykt.texts(answering).containsAll(Arrays.asList("1/3", "A", "吸烟")));
        View screen = answering.getWindow().getDecorView();
        // Each pass taps one option row, confirms it, then lets one second of the looper clock
        // pass so the screen can move on to the next question.
        for (int option : new int[]{0, 1, 0}) {
            Ykt.tapRow(screen, R.id.recyclerview, option);
            Ykt.click(answering, R.id.tv_duoxuan);
            Ykt.later(1);
        }
        Ykt.click(answering, R.id.bt_jiaojuan);
        assertEquals("是否确认交卷？", Ykt.dialogTexts().get(0));
        Ykt.tapInDialog("交卷");
        // Only the part of each updateUserQuestion line from questionId on is compared, so the
        // question order and each answer status must match exactly.
        assertEquals(Arrays.asList("questionId=5001&answerStatus=1", "questionId=5003&answerStatus=1", "questionId=5005&answerStatus=2"),
                Arrays.asList(Ykt.sent("updateUserQuestion").stream().map(r -> r.substring(r.indexOf("questionId"))).toArray()));
        assertEquals(1, Ykt.sent("endRound.json roundId=8102").size());
        // Handing in closes the answering screen, while the match screen underneath stays alive
        // and now counts the user among the participants.
        assertTrue(answering.isFinishing());
        assertTrue(Ykt.texts(match).containsAll(Arrays.asList("请等待比赛结果", "本轮参赛人数：1/100人")));
    }
}
