/*
 * Drives the send button of the home screen. An empty input only shows a hint toast. A typed
 * question is saved as a session, starts the chat with jumpType 0, and clears the input. Once the
 * server makes the user a VIP and the user is refreshed, the first send opens the login page and
 * stores the tip time; the next send goes through.
 */
package com.mc.session.ui.act.homechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.mc.session.R;
import com.mc.session.ui.act.chat.ChatActivity;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.SessionBean;
import com.mp.common.utils.KVUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import news.chatbxt.bxtb.AppStart;

@RunWith(RobolectricTestRunner.class)
public class HomeSendTest {
    @BeforeClass
    public static void server() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void aTypedQuestionIsSavedAndOpensTheChat_VipsAreSentToLoginOnceADay() {
        HomeChatActivity home = AppStart.launch();
        EditText input = home.findViewById(R.id.id_et_content);
        // Nothing is typed yet, so the send is refused with a toast and no screen starts.
        home.findViewById(R.id.id_iv_send).performClick();
        assertEquals("输入关键词提问", AppStart.toast());

        input.setText("写一首关于秋天的诗");
        // The send button is marked selected as soon as the input holds text.
        assertTrue(home.findViewById(R.id.id_iv_send).isSelected());
        home.findViewById(R.id.id_iv_send).performClick();
        Intent chat = AppStart.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        SessionBean sent = AppStart.sBean(chat);
        assertEquals(0, sent.getJumpType());
        assertEquals("写一首关于秋天的诗", sent.getTitle());
        assertEquals("", input.getText().toString());
        // Exactly one session is stored, and its id matches the one handed to the chat screen.
        List<SessionBean> saved = AppStart.db(cb -> RoomHelper.get().getSessionList(10, 0, cb));
        assertEquals(1, saved.size());
        assertEquals(sent.getId(), saved.get(0).getId());
        assertEquals("写一首关于秋天的诗", saved.get(0).getTitle());

        // a VIP logged in by device only: the first send of the day opens the login page instead
        AppStart.server.setVip(true);
        AppStart.<User>net(cb -> UserBiz.get().refresh(home, cb));
        input.setText("再来一首");
        home.findViewById(R.id.id_iv_send).performClick();
        assertEquals("com.mc.mine.ui.act.login.LoginActivity", AppStart.nextStarted().getComponent().getClassName());
        // A nonzero USER_LOGIN_TIP is what lets the next tap pass; Version4RulesTest presets this
        // key before a VIP send for that reason.
        assertTrue(KVUtils.get().getLong("USER_LOGIN_TIP", 0) > 0);
        // The question was never sent, so the input still holds it and a second tap sends it
        // without retyping.
        home.findViewById(R.id.id_iv_send).performClick();
        assertEquals("再来一首", AppStart.sBean(AppStart.nextStarted()).getTitle());
    }
}
