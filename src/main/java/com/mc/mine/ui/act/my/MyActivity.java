/*
 * Renders the user's "mine" screen: account details, VIP plan status, a server-supplied link menu
 * and a list of settings rows, each of which opens a page, dialog or action when tapped.
 * MyPresenter does the network work and calls back into the IMyView methods here:
 * refreshUser(User), menuUse, bindEmail and unbindEmail. Every text on screen is read from the
 * UserBiz and ConfigBiz singletons rather than from the callback arguments. So each refresh,
 * whether from onResume, a returned activity or an email change, redraws the rows from that shared
 * state. Purchase dialogs are kept in fields so a later activity result can close them.
 */
package com.mc.mine.ui.act.my;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.bean.MenuUseBean;
import com.mc.mine.databinding.ActMyBinding;
import com.mc.mine.databinding.ItemMenuUesBinding;
import com.mc.mine.ui.act.AboutActivity;
import com.mc.mine.ui.act.LogOffActivity;
import com.mc.mine.ui.act.SelfHelpActivity;
import com.mc.mine.ui.act.UpdateApkActivity;
import com.mc.mine.ui.act.customer.CustomerActivity;
import com.mc.mine.ui.act.login.LoginActivity;
import com.mc.mine.ui.act.order.MyOrderActivity;
import com.mc.mine.ui.act.suggest.SuggestActivity;
import com.mc.mine.ui.dialog.BindEmailDialog;
import com.mc.mine.ui.dialog.UnBindEmailDialog;
import com.mc.mine.utils.CacheDataManager;
import com.mp.common.base.BaseActivity;
import com.mp.common.bean.User;
import com.mp.common.biz.ConfigBiz;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.dialog.BuyVip35Dialog;
import com.mp.common.dialog.BuyVip40Dialog;
import com.mp.common.dialog.BuyVipMoveUpDialog;
import com.mp.common.dialog.BuyVipVoiceDialog;
import com.mp.common.dialog.OnDialogClickListener;
import com.mp.common.dialog.SimpleTwoButtonDialog;
import com.mp.common.ui.WebViewActivity;
import com.mp.common.utils.IPermissionCallBack;
import com.mp.common.utils.PermissionsHelper;
import com.mp.common.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through ARouter by this path. The activity is both the screen and the IMyView that
 * MyPresenter reports to.
 */
@Route(path = "/mine/MyActivity")
public class MyActivity extends BaseActivity<ActMyBinding, IMyView, MyPresenter> implements IMyView {

