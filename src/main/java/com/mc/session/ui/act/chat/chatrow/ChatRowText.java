/*
 * Renders one text message row in the chat list, using the received or sent layout. A received
 * reply whose status is INPROGRESS is typed out by a TiaoZiUtil. On each later bind the typer is
 * fed only the newly arrived suffix, tracked through typedBody and mLastStr. A message in any
 * other status has its text shown at once, with clickable spans for a few fixed prompts. On
 * SUCCESS the audio control and suggested-question labels appear. Clicks on the bubble, spans,
 * labels and audio control go to ChatRow helpers, and the row highlight follows the static
 * ChatActivity.selPos.
 */
package com.mc.session.ui.act.chat.chatrow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.donkingliang.labels.LabelsView;
import com.mc.session.R;
import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.bean.chat.TextMessageBody;
import com.mc.session.ui.act.chat.ChatActivity;
import com.mc.session.utils.TiaoZiUtil;
import com.mp.common.utils.AppUtils;

import java.util.ArrayList;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

public class ChatRowText extends ChatRow {
    /**
     * Created on the first INPROGRESS bind of a message while the bubble is empty or shows another
     * message, then fed only the new suffix on later binds of that message.
     */
    TiaoZiUtil tiaoZiUtil = null;
    /** The body of the message tiaoZiUtil types. */
    private TextMessageBody typedBody;
    private TextView contentView;
    private ImageView idRetry;
    private ImageView imgProgress;
    private ImageView idMore;
    private ImageView idSearch;
    private LabelsView labels;
    private ImageView idMp3;
    private LinearLayoutCompat idMp3Ll;
    private PAGImageView pagView;
    /**
     * Message text already handed to tiaoZiUtil; its length is the offset where the next suffix
     * starts. It is reset to the full text whenever a new typer is made.
     */
    private String mLastStr = "";
    private LinearLayout llItem;
    private ImageView imgProgressPaly;

    public ChatRowText(Context context, ChatMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    public ChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // showSenderType picks the layout. onFindViewById reads the same ids from either layout,
        // and idSearch, idMp3, idRetry, idMore and pagView are used without null checks, so both
        // layouts must define them.
        inflater.inflate(
                !showSenderType ? R.layout.row_received_message : R.layout.row_send_message, this);
    }

    @Override
    protected void onFindViewById() {
        llItem = findViewById(R.id.ll_item);
        contentView = findViewById(R.id.tv_chatcontent);
        labels = findViewById(R.id.labels);
        imgProgress = findViewById(R.id.img_progress);
        idSearch = findViewById(R.id.id_search);
        imgProgressPaly = findViewById(R.id.img_progress_paly);
        // Only this view is null-checked; its frame animation starts as soon as it is found.
        if (imgProgressPaly != null) {
            AnimationDrawable ad = (AnimationDrawable) imgProgressPaly.getDrawable();
            if (ad != null) {
                ad.start();
            }
        }
        idRetry = findViewById(R.id.id_retry);
        idMore = findViewById(R.id.id_more);
        idMp3Ll = findViewById(R.id.id_mp3_ll);
        idMp3 = findViewById(R.id.id_mp3);
        pagView = findViewById(R.id.pag_view);

        // Every optional control starts hidden; only showBottomView brings back the audio icon and
        // PAG view.
        idSearch.setVisibility(View.GONE);
        idMp3.setVisibility(View.GONE);
        idRetry.setVisibility(View.GONE);
        idMore.setVisibility(View.GONE);
        pagView.setVisibility(View.GONE);
    }

    @Override
    public void onSetUpView() {
        // The cast assumes this row is bound only to text bodies; a null body leaves all views as
        // they were.
        TextMessageBody txtBody = ((TextMessageBody) this.message.getBody());
        if (txtBody != null) {
            // Labels are cleared before either branch, so labels from an earlier bind of this view
            // do not linger.
            labels.setVisibility(GONE);
            labels.setLabels(new ArrayList());
            if (!showSenderType) {
                receivedText(txtBody);
            } else {
                sendText(txtBody);
            }
        }
    }

