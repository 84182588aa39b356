/*
 * Side drawer popup that lists stored voice sessions under date headers, with pull-to-refresh,
 * paged load-more, rename and delete. Pages of ten sessions are read through RoomHelper into the
 * shared mList, which the adapter displays, and mPage holds the current page index. Tapping a row
 * closes the drawer and passes the bean to the listener. Rename and delete change mList in place
 * and write the change back through RoomHelper, and dismissing clears mList.
 */
package com.zalnorex.chatbot.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.mb.tracker.Tracker;
import com.mc.session.bean.HistoryBean;
import com.mc.session.ui.dialog.DeleteDialog;
import com.mc.session.ui.dialog.RenameDialog;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.SessionBean;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.GSON;
import com.mp.common.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import news.chatbxt.bxtb.R;

public class VoiceHistoryDialog extends DrawerPopupView {

    private SmartRefreshLayout srl;
    private RecyclerView rl;
    private LinearLayout empty;
    /**
     * This is the list handed to the adapter; every load, rename and delete changes it and then
     * calls notifyDataSetChanged.
     */
    private List<HistoryBean> mList = new ArrayList<>();
    /**
     * Zero-based page index; the starting value of 1 is replaced with 0 before the first load.
     */
    private int mPage = 1;
    private VoiceHistoryAdapter mAdapter;
    /**
     * May be null; the item click handler checks it before calling.
     */
    private final OnHistoryDialogClickListener listener;


