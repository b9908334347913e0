/*
 * Exercises the visit check-in flow under Robolectric. visitTasks logs in, signs the task
 * agreement through the app's own service and opens the visit tasks from the Mine tab. see clicks
 * a task row's view button and returns the intent it started. mapOfTheTaskBeingVisited opens the
 * task detail, keeps it in the static detail field and reaches the map. checkInAtTheStore injects
 * a nearby place into the map's list by reflection and moves on to the visit form, which choose,
 * photograph and MineSteps then fill.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.PopupWindow;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.entity.MapItemBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignBody;
import com.brivilio.mycs.ui.activity.mine.MapActivity;
import com.brivilio.mycs.ui.activity.ChooseActivity;
import com.brivilio.mycs.ui.activity.visit.AddClerkActivity;
import com.brivilio.mycs.ui.activity.visit.ChooseClientActivity;
import com.brivilio.mycs.ui.activity.visit.ChooseCompanyActivity;
import com.brivilio.mycs.ui.activity.visit.NewDrugStoreActivity;
import com.brivilio.mycs.ui.activity.visit.VisitInfoActivity;
import com.brivilio.mycs.ui.activity.visit.VisitInfoRecordActivity;
import com.brivilio.mycs.ui.activity.visit.VisitNoStartActivity;
import com.brivilio.mycs.ui.activity.visit.VisitRecordActivity;
import com.brivilio.mycs.ui.activity.visit.VisitSettletActivity;
import com.brivilio.mycs.ui.activity.visit.VisitSignInActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

/**
 * H7: user 10001 (certified, task agreement signed) opens the visit check-in from the Mine tab, picks the task
 * being visited, checks in at a spot near the device's GPS fix, picks the store clerk, fills the form, photographs
 * the visit (the photo uploads) and submits: the record reaches the server and shows in the task's visit records.
 * Also: a new store and its clerk added from the clerk picker, a finished task's fee confirmed, and the rules the
 * check-in rests on (a photo first, GPS on).
 */
@RunWith(RobolectricTestRunner.class)
public class H7VisitCheckInTest {

    @Before
    public void reset() {
        MineSteps.reset();
    }

    @After
    public void close() {
        MineSteps.closeAll();
    }

    /** The device's position, as GPS reports it. */
    private static void gps(boolean on) {
        // The fix is always 116.400, 39.900, stamped with the current time; only the GPS
        // provider's enabled state varies. With on false, the map sees GPS off while a last known
        // location still exists. Location and camera permissions are granted here together, so
        // every test that calls gps has both.
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(116.400);
        here.setLatitude(39.900);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
    }

    /** The task's detail screen, where the check-in starts. */
    private static VisitNoStartActivity detail;

    /** From the Mine tab to the visit tasks' three tabs (pending, visiting, finished), all loaded. */
    private static VisitSignInActivity visitTasks() {
        MineSteps.login("13800000001", "Abc12345");
        // The user signed the task agreement the certification screen offers him earlier (B7): the Mine tab lets a signed, certified user in.
        SignBody agreement = new SignBody();
        agreement.setType(2);
        // The agreement of type 2 is submitted synchronously through toBlocking().first(). Code 1
        // is required before going on, and the server's message becomes the failure text. This is
        // the first submitSignTask request, which the fee test relies on.
        Result signed = ApiService.getInstance().initService(MostlyService.class).submitSignTask(agreement).toBlocking().first();
        assertEquals(signed.getMessage(), 1, signed.getCode());
        MainActivity main = MineSteps.main();
        MineSteps.click(main, R.id.rb_activity_main_with_sdk_mine);
        MineSteps.click(main, R.id.tv_mine_visit_sign_in);
        return MineSteps.next(main, VisitSignInActivity.class);
    }

    /** Taps "查看" on the task's row; returns what it started. */
    private static Intent see(VisitSignInActivity tasks, String task) {
        // The task is found by its visible title text. The assertion prints all screen texts if it
        // is missing.
        View title = MineSteps.find(tasks.getWindow().getDecorView(), task);
        assertNotNull(MineSteps.texts(tasks).toString(), title);
        View row = title;
        // Climbs parents from the title until an ancestor contains the view-button id, so the
        // button clicked belongs to this task's row and not to the first row in the list.
        while (row.findViewById(R.id.tv_article_see) == null) {
            row = (View) row.getParent();
        }
        MineSteps.click(row.findViewById(R.id.tv_article_see));
        Intent started = shadowOf(tasks).getNextStartedActivity();
        // If the activity's shadow recorded no start, the start recorded by Jobs.nextStarted is
        // used instead.
        return started != null ? started : Jobs.nextStarted();
    }

