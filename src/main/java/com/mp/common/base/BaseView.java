package com.mp.common.base;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.exception.ApiException;

/**
 * A page a presenter reports to; it is also the LifecycleOwner the presenter's requests are tied to.
 */
public interface BaseView extends LifecycleOwner {
    /**
     * Called when a request fails; BaseActivity shows the message as a toast.
     */
    void onFailure(ApiException e);
}
