/*
 * Drives the account page through three purchase dialogs, each ending on the pay page with an
 * order the server reports as unpaid, then checks the orders list and the VIP state. The test
 * method opens each dialog and presses its pay button. payUnpaid then takes over from the started
 * pay page: it fakes the navigation and the return, and hands the page's result back to the
 * account page. The weixin handler registered during the first dialog stays installed for the
 * later ones.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mc.mine.ui.act.my.MyActivity;
import com.mc.mine.ui.act.order.MyOrderActivity;
import com.mp.common.biz.UserBiz;
import com.mp.common.utils.KVUtils;

import org.junit.Test;

import news.chatbxt.bxtb.AppStart;

/** Job 3: voice, 3.5 and 4.0 purchase dialogs up to the pay page, whose order query finds the order unpaid. */
public class PurchaseTest extends MineTestBase {
    /**
     * Ids from the common module's R, shared by every purchase dialog below: the plan list, the
     * pay button, the buy check and the C_CLOSE icon.
     */
    private static final int C_RV = com.mp.common.R.id.id_rv_price, C_BTN = com.mp.common.R.id.id_tv_btn,
            C_CHECK = com.mp.common.R.id.id_buy_check, C_CLOSE = com.mp.common.R.id.id_iv_clone;

    @Test
    public void dialogsLeadToUnpaidOrder() {
        MyActivity my = openAccountPage();

        // voice: record-audio permission, then the intro; close skips to the plans
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(my, R.id.idMineVipVoice);
        click(my, C_CLOSE);
        RecyclerView voicePlans = my.findViewById(C_RV);
        // The plan list fills asynchronously, so its count is polled; the voice dialog offers two
        // plans.
        waitFor(() -> voicePlans.getAdapter().getItemCount() == 2);
        assertTrue(text(my, C_BTN).endsWith("￥25"));
        click(my, C_CHECK);
        click(my, C_BTN);
        // While nothing can open the weixin scheme, the pay button only shows this toast.
        // Registering a handler for ACTION_VIEW on that scheme lets the second press go on to the
        // pay page.
        assertEquals("未安装微信客户端", toast());
        IntentFilter weixin = new IntentFilter(Intent.ACTION_VIEW);
        weixin.addDataScheme("weixin");
        AppStart.installApp("com.tencent.mm", weixin);
        click(my, C_BTN);
        payUnpaid(my);
        assertFalse(shown(my, C_RV));

        // 4.0 without VIP: a toast, then the 3.5 dialog with the server's plans, cached
        click(my, R.id.idMineVip40);
        assertEquals("您还不是VIP会员，请先购买", toast());
        RecyclerView plans = my.findViewById(C_RV);
        // Three plans come from the server; the same plans are also kept under this key in the
        // key-value store.
        waitFor(() -> plans.getAdapter().getItemCount() == 3);
        assertTrue(KVUtils.get().getString("BUY_VIP_35").contains("季卡"));
        assertTrue(text(my, C_BTN).endsWith("￥69.9"));
        click(my, C_BTN);
        // Here the pay button does not pay at once; the confirming text is found among the shown
        // views and clicked.
        clickText(my, "同意并支付");
        payUnpaid(my);
        assertFalse(shown(my, C_RV));
        // An unpaid order leaves the user without VIP, so the time row keeps its not-opened text.
        assertFalse(UserBiz.get().isVip());
        assertEquals("未开通", text(my, R.id.idVip35Time));

        // the unpaid orders are listed in the payment records
        click(my, R.id.idMineOrder);
        MyOrderActivity orders = nextPage();
        ((ViewPager) orders.findViewById(R.id.id_order_vp)).setCurrentItem(1);
        waitFor(() -> orders.findViewById(R.id.id_item_payment_state) != null);
        assertEquals("未支付", text(orders, R.id.id_item_payment_state));

        // with VIP (set on the stand-in) the 4.0 row opens the 4.0 dialog with the count plans
        server.setVip(true);
        // Pausing and resuming the page lets it reload the user, and the wait confirms the local
        // user now reports VIP before the 4.0 row is clicked again.
        pauseAndResume(my);
        waitFor(() -> UserBiz.get().isVip());
        click(my, R.id.idMineVip40);
        RecyclerView plans40 = my.findViewById(C_RV);
        waitFor(() -> plans40.getAdapter().getItemCount() == 3);
        assertTrue(text(my, C_BTN).endsWith("￥69.9"));
    }

    /** A navigation in the pay page arms the order query. */
    private void payUnpaid(MyActivity my) {
        // A one-slot array lets the lambda hand back the intent it finds. Each poll consumes one
        // started intent, so earlier starts that are not the pay page are skipped.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null
                && started[0].getComponent() != null && started[0].getComponent().getClassName().endsWith("PayWebViewActivity"));
        Activity pay = start(started[0]);
        WebView web = pay.findViewById(R.id.wv_browser_view);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Gives the page's client a weixin URL carrying the order id from the intent, as a
        // navigation inside the page would.
        client.shouldOverrideUrlLoading(web, "weixin://wap/pay?order=" + started[0].getStringExtra("order_id"));
        // The pause and resume play leaving to pay and coming back; the page then finishes with
        // the error toast and result code 100002, as asserted below.
        pauseAndResume(pay);
        waitFor(pay::isFinishing);
        assertEquals("查询订单失败:订单未支付", toast());
        assertEquals(100002, shadowOf(pay).getResultCode());
        // The result is delivered to the account page through its shadow, matched to the original
        // intent. Idling the main looper then lets the page react before the caller's next
        // assertion.
        shadowOf(my).receiveResult(started[0], 100002, shadowOf(pay).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