    /** From the Mine tab to the map of the task being visited ("11月药店拜访任务"). */
    private static MapActivity mapOfTheTaskBeingVisited() {
        Intent detailIntent = see(visitTasks(), "11月药店拜访任务");
        assertEquals(VisitNoStartActivity.class.getName(), detailIntent.getComponent().getClassName());
        detail = MineSteps.open(VisitNoStartActivity.class, detailIntent);
        // A task that is just starting shows 0 of 5 visits done, which tells it apart from the
        // finished task used in the fee test.
        assertTrue(MineSteps.texts(detail).toString(), MineSteps.texts(detail).containsAll(java.util.Arrays.asList("药店拜访", "已拜访0/5")));

        MineSteps.click(detail, R.id.btn_visit_signin);
        MapActivity map = MineSteps.next(detail, MapActivity.class);
        // The map's scope request must carry the task id of the task opened, here 5402.
        assertTrue(MineSteps.sent("promoteVisit/getMapSearchScope").get(0).contains("taskId=5402"));
        return map;
    }

    /**
     * The places around the fix, as the map SDK's nearby search lists them (that search is not in the app's code):
     * the store 140 m away.
     */
    @SuppressWarnings("unchecked")
    private static VisitInfoActivity checkInAtTheStore(MapActivity map) throws Exception {
        MapItemBean store = new MapItemBean();
        store.setName("康宁大药房");
        store.setAddress("示例市健康路1号");
        store.setDis(140.0);
        store.setLongitude(116.401);
        store.setLatitude(39.901);
        // mapItemBeans is private, so reflection adds the place to the activity's own list, and
        // notifyDataSetChanged then makes the row appear so it can be tapped by name.
        java.lang.reflect.Field places = MapActivity.class.getDeclaredField("mapItemBeans");
        places.setAccessible(true);
        ((List<MapItemBean>) places.get(map)).add(store);
        ((androidx.recyclerview.widget.RecyclerView) map.findViewById(R.id.rv_map)).getAdapter().notifyDataSetChanged();
        MineSteps.settle();

        // Tapping the row selects the place, which must happen before btn_visit, because that
        // button opens the form for the selected place.
        MineSteps.tap(map, "康宁大药房");
        MineSteps.click(map, R.id.btn_visit);
        return MineSteps.next(map, VisitInfoActivity.class);
    }

    private static void choose(Activity form, int row, String value) throws Exception {
        MineSteps.click(form, row);
        // After the row click, the form's private popupWindow field is read for the list just
        // shown. Each form class passed in must declare a field of that name. The option is found
        // by its text, and its nearest clickable ancestor is clicked.
        java.lang.reflect.Field f = form.getClass().getDeclaredField("popupWindow");
        f.setAccessible(true);
        View list = ((PopupWindow) f.get(form)).getContentView();
        MineSteps.click(MineSteps.clickable(MineSteps.find(list, value)));
    }

