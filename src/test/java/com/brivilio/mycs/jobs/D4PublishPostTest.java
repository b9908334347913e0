/*
 * Checks posting from the short-video tab through its publish popup and the community-rules
 * dialog, which postScreen() walks through and every text-post test reuses. Each test first calls
 * ContentJobs.server() and login, because postScreen() and the main screen rely on them. Screens
 * that an activity only starts are caught from Robolectric's started-activity queue and opened
 * with ContentJobs.open. Picker results are handed back by hand with receiveResult. Outgoing
 * requests are then matched by fragments of their text through ContentJobs.received, and toasts,
 * finishing screens and stored drafts are checked.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brivilio.mycs.doula.activity.CategorySelectActivity;
import com.brivilio.mycs.doula.activity.ChooseAuthorActivity;
import com.brivilio.mycs.doula.activity.DoulaSolicitationActivity;
import com.brivilio.mycs.doula.activity.VideoPublishActivity;
import com.brivilio.mycs.doula.activity.TextPublishActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * D4: the short-video tab's publish button offers a text post; the community rules are agreed at the server first;
 * the post screen refuses an empty text and sends nothing. A post with text, a picked photo (uploaded as it is
 * picked), a category from the server's tree and a link reaches the server and opens the author's home page; closing
 * keeps a draft. A solicitation task's video goes out for another author: the author chosen from the server's, the
 * picked video sent to the upload address of the server's upload auth, the post naming the task, author and video.
 */
@RunWith(RobolectricTestRunner.class)
public class D4PublishPostTest {

    /** From the tab's publish button, through the community rules, to the text post screen. */
    private static Activity postScreen() throws Exception {
        // Needs ContentJobs.server() and a login to have run already; each caller does both first.
        Activity tab = ContentJobs.main("rb_activity_main_with_sdk_live");

        ContentJobs.click(tab, "iv_button");
        // The publish button shows a popup window, not an activity, so it is read as the
        // application's latest popup.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // ll_one is looked up by its resource name through getIdentifier and only inside the
        // popup's content view.
        View one = popup.getContentView().findViewById(tab.getResources().getIdentifier("ll_one", "id", tab.getPackageName()));
        ContentJobs.pause();
        one.performClick();
        ContentJobs.settle();
        // The rules dialog is recognised by its decline text; the accept button is the first
        // clickable ancestor of the view showing "发布".
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(ContentJobs.texts(d.getWindow().getDecorView()).contains("暂不发布"));
        View agree = ContentJobs.withText(d.getWindow().getDecorView(), "发布");
        while (!agree.isClickable()) agree = (View) agree.getParent();
        ContentJobs.pause();
        agree.performClick();
        ContentJobs.settle();
        // Agreeing to the rules must reach the server exactly once before the post screen opens.
        assertEquals(1, ContentJobs.received("POST /doula/agreeDoulaCommunityConvention").size());
        Activity post = ContentJobs.follow(tab);
        // A class other than the text post screen means the popup offered a different post type.
        assertEquals(TextPublishActivity.class, post.getClass());
        return post;
    }

    @Test
    public void publishATextPost() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Activity post = postScreen();

