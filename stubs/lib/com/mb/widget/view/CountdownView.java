// Replacement of the maker's widget library (com.mb.widget): the "send code" text button of the code dialogs.
package com.mb.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView {
    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts 60 seconds down on the button ("N 秒"), disabled meanwhile, then restores its text. */
    public void start() {
        CharSequence text = getText();
        setEnabled(false);
        new Runnable() {
            int left = 60;

            @Override
            public void run() {
                if (left == 0) {
                    setText(text);
                    setEnabled(true);
                } else {
                    setText(left-- + " 秒");
                    postDelayed(this, 1000);
                }
            }
        }.run();
    }
}
