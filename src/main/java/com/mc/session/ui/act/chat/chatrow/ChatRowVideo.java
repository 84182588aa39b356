/*
 * Renders a video message row. It inflates the received or sent video layout and looks up its
 * thumbnail, size, length and play views, plus ChatRow's percentageView. On setup it removes the
 * bubble background and writes the clip length as mm:ss when it is positive.
 */
package com.mc.session.ui.act.chat.chatrow;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.session.R;
import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.bean.chat.VideoMessageBody;

public class ChatRowVideo extends ChatRow {

    private static final String TAG = "ChatRowVideo";

    private ImageView imageView;
    private ImageView playView;
    private TextView sizeView;
    private TextView timeLengthView;

    public ChatRowVideo(Context context, boolean isSender) {
        super(context, isSender);
    }

    public ChatRowVideo(final Context context, ChatMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(
                !showSenderType ? R.layout.row_received_video : R.layout.row_send_video,this);

    }

    @Override
    protected void onFindViewById() {
        imageView = findViewById(R.id.chatting_content_iv);
        sizeView = findViewById(R.id.chatting_size_iv);
        timeLengthView = findViewById(R.id.chatting_length_iv);
        playView = findViewById(R.id.chatting_status_btn);
        percentageView = findViewById(R.id.percentage);
    }

    @Override
    protected void onSetUpView() {

        if(bubbleLayout!=null)
            bubbleLayout.setBackground(null);

        VideoMessageBody videoBody = (VideoMessageBody) message.getBody();

        // A length of zero or less leaves timeLengthView with whatever text the layout gave it.
        if(videoBody.getTimeLength()>0){
            String time = toTime(videoBody.getTimeLength());
            timeLengthView.setText(time);
        }
    }

    /**
     * Writes the width and height into the bubble's current layout params object.
     */
    private void setBubbleView(int w, int h){
        ViewGroup.LayoutParams params = bubbleLayout.getLayoutParams();
        params.width = w;
        params.height = h;
    }


    /**
     * Converts milliseconds to mm:ss and drops whole hours: 3,725,000 ms gives sec = 3725 % 60 = 5
     * and min = 62, which wraps to 2, so the result is "02:05".
     */
    public static String toTime(int time) {
        int sec = time / 1000 % 60;
        int min = time / 1000 / 60;
        if (min >= 60) min = min % 60;
        return String.format("%02d:%02d", min, sec);
    }

    private void showVideoThumbView(ChatMessage message) {

    }


}
