/*
 * Walks an integral mall purchase end to end and checks the balance it leaves. The mine tab's
 * fragment view is kept and reused after the purchase to open the wallet, so both entries start
 * from the SDK shell. The figures follow from the seeded data: stock 20 drops to 19 after one
 * purchase, and 120 points less the 80-point price leaves 40.
 */
package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alrizo.yktsdk.home.activity.IntegralGoodsDetailsActivity;
import com.alrizo.yktsdk.home.activity.IntegralMallActivity;
import com.alrizo.yktsdk.mine.fragment.MineFragment;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * I6: the SDK's mine tab shows the account; in the integral mall the user opens 医学笔记本 and
 * exchanges it for 80 of the 120 integral points.
 */
@RunWith(RobolectricTestRunner.class)
public class I6IntegralMallTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    @Test
    public void exchangeGoodsInTheIntegralMall() {
        YktSdkActivity sdk = Ykt.sdk();
        Ykt.click(sdk, R.id.bt_four);
        View tab = sdk.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView();
        assertTrue(Ykt.texts(tab).containsAll(Arrays.asList("张医生", "13800000001", "120积分", "5金币")));
        // The row belongs to the tab's fragment view, so it is clicked directly and the started
        // activity is looked up on the SDK shell.
        tab.findViewById(R.id.ll_mall).performClick();
        IntegralMallActivity mall = Ykt.next(sdk, IntegralMallActivity.class);
        assertTrue(Ykt.texts(mall).containsAll(Arrays.asList("听诊器", "500积分", "医学笔记本", "80积分", "周赛复活卡")));
        // Row 1 is the second goods in the list, the notebook whose details are asserted next.
        Ykt.tapRow(mall.getWindow().getDecorView(), R.id.rv_integral_mall_goods, 1);
        IntegralGoodsDetailsActivity goods = Ykt.next(mall, IntegralGoodsDetailsActivity.class);
        assertTrue(Ykt.texts(goods).containsAll(Arrays.asList("医学笔记本", "80积分", "库存：20")));
        Ykt.click(goods, R.id.bgb_integral_goods_details_exchange);
        assertEquals("确认扣除80积分兑换该商品？", Ykt.dialogTexts().get(0));
        // Confirming sends the buy request; the detail screen then refreshes its stock in place.
        Ykt.tapInDialog("确定");

        assertEquals(1, Ykt.sent("buyGoods.json goodsId=6102").size());
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Ykt.texts(goods).contains("库存：19"));
        tab.findViewById(R.id.ll_integal).performClick();
        com.alrizo.yktsdk.mine.activity.IntegralWalletActivity wallet = Ykt.next(sdk, com.alrizo.yktsdk.mine.activity.IntegralWalletActivity.class);
        assertTrue(Ykt.texts(wallet).toString(), Ykt.texts(wallet).contains("40"));
    }
}
