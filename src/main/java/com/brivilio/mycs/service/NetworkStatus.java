/*
 * Keeps the app's last known connectivity as a connected flag and a network type code from
 * NetworkUtil, where -1 means unknown. The constructor seeds both from the current network.
 * NetworkStatusReceiver later changes them through the setters and reset().
 */
package com.brivilio.mycs.service;

import android.content.Context;

import com.brivilio.mycs.util.NetworkUtil;

public class NetworkStatus {
	private static final int UNKNOWN_NETWORK_TYPE=-1;//表示网络状态未知
	
	private boolean connected = false;
	private int networkType = UNKNOWN_NETWORK_TYPE;

	public NetworkStatus(Context context) {
		networkType = NetworkUtil.getNetworkType(context);
		// Only type 0 is taken as disconnected; any other code returned by NetworkUtil marks the
		// status as connected.
		if (networkType != 0)
			connected = true;
	}
	
	/**
	 * Returns to the disconnected, unknown-type state.
	 */
	public void reset(){
		connected = false;
		networkType = UNKNOWN_NETWORK_TYPE;
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public int getNetworkType() {
		return networkType;
	}

	public void setNetworkType(int networkType) {
		this.networkType = networkType;
	}

	@Override
	public String toString() {
		return "NetworkStatus [connected=" + connected + ", networkType="
				+ networkType + "]";
	}
	

}
