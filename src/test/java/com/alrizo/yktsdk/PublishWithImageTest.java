package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alrizo.yktsdk.community.activity.PublishPostActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Publishing a post with a picture first asks the server for an upload token; stubs/server hands
 * out none (no upload host is reachable from a run), so the screen shows the server's message,
 * stays open with the post, and no post is sent without its picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishWithImageTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    @Test
    public void withoutAnUploadTokenThePostIsNotSent() throws Exception {
        YktSdkActivity sdk = Ykt.sdk();
        Ykt.click(sdk, R.id.bt_three);
        PublishPostActivity publish = I5Test.writePost(sdk, "错题截图，大家看看这题。", 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Ykt.tapRow(publish.getWindow().getDecorView(), R.id.recyclerview, 0);
        Intent gallery = Ykt.startedForResult(publish, Intent.ACTION_GET_CONTENT);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "question.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(publish).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Ykt.settle();

        Ykt.click(publish, R.id.bt_publish);

        assertEquals(1, Ykt.sent("api/app/user/getToken.json").size());
        assertTrue(Ykt.sent("postMessages").isEmpty());
        assertEquals("stubs/server: no Qiniu upload here (its hosts are not reachable from a run)", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
    }
}
