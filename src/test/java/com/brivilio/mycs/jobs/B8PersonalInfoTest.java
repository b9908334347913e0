/*
 * Drives the personal-info screens under Robolectric against the server that Jobs starts, tapping
 * views and checking both what is shown and what the server received or now stores. Each flow
 * starts the server, logs in and only then reads the personal record, because personalInfo() needs
 * both. The open, chooseRole and choose helpers build on one another through the collect field:
 * open starts the screen, chooseRole picks the first role, and choose drives one picker and
 * returns its result. The unit-switch test goes through MainActivity instead, and tearDown hands
 * each test's leftovers to Jobs.cleanUp.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.ui.activity.ChooseActivity;
import com.brivilio.mycs.ui.activity.mine.InfoCollectActivity;
import com.brivilio.mycs.ui.activity.mine.PersonalInfoActivity;
import com.brivilio.mycs.ui.fragment.mine.RoleChooseFragment;
import com.brivilio.mycs.widget.TitleDefaultView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * B8: personal info — the role choice from the server's role tree, handed back to the screen that asked (the professional
 * step); the basic-info record with its specialty, title and city pickers saved to the server; the switch of the current
 * unit from Mine, shown there and in the staff info.
 */
@RunWith(RobolectricTestRunner.class)
public class B8PersonalInfoTest {

    /**
     * Runs after every test, so what Jobs set up for one test goes to Jobs.cleanUp before the next
     * starts.
     */
    @After
    public void tearDown() {
        Jobs.cleanUp();
    }

    /**
     * The screen under test; the recreation tests replace it with the rebuilt instance so later
     * helpers read the views of the live one.
     */
    private InfoCollectActivity collect;

    /**
     * Blocks on the first item of the Rx call, so the record read right after a save already holds
     * the server's answer; it needs the server started and a user logged in.
     */
    private static PersonalInfoData personalInfo() {
        return ApiService.getInstance().initService(MostlyService.class).getPersonalInfo().toBlocking().first()
                .getData(PersonalInfoData.class);
    }

    /**
     * Order matters: the server must run before logIn, and the login must come before
     * personalInfo() reads the record that goes into the intent.
     */
    private void open(boolean asCollect) {
        Jobs.startServer();
        Jobs.logIn("13800000002", "Lisi2024");
        // As the professional step (ZhuanYeActivity) asks for the identity, or as the info gate (InfoCollectDialog) collects.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoCollectActivity.class)
                .putExtra("personalInfo", personalInfo().getUserPersonalResponseDto());
        // With this extra, the forward button leads on to the record form; without it, the screen
        // finishes and hands the chosen role back, as the tests below show.
        if (asCollect) {
            intent.putExtra("collect", true);
        }
        collect = Jobs.open(InfoCollectActivity.class, intent);
    }

    /**
     * RecyclerView creates its rows only during layout, so without this measure and layout at a
     * fixed 1080x1920, getChildAt and lookups in the list find nothing.
     */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Requires that the screen has already asked the server for the role tree and shows at least
     * one role; the first row is expected to be the one labelled 医生.
     */
    private void chooseRole() {
        assertFalse(Jobs.received("/identity/identityTreeList").isEmpty());
        RecyclerView roles = collect.findViewById(R.id.rv_fm_role_choose_role);
        assertTrue(roles.getAdapter().getItemCount() > 0);
        layOut(roles);
        Jobs.tap(roles.getChildAt(0));
        assertEquals("医生", ((TextView) collect.findViewById(R.id.tv_fm_role_choose_role)).getText().toString());
    }

