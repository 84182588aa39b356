/*
 * Base view for one chat message row, which subclasses specialise by supplying a layout and their
 * own views. Construction runs initView, which inflates the side-specific layout through
 * onInflateView, looks up the shared avatar, nick and timestamp views and then calls
 * onFindViewById. setUpView then binds a message and position, fills the timestamp and avatar,
 * runs onSetUpView and wires click listeners. Those listeners route first to the
 * MessageListItemClickListener and otherwise to the EaseChatRowActionCallback. Send status arrives
 * through the inner EaseChatCallback, which posts it to the main thread, calls the subclass hooks
 * and then notifies the item listener.
 */
package com.mc.session.ui.act.chat.chatrow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mc.session.R;
import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.ui.act.chat.ChatActivity;
import com.mp.common.biz.UserBiz;
import com.mp.common.utils.DateUtils;

public abstract class ChatRow extends LinearLayout {
    protected static final String TAG = "ChatRow";

    protected LayoutInflater inflater;
    protected Context context;
    protected TextView timeStampView;
    protected TextView userAvatarView;
    protected View bubbleLayout;
    protected TextView usernickView;

    /**
     * Kept as Object. setTimestamp(TextView) reads the previous item only when this is a
     * BaseAdapter, and skips the timestamp entirely while it is null, as it is after the
     * two-argument constructor.
     */
    protected Object adapter;
    protected ChatMessage message;
    /**
     * Index of this row in the list; it decides whether a timestamp shows and is passed back with
     * every action callback.
     */
    protected int position;

    protected ProgressBar progressBar;
    protected TextView percentageView;

    /**
     * Replaced by a fresh instance on each setUpView, and created lazily by updateView if still
     * null.
     */
    protected EaseChatCallback chatCallback;
    // 是否为发送者
    protected boolean isSender;
    // 是否显示发送者类型
    protected boolean showSenderType;
    /**
     * Null until setUpView, so every forwarder below checks it before calling.
     */
    protected EaseChatRowActionCallback itemActionCallback;

    /**
     * Bound to the main looper, so EaseChatCallback can hand status from any thread to the UI
     * thread.
     */
    private Handler mainThreadHandler;
    protected MessageListItemClickListener itemClickListener;

