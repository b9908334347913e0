/*
 * Connects the current user to the RongIM service and caches their friends locally. fetchToken
 * asks the app backend for an IM token using the app user token, then saveAndConnect stores it in
 * LoginStatus and connects. A successful connection notifies RongCloudEvent, starts syncFriends
 * and sends a local broadcast. syncFriends issues two independent requests whose callbacks both
 * save friends into RongImContext, in whatever order the responses arrive. reconnect reuses the
 * token saved last, so it needs an earlier successful fetchToken.
 */
package com.brivilio.mycs.rongyun.utils;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.brivilio.mycs.App;
import com.brivilio.mycs.config.LoginStatus;
import com.brivilio.mycs.entity.GetToken;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.RongImGetAllFriendRequest;
import com.brivilio.mycs.http.request.RongImGetTokenRequest;
import com.brivilio.mycs.http.request.RongImSearchFridenRequest;
import com.brivilio.mycs.rongyun.RongCloudEvent;
import com.brivilio.mycs.rongyun.RongImContext;
import com.brivilio.mycs.rongyun.entity.FriendEntity;
import com.brivilio.mycs.rongyun.entity.FriendListEntity;
import com.brivilio.mycs.rongyun.entity.FriendListFanEntity;
import com.brivilio.mycs.rongyun.entity.FriendListGroupEntity;
import com.brivilio.mycs.util.MycsLog;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public final class RongImUtil {

    private Object holder;
    private static RongImUtil instance;

    /**
     * Creates the shared instance lazily on the first call, with no lock.
     */
    public static RongImUtil getInstance(){
        if (instance == null){
            instance = new RongImUtil();
        }
        return instance;
    }

    public void fetchToken(){
        MycsLog.debug("到了获取token里面-----r");
        new RongImGetTokenRequest("TAG",App.getInstance().getUserToken()).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                saveAndConnect((GetToken)object);
            }

            @Override
            public void onFailure(String errorMessage) {
                MycsLog.debug("获取Token失败");
            }
        });
    }

    /**
     * Uses the token stored by saveToken and requests no new one.
     */
    public void reconnect(){
        connectRongIm(LoginStatus.getInstance().getRongToken());
    }

    private void saveToken(String token){
        LoginStatus.getInstance().setRongToken(token);
    }

    private void connectRongIm(String token){
        MycsLog.debug("开始connect融云");
        // When RongContext is not initialised, the connection is skipped and no callback, log or
        // broadcast follows.
        if (RongContext.getInstance() != null) {
            RongIM.connect(token,new RongIMClient.ConnectCallback(){
                @Override
                public void onSuccess(String s) {
                    logConnected(s);
                }
                @Override
                public void onTokenIncorrect() {
                    MycsLog.debug("融云token错误RongyunIm onTokenIncorrect");
                }
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    MycsLog.debug("融云connect失败RongyunIm onError,errorCode:"+errorCode);
                }

                // Runs after a successful connect: the event handler is told first, then friend
                // sync starts, then the broadcast goes out, so receivers can run before either
                // friend request has answered.
                public void logConnected(String userId){
                    MycsLog.debug("融云connect成功RongyunIm onSuccess,userId:" + userId);
                    RongCloudEvent.getInstance().onConnected();
                    syncFriends();
                    LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(new Intent("com.brivilio.mycs.ACTION_RONG_IM_LOGIN_SUCESS"));
                }
            });
        }
    }

    public void syncFriends(){
        RongImGetAllFriendRequest fRequest = new RongImGetAllFriendRequest("TAG");
        fRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(final Object object) {
                handleGroups((FriendListGroupEntity)object);
            }

            @Override
            public void onFailure(String errorMessage) {
                MycsLog.debug("获取好友列表失败"+errorMessage);
            }

            public void handleGroups(FriendListGroupEntity groupList){
                if (groupList != null){
                    MycsLog.debug("r融云好友列表"+groupList.getTotal());
                    cacheFriendGroups(groupList);
                }
            }
        });

        // Second friend source, sent with the argument 1 and the current user's uid; its results
        // are saved through the same saveFriend call as the grouped list, so both fill one store.
        RongImSearchFridenRequest request = new RongImSearchFridenRequest("TAG",1,App.getInstance().getUser().getUid());
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                handleFriendList((FriendListEntity) object);
            }

            @Override
            public void onFailure(String errorMessage) {
                MycsLog.debug("获取网络好友消息失败");
            }

            public void handleFriendList(FriendListEntity list){
                // Loops up to getTotal(), so the list must hold at least that many items; each id
                // comes from Long.parseLong of friendId, which throws NumberFormatException on
                // non-numeric text.
                for (int i = 0; i < list.getTotal();i++){
                    FriendEntity friend = list.getList().get(i);
                    friend.setId(Long.parseLong(list.getList().get(i).getFriendId()));
                    RongImContext.getInstance().saveFriend(friend);
                }
            }
        });
    }

    private void saveAndConnect(GetToken token){
        MycsLog.debug("融云token:" + token.getToken());
        saveToken(token.getToken());
        connectRongIm(token.getToken());
    }

    /**
     * Walks every fan of every group, sets its id from friendId and saves it; a
     * NullPointerException on one entry is logged and only that entry is skipped.
     */
    private void cacheFriendGroups(FriendListGroupEntity groupList){
        FriendEntity friend;
        for (int i = 0;i< groupList.getGroup().size();i++){
            for (int j =0;j<groupList.getGroup().get(i).getFans().size();j++){
                try {
                    friend = groupList.getGroup().get(i).getFans().get(j);
                    friend.setSort(groupList.getGroup().get(i).getFans().get(j).getSort());
                    // friendId is parsed as an int and widened to long, so values outside the int
                    // range or non-numeric ones throw NumberFormatException, which this catch does
                    // not handle.
                    friend.setId((long)Integer.parseInt(groupList.getGroup().get(i).getFans().get(j).getFriendId()));
                    RongImContext.getInstance().saveFriend(friend);
                }catch (NullPointerException ne){
                    MycsLog.logError(ne);
                }

            }
        }
        // Logs the whole store, which may also include friends saved by the other request.
        MycsLog.debug("从数据库获取到的数据为"+RongImContext.getInstance().getFriends());
    }
}
