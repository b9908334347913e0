/*
 * Declares, for Retrofit, the HTTP endpoints behind sign-in, registration, passwords, profile,
 * wallet and points, recharge payments, challenges and WeChat binding; callers get an instance
 * from Api.getAccount and subscribe to the returned Observable to run a request. Every method is a
 * POST whose reply is decoded into JsonResult of the named bean, or of Object where no bean is
 * declared. Arguments go out as form fields: int and long values are always sent, while a null
 * Long or String is left out of the body. rechargeOrder and rechargewechatOrder post to the same
 * path and differ only in the bean the reply is parsed into.
 */
package com.alrizo.yktsdk.network;

import com.norsarix.simgalibrary.http.JsonResult;
import com.alrizo.yktsdk.network.ResponseBean.AccountOneKeyBean;
import com.alrizo.yktsdk.network.ResponseBean.AgreementBean;
import com.alrizo.yktsdk.network.ResponseBean.AlipayBean;
import com.alrizo.yktsdk.network.ResponseBean.AuditStatusBean;
import com.alrizo.yktsdk.network.ResponseBean.ChallengeBean;
import com.alrizo.yktsdk.network.ResponseBean.ChallengeDetailBean;
import com.alrizo.yktsdk.network.ResponseBean.GetGoodsViewBean;
import com.alrizo.yktsdk.network.ResponseBean.GetWalletBean;
import com.alrizo.yktsdk.network.ResponseBean.GoldTOIntBean;
import com.alrizo.yktsdk.network.ResponseBean.HaveTikuBean;
import com.alrizo.yktsdk.network.ResponseBean.IncostRecordBean;
import com.alrizo.yktsdk.network.ResponseBean.IntegralBalanceBean;
import com.alrizo.yktsdk.network.ResponseBean.IntegralDetailBean;
import com.alrizo.yktsdk.network.ResponseBean.IntegralShopBean;
import com.alrizo.yktsdk.network.ResponseBean.KeFuBean;
import com.alrizo.yktsdk.network.ResponseBean.MatchRecordBean;
import com.alrizo.yktsdk.network.ResponseBean.MsgByUserBean;
import com.alrizo.yktsdk.network.ResponseBean.OutcostRecordBean;
import com.alrizo.yktsdk.network.ResponseBean.PersonalCenterBean;
import com.alrizo.yktsdk.network.ResponseBean.PostListBean;
import com.alrizo.yktsdk.network.ResponseBean.PriceItemBean;
import com.alrizo.yktsdk.network.ResponseBean.ThirdAccountBean;
import com.alrizo.yktsdk.network.ResponseBean.UserInfoBean;
import com.alrizo.yktsdk.network.ResponseBean.VipDetailBean;
import com.alrizo.yktsdk.network.ResponseBean.WebViewBean;
import com.alrizo.yktsdk.network.ResponseBean.WechatPayBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 登录接口地址
 */
public interface AccountApi {

    /**
     * 根据账号获取验证码
     */
    @FormUrlEncoded
    @POST("api/app/auth/getCodeAndType.json")
    Observable<JsonResult<Object>> getCodeAndType(@Field("account") String account);


    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/app/auth/getCode.json")
    Observable<JsonResult<Object>> getCode(@Field("phone") String account);


    /**
     * 账号密码登录
     */
    @FormUrlEncoded
    @POST("api/app/auth/login.json")
    Observable<JsonResult<AccountOneKeyBean>> login(@Field("account") String account, @Field("password") String password);

    /**
     * 手机号 + 验证码登录
     */
    @FormUrlEncoded
    @POST("open/login/sdkRegist")
    Observable<JsonResult<AccountOneKeyBean>> registeredAccount(@Field("account") String account,
                                                 @Field("password") String password,
                                                 @Field("type") int type,
                                                 @Field("code") String code);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("api/app/auth/updatePassword.json")
    Observable<JsonResult<Object>> updatePassword(@Field("account") String account,
                                         @Field("newPassword") String newPassword,
                                         @Field("code") String code,
                                         @Field("type") int type);


