/*
 * Walks from the Mine tab's bean count into the bean mall, its orders, the pay-password popup, the
 * growth level and the bean records, using MineSteps to log in, click by id or text, follow the
 * next started screen and read the sent requests. MineRoutes changes the server's data directly,
 * marking an order paid or editing a goods entry, so later screens can be checked against it.
 * Payment goes through payWith, which fills the latest popup's Pinview one character per box and
 * clicks its confirm view. Each test resets MineSteps before it runs and closes its screens after.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.newcomment.MyBeanActivity;
import com.brivilio.mycs.ui.activity.newcomment.GoodsDetailWebActivity;
import com.brivilio.mycs.ui.activity.newcomment.JindouDetailActivity;
import com.brivilio.mycs.ui.activity.newcomment.OderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.MineRoutes;

/** H6: from the Mine tab's bean count, the bean mall shows the server's goods; an exchange makes an order, paid only with the right pay password. */
@RunWith(RobolectricTestRunner.class)
public class H6BeanMallTest {

    @Before
    public void reset() {
        MineSteps.reset();
    }

    @After
    public void close() {
        MineSteps.closeAll();
    }

    @Test
    public void beanMallExchange() {
        MineSteps.login("13800000001", "Abc12345");
        MainActivity main = MineSteps.main();
        MineSteps.click(main, R.id.rb_activity_main_with_sdk_mine);

        MineSteps.click(main, R.id.tv_jindou);
        MyBeanActivity beans = MineSteps.next(main, MyBeanActivity.class);
        // Both goods must be listed along with the balance of 120, which the exchange dialog below
        // quotes again.
        assertTrue(MineSteps.texts(beans).containsAll(java.util.Arrays.asList("医用口罩（50只）", "会员7天体验卡", "120")));

        MineSteps.tap(beans, "会员7天体验卡");
        GoodsDetailWebActivity goods = MineSteps.next(beans, GoodsDetailWebActivity.class);
        MineSteps.tap(goods, "20金豆兑换");
        // 120 is the balance on the mall screen, and 20 is the price on the exchange button just
        // tapped.
        assertTrue(MineSteps.dialogTexts().contains("您目前共有120金豆,确认兑换将消耗20金豆"));
        MineSteps.tapInDialog("确定");
        OderDetailActivity order = MineSteps.next(goods, OderDetailActivity.class);
        assertTrue(MineSteps.texts(order).containsAll(java.util.Arrays.asList("待支付", "会员7天体验卡")));

        // a wrong pay password: the server refuses, the order stays unpaid
        MineSteps.tap(order, "支付");
        payWith("111111");
        // One wrong password leaves 4 tries, so five wrong entries in a row use them all up, which
        // the locking test below depends on.
        assertEquals("支付密码错误，还可尝试4次", ShadowToast.getTextOfLatestToast());

        // the right one: the payment stand-in does not pay, the order stays awaiting payment
        MineSteps.tap(order, "支付");
        payWith("123456");
        // The wrong and the right attempt both reach the same payment path, which gives the count
        // of 2.
        assertEquals(2, MineSteps.sent("goldBeans/payGoldBeansOrder").size());
        assertEquals("支付未完成：支付服务不可用，订单待支付", ShadowToast.getTextOfLatestToast());
        // The order screen must stay open after the unfinished payment, because the same activity
        // is read again below.
        assertTrue(!order.isFinishing());

        // only the test's own call marks it paid: the order then shows as done
        long orderId = 0;
        // The order id is the digits after the label prefix, so a label reading "订单编号：JD42" gives
        // 42. If no label matches, orderId stays 0 and setPaid below is given 0.
        for (String t : MineSteps.texts(order)) {
            if (t.startsWith("订单编号：JD")) {
                orderId = Long.parseLong(t.substring("订单编号：JD".length()));
            }
        }
        // setPaid must report success before the order is reopened, otherwise the paid state
        // checked below could not come from this order.
        assertTrue(MineRoutes.setPaid(MineSteps.server, orderId));
        // Opening a new order screen with the same id, rather than reading the old one, lets the
        // check see the state after the server change.
        OderDetailActivity.open(order, orderId);
        OderDetailActivity paid = MineSteps.next(order, OderDetailActivity.class);
        assertTrue(MineSteps.texts(paid).contains("已完成"));

        // the growth level, from the bean screen: its levels and tasks
        MineSteps.click(beans, R.id.tv_dan);
        com.brivilio.mycs.ui.activity.newcomment.MyDanActivity dan = MineSteps.next(beans, com.brivilio.mycs.ui.activity.newcomment.MyDanActivity.class);
        assertTrue(MineSteps.texts(dan).toString(), MineSteps.texts(dan).containsAll(java.util.Arrays.asList("青铜", "白银", "学习成长")));
    }

