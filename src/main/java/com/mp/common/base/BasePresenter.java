package com.mp.common.base;

import java.lang.ref.WeakReference;

/**
 * Holds the page it works for. BaseActivity attaches it; the page is held weakly, so a presenter
 * never keeps a closed page alive.
 */
public class BasePresenter<V extends BaseView> {
    private WeakReference<V> mView;

    public void attach(V view) {
        mView = new WeakReference<>(view);
    }

    public V getView() {
        // Null before attach or after the page is gone; callers must check for null.
        return mView == null ? null : mView.get();
    }
}
