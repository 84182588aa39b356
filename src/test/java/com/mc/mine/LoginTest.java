/*
 * Runs one flow across two visits to the account page: login through LoginActivity, logout from a
 * confirm dialog, a second login, then log-off through LogOffActivity. After the logout and after
 * the log-off, the login type is 0 and the user id differs from the phone user's. Logging in again
 * with the same phone gives back that id.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.mc.mine.ui.act.LogOffActivity;
import com.mc.mine.ui.act.login.LoginActivity;
import com.mc.mine.ui.act.my.MyActivity;
import com.mp.common.biz.UserBiz;

import org.junit.Test;

/** Job 4: login by phone and code, logout after the confirm dialog, then log off. */
public class LoginTest extends MineTestBase {
    private static final String PHONE = "13800138000";

    @Test
    public void loginLogoutAndLogOff() {
        MyActivity my = openAccountPage();
        // Before any phone login, the logout and log-off rows must not be visible.
        assertTrue(!shown(my, R.id.idMineLogout) && !shown(my, R.id.idMineCancel));
        login(my);
        assertEquals(PHONE, rightText(my, R.id.idMinePhone));
        assertTrue(shown(my, R.id.idMineLogout) && shown(my, R.id.idMineCancel));

        long phoneUser = UserBiz.get().getUserid();
        click(my, R.id.idMineLogout);
        // The confirm button is found by its text with clickText, since it sits in a popup rather
        // than under a page id.
        clickText(my, "确定");
        waitFor(my::isFinishing);
        assertEquals(0, UserBiz.get().getLoginType());
        assertNotEquals(phoneUser, UserBiz.get().getUserid());

        MyActivity again = openAccountPage();
        login(again);
        // Logging in again with the same number must give the id recorded at the first login.
        assertEquals(phoneUser, UserBiz.get().getUserid());
        click(again, R.id.idMineCancel);
        LogOffActivity logOff = nextPage();
        click(logOff, R.id.btn_confirm);
        waitFor(logOff::isFinishing);
        assertEquals("注销成功", toast());
        assertNotEquals(phoneUser, UserBiz.get().getUserid());
        assertEquals(0, UserBiz.get().getLoginType());
    }

    private void login(MyActivity my) {
        click(my, R.id.idMinePhone);
        LoginActivity login = nextPage();
        setText(login, R.id.et_phone, "1380013");
        // A 7-digit number must draw the phone-format toast.
        click(login, R.id.sent_code);
        assertEquals("请输入正确的手机号", toast());
        setText(login, R.id.et_phone, PHONE);
        click(login, R.id.sent_code);
        waitFor(() -> "验证码已发送".equals(toast()));
        // The code is read back from ApiServer for this phone, so the test assumes no fixed code.
        setText(login, R.id.et_code, server.codeSentTo(PHONE));
        click(login, R.id.phone_login);
        // Login is refused until id_login_check is ticked.
        assertEquals("请先阅读并同意用户协议", toast());
        click(login, R.id.id_login_check);
        click(login, R.id.phone_login);
        waitFor(login::isFinishing);
        assertEquals("登录成功", toast());
        // The account page is paused and resumed, as when LoginActivity closes over it, and the
        // test then waits for the phone row to show the number.
        pauseAndResume(my);
        waitFor(() -> PHONE.equals(rightText(my, R.id.idMinePhone)));
    }
}
