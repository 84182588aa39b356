/*
 * Checks the account page as a new device user sees it, and checks that its web rows open
 * WebViewActivity with the right title and address. The page is reached through openAccountPage,
 * and row texts are read with rightText and text. After each click, assertWebPage takes the
 * started Intent from nextIntent.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.mine.ui.act.my.MyActivity;
import com.mp.common.biz.UserBiz;

import org.junit.Test;

/** Job 1: the account page shows the user, the VIP lines and the server's menu; rows open web pages. */
public class AccountPageTest extends MineTestBase {

    @Test
    public void showsUserVipAndMenuAndOpensWebPages() {
        MyActivity my = openAccountPage();
        // The expected name is built from UserBiz's current user id, not from a fixed number.
        assertEquals("用户" + UserBiz.get().getUserid(), rightText(my, R.id.idMineName));
        assertEquals("", rightText(my, R.id.idMinePhone));
        assertEquals("未绑定", rightText(my, R.id.idMineEmail));
        assertEquals("普通用户", text(my, R.id.idVipLevelTime));
        assertEquals("未开通", text(my, R.id.idVip35Time));
        assertEquals("立即开通", text(my, R.id.idVip35Renew));
        assertEquals("未开通", text(my, R.id.idVip40Time));
        assertEquals("未开通", rightText(my, R.id.idMineVipVoice));

        RecyclerView menu = my.findViewById(R.id.idMenuUse);
        // The menu arrives from the server after the page opens, so the test waits for both rows.
        // The title is the first child of the first child of row 1.
        waitFor(() -> menu.getChildCount() == 2);
        ViewGroup row = (ViewGroup) ((ViewGroup) menu.getChildAt(1)).getChildAt(0);
        assertEquals("会员权益", ((TextView) row.getChildAt(0)).getText().toString());
        menu.getChildAt(1).performClick();
        // The rights address is built on server.baseUrl(), so it follows whatever port ApiServer
        // was given.
        assertWebPage("会员权益", server.baseUrl() + "page/rights");

        click(my, R.id.idMineService);
        assertWebPage("用户服务协议", "https://h5.example/gpt_majia_service_agreement.html");
        click(my, R.id.idMinePrivacy);
        assertWebPage("用户隐私政策", "https://h5.example/gpt_majia_privacy_agreement.html");
        click(my, R.id.idMineUsage);
        assertWebPage("账号使用协议", "https://h5.example/gpt_majia_account_greement.html");
    }

    /**
     * Needs a click to have started an activity already; if none did, nextIntent's wait fails with
     * a timeout.
     */
    private void assertWebPage(String title, String url) {
        Intent intent = nextIntent();
        assertEquals("com.mp.common.ui.WebViewActivity", intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("url"));
    }
}
