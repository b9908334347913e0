/*
 * Drives the certificate screens in Robolectric against the test server, opening a starting
 * activity directly and then moving screen to screen by clicking views and taking the activity
 * each click starts. The first test types a name and certificate number into the query screen and
 * checks the result screen's texts in order. The second lists the logged-in holder's certificates
 * and opens one. It then checks the first bytes of the PDF saved in the cache directory, and
 * applies for a paper copy twice: first with no address, which must be refused, then with an
 * address picked on the region screen.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brivilio.mycs.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * G3: the public certificate query (参与 → 证书查询): name and certificate number find a holder's certificate; a holder's
 * 已获证书 lists it, its detail previews the server's PDF and applies for the paper copy.
 */
@RunWith(RobolectricTestRunner.class)
public class G3CertificateQueryTest {

    @Test
    public void queryACertificate() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        Activity trainings = TaskJobs.open(com.brivilio.mycs.ui.activity.credentials.TestimonialTrainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.credentials.TestimonialTrainActivity.class));
        trainings.findViewById(R.id.tv_testimonial).performClick();
        // The query screen is the activity started by the click on the trainings screen, and it is
        // reached only through that click.
        Activity query = TaskJobs.follow(trainings);

        ((EditText) query.findViewById(R.id.name)).setText("赵六");
        ((EditText) query.findViewById(R.id.idnumber)).setText("JJ-2026-0001");
        query.findViewById(R.id.tv_query).performClick();
        // Pending work runs before the result screen is followed, so the query's answer has
        // arrived when its texts are read.
        TaskJobs.settle();
        Activity result = TaskJobs.follow(query);

        // An exact list comparison: order and count both matter, so any extra text on the result
        // screen, even beyond the back label 返回, fails the test.
        assertEquals(Arrays.asList("返回", "姓名:赵六", "证书:急救技能专项能力证书", "发证单位:示例市卫生健康委员会"), TaskJobs.texts(result));
    }

    @Test
    public void myCertificatePreviewAndPaperCopy() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000002", "Lisi2024");
        TaskJobs.personalInfo();
        Activity mine = TaskJobs.open(com.brivilio.mycs.ui.activity.credentials.MyCredentialsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.credentials.MyCredentialsActivity.class));
        mine.findViewById(R.id.tv_testimonial).performClick();
        Activity got = TaskJobs.follow(mine);
        assertEquals(Arrays.asList("返回", "姓名:李四", "证书:院感防控专项能力证书", "发证单位:示例市卫生健康委员会"), TaskJobs.texts(got));
        TaskJobs.tap(got, "证书:院感防控专项能力证书");
        Activity info = TaskJobs.follow(got);
        // containsAll ignores order and extra texts, so the detail screen may show more than these
        // four values.
        assertTrue(TaskJobs.texts(info).containsAll(Arrays.asList("院感防控专项能力证书", "李四", "YG-2026-0001", "2026-11-20")));
        assertTrue(TaskJobs.texts(info).contains("110101199202023453"));
        Jobs.unhurried();
        info.findViewById(R.id.tv_preview).performClick();
        Activity preview = TaskJobs.follow(info);
        TaskJobs.pass(2);
        // The server's PDF is downloaded under its own name and handed to the PDF viewer.
        assertEquals(com.brivilio.mycs.ui.activity.credentials.CertificatePreviewActivity.class, preview.getClass());
        // The file name is fixed by the test, so the download must be saved in the cache directory
        // under exactly this name.
        java.io.File pdf = new java.io.File(preview.getCacheDir(), "cert-9702.pdf");
        // ISO-8859-1 turns each byte into one character, so the eight bytes compare one-to-one
        // with "%PDF-1.4". A file shorter than eight bytes leaves zeros at the end and fails.
        byte[] head = new byte[8];
        try (java.io.FileInputStream in = new java.io.FileInputStream(pdf)) {
            in.read(head);
        }
        assertEquals("%PDF-1.4", new String(head, "ISO-8859-1"));
        // The paper copy of this free certificate: the address from the region picker, the rest typed.
        Jobs.unhurried();
        info.findViewById(R.id.tv_applyfor).performClick();
        Activity apply = TaskJobs.follow(info);
        ((EditText) apply.findViewById(R.id.et_fm_input_name)).setText("李四");
        ((EditText) apply.findViewById(R.id.et_fm_input_cellphone)).setText("13800000002");
        apply.findViewById(R.id.tv_post).performClick();
        // Name and phone are already filled, so the missing address is the check that produces
        // this toast.
        assertEquals("请输入收件人地址", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Jobs.unhurried();
        apply.findViewById(R.id.pro_city_area).performClick();
        // The region screen is started for a result, so the test takes that intent and builds the
        // activity itself from the class name the intent carries.
        Intent toArea = org.robolectric.Shadows.shadowOf(apply).getNextStartedActivityForResult().intent;
        Activity area = TaskJobs.open(Class.forName(toArea.getComponent().getClassName()).asSubclass(Activity.class), toArea);
        TaskJobs.tap(area, "示例省");
        TaskJobs.tap(area, "示例市");
        TaskJobs.tap(area, "示例区");
        TaskJobs.tap(area, "确定");
        // Returns from the region screen to the apply screen with the F3 test's helper, so the
        // picked regions reach apply.
        F3PublishTrainingTaskTest.back(apply, area, toArea);
        // The three picked levels are shown joined by hyphens: 示例省, 示例市 and 示例区 become
        // "示例省-示例市-示例区".
        assertTrue(TaskJobs.texts(apply).contains("示例省-示例市-示例区"));
        ((EditText) apply.findViewById(R.id.pro_detail)).setText("幸福路1号");
        Jobs.unhurried();
        apply.findViewById(R.id.tv_post).performClick();
        TaskJobs.settle();
        assertEquals("申领成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The sent address is the region text, one space, then the typed detail, which gives
        // "示例省-示例市-示例区 幸福路1号".
        assertTrue(TaskJobs.received("/cert/certExamineApply").get(0).contains("\"expressAddress\":\"示例省-示例市-示例区 幸福路1号\""));
        // A successful application closes the apply screen.
        assertTrue(apply.isFinishing());
    }
}
