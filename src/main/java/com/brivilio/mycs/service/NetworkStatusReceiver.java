/*
 * Keeps the shared NetworkStatus held by App in step with connectivity broadcasts, but only while
 * a user is logged in. A disconnect resets the status, and first sends "local.CLEAN_DOWNLOAD" if
 * the lost network was type 2. A new connection records the type, and a type change while
 * connected updates only the type.
 */
package com.brivilio.mycs.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.LocalBroadcastManager;

import com.brivilio.mycs.App;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.NetworkUtil;

public class NetworkStatusReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// While logged out the shared status is left unchanged, so it can be stale when a user
		// logs in.
		if(!App.getInstance().isLogin()){//用户是否登陆
			MycsLog.d("not login");
			return ;
		}
		boolean noConnectivity = intent.getBooleanExtra(
				ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
		NetworkStatus netWorkStatus = App.getInstance().getNetworkStatus();//获取当前网络状态
		
		MycsLog.d("action = " + intent.getAction() + ",  flag = " + noConnectivity + ", NetWorkStatus = " +netWorkStatus.toString());
		
		// Any action other than CONNECTIVITY_ACTION is handled as a disconnect.
		if (!intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION) || noConnectivity) {//网络断开
		    MycsLog.d("网络连接断开！");
			// The type is checked before reset(), because reset() sets it to -1 and the lost
			// network type would then be unknown.
			if(netWorkStatus.getNetworkType() == 2){//断开的是wifi时通知清理下载
				LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("local.CLEAN_DOWNLOAD"));
			}
			netWorkStatus.reset();
			return;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
		// If the status already says connected, only a change of type is recorded; the connected
		// flag stays true.
		if (activeNetInfo != null && netWorkStatus.isConnected()) {//网络有切换
			int netType = NetworkUtil.getNetworkTypeOf(activeNetInfo);
			if(netType != netWorkStatus.getNetworkType()){//连接类型有变化
				netWorkStatus.setNetworkType(netType);//设置网络状态数据
				if (netType==2) {
					MycsLog.d("当前网络为wifi，开启课程缓存服务");
				}
			}
		} else if(activeNetInfo != null && activeNetInfo.isAvailable()){
			netWorkStatus.setConnected(true);
			netWorkStatus.setNetworkType(NetworkUtil.getNetworkTypeOf(activeNetInfo));
			MycsLog.d("建立网络连接 " +netWorkStatus.toString());
		} else {
			MycsLog.d("没有网络");
			netWorkStatus.reset();
		}
	}
}
