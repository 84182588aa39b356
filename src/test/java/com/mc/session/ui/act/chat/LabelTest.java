/*
 * Clicks the first suggested question under the first reply and checks that it is sent as the next
 * question and answered.
 */
package com.mc.session.ui.act.chat;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.mc.session.R;
import com.mc.session.bean.chat.TextMessageBody;

import org.junit.Test;

/** Job 3: a suggested question under a reply asks it. */
public class LabelTest extends ChatTestBase {

    @Test
    public void suggestedQuestionAsksIt() throws Exception {
        ChatActivity chat = openChat("你好");
        waitReply(chat, 2);
        LabelsView labels = row(chat, 2).findViewById(R.id.labels);
        TextView label = (TextView) labels.getChildAt(0);
        assertEquals("「你好」有哪些例子？", label.getText().toString());
        label.performClick();
        // The clicked label becomes message 3, and its reply at 4 starts by quoting it.
        waitFor(() -> text(chat, 4).startsWith("关于「「你好」有哪些例子？」"));
        assertEquals("「你好」有哪些例子？", ((TextMessageBody) chat.messageList.get(3).getBody()).getMessage());
        waitReply(chat, 4);
    }
}