    /**
     * 获取文章列表
     */
    @FormUrlEncoded
    @POST("api/app/user/getArticleList.json")
    Observable<JsonResult<KeFuBean>> getArticleList(@Field("pageNumber") int pageNumber,
                                           @Field("pageSize") int pageSize);


    /**
     * 获取文章
     */
    @FormUrlEncoded
    @POST("api/app/user/getArticle.json")
    Observable<JsonResult<WebViewBean>> getArticle(@Field("id") Long id);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("api/app/auth/loginForThird.json")
    Observable<JsonResult<ThirdAccountBean>> loginForThird(@Field("nickname") String nickname,
                                                  @Field("avatar") String avatar,
                                                  @Field("token") String token,
                                                  @Field("loginType") int loginType);

    /**
     * 第三方登录的手机号码验证
     */
    @FormUrlEncoded
    @POST("api/app/auth/getPhoneCodeByUser.json")
    Observable<JsonResult<Object>> getPhoneCodeByUser(@Field("phone") String phone);

    /**
     * 第三方登录的绑定
     */
    @FormUrlEncoded
    @POST("api/app/auth/bindCellPhone.json")
    Observable<JsonResult<AccountOneKeyBean>> bindCellPhone(@Field("token") String token,
                                             @Field("avatar") String avatar,
                                             @Field("nickname") String nickname,
                                             @Field("loginType") int loginType,
                                             @Field("code") String code,
                                             @Field("phone") String phone,
                                             @Field("password") String password,
                                             @Field("type") int type);


    /**
     * 注册，绑定账号
     */
    @FormUrlEncoded
    @POST("api/app/auth/registeredAccount.json")
    Observable<JsonResult<AccountOneKeyBean>> registeredAndBindAccount(@Field("clientPhone") String clientPhone,
                                             @Field("code") String code,
                                             @Field("password") String password);

    /**
     * 协议地址
     */
    @POST("api/app/auth/agreement.json")
    Observable<JsonResult<AgreementBean>> agreement();

    /**
     * 用户登出
     */
    @POST("api/app/auth/logout.json")
    Observable<JsonResult<Object>> logout();

    ///----------------------------------------用户相关接口----------------------------

    /**
     * 实名认证审核
     */
    @FormUrlEncoded
    @POST("api/app/user/auditUser.json")
    Observable<JsonResult<Object>> auditUser(@Field("cardFront") String cardFront,
                                    @Field("cardBack") String cardBack,
                                    @Field("cardNo") String cardNo,
                                    @Field("realName") String realName);

    /**
     * 获取金币换算比例
     */
    @POST("api/app/user/getMoneyRatio.json")
        Observable<JsonResult<GoldTOIntBean>> getMoneyRatio();


    /**
     * 金币兑换为积分
     */
    @FormUrlEncoded
    @POST("api/app/user/coinsToIntegral.json")
    Observable<JsonResult<Object>> coinsToIntegral(@Field("integral")String integral, @Field("goldCoin") String goldCoin);

    /**
     * 获取我的消息
     */
    @FormUrlEncoded
    @POST("api/app/user/getMsgByUser.json")
    Observable<JsonResult<MsgByUserBean>> getMsgByUser(@Field("pageSize") int pageSize,
                                              @Field("pageNumber") int pageNumber);

    /**
     * 获取收益记录
     */
    @FormUrlEncoded
    @POST("api/app/user/getIncomeGoldCoinList.json")
    Observable<JsonResult<IncostRecordBean>> getIncomeGoldCoinList(@Field("pageNumber") int pageNumber,
                                                          @Field("pageSize") int pageSize);

    /**
     * 获取支出记录
     */
    @FormUrlEncoded
    @POST("api/app/user/getPayGoldCoinList.json")
    Observable<JsonResult<OutcostRecordBean>> getPayGoldCoinList(@Field("pageNumber") int pageNumber,
                                                          @Field("pageSize") int pageSize);

