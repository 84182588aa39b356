/*
 * Drives the email dialog from the account page. Two bad entries are refused with toasts, and a
 * padded address is saved trimmed. Opening the row a second time shows the bound address, and
 * confirming unbinds it.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;

import com.mc.mine.ui.act.my.MyActivity;

import org.junit.Test;

/** Job 2: bind an email (empty and malformed input refused) and unbind it; the row follows. */
public class EmailBindTest extends MineTestBase {

    @Test
    public void bindAndUnbindEmail() {
        MyActivity my = openAccountPage();
        click(my, R.id.idMineEmail);
        click(my, R.id.tv_confirm);
        assertEquals("请输入邮箱地址", toast());
        setText(my, R.id.et_email, "me.example.com");
        click(my, R.id.tv_confirm);
        assertEquals("请输入正确的邮箱地址", toast());
        // The spaces around the address check that it is trimmed before being saved and shown.
        setText(my, R.id.et_email, " me@example.com ");
        click(my, R.id.tv_confirm);
        // The row changes only after the server replies, so the test waits rather than asserting
        // at once.
        waitFor(() -> rightText(my, R.id.idMineEmail).equals("me@example.com"));

        click(my, R.id.idMineEmail);
        assertEquals("me@example.com", text(my, R.id.idEmail));
        click(my, R.id.tv_confirm);
        waitFor(() -> rightText(my, R.id.idMineEmail).equals("未绑定"));
    }
}
