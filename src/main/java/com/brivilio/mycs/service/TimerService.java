package com.brivilio.mycs.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.brivilio.mycs.Session;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动后延时8秒刷新一次session
 */
public class TimerService extends Service {
	private Timer timer;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		if (null == timer) {
			timer = new Timer();
		}
		// One-shot: the session is refreshed once, 8000 ms after start, and then the timer is
		// cancelled and dropped. java.util.Timer throws IllegalStateException when the same task
		// is scheduled twice, so each start schedules a fresh task.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				Session.getInstance().refreshSession();
				timer.cancel();
				timer = null;
			}
		}, 8000);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (timer != null) {
			timer.cancel();
		}
	}
	
	/**
	 * Blocks for about 8 s in 1 s steps and refreshes on the eighth step. An interrupt only
	 * shortens one step.
	 */
	private void waitAndRefreshSession(){
		for (int i = 0; i < 8; i++) {
			try {
				Thread.sleep(1000);
				if (i == 7)
					Session.getInstance().refreshSession();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
