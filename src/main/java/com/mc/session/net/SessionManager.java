/*
 * Turns the Retrofit SessionService into callback-style calls. Each method builds the service
 * Observable and hands it to RequestModel.request together with a LifecycleOwner and an ICallback,
 * which receive the typed result. The service is created once per manager from RequestModel's
 * Retrofit instance. Only the two GPT calls add the user token from UserBiz, and their doubles are
 * turned into strings with String.valueOf before sending.
 */
package com.mc.session.net;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.di.RequestModel;
import com.mb.net.net.response.ICallback;
import com.mc.session.bean.AliTokenBean;
import com.mc.session.bean.ChatTtsBean;
import com.mc.session.bean.CommonQuestionBean;
import com.mc.session.bean.GptQuestionStyleBean;
import com.mc.session.bean.OwnAdBean;
import com.mc.session.bean.PostQuestionResultBean;
import com.mc.session.bean.QuestionResultBean;
import com.mc.session.bean.ReissueVersionBean;
import com.mc.session.bean.TagBean;
import com.mc.session.bean.WelcomeBean;
import com.mp.common.bean.FindOrderBean;
import com.mp.common.biz.UserBiz;

import java.util.List;

public class SessionManager {
    // Service实例
    private final SessionService api =
            RequestModel.get().getRetrofit().create(SessionService.class);

    /**
     * The token is read anew on each call, so it always matches UserBiz at request time. A
     * gptVersion of 4.0 is sent as "4.0".
     */
    public void gptTask(String question, double gptVersion, String oldQuestion, String title,
                        long talkId, int answerType, LifecycleOwner owner,
                        ICallback<PostQuestionResultBean> callback) {
        String token = UserBiz.get().getToken();
        RequestModel.request(api.gptTask(question, String.valueOf(gptVersion), oldQuestion,title,
                talkId,answerType, token), owner, callback);
    }

    public void gptWrite(String taskId, String question, double gptVersion, int answerType, long talkId,
                         LifecycleOwner owner, ICallback<QuestionResultBean> callback) {
        String token = UserBiz.get().getToken();
        // Only an exact 0 is replaced, so the server gets "3.5" instead of "0.0". Any other value,
        // such as 4.0, goes through unchanged.
        if(gptVersion == 0) {
            gptVersion = 3.5;
        }
        RequestModel.request(api.gptWrite(taskId, question, String.valueOf(gptVersion),answerType,
                talkId, token), owner, callback);
    }

    public void getCommonQuestion(LifecycleOwner owner, ICallback<List<CommonQuestionBean>> callback) {
        RequestModel.request(api.getCommonQuestion(), owner, callback);
    }

    public void getWelcome(LifecycleOwner owner, ICallback<WelcomeBean> callback) {
        // Uses the same fixed product number as getTagList.
        RequestModel.request(api.getWelcome("0031"), owner, callback);
    }

    public void getTagList(LifecycleOwner owner, ICallback<List<TagBean>> callback) {
        RequestModel.request(api.getTagList("0031"), owner, callback);
    }

    public void getAliToken(LifecycleOwner owner, ICallback<AliTokenBean> callback) {
        RequestModel.request(api.get_ali_token(), owner, callback);
    }

    public void findOrder(String orderNo, LifecycleOwner owner, ICallback<FindOrderBean> callback) {
        RequestModel.request(api.findOrder(orderNo), owner, callback);
    }

    public void gptVersionList(double gptVersion, LifecycleOwner owner, ICallback<List<ReissueVersionBean>> callback) {
        // Unlike gptTask and gptWrite, the version stays a double here and Retrofit turns it into
        // text when building the form.
        RequestModel.request(api.gptVersionList(gptVersion), owner, callback);
    }

    public void getGptQuestionStyle(LifecycleOwner owner, ICallback<List<GptQuestionStyleBean>> callback) {
        RequestModel.request(api.getGptQuestionStyle(), owner, callback);
    }

    public void getTts(String text, int encoding, float speed, float pitch, LifecycleOwner owner, ICallback<ChatTtsBean> callback) {
        RequestModel.request(api.getTts(text), owner, callback);
    }

    public void getOwnAd(LifecycleOwner owner, ICallback<List<OwnAdBean>> callback) {
        // Always requests type 1.
        RequestModel.request(api.getOwnAd(1), owner, callback);
    }
}
