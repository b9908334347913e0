/*
 * Opens 我的学分 in Robolectric against the test server. It checks that both tabs, 学习中 and 已获得, and a
 * listed course with its credit label appear, and that two myCredit requests were sent with
 * different lists in their bodies.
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

/** G5: Mine → 我的学分: credits being studied and credits obtained. */
@RunWith(RobolectricTestRunner.class)
public class G5MyCreditsTest {

    @Test
    public void myCredits() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        Activity credits = TaskJobs.open(com.brivilio.mycs.ui.activity.credit.MyCreditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.credit.MyCreditActivity.class));

        List<String> shown = TaskJobs.texts(credits);
        // The joined texts serve as the failure message, so a failing run shows everything the
        // screen displayed.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("学习中", "已获得", "医院感染管理规范", "Ⅱ类学分 | 1分")));
        // The two myCredit requests are checked by index: one carries [0,1,2,3,4], the other [5].
        assertTrue(TaskJobs.received("/credit/myCredit").get(0).contains("[0,1,2,3,4]"));
        assertTrue(TaskJobs.received("/credit/myCredit").get(1).contains("[5]"));
    }
}
