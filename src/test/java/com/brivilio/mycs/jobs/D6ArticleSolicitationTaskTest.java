package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.zj.ArticleSolicitationActivity;
import com.brivilio.mycs.ui.fragment.ArticleSolicitationFinishedFragment;
import com.brivilio.mycs.ui.fragment.ArticleSolicitationFragment;
import com.brivilio.mycs.ui.fragment.ArticleSolicitationReturnFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** D6: the article solicitation tasks (opened from the Mine tab's article solicitation row) list the server's
 * article task; its pre-publish page accepts it after the confirm dialog, and then offers to publish the article,
 * which happens on the web site the prompt names. */
@RunWith(RobolectricTestRunner.class)
public class D6ArticleSolicitationTaskTest {

    @Test
    public void acceptASolicitationTask() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        // The user signed the task agreement the certification screen offers him earlier (B7): the Mine tab's solicitation rows open their tasks.
        com.brivilio.mycs.entity.SignBody agreement = new com.brivilio.mycs.entity.SignBody();
        agreement.setType(2);
        com.brivilio.mycs.entity.Result signed = com.brivilio.mycs.app.net.ApiService.getInstance()
                .initService(com.brivilio.mycs.app.net.MostlyService.class).submitSignTask(agreement).toBlocking().first();
        assertEquals(signed.getMessage(), 1, signed.getCode());
        Activity main = ContentJobs.main("rb_activity_main_with_sdk_mine");
        // the notification settings the start offers, left unanswered
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) {
        }
        ContentJobs.click(main, "tv_mine_article_collection");
        Activity tasks = ContentJobs.follow(main);
        assertEquals(ArticleSolicitationActivity.class, tasks.getClass());
        assertTrue(ContentJobs.texts(tasks).toString(), ContentJobs.texts(tasks).contains("文章征集：冬季常见病科普"));

        ContentJobs.tap(tasks, "查看");
        Activity task = ContentJobs.follow(tasks);
        ContentJobs.tap(task, "接受任务");
        ContentJobs.clickInDialog("tv_dialog_answer_sure");
        assertEquals(1, ContentJobs.received("POST /contract/submitSignTask {\"bizId\":\"9613\"").size());
        assertTrue(ContentJobs.texts(task).toString(), ContentJobs.texts(task).contains("发布文章"));

        // Publishing happens on the web site: the prompt names its address.
        ContentJobs.tap(task, "发布文章");
        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ContentJobs.texts(prompt.getWindow().getDecorView()).toString(),
                ContentJobs.texts(prompt.getWindow().getDecorView()).contains("发布文章、编辑视频请在电脑端登录www.mycs.cn操作"));
    }


    @Test
    public void theTabsKeepTheirTasksWhenTheScreenIsRecreated() {
        ActivityController<ArticleSolicitationActivity> tasks = Robolectric.buildActivity(ArticleSolicitationActivity.class, ContentJobs.solicitationTasksFromMine("tv_mine_article_collection", ArticleSolicitationActivity.class)).setup();
        ContentJobs.settle();
        try {
            // The screen turns: the system rebuilds the tabs from their saved state.
            tasks.recreate();
            ContentJobs.settle();
            assertTrue(ContentJobs.texts(tasks.get()).toString(), ContentJobs.texts(tasks.get()).contains("文章征集：冬季常见病科普"));
            assertEquals(2, ContentJobs.received("{\"status\":4,\"type\":\"ARTICLE\"").size());
        } finally {
            tasks.pause().stop().destroy();
        }
    }

    @Test
    public void leavingTheTasksBeforeTheirListArrives() {
        Intent opened = ContentJobs.solicitationTasksFromMine("tv_mine_article_collection", ArticleSolicitationActivity.class);
        // A slow network: the server answers the task lists only after the user has gone back.
        synchronized (ContentJobs.server) {
            ActivityController<ArticleSolicitationActivity> tasks = Robolectric.buildActivity(ArticleSolicitationActivity.class, opened).setup();
            tasks.get().findViewById(com.brivilio.mycs.R.id.ll_title_default_left).performClick();
            tasks.pause().stop().destroy();
        }
        // The late answers come to a screen that is gone: the app must not crash on them.
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ContentJobs.settle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertEquals(4, ContentJobs.received("/article/getUserTaskList").size());
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void aRefusedPullOrPageEndsItsSpinnerAndTheSamePageIsAskedForAgain() {
        ActivityController<ArticleSolicitationActivity> tasks = Robolectric.buildActivity(ArticleSolicitationActivity.class, ContentJobs.solicitationTasksFromMine("tv_mine_article_collection", ArticleSolicitationActivity.class)).setup();
        ContentJobs.settle();
        try {
            java.util.List<Class<?>> tabs = java.util.Arrays.asList(ArticleSolicitationFragment.class,
                    ArticleSolicitationFinishedFragment.class, ArticleSolicitationReturnFragment.class);
            java.util.List<SmartRefreshLayout> lists = new java.util.ArrayList<>();
            for (androidx.fragment.app.Fragment tab : tasks.get().getSupportFragmentManager().getFragments()) {
                if (tabs.contains(tab.getClass())) {
                    lists.add(tab.getView().findViewById(R.id.srl_fm_solicat_artical));
                }
            }
            assertEquals(tabs.size(), lists.size());
            // The sign-in runs out on the server: it refuses the next pull and the next page.
            ContentJobs.server.reset();
            for (SmartRefreshLayout list : lists) {
                list.autoRefresh();
                ContentJobs.pause();
                ContentJobs.settle();
                assertFalse(list.isRefreshing());
                ContentJobs.pause();
                list.autoLoadMore();
                ContentJobs.pause();
                ContentJobs.settle();
                assertFalse(list.isLoading());
                ContentJobs.pause();
            }
            // Signed in again, the next load-more asks for the page that was refused, not the one after it.
            ContentJobs.login("13800000001", "Abc12345");
            int refused = ContentJobs.received("\"page\":2").size();
            for (SmartRefreshLayout list : lists) {
                list.autoLoadMore();
                ContentJobs.pause();
                ContentJobs.settle();
            }
            assertEquals(refused + lists.size(), ContentJobs.received("\"page\":2").size());
            assertEquals(0, ContentJobs.received("\"page\":3").size());
        } finally {
            tasks.pause().stop().destroy();
        }
    }
}