    @Test
    public void lockedPayPasswordDialogShowsPlainConfirm() {
        MineSteps.login("13800000001", "Abc12345");
        MainActivity main = MineSteps.main();
        MineSteps.click(main, R.id.rb_activity_main_with_sdk_mine);
        MineSteps.click(main, R.id.tv_jindou);
        MyBeanActivity beans = MineSteps.next(main, MyBeanActivity.class);
        MineSteps.tap(beans, "会员7天体验卡");
        GoodsDetailWebActivity goods = MineSteps.next(beans, GoodsDetailWebActivity.class);
        MineSteps.tap(goods, "20金豆兑换");
        MineSteps.tapInDialog("确定");
        OderDetailActivity order = MineSteps.next(goods, OderDetailActivity.class);

        // five wrong pay passwords: the server locks payment and the app shows its reset dialog
        for (int i = 0; i < 5; i++) {
            MineSteps.tap(order, "支付");
            payWith("111111");
        }
        android.app.Dialog locked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only the simple class name is compared, because the dialog's class is not referenced
        // here.
        assertEquals("PassError5Dialog", locked.getClass().getSimpleName());

        // after its 3 s countdown the confirm button is usable and reads plainly 确定
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        android.widget.TextView sure = locked.findViewById(R.id.tv_dialog_answer_sure);
        assertTrue(sure.isEnabled());
        assertEquals("确定", sure.getText().toString());
    }

    @Test
    public void aGoodsWithoutPicturesShowsNoneOfAnother() throws InterruptedException {
        MineSteps.login("13800000001", "Abc12345");
        MainActivity main = MineSteps.main();
        MineSteps.click(main, R.id.rb_activity_main_with_sdk_mine);
        MineSteps.click(main, R.id.tv_jindou);
        MyBeanActivity beans = MineSteps.next(main, MyBeanActivity.class);
        // The real sleep followed by settle lets the first goods load finish before the server
        // data is changed below.
        Thread.sleep(1000);
        MineSteps.settle();
        // The mask is taken off the mall and the card left without pictures; a pull down shows the card in the mask's row.
        MineRoutes.setGoods(MineSteps.server, 4501, "status", 0);
        MineRoutes.setGoods(MineSteps.server, 4502, "goodsImgUrl", new com.alibaba.fastjson.JSONArray());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) beans.findViewById(R.id.srl_goods)).autoRefresh();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        MineSteps.settle();
        Thread.sleep(1000);
        MineSteps.settle();
        android.view.ViewGroup goods = beans.findViewById(R.id.rv_goods);
        // With 4501 hidden, one row remains. Showing the placeholder drawable proves that row did
        // not keep the picture of the row it reuses.
        assertEquals(1, goods.getChildCount());
        android.widget.ImageView picture = goods.getChildAt(0).findViewById(R.id.iv_bg);
        assertEquals(R.drawable.shared_placeholder_image, org.robolectric.Shadows.shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theBeanRecordsStayWhenTheScreenIsRecreated() {
        MineSteps.login("13800000001", "Abc12345");
        // setup drives the activity through create, start and resume before its records load.
        org.robolectric.android.controller.ActivityController<JindouDetailActivity> records =
                org.robolectric.Robolectric.buildActivity(JindouDetailActivity.class).setup();
        MineSteps.settle();
        try {
            // A rotation: the system rebuilds the screen and its record pages.
            records.recreate();
            MineSteps.settle();
            assertTrue(MineSteps.texts(records.get()).toString(), MineSteps.texts(records.get()).contains("新用户奖励"));
            // Requests are matched by this query body. Two of them means one load for the first
            // screen and one for the rebuilt screen.
            assertEquals(2, MineSteps.sent("\"condition\":{\"type\":1}").size());
        } finally {
            // The controller's activity is torn down in finally, so it is destroyed even when an
            // assertion fails.
            records.pause().stop().destroy();
        }
    }

    /** Types the password into the pay-password popup and confirms it. */
    private static void payWith(String password) {
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        com.goodiebag.pinview.Pinview pin = findPin(popup.getContentView());
        // Each Pinview child is cast to an EditText that takes one character. The password needs
        // at least as many characters as there are boxes, or charAt throws.
        for (int i = 0; i < pin.getChildCount(); i++) {
            ((android.widget.EditText) pin.getChildAt(i)).setText(String.valueOf(password.charAt(i)));
        }
        MineSteps.click(popup.getContentView().findViewById(R.id.tv_set));
    }

    /**
     * Searches the view tree depth first and returns the first Pinview found in pre-order, or null
     * if there is none. payWith uses the result without a null check.
     */
    private static com.goodiebag.pinview.Pinview findPin(android.view.View v) {
        if (v instanceof com.goodiebag.pinview.Pinview) {
            return (com.goodiebag.pinview.Pinview) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                com.goodiebag.pinview.Pinview p = findPin(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
