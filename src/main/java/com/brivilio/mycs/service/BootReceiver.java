/*
 * Listens for package-added broadcasts and, only when the added package is com.brivilio.mycs
 * itself, sends an InstallFirstRequest carrying a MachineInfo built from the receiving context. A
 * successful reply is logged and a failure is ignored.
 */
package com.brivilio.mycs.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivilio.mycs.entity.MachineInfo;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.InstallFirstRequest;
import com.brivilio.mycs.util.MycsLog;

public class BootReceiver extends BroadcastReceiver {
	private static final String TAG = BootReceiver.class.getSimpleName();
	@Override
	public void onReceive(Context context, Intent intent) {
		MycsLog.info("Action:"+intent.getAction());
        // Acts only when the action is a package being added and the data string equals exactly
        // "package:com.brivilio.mycs". Every other broadcast is just logged.
        if(Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())&&"package:com.brivilio.mycs".equals(intent.getDataString())){
        	MachineInfo info = new MachineInfo(context);
        	 // TAG is passed to the request, and the callback runs when the request finishes,
        	 // after onReceive has returned.
        	 new InstallFirstRequest(TAG,info).send(new BaseDataModel.RequestCallback() {
 				
 				@Override
 				public void onSuccess(Object object) {
 					// The success payload is cast to String, so a non-String reply would throw
 					// ClassCastException here.
 					onInstallSuccess((String) object);
 				}

 				public void onInstallSuccess(String msg) {
 					MycsLog.info("安装成功！");
 				}
 				
 				@Override
 				public void onFailure(String msg) {
 					
 				}
 			});
        }
       
	}

}
