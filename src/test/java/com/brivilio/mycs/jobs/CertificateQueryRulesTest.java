package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.credentials.CertificateQueryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Rules the F and G jobs rest on: the certificate query's field rule and a query the server finds nothing for (the empty state shows). */
@RunWith(RobolectricTestRunner.class)
public class CertificateQueryRulesTest {

    @Test
    public void certificateQueryNeedsTwoFieldsAndShowsWhatTheServerFinds() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        Activity query = TaskJobs.open(CertificateQueryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificateQueryActivity.class));

        // One field only: refused on the screen, nothing sent.
        ((EditText) query.findViewById(R.id.name)).setText("赵六");
        query.findViewById(R.id.tv_query).performClick();
        TaskJobs.settle();
        assertEquals("通过姓名、身份证号码、证书编号任意不少于两种组合方式查询证书", ShadowToast.getTextOfLatestToast());
        assertTrue(TaskJobs.received("userCertSearch").isEmpty());

        // A certificate number nobody holds: the result screen opens with no certificate.
        ((EditText) query.findViewById(R.id.idnumber)).setText("JJ-2026-9999");
        query.findViewById(R.id.tv_query).performClick();
        TaskJobs.settle();
        assertEquals(1, TaskJobs.received("userCertSearch").size());
        Activity result = TaskJobs.follow(query);
        assertTrue(TaskJobs.texts(result).toString(), TaskJobs.texts(result).contains("暂无记录"));
    }
}
