/*
 * Renders a voice message row, picking the received or sent voice layout. It shows the clip length
 * and an unread dot, and runs the speaker icon's frame animation during playback.
 * startVoicePlayAnimation caches the AnimationDrawable that stopVoicePlayAnimation later stops, so
 * calling stop before start does nothing.
 */
package com.mc.session.ui.act.chat.chatrow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.session.R;
import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.bean.chat.VoiceMessageBody;

public class ChatRowVoice extends ChatRow {
    private ImageView voiceImageView;
    private ImageView readStatusView;
    private TextView voiceLengthView;
    private AnimationDrawable voiceAnimation;

    public ChatRowVoice(Context context, boolean isSender) {
        super(context, isSender);
    }

    public ChatRowVoice(Context context, ChatMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(
                !showSenderType ? R.layout.row_received_voice : R.layout.row_send_voice, this);
    }
    @Override
    protected void onFindViewById() {
        voiceImageView = findViewById(R.id.iv_voice);
        voiceLengthView = findViewById(R.id.tv_length);
        readStatusView = findViewById(R.id.iv_unread_voice);
    }
    @Override
    protected void onSetUpView() {
        VoiceMessageBody voiceBody = (VoiceMessageBody) message.getBody();
        int len = voiceBody.getTimeLength();
        // The length is shown as the raw number followed by a double quote, so 12 becomes 12".
        // Zero or less makes the view INVISIBLE, so it still keeps its space.
        if(len>0) {
            voiceLengthView.setText(voiceBody.getTimeLength() + "\"");
            voiceLengthView.setVisibility(View.VISIBLE);
        }else{
            voiceLengthView.setVisibility(View.INVISIBLE);
        }

        // The unread dot shows only for received messages not yet listened to; sent rows always
        // hide it.
        if (message.getDirect() == ChatMessage.Direct.RECEIVE) {
            if (readStatusView != null) {
                if (message.isListened()) {
                    readStatusView.setVisibility(View.INVISIBLE);
                } else {
                    readStatusView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            readStatusView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onViewUpdate(ChatMessage msg) {
        super.onViewUpdate(msg);
        if (message.getDirect() == ChatMessage.Direct.SEND) {
        }

    }

    public void startVoicePlayAnimation() {
        // The icon's drawable must be an AnimationDrawable, or this cast fails.
        voiceAnimation = (AnimationDrawable) voiceImageView.getDrawable();
        voiceAnimation.start();

        // Starting playback hides the unread dot but leaves message.isListened unchanged. The next
        // onSetUpView shows the dot again unless that flag has become true by then.
        if (message.getDirect() == ChatMessage.Direct.RECEIVE) {
            readStatusView.setVisibility(View.INVISIBLE);
        }

    }

    public void stopVoicePlayAnimation() {
        if (voiceAnimation != null) {
            voiceAnimation.stop();
        }
    }

    public static int getVoiceLength(Context context, int recorderLength) {
        return 29;
    }

}