        ContentJobs.click(post, "tv_publish");
        // With empty text the screen refuses on the phone. "addDoula" is matched anywhere, so no
        // publish request of any form may have been sent.
        assertEquals("请输入图文内容!", ShadowToast.getTextOfLatestToast());
        assertTrue(ContentJobs.received("addDoula").isEmpty());
    }

    @Test
    public void publishTextWithAPhotoCategoryAndLink() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        // The storage permissions are granted before postScreen(), so they are already held when
        // the screen opens the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        Activity post = postScreen();

        // the screen opens the gallery at once; the photo picked is uploaded (pre-upload, then the file)
        Picks.pick(Picks.photo("ward-round.png", 0xFF4CAF50));
        ContentJobs.settle();
        // One photo pick gives exactly one pre-upload and one upload request; the upload request
        // carries its data in the query string.
        assertEquals(1, ContentJobs.received("upload/pic/preUpload").size());
        List<String> uploads = ContentJobs.received("upload/pic/upload?data=");
        assertEquals(1, uploads.size());

        ((EditText) post.findViewById(post.getResources().getIdentifier("et_text", "id", post.getPackageName())))
                .setText("查房随记：心电图的三个基本波形");
        // no category yet: refused on the phone
        ContentJobs.click(post, "tv_publish");
        // The text is set but no category is chosen, so the category check is what refuses this
        // publish.
        assertEquals("请选择分类!", ShadowToast.getTextOfLatestToast());

        // the category from the server's short-video tree
        ContentJobs.click(post, "rl_category");
        // Robolectric only records the started intent and does not open the picker, so the test
        // opens it itself with that same intent.
        Intent asked = shadowOf(post).getNextStartedActivity();
        Activity categories = ContentJobs.open(CategorySelectActivity.class, asked);
        // The category tree is asked for once, with 479 in its path.
        assertTrue(ContentJobs.received("category/tree/479").size() == 1);
        ContentJobs.tap(categories, "护理技巧");
        // Tapping a category must finish the picker at once, with no separate confirm.
        assertTrue(categories.isFinishing());
        // Hands the picker's result code and intent back to the post screen under the original
        // request, as the system would on return.
        shadowOf(post).receiveResult(asked, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        assertEquals("护理技巧", ContentJobs.text(post, "tv_fm_category"));

        // a link
        ContentJobs.click(post, "rl_links");
        android.app.Dialog link = ShadowDialog.getLatestDialog();
        ((EditText) link.findViewById(post.getResources().getIdentifier("tv_dialog_link", "id", post.getPackageName())))
                .setText("https://m.portal.example/ecg");
        ((EditText) link.findViewById(post.getResources().getIdentifier("tv_dialog_name", "id", post.getPackageName())))
                .setText("心电图图解");
        ContentJobs.clickInDialog("tv_ok");
        // The link's title, not its address, is what the post screen shows in tv_content.
        assertEquals("心电图图解", ContentJobs.text(post, "tv_content"));

        ContentJobs.click(post, "tv_publish");
        List<String> sent = ContentJobs.received("POST /doula/addDoula");
        assertEquals(1, sent.size());
        String body = sent.get(0);
        assertTrue(body, body.contains("\"description\":\"查房随记：心电图的三个基本波形\""));
        // The category tapped as "护理技巧" goes out as id 4792, taken from the server's tree.
        assertTrue(body, body.contains("\"categoryIds\":[\"4792\"]"));
        assertTrue(body, body.contains("\"url\":\"https://m.portal.example/ecg\""));
        assertTrue(body, body.contains("\"urlTitle\":\"心电图图解\""));
        // (?s) lets .* span line breaks. coverIds must hold exactly one quoted all-digit id, the
        // one the photo upload produced.
        assertTrue(body, body.matches("(?s).*\"coverIds\":\\[\"\\d+\"\\].*"));
        assertEquals("已提交，审核通过后发布！", ShadowToast.getTextOfLatestToast());
        // then the author's home page with the author's numbers
        assertTrue(!ContentJobs.received("user/stat/getAuthorStat?userId=10001").isEmpty());
        Intent home = shadowOf(post).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), home.getComponent().getClassName());
        // Publishing both starts the author's home page and finishes the post screen.
        assertTrue(post.isFinishing());
    }

    @Test
    public void closingKeepsADraft() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        Activity post = postScreen();
        // The file is kept so its absolute path can be compared with the one the draft stores.
        java.io.File photo = Picks.photo("draft.png", 0xFF2196F3);
        Picks.pick(photo);
        ContentJobs.settle();
        ((EditText) post.findViewById(post.getResources().getIdentifier("et_text", "id", post.getPackageName())))
                .setText("未写完的查房随记");

        ContentJobs.click(post, "iv_close");
        // Closing asks whether to keep a draft; choosing save must finish the screen without any
        // publish request.
        ContentJobs.clickInDialog("tv_dialog_save");
        assertTrue(post.isFinishing());
        assertTrue(ContentJobs.received("addDoula").isEmpty());
        // The draft is read back from shared preferences under "draft_text" as JSON.
        String draft = (String) new com.brivilio.mycs.utils.SharedPreferencesUtil(post).getSharedPreference("draft_text", null);
        com.brivilio.mycs.doula.bean.DraftsBean bean = com.brivilio.mycs.utils.JSONUtils.fromJson(draft, com.brivilio.mycs.doula.bean.DraftsBean.class);
        assertEquals("未写完的查房随记", bean.getInfo());
        // A draft written from the text post screen carries type 0.
        assertEquals(0, bean.getType());
        // The draft lists exactly one image, the picked file's absolute path.
        assertEquals(java.util.Collections.singletonList(photo.getAbsolutePath()), bean.getImgList());
        // 我的 → 草稿箱 reopens it in the editor with its text
        Activity mine = ContentJobs.main("rb_activity_main_with_sdk_mine");
        // Drains every activity the main screen started on opening, so the next started activity
        // is the one the drafts row starts.
        while (shadowOf(mine).getNextStartedActivity() != null) {
        }
        ContentJobs.click(mine, "ll_fm_mine_draft");
        assertEquals("未写完的查房随记", ContentJobs.text(ContentJobs.follow(mine), "et_text"));
    }

    @Test
    public void reopenAVideoDraft() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // the tab's publish button, short video, the community rules agreed
        Activity tab = ContentJobs.main("rb_activity_main_with_sdk_live");
        ContentJobs.click(tab, "iv_button");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ContentJobs.pause();
        // ll_two is the short-video choice in the same publish popup.
        popup.getContentView().findViewById(tab.getResources().getIdentifier("ll_two", "id", tab.getPackageName())).performClick();
        ContentJobs.settle();
        View agree = ContentJobs.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发布");
        while (!agree.isClickable()) agree = (View) agree.getParent();
        ContentJobs.pause();
        agree.performClick();
        ContentJobs.settle();
        Activity video = ContentJobs.follow(tab);
        // rl_default is searched only within rl_video, so a view with that id elsewhere in the
        // layout is not taken.
        View add = video.findViewById(video.getResources().getIdentifier("rl_video", "id", video.getPackageName()))
                .findViewById(video.getResources().getIdentifier("rl_default", "id", video.getPackageName()));
        ContentJobs.pause();
        add.performClick();
        ContentJobs.settle();
        Picks.pick(Picks.video("draft.mp4"));
        ContentJobs.settle();
        ((EditText) video.findViewById(video.getResources().getIdentifier("et_video_text", "id", video.getPackageName())))
                .setText("未剪完的洗手视频");
        ContentJobs.click(video, "rl_category");
        Intent askedCategory = shadowOf(video).getNextStartedActivity();
        Activity categories = ContentJobs.open(CategorySelectActivity.class, askedCategory);
        ContentJobs.tap(categories, "健康科普");
        shadowOf(video).receiveResult(askedCategory, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        ContentJobs.click(video, "iv_close");
        ContentJobs.clickInDialog("tv_dialog_save");
        // 我的 → 草稿箱 reopens it in the video editor with its text and category
        Activity mine = ContentJobs.main("rb_activity_main_with_sdk_mine");
        while (shadowOf(mine).getNextStartedActivity() != null) {
        }
        ContentJobs.click(mine, "ll_fm_mine_draft");
        Activity reopened = ContentJobs.follow(mine);
        // Text and category are joined into one string, so a single failure shows both values.
        assertEquals("未剪完的洗手视频 健康科普", ContentJobs.text(reopened, "et_video_text") + " " + ContentJobs.text(reopened, "tv_video_cate"));
    }

    @Test
    public void publishTheTaskVideoForAnotherAuthor() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // the accepted solicitation task (Mine tab, short-video solicitation) offers to publish (as in D5)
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
        // The Mine tab's video solicitation row must open the solicitation tasks screen.
        ContentJobs.click(main, "tv_mine_collect_doula");
        Activity tasks = ContentJobs.follow(main);
        assertEquals(DoulaSolicitationActivity.class, tasks.getClass());
        ContentJobs.tap(tasks, "查看");
        Activity task = ContentJobs.follow(tasks);
        ContentJobs.tap(task, "接受任务");
        // Accepting a task takes the confirm dialog's sure button; only after that does "发布抖喇"
        // open the video post screen.
        ContentJobs.clickInDialog("tv_dialog_answer_sure");
        ContentJobs.tap(task, "发布抖喇");
        Activity video = ContentJobs.follow(task);
        assertEquals(VideoPublishActivity.class, video.getClass());
        // The post screen shows the accepted task's name.
        assertEquals("短视频征集：手卫生宣传", ContentJobs.text(video, "tv_task_name"));

        // the author, from the server's authors
        ContentJobs.click(video, "rl_authors");
        Intent askedAuthor = shadowOf(video).getNextStartedActivity();
        Activity authors = ContentJobs.open(ChooseAuthorActivity.class, askedAuthor);
        // The author list is asked for once when the picker opens.
        assertEquals(1, ContentJobs.received("doula/selectAuthor").size());
        ContentJobs.tap(authors, "李护士");
        // Tapping a name only selects it; tv_ok returns the choice.
        ContentJobs.click(authors, "tv_ok");
        shadowOf(video).receiveResult(askedAuthor, shadowOf(authors).getResultCode(), shadowOf(authors).getResultIntent());
        assertEquals("李护士", ContentJobs.text(video, "tv_author"));

        // the video: picked in the gallery, sent to the upload address the server's upload auth names
        android.view.View add = video.findViewById(video.getResources().getIdentifier("rl_video", "id", video.getPackageName()))
                .findViewById(video.getResources().getIdentifier("rl_default", "id", video.getPackageName()));
        ContentJobs.pause();
        add.performClick();
        ContentJobs.settle();
        Picks.pick(Picks.video("hand-hygiene.mp4"));
        ContentJobs.settle();
        assertEquals(1, ContentJobs.received("upload/video/getUploadAuthV2").size());
        // Exactly one PUT goes out, the video sent to the upload address from the server's upload
        // auth.
        assertEquals(1, ContentJobs.received("PUT ").size());

        ((EditText) video.findViewById(video.getResources().getIdentifier("et_video_text", "id", video.getPackageName())))
                .setText("六步洗手法，一分钟学会");
        ContentJobs.click(video, "rl_category");
        Intent askedCategory = shadowOf(video).getNextStartedActivity();
        Activity categories = ContentJobs.open(CategorySelectActivity.class, askedCategory);
        ContentJobs.tap(categories, "健康科普");
        shadowOf(video).receiveResult(askedCategory, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());

        ContentJobs.click(video, "tv_publish");
        List<String> sent = ContentJobs.received("POST /doula/addDoula");
        assertEquals(1, sent.size());
        String body = sent.get(0);
        assertTrue(body, body.contains("\"articleType\":\"DOULA_VIDEO\""));
        // authorId 10002 is the author picked from the server's list, and taskUserId 9611 ties the
        // post to the accepted task.
        assertTrue(body, body.contains("\"authorId\":\"10002\""));
        assertTrue(body, body.contains("\"taskUserId\":\"9611\""));
        assertTrue(body, body.contains("\"categoryIds\":[\"4791\"]"));
        // Only the "vod" prefix of the video id is checked.
        assertTrue(body, body.contains("\"vodId\":\"vod"));
        assertEquals("已提交，审核通过后发布！", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
    }

    @Test
    public void taskPostOpensWithoutAStoredProfile() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        // TaskJobs.personalInfo() is not called here, and the screen is opened straight from an
        // intent with taskName and taskId extras.
        Intent task = new Intent(RuntimeEnvironment.getApplication(), TextPublishActivity.class)
                .putExtra("taskName", "征稿任务").putExtra("taskId", "1");
        Activity post = ContentJobs.open(TextPublishActivity.class, task);
        // Even so, the task row rl_task must be visible.
        assertEquals(View.VISIBLE, post.findViewById(post.getResources().getIdentifier("rl_task", "id", post.getPackageName())).getVisibility());
    }

    /** A course shared to 抖啦 opens the post screen with its link: after the rules are agreed, and again later. */
    @Test
    public void aSharedCourseKeepsItsLinkOnceTheRulesAreAgreed() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity home = ContentJobs.main("rb_activity_main_with_sdk_home");
        ContentJobs.tap(home, "精品课程");
        Activity list = ContentJobs.follow(home);
        ContentJobs.tap(list, "急诊急救系列课");
        Activity course = ContentJobs.follow(list);

        // Shares twice. The first time the rules dialog comes up and is agreed; the second time
        // the post intent is expected without it.
        for (int time = 0; time < 2; time++) {
            ContentJobs.click(course, "iv_share");
            PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            android.widget.GridView grid = (android.widget.GridView) sheet.getContentView().findViewById(
                    course.getResources().getIdentifier("gv_windows_share_body", "id", course.getPackageName()));
            // The grid is measured and laid out at 1080 by 1920, because a GridView only creates
            // its cell views on layout and getChildAt(3) would otherwise be null.
            grid.measure(1080, 1920);
            grid.layout(0, 0, 1080, 1920);
            // The fourth cell, index 3, must be the 抖啦 share target.
            assertEquals("抖啦", ContentJobs.texts(grid.getChildAt(3)).get(0));
            ContentJobs.pause();
            // Clicks that cell with position 3 and id 3.
            grid.performItemClick(grid.getChildAt(3), 3, 3);
            ContentJobs.settle();
            if (time == 0) {
                android.app.Dialog d = ShadowDialog.getLatestDialog();
                View agree = ContentJobs.withText(d.getWindow().getDecorView(), "发布");
                while (!agree.isClickable()) agree = (View) agree.getParent();
                ContentJobs.pause();
                agree.performClick();
                ContentJobs.settle();
            }
            Intent post = shadowOf(course).getNextStartedActivity();
            assertEquals(TextPublishActivity.class.getName(), post.getComponent().getClassName());
            // String.valueOf turns a missing link extra into "null", so the failure message shows
            // it instead of throwing.
            assertTrue(String.valueOf(post.getStringExtra("link")),
                    String.valueOf(post.getStringExtra("link")).endsWith("course-9301.html"));
        }
    }
}
