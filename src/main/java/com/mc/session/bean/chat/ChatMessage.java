/*
 * Models a chat message as a type, direction, status and body, and converts it to and from the
 * ChatBean rows stored through RoomHelper. The text factories build a TextMessageBody and can save
 * it at once. The update methods later look that row up by the body id and rewrite its status,
 * text or mp3 URLs. Reading rows back goes through chatBeanToChatMessage, which rebuilds messages
 * without saving them again. The static strings hold default opening and welcome texts and their
 * audio URLs, as a plain set and a FORU set.
 */
package com.mc.session.bean.chat;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.ChatBean;
import com.mp.common.utils.GSON;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatMessage {
    /**
     * These defaults are public and not final, so any code may replace them at run time.
     */
    public static String OPEN_TXT="AI Chat：您的智能语言伙伴\n\n🚀 无与伦比的对话体验： AI Chat不仅是聊天工具，更是语言专家。探索深奥话题、获得创意灵感，一键引爆引人入胜的对话。\n\n💡 激发创造力： AI Chat助您突破思维边界，提供新观点和解决方案，成为您的创造力加速器。\n\n🤖 个性化定制： 定制您的AI助手，了解您的喜好，打造专属对话体验。\n\n🔐 安全保障： AI Chat注重您的隐私，所有对话加密处理，确保信息安全。\n\n开启AI之旅，AI Chat将陪伴您在语言的奇妙海洋中畅游，为您打开思维的大门。🌐✨";
    public static String WELCOME_MESSAGE="🌟 AI Chat问候您！ 提出问题或分享想法，让我们开始有趣的对话吧！💬✨";
    public static String OPEN_TXT_FORU="🚀 卓越的智能表现： ChatAi-4.0在语言理解和生成方面迈出了巨大的一步。它不仅能够准确理解您的需求，而且能够以前所未有的深度和逻辑生成回应，让您的交流更加自然和流畅。\r\n🌐 更广泛的知识领域：ChatAi-4.0拥有更全面的领域专业知识，无论您是在探讨科学、技术、医学还是艺术，它都能为您提供更详尽、准确的信息支持。\r\n🎨 创造性无限： ChatAi-4.0不仅是一款强大的工具，更是您创造性思维的助手。它能够产生富有创意的文本，为您的项目、创作和想法注入新的灵感。\r\n🌈 个性化定制： ChatAi-4.0能够更好地适应您的口吻、偏好和需求，提供一流的个性化体验。无需复杂的设置，它就能理解并满足您的期望。\r\n🚄 高效的学习能力： ChatAi-4.0具备即时学习的能力，随着时间推移，它会更好地理解您的喜好，使得每一次互动都更为智能和贴心。";
    public static String WELCOME_MESSAGE_FORU="🚀 迈入全新的智能时代！欢迎来到Chat-4，超越Chat-3.5的前沿智慧。不妨提出问题或分享您的想法，开启更强大、更智能的对话之旅吧！💡💬✨";
    public static String OPEN_MP3_URL = "https://media.example/video/baf50db3e1e483b701785b423454f1d8.mp3";
    public static String WELCOME_MP3_URL = "https://media.example/video/2f52c4daab94492ae5d54bf617e4c12f.mp3";

    public static String OPEN_FORU_MP3_URL = "https://media.example/video/3eac46d68ada3065a85539dab280459f.mp3";
    public static String WELCOME_FORU_MP3_URL = "https://media.example/video/8be0dd65e2787c689129eab0008cfd39.mp3";

    public enum Type {
        TXT,
        IMAGE,
        VIDEO,
        VOICE
    }

    /**
     * Stored as 1 for SEND and 2 for RECEIVE; on reading, any value other than 1 becomes RECEIVE.
     */
    public enum Direct {
        SEND,
        RECEIVE
    }

    /**
     * Stored as SUCCESS 1, FAIL 2, INPROGRESS 3, CREATE 4; on reading, only 1 becomes SUCCESS and
     * every other code becomes FAIL.
     */
    public enum Status {
        SUCCESS,
        FAIL,
        INPROGRESS,
        CREATE
    }

    Type type;
    Direct direct;
    /**
     * Starts false and is not written to ChatBean by saveTextMessage, so it is lost when a message
     * is rebuilt from storage.
     */
    public boolean isListened = false;
    Status status;

    /**
     * Outgoing messages start as SUCCESS and are stored with status 1; incoming ones start as
     * CREATE and are stored with 4.
     */
    private static ChatMessage createSendMessage(Type type) {
        return new ChatMessage(type, Direct.SEND, ChatMessage.Status.SUCCESS);
    }


    private static ChatMessage createReceiveMessage(Type type) {
        return new ChatMessage(type, Direct.RECEIVE, Status.CREATE);
    }

    public static ChatMessage createTextSendMessage(String message, long sessionId) {
        return createTextMessage(message, Direct.SEND, sessionId,true);
    }

    /**
     * Passes an empty list, so the body's messageMp3Urls stays null.
     */
    public static ChatMessage createTextReceiveMessage(String message, long sessionId) {
        return createTextReceiveMessage(message, sessionId,new ArrayList<>());
    }

    public static ChatMessage createTextReceiveMessage(String message, long sessionId,List<String> messageMp3Urls) {
        return createTextMessage(message, Direct.RECEIVE, sessionId,true, messageMp3Urls);
    }

    public static ChatMessage createTextMessage(String message, Direct direct, long sessionId, boolean needsave) {
        return createTextMessage(message,direct,sessionId,needsave,new ArrayList<>());
    }
    /**
     * TextMessageBody's constructor already sets a creation time and an id; for SEND messages the
     * creation time is set again here, and for every message playType is reset to 0.
     */
    public static ChatMessage createTextMessage(String message, Direct direct, long sessionId, boolean needsave,List<String> messageMp3Urls) {
        ChatMessage.Type type = Type.TXT;
        TextMessageBody body = new TextMessageBody(message);
        ChatMessage msg;
        if (direct == ChatMessage.Direct.SEND) {
            msg = createSendMessage(type);
            body.setCreationTime(new Date());
        } else {
            msg = createReceiveMessage(type);
        }
        // A null or empty list leaves messageMp3Urls null instead of storing an empty JSON array.
        if (messageMp3Urls != null && messageMp3Urls.size()>0)
        {
            body.setMessageMp3Urls(GSON.toJson(messageMp3Urls));
        }
        body.setPlayType(0);
        msg.setBody(body);

        // a session id of -1 means the message is not stored
        if (needsave && sessionId != -1l) {
            // The save is asynchronous and its callbacks ignore the outcome, so the message is
            // returned before its row is written, and even if the write fails.
            saveTextMessage(msg, sessionId);
        }


        return msg;
    }

    /**
     * Stores the message as type 1 (text), with the body id as cid; updateTextMessage and
     * updateMessageMp3Urls later find the row by that cid. The cast below requires a
     * TextMessageBody.
     */
    private static void saveTextMessage(ChatMessage message, long sessionId) {
        if (message == null) {
            return;
        }

        ChatBean bean = new ChatBean();
        bean.setType(1);
        bean.setDirect(message.getDirect() == Direct.SEND ? 1 : 2);
        // Each branch below assigns a value, so 2 is never kept; a null status falls to the else
        // and is stored as 1.
        int statusType = 2;
        if (message.getStatus() == Status.SUCCESS) {
            statusType = 1;
        } else if (message.getStatus() == Status.FAIL) {
            statusType = 2;
        } else if (message.getStatus() == Status.INPROGRESS) {
            statusType = 3;
        } else if (message.getStatus() == Status.CREATE) {
            statusType = 4;
        } else {
            statusType = 1;
        }
        bean.setStatus(statusType);
        bean.setSid(sessionId);
        TextMessageBody body = (TextMessageBody) message.getBody();
        bean.setMessage(body.getMessage());
        bean.setMessageMp3Urls(body.getMessageMp3Urls());
        bean.setCid(body.getId());
        // Tags the row with the current user's id from UserBiz.
        bean.setUid(UserBiz.get().getUserid());
        bean.setCreationTime(body.getCreationTime());
        RoomHelper.get().saveChat(new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, bean);
    }

    /**
     * Reads the stored row by body id, copies in the body's current JSON URL string and writes the
     * row back. Both steps are asynchronous, and a failure in either is only logged.
     */
    public static void updateMessageMp3Urls(ChatMessage message) {
        RoomHelper.get().getChat(message.getBody().getId(), new ICallback<ChatBean>() {
            @Override
            public void onSuccess(ChatBean data) {
                data.setMessageMp3Urls(((TextMessageBody) message.getBody()).getMessageMp3Urls());
                RoomHelper.get().updateChat(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Log.e("TAG", "onFailure: " + e);
                    }
                }, data);
            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("TAG", "onFailure: " + e);
            }
        });
    }

    /**
     * Does the same read-then-write as updateMessageMp3Urls but refreshes the status code and the
     * text. Its status mapping matches saveTextMessage, so both methods write the same codes.
     */
    public static void updateTextMessage(ChatMessage message) {
        RoomHelper.get().getChat(message.getBody().getId(), new ICallback<ChatBean>() {
            @Override
            public void onSuccess(ChatBean data) {
                int statusType = 2;
                if (message.getStatus() == Status.SUCCESS) {
                    statusType = 1;
                } else if (message.getStatus() == Status.FAIL) {
                    statusType = 2;
                } else if (message.getStatus() == Status.INPROGRESS) {
                    statusType = 3;
                } else if (message.getStatus() == Status.CREATE) {
                    statusType = 4;
                } else {
                    statusType = 1;
                }

                data.setStatus(statusType);
                data.setMessage(((TextMessageBody) message.getBody()).getMessage());
                RoomHelper.get().updateChat(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Log.e("TAG", "onFailure: " + e);
                    }
                }, data);
            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("TAG", "onFailure: " + e);
            }
        });
    }

    MessageBody body;

    /**
     * Converts rows in order; a non-text row becomes a null entry rather than being skipped, and a
     * null list throws at size().
     */
    public static List<ChatMessage> chatBeanToChatMessage(List<ChatBean> list) {
        List<ChatMessage> cList = new ArrayList<>();
        if (list.size() > 0) {
            for (ChatBean item : list) {
                cList.add(chatBeanToChatMessage(item));
            }
        }
        return cList;
    }

    /**
     * Only type 1 rows are rebuilt; any other type gives null.
     */
    public static ChatMessage chatBeanToChatMessage(ChatBean bean) {
        if (bean.getType() == 1) {
            return chatBeanToTextMessage(bean);
        }
        return null;
    }


    /**
     * Rebuilds the message without saving it, then replaces the fresh creation time and id with
     * the row's values so that later updates find the same cid.
     */
    public static ChatMessage chatBeanToTextMessage(ChatBean bean) {
        ChatMessage message;
        if (bean.getDirect() == 1) {
            message = chatBeanToTextSendMessage(bean.getMessage(), bean.getSid());
        } else {
            message = chatBeanToTextReceiveMessage(bean.getMessage(), bean.getSid(),bean.getMessageMp3Urls());
        }

        MessageBody body = message.getBody();

        body.setCreationTime(bean.getCreationTime());
        body.setId(bean.getCid());
        // Example: a stored 3 (INPROGRESS) or 4 (CREATE) comes back as FAIL, because only 1 maps
        // to SUCCESS.
        if (bean.getStatus() == 1) {
            message.setStatus(Status.SUCCESS);
        } else {
            message.setStatus(Status.FAIL);
        }

        message.setBody(body);
        return message;
    }

    public static ChatMessage chatBeanToTextSendMessage(String message, long sessionId) {
        return createTextMessage(message, Direct.SEND, sessionId, false);
    }

    /**
     * Parses the stored JSON string back into a list; for null or empty input the list stays
     * empty, so the rebuilt body's messageMp3Urls stays null.
     */
    public static ChatMessage chatBeanToTextReceiveMessage(String message, long sessionId,String messageMp3Urls) {
        List<String> urlList = new ArrayList<>();
        if (!TextUtils.isEmpty(messageMp3Urls))
        {
            java.lang.reflect.Type listType = new TypeToken<List<String>>(){}.getType();
            urlList = GSON.fromJson(messageMp3Urls, listType);
        }

        return createTextMessage(message, Direct.RECEIVE, sessionId, false,urlList);
    }

    /**
     * Returns null for a null or empty string instead of parsing it.
     */
    public static Uri formatInUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        return Uri.parse(uri);
    }
    public ChatMessage() {
    }

    public ChatMessage(Type type, Direct direct, Status status) {
        this.type = type;
        this.direct = direct;
        this.status = status;
    }

    public void setBody(MessageBody body) {
        this.body = body;
    }

    public MessageBody getBody() {
        return this.body;
    }

    public Type getType() {
        return this.type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Direct getDirect() {
        return this.direct;
    }

    public void setDirect(Direct direct) {
        this.direct = direct;
    }

    public boolean isListened() {
        return isListened;
    }

    public void setListened(boolean listened) {
        isListened = listened;
    }

    public Status getStatus() {
        return this.status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
