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

/** G3: the public certificate query (参与 → 证书查询): name and certificate number find a holder's certificate. */
@RunWith(RobolectricTestRunner.class)
public class G3Test {

    @Test
    public void queryACertificate() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        Activity trainings = TaskJobs.open(com.brivilio.mycs.ui.activity.credentials.TestimonialTrainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.credentials.TestimonialTrainActivity.class));
        trainings.findViewById(R.id.tv_testimonial).performClick();
        Activity query = TaskJobs.follow(trainings);

        ((EditText) query.findViewById(R.id.name)).setText("赵六");
        ((EditText) query.findViewById(R.id.idnumber)).setText("JJ-2026-0001");
        query.findViewById(R.id.tv_query).performClick();
        TaskJobs.settle();
        Activity result = TaskJobs.follow(query);

        assertEquals(Arrays.asList("姓名:赵六", "证书:急救技能专项能力证书", "发证单位:示例市卫生健康委员会"), TaskJobs.texts(result));
    }
}