    public VoiceHistoryDialog(@NonNull Context context, OnHistoryDialogClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        srl = findViewById(R.id.srl);
        empty = findViewById(R.id.empty);
        rl = findViewById(R.id.rl);
        rl.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new VoiceHistoryAdapter(mList);
        rl.setAdapter(mAdapter);

        // Setting page 0 makes the load clear mList first and query from offset 0.
        mPage = 0;
        getSessionList();
        // The item is read before dismiss(), which clears mList, so the listener still gets the
        // tapped bean; a header row can be passed too.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HistoryBean item = adapter.getItem(position);
            dismiss();
            if (listener != null) {
                listener.onItemClick(item);
            }
        });

        srl.setOnRefreshListener(refreshLayout -> {
            mPage = 0;
            getSessionList();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Load-more moves to the next page; on page 2 the query offset becomes 20.
            mPage++;
            getSessionList();
        });

        mAdapter.addOnItemChildClickListener(R.id.item_session_rename, (baseQuickAdapter, view, i) -> {
            HistoryBean item = baseQuickAdapter.getItem(i);
            if (item == null) {
                return;
            }
            // The rename popup opens only when isPhoneLogin() returns false; otherwise the login
            // screen is shown instead.
            if (!UserBiz.get().isPhoneLogin()){
                Tracker.get().addClickEvent(view, "历史记录-修改名称");
                new XPopup.Builder(getContext())
                        .hasStatusBar(false)
                        .hasShadowBg(true)
                        .shadowBgColor(Color.parseColor("#cc000000"))
                        .autoOpenSoftInput(true)
                        .asCustom(new RenameDialog(getContext(), changeName -> {
                            // The row bean gets the new title at once, so the list shows it even
                            // when no SessionBean is attached.
                            item.setTitle(changeName);

                            SessionBean bean = item.getBean();
                            if (bean != null) {
                                bean.setUpdateTime(new Date());
                                bean.setTitle(changeName);
                                updateSession(bean);
                            }
                            // Removes the row by the position captured at click time and reinserts
                            // it at index 2, or at the end if the list is shorter; for example,
                            // after removing row 5 of 8, it goes in after the first header and its
                            // first row.
                            mList.remove(i);
                            mList.add(Math.min(2, mList.size()), item);
                            mAdapter.notifyDataSetChanged();
                        }))
                        .show();
            }else {
                PageHelper.showLoginActivity();
            }


        });


        // Delete uses the same login check and confirmation popup pattern as rename.
        mAdapter.addOnItemChildClickListener(R.id.item_session_delete, (quickAdapter, itemChildView, itemPosition) -> {
            HistoryBean item = quickAdapter.getItem(itemPosition);
            if (item == null) {
                return;
            }
            if (!UserBiz.get().isPhoneLogin()) {
                Tracker.get().addClickEvent(itemChildView, "历史记录-删除对话");

                new XPopup.Builder(getContext())
                        .hasStatusBar(false)
                        .hasShadowBg(true)
                        .shadowBgColor(Color.parseColor("#cc000000"))
                        .asCustom(new DeleteDialog(getContext(), deleteItemView -> {
                            SessionBean bean = item.getBean();
                            // The click is tracked with the session serialized to JSON before it
                            // is deleted.
                            Tracker.get().addClickEvent(deleteItemView, "历史记录-会话弹窗-删除会话", GSON.get().toJson(bean));
                            if (bean != null) {
                                deleteSession(bean);
                            }
                            // Only the session row is removed, by its captured position; header
                            // rows stay as they are.
                            mList.remove(itemPosition);
                            mAdapter.notifyDataSetChanged();
                        }))
                        .show();

            } else {
                PageHelper.showLoginActivity();
            }


        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing here means the next open starts from an empty list until page 0 arrives.
        if (mList != null) {
            mList.clear();
        }
    }

    private void getSessionList() {
        // Asks for 10 sessions starting at offset mPage * 10, so page 0 reads from 0 and page 3
        // reads from 30; the result arrives in the callback.
        RoomHelper.get().getVoiceSessionList(10, mPage * 10, new ICallback<List<SessionBean>>() {
            @Override
            public void onSuccess(List<SessionBean> result) {
                // Stops both spinners whichever gesture started the load.
                if (srl != null) {
                    srl.finishRefresh();
                    srl.finishLoadMore();
                }

                // Only page 0 replaces the contents; later pages append to what is already shown.
                if (mPage == 0) {
                    if (mList == null) mList = new ArrayList<>();
                    mList.clear();
                }

                for (int i = 0; i < result.size(); i++) {
                    SessionBean bean = result.get(i);
                    // Sessions with the same DateUtils.getDurationDate label share a single
                    // header; the header bean built here has only its time set.
                    String date = DateUtils.getDurationDate(bean.getUpdateTime());
                    HistoryBean sectionBean = new HistoryBean();
                    sectionBean.setTime(date);
                    //判断是否存在
                    if (!mList.contains(sectionBean)) {
                        mList.add(sectionBean);
                        HistoryBean itemBean = new HistoryBean();
                        itemBean.setId(bean.getId());
                        itemBean.setTitle(bean.getTitle());
                        itemBean.setTime("");
                        itemBean.setVersion(bean.getVersion());
                        itemBean.setDescribe(bean.getDescribe());
                        itemBean.setBean(bean);
                        mList.add(itemBean);
                    } else {
                        HistoryBean itemBean = new HistoryBean();
                        itemBean.setId(bean.getId());
                        itemBean.setTitle(bean.getTitle());
                        itemBean.setTime("");
                        itemBean.setVersion(bean.getVersion());
                        itemBean.setDescribe(bean.getDescribe());
                        itemBean.setBean(bean);
                        mList.add(itemBean);
                    }
                }

                // With nothing loaded, the adapter's empty layout is set and the separate empty
                // view is shown.
                if (mList.size() == 0) {
                    LogUtils.eTag("LOGTAG:::", "VoiceHistoryDialog.onSuccess: ");
                    mAdapter.setEmptyViewLayout(getContext(), 2131427398);
                    empty.setVisibility(VISIBLE);
                } else {
                    empty.setVisibility(GONE);
                }


                // A page with fewer than 10 results is treated as the last one, so load-more is
                // marked as having no more data.
                if (result.size() < 10 && srl != null) {
                    srl.finishLoadMoreWithNoMoreData();
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (srl != null) {
                    srl.finishRefresh();
                    srl.finishLoadMore();
                }
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_voice_history;
    }

    public void deleteSession(SessionBean bean) {
        // The session's chat is cleared first, and the session itself is deleted only inside that
        // call's success callback; when the clear fails, nothing further happens.
        RoomHelper.get().cleanChat(bean.getId(), new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                RoomHelper.get().deleteSession(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.e("ChatHistoryDialog.onSuccess: " + "删除数据成功");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("ChatHistoryDialog.onFailure: " + "删除数据失败");
                    }
                }, bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });


    }

    public void updateSession(SessionBean bean) {
        // Writes back the bean with its new title and update time; the outcome is only logged.
        RoomHelper.get().updateSession(new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("ChatHistoryDialog.onSuccess: " + "更新数据成功");
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtils.e("ChatHistoryDialog.onFailure: " + "更新数据失败");
            }
        }, bean);

    }

    /**
     * Host callbacks; onItemClick receives the tapped bean after the drawer is dismissed.
     */
    public interface OnHistoryDialogClickListener {

        void onItemClick(HistoryBean bean);

        void onNewSession();

    }
}