    /**
     * 我的钱包
     */
    @FormUrlEncoded
    @POST("api/app/user/getWallet.json")
    Observable<JsonResult<GetWalletBean>> getWallet(@Field("type") int type);

    /**
     * 积分详情
     * @return
     */
    @POST("api/app/user/getIntegralBalance.json")
    Observable<JsonResult<IntegralBalanceBean>> getIntegralBalance();

    /**
     * 充值信息列表
     * @param device
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/rechargePrice.json")
    Observable<JsonResult<List<PriceItemBean>>> rechargePrice(@Field("device") int device);


    /**
     * 魔卡界面
     * @return
     */
    @POST("api/app/user/memberView.json")
    Observable<JsonResult<VipDetailBean>> memberView();

    /**
     * 充值订单
     * @param id
     * @param device
     * @param payType
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/rechargeOrder.json")
    Observable<JsonResult<AlipayBean>> rechargeOrder(@Field("id") Long id,
                                            @Field("device") int device,
                                            @Field("payType") int payType);
    /**
     * 充值订单
     * @param id
     * @param device
     * @param payType
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/rechargeOrder.json")
    Observable<JsonResult<WechatPayBean>> rechargewechatOrder(@Field("id") Long id,
                                            @Field("device") int device,
                                            @Field("payType") int payType);
    /**
     * 购买魔卡
     * @param type
     * @param buyType
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/buyCard.json")
    Observable<JsonResult<Object>> buyCard(@Field("type") int type, @Field("buyType") int buyType);

    /**
     * 个人中心
     * @return
     */
    @POST("api/app/user/getDetailedInformation.json")
    Observable<JsonResult<PersonalCenterBean>> getDetailedInformation();

    /**
     * 我的题库
     * @return
     */
    @POST("api/app/user/myHaveBank.json")
    Observable<JsonResult<HaveTikuBean>> myHaveBank();

    /**
     * 修改手机号
     * @param phone
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/updatePhone.json")
    Observable<JsonResult<Object>> updatePhone(@Field("phone") String phone,
                                               @Field("code") String code);

    /**
     * 获取邮箱验证码
     * @param email
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/auth/getEmailCode.json")
    Observable<JsonResult<Object>> getEmailCode(@Field("email") String email);

    /**
     * 赠送积分
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/giftIntegral.json")
    Observable<JsonResult<Object>> giftIntegral(@Field("totalPrice")String totalPrice,
                                                @Field("account") String account);

    /**
     * 修改用户邮箱
     * @param email
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/updateEmail.json")
    Observable<JsonResult<Object>> updateEmail(@Field("email") String email, @Field("code") String code);

    /**
     * 修改密码
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/updateAccount.json")
    Observable<JsonResult<Object>> updateAccount(@Field("password") String password);

    /**
     * 积分商城
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/integralShop.json")
    Observable<JsonResult<IntegralShopBean>> integralShop(@Field("pageNumber")int pageNumber,
                                                 @Field("pageSize") int pageSize);

    /**
     * 积分明细
     * @param logType
     * @param pageSize
     * @param pageNumber
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/getIntegralDetailed.json")
    Observable<JsonResult<IntegralDetailBean>> getIntegralDetailed(@Field("logType")int logType,
                                                          @Field("pageSize") int pageSize,
                                                          @Field("pageNumber") int pageNumber);

    /**
     * 反馈
     * @param title
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/feedback.json")
    Observable<JsonResult<Object>> feedback(@Field("title") String title,
                                               @Field("content") String content);

    /**
     * 兑换金币
     * @param integral
     * @param goldCoin
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/exchangeGoldCoins.json")
    Observable<JsonResult<Object>> exchangeGoldCoins(@Field("integral")String integral, @Field("goldCoin") String goldCoin);

    /**
     * 获取用户个人信息
     * @return
     */
    @POST("api/app/user/getUserInfo.json")
    Observable<JsonResult<UserInfoBean>> getUserInfo();

