/*
 * Detects soft-keyboard open and close events from layout passes of the activity's content view,
 * and reports only the changes between the two states. It works by comparing the window's visible
 * frame with the root view's height.
 */
package com.mp.common.action;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens (with its height) or closes, from the visible height of the
 * activity's content: a loss of more than a quarter of the screen counts as the keyboard.
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View mContentView;
    private SoftKeyboardStateListener mListener;
    /**
     * Remembers the last state reported, so the listener hears each open or close once instead of
     * on every layout pass.
     */
    private boolean mSoftKeyboardOpened;

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    private KeyboardWatcher(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        // The watcher registers itself while being built, so with() alone starts the watching. A
        // listener set later only receives changes that happen after it is set.
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(SoftKeyboardStateListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mContentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mContentView.getRootView().getHeight();
        // The space below the visible frame. For example, with a root height of 2000 and
        // visible.bottom of 1200, this is 800. That is more than 2000 / 4 = 500, so it counts as
        // open and reports 800.
        int keyboardHeight = screenHeight - visible.bottom;
        if (!mSoftKeyboardOpened && keyboardHeight > screenHeight / 4) {
            mSoftKeyboardOpened = true;
            if (mListener != null) {
                mListener.onSoftKeyboardOpened(keyboardHeight);
            }
        } else if (mSoftKeyboardOpened && keyboardHeight <= screenHeight / 4) {
            mSoftKeyboardOpened = false;
            if (mListener != null) {
                mListener.onSoftKeyboardClosed();
            }
        }
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }
}
