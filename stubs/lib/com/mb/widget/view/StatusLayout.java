// Replacement of the maker's widget library (com.mb.widget): a container that lays an error hint over its content.
package com.mb.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StatusLayout extends FrameLayout {
    private LinearLayout hintView;
    private TextView textView;

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showError(OnRetryListener listener) {
        show("加载失败，点击重试", listener);
    }

    public void showComplete() {
        if (hintView != null) {
            hintView.setVisibility(GONE);
        }
    }

    private void show(String text, OnRetryListener listener) {
        if (hintView == null) {
            hintView = new LinearLayout(getContext());
            hintView.setOrientation(LinearLayout.VERTICAL);
            hintView.setGravity(Gravity.CENTER);
            hintView.setBackgroundColor(Color.WHITE);
            textView = new TextView(getContext());
            textView.setTextColor(Color.parseColor("#54575C"));
            hintView.addView(textView);
            addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        textView.setText(text);
        hintView.setOnClickListener(listener == null ? null : v -> listener.onRetry(this));
        hintView.setClickable(listener != null);
        hintView.bringToFront();
        hintView.setVisibility(VISIBLE);
    }

    public interface OnRetryListener {
        void onRetry(StatusLayout layout);
    }
}
