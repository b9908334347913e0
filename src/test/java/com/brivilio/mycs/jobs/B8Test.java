package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.ui.activity.mine.InfoCollectActivity;
import com.brivilio.mycs.ui.fragment.mine.RoleChooseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B8: personal info — the role choice from the server's role tree, handed back to the screen that asked (the professional step). */
@RunWith(RobolectricTestRunner.class)
public class B8Test {

    private InfoCollectActivity collect;

    @Before
    public void setUp() {
        Jobs.startServer();
        Jobs.logIn("13800000002", "Lisi2024");
        PersonalInfoData info = ApiService.getInstance().initService(MostlyService.class).getPersonalInfo().toBlocking().first()
                .getData(PersonalInfoData.class);
        // As the professional step (ZhuanYeActivity) asks for the identity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoCollectActivity.class)
                .putExtra("personalInfo", info.getUserPersonalResponseDto());
        collect = Jobs.open(InfoCollectActivity.class, intent);
    }

    @Test
    public void aRoleChosenFromTheServersTreeIsHandedBack() {
        assertFalse(Jobs.received("/identity/identityTreeList").isEmpty());
        RecyclerView roles = collect.findViewById(R.id.rv_fm_role_choose_role);
        assertTrue(roles.getAdapter().getItemCount() > 0);
        roles.measure(0, 0);
        roles.layout(0, 0, 1080, 1920);
        Jobs.tap(roles.getChildAt(0));
        assertEquals("医生", ((TextView) collect.findViewById(R.id.tv_fm_role_choose_role)).getText().toString());

        Jobs.tap(collect.findViewById(R.id.tv_fm_role_choose_forward));
        assertTrue(collect.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(collect).getResultCode());
        RoleChooseFragment.RoleTreeData chosen = (RoleChooseFragment.RoleTreeData) shadowOf(collect).getResultIntent()
                .getSerializableExtra("roleTreeData");
        assertEquals("1", chosen.getIdentityId());
    }

    @Test
    public void goingOnWithoutARoleIsRefused() {
        Jobs.tap(collect.findViewById(R.id.tv_fm_role_choose_forward));
        assertEquals("请先选择一个身份", Jobs.toast());
        assertFalse(collect.isFinishing());
    }
}