    /**
     * Raw-typed adapter created in initView. initEvent and menuUse dereference it, so both must
     * run after initView or they throw a NullPointerException.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * The list instance handed to the adapter. menuUse refills it in place so the adapter keeps
     * drawing the same object.
     */
    List<MenuUseBean> menuUseBeanList = new ArrayList<>();

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_my;
    }

    @Override
    public void initParams() {
        // Starts the menu request. The result comes back later through menuUse, which fills or
        // hides the menu section.
        mPresenter.menuUse();
    }

    @Override
    public void initView() {
        // The anonymous adapter inflates item_menu_ues per row and binds only the menu name. The
        // link and title are read on click instead.
        mAdapter = new BaseQuickAdapter<MenuUseBean, DataBindingHolder<ItemMenuUesBinding>>(menuUseBeanList) {
            @Override
            protected DataBindingHolder<ItemMenuUesBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new DataBindingHolder<>(R.layout.item_menu_ues, parent);
            }

            @Override
            protected void onBindViewHolder(DataBindingHolder<ItemMenuUesBinding> holder, int position, MenuUseBean item) {
                ItemMenuUesBinding binding = holder.getBinding();
                // Returns early when no binding was created or the row item is null, leaving the
                // row unchanged.
                if (binding == null) {
                    return;
                }
                if (item == null) {
                    return;
                }
                binding.idMineVideo.setLeftText(item.getMenuName());
            }
        };
        binding.idMenuUse.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Shows the cache size once at start. It is updated again only after a clear-cache tap.
        binding.idMineClearCache.setRightText(CacheDataManager.getTotalCacheSize(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches the user on every resume so that coming back from login, purchase or logoff
        // pages shows current state. The presenter answers through refreshUser(User).
        mPresenter.refreshUser();
    }

    @Override
    public void refreshUser(User t) {
        // The User argument is not used. Both redraws read straight from UserBiz, which is
        // expected to hold the fresh user by now.
        refreshUser();
        refreshVip();
    }

    @Override
    public void initEvent() {
        setOnClickListener(
                binding.idMineName,
                binding.idMinePhone,
                binding.idMineEmail,
                binding.idMineLevel,

                binding.idMineVip35,
                binding.idMineVip40,

                binding.idMineVipVoice,
                binding.idMineOrder,
                binding.idMineSelfService,
                binding.idMineCustomer,
                binding.idMineSuggest,
                binding.idMineService,
                binding.idMinePrivacy,
                binding.idMineUsage,
                binding.idMineClearCache,
                binding.idMineUpdate,


                binding.idMineAbout,
                binding.idMineLogout,
                binding.idMineCancel
        );
        // Opens the tapped menu entry in the in-app web view using its own title and link URL. A
        // null item is ignored.
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            MenuUseBean menuUseBean = (MenuUseBean) adapter.getItem(position);
            if (menuUseBean == null) {
                return;
            }
            WebViewActivity.startActivity(menuUseBean.getTitle(), menuUseBean.getLinkUrl());
        });
    }

    /**
     * References to the last shown purchase dialogs, kept so onActivityResult can dismiss any that
     * are still open.
     */
    BasePopupView popupVip35;
    BasePopupView popupVip40;
    BasePopupView popupVipVoice;

    @Override
    public void onClick(View v) {
        // The name row has a click listener, but its branch does nothing.
        if (v == binding.idMineName) {//头像和昵称

        } else if (v == binding.idMinePhone) {//手机号
            // A user counts as not phone-logged-in when not logged in at all or when loginType is
            // zero or negative. Only that case logs the event and opens login. Otherwise the tap
            // does nothing.
            if (!UserBiz.get().isLogin() || UserBiz.get().getLoginType() <= 0) {//未用手机号登陆
                Tracker.get().addClickEvent(v, "我的-手机号-未登录", String.valueOf(UserBiz.get().getUserid()));
                LoginActivity.startActivity();
            }
        } else if (v == binding.idMineEmail) {//邮箱绑定
            // The choice rests on the displayed email equalling the literal "未绑定" (not bound). The
            // bind dialog passes the entered text to presenter.bindEmail. The unbind dialog
            // ignores its argument.
            if (UserBiz.get().getEmail().equals("未绑定")) {
                showPopup()
                        .asCustom(new BindEmailDialog(this, s -> mPresenter.bindEmail(s))).show();
            } else {
                showPopup()
                        .asCustom(new UnBindEmailDialog(this, s -> mPresenter.unbindEmail())).show();
            }
        } else if (v == binding.idMineLevel) {//升级弹框
            // Confirming the upgrade dialog leads straight into the 3.5 purchase dialog. Cancel
            // does nothing.
            showPopup().asCustom(new BuyVipMoveUpDialog(this, new OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    showBuyVip35Dialog();
                }

                @Override
                public void onCancel() {

                }
            })).show();

        } else if (v == binding.idMineVip35) {//GPT3.5
            showBuyVip35Dialog();
        } else if (v == binding.idMineVip40) {//GPT4.0
            // The 4.0 purchase is offered only to current VIPs. Others see a toast and are sent to
            // the 3.5 purchase instead.
            if (UserBiz.get().isVip()) {//已开通VIP
                showBuyVip40Dialog();
            } else {
                showToast("您还不是VIP会员，请先购买");
                showBuyVip35Dialog();
            }
        } else if (v == binding.idMineVipVoice) {//VIP语音
            // The voice purchase dialog needs the record-audio permission group. If it is missing,
            // it is requested first, and a denial only shows a toast.
            if (isGranted(PermissionsHelper.GROUP_RECORD_AUDIO)) {
                showBuyVipVoiceDialog();
            } else {
                permission(new IPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        showBuyVipVoiceDialog();
                    }

                    @Override
                    public void onDenied() {
                        showToast("权限申请失败");
                    }
                }, PermissionsHelper.GROUP_RECORD_AUDIO);
            }
        } else if (v == binding.idMineOrder) {//我的订单

            // The login check runs only for VIPs or users with GPT-4 unlocked. Everyone else goes
            // straight to the order page. Those users are sent to login when not phone-logged-in,
            // and in that case no click event is recorded.
            if (UserBiz.get().isVip() || UserBiz.get().getGpt4IsUnlock()) {
                if (!UserBiz.get().isLogin() || UserBiz.get().getLoginType() <= 0) {//未登录  弹登录
                    PageHelper.showLoginActivity();
                    return;
                }
            }
            Tracker.get().addClickEvent(v, "我的-我的订单");
            MyOrderActivity.startActivity();
        } else if (v == binding.idMineSelfService) {//自助服务
            // When isPhoneLogin() returns true the login page opens and self service is not shown.
            // The customer and suggestion rows below use the same test.
            if (UserBiz.get().isPhoneLogin()) {//需登录  弹登录
                PageHelper.showLoginActivity();
                return;
            }
            Tracker.get().addClickEvent(v, "我的-自助服务");
            SelfHelpActivity.startActivity();
        } else if (v == binding.idMineCustomer) {//联系客服
            if (UserBiz.get().isPhoneLogin()) {//需登录  弹登录
                PageHelper.showLoginActivity();
                return;
            }
            Tracker.get().addClickEvent(v, "我的-联系客服");
            CustomerActivity.startActivity();
        } else if (v == binding.idMineSuggest) {//投诉和建议
            if (UserBiz.get().isPhoneLogin()) {//需登录  弹登录
                Tracker.get().addClickEvent(v, "我的-投诉和建议-未登录", String.valueOf(UserBiz.get().getUserid()));
                LoginActivity.startActivity();
                return;
            }
            Tracker.get().addClickEvent(v, "我的-投诉和建议");
            SuggestActivity.startActivity();
        } else if (v == binding.idMineService) {//用户服务协议
            Tracker.get().addClickEvent(v, "我的-用户服务协议");
            WebViewActivity.startActivity("用户服务协议", "https://h5.example/gpt_majia_service_agreement.html");
        } else if (v == binding.idMinePrivacy) {//用户隐私政策
            Tracker.get().addClickEvent(v, "我的-用户隐私政策");
            WebViewActivity.startActivity("用户隐私政策", "https://h5.example/gpt_majia_privacy_agreement.html");
        } else if (v == binding.idMineUsage) {//账号使用协议
            Tracker.get().addClickEvent(v, "我的-账号使用协议");
            WebViewActivity.startActivity("账号使用协议", "https://h5.example/gpt_majia_account_greement.html");
        } else if (v == binding.idMineClearCache) {//清理缓存
            Tracker.get().addClickEvent(v, "我的-清理缓存");
            // Clearing runs on a pool thread to keep file work off the UI thread. The size label
            // is then updated through post so the view is touched on the main thread.
            ThreadPoolManager.get().execute(() -> {
                CacheDataManager.clearAllCache(MyActivity.this);
                MyActivity.this.post(() -> {
                    binding.idMineClearCache.setRightText(CacheDataManager.getTotalCacheSize(MyActivity.this));
                });
            });
        } else if (v == binding.idMineUpdate) {//版本更新
            // The tracked event carries the update flag as text, for example "true", before
            // choosing between the update page and the up-to-date toast.
            Tracker.get().addClickEvent(v, "我的-更新版本", String.valueOf(ConfigBiz.get().isUpdateApk()));
            if (ConfigBiz.get().isUpdateApk()) {
                UpdateApkActivity.startActivity();
            } else {
                showToast("当前已是最新版本");
            }
        } else if (v == binding.idMineAbout) {//关于我们
            Tracker.get().addClickEvent(v, "我的-关于我们");
            AboutActivity.startActivity();
        } else if (v == binding.idMineLogout) {//退出账号
            // Logout only asks for confirmation when logged in. On confirm, the screen finishes
            // whether the logout call succeeds or fails.
            if (UserBiz.get().isLogin()) {//已登陆
                SimpleTwoButtonDialog dialog = new SimpleTwoButtonDialog(this, "", "确认要退出登录吗？", new OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        Tracker.get().addClickEvent(v, "我的-退出帐号-" + UserBiz.get().getUserid());
                        UserBiz.get().logout(MyActivity.this, new ICallback<User>() {
                            @Override
                            public void onSuccess(User t) {
                                finish();
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                showPopup().asCustom(dialog).show();
            }
        } else if (v == binding.idMineCancel) {//注销
            // Account cancellation is opened only for logged-in users, and the tracked label
            // includes the user id.
            if (UserBiz.get().isLogin()) {//已登陆
                Tracker.get().addClickEvent(v, "我的-注销帐号-" + UserBiz.get().getUserid());
                LogOffActivity.startActivity();
            }
        }
    }

    /**
     * Each show stores the new popup, replacing any earlier reference. Only the most recent one of
     * each kind can be dismissed later.
     */
    public void showBuyVip35Dialog() {
        popupVip35 = showPopup()
                .asCustom(new BuyVip35Dialog(this)).show();
    }

    public void showBuyVip40Dialog() {
        popupVip40 = showPopup()
                .asCustom(new BuyVip40Dialog(this)).show();
    }

    public void showBuyVipVoiceDialog() {
        popupVipVoice = showPopup()
                .asCustom(new BuyVipVoiceDialog(this)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // close any open purchase dialog once the expected result comes back
        if (requestCode == 100001 && resultCode == 100002) {
            // Each dialog is checked for null and for being shown, because any of them may never
            // have been opened or may already be closed.
            if (popupVip35 != null && popupVip35.isShow()) {
                popupVip35.dismiss();
            }
            if (popupVip40 != null && popupVip40.isShow()) {
                popupVip40.dismiss();
            }
            if (popupVipVoice != null && popupVipVoice.isShow()) {
                popupVipVoice.dismiss();
            }
        }
        // Both redraws run for every result, not only the matching request and result codes, so
        // VIP days and account rows reflect any purchase.
        refreshVip();
        refreshUser();
    }

    private void refreshUser() {
        // Private no-argument overload that redraws the account rows and the version row from the
        // singletons.
        binding.idMineName.setRightText(UserBiz.get().getName());//名称
        if (ConfigBiz.get().isUpdateApk()) {//版本
            binding.idMineUpdate.setRightText("发现新版本:" + ConfigBiz.get().getUpdateApk().getVersionCode());
        } else {
            binding.idMineUpdate.setRightText("已是最新版本");
        }

        // The phone text turns red only for a VIP who is not phone-logged-in. For example, a VIP
        // with loginType 0 gets red, while a non-VIP with loginType 0 gets grey.
        if (UserBiz.get().isVip()) {
            if (UserBiz.get().isLogin() && UserBiz.get().getLoginType() > 0) {//手机号登录
                binding.idMinePhone.setRightTextColor(Color.parseColor("#8D9198"));
            } else {
                binding.idMinePhone.setRightTextColor(Color.parseColor("#FF534A"));
            }
        } else {
            binding.idMinePhone.setRightTextColor(Color.parseColor("#8D9198"));
        }
        binding.idMinePhone.setRightText(UserBiz.get().getPhone());//手机号

        binding.idMineEmail.setRightText(UserBiz.get().getEmail());//邮箱

        // Logout and cancel rows use the stricter test of logged in with loginType above zero.
        // Their click handlers check only isLogin.
        if (UserBiz.get().isLogin() && UserBiz.get().getLoginType() > 0) {
            binding.idMineLogout.setVisibility(View.VISIBLE);
            binding.idMineCancel.setVisibility(View.VISIBLE);
        } else {
            binding.idMineLogout.setVisibility(View.GONE);
            binding.idMineCancel.setVisibility(View.GONE);
        }
    }

    private void refreshVip() {
        // Fills the 3.5 and 4.0 remaining-day labels, the voice row and the level label from
        // UserBiz.
        binding.idVip35Time.setText(UserBiz.get().getVipRemainDay());
        // TextUtils.isEmpty treats both null and "" as empty, which hides the renew label. Any
        // other text is shown as is.
        if (TextUtils.isEmpty(UserBiz.get().getOpenVipContent())) {
            binding.idVip35Renew.setVisibility(View.GONE);
        } else {
            binding.idVip35Renew.setVisibility(View.VISIBLE);
            binding.idVip35Renew.setText(UserBiz.get().getOpenVipContent());
        }

        binding.idVip40Time.setText(UserBiz.get().getGpt4VipRemainDay());
        if (TextUtils.isEmpty(UserBiz.get().getOpenVipFourContent())) {
            binding.idVip40Renew.setVisibility(View.GONE);
        } else {
            binding.idVip40Renew.setVisibility(View.VISIBLE);
            binding.idVip40Renew.setText(UserBiz.get().getOpenVipFourContent());
        }

        binding.idMineVipVoice.setRightText(UserBiz.get().getOpenVipModuleContent());//VIP语音

        binding.idVipLevelTime.setText(UserBiz.get().getVipName());
    }

    @Override
    public void bindEmail() {
        refreshUser();
    }

    @Override
    public void unbindEmail() {
        refreshUser();
    }

    @Override
    public void menuUse(List<MenuUseBean> menuUseBeans) {
        // A null or empty list hides both the section title and the list, then returns without
        // touching the adapter.
        if (menuUseBeans == null || menuUseBeans.size() <= 0) {
            binding.idMineVideoTxt.setVisibility(View.GONE);
            binding.idMenuUse.setVisibility(View.GONE);
            return;
        }
        binding.idMineVideoTxt.setVisibility(View.VISIBLE);
        binding.idMenuUse.setVisibility(View.VISIBLE);
        if (menuUseBeanList == null) {
            menuUseBeanList = new ArrayList<>();
        }
        // Clearing before addAll replaces the old entries rather than appending duplicates.
        // notifyDataSetChanged then redraws every row.
        menuUseBeanList.clear();
        menuUseBeanList.addAll(menuUseBeans);
        mAdapter.notifyDataSetChanged();
    }
}