    private void receivedText(TextMessageBody txtBody) {

        if (message.getStatus() == ChatMessage.Status.INPROGRESS) {
            // Typing continues only when the bubble already has text, a typer exists and typedBody
            // is the same object as this body (identity, not equality). A new body object goes to
            // the else branch even if its text is the same.
            if (!TextUtils.isEmpty(contentView.getText().toString()) && tiaoZiUtil != null && typedBody == txtBody) {
                // Only growth is fed: with mLastStr "Hel" and message "Hello", substring(3) passes
                // "lo" to addStr and mLastStr becomes "Hello". An equal or shorter message adds
                // nothing.
                if (mLastStr.length() < txtBody.getMessage().length()) {
                    String subText = txtBody.getMessage().substring(mLastStr.length());
                    tiaoZiUtil.addStr(subText);
                    mLastStr = txtBody.getMessage();
                }
            } else {
                // An empty bubble, no typer or another message starts a fresh typer over the whole
                // text at 40 ms per step.
                typedBody = txtBody;
                mLastStr = txtBody.getMessage();
                tiaoZiUtil = new TiaoZiUtil(contentView, txtBody.getMessage(), 40L);
            }
        } else {
            // Any other status replaces the text outright with the spanned version. tiaoZiUtil is
            // kept, so the listener below is still attached.
            SpannableStringBuilder spannableStringBuilder = getSpannableStringBuilder(txtBody);
            contentView.setText(spannableStringBuilder);
        }

        // One LinkMovementMethodMsg instance handles both link movement and raw touches, so taps
        // on the ClickableSpans from getSpannableStringBuilder reach their onClick.
        contentView.setMovementMethod(LinkMovementMethodMsg.getInstance());
        contentView.setOnTouchListener(LinkMovementMethodMsg.getInstance());


        // These must come after setMovementMethod, which makes the TextView focusable and
        // clickable again when given a movement method.
        contentView.setFocusable(false);
        contentView.setClickable(false);
        contentView.setLongClickable(false);

        // The listener is replaced on every bind while a typer exists. Each callback is posted to
        // the view's thread and reads the message status when it runs, so a message that reached
        // SUCCESS during typing gets its bottom bar when typing ends.
        if (tiaoZiUtil != null) {
            tiaoZiUtil.setTextAnimationListener(new TiaoZiUtil.OnTextPrintListener() {
                @Override
                public void loadingCompleted(String s) {
                    post(() -> {
                        if (message.getStatus() == ChatMessage.Status.SUCCESS) {
                            showBottomView();
                        } else {
                            hideBottomView();
                        }
                        setLoadingCompleted(s);
                    });
                }

                @Override
                public void loading() {
                    post(() -> {
                        // Until the typer has produced any text, the spinner stands in for the
                        // empty bubble.
                        if (TextUtils.isEmpty(contentView.getText().toString())) {
                            imgProgress.setVisibility(VISIBLE);
                            contentView.setVisibility(GONE);
                        } else {
                            imgProgress.setVisibility(GONE);
                            contentView.setVisibility(VISIBLE);
                        }
                        setLoading();
                    });
                }
            });
        }


        // The same empty-text rule as in loading(), applied at once for this bind.
        if (TextUtils.isEmpty(contentView.getText().toString())) {
            imgProgress.setVisibility(VISIBLE);
            contentView.setVisibility(GONE);
        } else {
            imgProgress.setVisibility(GONE);
            contentView.setVisibility(VISIBLE);
        }
        AnimationDrawable ad = (AnimationDrawable) imgProgress.getDrawable();
        if (ad != null) {
            ad.start();
        }
        // SUCCESS overrides the rule above: the text view is shown even if it is empty, and the
        // spinner is hidden.
        if (message.getStatus() == ChatMessage.Status.SUCCESS) {
            showBottomView();
            imgProgress.setVisibility(GONE);
            contentView.setVisibility(VISIBLE);

            // A null recQuestion hides the labels. Otherwise each label's text is the item itself,
            // and a click passes its string to setLabelItemClick.
            if (txtBody.getRecQuestion() != null) {
                labels.setVisibility(VISIBLE);
                labels.setLabels(txtBody.getRecQuestion(), (label, position, data) -> data);
                labels.setOnLabelClickListener((label, data, i) ->
                        setLabelItemClick(label, data.toString()));
            } else {
                labels.setVisibility(GONE);
            }
            // playType 1 loads the PAG asset and plays it, and 2 hides the PAG view and runs
            // imgProgressPaly's frame animation instead. Any other value loads the same asset but
            // leaves it paused, with a different icon.
            if (txtBody.getPlayType() == 1) {
                idMp3.setImageDrawable(AppUtils.getResources().getDrawable(R.drawable.icon_message_pa));
                PAGFile pagFile = PAGFile.Load(AppUtils.getResources().getAssets(), "paly_start.pag");
                pagView.setVisibility(VISIBLE);
                imgProgressPaly.setVisibility(GONE);
                pagView.setComposition(pagFile);
                pagView.setBackground(AppUtils.getResources().getDrawable(R.drawable.paly_start_1));
                pagView.setRepeatCount(-1);
                pagView.play();
            } else if (txtBody.getPlayType() == 2) {
                pagView.setVisibility(View.GONE);
                imgProgressPaly.setVisibility(VISIBLE);
                AnimationDrawable ad1 = (AnimationDrawable) imgProgressPaly.getDrawable();
                if (ad1 != null) {
                    ad1.start();
                }
            } else {
                idMp3.setImageDrawable(AppUtils.getResources().getDrawable(R.drawable.icon_message_media_act));
                PAGFile pagFile1 = PAGFile.Load(AppUtils.getResources().getAssets(), "paly_start.pag");
                pagView.setVisibility(VISIBLE);
                imgProgressPaly.setVisibility(GONE);
                pagView.setComposition(pagFile1);
                pagView.setRepeatCount(-1);
                pagView.setBackground(AppUtils.getResources().getDrawable(R.drawable.paly_start_1));
                pagView.pause();
            }
        } else {
            hideBottomView();
        }
        // selPos -1 means no row is selected; otherwise only the row whose position equals selPos
        // gets the highlighted background.
        if (ChatActivity.selPos != -1) {
            if (ChatActivity.selPos == position) {
                llItem.setBackground(AppUtils.getResources().getDrawable(R.drawable.chat_txt_item_bg_true));
            } else {
                llItem.setBackground(AppUtils.getResources().getDrawable(R.drawable.chat_txt_item_bg_false));
            }
        } else {
            llItem.setBackground(AppUtils.getResources().getDrawable(R.drawable.chat_txt_item_bg_false));
        }

        // A plain click on the bubble goes to setBubbleLongClick. setOnClickListener also makes
        // the view clickable again after it was set false above.
        contentView.setOnClickListener(v -> setBubbleLongClick(v));

        idMp3Ll.setOnClickListener(view -> {
            // Clicks on the audio control are ignored while the message has no text yet.
            if (TextUtils.isEmpty(txtBody.getMessage())) {
                return;
            }
            setMp3Click(view);
        });

    }

