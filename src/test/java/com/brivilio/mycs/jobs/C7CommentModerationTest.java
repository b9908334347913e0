package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.activity.CommentPublishActivity;
import com.brivilio.mycs.ui.activity.newcomment.AddAdminActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * C7: on his course video's comments the author reports Li's comment and mutes Li, replies in the comment's detail,
 * sees Li among the muted users, makes Li a moderator, and writes a comment with a picture from the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class C7CommentModerationTest {

    @After
    public void close() {
        ContentJobs.closeAll();
    }

    @Test
    public void commentWithAPictureReplyReportAndModerate() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity tab = ContentJobs.main("rb_activity_main_with_sdk_course");
        ContentJobs.tap(tab, "内科");
        Activity course = ContentJobs.follow(tab);
        ContentJobs.tap(course, "心血管");
        Activity video = ContentJobs.follow(course);
        ContentJobs.tap(video, "评论");
        assertTrue(ContentJobs.texts(video).toString(), ContentJobs.texts(video).containsAll(Arrays.asList("讲得很系统。", "李护士")));

        // Li's comment: report it for a reason from the server's list, then mute Li on this video.
        ContentJobs.click(video, "tv_expand_view");
        ContentJobs.tapInPopup("举报");
        ContentJobs.tapInPopup("内容不实");
        assertEquals(Collections.singletonList("POST /commonReport/add {\"objId\":9505,\"objType\":1,\"type\":2}"),
                ContentJobs.received("commonReport/add"));
        assertEquals("举报成功！", Jobs.toast());
        ContentJobs.click(video, "tv_expand_view");
        ContentJobs.tapInPopup("禁言");
        assertEquals(1, ContentJobs.received("PUT /commonComment/mute?objId=9201&objType=3&userId=10002").size());

        // The comment's detail: a reply to it shows in its replies.
        ContentJobs.click(video, "ll_one");
        Activity detail = ContentJobs.follow(video);
        assertTrue(ContentJobs.texts(detail).containsAll(Arrays.asList("讲得很系统。", "@李护士", "回复0")));
        ContentJobs.click(detail, "tv_comment");
        ContentJobs.typeInPopup("et_comment", "谢谢支持");
        ContentJobs.tapInPopup("发送");
        assertEquals(1, ContentJobs.received("{\"content\":\"谢谢支持\",\"objId\":9201,\"objType\":3,\"replyId\":9505}").size());
        assertEquals("已提交，审核通过后发布！", Jobs.toast());
        assertTrue(ContentJobs.texts(detail).containsAll(Arrays.asList("谢谢支持", "张医生", "回复1")));

        // The video's muted users, then its moderators: Li, found by name, becomes one.
        ContentJobs.tap(video, "管理");
        ContentJobs.tapInPopup("禁言列表");
        Activity muted = ContentJobs.follow(video);
        assertTrue(ContentJobs.texts(muted).contains("李护士"));
        // Li's mute lifted there: the list, now empty, shows Li no more.
        ContentJobs.click(muted, "iv_cancel");
        assertEquals(2, ContentJobs.received("PUT /commonComment/mute?objId=9201&objType=3&userId=10002").size());
        assertTrue(ContentJobs.texts(muted).toString(), !ContentJobs.texts(muted).contains("李护士"));
        ContentJobs.tap(video, "管理");
        ContentJobs.tapInPopup("管理员");
        Activity admins = ContentJobs.follow(video);
        ContentJobs.tap(admins, "添加管理员");
        Activity add = ContentJobs.follow(admins);
        ((EditText) add.findViewById(R.id.et_query)).setText("李护士");
        ContentJobs.click(add, "iv_search");
        ContentJobs.click(add, "cb_check");
        ContentJobs.tap(add, "添加");
        assertEquals(1, ContentJobs.received("POST /content/admin/add {\"objId\":9201,\"objType\":3,\"userId\":10002}").size());
        assertEquals("添加成功", Jobs.toast());

        // A comment with a picture: the gallery (PictureSelector) answers with one picture, which is uploaded first.
        ContentJobs.tap(video, "写评论");
        Activity publish = ContentJobs.follow(video);
        ((EditText) publish.findViewById(R.id.et_text)).setText("心电图讲解很清楚");
        ContentJobs.click(publish, "rl_default");
        ContentJobs.tapInPopup("图片");
        Picks.pick(Picks.photo("ecg.png", 0xFF4CAF50));
        ContentJobs.settle();
        assertEquals(1, ContentJobs.received("upload/pic/upload").size());
        ContentJobs.tap(publish, "发布");
        List<String> added = ContentJobs.received("{\"content\":\"心电图讲解很清楚\",\"imgList\":[\"");
        assertEquals(added.toString(), 1, added.size());
        assertEquals("发布成功！", Jobs.toast());
        assertTrue(publish.isFinishing());
        assertTrue(ContentJobs.texts(video).contains("心电图讲解很清楚"));
    }

    @Test
    public void aSearchWithNoHitsLeavesNoOneToAdd() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Intent toAdd = new Intent(RuntimeEnvironment.getApplication(), AddAdminActivity.class);
        toAdd.putExtra("objId", "9201");
        toAdd.putExtra("objType", "3");
        Activity add = ContentJobs.open(AddAdminActivity.class, toAdd);
        ((EditText) add.findViewById(R.id.et_query)).setText("李护士");
        ContentJobs.click(add, "iv_search");
        ContentJobs.click(add, "cb_check");
        // A new search that finds no one: Li, picked before, is no longer shown and must not be added.
        ((EditText) add.findViewById(R.id.et_query)).setText("查无此人");
        ContentJobs.click(add, "iv_search");
        ContentJobs.tap(add, "添加");
        assertEquals("请选择一位管理员", Jobs.toast());
        assertEquals(0, ContentJobs.received("content/admin/add").size());
    }

    @Test
    public void aVideoTakenOffTheCommentIsNotPublishedWithIt() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // 写评论 under the course video 9201.
        Intent toPublish = new Intent(RuntimeEnvironment.getApplication(), CommentPublishActivity.class);
        toPublish.putExtra("objId", "9201");
        toPublish.putExtra("type", 3);
        Activity publish = ContentJobs.open(CommentPublishActivity.class, toPublish);
        ((EditText) publish.findViewById(R.id.et_text)).setText("只留文字");
        ContentJobs.click(publish, "rl_default");
        ContentJobs.tapInPopup("视频");
        Picks.pick(Picks.video("clip.mp4"));
        ContentJobs.settle();
        assertEquals(1, ContentJobs.received("upload/video/getUploadAuthV2").size());
        // The user takes the video off again, then publishes the text alone.
        ContentJobs.click(publish, "iv_video_cancel");
        ContentJobs.tap(publish, "发布");
        List<String> added = ContentJobs.received("{\"content\":\"只留文字\"");
        assertEquals(added.toString(), 1, added.size());
        assertTrue(added.get(0), !added.get(0).contains("videoList"));
    }
}
