/*
 * Callback through which UnbindDevicePresenter hands the page a message after unbinding succeeds.
 */
package com.mc.mine.ui.act.unbinddev;

import com.mp.common.base.BaseView;

public interface IUnbindDeviceView extends BaseView {
    void unbindDevice(String msg);
}