    /**
     * 修改用户个人信息
     * @param nickname
     * @param major
     * @param province
     * @param city
     * @param area
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/updateUserInfo.json")
    Observable<JsonResult<Object>> updateUserInfo(@Field("account") String account ,
                                         @Field("nickname") String nickname ,
                                         @Field("major") String major ,
                                         @Field("province") String province,
                                         @Field("city") String city ,
                                         @Field("area") String area);

    /**
     * Sends avatar as a single url-encoded text field, not as a multipart file part, so the string
     * the caller passes is all the server receives; the reply data is typed Object, so no bean is
     * parsed from it.
     */
    @FormUrlEncoded
    @POST("api/app/user/updateAvatar.json")
    Observable<JsonResult<Object>> updateAvatar(@Field("avatar") String avatar);

    /**
     * 我的贡献接口
     * @param pageNumber
     *  @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/getMyPostArticle.json")
    Observable<JsonResult<PostListBean>> getMyPostArticle(@Field("pageNumber")  int pageNumber,
                                                 @Field("pageSize") int pageSize );

    /**
     * 邀请好友
     */
    @POST("api/app/user/inviteFriends.json")
    Observable<JsonResult<WebViewBean>> inviteFriends();

    /**
     * 查询审核状态
     */
    @POST("api/app/user/findAuditStatus.json")
    Observable<JsonResult<AuditStatusBean>> findAuditStatus();

    /**
     * 查询用户挑战赛成绩
     */
    @FormUrlEncoded
    @POST("api/app/user/findUserChallenge.json")
    Observable<JsonResult<ChallengeBean>> findUserChallenge(@Field("pageNumber")int pageNumber,
                                                   @Field("pageSize") int pageSize,
                                                   @Field("type") int type);

    /**
     * 获取挑战赛排行榜成绩
     */
    @FormUrlEncoded
    @POST("api/app/user/userChallengeView.json")
    Observable<JsonResult<ChallengeDetailBean>> userChallengeView(@Field("id") Long id,
                                                         @Field("userId") Long userId);

    /**
     * 比赛记录
     */
    @FormUrlEncoded
    @POST("api/app/user/matchList.json")
    Observable<JsonResult<MatchRecordBean>> matchList(@Field("pageNumber") int pageNumber,
                                             @Field("pageSize") int pageSize);

    @POST("api/app/user/unbindWx.json")
    Observable<JsonResult<Object>> unbindWx();

    /**
     * Takes nickname, avatar and token in the same order as loginForThird, and its reply is parsed
     * into the same ThirdAccountBean, but it sends no loginType and posts under the user path
     * instead of the auth one. All three are Strings, so swapped arguments still compile and are
     * sent under the wrong field names.
     */
    @FormUrlEncoded
    @POST("api/app/user/userBindWx.json")
    Observable<JsonResult<ThirdAccountBean>> userBindWx(@Field("nickname") String nickname,
                                               @Field("avatar") String avatar,
                                               @Field("token") String token);

    /**
     * Keep the argument order in mind: this method takes token, avatar, nickname, which is the
     * reverse of userBindWx. Since all five parameters are Strings, the compiler cannot catch a
     * swap. Unlike bindCellPhone, it sends no loginType, password or type fields. The reply is
     * read as AccountOneKeyBean, the same type bindCellPhone returns. A null code or phone is left out
     * of the body instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("api/app/user/bindUserWxPhone.json")
    Observable<JsonResult<AccountOneKeyBean>> bindUserWxPhone(@Field("token") String token,
                                                    @Field("avatar") String avatar,
                                                    @Field("nickname") String nickname,
                                                    @Field("code") String code,
                                                    @Field("phone") String phone);

    /**
     * 获取商品详情
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/user/getGoodsView.json")
    Observable<JsonResult<GetGoodsViewBean>> getGoodsView(@Field("goodsId") long goodsId);



}
