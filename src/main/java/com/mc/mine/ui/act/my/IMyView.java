/*
 * Callbacks through which MyPresenter hands the page a refreshed user, the completion of email
 * binding and unbinding, and the menu entries.
 */
package com.mc.mine.ui.act.my;

import com.mc.mine.bean.MenuUseBean;
import com.mp.common.base.BaseView;
import com.mp.common.bean.User;

import java.util.List;

public interface IMyView extends BaseView {
    void refreshUser(User user);

    void bindEmail();

    void unbindEmail();

    void menuUse(List<MenuUseBean> menuUseBeans);
}
