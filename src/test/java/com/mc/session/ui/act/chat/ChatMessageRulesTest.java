package com.mc.session.ui.act.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mc.session.bean.chat.ChatMessage;

import org.junit.Test;

/** Rule: the 4.0 introduction breaks its paragraphs with real line breaks (no backslashes shown). */
public class ChatMessageRulesTest {

    @Test
    public void fourPointZeroIntroHasRealLineBreaks() {
        // A real CR LF pair, not the escape text written out.
        assertTrue(ChatMessage.OPEN_TXT_FORU.contains("\r\n"));
        assertFalse(ChatMessage.OPEN_TXT_FORU.contains("\\"));
    }
}
