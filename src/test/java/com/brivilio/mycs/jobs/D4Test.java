package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.brivilio.mycs.doula.activity.TextPublishActivity;
import com.brivilio.mycs.doula.fragment.DoulaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * D4: the short-video tab's publish button offers a text post; the community rules are agreed at the server first;
 * the post screen refuses an empty text and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class D4Test {

    @Test
    public void publishATextPost() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Activity tab = ContentJobs.tab(new DoulaFragment());

        ContentJobs.click(tab, "iv_button");
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View one = popup.getContentView().findViewById(tab.getResources().getIdentifier("ll_one", "id", tab.getPackageName()));
        ContentJobs.pause();
        one.performClick();
        ContentJobs.settle();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(ContentJobs.texts(d.getWindow().getDecorView()).contains("暂不发布"));
        View agree = ContentJobs.withText(d.getWindow().getDecorView(), "发布");
        while (!agree.isClickable()) agree = (View) agree.getParent();
        ContentJobs.pause();
        agree.performClick();
        ContentJobs.settle();
        assertEquals(1, ContentJobs.received("POST /doula/agreeDoulaCommunityConvention").size());
        Activity post = ContentJobs.follow(tab);
        assertEquals(TextPublishActivity.class, post.getClass());

        ContentJobs.click(post, "tv_publish");
        assertEquals("请输入图文内容!", ShadowToast.getTextOfLatestToast());
        assertTrue(ContentJobs.received("addDoula").isEmpty());
    }
}
