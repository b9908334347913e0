/*
 * Checks the two refusals for a short balance, each reached through the screens a user would take
 * from the mine tab. Both tests expect exactly one request at the stub server, so the refusal
 * comes from the server's answer rather than from a check before sending. They also expect the
 * screen to stay as it was: the goods keep their stock, and the exchange screen stays open.
 */
package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alrizo.yktsdk.home.activity.IntegralGoodsDetailsActivity;
import com.alrizo.yktsdk.home.activity.IntegralMallActivity;
import com.alrizo.yktsdk.mine.activity.ExChangeActivity;
import com.alrizo.yktsdk.mine.activity.IntegralWalletActivity;
import com.alrizo.yktsdk.mine.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Too little balance: goods dearer than the integral held (听诊器, 500 of 120) and more integral
 * than the gold coins buy (200 points for 20 of 5 coins) are refused with the server's message and
 * change nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralBalanceTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    /**
     * Switches the SDK shell to the mine tab and returns the tab fragment's view; the shell, not
     * the tab, is the activity that starts the following screens.
     */
    private static View mineTab(YktSdkActivity sdk) {
        Ykt.click(sdk, R.id.bt_four);
        return sdk.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView();
    }

    @Test
    public void goodsDearerThanTheIntegralHeldAreRefused() {
        YktSdkActivity sdk = Ykt.sdk();
        mineTab(sdk).findViewById(R.id.ll_mall).performClick();
        IntegralMallActivity mall = Ykt.next(sdk, IntegralMallActivity.class);
        // Row 0 opens the dearest goods, whose stock of 5 must be unchanged after the refusal.
        Ykt.tapRow(mall.getWindow().getDecorView(), R.id.rv_integral_mall_goods, 0);
        IntegralGoodsDetailsActivity goods = Ykt.next(mall, IntegralGoodsDetailsActivity.class);
        Ykt.click(goods, R.id.bgb_integral_goods_details_exchange);
        Ykt.tapInDialog("确定");

        assertEquals(1, Ykt.sent("buyGoods.json goodsId=6101").size());
        assertEquals("积分余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(Ykt.texts(goods).contains("库存：5"));
    }

    @Test
    public void moreIntegralThanTheCoinsBuyIsRefused() {
        YktSdkActivity sdk = Ykt.sdk();
        mineTab(sdk).findViewById(R.id.ll_integal).performClick();
        IntegralWalletActivity wallet = Ykt.next(sdk, IntegralWalletActivity.class);
        Ykt.click(wallet, R.id.rl_exchange);
        ExChangeActivity exchange = Ykt.next(wallet, ExChangeActivity.class);
        // The amount is set on the field directly, without key events, before the confirm button
        // is clicked.
        Ykt.type(exchange, R.id.et_price, "200");
        Ykt.click(exchange, R.id.bt_sureexchange);

        assertEquals(1, Ykt.sent("coinsToIntegral.json").size());
        assertEquals("金币余额不足", ShadowToast.getTextOfLatestToast());
        // The message argument prints the screen's texts if the exchange screen has closed after
        // all.
        assertTrue(Ykt.texts(exchange).toString(), !exchange.isFinishing());
    }
}