    /** The camera's photo of the visit: a small JPEG, handed back the way the picture selector hands a shot. */
    private static File photograph() throws Exception {
        File shot = File.createTempFile("visit", ".jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A 64×48 bitmap compressed as JPEG at quality 80 gives a small real image file, whose
            // length the upload test compares against.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getAbsolutePath());
        media.setCompressPath(shot.getAbsolutePath());
        // The result goes to the selector's static listener, which the form's iv_take click
        // installs, so the click must come before photograph.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        MineSteps.settle();
        return shot;
    }

    @Test
    public void aCheckInWithPhotoAndClerkIsRecordedAndListed() throws Exception {
        gps(true);
        VisitInfoActivity form = checkInAtTheStore(mapOfTheTaskBeingVisited());
        // The form shows the 140.0 m distance as "140m内" joined to the address, together with the
        // task's product.
        assertTrue(MineSteps.texts(form).toString(), MineSteps.texts(form).containsAll(
                java.util.Arrays.asList("康宁大药房", "140m内|示例市健康路1号", "示例降压片")));

        MineSteps.click(form, R.id.rl_fm_visit_client);
        // The clerk picker is opened by hand from the intent the form started. Its result is then
        // handed back with receiveResult, because Robolectric does not route activity results
        // between screens on its own.
        Intent pick = shadowOf(form).getNextStartedActivity();
        ChooseClientActivity clients = MineSteps.open(ChooseClientActivity.class, pick);
        MineSteps.tap(clients, "钱店员");
        MineSteps.click(clients, R.id.btn_visit_ok);
        assertTrue(clients.isFinishing());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(clients).getResultIntent());
        MineSteps.settle();

        choose(form, R.id.rl_visit_style, "面对面");
        choose(form, R.id.rl_visit_meetpoint, "门店");
        choose(form, R.id.rl_fm_visit_goal, "产品陈列");
        choose(form, R.id.rl_fm_visit_pro, "再次拜访");
        choose(form, R.id.rl_fm_visit_timelong, "30分钟");
        choose(form, R.id.rl_visit_advice, "有意向");
        MineSteps.type(form, R.id.et_fm_visit_content, "介绍新品陈列方案");
        MineSteps.click(form, R.id.iv_take);
        photograph();
        // The photo's upload must already have happened before the form is submitted.
        assertTrue(!MineSteps.sent("upload/pic/upload").isEmpty());

        MineSteps.click(form, R.id.tv_fm_visit_info_post);

        assertEquals("提交拜访信息成功", Jobs.toast());
        assertTrue(form.isFinishing());
        String sent = MineSteps.sent("promoteVisit/addVisitRecord").get(0);
        // The record carries the device fix of 116.400, 39.900, printed as "116.4,39.9", and not
        // the store's 116.401, 39.901. It also carries the clerk id 5302 and the typed content.
        assertTrue(sent, sent.contains("5302") && sent.contains("116.4,39.9") && sent.contains("介绍新品陈列方案"));
        MineSteps.click(detail, R.id.btn_visited);
        VisitRecordActivity records = MineSteps.next(detail, VisitRecordActivity.class);
        assertTrue(MineSteps.texts(records).toString(), String.join("|", MineSteps.texts(records)).contains("钱店员"));
        // Taps the first text that contains the clerk's name, which is the row for the new record.
        MineSteps.tap(records, MineSteps.texts(records).stream().filter(t -> t.contains("钱店员")).findFirst().get());
        Intent recordIntent = Jobs.nextStarted();
        // Started intents are consumed in order, so earlier ones are skipped until the record
        // screen's intent appears. A null ends the loop and fails the assertion below.
        while (recordIntent != null && (recordIntent.getComponent() == null
                || !VisitInfoRecordActivity.class.getName().equals(recordIntent.getComponent().getClassName()))) {
            recordIntent = Jobs.nextStarted(); // what the app started before: the picture selector's camera ...
        }
        assertNotNull(recordIntent);
        VisitInfoRecordActivity record = MineSteps.open(VisitInfoRecordActivity.class, recordIntent);
        assertTrue(MineSteps.texts(record).toString(), MineSteps.texts(record).containsAll(
                java.util.Arrays.asList("康宁大药房", "面对面", "门店", "产品陈列", "再次拜访", "30分钟", "有意向", "介绍新品陈列方案")));
    }

    @Test
    public void thePhotosUploadDeclaresItsOwnSize() throws Exception {
        gps(true);
        VisitInfoActivity form = checkInAtTheStore(mapOfTheTaskBeingVisited());
        MineSteps.click(form, R.id.iv_take);
        File shot = photograph();
        String pre = MineSteps.sent("upload/pic/preUpload").get(0);
        // The pre-upload request must declare the size in bytes of the file written by photograph.
        assertTrue(pre, pre.contains("\"size\":" + shot.length()));
    }

    @Test
    public void aFormWithoutThePhotoIsNotSent() throws Exception {
        gps(true);
        VisitInfoActivity form = checkInAtTheStore(mapOfTheTaskBeingVisited());

        // The submit is tried without a photo, so the refusal has to come before any record
        // request.
        MineSteps.click(form, R.id.tv_fm_visit_info_post);

        assertEquals("请拍摄拜访照片", ShadowToast.getTextOfLatestToast());
        assertTrue(MineSteps.sent("promoteVisit/addVisitRecord").isEmpty());
    }

    @Test
    public void withGpsOffTheMapAsksToTurnLocationOn() {
        gps(false);
        MapActivity map = mapOfTheTaskBeingVisited();

        // A dialog must offer to turn on location, and cancelling it must close the map.
        assertTrue(MineSteps.dialogTexts().toString(), MineSteps.dialogTexts().contains("定位失败，请开启定位服务"));
        MineSteps.tapInDialog("取消");
        assertTrue(map.isFinishing());
    }

