/*
 * Opens one chat and waits until the notice flipper holds two views, then taps the first picture
 * and checks the page intent's title and URL. It then closes the banner and starts a new session
 * to confirm that the banner stays hidden there with no views in it.
 */
package com.mc.session.ui.act.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.mc.session.R;

import org.junit.Test;

/** Job 6: the notice banner from get_own_ad — pictures, a tap opens the page, closing hides it for good. */
public class NoticeTest extends ChatTestBase {

    @Test
    public void bannerShowsOpensAndClosesForGood() throws Exception {
        ChatActivity chat = openChat("你好");
        ViewFlipper flipper = chat.findViewById(R.id.idChatNotice);
        // The banner data comes from the test server after the screen opens, so the child count is
        // polled rather than read at once.
        waitFor(() -> flipper.getChildCount() == 2);
        assertTrue(flipper.isShown());
        assertTrue(flipper.isFlipping());
        ImageView image = flipper.getChildAt(0).findViewById(R.id.idNotice);
        waitFor(() -> image.getDrawable() != null);

        image.performClick();
        Intent page = nextIntent();
        assertEquals("com.mp.common.ui.WebViewActivity", page.getComponent().getClassName());
        assertEquals("新功能上线", page.getStringExtra("title"));
        assertEquals(server.baseUrl() + "page/ad1", page.getStringExtra("url"));

        flipper.getChildAt(0).findViewById(R.id.idNoticeClose).performClick();
        assertEquals(View.GONE, flipper.getVisibility());

        chat.findViewById(R.id.ivNewSession).performClick();
        ChatActivity next = start(nextIntent());
        // The new screen is given time to request its banner, so an empty flipper shows that it
        // was never filled, not that it was not filled yet.
        settle(2000);
        ViewFlipper none = next.findViewById(R.id.idChatNotice);
        assertFalse(none.isShown());
        assertEquals(0, none.getChildCount());
    }
}
