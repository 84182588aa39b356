/*
 * Drives the purchase dialogs and the pay page in Robolectric, with an AboutActivity as host. Each
 * test seeds the key-value cache or the server's replies, shows a dialog through XPopup, clicks,
 * and then checks views, the dialog's handler queue, a toast or the next started activity. The
 * dialogs read and write the cache keys BUY_VIP_35, BUY_VIP_40 and BUY_VIP_VOICE. The network test
 * waits until a dialog has written its key before paying, so the pay click sees the fetched, empty
 * plans.
 */
package com.mp.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.mc.mine.MineTestBase;
import com.mc.mine.ui.act.AboutActivity;
import com.mc.mine.ui.act.pay.PayWebViewActivity;
import com.mp.common.R;
import com.mp.common.utils.KVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;

import news.chatbxt.bxtb.AppStart;

/** Rules of the purchase dialogs and the pay page: the voice plan cache key, its default plan, the countdown, pay without plans, the order query. */
public class BuyDialogRulesTest extends MineTestBase {

    /**
     * Builds one price_config entry: plan("语音年卡", "128", 1, 12) gives name 语音年卡, original_price
     * "0", price "128", is_default 1 and level 12. Name and price are spliced in unescaped, so
     * they must not contain quotes.
     */
    private static String plan(String name, String price, int isDefault, int level) {
        return "{\"name\":\"" + name + "\",\"original_price\":\"0\",\"price\":\"" + price + "\",\"is_default\":" + isDefault + ",\"level\":" + level + "}";
    }

    @Test
    public void voiceDialogShowsItsOwnCachedPlansWithTheFlaggedDefault() {
        // A 35 plan flagged as default is cached too, at another price, so the ￥128 check below
        // can only pass when the voice key is read.
        KVUtils.get().putString("BUY_VIP_35", "{\"price_config\":[" + plan("季卡", "69.9", 1, 2) + "]}");
        // Only the second voice plan has is_default 1. A button ending in ￥128 rather than ￥25
        // shows that the flagged plan wins over the first one.
        KVUtils.get().putString("BUY_VIP_VOICE", "{\"price_config\":[" + plan("语音月卡", "25", 0, 11) + "," + plan("语音年卡", "128", 1, 12) + "]}");
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        new XPopup.Builder(host).asCustom(new BuyVipVoiceDialog(host)).show();
        String button = ((TextView) host.findViewById(R.id.id_tv_btn)).getText().toString();
        assertTrue(button, button.endsWith("￥128"));
    }

    @Test
    public void countdownWaitsASecondBetweenTicksAndStopsOnDismiss() {
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        BuyVip35Dialog dialog = new BuyVip35Dialog(host);
        new XPopup.Builder(host).asCustom(dialog).show();
        // idle runs only the tasks due now and does not advance the clock. The first countdown
        // text is set, while the next tick (what 1) stays queued a second ahead.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) host.findViewById(R.id.id_tv_time)).getText().toString().startsWith("限时特惠 "));
        assertTrue(dialog.handler.hasMessages(1));
        // The check after dismiss shows that dismissing removes the pending what-1 tick from the
        // dialog's handler.
        dialog.dismiss();
        assertFalse(dialog.handler.hasMessages(1));
    }

    @Test
    public void payBeforeAnyPlanArrivedDoesNothing() throws Exception {
        // A server whose replies carry no plans: an empty 4.0 list, a voice package with no price config.
        replyWith(path -> path.endsWith("get_plan_info") ? "{}" : "[]");
        // WeChat is installed to take VIEW intents, so the null started-activity check below
        // cannot be put down to WeChat being absent.
        AppStart.installApp("com.tencent.mm", new IntentFilter(Intent.ACTION_VIEW));
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        BuyVip40Dialog plans40 = new BuyVip40Dialog(host);
        new XPopup.Builder(host).asCustom(plans40).show();
        // Waiting until BUY_VIP_40 holds "[]" makes the pay click run only after the empty list is
        // cached.
        waitFor(() -> "[]".equals(KVUtils.get().getString("BUY_VIP_40")));
        pay(plans40);
        plans40.dismiss();

        BuyVipVoiceDialog voice = new BuyVipVoiceDialog(host);
        new XPopup.Builder(host).asCustom(voice).show();
        // The voice key is waited for after this click, and it is then expected to hold the
        // server's "{}" reply with no price config.
        voice.findViewById(R.id.idActivatNow).performClick();
        waitFor(() -> !TextUtils.isEmpty(KVUtils.get().getString("BUY_VIP_VOICE")));
        pay(voice);
        // Neither pay click started an activity: with no plans, paying does nothing.
        assertNull(shadowOf(app()).getNextStartedActivity());
        voice.dismiss();
        assertFalse(voice.handler.hasMessages(1));
    }

    @Test
    public void payPageFromItsOwnHelperWithoutWeChat() throws Exception {
        // the order is found paid; refreshing the user then fails
        replyWith(path -> path.endsWith("find_point_order") ? "{}" : null);
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Opens the pay page through its own static starter, with an empty map, order "no1" and 2
        // as the last argument.
        PayWebViewActivity.startActivity(host, new HashMap<>(), "http://127.0.0.1/pay", "no1", 2);
        Activity pay = nextPage();
        WebView web = pay.findViewById(com.mc.mine.R.id.wv_browser_view);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?order=no1");
        assertEquals("未安装微信客户端", toast());
        // The pause and resume lead to the order query. Its {} reply counts as paid, so the page
        // finishes with msg 支付成功 even though the user refresh fails.
        pauseAndResume(pay);
        waitFor(pay::isFinishing);
        assertEquals("支付成功", shadowOf(pay).getResultIntent().getStringExtra("msg"));
    }

    /** Agreement ticked, then the pay button. */
    private static void pay(View dialog) {
        ((CompoundButton) dialog.findViewById(R.id.id_buy_check)).setChecked(true);
        // The agreement box is ticked first, so when nothing starts, the unticked agreement cannot
        // be the reason.
        dialog.findViewById(R.id.id_tv_btn).performClick();
    }
}
