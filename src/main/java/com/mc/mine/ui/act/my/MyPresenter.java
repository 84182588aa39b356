/*
 * Runs the requests of the personal page and reports each outcome through IMyView. Binding and
 * unbinding an email each take two steps: the email request, then a user refresh through UserBiz.
 * The view hears of success only after both steps succeed. A failure in either step goes to the
 * view's onFailure. The menu request is the exception: on failure it hands the view null.
 */
package com.mc.mine.ui.act.my;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.MenuUseBean;
import com.mc.mine.net.MineManager;
import com.mp.common.base.BasePresenter;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;
import com.mp.common.net.user.UserManager;

import java.util.List;

public class MyPresenter extends BasePresenter<IMyView> {

    /**
     * 权益菜单；失败时按空列表处理，页面隐藏该区域
     */
    public void menuUse() {
        new MineManager().menuUse(getView(), new ICallback<List<MenuUseBean>>() {
            @Override
            public void onSuccess(List<MenuUseBean> menuUseBeans) {
                getView().menuUse(menuUseBeans);
            }

            @Override
            public void onFailure(ApiException e) {
                getView().menuUse(null);
            }
        });
    }

    /**
     * Passes the refreshed user straight to the view, unlike the private overload below.
     */
    public void refreshUser() {
        UserBiz.get().refresh(getView(), new ICallback<User>() {
            @Override
            public void onSuccess(User user) {
                getView().refreshUser(user);
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });
    }

    /**
     * 绑定邮箱：成功后刷新用户，页面从UserBiz读取新的邮箱
     */
    public void bindEmail(String email) {
        new UserManager().bindEmail(email, getView(), new ICallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                refreshUser(true);
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });
    }

    public void unbindEmail() {
        new UserManager().unbindEmail(getView(), new ICallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                refreshUser(false);
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });
    }

    /**
     * Shared second step of bindEmail and unbindEmail. The flag only chooses which view callback
     * fires, and the refreshed user itself is not passed on.
     */
    private void refreshUser(boolean bind) {
        UserBiz.get().refresh(getView(), new ICallback<User>() {
            @Override
            public void onSuccess(User user) {
                if (bind) {
                    getView().bindEmail();
                } else {
                    getView().unbindEmail();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });
    }
}
