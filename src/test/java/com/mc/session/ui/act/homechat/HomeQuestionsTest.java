/*
 * Checks the suggested-question cards that the home screen loads from the test server. A tap on a
 * card starts the chat screen with a session that carries the card's question and answer. After
 * the server flags phone login and the user is refreshed, the same tap starts the login page
 * instead.
 */
package com.mc.session.ui.act.homechat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.session.R;
import com.mc.session.ui.act.chat.ChatActivity;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.bean.SessionBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import news.chatbxt.bxtb.AppStart;

@RunWith(RobolectricTestRunner.class)
public class HomeQuestionsTest {
    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void serverQuestionsShowAndATapOpensTheChatWithItsAnswer_orTheLoginPage() {
        HomeChatActivity home = AppStart.launch();
        RecyclerView rl = home.findViewById(R.id.rl);
        // The server supplies three questions; the first card is read from the list's children, so
        // it must already be laid out.
        assertEquals(3, rl.getAdapter().getItemCount());
        View card = rl.getChildAt(0);
        assertEquals("如何写一封请假邮件？", ((TextView) card.findViewById(R.id.tvTitle)).getText().toString());
        String answer = ((TextView) card.findViewById(R.id.tvContent)).getText().toString();

        card.performClick();
        Intent chat = AppStart.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        SessionBean bean = AppStart.sBean(chat);
        // A card tap hands the chat a session with jumpType 2 and id -1, unlike the saved session
        // of a typed question, which gets jumpType 0 and a real id.
        assertEquals(2, bean.getJumpType());
        assertEquals(-1, bean.getId());
        assertEquals("如何写一封请假邮件？", bean.getQuestion());
        assertEquals(answer, bean.getAnswer());
        assertEquals(3.5, bean.getVersion(), 0);

        // users the server asks to log in by phone get the login page instead
        AppStart.server.setPhoneLogin(true);
        // The user is refreshed from the server, so the new phone-login flag is in place before
        // the second tap.
        AppStart.<User>net(cb -> UserBiz.get().refresh(home, cb));
        card.performClick();
        assertEquals("com.mc.mine.ui.act.login.LoginActivity", AppStart.nextStarted().getComponent().getClassName());
    }
}
