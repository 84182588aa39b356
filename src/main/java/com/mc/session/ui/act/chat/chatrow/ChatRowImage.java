/*
 * Shows an image message, choosing the received or sent picture layout by side and finding its
 * image and percentage views. Setup clears the bubble background and casts the body to
 * ImageMessageBody before drawing. A success status redraws the image, and progress on a received
 * image hides the progress indicators.
 */
package com.mc.session.ui.act.chat.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.session.R;
import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.bean.chat.ImageMessageBody;

public class ChatRowImage extends ChatRow {
    private ImageMessageBody imgBody;
    protected ImageView imageView;

    public ChatRowImage(Context context, boolean isSender) {
        super(context, isSender);
    }

    public ChatRowImage(Context context, ChatMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Received rows (showSenderType false) use row_received_picture, and sent rows use
        // row_send_picture.
        inflater.inflate(!showSenderType ?
                R.layout.row_received_picture : R.layout.row_send_picture, this);

    }

    @Override
    protected void onFindViewById() {
        percentageView = findViewById(R.id.percentage);
        imageView = findViewById(R.id.image);
    }

    @Override
    protected void onSetUpView() {
        if (bubbleLayout != null) {
            bubbleLayout.setBackground(null);
        }
        // The message body must be an ImageMessageBody, or the cast throws ClassCastException.
        imgBody = (ImageMessageBody) (this.message.getBody());
        showImageView(this.message);
    }

    @Override
    protected void onViewUpdate(ChatMessage message) {
        super.onViewUpdate(message);

    }


    @Override
    protected void onMessageSuccess() {
        super.onMessageSuccess();
        // Runs on the main thread, posted there by ChatRow's status callback.
        showImageView(this.message);

    }


    @Override
    protected void onMessageInProgress() {
        // Sent images defer to the base hook. For received images, the progress and percentage
        // views, when present, are made invisible, which keeps their space in the layout.
        if (message.getDirect() == ChatMessage.Direct.SEND) {
            super.onMessageInProgress();
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.INVISIBLE);
            }
            if (percentageView != null) {
                percentageView.setVisibility(View.INVISIBLE);
            }
        }

    }

    private void showImageView(ChatMessage msg) {
    }

}
