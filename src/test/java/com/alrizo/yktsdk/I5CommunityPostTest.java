/*
 * Covers publishing a text post from the community tab. The shared writePost helper fills the
 * publish screen and drives the class picker by hand: it builds the picker from the intent
 * recorded for a result, taps a row and feeds the picker's result code and intent back into the
 * publish screen. PublishWithImageTest reuses writePost, so its row index and settle steps are
 * relied on there too.
 */
package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alrizo.yktsdk.community.CommunityFragment;
import com.alrizo.yktsdk.community.activity.ChoiceClassifyActivity;
import com.alrizo.yktsdk.community.activity.PublishPostActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * I5: the community tab shows the posts of its first class; the user writes a post, picks the
 * class 经验分享 and publishes; the post reaches the server and shows in that class.
 */
@RunWith(RobolectricTestRunner.class)
public class I5CommunityPostTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    /** The publish screen with content typed and the class picked as ChoiceClassifyActivity hands it back. */
    static PublishPostActivity writePost(YktSdkActivity sdk, String content, int classRow) {
        Ykt.click(sdk, R.id.iv_pusblish);
        PublishPostActivity publish = Ykt.next(sdk, PublishPostActivity.class);
        Ykt.type(publish, R.id.et_content, content);
        Ykt.click(publish, R.id.ll_choiceclassify);
        // Robolectric keeps intents started for a result app-wide, so the picker's intent is
        // looked up by its class name rather than taken as the last one.
        Intent asked = Ykt.startedForResult(publish, ChoiceClassifyActivity.class.getName());
        ChoiceClassifyActivity classes = Robolectric.buildActivity(ChoiceClassifyActivity.class, asked).setup().get();
        Ykt.settle();
        Ykt.tapRow(classes.getWindow().getDecorView(), R.id.recyclerview, classRow);
        // The picker's result is delivered by hand; without this step the publish screen would
        // never receive the chosen class.
        shadowOf(publish).receiveResult(asked, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        Ykt.settle();
        return publish;
    }

    @Test
    public void publishATextPost() {
        YktSdkActivity sdk = Ykt.sdk();
        Ykt.click(sdk, R.id.bt_three);
        View tab = sdk.getSupportFragmentManager().findFragmentByTag(CommunityFragment.class.getName()).getView();
        assertTrue(Ykt.texts(tab).containsAll(Arrays.asList("备考交流", "经验分享", "错题本每天回顾一次，效果很好。", "张医生",
                "内科学第一章有没有一起刷题的？", "李护士")));

        // Row 1 of the picker is the class whose tag is then expected on the publish screen.
        PublishPostActivity publish = writePost(sdk, "今天刷完了第一章，正确率九成。", 1);
        assertTrue(Ykt.texts(publish).containsAll(Arrays.asList("今天刷完了第一章，正确率九成。", "#经验分享")));
        Ykt.click(publish, R.id.bt_publish);

        assertEquals(1, Ykt.sent("postMessages.json content=%E4%BB%8A%E5%A4%A9").size());
        // The body ends with an empty imgs field, as no picture was added to this post.
        assertTrue(Ykt.sent("postMessages.json").get(0).endsWith("&imgs=&type=2"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
    }
}
