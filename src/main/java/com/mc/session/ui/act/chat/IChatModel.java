/*
 * Declares the chat screen's data operations; ChatModelImpl is the implementation the presenter
 * uses. The imported ICallback is the database one, used for paging and for session creation,
 * deletion and title changes. Methods naming com.mb.net.net.response.ICallback expect
 * network-style callbacks that fail with ApiException.
 */
package com.mc.session.ui.act.chat;

import androidx.lifecycle.LifecycleOwner;

import com.mc.session.bean.GptQuestionStyleBean;
import com.mc.session.bean.OwnAdBean;
import com.mc.session.bean.PostQuestionResultBean;
import com.mc.session.bean.QuestionResultBean;
import com.mc.session.bean.chat.ChatMessage;
import com.mp.common.bean.User;
import com.mp.common.db.ICallback;

import java.util.List;

public interface IChatModel {

    /**
     * Index is a page number; each page holds 10 messages in ChatModelImpl.
     */
    void findData(int index, long sessionId, ICallback<List<ChatMessage>> callback);

    void temporaryLogin(LifecycleOwner lifecycleOwner, com.mb.net.net.response.ICallback<User> callback);

    /**
     * Takes the network-style callback even though ChatModelImpl serves it from the database.
     */
    void updateDescribe(long sessionId, String describe, com.mb.net.net.response.ICallback<String> callback);

    void createSession(String title, double gptVersion, ICallback<Long> callback);

    void deleteSession(long sessionId, ICallback<String> callback);

    void updateTitle(long sessionId, String title, ICallback<String> callback);

    void gptTask(String question, double gptVersion, String oldQuestion, String title, long talkId, int answerType, LifecycleOwner owner, final com.mb.net.net.response.ICallback<PostQuestionResultBean> callback);

    void gptWrite(String taskId, String question, double gptVersion, int answerType, long talkId, LifecycleOwner owner, final com.mb.net.net.response.ICallback<QuestionResultBean> callback);

    void getGptQuestionStyle(LifecycleOwner lifecycleOwner, com.mb.net.net.response.ICallback<List<GptQuestionStyleBean>> callback);

    void getOwnAd(LifecycleOwner lifecycleOwner, com.mb.net.net.response.ICallback<List<OwnAdBean>> callback);
}