    /**
     * isSender is given directly and no adapter is kept, so setUpView leaves the timestamp alone
     * and it can only be set through setTimestamp(ChatMessage).
     */
    public ChatRow(Context context, boolean isSender) {
        super(context);
        this.context = context;
        this.isSender = isSender;
        this.inflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * isSender is derived from the message direction, so message must not be null; the adapter
     * lets setTimestamp look up the previous row itself.
     */
    public ChatRow(Context context, ChatMessage message, int position, Object adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.isSender = message.getDirect() == ChatMessage.Direct.SEND;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        initView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // itemActionCallback is null until setUpView has run.
        if (itemActionCallback != null) {
            itemActionCallback.onDetachedFromWindow();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Runs from the constructor, before any subclass field initializers; a subclass field with an
     * initializer would overwrite whatever onInflateView or onFindViewById assigned to it.
     */
    private void initView() {
        // Must be set before onInflateView, since subclasses choose the sent or received layout
        // from it.
        showSenderType = isSender;
        onInflateView();
        // These lookups need the layout inflated just above; a layout lacking an id leaves the
        // field null, and later code checks for that.
        userAvatarView = findViewById(R.id.id_icon);
        usernickView = findViewById(R.id.id_name);
        timeStampView = findViewById(R.id.timestamp);

        setLayoutStyle();
        mainThreadHandler = new Handler(Looper.getMainLooper());

        // Comes last, so subclasses look up their own views after the layout and the shared views
        // exist.
        onFindViewById();
    }

    /**
     * Only hides the progress bar, and only if a subclass assigned one.
     */
    public void resetViewState() {
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
    }

    /**
     * 更新视图显示效果
     *
     * @param message
     */
    public void updateView(ChatMessage message) {
        // Creates the status callback if setUpView has not done so yet, then hands the message to
        // the subclass's onViewUpdate hook.
        if (chatCallback == null) {
            chatCallback = new EaseChatCallback();
        }

        onViewUpdate(message);
    }


    /**
     * 初始化视图
     *
     * @param message
     * @param position
     * @param itemClickListener
     * @param itemActionCallback 事件监听处理
     */
    public void setUpView(ChatMessage message, int position, MessageListItemClickListener itemClickListener, EaseChatRowActionCallback itemActionCallback) {
        // The fields are stored first because setUpBaseView and the click listeners read message
        // and position.
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.itemActionCallback = itemActionCallback;
        setUpBaseView();
        onSetUpView();
        // Listeners are wired last and read the fields only when clicked, so a reused row rebinds
        // simply by calling setUpView again.
        setClickListener();
    }

    private void setUpBaseView() {
        // 设置时间戳
        if (timeStampView != null) {
            setTimestamp(this.timeStampView);
        }
        // 设置用户名与头像
        if (userAvatarView != null && usernickView != null) {
            setAvatarAndNick();
        }
    }

    public boolean isSender() {
        return isSender;
    }

    /**
     * 设置用户名与头像
     */
    protected void setAvatarAndNick() {
        // Received rows (showSenderType false) show a fixed label picked by ChatActivity.voice:
        // exactly 0.0 gives avatar C and nick CHAT followed by ChatActivity.version, and any other
        // value gives V and Voice.
        if (!showSenderType) {
            if (ChatActivity.voice == 0.0) {
                userAvatarView.setText("C");
                usernickView.setText("CHAT " + ChatActivity.version);
            } else {
                userAvatarView.setText("V");
                usernickView.setText("Voice");
            }
        } else {
            // Sent rows use the current user's name with its first character as the avatar; for
            // example Ann gives avatar A and nick Ann, while an empty or null name falls back to M
            // and MY.
            String name = UserBiz.get().getName();
            if (!TextUtils.isEmpty(name) && name.length() > 0) {
                userAvatarView.setText(name.substring(0, 1));
                usernickView.setText(name);
            } else {
                userAvatarView.setText("M");
                usernickView.setText("MY");
            }
        }
    }

    /**
     * 设置时间戳
     */
    protected void setTimestamp(TextView timestamp) {
        // Does nothing without an adapter, leaving the timestamp view as the layout defined it.
        if (adapter != null) {
            // The first row always shows its creation time.
            if (position == 0) {
                timestamp.setText(DateUtils.getTimestampString(getContext(), this.message.getBody().getCreationTime()));
                timestamp.setVisibility(View.VISIBLE);
            } else {
                ChatMessage prevMessage = null;
                // Only a BaseAdapter can supply the previous message; with any other adapter
                // prevMessage stays null, so the time is shown.
                if (adapter instanceof BaseAdapter) {
                    prevMessage = (ChatMessage) ((BaseAdapter) adapter).getItem(position - 1);
                }
                // The stamp is hidden when DateUtils.isCloseEnough judges this message's creation
                // time close to the previous one's, so a run of close messages shows a single
                // stamp.
                if (prevMessage != null && DateUtils.isCloseEnough(this.message.getBody().getCreationTime().getTime(), prevMessage.getBody().getCreationTime().getTime())) {
                    timestamp.setVisibility(View.GONE);
                } else {
                    timestamp.setText(DateUtils.getTimestampString(getContext(), this.message.getBody().getCreationTime()));
                    timestamp.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Follows the same rule as the adapter-based variant, but the caller passes the previous
     * message. position must already be set by setUpView, and a null previous message at a
     * non-zero position shows the time.
     */
    public void setTimestamp(ChatMessage previousMessage) {
        if (timeStampView == null) {
            return;
        }

        if (position == 0) {
            timeStampView.setText(DateUtils.getTimestampString(getContext(), this.message.getBody().getCreationTime()));
            timeStampView.setVisibility(View.VISIBLE);
        } else {
            if (previousMessage != null && DateUtils.isCloseEnough(this.message.getBody().getCreationTime().getTime(), previousMessage.getBody().getCreationTime().getTime())) {
                timeStampView.setVisibility(View.GONE);
            } else {
                timeStampView.setText(DateUtils.getTimestampString(getContext(), this.message.getBody().getCreationTime()));
                timeStampView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 重新发送点击
     *
     * @param view
     */
    public void setResendClick(View view) {
        // Each forwarder passes this row's position and does nothing until setUpView has supplied
        // a callback.
        if (itemActionCallback != null) {
            itemActionCallback.onResendClick(view, position);
        }
    }

    public void setLoadingCompleted(String changedStr) {
        if (itemActionCallback != null) {
            itemActionCallback.onLoadingCompleted(changedStr, position);
        }
    }

    public void setLoading() {
        if (itemActionCallback != null) {
            itemActionCallback.onLoading(position);
        }
    }

    public void setSearch() {
        if (itemActionCallback != null) {
            itemActionCallback.onSearch(position);
        }
    }

    public void setReissueClick(View view) {
        if (itemActionCallback != null) {
            itemActionCallback.setReissueClick(view, position);
        }
    }
   public void setMp3Click(View view) {
        if (itemActionCallback != null) {
            itemActionCallback.setMp3Click(view, position);
        }
    }
    public void setBubbleLongClick(View view) {
        if (itemActionCallback != null) {
            itemActionCallback.onBubbleLongClick(view, position);
        }
    }

    /**
     * 标签点击
     *
     * @param view
     * @param label
     */
    public void setLabelItemClick(View view, String label) {
        if (itemActionCallback != null) {
            itemActionCallback.onLabelItemClick(view, position, label);
        }
    }


    /**
     * 设置监听
     */
    private void setClickListener() {
        // A new callback replaces any that updateView created, each time the row is set up.
        chatCallback = new EaseChatCallback();

        if (bubbleLayout != null) {
            //设置点击
            bubbleLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item listener gets the first chance: returning true consumes the click,
                    // and otherwise the action callback handles it.
                    if ((itemClickListener != null && itemClickListener.onBubbleClick(message))) {
                        return;
                    } else if (itemActionCallback != null) {
                        itemActionCallback.onBubbleClick(message);
                    }
                }
            });
            // 设置长按监听
            bubbleLayout.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        // The listener's result decides whether the long press is consumed;
                        // without a listener it is not.
                        return itemClickListener.onBubbleLongClick(v, position);
                    }
                    return false;
                }
            });
        }

        if (userAvatarView != null) {
            // 设置用户头像点击监听
            userAvatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Sent rows report the fixed label 用户, and received rows an empty string.
                        if (message.getDirect() == ChatMessage.Direct.SEND) {
                            itemClickListener.onUserAvatarClick("用户");
                        } else {
                            itemClickListener.onUserAvatarClick("");
                        }
                    }
                }
            });
            // 用户头像长按监听
            userAvatarView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        if (message.getDirect() == ChatMessage.Direct.SEND) {
                            itemClickListener.onUserAvatarClick("用户");
                        } else {
                            itemClickListener.onUserAvatarClick("");
                        }
                        // Consumes the long press whenever a listener exists, so no ordinary click
                        // follows it.
                        return true;
                    }
                    return false;
                }
            });
        }

    }

    /**
     * Must inflate the row layout into this view; it runs before any view lookup.
     */
    protected abstract void onInflateView();

    /**
     * Runs after the shared views are found; subclasses assign their own view fields here.
     */
    protected abstract void onFindViewById();

    /**
     * 设置布局具体信息
     */
    protected abstract void onSetUpView();

    /**
     * 设置布局显示样式
     */
    protected void setLayoutStyle() {

    }


    /**
     * Called by updateView once the status callback exists; by default it does nothing.
     */
    protected void onViewUpdate(ChatMessage msg) {
    }

    protected void onMessageCreate() {
    }

    /**
     * This hook and the two below run on the main thread through EaseChatCallback, before the item
     * listener is told.
     */
    protected void onMessageSuccess() {
    }

    protected void onMessageError() {
    }

    protected void onMessageInProgress() {
    }

    /**
     * Row-level actions, most of them reported with the row's position; the instance is supplied
     * through setUpView.
     */
    public interface EaseChatRowActionCallback {
        void onResendClick(View view, int position);
        void setMp3Click(View view, int position);

        /**
         * 开启vip
         */
        void onOpenVip(View view);

        void setReissueClick(View view, int position);

        /**
         * 消息点击时
         *
         * @param message
         */
        void onBubbleClick(ChatMessage message);

        void onLoadingCompleted(String changedStr, int position);

        /**
         * 正在加载
         *
         * @param position
         */
        void onLoading(int position);

        /**
         * 搜索区间
         *
         * @param position
         */
        void onSearch(int position);

        /**
         * 消息长按
         *
         * @param view
         * @param position
         */
        void onBubbleLongClick(View view, int position);


        /**
         * 标签点击
         *
         * @param view
         * @param position
         * @param label
         */
        void onLabelItemClick(View view, int position, String label);

        /**
         * 视图移除时
         */
        void onDetachedFromWindow();

        /**
         * 刷新视图
         */
        default void refreshView() {

        }

    }

    /**
     * Each task reads message and itemClickListener when it runs, not when the status arrives, so
     * a rebind in between reports the newer message.
     */
    private class EaseChatCallback implements ChatCallBack {

        @Override
        public void onSuccess() {
            // Posted to the main looper so the subclass hook can touch views even when status
            // comes from a worker thread.
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    onMessageSuccess();
                    if (itemClickListener != null) {
                        itemClickListener.onMessageSuccess(message);
                    }
                }
            });
        }


        @Override
        public void onError(final int code, final String error) {
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    onMessageError();
                    if (itemClickListener != null) {
                        itemClickListener.onMessageError(message, code, error);
                    }
                }
            });
        }


        @Override
        public void onProgress(final int progress, String status) {
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    onMessageInProgress();
                    if (itemClickListener != null) {
                        itemClickListener.onMessageInProgress(message, progress);
                    }
                }
            });
        }
    }
}
