/*
 * Declares the session feature's HTTP endpoints for Retrofit. Each one is a POST whose reply is
 * wrapped in BaseResponse and delivered as an RxJava 3 Observable that SessionManager passes to
 * RequestModel. Methods marked FormUrlEncoded send their Field parameters as a form body, and the
 * methods without parameters send no body.
 */
package com.mc.session.net;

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
import com.mp.common.net.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SessionService {

    /**
     * The token is sent as a form field in the body, not as a header. talkId and answer_type are
     * written as their decimal text.
     */
    @FormUrlEncoded
    @POST("/api/v2/gpt_task")
    Observable<BaseResponse<PostQuestionResultBean>> gptTask(@Field("question") String question,
                                                             @Field("gptVersion") String gptVersion,
                                                             @Field("oldQuestion") String oldQuestion,
                                                             @Field("title") String title,
                                                             @Field("talkId") long talkId,
                                                             @Field("answer_type") int answerType,
                                                             @Field("token") String token);

    /**
     * The field names mix snake_case (task_id, answer_type) with camelCase (gptVersion, talkId).
     * They must match what the server reads exactly.
     */
    @FormUrlEncoded
    @POST("/api/v2/gpt_write")
    Observable<BaseResponse<QuestionResultBean>> gptWrite(@Field("task_id") String task_id,
                                                          @Field("question") String question,
                                                          @Field("gptVersion") String gptVersion,
                                                          @Field("answer_type") int answerType,
                                                          @Field("talkId") long talkId,
                                                          @Field("token") String token);

    /**
     * Carries no FormUrlEncoded, because Retrofit rejects a form-encoded method that has no Field
     * parameter.
     */
    @POST("/api/v2/get_common_aq")
    Observable<BaseResponse<List<CommonQuestionBean>>> getCommonQuestion();

    @FormUrlEncoded
    @POST("/api/v2/get_welcome")
    Observable<BaseResponse<WelcomeBean>> getWelcome(@Field("productNum") String productNum);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path. The
     * other endpoints start at the host root.
     */
    @FormUrlEncoded
    @POST("api/v2/get_tag_list")
    Observable<BaseResponse<List<TagBean>>> getTagList(@Field("productNum") String productNum);

    @POST("/api/v1/get_ali_token")
    Observable<BaseResponse<AliTokenBean>> get_ali_token();

    @FormUrlEncoded
    @POST("/api/v2/find_order")
    Observable<BaseResponse<FindOrderBean>> findOrder(@Field("orderNo") String orderNo);

    /**
     * The double is converted with toString, so 3.5 is sent as "3.5".
     */
    @FormUrlEncoded
    @POST("/api/v2/get_gpt_version_list")
    Observable<BaseResponse<List<ReissueVersionBean>>> gptVersionList(@Field("gptVersion") double gptVersion);

    @POST("/api/v2/get_gpt_question_style")
    Observable<BaseResponse<List<GptQuestionStyleBean>>> getGptQuestionStyle();

    @FormUrlEncoded
    @POST("/api/v2/tts")
    Observable<BaseResponse<ChatTtsBean>> getTts(@Field("text") String text);

    @FormUrlEncoded
    @POST("/api/v2/get_own_ad")
    Observable<BaseResponse<List<OwnAdBean>>> getOwnAd(@Field("type") int type);
}
