/*
 * Covers the picture step of publishing, reusing I5CommunityPostTest.writePost to reach a filled
 * publish screen. The first test grants storage and camera permissions, taps the picture list's
 * first row, answers the resulting gallery request with a small file from the cache directory, and
 * publishes; the server log must then show one token request, one upload and one post. The second
 * test answers the permission request with empty arrays and checks that no gallery request
 * follows.
 */
package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alrizo.yktsdk.community.activity.PublishPostActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Publishing a post with a picture: the server hands out a Qiniu upload token, the served Qiniu
 * library uploads the picture to stubs/server (QiniuUtils' settings follow mycs.server), and the
 * post is sent with the picture's address (the token's prefix and the upload key).
 */
@RunWith(RobolectricTestRunner.class)
public class PublishWithImageTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    @Test
    public void thePostIsSentWithThePicturesAddress() throws Exception {
        YktSdkActivity sdk = Ykt.sdk();
        Ykt.click(sdk, R.id.bt_three);
        PublishPostActivity publish = I5CommunityPostTest.writePost(sdk, "错题截图，大家看看这题。", 0);
        // Without this grant the same tap asks for permissions instead, as the second test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Ykt.tapRow(publish.getWindow().getDecorView(), R.id.recyclerview, 0);
        // The gallery is looked up by action among all intents started for a result, since
        // writePost's class picker intent is recorded too.
        Intent gallery = Ykt.startedForResult(publish, Intent.ACTION_GET_CONTENT);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "question.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A few bytes are written so the picked URI points at an existing, non-empty file.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The picked file comes back as a file URI in a successful result, the way a gallery
        // answers.
        shadowOf(publish).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Ykt.settle();

        Ykt.click(publish, R.id.bt_publish);

        assertEquals(1, Ykt.sent("api/app/user/getToken.json").size());
        assertEquals(1, Ykt.sent("POST /upload.qiniup.com").size());
        List<String> posts = Ykt.sent("postMessages");
        assertEquals(1, posts.size());
        // The imgs field must hold the URL-encoded address on the loopback stub server, with any
        // port, under static/ykt-upload, and end in a key made of digit groups with a six-digit
        // part.
        assertTrue(posts.get(0), posts.get(0).matches(".*imgs=http%3A%2F%2F127\\.0\\.0\\.1%3A\\d+%2Fstatic%2Fykt-upload%2Fpulishpost_\\d+_\\d{6}_i.*"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
    }

    @Test
    public void anInterruptedPermissionRequestOpensNoAlbum() {
        YktSdkActivity sdk = Ykt.sdk();
        Ykt.click(sdk, R.id.bt_three);
        PublishPostActivity publish = I5CommunityPostTest.writePost(sdk, "错题截图，大家看看这题。", 0);
        Ykt.tapRow(publish.getWindow().getDecorView(), R.id.recyclerview, 0);
        // The request code of the permission request made by the tap is reused, so the answer
        // reaches the same handler.
        int requestCode = shadowOf(publish).getLastRequestedPermission().requestCode;
        // An interrupted request comes back with empty arrays: nothing was granted.
        publish.onRequestPermissionsResult(requestCode, new String[0], new int[0]);
        Ykt.settle();

        // Every recorded intent started for a result is drained, and none may be a gallery
        // request.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = shadowOf(publish).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(Intent.ACTION_GET_CONTENT, r.intent.getAction());
        }
    }
}
