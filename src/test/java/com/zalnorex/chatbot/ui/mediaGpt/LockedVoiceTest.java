/*
 * Checks that a user without voice unlocked, from launch(false), reaches BuyVipVoiceDialog from
 * three entries: a tag sample (voiceType 2), the home Start offer (voiceType 3) and Start on the
 * voice screen. The sample plays exactly one clip before the dialog opens. purchase scans the
 * window for a dialog that is shown, so each waitFor blocks until the dialog appears or goes.
 */
package com.zalnorex.chatbot.ui.mediaGpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;
import com.mc.session.R;
import com.mc.session.ui.act.homechat.HomeChatActivity;
import com.mp.common.dialog.BuyVipVoiceDialog;

import org.junit.Test;

import java.util.List;

import news.chatbxt.bxtb.AppStart;

/** Job 3: without voice unlocked, a sample plays and then the voice purchase opens; so do the offer and Start. */
public class LockedVoiceTest extends VoiceTestBase {

    @Test
    public void lockedUserHearsSampleThenGetsThePurchaseDialog() throws Exception {
        HomeChatActivity home = launch(false);
        home.findViewById(R.id.svMedia).performClick();
        ViewGroup labels = home.findViewById(R.id.labels);
        // The labels fill in asynchronously, so the test waits for all three before clicking the
        // first.
        AppStart.waitFor(() -> labels.getChildCount() == 3);
        labels.getChildAt(0).performClick();
        MediaGptActivity sample = voiceScreen();
        assertEquals(2, sample.voiceType);
        List<String> clips = played(sample);
        AppStart.waitFor(() -> purchase(sample) != null);
        // played was attached before the wait, so clips holds every clip started since. The single
        // entry equal to path shows that the sample is the only clip heard.
        assertEquals(List.of(sample.path), clips);
        assertTrue(sample.path.matches(".*/audio/tag0-\\d+\\.wav"));

        home.findViewById(R.id.ll_start).performClick();
        MediaGptActivity offer = voiceScreen();
        assertEquals(3, offer.voiceType);
        AppStart.waitFor(() -> purchase(offer) != null);
        // The offer's dialog is dismissed first so that the last wait can only pass on a new
        // dialog opened by llStart.
        purchase(offer).dismiss();
        AppStart.waitFor(() -> purchase(offer) == null);

        // Start asks for the purchase too
        waitReady(offer);
        offer.findViewById(news.chatbxt.bxtb.R.id.llStart).performClick();
        AppStart.waitFor(() -> purchase(offer) != null);
    }

    private static BasePopupView purchase(MediaGptActivity voice) {
        BuyVipVoiceDialog dialog = AppStart.popup(voice, BuyVipVoiceDialog.class);
        // A dialog still attached to the window but no longer shown counts as absent, so
        // waitFor(== null) ends once isShow turns false.
        return dialog != null && dialog.isShow() ? dialog : null;
    }
}
