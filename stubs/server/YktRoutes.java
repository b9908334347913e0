/*
 * Part of the stand-in for the app's backend (see BackendServer): the ykt exam-practice SDK's
 * server (com.alrizo.yktsdk.network.*Api under HttpHelper.baseUrl https://api.service.example/ykt/).
 * Its answers are the SDK's JsonResult envelope: {"status":"2000000","message":...,"data":...};
 * any other status fails. The session is the "sessionId" header that sdkLogin/login hand out.
 * Store: seed.json's "ykt" object (SDK accounts bound to the app's users, question banks,
 * chapters, questions, a paper, matches, community posts, wallets, integral mall).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;

final class YktRoutes {
    /** The host of HttpHelper.baseUrl; its path starts with ykt/. */
    static final String HOST = "api.service.example";
    static final String OK = "2000000";
    /** ToastUtils: 5000101 = not logged in, 5000103 = session gone (back to the SDK login), 5000113 = disabled. */
    static final String NOT_LOGGED_IN = "5000101";
    static final String SESSION_GONE = "5000103";
    static final String DISABLED = "5000113";
    static final String FAILED = "5000001";
    /** Qiniu's upload host of zone 0, where the SDK's Qiniu uploads go (QiniuUtils.configuration). */
    static final String QINIU_UP = "upload.qiniup.com";

    interface AccountHandler {
        JSONObject handle(Call c, JSONObject account);
    }

    private final BackendServer server;
    private final Store store;

    private YktRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static YktRoutes register(BackendServer server, Store store) {
        YktRoutes y = new YktRoutes(server, store);
        // I1: binding, one-key register, SDK login, SDK's own login / codes / password
        y.open("open/login/sdkBinding", y::sdkBinding);
        y.open("open/login/sdkOneKeyRegist", y::sdkOneKeyRegist);
        y.open("open/login/sdkLogin", y::sdkLogin);
        y.open("open/login/sdkRegist", y::sdkRegist);
        y.open("api/app/auth/login.json", y::login);
        y.open("api/app/auth/getCodeAndType.json", y::getCodeAndType);
        y.open("api/app/auth/getCode.json", y::getCode);
        y.open("api/app/auth/getPhoneCodeByUser.json", y::getCode);
        y.open("api/app/auth/updatePassword.json", y::updatePassword);
        y.open("api/app/auth/loginForThird.json", y::loginForThird);
        y.open("api/app/auth/bindCellPhone.json", y::bindThirdPhone);
        y.auth("api/app/user/bindUserWxPhone.json", (c, a) -> y.bindThirdPhone(c));
        y.auth("api/app/auth/logout.json", y::logout);
        // I2: banks, practice, trial, favourites, errors, comments, records
        y.auth("api/app/question/getQuestionIndex.json", y::questionIndex);
        y.auth("api/app/question/getFirstClassList.json", y::firstClassList);
        y.auth("api/app/question/getClassListByPid.json", y::classListByPid);
        y.auth("api/app/question/buyQuestionBank.json", y::buyQuestionBank);
        y.auth("api/app/question/updateUserBank.json", y::updateUserBank);
        y.auth("api/app/question/updateUserLastBank.json", y::updateUserLastBank);
        y.auth("api/app/question/judgeTrialQuestion.json", y::judgeTrialQuestion);
        y.auth("api/app/question/trialQuestionBank.json", y::trialQuestionBank);
        y.auth("api/app/question/clearTrialTime.json", y::clearTrialTime);
        y.auth("api/app/question/getChapterList.json", y::chapterList);
        y.auth("api/app/question/getQuesstionByClassId.json", (c, a) -> y.bankQuestions(c, a, 1));
        y.auth("api/app/question/getClassQuestionRandom.json", y::randomQuestions);
        y.auth("api/app/question/findChapterQuestionList.json", y::chapterQuestions);
        y.auth("api/app/question/getCollectQuestionList.json", y::collectQuestions);
        y.auth("api/app/question/getErrorQuestionList.json", y::errorQuestions);
        y.auth("api/app/question/findErrQuestions.json", y::findErrQuestions);
        y.auth("api/app/question/getQuesstionAnswer.json", y::answerQuestion);
        y.auth("api/app/question/findRecordList.json", y::recordList);
        y.auth("api/app/question/saveUserRecord.json", y::saveUserRecord);
        y.auth("api/app/question/findMyRecord.json", y::findMyRecord);
        y.auth("api/app/question/clearCache.json", y::clearCache);
        y.auth("api/app/question/collectionQuestion.json", y::collectionQuestion);
        y.auth("api/app/question/findMyCollection.json", y::findMyCollection);
        y.auth("api/app/question/getErrorClassesList.json", y::errorClassesList);
        y.auth("api/app/question/deleteErrorQuestion.json", y::deleteErrorQuestion);
        y.auth("api/app/question/resetErrorQuestion.json", y::resetErrorQuestion);
        y.auth("api/app/question/commentQuestion.json", y::commentQuestion);
        y.auth("api/app/question/getQuestionComment.json", y::questionComments);
        y.auth("api/app/question/updateLike.json", y::likeComment);
        y.auth("api/app/question/errorCorrection.json", y::errorCorrection);
        y.auth("api/app/user/findPracticeRecord.json", y::practiceRecord);
        y.auth("api/app/user/findAssessRecord.json", y::assessRecord);
        // I3: papers, timed answering, scoring
        y.auth("api/app/question/realPaperList.json", y::realPaperList);
        y.auth("api/app/question/getRealQuesstionList.json", y::realQuestions);
        y.auth("api/app/question/getPaperQuestion.json", y::paperQuestions);
        y.auth("api/app/question/saveExaminationSituation.json", y::saveExaminationSituation);
        y.auth("api/app/question/findUnfinishedNum.json", y::findUnfinishedNum);
        y.auth("api/app/question/saveAssessmentRecord.json", y::saveAssessmentRecord);
        y.auth("api/app/question/findExaminationRecord.json", y::examinationRecord);
        y.auth("api/app/question/findExaminationQuestion.json", y::examinationWrongQuestions);
        // I2/I6: bargain on a bank, integral tasks and the daily sign-in, the SDK's user agreement
        y.auth("api/app/question/saveBargain.json", y::saveBargain);
        y.auth("api/app/question/bargainDetails.json", y::bargainDetails);
        y.auth("api/app/user/bargainList.json", y::bargainList);
        y.auth("api/app/match/getTaskList.json", y::taskList);
        y.auth("api/app/user/userSignIn.json", y::signIn);
        y.open("api/app/auth/agreement.json", y::agreement);
        // I4: weekly match
        y.auth("api/app/match/getMatchList.json", y::matchList);
        y.auth("api/app/match/followMatch.json", y::followMatch);
        y.auth("api/app/match/matchView.json", y::matchView);
        y.auth("api/app/match/judgeQualification.json", y::judgeQualification);
        y.auth("api/app/match/findRoundQuestionList.json", y::roundQuestions);
        y.auth("api/app/match/updateUserQuestion.json", y::roundAnswer);
        y.auth("api/app/match/endRound.json", y::endRound);
        y.auth("api/app/match/getLastRoundRanking.json", y::lastRoundRanking);
        y.auth("api/app/match/previousRound.json", y::previousRound);
        y.auth("api/app/match/roundResurrection.json", y::roundResurrection);
        y.auth("api/app/user/matchList.json", y::myMatches);
        // I5: community
        y.auth("api/app/community/getClassify.json", y::classify);
        y.auth("api/app/community/postArticleList.json", y::postList);
        y.auth("api/app/user/getMyPostArticle.json", y::myPosts);
        y.auth("api/app/community/postArticleView.json", y::postView);
        y.auth("api/app/community/postMessages.json", y::postMessage);
        y.auth("api/app/community/replyArticle.json", y::replyPost);
        y.auth("api/app/community/updateLike.json", y::likePost);
        y.auth("api/app/community/deletePostArticle.json", y::deletePost);
        y.auth("api/app/community/deleteComment.json", y::deleteComment);
        y.auth("api/app/community/getCommunityMessages.json", y::communityMessages);
        y.auth("api/app/community/deleteCommunityMessages.json", y::deleteCommunityMessages);
        y.auth("api/app/user/getToken.json", y::uploadToken);
        // I6: mine — user info, wallet, records, integral, mall, VIP, challenges, invite
        y.auth("api/app/user/getUserInfo.json", y::userInfo);
        y.auth("api/app/user/getDetailedInformation.json", y::detailedInformation);
        y.auth("api/app/user/getWallet.json", y::wallet);
        y.auth("api/app/user/getPayGoldCoinList.json", (c, a) -> y.log(c, a, "coinLog", 0));
        y.auth("api/app/user/getIncomeGoldCoinList.json", (c, a) -> y.log(c, a, "coinLog", 1));
        y.auth("api/app/user/getIntegralDetailed.json", y::integralLog);
        y.auth("api/app/user/getIntegralBalance.json", y::integralBalance);
        y.auth("api/app/user/getMoneyRatio.json", y::moneyRatio);
        y.auth("api/app/user/coinsToIntegral.json", y::coinsToIntegral);
        y.auth("api/app/user/giftIntegral.json", y::giftIntegral);
        y.auth("api/app/user/integralShop.json", y::integralShop);
        y.auth("api/app/user/getGoodsView.json", y::goodsView);
        y.auth("api/app/order/buyGoods.json", y::buyGoods);
        y.auth("api/app/user/buyCard.json", y::buyCard);
        y.auth("api/app/user/memberView.json", y::memberView);
        y.auth("api/app/user/rechargePrice.json", y::rechargePrice);
        y.auth("api/app/user/rechargeOrder.json", y::rechargeOrder);
        y.auth("api/app/user/myHaveBank.json", y::myHaveBank);
        y.auth("api/app/user/findUserChallenge.json", y::userChallenges);
        y.auth("api/app/user/userChallengeView.json", y::userChallengeView);
        y.auth("api/app/user/inviteFriends.json", y::inviteFriends);
        y.auth("api/app/user/getArticleList.json", y::articleList);
        y.auth("api/app/user/getArticle.json", y::article);
        // I3 组卷, the mine screens (system messages), I5 Qiniu's upload host (QiniuUtils' settings follow mycs.server)
        y.auth("api/app/question/getPaperParameter.json", y::paperParameter);
        y.auth("api/app/user/getMsgByUser.json", y::systemMessages);
        server.route("POST", QINIU_UP, "", false, y::qiniuUpload);
        return y;
    }

    // ---- the envelope, sessions, store helpers

    static JSONObject ok(Object data) {
        JSONObject r = new JSONObject(true);
        r.put("status", OK);
        r.put("message", "成功");
        r.put("data", data);
        return r;
    }

    static JSONObject fail(String status, String message) {
        JSONObject r = new JSONObject(true);
        r.put("status", status);
        r.put("message", message);
        r.put("data", null);
        return r;
    }

    private void open(String path, BackendServer.Handler h) {
        server.route("POST", HOST, "ykt/" + path, false, h);
    }

    private void auth(String path, AccountHandler h) {
        server.route("POST", HOST, "ykt/" + path, false, c -> {
            if (c.token == null) {
                return fail(NOT_LOGGED_IN, "您还未登录");
            }
            JSONObject account = accountById(store.yktSessions.get(c.token));
            if (account == null) {
                return fail(SESSION_GONE, "登录已失效，请重新登录");
            }
            if (account.getIntValue("status") != 1) {
                return fail(DISABLED, "账号已被禁用");
            }
            return h.handle(c, account);
        });
    }

    private JSONObject ykt() {
        return store.data.getJSONObject("ykt");
    }

    private JSONArray list(String name) {
        JSONArray a = ykt().getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            ykt().put(name, a);
        }
        return a;
    }

    private JSONObject byId(String list, long id) {
        for (Object o : list(list)) {
            if (((JSONObject) o).getLongValue("id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject config() {
        return ykt().getJSONObject("config");
    }

    private JSONObject accountById(Long id) {
        return id == null ? null : byId("accounts", id);
    }

    private JSONObject accountByName(String name) {
        if (Call.empty(name)) {
            return null;
        }
        for (Object o : list("accounts")) {
            JSONObject a = (JSONObject) o;
            if (name.equals(a.getString("account")) || name.equals(a.getString("phone")) || name.equalsIgnoreCase(a.getString("email"))) {
                return a;
            }
        }
        return null;
    }

    private JSONObject accountByClientUser(String clientUserId) {
        if (Call.empty(clientUserId)) {
            return null;
        }
        for (Object o : list("accounts")) {
            for (Object b : arr((JSONObject) o, "bindings")) {
                if (clientUserId.equals(((JSONObject) b).getString("clientUserId"))) {
                    return (JSONObject) o;
                }
            }
        }
        return null;
    }

    private static JSONArray arr(JSONObject o, String name) {
        JSONArray a = o.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            o.put(name, a);
        }
        return a;
    }

    /** Ids in the store's lists are numbers of any width (seed ints, added longs). */
    private static boolean hasId(JSONArray ids, long id) {
        for (Object o : ids) {
            if (o instanceof Number && ((Number) o).longValue() == id) {
                return true;
            }
        }
        return false;
    }

    private static boolean removeId(JSONArray ids, long id) {
        return ids.removeIf(o -> o instanceof Number && ((Number) o).longValue() == id);
    }

    private static JSONObject obj(JSONObject o, String name) {
        JSONObject v = o.getJSONObject(name);
        if (v == null) {
            v = new JSONObject(true);
            o.put(name, v);
        }
        return v;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static long millis(String time) {
        if (Call.empty(time)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(time.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private String link(String value) {
        return (String) server.links(value);
    }

    private static int pageNumber(Call c) {
        return (int) Math.max(1, c.num("pageNumber", 1));
    }

    private static int pageSize(Call c) {
        return (int) Math.max(1, c.num("pageSize", 10));
    }

    /** The page of items the request's pageNumber/pageSize name. */
    private static <T> List<T> page(List<T> items, Call c) {
        int size = pageSize(c);
        int from = (pageNumber(c) - 1) * size;
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    private static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : a) {
            out.add((JSONObject) o);
        }
        return out;
    }

    private static double round2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static BigDecimal money(Object v) {
        return v == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(v)).stripTrailingZeros();
    }

    private void addLog(String log, JSONObject account, String orderType, String content, BigDecimal amount, int income) {
        JSONObject e = new JSONObject(true);
        long id = store.newId();
        e.put("id", id);
        e.put("userId", account.getLongValue("id"));
        e.put("orderSn", (log.equals("coinLog") ? "C" : "I") + id);
        e.put("orderType", orderType);
        e.put("content", content);
        e.put("totalPrice", amount.toPlainString());
        e.put("createTime", now());
        e.put("income", income);
        list(log).add(0, e);
    }

    // ---- I1: binding, one-key register, login

    /** The answer of bind/register/login: the SDK account, with a new session when asked. */
    private JSONObject accountBean(JSONObject a, String clientUserId, boolean session) {
        JSONObject b = new JSONObject(true);
        b.put("id", a.getLongValue("id"));
        b.put("account", a.getString("account"));
        b.put("phone", a.getString("phone"));
        b.put("nickname", a.getString("nickname"));
        b.put("avatar", link(a.getString("avatar")));
        b.put("status", a.getIntValue("status"));
        b.put("isMember", isMember(a) ? 1 : 0);
        for (Object o : arr(a, "bindings")) {
            JSONObject bind = (JSONObject) o;
            if (clientUserId == null || clientUserId.equals(bind.getString("clientUserId"))) {
                JSONObject ch = new JSONObject(true);
                ch.put("orgId", bind.getString("orgId"));
                ch.put("clientUserId", bind.getString("clientUserId"));
                b.put("channelUserInfo", ch);
                break;
            }
        }
        if (session) {
            String token = newSession(a);
            b.put("sessionId", token);
        }
        return b;
    }

    private String newSession(JSONObject a) {
        String token = "ykt-" + Long.toHexString(store.newId()) + "-" + Long.toHexString(new Random().nextLong());
        store.yktSessions.put(token, a.getLongValue("id"));
        return token;
    }

    private static void bind(JSONObject a, String clientUserId, String orgId) {
        JSONObject b = new JSONObject(true);
        b.put("clientUserId", clientUserId);
        b.put("orgId", orgId);
        arr(a, "bindings").add(b);
    }

    private static boolean boundTo(JSONObject a, String clientUserId) {
        for (Object o : arr(a, "bindings")) {
            if (clientUserId.equals(((JSONObject) o).getString("clientUserId"))) {
                return true;
            }
        }
        return false;
    }

    /** sdkBindUser: the user's existing SDK account (phone or email + password) is bound to the app user. */
    private JSONObject sdkBinding(Call c) {
        String clientUserId = c.str("clientUserId");
        String name = !Call.empty(c.str("phone")) ? c.str("phone") : c.str("email");
        String password = c.str("password");
        if (Call.empty(clientUserId)) {
            return fail(FAILED, "缺少参数：clientUserId");
        }
        if (Call.empty(name) || Call.empty(password)) {
            return fail(FAILED, "请输入账号和密码");
        }
        JSONObject a = accountByName(name);
        if (a == null) {
            return fail(FAILED, "账号不存在");
        }
        if (!password.equals(a.getString("password"))) {
            return fail(FAILED, "账号或密码错误");
        }
        if (a.getIntValue("status") != 1) {
            return fail(DISABLED, "账号已被禁用");
        }
        JSONObject other = accountByClientUser(clientUserId);
        if (other != null && other != a) {
            return fail(FAILED, "该用户已绑定其他题库账号");
        }
        if (!arr(a, "bindings").isEmpty() && !boundTo(a, clientUserId)) {
            return fail(FAILED, "该账号已绑定其他用户");
        }
        if (!boundTo(a, clientUserId)) {
            bind(a, clientUserId, c.str("orgId"));
        }
        return ok(accountBean(a, clientUserId, false));
    }

    /** sdkOneKeyRegist: a new SDK account for the app user (clientUserId), with its phone/email when sent, bound to it. */
    private JSONObject sdkOneKeyRegist(Call c) {
        String clientUserId = c.str("clientUserId");
        String phone = c.str("clientPhone");
        String email = c.str("clientEmail");
        if (Call.empty(clientUserId)) {
            return fail(FAILED, "缺少参数：clientUserId");
        }
        JSONObject bound = accountByClientUser(clientUserId);
        if (bound != null) {
            return ok(accountBean(bound, clientUserId, false));
        }
        if (accountByName(phone) != null || accountByName(email) != null) {
            return fail(FAILED, "该手机号/邮箱已注册题库账号，请输入密码绑定");
        }
        // MainActivity.loginYKT may send no phone or email (its personal info not in yet): the account is then the app user's id
        JSONObject a = newAccount(!Call.empty(phone) ? phone : !Call.empty(email) ? email : clientUserId, phone, email, null);
        bind(a, clientUserId, c.str("orgId"));
        return ok(accountBean(a, clientUserId, false));
    }

    private JSONObject newAccount(String account, String phone, String email, String password) {
        JSONObject a = new JSONObject(true);
        a.put("id", store.newId());
        a.put("account", account);
        a.put("phone", phone == null ? "" : phone);
        a.put("email", email == null ? "" : email);
        a.put("password", password);
        a.put("nickname", "");
        a.put("avatar", "");
        a.put("status", 1);
        a.put("isMember", 0);
        a.put("goldCoin", 0);
        a.put("integral", 0);
        a.put("cards", new JSONObject(true));
        a.put("bindings", new JSONArray());
        a.put("banks", new JSONArray());
        list("accounts").add(a);
        return a;
    }

    /** sdkLogin: the SDK account bound to the app user gets a session. */
    private JSONObject sdkLogin(Call c) {
        String clientUserId = c.str("clientUserId");
        if (Call.empty(clientUserId)) {
            return fail(FAILED, "缺少参数：clientUserId");
        }
        JSONObject a = accountByClientUser(clientUserId);
        if (a == null) {
            return fail("5000102", "该用户尚未绑定题库账号");
        }
        if (a.getIntValue("status") != 1) {
            return fail(DISABLED, "账号已被禁用");
        }
        return ok(accountBean(a, clientUserId, true));
    }

    /** sdkRegist (register with an SMS code): a new SDK account with a password. */
    private JSONObject sdkRegist(Call c) {
        String phone = c.str("clientPhone", "account");
        String code = c.str("code");
        String password = c.str("password");
        if (Call.empty(phone) || Call.empty(code) || Call.empty(password)) {
            return fail(FAILED, "请填写手机号、验证码和密码");
        }
        if (!store.smsMatches(phone, code, "ykt")) {
            return fail(FAILED, "验证码错误或已过期");
        }
        if (accountByName(phone) != null) {
            return fail(FAILED, "该账号已注册");
        }
        store.useSms(phone);
        boolean email = phone.contains("@");
        JSONObject a = newAccount(phone, email ? "" : phone, email ? phone : "", password);
        return ok(accountBean(a, null, true));
    }

    /** The SDK's own login screen: account (phone/email) and password. */
    private JSONObject login(Call c) {
        String name = c.str("account");
        String password = c.str("password");
        if (Call.empty(name) || Call.empty(password)) {
            return fail(FAILED, "请输入账号和密码");
        }
        JSONObject a = accountByName(name);
        if (a == null) {
            return fail(FAILED, "账号不存在");
        }
        if (a.getString("password") == null || !password.equals(a.getString("password"))) {
            return fail(FAILED, "账号或密码错误");
        }
        if (a.getIntValue("status") != 1) {
            return fail(DISABLED, "账号已被禁用");
        }
        return ok(accountBean(a, null, true));
    }

    /** A code for a registered account (forgot password). */
    private JSONObject getCodeAndType(Call c) {
        String name = c.str("account");
        if (Call.empty(name)) {
            return fail(FAILED, "请输入手机号/邮箱");
        }
        if (accountByName(name) == null) {
            return fail(FAILED, "账号不存在");
        }
        server.smsSent(name, store.sendSms(name, "ykt"));
        return ok(null);
    }

    private JSONObject getCode(Call c) {
        String phone = c.str("phone");
        if (Call.empty(phone) || !phone.matches("1\\d{10}")) {
            return fail(FAILED, "请输入正确的手机号");
        }
        server.smsSent(phone, store.sendSms(phone, "ykt"));
        return ok(null);
    }

    private JSONObject updatePassword(Call c) {
        String name = c.str("account");
        String password = c.str("newPassword");
        String code = c.str("code");
        if (Call.empty(name) || Call.empty(password) || Call.empty(code)) {
            return fail(FAILED, "请填写账号、验证码和新密码");
        }
        JSONObject a = accountByName(name);
        if (a == null) {
            return fail(FAILED, "账号不存在");
        }
        if (!store.smsMatches(name, code, "ykt")) {
            return fail(FAILED, "验证码错误或已过期");
        }
        store.useSms(name);
        a.put("password", password);
        return ok(null);
    }

    /** QQ/WeChat sign-in never happens here (the share SDK stand-in reports it did not), so no token is known. */
    private JSONObject loginForThird(Call c) {
        return fail(FAILED, "第三方登录不可用");
    }

    /** Binding a phone to a QQ/WeChat sign-in: the sign-in token it names was never issued here. */
    private JSONObject bindThirdPhone(Call c) {
        if (Call.empty(c.str("phone")) || Call.empty(c.str("code"))) {
            return fail(FAILED, "请输入手机号和验证码");
        }
        if (!store.smsMatches(c.str("phone"), c.str("code"), "ykt")) {
            return fail(FAILED, "验证码错误或已过期");
        }
        return fail(FAILED, "第三方登录信息无效，请重新登录");
    }

    private JSONObject logout(Call c, JSONObject a) {
        store.yktSessions.remove(c.token);
        return ok(null);
    }

    // ---- purchases

    /** 1 bought and valid, 2 bought and expired, 0 not bought. */
    private static int bankState(JSONObject a, long classId) {
        for (Object o : arr(a, "banks")) {
            JSONObject b = (JSONObject) o;
            if (b.getLongValue("classId") == classId) {
                long end = millis(b.getString("endTime"));
                return end == 0 || end > System.currentTimeMillis() ? 1 : 2;
            }
        }
        return 0;
    }

    private static JSONObject bankEntry(JSONObject a, long classId) {
        for (Object o : arr(a, "banks")) {
            if (((JSONObject) o).getLongValue("classId") == classId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Records a bought bank (from buyQuestionBank, or from a test through BackendServer.yktSetPaid). */
    void grantBank(JSONObject a, long classId) {
        JSONObject b = bankEntry(a, classId);
        if (b == null) {
            b = new JSONObject(true);
            b.put("classId", classId);
            arr(a, "banks").add(b);
        }
        long start = System.currentTimeMillis();
        b.put("startTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(start)));
        b.put("endTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(start + config().getLongValue("backValidity") * 86400000L)));
        if (a.getLong("currentBank") == null || bankState(a, a.getLongValue("currentBank")) != 1) {
            a.put("currentBank", classId);
        }
    }

    private static boolean isMember(JSONObject a) {
        long end = millis(a.getString("memberEndTime"));
        return a.getIntValue("isMember") == 1 && (end == 0 || end > System.currentTimeMillis());
    }

    /**
     * The test hook behind BackendServer.yktSetPaid: what a payment the SDK can't make here
     * would have bought. kind "bank" (id = bank id), "member" (id = days), "coins" (id = coins
     * credited by a recharge).
     */
    boolean setPaid(String account, String kind, long id) {
        JSONObject a = accountByName(account);
        if (a == null) {
            return false;
        }
        switch (kind) {
            case "bank":
                grantBank(a, id);
                return true;
            case "member":
                a.put("isMember", 1);
                a.put("memberEndTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + id * 86400000L)));
                return true;
            case "coins":
                a.put("goldCoin", money(a.get("goldCoin")).add(BigDecimal.valueOf(id)));
                addLog("coinLog", a, "充值", "金币充值", BigDecimal.valueOf(id), 1);
                return true;
            default:
                return false;
        }
    }

    // ---- I2: banks

    private JSONObject bankOf(long id) {
        JSONObject cls = byId("classes", id);
        return cls != null && !hasChildren(id) ? cls : null;
    }

    private boolean hasChildren(long id) {
        for (Object o : list("classes")) {
            if (((JSONObject) o).getLongValue("pid") == id) {
                return true;
            }
        }
        return false;
    }

    private JSONObject questionIndex(Call c, JSONObject a) {
        JSONObject home = new JSONObject(true);
        boolean have = false;
        for (Object o : arr(a, "banks")) {
            have |= bankState(a, ((JSONObject) o).getLongValue("classId")) == 1;
        }
        home.put("isHaveBank", have ? 1 : 0);
        Long current = a.getLong("currentBank");
        if (have && current != null && bankState(a, current) == 1) {
            home.put("classesId", current);
            home.put("classesName", byId("classes", current).getString("title"));
        } else if (have) {
            for (Object o : arr(a, "banks")) {
                long id = ((JSONObject) o).getLongValue("classId");
                if (bankState(a, id) == 1) {
                    a.put("currentBank", id);
                    home.put("classesId", id);
                    home.put("classesName", byId("classes", id).getString("title"));
                    break;
                }
            }
        }
        home.put("lastBank", a.getLongValue("lastBank"));
        home.put("lastIndex", a.getIntValue("lastIndex"));
        JSONArray ads = new JSONArray();
        for (Object o : list("ads")) {
            JSONObject ad = new JSONObject(true);
            ad.put("id", ((JSONObject) o).getLong("id"));
            ad.put("image", link(((JSONObject) o).getString("image")));
            ads.add(ad);
        }
        home.put("adInfos", ads);
        JSONArray records = arr(a, "practiceRecords");
        if (!records.isEmpty()) {
            home.put("userRecord", records.getJSONObject(records.size() - 1));
        }
        home.put("shareUrl", link(config().getString("shareUrl")));
        return ok(home);
    }

    private JSONObject firstClassList(Call c, JSONObject a) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject cls : objects(list("classes"))) {
            if (cls.getLongValue("pid") == 0) {
                JSONObject b = new JSONObject(true);
                b.put("id", cls.getLongValue("id"));
                b.put("title", cls.getString("title"));
                b.put("next", hasChildren(cls.getLongValue("id")) ? 1 : 0);
                out.add(b);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("firstClassInfos", page(out, c));
        return ok(data);
    }

    private JSONObject classListByPid(Call c, JSONObject a) {
        long pid = c.num("pid", -1);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject cls : objects(list("classes"))) {
            if (cls.getLongValue("pid") == pid) {
                long id = cls.getLongValue("id");
                JSONObject b = new JSONObject(true);
                b.put("id", id);
                b.put("title", cls.getString("title"));
                b.put("next", hasChildren(id) ? 1 : 0);
                b.put("price", cls.getString("price"));
                b.put("isBargain", 0);
                int state = bankState(a, id);
                b.put("isBuy", state);
                JSONObject entry = bankEntry(a, id);
                b.put("endTime", entry == null ? "" : entry.getString("endTime"));
                out.add(b);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("backValidity", config().getIntValue("backValidity"));
        data.put("lastBank", a.getLongValue("lastBank"));
        data.put("lastIndex", a.getIntValue("lastIndex"));
        data.put("childClassInfos", page(out, c));
        return ok(data);
    }

    /** Pays a bank with the account's gold coins; too few coins fail (the SDK then offers a recharge). */
    private JSONObject buyQuestionBank(Call c, JSONObject a) {
        long classId = c.num("classId", -1);
        JSONObject bank = bankOf(classId);
        if (bank == null) {
            return fail(FAILED, "题库不存在");
        }
        if (bankState(a, classId) == 1) {
            return fail(FAILED, "您已购买该题库");
        }
        BigDecimal price = money(bank.getString("price"));
        BigDecimal coins = money(a.get("goldCoin"));
        if (coins.compareTo(price) < 0) {
            return fail("5000254", "金币余额不足");
        }
        a.put("goldCoin", coins.subtract(price));
        addLog("coinLog", a, "购买题库", bank.getString("title"), price, 0);
        grantBank(a, classId);
        return ok(null);
    }

    private JSONObject updateUserBank(Call c, JSONObject a) {
        long classId = c.num("classId", -1);
        if (bankState(a, classId) != 1) {
            return fail(FAILED, "您尚未购买该题库");
        }
        a.put("currentBank", classId);
        return ok(null);
    }

    private JSONObject updateUserLastBank(Call c, JSONObject a) {
        a.put("lastBank", c.num("classId", 0));
        a.put("lastIndex", c.num("questionIndex", 0));
        return ok(null);
    }

    // ---- I2: trial

    private JSONObject trial(JSONObject a) {
        return obj(a, "trial");
    }

    private long trialCd(JSONObject a) {
        long left = trial(a).getLongValue("lastAt") + config().getLongValue("trialCdMillis") - System.currentTimeMillis();
        return trial(a).getLongValue("lastAt") == 0 || left < 0 ? 0 : left;
    }

    /** userTrialCount is the number the next trial would have; more than maxTrialCount = the trial is over. */
    private JSONObject judgeTrialQuestion(Call c, JSONObject a) {
        JSONObject data = new JSONObject(true);
        data.put("trialCd", trialCd(a));
        data.put("UserTrialCount", trial(a).getIntValue("count") + 1);
        data.put("maxTrialCount", config().getIntValue("maxTrialCount"));
        data.put("shareLinks", link(config().getString("shareUrl")));
        return ok(data);
    }

    /** The first questions of a bank not bought; a new trial (questionIndex 1) counts against the limit and the cool-down. */
    private JSONObject trialQuestionBank(Call c, JSONObject a) {
        long classId = c.num("classId", -1);
        if (bankOf(classId) == null) {
            return fail(FAILED, "题库不存在");
        }
        int index = (int) c.num("questionIndex", 1);
        int limit = config().getIntValue("trialQuestionNum");
        if (index <= 1) {
            if (trial(a).getIntValue("count") >= config().getIntValue("maxTrialCount")) {
                return fail(FAILED, "试用次数已用完，请购买题库");
            }
            if (trialCd(a) > 0) {
                return fail(FAILED, "试用冷却中，请稍后再试");
            }
            trial(a).put("count", trial(a).getIntValue("count") + 1);
            trial(a).put("lastAt", System.currentTimeMillis());
            clearAnswers(a, "5:" + classId);
        } else if (index > limit) {
            return fail(FAILED, "试用题目已做完，请购买题库");
        }
        List<JSONObject> qs = questionsOfBank(classId);
        return questionPage(c, a, qs.subList(0, Math.min(limit, qs.size())), "5:" + classId, false);
    }

    /** After a share the SDK clears the trial cool-down. */
    private JSONObject clearTrialTime(Call c, JSONObject a) {
        trial(a).put("lastAt", 0);
        return ok(null);
    }

    // ---- I2: chapters and questions

    private JSONObject chapterList(Call c, JSONObject a) {
        long classId = c.num("classId", -1);
        int level = (int) c.num("type", 1);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject ch : objects(list("chapters"))) {
            boolean match = level <= 1 ? ch.getLongValue("classId") == classId && ch.getLongValue("pid") == 0
                    : ch.getLongValue("pid") == classId;
            if (match) {
                JSONObject b = new JSONObject(true);
                b.put("id", ch.getLongValue("id"));
                b.put("title", ch.getString("title"));
                b.put("next", hasSubChapters(ch.getLongValue("id")) ? 1 : 0);
                out.add(b);
            }
        }
        if (level <= 1 && bankOf(classId) == null) {
            return fail(FAILED, "题库不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("firstChapterList", page(out, c));
        return ok(data);
    }

    private boolean hasSubChapters(long id) {
        for (Object o : list("chapters")) {
            if (((JSONObject) o).getLongValue("pid") == id) {
                return true;
            }
        }
        return false;
    }

    private List<JSONObject> questionsOfBank(long classId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject q : objects(list("questions"))) {
            if (q.getLongValue("classId") == classId) {
                out.add(q);
            }
        }
        return out;
    }

    private boolean inChapter(long chapterId, long wanted) {
        for (JSONObject ch = byId("chapters", chapterId); ch != null; ch = byId("chapters", ch.getLongValue("pid"))) {
            if (ch.getLongValue("id") == wanted) {
                return true;
            }
        }
        return false;
    }

    private JSONObject question(long id) {
        return byId("questions", id);
    }

    /** The bought-bank check every question list of a bank rests on. */
    private JSONObject notBought(JSONObject a, long classId) {
        if (bankOf(classId) == null) {
            return fail(FAILED, "题库不存在");
        }
        int state = bankState(a, classId);
        return state == 1 ? null : fail(FAILED, state == 2 ? "题库已过期，请续费" : "您尚未购买该题库");
    }

    private JSONObject bankQuestions(Call c, JSONObject a, int type) {
        long classId = c.num("classId", -1);
        JSONObject refused = notBought(a, classId);
        return refused != null ? refused : questionPage(c, a, questionsOfBank(classId), type + ":" + classId, false);
    }

    /** The daily random practice: the bank's questions in an order fixed for the account and the day. */
    private JSONObject randomQuestions(Call c, JSONObject a) {
        long classId = c.num("classId", -1);
        JSONObject refused = notBought(a, classId);
        if (refused != null) {
            return refused;
        }
        List<JSONObject> qs = questionsOfBank(classId);
        long day = System.currentTimeMillis() / 86400000L;
        Collections.shuffle(qs, new Random(a.getLongValue("id") * 31 + day));
        return questionPage(c, a, qs, "6:" + classId, false);
    }

    private JSONObject chapterQuestions(Call c, JSONObject a) {
        long chapterId = c.num("chapterId", -1);
        JSONObject chapter = byId("chapters", chapterId);
        if (chapter == null) {
            return fail(FAILED, "章节不存在");
        }
        JSONObject refused = notBought(a, chapter.getLongValue("classId"));
        if (refused != null) {
            return refused;
        }
        List<JSONObject> qs = new ArrayList<>();
        for (JSONObject q : objects(list("questions"))) {
            if (inChapter(q.getLongValue("chapterId"), chapterId)) {
                qs.add(q);
            }
        }
        return questionPage(c, a, qs, "2:" + chapterId, false);
    }

    private List<JSONObject> idsToQuestions(JSONArray ids, long classId) {
        List<JSONObject> qs = new ArrayList<>();
        for (Object id : ids) {
            JSONObject q = question(((Number) id).longValue());
            if (q != null && (classId <= 0 || q.getLongValue("classId") == classId)) {
                qs.add(q);
            }
        }
        return qs;
    }

    private JSONObject collectQuestions(Call c, JSONObject a) {
        long classId = c.num("classId", 0);
        return questionPage(c, a, idsToQuestions(arr(a, "collects"), classId), "3:" + classId, false);
    }

    private JSONObject errorQuestions(Call c, JSONObject a) {
        long classId = c.num("classId", 0);
        return questionPage(c, a, idsToQuestions(arr(a, "errors"), classId), "4:" + classId, false);
    }

    /** The questions answered wrong in the account's last practice of this type. */
    private JSONObject findErrQuestions(Call c, JSONObject a) {
        String type = c.str("accessType");
        JSONObject last = null;
        for (JSONObject r : objects(arr(a, "practiceRecords"))) {
            if (String.valueOf(r.getIntValue("type")).equals(type)) {
                last = r;
            }
        }
        List<JSONObject> qs = new ArrayList<>();
        if (last != null) {
            JSONObject answers = obj(obj(a, "answers"), type + ":" + last.getLongValue("classId"));
            for (String k : answers.keySet()) {
                JSONObject ans = answers.getJSONObject(k);
                if (ans.getIntValue("answerStatus") == 2) {
                    qs.add(question(ans.getLongValue("questionId")));
                }
            }
        }
        return questionPage(c, a, qs, "7:" + (last == null ? 0 : last.getLongValue("classId")), false);
    }

    /**
     * A batch of questions: from the 1-based questionIndex when given (SeeAnswerDetailActivity
     * asks for the batch that starts at the question shown), else the page; questionNum is the
     * total. The account's earlier answers in this practice (key) come with each question.
     */
    private JSONObject questionPage(Call c, JSONObject a, List<JSONObject> qs, String key, boolean real) {
        int size = pageSize(c);
        long index = c.num("questionIndex", 0);
        int from = index > 0 ? (int) index - 1 : (pageNumber(c) - 1) * size;
        List<JSONObject> out = new ArrayList<>();
        JSONObject answers = obj(obj(a, "answers"), key);
        for (int i = Math.max(0, from); i < qs.size() && out.size() < size; i++) {
            out.add(questionDto(qs.get(i), a, answers.getJSONObject(String.valueOf(i + 1))));
        }
        JSONObject data = new JSONObject(true);
        data.put("questionNum", qs.size());
        data.put(real ? "realQuestionList" : "questionAnalysisDtos", out);
        return ok(data);
    }

    private JSONObject questionDto(JSONObject q, JSONObject a, JSONObject answer) {
        JSONObject d = new JSONObject(true);
        d.put("id", q.getLongValue("id"));
        d.put("title", q.getString("title"));
        d.put("optionType", q.getIntValue("optionType"));
        d.put("optionValue", q.getString("optionValue"));
        d.put("answer", q.getString("answer"));
        d.put("content", q.getString("content"));
        d.put("errorRate", errorRate(q.getLongValue("id")));
        d.put("isCollection", hasId(arr(a, "collects"), q.getLongValue("id")) ? 1 : 0);
        d.put("answerStatus", answer == null ? 0 : answer.getIntValue("answerStatus"));
        d.put("userAnswer", answer == null ? "" : answer.getString("answer"));
        d.put("shareUrl", link(config().getString("shareUrl")));
        return d;
    }

    /** The share of all stored answers to this question that were wrong. */
    private double errorRate(long questionId) {
        int all = 0;
        int wrong = 0;
        for (JSONObject acc : objects(list("accounts"))) {
            JSONObject answers = acc.getJSONObject("answers");
            if (answers == null) {
                continue;
            }
            for (String key : answers.keySet()) {
                JSONObject byIndex = answers.getJSONObject(key);
                for (String i : byIndex.keySet()) {
                    JSONObject ans = byIndex.getJSONObject(i);
                    if (ans.getLongValue("questionId") == questionId) {
                        all++;
                        wrong += ans.getIntValue("answerStatus") == 2 ? 1 : 0;
                    }
                }
            }
        }
        return all == 0 ? 0 : round2((double) wrong / all);
    }

    /** 1 when the answer sent equals the stored correct answer (letters in any order), else 2. */
    private static int judge(JSONObject q, String answer) {
        if (q == null || Call.empty(answer)) {
            return 2;
        }
        List<String> want = letters(q.getString("answer"));
        List<String> got = letters(answer);
        return want.equals(got) ? 1 : 2;
    }

    private static List<String> letters(String answer) {
        List<String> out = new ArrayList<>();
        for (String s : answer.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim().toUpperCase());
            }
        }
        Collections.sort(out);
        return out;
    }

    private JSONObject storeAnswer(JSONObject a, String key, long index, JSONObject q, String answer) {
        JSONObject ans = new JSONObject(true);
        ans.put("questionId", q.getLongValue("id"));
        ans.put("answer", answer);
        ans.put("answerStatus", judge(q, answer));
        obj(obj(a, "answers"), key).put(String.valueOf(index), ans);
        JSONArray errors = arr(a, "errors");
        if (ans.getIntValue("answerStatus") == 2 && !hasId(errors, q.getLongValue("id"))) {
            errors.add(q.getLongValue("id"));
        }
        return ans;
    }

    private void clearAnswers(JSONObject a, String key) {
        obj(a, "answers").remove(key);
    }

    /** getQuesstionAnswer: the answer is judged against the stored one and kept under the practice (type, classId). */
    private JSONObject answerQuestion(Call c, JSONObject a) {
        JSONObject q = question(c.num("questionId", -1));
        if (q == null) {
            return fail(FAILED, "题目不存在");
        }
        long index = c.num("questionIndex", 0);
        storeAnswer(a, c.num("type", 1) + ":" + c.num("classId", 0), index, q, c.str("answer"));
        JSONObject data = new JSONObject(true);
        data.put("integral", "0");
        data.put("shareUrl", link(config().getString("shareUrl")));
        return ok(data);
    }

    /** The answer sheet: one row per question 1..questionNum with the account's answer so far. */
    private JSONObject recordList(Call c, JSONObject a) {
        JSONObject answers = obj(obj(a, "answers"), c.num("type", 1) + ":" + c.num("classId", 0));
        return ok(answerSheet(c, answers, (int) c.num("questionNum", 0)));
    }

    private static JSONObject answerSheet(Call c, JSONObject answers, int questionNum) {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 1; i <= questionNum; i++) {
            JSONObject ans = answers.getJSONObject(String.valueOf(i));
            JSONObject row = new JSONObject(true);
            row.put("questionIndex", i);
            row.put("answerStatus", ans == null ? 0 : ans.getIntValue("answerStatus"));
            row.put("answer", ans == null ? "" : ans.getString("answer"));
            rows.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("questions", page(rows, c));
        return data;
    }

    /** Counts of the answers kept under a key: [written, right]. */
    private static int[] count(JSONObject answers) {
        int write = 0;
        int right = 0;
        for (String k : answers.keySet()) {
            write++;
            right += answers.getJSONObject(k).getIntValue("answerStatus") == 1 ? 1 : 0;
        }
        return new int[]{write, right};
    }

    private JSONObject saveUserRecord(Call c, JSONObject a) {
        long classId = c.num("classId", 0);
        int type = (int) c.num("type", 1);
        int questionNum = (int) c.num("questionNum", 0);
        int[] n = count(obj(obj(a, "answers"), type + ":" + classId));
        JSONObject r = new JSONObject(true);
        r.put("classId", classId);
        r.put("className", c.str("className"));
        r.put("type", type);
        r.put("questionNum", questionNum);
        r.put("writeNum", n[0]);
        r.put("trueNum", n[1]);
        r.put("errNum", n[0] - n[1]);
        r.put("accuracyRate", n[0] == 0 ? 0 : round2(100.0 * n[1] / n[0]));
        r.put("durationTime", c.num("durationTime", 0));
        r.put("integral", 0);
        int max = n[1];
        for (JSONObject old : objects(arr(a, "practiceRecords"))) {
            if (old.getLongValue("classId") == classId && old.getIntValue("type") == type) {
                max = Math.max(max, old.getIntValue("trueNum"));
            }
        }
        r.put("maxFraction", max);
        r.put("createTimeStr", now());
        arr(a, "practiceRecords").add(r);
        JSONObject data = new JSONObject(true);
        data.put("addIntegral", 0);
        data.put("userRecord", r);
        data.put("shareUrl", link(config().getString("shareUrl")));
        return ok(data);
    }

    private JSONObject findMyRecord(Call c, JSONObject a) {
        int[] n = count(obj(obj(a, "answers"), c.num("type", 1) + ":" + c.num("classId", 0)));
        JSONObject data = new JSONObject(true);
        data.put("num", n[0]);
        data.put("errorNum", n[0] - n[1]);
        data.put("accuracyRate", n[0] == 0 ? 0 : round2(100.0 * n[1] / n[0]));
        return ok(data);
    }

    /** clearCache(practiceType, assessmentType): the answers of that practice (or exam) type start over. */
    private JSONObject clearCache(Call c, JSONObject a) {
        String practice = c.num("practiceType", 0) + ":";
        String assessment = "exam" + c.num("assessmentType", 0) + ":";
        JSONObject answers = obj(a, "answers");
        for (String k : new ArrayList<>(answers.keySet())) {
            if (k.startsWith(practice) || k.startsWith(assessment)) {
                answers.remove(k);
            }
        }
        return ok(null);
    }

    /** collectionQuestion: type 1 adds the question to the favourites, any other type takes it out. */
    private JSONObject collectionQuestion(Call c, JSONObject a) {
        JSONObject q = question(c.num("questionId", -1));
        if (q == null) {
            return fail(FAILED, "题目不存在");
        }
        JSONArray collects = arr(a, "collects");
        removeId(collects, q.getLongValue("id"));
        if (c.num("type", 1) == 1) {
            collects.add(q.getLongValue("id"));
        }
        return ok(null);
    }

    private JSONObject findMyCollection(Call c, JSONObject a) {
        JSONArray out = new JSONArray();
        for (JSONObject cls : objects(list("classes"))) {
            long n = idsToQuestions(arr(a, "collects"), cls.getLongValue("id")).size();
            if (n > 0) {
                JSONObject d = new JSONObject(true);
                d.put("id", cls.getLongValue("id"));
                d.put("categoryName", cls.getString("title"));
                d.put("counts", n);
                out.add(d);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("collectionDtos", out);
        return ok(data);
    }

    private JSONObject errorClassesList(Call c, JSONObject a) {
        JSONArray out = new JSONArray();
        int all = 0;
        for (JSONObject cls : objects(list("classes"))) {
            int n = idsToQuestions(arr(a, "errors"), cls.getLongValue("id")).size();
            if (n > 0) {
                JSONObject d = new JSONObject(true);
                d.put("classId", cls.getLongValue("id"));
                d.put("className", cls.getString("title"));
                d.put("num", n);
                out.add(d);
                all += n;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("allNum", all);
        data.put("userErrorQuestionList", out);
        return ok(data);
    }

    private JSONObject deleteErrorQuestion(Call c, JSONObject a) {
        removeId(arr(a, "errors"), c.num("questionId", -1));
        return ok(null);
    }

    private JSONObject resetErrorQuestion(Call c, JSONObject a) {
        arr(a, "errors").clear();
        return ok(null);
    }

    private JSONObject commentQuestion(Call c, JSONObject a) {
        JSONObject q = question(c.num("questionId", -1));
        if (q == null) {
            return fail(FAILED, "题目不存在");
        }
        if (Call.empty(c.str("content"))) {
            return fail(FAILED, "请输入评论内容");
        }
        JSONObject cm = new JSONObject(true);
        cm.put("id", store.newId());
        cm.put("questionId", q.getLongValue("id"));
        cm.put("userId", a.getLongValue("id"));
        cm.put("content", c.str("content"));
        cm.put("likes", new JSONArray());
        list("questionComments").add(cm);
        return ok(null);
    }

    private JSONObject questionComments(Call c, JSONObject a) {
        long qid = c.num("questionId", -1);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject cm : objects(list("questionComments"))) {
            if (cm.getLongValue("questionId") == qid) {
                JSONObject author = accountById(cm.getLong("userId"));
                JSONObject d = new JSONObject(true);
                d.put("id", cm.getLongValue("id"));
                d.put("content", cm.getString("content"));
                d.put("nickname", author == null ? "" : author.getString("nickname"));
                d.put("avatar", author == null ? "" : link(author.getString("avatar")));
                d.put("num", arr(cm, "likes").size());
                d.put("status", hasId(arr(cm, "likes"), a.getLongValue("id")) ? 1 : 0);
                out.add(d);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("questionCommentDtos", page(out, c));
        return ok(data);
    }

    /** updateLike on a question comment: status 1 likes, any other status takes the like back. */
    private JSONObject likeComment(Call c, JSONObject a) {
        JSONObject cm = byId("questionComments", c.num("id", -1));
        if (cm == null) {
            return fail(FAILED, "评论不存在");
        }
        JSONArray likes = arr(cm, "likes");
        removeId(likes, a.getLongValue("id"));
        if (c.num("status", 1) == 1) {
            likes.add(a.getLongValue("id"));
        }
        return ok(null);
    }

    private JSONObject errorCorrection(Call c, JSONObject a) {
        if (question(c.num("questionId", -1)) == null) {
            return fail(FAILED, "题目不存在");
        }
        if (Call.empty(c.str("content"))) {
            return fail(FAILED, "请输入纠错内容");
        }
        JSONObject f = new JSONObject(true);
        f.put("id", store.newId());
        f.put("questionId", c.num("questionId", -1));
        f.put("userId", a.getLongValue("id"));
        f.put("content", c.str("content"));
        f.put("createTime", now());
        list("corrections").add(f);
        return ok(null);
    }

    private JSONObject practiceRecord(Call c, JSONObject a) {
        JSONArray out = new JSONArray();
        long totalTime = 0;
        int total = 0;
        double rateSum = 0;
        double max = 0;
        for (JSONObject r : objects(arr(a, "practiceRecords"))) {
            JSONObject d = new JSONObject(true);
            d.put("className", r.getString("className"));
            d.put("writeNum", r.getIntValue("writeNum"));
            d.put("questionNum", r.getIntValue("questionNum"));
            d.put("accuracyRate", String.valueOf(r.getDoubleValue("accuracyRate")));
            d.put("createTimeStr", r.getString("createTimeStr"));
            out.add(0, d);
            totalTime += r.getLongValue("durationTime");
            total += r.getIntValue("writeNum");
            rateSum += r.getDoubleValue("accuracyRate");
            max = Math.max(max, r.getIntValue("trueNum"));
        }
        JSONObject stat = new JSONObject(true);
        stat.put("totalTime", totalTime);
        stat.put("totalQuestion", total);
        stat.put("avgRate", out.isEmpty() ? 0 : round2(rateSum / out.size()));
        stat.put("maxFraction", max);
        JSONObject data = new JSONObject(true);
        data.put("practiceRecordList", out);
        data.put("practiceStatistic", stat);
        data.put("shareUrl", link(config().getString("shareUrl")));
        return ok(data);
    }

    private JSONObject assessRecord(Call c, JSONObject a) {
        JSONArray out = new JSONArray();
        long totalTime = 0;
        int total = 0;
        int max = 0;
        double maxRate = 0;
        double rateSum = 0;
        long classId = c.num("classId", 0);
        long type = c.num("type", 0);
        for (JSONObject r : objects(list("assessRecords"))) {
            if (r.getLongValue("userId") != a.getLongValue("id") || (classId > 0 && r.getLongValue("classId") != classId)
                    || (type > 0 && r.getLongValue("type") != type)) {
                continue;
            }
            double rate = r.getIntValue("questionNum") == 0 ? 0 : round2(100.0 * r.getIntValue("trueNum") / r.getIntValue("questionNum"));
            JSONObject d = new JSONObject(true);
            d.put("className", r.getString("className"));
            d.put("accuracyRate", String.valueOf(rate));
            d.put("fraction", String.valueOf(r.getIntValue("trueNum")));
            d.put("durationTime", r.getLongValue("durationTime"));
            d.put("createTimeStr", r.getString("createTime"));
            out.add(0, d);
            totalTime += r.getLongValue("durationTime");
            total += r.getIntValue("writeNum");
            max = Math.max(max, r.getIntValue("trueNum"));
            maxRate = Math.max(maxRate, rate);
            rateSum += rate;
        }
        JSONObject stat = new JSONObject(true);
        stat.put("totalTime", totalTime);
        stat.put("maxFraction", max);
        stat.put("totalQuestion", total);
        stat.put("maxPercentage", maxRate);
        stat.put("avgRate", String.valueOf(out.isEmpty() ? 0 : round2(rateSum / out.size())));
        JSONObject data = new JSONObject(true);
        data.put("practiceStatistic", stat);
        data.put("assesStatisticList", out);
        data.put("shareUrl", link(config().getString("shareUrl")));
        return ok(data);
    }

    // ---- I3: exam papers

    private JSONObject realPaperList(Call c, JSONObject a) {
        long classId = c.num("classId", -1);
        JSONObject refused = notBought(a, classId);
        if (refused != null) {
            return refused;
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : objects(list("papers"))) {
            if (p.getLongValue("classId") == classId) {
                JSONObject d = new JSONObject(true);
                d.put("id", p.getLongValue("id"));
                d.put("name", p.getString("name"));
                // the seed gives minutes; ZujuanAnswerActivity counts the time down in milliseconds
                d.put("duration", p.getIntValue("duration") * 60000);
                d.put("subjectNum", p.getJSONArray("questionIds").size());
                out.add(d);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("realPaperDtoList", page(out, c));
        return ok(data);
    }

    private JSONObject paperOf(JSONObject a, long realId, JSONObject[] refused) {
        JSONObject p = byId("papers", realId);
        if (p == null) {
            refused[0] = fail(FAILED, "试卷不存在");
            return null;
        }
        refused[0] = notBought(a, p.getLongValue("classId"));
        return refused[0] == null ? p : null;
    }

    /** The exam's answers are kept under exam<type>:<paper or bank id>. */
    private static String examKey(long type, long id) {
        return "exam" + type + ":" + id;
    }

    /** A paper handed in keeps its answers for the review until the next attempt begins. */
    private void newAttempt(JSONObject a, String key) {
        if (obj(a, "handedIn").remove(key) != null) {
            clearAnswers(a, key);
        }
    }

    private JSONObject realQuestions(Call c, JSONObject a) {
        JSONObject[] refused = new JSONObject[1];
        JSONObject p = paperOf(a, c.num("realId", -1), refused);
        if (p == null) {
            return refused[0];
        }
        newAttempt(a, examKey(1, p.getLongValue("id")));
        return questionPage(c, a, idsToQuestions(p.getJSONArray("questionIds"), 0), examKey(1, p.getLongValue("id")), true);
    }

    /** A paper put together from the bank (the SDK's "组卷"): the bank's questions. */
    private JSONObject paperQuestions(Call c, JSONObject a) {
        long classId = c.num("classId", -1);
        JSONObject refused = notBought(a, classId);
        if (refused != null) {
            return refused;
        }
        newAttempt(a, examKey(2, classId));
        a.put("paperClassId", classId);
        return questionPage(c, a, questionsOfBank(classId), examKey(2, classId), false);
    }

    /** One exam answer, judged against the stored answer. type 1 = a paper (realId), 2 = a bank paper (classId). */
    private JSONObject saveExaminationSituation(Call c, JSONObject a) {
        JSONObject q = question(c.num("questionId", -1));
        if (q == null) {
            return fail(FAILED, "题目不存在");
        }
        long type = c.num("type", 1);
        long id = type == 2 ? c.num("classId", 0) : c.num("realId", 0);
        newAttempt(a, examKey(type, id));
        storeAnswer(a, examKey(type, id), c.num("questionIndex", 0), q, c.str("answer"));
        return ok(null);
    }

    private JSONObject findUnfinishedNum(Call c, JSONObject a) {
        long type = c.num("type", 1);
        // A bank paper (type 2) is sent without its bank: it is the one the user's questions came from.
        long id = type == 2 ? a.getLongValue("paperClassId") : c.num("examinationId", 0);
        JSONObject answers = obj(obj(a, "answers"), examKey(type, id));
        JSONObject data = new JSONObject(true);
        data.put("unfinishedNum", Math.max(0, c.num("questionNum", 0) - answers.size()));
        return ok(data);
    }

    /** Hands the exam in: the score is the number of answers sent that match the stored answers. */
    private JSONObject saveAssessmentRecord(Call c, JSONObject a) {
        long type = c.num("type", 1);
        long classId = c.num("classId", 0);
        long realId = c.num("realId", 0);
        long id = type == 2 ? classId : realId;
        int questionNum = (int) c.num("questionNum", 0);
        if (type != 2) {
            JSONObject[] refused = new JSONObject[1];
            JSONObject p = paperOf(a, realId, refused);
            if (p == null) {
                return refused[0];
            }
            questionNum = p.getJSONArray("questionIds").size();
        }
        String key = examKey(type, id);
        int[] n = count(obj(obj(a, "answers"), key));
        int max = n[1];
        for (JSONObject r : objects(list("assessRecords"))) {
            if (r.getLongValue("userId") == a.getLongValue("id") && r.getIntValue("type") == type
                    && (type == 2 ? r.getLongValue("classId") == classId : r.getLongValue("realId") == realId)) {
                max = Math.max(max, r.getIntValue("trueNum"));
            }
        }
        JSONObject stored = new JSONObject(true);
        stored.put("id", store.newId());
        stored.put("userId", a.getLongValue("id"));
        stored.put("classId", classId);
        stored.put("className", c.str("className"));
        stored.put("realId", realId);
        stored.put("type", type);
        stored.put("questionNum", questionNum);
        stored.put("writeNum", n[0]);
        stored.put("trueNum", n[1]);
        stored.put("durationTime", c.num("durationTime", 0));
        stored.put("createTime", now());
        stored.put("answers", obj(obj(a, "answers"), key).clone());
        list("assessRecords").add(stored);
        obj(a, "handedIn").put(key, true);
        JSONObject r = new JSONObject(true);
        r.put("questionNum", questionNum);
        r.put("writeNum", n[0]);
        r.put("trueNum", n[1]);
        r.put("errNum", n[0] - n[1]);
        r.put("accuracyRate", questionNum == 0 ? 0 : round2(100.0 * n[1] / questionNum));
        r.put("durationTime", c.num("durationTime", 0));
        r.put("integral", 0);
        r.put("maxFraction", max);
        JSONObject data = new JSONObject(true);
        data.put("addIntegral", 0);
        data.put("userRecord", r);
        data.put("shareUrl", link(config().getString("shareUrl")));
        return ok(data);
    }

    private JSONObject examinationRecord(Call c, JSONObject a) {
        long type = c.num("type", 1);
        long id = type == 2 ? c.num("classId", 0) : c.num("realId", 0);
        return ok(answerSheet(c, obj(obj(a, "answers"), examKey(type, id)), (int) c.num("questionNum", 0)));
    }

    /** The exam's questions answered wrong, for review after handing in. */
    private JSONObject examinationWrongQuestions(Call c, JSONObject a) {
        long type = c.num("accessType", 1);
        JSONObject answers = obj(obj(a, "answers"), examKey(type == 2 ? 2 : 1, c.num("examinationId", 0)));
        List<JSONObject> qs = new ArrayList<>();
        JSONObject wrong = new JSONObject(true);
        for (String k : answers.keySet()) {
            JSONObject ans = answers.getJSONObject(k);
            if (ans.getIntValue("answerStatus") == 2) {
                qs.add(question(ans.getLongValue("questionId")));
                wrong.put(String.valueOf(qs.size()), ans);
            }
        }
        obj(a, "answers").put("review:" + c.num("examinationId", 0), wrong);
        return questionPage(c, a, qs, "review:" + c.num("examinationId", 0), false);
    }

    // ---- I2/I6: bargains, integral tasks, the agreement

    /** A bargain runs until its endTime: status 1 = going on, 2 = over. */
    private static int bargainStatus(JSONObject b) {
        return millis(b.getString("endTime")) > System.currentTimeMillis() ? 1 : 2;
    }

    /** A bargain as BargainBean and bargainList's rows read it: the bank's price, what the helpers cut (at most the price) and what is left. */
    private JSONObject bargainBean(JSONObject b) {
        JSONObject bank = byId("classes", b.getLongValue("classId"));
        BigDecimal price = money(bank.getString("price"));
        BigDecimal cut = BigDecimal.ZERO;
        JSONArray helpers = new JSONArray();
        for (JSONObject h : objects(arr(b, "helpers"))) {
            JSONObject user = accountById(h.getLong("userId"));
            JSONObject d = new JSONObject(true);
            d.put("userId", h.getLongValue("userId"));
            d.put("nickname", user == null ? "" : user.getString("nickname"));
            d.put("avatar", user == null ? "" : link(user.getString("avatar")));
            d.put("bargainPrice", money(h.get("bargainPrice")).toPlainString());
            helpers.add(d);
            cut = cut.add(money(h.get("bargainPrice")));
        }
        cut = cut.min(price);
        int status = bargainStatus(b);
        JSONObject d = new JSONObject(true);
        d.put("id", b.getLongValue("id"));
        d.put("userId", b.getLongValue("userId"));
        d.put("classId", b.getLongValue("classId"));
        d.put("title", bank.getString("title"));
        d.put("price", price.toPlainString());
        d.put("alreadyBargainPrice", cut.toPlainString());
        d.put("surplusPrice", price.subtract(cut).toPlainString());
        d.put("num", String.valueOf(helpers.size()));
        d.put("startTime", b.getString("startTime"));
        d.put("endTime", b.getString("endTime"));
        d.put("startTimeLong", millis(b.getString("startTime")));
        d.put("endTimeLong", millis(b.getString("endTime")));
        d.put("bargainStatus", status);
        d.put("status", status);
        d.put("mins", Math.max(0, (millis(b.getString("endTime")) - System.currentTimeMillis()) / 60000));
        d.put("shareBargain", link(ykt().getString("bargainShareUrl")) + "?id=" + b.getLongValue("id"));
        d.put("bargainDtoList", helpers);
        return d;
    }

    /** saveBargain (id = the bank): the user's bargain going on for a bank not bought, or a new one of bargainHours. */
    private JSONObject saveBargain(Call c, JSONObject a) {
        long classId = c.num("id", -1);
        if (bankOf(classId) == null) {
            return fail(FAILED, "题库不存在");
        }
        if (bankState(a, classId) == 1) {
            return fail(FAILED, "您已购买该题库");
        }
        for (JSONObject b : objects(list("bargains"))) {
            if (b.getLongValue("userId") == a.getLongValue("id") && b.getLongValue("classId") == classId && bargainStatus(b) == 1) {
                return ok(bargainBean(b));
            }
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long start = System.currentTimeMillis();
        JSONObject b = new JSONObject(true);
        b.put("id", store.newId());
        b.put("userId", a.getLongValue("id"));
        b.put("classId", classId);
        b.put("startTime", f.format(new Date(start)));
        b.put("endTime", f.format(new Date(start + ykt().getLongValue("bargainHours") * 3600000L)));
        b.put("helpers", new JSONArray());
        list("bargains").add(0, b);
        return ok(bargainBean(b));
    }

    private JSONObject bargainDetails(Call c, JSONObject a) {
        JSONObject b = byId("bargains", c.num("id", -1));
        if (b == null || b.getLongValue("userId") != a.getLongValue("id")) {
            return fail(FAILED, "砍价不存在");
        }
        return ok(bargainBean(b));
    }

    private JSONObject bargainList(Call c, JSONObject a) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : objects(list("bargains"))) {
            if (b.getLongValue("userId") == a.getLongValue("id")) {
                out.add(bargainBean(b));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("userBargainAndBankDtoList", page(out, c));
        return ok(data);
    }

    /** getTaskList: the integral tasks with today's state; type 1, the daily sign-in, is done once the account signed in today. */
    private JSONObject taskList(Call c, JSONObject a) {
        boolean signed = now().substring(0, 10).equals(a.getString("signInDate"));
        JSONArray out = new JSONArray();
        for (JSONObject t : objects(list("integralTasks"))) {
            JSONObject d = new JSONObject(true);
            d.put("id", t.getLongValue("id"));
            d.put("title", t.getString("title"));
            d.put("content", t.getString("content"));
            d.put("integral", t.getIntValue("integral"));
            d.put("status", t.getIntValue("type") == 1 && signed ? 1 : 0);
            out.add(d);
        }
        JSONObject data = new JSONObject(true);
        data.put("isSignIn", signed ? 1 : 0);
        data.put("taskList", out);
        return ok(data);
    }

    /** userSignIn: once a day; the sign-in task's integral goes to the account and its integral log. */
    private JSONObject signIn(Call c, JSONObject a) {
        String today = now().substring(0, 10);
        if (today.equals(a.getString("signInDate"))) {
            return fail(FAILED, "今天已经签到过了");
        }
        BigDecimal integral = BigDecimal.ZERO;
        for (JSONObject t : objects(list("integralTasks"))) {
            if (t.getIntValue("type") == 1) {
                integral = money(t.get("integral"));
            }
        }
        a.put("signInDate", today);
        a.put("integral", money(a.get("integral")).add(integral));
        addLog("integralLog", a, "每日签到", "签到奖励", integral, 1);
        return ok(null);
    }

    private JSONObject agreement(Call c) {
        JSONObject data = new JSONObject(true);
        data.put("url", link(ykt().getString("agreementUrl")));
        return ok(data);
    }

    // ---- I4: matches

    private JSONObject currentRound(JSONObject m) {
        long now = System.currentTimeMillis();
        JSONObject pick = null;
        for (JSONObject r : objects(m.getJSONArray("rounds"))) {
            if (pick == null || millis(r.getString("startDate")) <= now) {
                pick = r;
            }
        }
        return pick;
    }

    /** 1 not started, 2 running, 3 over. */
    private static int roundStatus(JSONObject r) {
        long now = System.currentTimeMillis();
        return now < millis(r.getString("startDate")) ? 1 : now <= millis(r.getString("endDate")) ? 2 : 3;
    }

    private int matchStatus(JSONObject m) {
        JSONArray rounds = m.getJSONArray("rounds");
        int first = roundStatus(rounds.getJSONObject(0));
        int last = roundStatus(rounds.getJSONObject(rounds.size() - 1));
        return first == 1 ? 1 : last == 3 ? 3 : 2;
    }

    private JSONObject matchOfRound(long roundId, JSONObject[] round) {
        for (JSONObject m : objects(list("matches"))) {
            for (JSONObject r : objects(m.getJSONArray("rounds"))) {
                if (r.getLongValue("id") == roundId) {
                    round[0] = r;
                    return m;
                }
            }
        }
        return null;
    }

    private boolean follows(JSONObject a, long matchId) {
        for (JSONObject f : objects(list("follows"))) {
            if (f.getLongValue("userId") == a.getLongValue("id") && f.getLongValue("matchId") == matchId) {
                return true;
            }
        }
        return false;
    }

    private JSONObject matchList(Call c, JSONObject a) {
        long status = c.num("status", 0);
        String like = c.str("nameLike");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : objects(list("matches"))) {
            int st = matchStatus(m);
            if ((status != 0 && status != st) || (like != null && !m.getString("matchTitle").contains(like))) {
                continue;
            }
            JSONObject r = currentRound(m);
            JSONObject d = new JSONObject(true);
            d.put("id", m.getLongValue("id"));
            d.put("matchType", m.getIntValue("matchType"));
            d.put("matchTitle", m.getString("matchTitle"));
            d.put("matchTerm", m.getIntValue("matchTerm"));
            d.put("number", r.getIntValue("number"));
            d.put("status", st);
            d.put("startDate", m.getJSONArray("rounds").getJSONObject(0).getString("startDate"));
            d.put("startDateLong", millis(m.getJSONArray("rounds").getJSONObject(0).getString("startDate")));
            d.put("consumeIntegral", r.getString("consumeIntegral"));
            d.put("isFollow", follows(a, m.getLongValue("id")) ? 2 : 1);
            out.add(d);
        }
        JSONObject data = new JSONObject(true);
        data.put("currentTimeLong", System.currentTimeMillis());
        JSONArray ads = new JSONArray();
        for (Object o : list("ads")) {
            JSONObject ad = new JSONObject(true);
            ad.put("id", ((JSONObject) o).getIntValue("id"));
            ad.put("image", link(((JSONObject) o).getString("image")));
            ads.add(ad);
        }
        data.put("adInfos", ads);
        data.put("matchRoundList", page(out, c));
        return ok(data);
    }

    /** followMatch: status 1 follows, 2 stops following. */
    private JSONObject followMatch(Call c, JSONObject a) {
        long matchId = c.num("id", -1);
        if (byId("matches", matchId) == null) {
            return fail(FAILED, "赛事不存在");
        }
        JSONArray follows = list("follows");
        follows.removeIf(o -> ((JSONObject) o).getLongValue("userId") == a.getLongValue("id")
                && ((JSONObject) o).getLongValue("matchId") == matchId);
        if (c.num("status", 1) == 1) {
            JSONObject f = new JSONObject(true);
            f.put("userId", a.getLongValue("id"));
            f.put("matchId", matchId);
            follows.add(f);
        }
        return ok(null);
    }

    private static JSONObject entry(JSONObject round, long userId) {
        for (JSONObject e : objects(arr(round, "entries"))) {
            if (e.getLongValue("userId") == userId) {
                return e;
            }
        }
        return null;
    }

    /** The round's finished entries, best first: most right answers, then least time. */
    private static List<JSONObject> ranking(JSONObject round) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : objects(arr(round, "entries"))) {
            if (e.getIntValue("finished") == 1) {
                out.add(e);
            }
        }
        out.sort(Comparator.comparingInt((JSONObject e) -> -e.getIntValue("correctQuestionNum"))
                .thenComparingInt(e -> e.getIntValue("timeMinute")));
        return out;
    }

    /** 1 when the account is among the promoted of that round (or resurrected into the next). */
    private static boolean promoted(JSONObject round, long userId) {
        List<JSONObject> rank = ranking(round);
        for (int i = 0; i < rank.size() && i < round.getIntValue("promotionNumber"); i++) {
            if (rank.get(i).getLongValue("userId") == userId) {
                return true;
            }
        }
        JSONObject e = entry(round, userId);
        return e != null && e.getIntValue("resurrected") == 1;
    }

    private JSONObject previousOf(JSONObject m, JSONObject r) {
        for (JSONObject x : objects(m.getJSONArray("rounds"))) {
            if (x.getIntValue("number") == r.getIntValue("number") - 1) {
                return x;
            }
        }
        return null;
    }

    private JSONObject matchView(Call c, JSONObject a) {
        JSONObject m = byId("matches", c.num("matchId", -1));
        if (m == null) {
            return fail(FAILED, "赛事不存在");
        }
        long uid = a.getLongValue("id");
        JSONObject r = currentRound(m);
        JSONObject prev = previousOf(m, r);
        JSONObject shown = prev != null ? prev : r;
        JSONObject dto = new JSONObject(true);
        dto.put("id", r.getLongValue("id"));
        dto.put("number", r.getIntValue("number"));
        dto.put("status", roundStatus(r));
        dto.put("startDate", r.getString("startDate"));
        dto.put("endDate", r.getString("endDate"));
        dto.put("startDateLong", millis(r.getString("startDate")));
        dto.put("endDateLong", millis(r.getString("endDate")));
        dto.put("dateString", r.getString("startDate") + " - " + r.getString("endDate"));
        dto.put("consumeIntegral", r.getString("consumeIntegral"));
        dto.put("questionNum", r.getJSONArray("questionIds").size());
        dto.put("maxNumber", r.getIntValue("maxNumber"));
        dto.put("realNum", arr(r, "entries").size());
        dto.put("promotionNumber", r.getIntValue("promotionNumber"));
        dto.put("promotionIntegral", r.getIntValue("promotionIntegral"));
        JSONObject mine = entry(shown, uid);
        List<JSONObject> rank = ranking(shown);
        int place = mine == null ? 0 : rank.indexOf(mine) + 1;
        dto.put("join", entry(r, uid) == null ? 2 : 1);
        dto.put("ranking", place == 0 ? "-" : String.valueOf(place));
        int qn = shown.getJSONArray("questionIds").size();
        dto.put("correct", mine == null || qn == 0 ? "0" : String.valueOf(round2(100.0 * mine.getIntValue("correctQuestionNum") / qn)));
        dto.put("promotion", promoted(shown, uid) ? "晋级" : "未晋级");
        dto.put("rewardIntegral", promoted(shown, uid) ? shown.getIntValue("promotionIntegral") : 0);
        JSONObject data = new JSONObject(true);
        data.put("matchName", m.getString("matchTitle"));
        data.put("matchType", m.getIntValue("matchType"));
        data.put("matchTerm", m.getIntValue("matchTerm"));
        data.put("matchStatus", matchStatus(m));
        data.put("matchDescURL", link(m.getString("matchDescURL")));
        data.put("currentIsJoin", entry(r, uid) == null ? 2 : 1);
        data.put("promotionStatus", promotionStatus(prev, uid));
        data.put("cardNum", obj(a, "cards").getIntValue(String.valueOf(m.getIntValue("matchType"))));
        data.put("cardStatus", prev != null && entry(prev, uid) != null && !promoted(prev, uid) ? 1 : 2);
        data.put("cardIntegral", m.getBigDecimal("cardIntegral"));
        data.put("roundIntegral", m.getBigDecimal("roundIntegral"));
        data.put("integralStatus", m.getIntValue("integralStatus"));
        data.put("integralBalance", money(a.get("integral")).doubleValue());
        data.put("matchRoundDto", dto);
        return ok(data);
    }

    /** -1 first round, 1 promoted in the previous round, 2 in it but not promoted, 3 not in it. */
    private static int promotionStatus(JSONObject prev, long uid) {
        return prev == null ? -1 : promoted(prev, uid) ? 1 : entry(prev, uid) == null ? 3 : 2;
    }

    /**
     * The entry check: isJoin 2 = not in this round yet, isEnough 1 = integral covers the entry
     * fee, isLimit 2 = places left. Not promoted in the previous round: entry only with a
     * resurrection card (type 2); not in the previous round: the match's roundIntegral on top of
     * the fee, where the match allows it. When all pass the fee (and card) is taken and the
     * account enters.
     */
    private JSONObject judgeQualification(Call c, JSONObject a) {
        JSONObject[] round = new JSONObject[1];
        JSONObject m = matchOfRound(c.num("roundId", -1), round);
        if (m == null) {
            return fail(FAILED, "赛事不存在");
        }
        JSONObject r = round[0];
        if (roundStatus(r) != 2) {
            return fail(FAILED, roundStatus(r) == 1 ? "本轮比赛尚未开始" : "本轮比赛已结束");
        }
        long uid = a.getLongValue("id");
        JSONObject prev = previousOf(m, r);
        int ps = promotionStatus(prev, uid);
        String kind = String.valueOf(m.getIntValue("matchType"));
        BigDecimal fee = money(r.getString("consumeIntegral"));
        if (ps == 3) {
            if (m.getIntValue("integralStatus") == 2) {
                return fail(FAILED, "该轮赛事不允许上轮未参加者参加");
            }
            fee = fee.add(money(m.get("roundIntegral")));
        }
        if (ps == 2) {
            if (c.num("type", 0) != 2) {
                return fail(FAILED, "上一轮未晋级，请使用复活卡参赛");
            }
            if (obj(a, "cards").getIntValue(kind) <= 0) {
                return fail(FAILED, "复活卡不足");
            }
        }
        BigDecimal have = money(a.get("integral"));
        int isJoin = entry(r, uid) == null ? 2 : 1;
        int isEnough = have.compareTo(fee) >= 0 ? 1 : 2;
        int isLimit = arr(r, "entries").size() < r.getIntValue("maxNumber") ? 2 : 1;
        if (isJoin == 2 && isEnough == 1 && isLimit == 2) {
            if (fee.signum() > 0) {
                a.put("integral", have.subtract(fee));
                addLog("integralLog", a, "参加比赛", m.getString("matchTitle"), fee, 0);
            }
            if (ps == 2) {
                obj(a, "cards").put(kind, obj(a, "cards").getIntValue(kind) - 1);
                entry(prev, uid).put("resurrected", 1);
            }
            JSONObject e = new JSONObject(true);
            e.put("userId", uid);
            e.put("correctQuestionNum", 0);
            e.put("timeMinute", 0);
            e.put("finished", 0);
            e.put("answered", new JSONArray());
            arr(r, "entries").add(e);
        }
        JSONObject data = new JSONObject(true);
        data.put("isJoin", isJoin);
        data.put("isEnough", isEnough);
        data.put("isLimit", isLimit);
        return ok(data);
    }

    private JSONObject roundQuestions(Call c, JSONObject a) {
        JSONObject[] round = new JSONObject[1];
        if (matchOfRound(c.num("roundId", -1), round) == null) {
            return fail(FAILED, "赛事不存在");
        }
        JSONObject r = round[0];
        JSONObject e = entry(r, a.getLongValue("id"));
        if (e == null) {
            return fail(FAILED, "您尚未参加本轮比赛");
        }
        List<JSONObject> qs = idsToQuestions(r.getJSONArray("questionIds"), 0);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject q : page(qs, c)) {
            JSONObject d = new JSONObject(true);
            d.put("id", q.getLongValue("id"));
            d.put("title", q.getString("title"));
            d.put("optionType", q.getIntValue("optionType"));
            d.put("optionValue", q.getString("optionValue"));
            d.put("answer", q.getString("answer"));
            d.put("isanswer", hasId(arr(e, "answered"), q.getLongValue("id")));
            out.add(d);
        }
        JSONArray users = new JSONArray();
        for (JSONObject x : objects(arr(r, "entries"))) {
            JSONObject u = accountById(x.getLong("userId"));
            JSONObject d = new JSONObject(true);
            d.put("avatar", u == null ? "" : link(u.getString("avatar")));
            d.put("correctQuestionNum", x.getIntValue("correctQuestionNum"));
            users.add(d);
        }
        JSONObject data = new JSONObject(true);
        data.put("currentTimeLong", System.currentTimeMillis());
        data.put("endTimeLong", millis(r.getString("endDate")));
        data.put("questionNum", qs.size());
        data.put("matchRoundUserInfoList", users);
        data.put("questionViewInfo", out);
        return ok(data);
    }

    /** updateUserQuestion: one answer of the round (answerStatus 1 = right), once per question. */
    private JSONObject roundAnswer(Call c, JSONObject a) {
        JSONObject[] round = new JSONObject[1];
        if (matchOfRound(c.num("roundId", -1), round) == null) {
            return fail(FAILED, "赛事不存在");
        }
        JSONObject e = entry(round[0], a.getLongValue("id"));
        long qid = c.num("questionId", -1);
        if (e == null || e.getIntValue("finished") == 1) {
            return fail(FAILED, "您不在本轮比赛中");
        }
        if (!hasId(round[0].getJSONArray("questionIds"), qid)) {
            return fail(FAILED, "题目不在本轮比赛中");
        }
        if (!hasId(arr(e, "answered"), qid)) {
            arr(e, "answered").add(qid);
            if (c.num("answerStatus", 2) == 1) {
                e.put("correctQuestionNum", e.getIntValue("correctQuestionNum") + 1);
            }
        }
        return ok(null);
    }

    private JSONObject endRound(Call c, JSONObject a) {
        JSONObject[] round = new JSONObject[1];
        if (matchOfRound(c.num("roundId", -1), round) == null) {
            return fail(FAILED, "赛事不存在");
        }
        JSONObject e = entry(round[0], a.getLongValue("id"));
        if (e == null) {
            return fail(FAILED, "您不在本轮比赛中");
        }
        e.put("finished", 1);
        e.put("timeMinute", c.num("timeMinute", 0));
        return ok(null);
    }

    private JSONObject rankingOf(JSONObject m, JSONObject r, JSONObject a) {
        JSONArray users = new JSONArray();
        for (JSONObject e : ranking(r)) {
            JSONObject u = accountById(e.getLong("userId"));
            JSONObject d = new JSONObject(true);
            d.put("nickname", u == null ? "" : u.getString("nickname"));
            d.put("avatar", u == null ? "" : link(u.getString("avatar")));
            d.put("correctQuestionNum", e.getIntValue("correctQuestionNum"));
            d.put("timeMinute", e.getIntValue("timeMinute"));
            d.put("integral", promoted(r, e.getLongValue("userId")) ? r.getIntValue("promotionIntegral") : 0);
            users.add(d);
        }
        long uid = a.getLongValue("id");
        JSONObject data = new JSONObject(true);
        data.put("matchType", m.getIntValue("matchType"));
        data.put("matchName", m.getString("matchTitle"));
        data.put("number", r.getIntValue("number"));
        data.put("promotionNumber", String.valueOf(r.getIntValue("promotionNumber")));
        data.put("questionNum", String.valueOf(r.getJSONArray("questionIds").size()));
        data.put("promotionIntegral", r.getIntValue("promotionIntegral"));
        data.put("maxNumber", r.getIntValue("maxNumber"));
        data.put("startDateLong", millis(r.getString("startDate")));
        data.put("dateString", r.getString("startDate") + " - " + r.getString("endDate"));
        data.put("promotion", promoted(r, uid) ? "晋级" : "未晋级");
        data.put("cardIntegral", m.getBigDecimal("cardIntegral"));
        data.put("cardNum", obj(a, "cards").getIntValue(String.valueOf(m.getIntValue("matchType"))));
        data.put("cardStatus", entry(r, uid) != null && !promoted(r, uid) ? 1 : 2);
        JSONObject e = entry(r, uid);
        data.put("resurrectionStatus", e != null && e.getIntValue("resurrected") == 1 ? 1 : 2);
        data.put("userMatchLists", users);
        data.put("shareUrl", link(config().getString("shareUrl")));
        return data;
    }

    private JSONObject lastRoundRanking(Call c, JSONObject a) {
        JSONObject m = byId("matches", c.num("matchId", -1));
        if (m == null) {
            return fail(FAILED, "赛事不存在");
        }
        JSONArray rounds = m.getJSONArray("rounds");
        return ok(rankingOf(m, rounds.getJSONObject(rounds.size() - 1), a));
    }

    private JSONObject previousRound(Call c, JSONObject a) {
        JSONObject m = byId("matches", c.num("matchId", -1));
        if (m == null) {
            return fail(FAILED, "赛事不存在");
        }
        long number = c.num("number", 1);
        for (JSONObject r : objects(m.getJSONArray("rounds"))) {
            if (r.getIntValue("number") == number) {
                return ok(rankingOf(m, r, a));
            }
        }
        return fail(FAILED, "没有第" + number + "轮");
    }

    /**
     * Back into the match after not being promoted in the last round the account played: type 2
     * uses a resurrection card of the match's kind, any other type pays the card's price in
     * integral.
     */
    private JSONObject roundResurrection(Call c, JSONObject a) {
        JSONObject m = byId("matches", c.num("matchId", -1));
        if (m == null) {
            return fail(FAILED, "赛事不存在");
        }
        long uid = a.getLongValue("id");
        JSONObject played = null;
        for (JSONObject r : objects(m.getJSONArray("rounds"))) {
            JSONObject e = entry(r, uid);
            if (e != null && e.getIntValue("finished") == 1) {
                played = r;
            }
        }
        if (played == null) {
            return fail(FAILED, "您未参加本期比赛");
        }
        if (promoted(played, uid)) {
            return fail(FAILED, "您已晋级，无需复活");
        }
        String kind = String.valueOf(m.getIntValue("matchType"));
        JSONObject cards = obj(a, "cards");
        if (c.num("type", 0) == 2) {
            if (cards.getIntValue(kind) <= 0) {
                return fail(FAILED, "复活卡不足");
            }
            cards.put(kind, cards.getIntValue(kind) - 1);
        } else {
            BigDecimal price = money(m.get("cardIntegral"));
            if (money(a.get("integral")).compareTo(price) < 0) {
                return fail(FAILED, "积分不足");
            }
            a.put("integral", money(a.get("integral")).subtract(price));
            addLog("integralLog", a, "比赛复活", m.getString("matchTitle"), price, 0);
        }
        entry(played, uid).put("resurrected", 1);
        return ok(null);
    }

    private JSONObject myMatches(Call c, JSONObject a) {
        List<JSONObject> out = new ArrayList<>();
        long uid = a.getLongValue("id");
        for (JSONObject m : objects(list("matches"))) {
            for (JSONObject r : objects(m.getJSONArray("rounds"))) {
                JSONObject e = entry(r, uid);
                if (e != null) {
                    JSONObject d = new JSONObject(true);
                    d.put("matchId", m.getLongValue("id"));
                    d.put("title", m.getString("matchTitle"));
                    d.put("num", r.getIntValue("number"));
                    d.put("rank", ranking(r).indexOf(e) + 1);
                    d.put("startTime", r.getString("startDate"));
                    out.add(d);
                }
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("matchNum", out.size());
        int best = 0;
        for (JSONObject d : out) {
            best = best == 0 ? d.getIntValue("rank") : Math.min(best, d.getIntValue("rank"));
        }
        data.put("ranking", best);
        data.put("userMatchRecords", page(out, c));
        return ok(data);
    }

    // ---- I5: community

    private JSONObject classify(Call c, JSONObject a) {
        JSONObject data = new JSONObject(true);
        data.put("classifyList", list("classify"));
        return ok(data);
    }

    private JSONObject postDto(JSONObject p, JSONObject a) {
        JSONObject u = accountById(p.getLong("userId"));
        JSONObject d = new JSONObject(true);
        d.put("id", p.getLongValue("id"));
        d.put("classifyId", p.getLongValue("classifyId"));
        d.put("userId", p.getLongValue("userId"));
        d.put("nickname", u == null ? "" : u.getString("nickname"));
        d.put("avatar", u == null ? "" : link(u.getString("avatar")));
        d.put("content", p.getString("content"));
        d.put("images", p.getString("images"));
        d.put("createTime", p.getString("createTime"));
        d.put("createTimeLong", millis(p.getString("createTime")) / 1000);
        d.put("commentNum", arr(p, "comments").size());
        d.put("fabulousNum", arr(p, "likes").size());
        d.put("isFabulous", hasId(arr(p, "likes"), a.getLongValue("id")) ? 1 : 0);
        return d;
    }

    private List<JSONObject> newestFirst(List<JSONObject> posts) {
        posts.sort(Comparator.comparingLong((JSONObject p) -> millis(p.getString("createTime"))).reversed());
        return posts;
    }

    /** postArticleList: the posts of a classify (none or 0 = all), newest first. */
    private JSONObject postList(Call c, JSONObject a) {
        long classifyId = c.num("classifyId", 0);
        List<JSONObject> posts = new ArrayList<>();
        for (JSONObject p : objects(list("posts"))) {
            if (classifyId == 0 || p.getLongValue("classifyId") == classifyId) {
                posts.add(p);
            }
        }
        return postPage(c, a, newestFirst(posts));
    }

    private JSONObject myPosts(Call c, JSONObject a) {
        List<JSONObject> posts = new ArrayList<>();
        for (JSONObject p : objects(list("posts"))) {
            if (p.getLongValue("userId") == a.getLongValue("id")) {
                posts.add(p);
            }
        }
        return postPage(c, a, newestFirst(posts));
    }

    private JSONObject postPage(Call c, JSONObject a, List<JSONObject> posts) {
        JSONArray out = new JSONArray();
        for (JSONObject p : page(posts, c)) {
            out.add(postDto(p, a));
        }
        List<JSONObject> msgs = myMessages(a);
        JSONObject data = new JSONObject(true);
        data.put("postArticleList", out);
        data.put("messageSize", msgs.size());
        if (!msgs.isEmpty()) {
            JSONObject from = accountById(msgs.get(0).getLong("pushUserId"));
            data.put("pushUserAvatar", from == null ? "" : link(from.getString("avatar")));
        }
        return ok(data);
    }

    private JSONObject postView(Call c, JSONObject a) {
        JSONObject p = byId("posts", c.num("id", -1));
        if (p == null) {
            return fail(FAILED, "帖子不存在");
        }
        JSONObject info = postDto(p, a);
        JSONArray comments = new JSONArray();
        for (JSONObject cm : objects(arr(p, "comments"))) {
            JSONObject u = accountById(cm.getLong("userId"));
            JSONObject to = accountById(cm.getLong("commentId"));
            JSONObject d = new JSONObject(true);
            d.put("id", cm.getLongValue("id"));
            d.put("userId", cm.getLongValue("userId"));
            d.put("userName", u == null ? "" : u.getString("nickname"));
            d.put("avatar", u == null ? "" : link(u.getString("avatar")));
            d.put("content", cm.getString("content"));
            d.put("createTime", cm.getString("createTime"));
            d.put("commentId", cm.getLong("commentId"));
            d.put("commentName", to == null ? null : to.getString("nickname"));
            comments.add(d);
        }
        JSONArray likes = new JSONArray();
        for (Object uid : arr(p, "likes")) {
            JSONObject u = accountById(((Number) uid).longValue());
            JSONObject d = new JSONObject(true);
            d.put("id", ((Number) uid).intValue());
            d.put("avatar", u == null ? "" : link(u.getString("avatar")));
            likes.add(d);
        }
        JSONObject cls = byId("classify", p.getLongValue("classifyId"));
        JSONObject data = new JSONObject(true);
        data.put("classifyName", cls == null ? "" : cls.getString("classifyName"));
        data.put("postArticleInfo", info);
        data.put("status", hasId(arr(p, "likes"), a.getLongValue("id")) ? 1 : 0);
        data.put("userCommentInfos", comments);
        data.put("userLikes", likes);
        data.put("shareUrl", link(config().getString("shareUrl")));
        return ok(data);
    }

    /** postMessages: a new post (content, comma-separated image URLs, classify in "type"). */
    private JSONObject postMessage(Call c, JSONObject a) {
        String content = c.str("content");
        String images = c.str("imgs");
        if (Call.empty(content) && Call.empty(images)) {
            return fail(FAILED, "请输入帖子内容");
        }
        long classifyId = c.num("type", 0);
        if (byId("classify", classifyId) == null) {
            return fail(FAILED, "请选择帖子分类");
        }
        JSONObject p = new JSONObject(true);
        p.put("id", store.newId());
        p.put("classifyId", classifyId);
        p.put("userId", a.getLongValue("id"));
        p.put("content", content == null ? "" : content);
        p.put("images", images == null ? "" : images);
        p.put("createTime", now());
        p.put("likes", new JSONArray());
        p.put("comments", new JSONArray());
        list("posts").add(p);
        return ok(null);
    }

    private void notify(JSONObject a, JSONObject p, int type, String content) {
        if (p.getLongValue("userId") == a.getLongValue("id")) {
            return;
        }
        JSONObject m = new JSONObject(true);
        m.put("id", store.newId());
        m.put("userId", p.getLongValue("userId"));
        m.put("type", type);
        m.put("pushUserId", a.getLongValue("id"));
        m.put("content", content);
        m.put("postArticleId", p.getLongValue("id"));
        m.put("pushDate", now());
        list("communityMessages").add(0, m);
    }

    /** replyArticle: a comment on the post, or a reply to the comment's author when userId is sent. */
    private JSONObject replyPost(Call c, JSONObject a) {
        JSONObject p = byId("posts", c.num("id", -1));
        if (p == null) {
            return fail(FAILED, "帖子不存在");
        }
        if (Call.empty(c.str("content"))) {
            return fail(FAILED, "请输入回复内容");
        }
        JSONObject cm = new JSONObject(true);
        cm.put("id", store.newId());
        cm.put("userId", a.getLongValue("id"));
        cm.put("content", c.str("content"));
        cm.put("createTime", now());
        long to = c.num("userId", 0);
        if (to > 0) {
            cm.put("commentId", to);
        }
        arr(p, "comments").add(cm);
        notify(a, p, 2, c.str("content"));
        return ok(null);
    }

    /** updateLike on a post: status 1 likes, any other status takes the like back. */
    private JSONObject likePost(Call c, JSONObject a) {
        JSONObject p = byId("posts", c.num("id", -1));
        if (p == null) {
            return fail(FAILED, "帖子不存在");
        }
        JSONArray likes = arr(p, "likes");
        boolean had = removeId(likes, a.getLongValue("id"));
        if (c.num("status", 1) == 1) {
            likes.add(a.getLongValue("id"));
            if (!had) {
                notify(a, p, 1, "点赞了你的帖子");
            }
        }
        return ok(null);
    }

    private JSONObject deletePost(Call c, JSONObject a) {
        JSONObject p = byId("posts", c.num("id", -1));
        if (p == null || p.getLongValue("userId") != a.getLongValue("id")) {
            return fail(FAILED, "只能删除自己的帖子");
        }
        list("posts").remove(p);
        return ok(null);
    }

    private JSONObject deleteComment(Call c, JSONObject a) {
        long id = c.num("id", -1);
        for (JSONObject p : objects(list("posts"))) {
            for (JSONObject cm : objects(arr(p, "comments"))) {
                if (cm.getLongValue("id") == id) {
                    if (cm.getLongValue("userId") != a.getLongValue("id")) {
                        return fail(FAILED, "只能删除自己的评论");
                    }
                    arr(p, "comments").remove(cm);
                    return ok(null);
                }
            }
        }
        return fail(FAILED, "评论不存在");
    }

    private List<JSONObject> myMessages(JSONObject a) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : objects(list("communityMessages"))) {
            if (m.getLongValue("userId") == a.getLongValue("id")) {
                out.add(m);
            }
        }
        return out;
    }

    private JSONObject communityMessages(Call c, JSONObject a) {
        // The list's type asks for new (1) or all (2) messages, not for a message's kind; no message is
        // marked read, so both list all of them, as messageSize counts them.
        JSONArray out = new JSONArray();
        for (JSONObject m : page(myMessages(a), c)) {
            JSONObject from = accountById(m.getLong("pushUserId"));
            JSONObject d = new JSONObject(true);
            d.put("id", m.getLongValue("id"));
            d.put("content", m.getString("content"));
            d.put("pushUserId", m.getLongValue("pushUserId"));
            d.put("pushUserName", from == null ? "" : from.getString("nickname"));
            d.put("avatar", from == null ? "" : link(from.getString("avatar")));
            d.put("pushDate", m.getString("pushDate"));
            d.put("postArticleId", m.getIntValue("postArticleId"));
            out.add(d);
        }
        JSONObject data = new JSONObject(true);
        data.put("pushUserMessageList", out);
        return ok(data);
    }

    private JSONObject deleteCommunityMessages(Call c, JSONObject a) {
        list("communityMessages").removeIf(m -> ((JSONObject) m).getLongValue("userId") == a.getLongValue("id"));
        return ok(null);
    }

    /**
     * The Qiniu upload token (the library's "access key:sign:encoded put policy" form) and the
     * address prefix of the files uploaded with it. The served Qiniu library sends the files to
     * qiniuUpload: the SDK's Qiniu settings (QiniuUtils.configuration) follow mycs.server.
     */
    private JSONObject uploadToken(Call c, JSONObject a) {
        JSONObject policy = new JSONObject(true);
        policy.put("scope", "ykt");
        policy.put("deadline", System.currentTimeMillis() / 1000 + 3600);
        // A real Qiniu upload token's middle part is the URL-safe Base64 HMAC-SHA1 signature of
        // the encoded put policy, made with the secret key. Here it is random hex and nothing ever
        // checks it, so a token here is valid only because it is listed in uploadTokens.
        String token = "stubs-ak:" + Long.toHexString(new Random().nextLong()) + ":"
                + Base64.getUrlEncoder().encodeToString(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
        list("uploadTokens").add(token);
        JSONObject data = new JSONObject(true);
        data.put("token", token);
        data.put("prefix", link("static:ykt-upload"));
        return ok(data);
    }

    // ---- I6: mine

    /** The account's system messages not yet listed by getMsgByUser. */
    private int unread(JSONObject a) {
        int n = 0;
        for (JSONObject m : objects(list("systemMessages"))) {
            n += m.getLongValue("userId") == a.getLongValue("id") && m.getIntValue("read") == 0 ? 1 : 0;
        }
        return n;
    }

    private JSONObject userInfo(Call c, JSONObject a) {
        JSONObject data = new JSONObject(true);
        data.put("account", a.getString("account"));
        data.put("nickname", a.getString("nickname"));
        data.put("avatar", link(a.getString("avatar")));
        data.put("isMember", isMember(a) ? 1 : 0);
        data.put("goldcoinBalance", money(a.get("goldCoin")).toPlainString());
        data.put("integralBalance", money(a.get("integral")).toPlainString());
        data.put("msgNumber", unread(a));
        return ok(data);
    }

    private JSONObject detailedInformation(Call c, JSONObject a) {
        JSONObject data = new JSONObject(true);
        for (String k : new String[]{"account", "nickname", "phone", "email", "major", "province", "city", "area"}) {
            data.put(k, a.getString(k));
        }
        data.put("avatar", link(a.getString("avatar")));
        data.put("wxBinding", 0);
        data.put("accountStatus", a.getIntValue("status"));
        data.put("auditStatus", 0);
        return ok(data);
    }

    /** getWallet: type 1 = gold coins with the resurrection cards, 2 = integral. */
    private JSONObject wallet(Call c, JSONObject a) {
        JSONObject cards = obj(a, "cards");
        JSONObject data = new JSONObject(true);
        data.put("balance", c.num("type", 1) == 2 ? money(a.get("integral")) : money(a.get("goldCoin")));
        data.put("weekCardNum", cards.getIntValue("1"));
        data.put("monthCardNum", cards.getIntValue("2"));
        data.put("yearCardNum", cards.getIntValue("3"));
        return ok(data);
    }

    /** A coin or integral log of the account, newest first: income 1 = money in, 0 = money out. */
    private JSONObject log(Call c, JSONObject a, String log, int income) {
        JSONArray out = new JSONArray();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject e : objects(list(log))) {
            if (e.getLongValue("userId") == a.getLongValue("id") && e.getIntValue("income") == income) {
                mine.add(e);
            }
        }
        for (JSONObject e : page(mine, c)) {
            JSONObject d = new JSONObject(true);
            for (String k : new String[]{"id", "orderSn", "orderType", "content", "userId", "createTime", "totalPrice", "grantUserName"}) {
                d.put(k, e.get(k));
            }
            out.add(d);
        }
        JSONObject data = new JSONObject(true);
        data.put(income == 1 && log.equals("coinLog") ? "consumerOrderInfos" : "consumerOrders", out);
        return ok(data);
    }

    /** getIntegralDetailed: logType 1 = integral in, 2 = integral out. */
    private JSONObject integralLog(Call c, JSONObject a) {
        return log(c, a, "integralLog", c.num("logType", 1) == 1 ? 1 : 0);
    }

    private JSONObject integralBalance(Call c, JSONObject a) {
        JSONObject data = new JSONObject(true);
        data.put("integralBalance", money(a.get("integral")).toPlainString());
        return ok(data);
    }

    private JSONObject moneyRatio(Call c, JSONObject a) {
        JSONObject data = new JSONObject(true);
        data.put("goldCoinBalance", money(a.get("goldCoin")).doubleValue());
        data.put("moneyRatio", config().getDoubleValue("moneyRatio"));
        return ok(data);
    }

    /** Gold coins to integral at the server's ratio: the integral asked for costs integral / ratio coins. */
    private JSONObject coinsToIntegral(Call c, JSONObject a) {
        BigDecimal integral;
        try {
            integral = new BigDecimal(c.str("integral"));
        } catch (NumberFormatException | NullPointerException e) {
            return fail(FAILED, "请输入兑换积分数额");
        }
        if (integral.signum() <= 0) {
            return fail(FAILED, "请输入大于0的兑换积分数额");
        }
        BigDecimal coins = integral.divide(config().getBigDecimal("moneyRatio"), 2, RoundingMode.UP);
        if (money(a.get("goldCoin")).compareTo(coins) < 0) {
            return fail("5000254", "金币余额不足");
        }
        a.put("goldCoin", money(a.get("goldCoin")).subtract(coins));
        a.put("integral", money(a.get("integral")).add(integral));
        addLog("coinLog", a, "兑换积分", integral.toPlainString() + "积分", coins, 0);
        addLog("integralLog", a, "金币兑换", coins.toPlainString() + "金币", integral, 1);
        return ok(null);
    }

    /** giftIntegral: integral from this account to another one (by account/phone/email). */
    private JSONObject giftIntegral(Call c, JSONObject a) {
        JSONObject to = accountByName(c.str("account"));
        if (to == null) {
            return fail(FAILED, "对方账号不存在");
        }
        if (to == a) {
            return fail(FAILED, "不能赠送给自己");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.str("totalPrice"));
        } catch (NumberFormatException | NullPointerException e) {
            return fail(FAILED, "请输入赠送积分数额");
        }
        if (amount.signum() <= 0) {
            return fail(FAILED, "请输入赠送积分数额");
        }
        if (money(a.get("integral")).compareTo(amount) < 0) {
            return fail(FAILED, "积分余额不足");
        }
        a.put("integral", money(a.get("integral")).subtract(amount));
        to.put("integral", money(to.get("integral")).add(amount));
        addLog("integralLog", a, "赠送积分", to.getString("account"), amount, 0);
        list("integralLog").getJSONObject(0).put("grantUserName", to.getString("nickname"));
        addLog("integralLog", to, "获赠积分", a.getString("account"), amount, 1);
        list("integralLog").getJSONObject(0).put("grantUserName", a.getString("nickname"));
        return ok(null);
    }

    private JSONObject integralShop(Call c, JSONObject a) {
        JSONArray cards = new JSONArray();
        for (JSONObject p : objects(list("cardPrices"))) {
            JSONObject d = new JSONObject(true);
            d.put("type", p.getIntValue("type"));
            d.put("gold", p.getBigDecimal("gold"));
            d.put("integral", p.getBigDecimal("integral"));
            cards.add(d);
        }
        JSONArray goods = new JSONArray();
        for (JSONObject g : page(objects(list("goods")), c)) {
            goods.add(goodsDto(g));
        }
        JSONObject data = new JSONObject(true);
        data.put("coinsToIntegralRatio", config().getDoubleValue("moneyRatio"));
        data.put("resurrectionCardInfoList", cards);
        data.put("goodsInfoList", goods);
        return ok(data);
    }

    private JSONObject goodsDto(JSONObject g) {
        JSONObject d = new JSONObject(true);
        d.put("id", g.getLongValue("id"));
        d.put("name", g.getString("name"));
        d.put("iamge", link(g.getString("iamge")));
        d.put("integralPrice", g.getIntValue("integralPrice"));
        d.put("introduce", g.getString("introduce"));
        d.put("stock", g.getIntValue("stock"));
        return d;
    }

    private JSONObject goodsView(Call c, JSONObject a) {
        JSONObject g = byId("goods", c.num("goodsId", -1));
        if (g == null) {
            return fail(FAILED, "商品不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("goodsInfo", goodsDto(g));
        return ok(data);
    }

    /** buyGoods: the goods are paid with integral; the stock goes down. */
    private JSONObject buyGoods(Call c, JSONObject a) {
        JSONObject g = byId("goods", c.num("goodsId", -1));
        if (g == null) {
            return fail(FAILED, "商品不存在");
        }
        if (g.getIntValue("stock") <= 0) {
            return fail(FAILED, "商品库存不足");
        }
        BigDecimal price = BigDecimal.valueOf(g.getIntValue("integralPrice"));
        if (money(a.get("integral")).compareTo(price) < 0) {
            return fail(FAILED, "积分余额不足");
        }
        a.put("integral", money(a.get("integral")).subtract(price));
        g.put("stock", g.getIntValue("stock") - 1);
        addLog("integralLog", a, "积分商城", g.getString("name"), price, 0);
        return ok(null);
    }

    /** buyCard(type 1 week / 2 month / 3 year, buyType 1 gold coins / 2 integral): a resurrection card. */
    private JSONObject buyCard(Call c, JSONObject a) {
        long type = c.num("type", 0);
        JSONObject price = null;
        for (JSONObject p : objects(list("cardPrices"))) {
            if (p.getLongValue("type") == type) {
                price = p;
            }
        }
        if (price == null) {
            return fail(FAILED, "复活卡不存在");
        }
        boolean gold = c.num("buyType", 1) == 1;
        String field = gold ? "goldCoin" : "integral";
        BigDecimal cost = money(price.get(gold ? "gold" : "integral"));
        if (money(a.get(field)).compareTo(cost) < 0) {
            return fail("5000254", gold ? "金币余额不足" : "积分余额不足");
        }
        a.put(field, money(a.get(field)).subtract(cost));
        JSONObject cards = obj(a, "cards");
        cards.put(String.valueOf(type), cards.getIntValue(String.valueOf(type)) + 1);
        addLog(gold ? "coinLog" : "integralLog", a, "购买复活卡", "复活卡", cost, 0);
        return ok(null);
    }

    /** The VIP centre: the expiry date once a payment (set by a test) made the account a member. */
    private JSONObject memberView(Call c, JSONObject a) {
        JSONObject data = new JSONObject(true);
        data.put("expirationTime", isMember(a) ? a.getString("memberEndTime") : "未开通");
        data.put("memberView", ykt().getJSONObject("member").getString("memberView"));
        return ok(data);
    }

    private JSONObject rechargePrice(Call c, JSONObject a) {
        return ok(ykt().getJSONObject("member").getJSONArray("prices"));
    }

    /**
     * A recharge order for one of rechargePrice's prices (payType 1 Alipay, 2 WeChat) with the pay
     * request for that SDK. No payment reaches this server, so the order stays unpaid and no coins
     * are added (a test adds them with setPaid "coins").
     */
    private JSONObject rechargeOrder(Call c, JSONObject a) {
        JSONObject price = null;
        for (JSONObject p : objects(ykt().getJSONObject("member").getJSONArray("prices"))) {
            price = p.getLongValue("id") == c.num("id", -1) ? p : price;
        }
        if (price == null) {
            return fail(FAILED, "请选择充值金额");
        }
        long payType = c.num("payType", 0);
        if (payType != 1 && payType != 2) {
            return fail(FAILED, "不支持的支付方式");
        }
        long id = store.newId();
        JSONObject order = new JSONObject(true);
        order.put("id", id);
        order.put("userId", a.getLongValue("id"));
        order.put("priceId", price.getLongValue("id"));
        order.put("payType", payType);
        order.put("status", 0);
        order.put("createTime", now());
        list("rechargeOrders").add(order);
        JSONObject data = new JSONObject(true);
        if (payType == 1) {
            data.put("orderInfo", "out_trade_no=R" + id + "&total_amount=" + price.get("price") + "&subject=金币充值");
        } else {
            data.put("appid", "stub-wechat-app");
            data.put("partnerid", "stub-partner");
            data.put("prepayid", "prepay" + id);
            data.put("packageValue", "Sign=WXPay");
            data.put("noncestr", Long.toHexString(new Random().nextLong()));
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("sign", "unsigned");
        }
        return ok(data);
    }

    private JSONObject myHaveBank(Call c, JSONObject a) {
        JSONArray out = new JSONArray();
        int questions = 0;
        for (JSONObject b : objects(arr(a, "banks"))) {
            JSONObject cls = byId("classes", b.getLongValue("classId"));
            if (cls == null) {
                continue;
            }
            JSONObject d = new JSONObject(true);
            d.put("id", cls.getLongValue("id"));
            d.put("title", cls.getString("title"));
            d.put("price", cls.getString("price"));
            d.put("startTimeString", b.getString("startTime"));
            d.put("endTimeString", b.getString("endTime"));
            d.put("endTimeLong", millis(b.getString("endTime")));
            out.add(d);
            questions += questionsOfBank(cls.getLongValue("id")).size();
        }
        JSONObject num = new JSONObject(true);
        num.put("classesNum", String.valueOf(out.size()));
        num.put("questionNum", String.valueOf(questions));
        JSONObject data = new JSONObject(true);
        data.put("userClassesNum", num);
        data.put("userClassDtos", out);
        return ok(data);
    }

    /** findUserChallenge: type 1 = challenges the account launched, 2 = challenges it received. */
    private JSONObject userChallenges(Call c, JSONObject a) {
        long type = c.num("type", 1);
        long uid = a.getLongValue("id");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject ch : objects(list("challenges"))) {
            if (type == 1 ? ch.getLongValue("challengeUserId") == uid : ch.getLongValue("beChallengeId") == uid) {
                mine.add(ch);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject ch : page(mine, c)) {
            JSONObject from = accountById(ch.getLong("challengeUserId"));
            JSONObject to = accountById(ch.getLong("beChallengeId"));
            // status 1 = this account won
            boolean launcherWon = ch.getIntValue("challengeFraction") > ch.getIntValue("beChallengeFraction");
            JSONObject d = new JSONObject(true);
            d.put("id", ch.getLongValue("id"));
            d.put("type", 1);
            d.put("challengeTitleName", ch.getString("challengeTitleName"));
            d.put("challengeUserId", ch.getLongValue("challengeUserId"));
            d.put("challengeUserName", from == null ? "" : from.getString("nickname"));
            d.put("beChallengeId", ch.getLongValue("beChallengeId"));
            d.put("beChallengeName", type == 1 ? (to == null ? "" : to.getString("nickname")) : (from == null ? "" : from.getString("nickname")));
            d.put("recordId", ch.getLongValue("recordId"));
            d.put("beRecordId", ch.getLongValue("beRecordId"));
            d.put("challengeFraction", type == 1 ? ch.getIntValue("challengeFraction") : ch.getIntValue("beChallengeFraction"));
            d.put("beChallengeFraction", type == 1 ? ch.getIntValue("beChallengeFraction") : ch.getIntValue("challengeFraction"));
            d.put("status", (type == 1) == launcherWon ? 1 : 2);
            out.add(d);
        }
        JSONObject data = new JSONObject(true);
        data.put("userChallengeList", out);
        return ok(data);
    }

    /** The exam record of one side of a challenge. */
    private JSONObject userChallengeView(Call c, JSONObject a) {
        JSONObject r = byId("assessRecords", c.num("id", -1));
        if (r == null || r.getLongValue("userId") != c.num("userId", -1)) {
            return fail(FAILED, "记录不存在");
        }
        int max = 0;
        for (JSONObject x : objects(list("assessRecords"))) {
            if (x.getLongValue("userId") == r.getLongValue("userId") && x.getLongValue("realId") == r.getLongValue("realId")) {
                max = Math.max(max, x.getIntValue("trueNum"));
            }
        }
        JSONObject rec = new JSONObject(true);
        rec.put("id", r.getLongValue("id"));
        rec.put("classId", r.getLongValue("classId"));
        rec.put("classesName", r.getString("className"));
        rec.put("realId", r.getLongValue("realId"));
        rec.put("type", r.getIntValue("type"));
        rec.put("questionNum", r.getIntValue("questionNum"));
        rec.put("writeNum", r.getIntValue("writeNum"));
        rec.put("fraction", r.getIntValue("trueNum"));
        rec.put("accuracyRate", r.getIntValue("questionNum") == 0 ? 0 : round2(100.0 * r.getIntValue("trueNum") / r.getIntValue("questionNum")));
        rec.put("durationTime", r.getLongValue("durationTime"));
        JSONObject data = new JSONObject(true);
        data.put("maxFraction", max);
        data.put("userRecord", rec);
        return ok(data);
    }

    private JSONObject inviteFriends(Call c, JSONObject a) {
        JSONObject data = new JSONObject(true);
        data.put("url", link(ykt().getString("inviteUrl")) + "?account=" + a.getString("account"));
        return ok(data);
    }

    private JSONObject articleList(Call c, JSONObject a) {
        JSONArray out = new JSONArray();
        for (JSONObject ar : page(objects(list("articles")), c)) {
            JSONObject d = new JSONObject(true);
            d.put("id", ar.getLongValue("id"));
            d.put("title", ar.getString("title"));
            out.add(d);
        }
        JSONObject data = new JSONObject(true);
        data.put("articleList", out);
        return ok(data);
    }

    private JSONObject article(Call c, JSONObject a) {
        JSONObject ar = byId("articles", c.num("id", -1));
        if (ar == null) {
            return fail(FAILED, "文章不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("url", link(ar.getString("url")));
        return ok(data);
    }

    // ---- I3: 组卷; system messages and bargains; I5: Qiniu uploads

    /** Question types by optionType, as MatchAnswerActivity names them. */
    private static final String[] OPTION_TYPES = {"其他", "A1型", "A2型", "A3/4型", "B1型", "简答题", "名词解释", "A型", "判断题", "X型", "填空题"};

    /** getPaperParameter: a paper put together from a bought bank — its question types with their counts, and its time in milliseconds. */
    private JSONObject paperParameter(Call c, JSONObject a) {
        long classId = c.num("classId", -1);
        JSONObject refused = notBought(a, classId);
        if (refused != null) {
            return refused;
        }
        int[] counts = new int[OPTION_TYPES.length];
        for (JSONObject q : questionsOfBank(classId)) {
            int type = q.getIntValue("optionType");
            counts[type > 0 && type < counts.length ? type : 0]++;
        }
        JSONArray params = new JSONArray();
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0) {
                JSONObject d = new JSONObject(true);
                d.put("name", OPTION_TYPES[i]);
                d.put("num", counts[i]);
                params.add(d);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("duration", ykt().getLongValue("composedPaperMinutes") * 60000);
        data.put("parameterList", params);
        return ok(data);
    }

    /** getMsgByUser: the account's system messages, newest first; those listed count as read. */
    private JSONObject systemMessages(Call c, JSONObject a) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject m : objects(list("systemMessages"))) {
            if (m.getLongValue("userId") == a.getLongValue("id")) {
                mine.add(m);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject m : page(newestFirst(mine), c)) {
            m.put("read", 1);
            JSONObject d = new JSONObject(true);
            for (String k : new String[]{"id", "title", "content", "createTime"}) {
                d.put(k, m.get(k));
            }
            out.add(d);
        }
        JSONObject data = new JSONObject(true);
        data.put("userMsgList", out);
        return ok(data);
    }

    /**
     * Qiniu's form upload (multipart "token", "key", "file"), as the served Qiniu library sends it:
     * a token getToken handed out stores the file under its key (or a new one) and answers the key;
     * any other token is refused with HTTP 401, as Qiniu does. The file is then served under the
     * token's prefix (/static/ykt-upload/KEY, a placeholder picture).
     */
    private JSONObject qiniuUpload(Call c) {
        List<String> got = server.received();
        String body = got.isEmpty() ? "" : got.get(got.size() - 1);
        String token = formPart(body, "token");
        // Only membership in uploadTokens is checked. The policy's deadline and scope are never
        // read, so a listed token keeps working after its deadline, unlike Qiniu, which refuses an
        // expired upload token.
        if (token == null || !list("uploadTokens").contains(token)) {
            JSONObject refused = new JSONObject(true);
            refused.put("httpStatus", 401);
            refused.put("error", "bad token");
            return refused;
        }
        if (formPart(body, "file") == null) {
            JSONObject refused = new JSONObject(true);
            refused.put("httpStatus", 400);
            refused.put("error", "file is empty");
            return refused;
        }
        String key = formPart(body, "key");
        // When no key is sent, this code names the file "ykt-" plus a new store id. Qiniu instead
        // uses the file's content hash as the key when neither the form nor the put policy names
        // one.
        key = key == null ? "ykt-" + store.newId() : key;
        JSONObject up = new JSONObject(true);
        up.put("key", key);
        up.put("token", token);
        up.put("createTime", now());
        list("uploads").add(up);
        JSONObject data = new JSONObject(true);
        data.put("key", key);
        // Qiniu answers with the uploaded file's content etag as "hash". Here the value comes only
        // from the key's String.hashCode, masked to 32 unsigned bits. The same key therefore
        // always gets the same hash, whatever file is uploaded, and two different files under one
        // key cannot be told apart by it.
        data.put("hash", Long.toHexString(key.hashCode() & 0xffffffffL));
        return data;
    }

    /** The value of a multipart form field (the part named so, up to the next boundary). */
    private static String formPart(String body, String name) {
        int at = body.indexOf("name=\"" + name + "\"");
        int from = at < 0 ? -1 : body.indexOf("\r\n\r\n", at);
        int to = from < 0 ? -1 : body.indexOf("\r\n--", from + 4);
        return to < 0 ? null : body.substring(from + 4, to);
    }
}
