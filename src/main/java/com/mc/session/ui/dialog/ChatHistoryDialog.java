/*
 * Shows saved text sessions in a drawer and lets the user open, rename or delete them, or start a
 * blank one. Pages come from RoomHelper ten at a time and are flattened into mList as date-header
 * rows followed by session rows. The pull-to-refresh, load-more and item-child handlers all change
 * that one list and then notify mAdapter. Rename and delete first update mList and the adapter,
 * and then write to the database through callbacks that only log.
 */
package com.mc.session.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.mb.tracker.Tracker;
import com.mc.session.R;
import com.mc.session.bean.HistoryBean;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.SessionBean;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The home screen's history drawer: text sessions in pages of 10, newest first, under date
 * headers; a tap hands the row to the listener, "new session" asks for a blank one
 * (text-chat twin of VoiceHistoryDialog).
 */
public class ChatHistoryDialog extends DrawerPopupView {

    private SmartRefreshLayout srl;
    private TextView empty;
    /**
     * Date headers and session rows share this list. Headers carry only a time label, and sessions
     * carry an empty time plus the SessionBean.
     */
    private final List<HistoryBean> mList = new ArrayList<>();
    /**
     * Zero-based page index. The query offset is mPage * 10, so page 2 reads rows 20 to 29.
     */
    private int mPage = 0;
    private ChatHistoryAdapter mAdapter;
    private final OnHistoryDialogClickListener listener;

    public ChatHistoryDialog(@NonNull Context context, OnHistoryDialogClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chat_history;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        srl = findViewById(R.id.srl);
        empty = findViewById(R.id.tv_no_data);
        RecyclerView rl = findViewById(R.id.rl);
        rl.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ChatHistoryAdapter(mList);
        rl.setAdapter(mAdapter);
        // The first page loads as soon as the content is built. mPage is still 0 here, so the list
        // is filled from scratch.
        getSessionList();

        findViewById(R.id.id_new_session).setOnClickListener(v -> {
            // The drawer is dismissed before the listener runs, so a new session starts with the
            // history already closing.
            dismiss();
            if (listener != null) {
                listener.onNewSession();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HistoryBean item = adapter.getItem(position);
            dismiss();
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
        srl.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 0 makes onSuccess clear mList before adding rows, so a refresh
            // replaces the list instead of appending to it.
            mPage = 0;
            getSessionList();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the query, so its offset points at the next ten rows.
            mPage++;
            getSessionList();
        });
        mAdapter.addOnItemChildClickListener(R.id.item_session_rename, (adapter, view, i) -> {
            HistoryBean item = adapter.getItem(i);
            if (item == null) {
                return;
            }
            // Renaming only goes ahead when isPhoneLogin() is false. Otherwise the login page
            // opens instead.
            if (!UserBiz.get().isPhoneLogin()) {
                Tracker.get().addClickEvent(view, "历史记录-修改名称");
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .shadowBgColor(Color.parseColor("#cc000000"))
                        .autoOpenSoftInput(true)
                        .asCustom(new RenameDialog(getContext(), changeName -> {
                            // The title shown in the row changes at once. The database write is
                            // asynchronous and its outcome is only logged.
                            item.setTitle(changeName);
                            SessionBean bean = item.getBean();
                            if (bean != null) {
                                // The update time is set to now, but the list keeps its current
                                // order and date header until the next load.
                                bean.setUpdateTime(new Date());
                                bean.setTitle(changeName);
                                RoomHelper.get().updateSession(new LogCallback("更新数据"), bean);
                            }
                            mAdapter.notifyItemChanged(i);
                        }))
                        .show();
            } else {
                PageHelper.showLoginActivity();
            }
        });
        mAdapter.addOnItemChildClickListener(R.id.item_session_delete, (adapter, view, i) -> {
            HistoryBean item = adapter.getItem(i);
            if (item == null) {
                return;
            }
            // Deleting follows the same login rule as renaming: it only goes ahead when
            // isPhoneLogin() is false.
            if (!UserBiz.get().isPhoneLogin()) {
                Tracker.get().addClickEvent(view, "历史记录-删除对话");
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .shadowBgColor(Color.parseColor("#cc000000"))
                        .asCustom(new DeleteDialog(getContext(), deleteView -> {
                            SessionBean bean = item.getBean();
                            if (bean != null) {
                                deleteSession(bean);
                            }
                            // The row leaves the list by position right after the delete is
                            // started, whatever the outcome of the database work.
                            mList.remove(i);
                            mAdapter.notifyDataSetChanged();
                        }))
                        .show();
            } else {
                PageHelper.showLoginActivity();
            }
        });
    }

    private void getSessionList() {
        // Requests ten sessions starting at row mPage * 10.
        RoomHelper.get().getSessionList(10, mPage * 10, new ICallback<List<SessionBean>>() {
            @Override
            public void onSuccess(List<SessionBean> result) {
                // Both spinners are stopped because either gesture may have started this load.
                srl.finishRefresh();
                srl.finishLoadMore();
                // Page 0 replaces the list, and later pages are appended to it.
                if (mPage == 0) {
                    mList.clear();
                }
                for (SessionBean bean : result) {
                    HistoryBean sectionBean = new HistoryBean();
                    // The header label comes from the session's update time. A header is added
                    // only if mList.contains finds no equal HistoryBean, so the check depends on
                    // HistoryBean's equals.
                    sectionBean.setTime(DateUtils.getDurationDate(bean.getUpdateTime()));
                    if (!mList.contains(sectionBean)) {
                        mList.add(sectionBean);
                    }
                    HistoryBean itemBean = new HistoryBean();
                    itemBean.setId(bean.getId());
                    itemBean.setTitle(bean.getTitle());
                    // Session rows carry an empty time, while header rows carry the date label.
                    itemBean.setTime("");
                    itemBean.setVersion(bean.getVersion());
                    itemBean.setDescribe(bean.getDescribe());
                    itemBean.setBean(bean);
                    mList.add(itemBean);
                }
                // The empty view shows only when nothing is in the list after the merge.
                empty.setVisibility(mList.isEmpty() ? VISIBLE : GONE);
                // A short page ends paging: for example, 7 results stop load-more. If a page holds
                // exactly 10 rows, one more load runs and returns 0 rows before paging stops.
                if (result.size() < 10) {
                    srl.finishLoadMoreWithNoMoreData();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
                srl.finishRefresh();
                srl.finishLoadMore();
            }
        });
    }

    /**
     * The session's messages go first; the session row is deleted once they are gone.
     */
    private void deleteSession(SessionBean bean) {
        // If clearing the messages fails, the session row stays in the database, although it has
        // already left the list.
        RoomHelper.get().cleanChat(bean.getId(), new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                RoomHelper.get().deleteSession(new LogCallback("删除数据"), bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Logs, at error level, whether a database write that nothing else waits on succeeded or
     * failed.
     */
    private static class LogCallback implements ICallback<String> {
        private final String what;

        LogCallback(String what) {
            this.what = what;
        }

        @Override
        public void onSuccess(String result) {
            LogUtils.e("ChatHistoryDialog.onSuccess: " + what + "成功");
        }

        @Override
        public void onFailure(Throwable e) {
            LogUtils.e("ChatHistoryDialog.onFailure: " + what + "失败");
        }
    }

    public interface OnHistoryDialogClickListener {

        void onItemClick(HistoryBean bean);

        void onNewSession();
    }
}
