/*
 * Opens the collection and history lists from the Mine tab in Robolectric against the test server.
 * It deletes every collection through edit, select all and a confirm dialog, and checks that the
 * delete request was sent and the row left the list. It then opens history, which still lists the
 * same video. Each test starts from a reset and closes all opened screens when done.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.mine.CollectActivity;
import com.brivilio.mycs.ui.activity.mine.HistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H2: from the Mine tab, the collections show what the server holds and a deleted one is gone; the history lists too. */
@RunWith(RobolectricTestRunner.class)
public class H2CollectionsAndHistoryTest {

    @Before
    public void reset() {
        // Clears the state left by earlier tests, so login and the recorded requests start empty.
        MineSteps.reset();
    }

    @After
    public void close() {
        // Closes every activity opened by the test, so none carries over to the next one.
        MineSteps.closeAll();
    }

    @Test
    public void collectionsAndHistoryFromTheServer_deleteOne() {
        MineSteps.login("13800000001", "Abc12345");
        MainActivity main = MineSteps.main();
        MineSteps.click(main, R.id.rb_activity_main_with_sdk_mine);

        MineSteps.click(main, R.id.ll_fm_mine_collect);
        CollectActivity collect = MineSteps.next(main, CollectActivity.class);
        assertTrue(MineSteps.texts(collect).contains("心肺复苏演示"));

        // 全选 after 编辑 marks every collection, so the delete covers all of them, including 心肺复苏演示.
        MineSteps.tap(collect, "编辑");
        MineSteps.tap(collect, "全选");
        MineSteps.click(collect, R.id.tv_activity_collect_del);
        MineSteps.tapInDialog("确定");
        assertFalse(MineSteps.sent("collect/del/video").isEmpty());
        // The row is gone from the open list without reopening it, so the screen updates itself
        // after the delete request.
        assertFalse(MineSteps.texts(collect).contains("心肺复苏演示"));

        MineSteps.click(main, R.id.ll_fm_mine_play_history);
        HistoryActivity history = MineSteps.next(main, HistoryActivity.class);
        // Deleting a collection leaves play history alone: the same video is still listed there.
        assertTrue(MineSteps.texts(history).contains("心肺复苏演示"));
    }
}