    private void sendText(TextMessageBody txtBody) {
        // Sent messages get their text directly, with no typer, spans or bottom bar.
        contentView.setText(txtBody.getMessage());
        labels.setVisibility(GONE);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // A long press copies the text. Returning false leaves the long click unconsumed, so other
        // long-click handling still runs.
        contentView.setOnLongClickListener(view -> {
            AppUtils.clipboard(txtBody.getMessage());
            return false;
        });
    }


    /**
     * Retry, more and search stay hidden in both states; only the audio icon and PAG view are
     * toggled.
     */
    private void showBottomView() {
        idMore.setVisibility(GONE);
        idRetry.setVisibility(GONE);
        idSearch.setVisibility(GONE);

        idMp3.setVisibility(VISIBLE);
        pagView.setVisibility(VISIBLE);

    }

    private void hideBottomView() {
        idMore.setVisibility(GONE);
        idRetry.setVisibility(GONE);
        idSearch.setVisibility(GONE);

        idMp3.setVisibility(GONE);
        pagView.setVisibility(GONE);
    }

    /**
     * 富文本
     */
    private SpannableStringBuilder getSpannableStringBuilder(TextMessageBody txtBody) {
        // Spans are added only when the whole message equals one of four fixed texts, so any extra
        // character leaves it plain.
        SpannableStringBuilder builder = new SpannableStringBuilder(txtBody.getMessage());

        if ("当前网络问题，请重试".equals(builder.toString())
                || "超过访问次数，请重试".equals(builder.toString())) {
            // 重试
            if (builder.toString().lastIndexOf("重试") < builder.toString().lastIndexOf("重试") + 2) {

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        setResendClick(widget);
                    }
                };
                // The click span covers the last occurrence of the two-character keyword: start is
                // its lastIndexOf, and end adds its length of 2. The colour span repeats the same
                // range.
                int start = builder.toString().lastIndexOf("重试");
                int end = builder.toString().lastIndexOf("重试") + 2;
                builder.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#00C475")), builder.toString().lastIndexOf("重试"), builder.toString().lastIndexOf("重试") + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

        } else if ("您的提问次数已经用完啦，您可以开通会员享受无限提问权益哦~".equals(builder.toString())
                || "您的会员已经到期，您可以开通会员享受无限提问权益哦~".equals(builder.toString())) {
            // 开通会员
            if (builder.toString().contains("开通会员")) {
                // Same scheme with the four-character keyword; the click reaches
                // itemActionCallback.onOpenVip only when a callback is set.
                int start = builder.toString().lastIndexOf("开通会员");
                int end = builder.toString().lastIndexOf("开通会员") + 4;
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (itemActionCallback != null) {
                            itemActionCallback.onOpenVip(widget);
                        }
                    }
                };
                builder.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#00C475")), builder.toString().lastIndexOf("开通会员"), builder.toString().lastIndexOf("开通会员") + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 分享文字
     */
    private void shareText(String message) {
        // Sends the string as plain text through a system chooser started from the row's context.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain"); // 纯文本
        intent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * These status hooks do nothing here; receivedText reads the status from message on every bind
     * instead, and only onMessageError defers to ChatRow.
     */
    @Override
    protected void onMessageSuccess() {

    }

    @Override
    protected void onMessageError() {
        super.onMessageError();
    }

    @Override
    protected void onMessageInProgress() {

    }

    @Override
    protected void onMessageCreate() {

    }


}
