/*
 * Walks three entries of the account page in one session: the customer page and the link it
 * starts, the orders list of a new account, and the unbind flow. That flow replaces the logged-in
 * user and then closes its page on a three-second countdown driven by the main looper's clock.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.mine.ui.act.SelfHelpActivity;
import com.mc.mine.ui.act.customer.CustomerActivity;
import com.mc.mine.ui.act.my.MyActivity;
import com.mc.mine.ui.act.order.MyOrderActivity;
import com.mc.mine.ui.act.unbinddev.UnbindDeviceActivity;
import com.mp.common.biz.UserBiz;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Job 4: customer service, the orders page, and self-help → unbind device (countdown, logout, close). */
public class SelfHelpTest extends MineTestBase {

    @Test
    public void customerOrdersAndUnbindDevice() {
        MyActivity my = openAccountPage();

        click(my, R.id.idMineCustomer);
        CustomerActivity customer = nextPage();
        RecyclerView questions = customer.findViewById(R.id.idCustomerRv);
        waitFor(() -> questions.getChildCount() == 3);
        // The button starts a page whose url extra is built from the server's base URL.
        click(customer, R.id.id_customer_btu);
        assertEquals(server.baseUrl() + "page/kefu", nextIntent().getStringExtra("url"));

        click(my, R.id.idMineOrder);
        MyOrderActivity orders = nextPage();
        waitFor(() -> shown(orders, R.id.id_rv));
        // A fresh account has no orders, so the list is shown but empty.
        assertEquals(0, ((RecyclerView) orders.findViewById(R.id.id_rv)).getAdapter().getItemCount());

        // Kept before unbinding: the id must appear on the unbind page and must change once the
        // device has logged in again.
        long oldUser = UserBiz.get().getUserid();
        click(my, R.id.idMineSelfService);
        SelfHelpActivity selfHelp = nextPage();
        click(selfHelp, R.id.id_mine_unbind_device);
        UnbindDeviceActivity unbind = nextPage();
        assertEquals(String.valueOf(oldUser), text(unbind, R.id.id_user_id));
        // Read before the click so the log check below can look for this exact token.
        String token = UserBiz.get().getToken();
        click(unbind, R.id.id_unbind_submit);
        // the tracked click carries no login token
        assertTrue(ShadowLog.getLogsForTag("Tracker").stream().noneMatch(l -> l.msg.contains(token)));
        waitFor(() -> shown(unbind, R.id.id_unbind_dev_info));
        assertEquals("解绑成功", toast());
        assertFalse(shown(unbind, R.id.id_unbind_dev_ll));
        assertEquals("3秒后窗口关闭…", text(unbind, R.id.id_unbind_dev_time));
        waitFor(() -> UserBiz.get().getUserid() != oldUser);
        // The countdown moves only when the main looper's clock is advanced: one second takes the
        // text from 3 to 2, and two more finish the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2秒后窗口关闭…", text(unbind, R.id.id_unbind_dev_time));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(unbind.isFinishing());
        assertNotEquals(oldUser, UserBiz.get().getUserid());
    }
}