    @Test
    public void aFinishedTasksFeeIsConfirmed_andThenAwaitsPayment() {
        VisitSignInActivity tasks = visitTasks();
        // The finished task shows 2 of 2 visits and a fee still awaiting confirmation.
        assertTrue(MineSteps.texts(tasks).toString(), MineSteps.texts(tasks).containsAll(java.util.Arrays.asList("10月医院拜访任务", "2/2", "待确认费用")));

        Intent settleIntent = see(tasks, "10月医院拜访任务");
        assertEquals(VisitSettletActivity.class.getName(), settleIntent.getComponent().getClassName());
        VisitSettletActivity settle = MineSteps.open(VisitSettletActivity.class, settleIntent);
        assertTrue(MineSteps.texts(settle).toString(), MineSteps.texts(settle).containsAll(java.util.Arrays.asList("医院拜访", "100.0元", "已拜访2/2")));
        MineSteps.click(settle, R.id.btn_ok);
        MineSteps.tapInDialog("确定");

        // Index 1 is used because index 0 is the type 2 agreement sent by visitTasks. The fee
        // confirmation must be sent as type 8.
        assertTrue(MineSteps.sent("contract/submitSignTask").get(1), MineSteps.sent("contract/submitSignTask").get(1).contains("\"type\":8"));
        // After confirming, the screen shows the picture area and keeps its bottom label at 2 of 2
        // visits.
        assertEquals(View.VISIBLE, settle.findViewById(R.id.ll_pic).getVisibility());
        assertEquals("已拜访2/2", ((android.widget.TextView) settle.findViewById(R.id.btn_visit_bottom)).getText().toString());
        // A new task list is opened to show the task has moved on to awaiting payment.
        VisitSignInActivity again = MineSteps.open(VisitSignInActivity.class, new Intent(RuntimeEnvironment.getApplication(), VisitSignInActivity.class));
        assertTrue(MineSteps.texts(again).toString(), MineSteps.texts(again).contains("待支付"));
    }

    @Test
    public void aNewStoreAndItsClerkAreAdded_andTheClerkIsOffered() throws Exception {
        gps(true);
        VisitInfoActivity form = checkInAtTheStore(mapOfTheTaskBeingVisited());
        MineSteps.click(form, R.id.rl_fm_visit_client);
        // buildActivity is used here so the test holds the controller and can pause and resume the
        // list later to reload it. It is torn down at the end.
        ActivityController<ChooseClientActivity> clientList =
                Robolectric.buildActivity(ChooseClientActivity.class, shadowOf(form).getNextStartedActivity()).setup();
        MineSteps.settle();
        MineSteps.click(clientList.get(), R.id.btn_add);
        AddClerkActivity clerk = MineSteps.next(clientList.get(), AddClerkActivity.class);
        MineSteps.type(clerk, R.id.et_clerk_name, "孙店长");
        MineSteps.type(clerk, R.id.et_clerk_position, "店长");
        MineSteps.click(clerk, R.id.rl_clerk_drugstore);
        Intent pickStore = shadowOf(clerk).getNextStartedActivity();
        ActivityController<ChooseCompanyActivity> storeList = Robolectric.buildActivity(ChooseCompanyActivity.class, pickStore).setup();
        MineSteps.settle();

        // A store not listed yet: its name, kind and area.
        MineSteps.click(storeList.get(), R.id.btn_add);
        NewDrugStoreActivity store = MineSteps.next(storeList.get(), NewDrugStoreActivity.class);
        MineSteps.type(store, R.id.et_drugshop_name, "仁心药房");
        choose(store, R.id.rl_drugstore_type, "单体");
        MineSteps.click(store, R.id.rl_drugstore_area);
        Intent pickArea = shadowOf(store).getNextStartedActivity();
        // The area picker is opened by hand, and province, city and district are tapped in order
        // before confirming.
        ChooseActivity area = MineSteps.open(ChooseActivity.class, pickArea);
        MineSteps.tap(area, "示例省");
        MineSteps.tap(area, "示例市");
        MineSteps.tap(area, "示例区");
        MineSteps.tap(area, "确定");
        // The area result is handed back to the store form, which needs it before submitting.
        shadowOf(store).receiveResult(pickArea, Activity.RESULT_OK, shadowOf(area).getResultIntent());
        MineSteps.click(store, R.id.btn_submit);
        assertEquals("新增药店成功", Jobs.toast());
        assertTrue(store.isFinishing());

        // Pausing and resuming the store list makes it reload, so the new store can be tapped by
        // its name.
        storeList.pause().resume();
        MineSteps.settle();
        MineSteps.tap(storeList.get(), "仁心药房");
        MineSteps.click(storeList.get(), R.id.btn_visit_ok);
        // The chosen store is handed back to the clerk form as the result of the store pick it
        // started.
        shadowOf(clerk).receiveResult(pickStore, Activity.RESULT_OK, shadowOf(storeList.get()).getResultIntent());
        MineSteps.click(clerk, R.id.btn_submit);
        assertEquals("新增店员成功", Jobs.toast());
        String added = MineSteps.sent("promoteCustomer/addCustomer").get(0);
        // The customer request must carry the typed name and position.
        assertTrue(added, added.contains("孙店长") && added.contains("店长"));

        // The client list is reloaded the same way, and must now show the new clerk together with
        // the new store's name.
        clientList.pause().resume();
        MineSteps.settle();
        assertTrue(MineSteps.texts(clientList.get()).toString(), MineSteps.texts(clientList.get()).contains("孙店长"));
        assertTrue(MineSteps.texts(clientList.get()).toString(), String.join("|", MineSteps.texts(clientList.get())).contains("仁心药房"));
        storeList.pause().stop().destroy();
        clientList.pause().stop().destroy();
    }
}
