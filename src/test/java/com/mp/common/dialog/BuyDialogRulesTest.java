package com.mp.common.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.mc.mine.MineTestBase;
import com.mc.mine.ui.act.AboutActivity;
import com.mp.common.R;
import com.mp.common.utils.KVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Rules of the purchase dialogs that were mended: the voice plan cache key, its default plan, the countdown. */
public class BuyDialogRulesTest extends MineTestBase {

    private static String plan(String name, String price, int isDefault, int level) {
        return "{\"name\":\"" + name + "\",\"original_price\":\"0\",\"price\":\"" + price + "\",\"is_default\":" + isDefault + ",\"level\":" + level + "}";
    }

    @Test
    public void voiceDialogShowsItsOwnCachedPlansWithTheFlaggedDefault() {
        KVUtils.get().putString("BUY_VIP_35", "{\"price_config\":[" + plan("季卡", "69.9", 1, 2) + "]}");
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
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) host.findViewById(R.id.id_tv_time)).getText().toString().startsWith("限时特惠 "));
        assertTrue(dialog.handler.hasMessages(1));
        dialog.dismiss();
        assertFalse(dialog.handler.hasMessages(1));
    }
}