    /** The picker the form started: taps down the tree by the names shown, confirms, and hands the pick back. */
    private void choose(String... path) {
        // Pops the one pending start-for-result, so each call consumes exactly one picker request
        // and calls must follow the row taps in order; the test opens ChooseActivity itself from
        // that intent.
        ShadowActivity.IntentForResult asked = shadowOf(collect).getNextStartedActivityForResult();
        ChooseActivity choose = Jobs.open(ChooseActivity.class, asked.intent);
        RecyclerView list = choose.findViewById(R.id.rv_activity_choose_body);
        // Lays the list out again before every level, because tapping a parent replaces the rows
        // with its children.
        for (String name : path) {
            layOut(list);
            Jobs.tap(MineSteps.clickable(MineSteps.find(list, name)));
        }
        Jobs.tap(((TitleDefaultView) choose.findViewById(R.id.tdv_activity_choose_title)).getLlRight());
        assertTrue(choose.isFinishing());
        // Hands the picker's result code and data back to the form under the same intent, so the
        // form sees it as the answer to its own request.
        shadowOf(collect).receiveResult(asked.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        Jobs.settle();
    }

    @Test
    public void theRecordWithItsPickedSpecialtyTitleAndCityReachesTheServer() {
        open(true);
        chooseRole();
        // Because open(true) set the collect extra, forward shows the record form instead of
        // finishing.
        Jobs.tap(collect.findViewById(R.id.tv_fm_role_choose_forward));
        Jobs.settle();
        assertEquals("医生", ((TextView) collect.findViewById(R.id.tv_fm_info_record_type)).getText().toString());
        // The name comes prefilled from the server record that open put into the intent.
        assertEquals("李四", ((EditText) collect.findViewById(R.id.et_fm_info_record_name)).getText().toString());

        Jobs.tap(collect.findViewById(R.id.rl_fm_info_record_major));
        choose("临床医学", "内科学");
        Jobs.tap(collect.findViewById(R.id.rl_fm_info_record_academic));
        choose("医师系列", "主治医师");
        Jobs.tap(collect.findViewById(R.id.rl_fm_info_record_city));
        // A three-level pick; the form joins the levels with "-", giving 示例省-示例市-示例区 below.
        choose("示例省", "示例市", "示例区");
        assertEquals("内科学", ((TextView) collect.findViewById(R.id.tv_fm_info_record_major)).getText().toString());
        assertEquals("主治医师", ((TextView) collect.findViewById(R.id.tv_fm_info_record_academic)).getText().toString());
        assertEquals("示例省-示例市-示例区", ((TextView) collect.findViewById(R.id.tv_fm_info_record_city)).getText().toString());
        ((EditText) collect.findViewById(R.id.et_fm_info_record_enterprise)).setText("市第二医院");
        ((EditText) collect.findViewById(R.id.et_fm_info_record_department)).setText("儿科");
        Jobs.tap(collect.findViewById(R.id.tv_fm_info_record_save));
        Jobs.settle();

        // Exactly one save request; the record is then read back from the server to check the
        // stored company, department, role and area.
        assertEquals(1, Jobs.received("/user/app/collect/info").size());
        assertTrue(collect.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(collect).getResultCode());
        PersonalInfoData.UserPersonalResponseDtoBean saved = personalInfo().getUserPersonalResponseDto();
        assertEquals("市第二医院", saved.getCompany());
        assertEquals("儿科", saved.getDepartment());
        assertEquals("医生", saved.getIdentityName());
        assertEquals("示例区", saved.getAreaName());
    }

    @Test
    public void tappingThePickedLeafsTickKeepsItsLevelAndThePick() {
        open(true);
        chooseRole();
        Jobs.tap(collect.findViewById(R.id.tv_fm_role_choose_forward));
        Jobs.settle();
        Jobs.tap(collect.findViewById(R.id.rl_fm_info_record_academic));
        ShadowActivity.IntentForResult asked = shadowOf(collect).getNextStartedActivityForResult();
        ChooseActivity choose = Jobs.open(ChooseActivity.class, asked.intent);
        RecyclerView list = choose.findViewById(R.id.rv_activity_choose_body);
        for (String name : new String[]{"医师系列", "主治医师"}) {
            layOut(list);
            Jobs.tap(MineSteps.clickable(MineSteps.find(list, name)));
        }
        // The list is laid out again after the last tap so the picked leaf's row and its tick view
        // can be found.
        layOut(list);
        // The picked leaf shows its tick where a parent shows its arrow.
        Jobs.tap(MineSteps.clickable(MineSteps.find(list, "主治医师")).findViewById(R.id.iv_item_choose));
        // Laid out once more after the tick tap; confirming must still deliver the leaf 主治医师 at
        // its level.
        layOut(list);
        Jobs.tap(((TitleDefaultView) choose.findViewById(R.id.tdv_activity_choose_title)).getLlRight());
        shadowOf(collect).receiveResult(asked.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        Jobs.settle();
        assertEquals("主治医师", ((TextView) collect.findViewById(R.id.tv_fm_info_record_academic)).getText().toString());
    }

    @Test
    public void theCurrentUnitSwitchedOnMineReachesTheServerAndShows() {
        Jobs.startServer();
        // Written before the login and before MainActivity opens, so the value is in place
        // whenever the screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("showInfo", Context.MODE_PRIVATE).edit()
                .putString("showInfo", "{\"hasShow\":true}").commit();
        Jobs.logIn("13800000001", "Abc12345");
        MainActivity main = Jobs.open(MainActivity.class, null);
        Jobs.tap(main.findViewById(R.id.rb_activity_main_with_sdk_mine));
        Jobs.settle();
        TextView unit = main.findViewById(R.id.tv_fm_mine_department);
        assertEquals("市第一人民医院", unit.getText().toString());

        Jobs.tap(unit);
        // Found as the application's latest popup, so the unit list must be the last popup the tap
        // opened.
        PopupWindow units = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = units.getContentView().findViewById(R.id.rv_pop_staff_content);
        layOut(list);
        Jobs.tap(MineSteps.clickable(MineSteps.find(list, "示例区卫生院")));
        Jobs.settle();

        // The chosen unit's id, 2002, is in the request path, and the first staff entry in the
        // server record then carries it as orgId.
        assertEquals(1, Jobs.received("/user/app/change/department/2002").size());
        assertEquals("示例区卫生院", unit.getText().toString());
        assertEquals("2002", personalInfo().getUserStaffList().get(0).getOrgId());
        // The staff info tab of the personal info screen shows the new unit.
        Jobs.tap(main.findViewById(R.id.ll_fm_mine_personal));
        // Jobs.startedOf takes the intent MainActivity started for PersonalInfoActivity, and the
        // test opens that screen from it.
        PersonalInfoActivity info = Jobs.open(PersonalInfoActivity.class, Jobs.startedOf(main, PersonalInfoActivity.class));
        assertEquals("示例区卫生院", ((TextView) info.findViewById(R.id.tv_fm_staff_info_enterprise)).getText().toString());
    }

    @Test
    public void aRoleChosenFromTheServersTreeIsHandedBack() {
        open(false);
        chooseRole();

        Jobs.tap(collect.findViewById(R.id.tv_fm_role_choose_forward));
        assertTrue(collect.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(collect).getResultCode());
        // In the hand-back case the chosen role comes back serialized under roleTreeData; the
        // first role in the tree carries id 1.
        RoleChooseFragment.RoleTreeData chosen = (RoleChooseFragment.RoleTreeData) shadowOf(collect).getResultIntent()
                .getSerializableExtra("roleTreeData");
        assertEquals("1", chosen.getIdentityId());
    }

    @Test
    public void aRoleIsStillChosenAfterTheScreenIsRecreated() {
        open(false);
        // A rotation: the system rebuilds the screen and its role chooser.
        collect = org.robolectric.Robolectric.buildActivity(InfoCollectActivity.class, collect.getIntent()).setup()
                .recreate().get();
        // Lets the rebuilt screen's role-tree request finish before chooseRole checks for it.
        Jobs.settle();
        chooseRole();

        Jobs.tap(collect.findViewById(R.id.tv_fm_role_choose_forward));
        assertTrue(collect.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(collect).getResultCode());
    }

    @Test
    public void theRecordFormStaysInFrontWhenTheScreenIsRecreated() {
        open(true);
        // The controller is kept so the same screen can be recreated later, after the form is
        // open.
        org.robolectric.android.controller.ActivityController<InfoCollectActivity> screen =
                org.robolectric.Robolectric.buildActivity(InfoCollectActivity.class, collect.getIntent()).setup();
        collect = screen.get();
        Jobs.settle();
        chooseRole();
        Jobs.tap(collect.findViewById(R.id.tv_fm_role_choose_forward));
        Jobs.settle();
        // A rotation while the form is open: the rebuilt screen shows the form, not a chooser over it.
        collect = screen.recreate().get();
        Jobs.settle();
        ViewGroup body = collect.findViewById(R.id.fl_activity_info_collect_body);
        // The last child of the body is the view on top, so the check is that the form's name
        // field is in front.
        assertTrue(body.getChildAt(body.getChildCount() - 1).findViewById(R.id.et_fm_info_record_name) != null);
    }

    @Test
    public void theRecordCountsTheSavedSkillAndIntroduction() {
        Jobs.startServer();
        Jobs.logIn("13800000002", "Lisi2024");
        // The record is changed only locally and goes to the screen through the intent; nothing is
        // saved to the server.
        PersonalInfoData.UserPersonalResponseDtoBean saved = personalInfo().getUserPersonalResponseDto();
        saved.setSkill("感染防控");
        saved.setIntroduction("从事内科临床十年。");
        collect = Jobs.open(InfoCollectActivity.class, new Intent(RuntimeEnvironment.getApplication(), InfoCollectActivity.class)
                .putExtra("personalInfo", saved).putExtra("collect", true));
        chooseRole();
        Jobs.tap(collect.findViewById(R.id.tv_fm_role_choose_forward));
        Jobs.settle();

        // The counters show characters over 500: 感染防控 has 4, and 从事内科临床十年。 has 9, counting the
        // full-width stop.
        assertEquals("4/500", ((TextView) collect.findViewById(R.id.tv_fm_info_record_skill_sum)).getText().toString());
        assertEquals("9/500", ((TextView) collect.findViewById(R.id.tv_fm_info_record_describe_sum)).getText().toString());
    }

    @Test
    public void goingOnWithoutARoleIsRefused() {
        open(false);
        // No role is picked, so forward must refuse with a toast and leave the screen open.
        Jobs.tap(collect.findViewById(R.id.tv_fm_role_choose_forward));
        assertEquals("请先选择一个身份", Jobs.toast());
        assertFalse(collect.isFinishing());
    }
}
