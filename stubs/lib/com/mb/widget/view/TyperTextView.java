// Replacement of the maker's widget library (com.mb.widget): a TextView that types its text out one character at a time.
package com.mb.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TyperTextView extends AppCompatTextView {
    private static final long CHAR_DELAY_MS = 50;
    private CharSequence typing = "";
    private int typed;

    private final Runnable typer = new Runnable() {
        @Override
        public void run() {
            if (typed < typing.length()) {
                setText(typing.subSequence(0, ++typed));
                postDelayed(this, CHAR_DELAY_MS);
            }
        }
    };

    public TyperTextView(Context context) {
        super(context);
    }

    public TyperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        removeMessages();
        typing = text == null ? "" : text;
        typed = 0;
        setText("");
        post(typer);
    }

    /** Stops the typing; the text typed so far stays. */
    public void removeMessages() {
        removeCallbacks(typer);
    }
}
