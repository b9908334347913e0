/*
 * Declares the Retrofit endpoints for the community board: categories, paged post lists and post
 * details, replies, likes, deleting comments and posts, message lists and publishing, plus a token
 * fetch and a sign-in call that post under the user path. Each method is a POST returning an
 * Observable of JsonResult, obtained through Api.getCommunityApi. postMessages sends its
 * classifyId parameter under the form name type, so the annotation's field name, not the Java
 * parameter name, is what the server sees.
 */
package com.alrizo.yktsdk.network;

import com.norsarix.simgalibrary.http.JsonResult;
import com.alrizo.yktsdk.network.ResponseBean.GetClassifyBean;
import com.alrizo.yktsdk.network.ResponseBean.GetCommunityMessagesBean;
import com.alrizo.yktsdk.network.ResponseBean.PostDetailBean;
import com.alrizo.yktsdk.network.ResponseBean.PostListBean;
import com.alrizo.yktsdk.network.ResponseBean.TokenBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 社区相关
 */
public interface CommunityApi {

    /**
     * 获取分类
     */
    @POST("api/app/community/getClassify.json")
    Observable<JsonResult<GetClassifyBean>> getClassify();

    /**
     * 获取讨论列表
     */
    @FormUrlEncoded
    @POST("api/app/community/postArticleList.json")
    Observable<JsonResult<PostListBean>> postArticleList(@Field("pageNumber") int pageNumber,
                                                @Field("pageSize") int pageSize,
                                                @Field("classifyId") Long classifyId ,
                                                @Field("type") int type);

    /**
     * 获取讨论详情
     */
    @FormUrlEncoded
    @POST("api/app/community/postArticleView.json")
    Observable<JsonResult<PostDetailBean>> postArticleView(@Field("id")Long id);

    /**
     * 回复
     */
    @FormUrlEncoded
    @POST("api/app/community/replyArticle.json")
    Observable<JsonResult<Object>> replyArticle(@Field("id") Long id,
                                       @Field("content") String content,
                                       @Field("userId") Long userId);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("api/app/community/updateLike.json")
    Observable<JsonResult<Object>> updateLike(@Field("id") Long id,
                                     @Field("status") int status);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("api/app/community/deleteComment.json")
    Observable<JsonResult<Object>> deleteComment(@Field("id") Long id);

    /**
     * 获取分类消息列表
     */
    @FormUrlEncoded
    @POST("api/app/community/getCommunityMessages.json")
    Observable<JsonResult<GetCommunityMessagesBean>> getCommunityMessages(@Field("type") int type,
                                                                 @Field("pageNumber") int pageNumber,
                                                                 @Field("pageSize") int pageSize);

    /**
     * 删除聊天记录
     * @return
     */
    @POST("api/app/community/deleteCommunityMessages.json")
    Observable<JsonResult<Object>> deleteCommunityMessages();

    /**
     * 发布帖子
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/community/postMessages.json")
    Observable<JsonResult<Object>> postMessages(@Field("content") String inputText,
                                       @Field("imgs") String imgs,
                                       @Field("type") Long classifyId);

    @POST("api/app/user/getToken.json")
    Observable<JsonResult<TokenBean>> getToken();

    /**
     * id is a primitive long, so it is always sent, and a caller holding a Long must unbox it
     * first, where a null throws NullPointerException; deleteComment and postArticleView take Long
     * instead.
     */
    @FormUrlEncoded
    @POST("api/app/community/deletePostArticle.json")
    Observable<JsonResult<Object>> deletePostArticle(@Field("id") long id);

    /**
     * 签到
     * @return
     */
    @POST("api/app/user/userSignIn.json")
    Observable<JsonResult<Object>> userSignIn();

}
