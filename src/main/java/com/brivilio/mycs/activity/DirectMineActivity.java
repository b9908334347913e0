/*
 * Lists sample live-broadcast entries through DirectPlayerAdapter and routes the top bar: the left
 * button closes the screen, and the right button opens LivePublishFragment inside CommonActivity.
 * Tapping any row starts VideoRecordingActivity and hands it the streamJson text as the
 * "stream_json_str" extra.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.base.CommonActivity;
import com.brivilio.mycs.activity.playvideo.VideoRecordingActivity;
import com.brivilio.mycs.adapter.DirectPlayerAdapter;
import com.brivilio.mycs.entity.DirectPlayEntity;
import com.brivilio.mycs.fragment.live.LivePublishFragment;
import com.brivilio.mycs.widget.MyListView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.List;

public class DirectMineActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener,
		TopNavigationBar.OnRightBtnClickedListener {

	private TopNavigationBar navigationBar;
	private MyListView listView;
	private DirectPlayerAdapter adapter;
	/**
	 * JSON text describing a stream: host names for each role (live, play, playback, publish), a
	 * hub, a stream id, a publish key and its security mode, a title and empty timestamps; it is
	 * passed unchanged to the recording screen.
	 */
	private String streamJson = "{\n" +
			"    \"createdAt\": \"\",\n" +
			"    \"disabled\": 0,\n" +
			"    \"disabledTill\": 0,\n" +
			"    \"hosts\": {\n" +
			"        \"live\": {\n" +
			"            \"hdl\": \"hdl.stream-host.example\",\n" +
			"            \"hls\": \"hls.stream-host.example\",\n" +
			"            \"http\": \"hls.stream-host.example\",\n" +
			"            \"rtmp\": \"rtmp.stream-host.example\"\n" +
			"        },\n" +
			"        \"play\": {\n" +
			"            \"http\": \"hls.stream-host.example\",\n" +
			"            \"rtmp\": \"rtmp.stream-host.example\"\n" +
			"        },\n" +
			"        \"playback\": {\n" +
			"            \"hls\": \"playback.stream-host.example\",\n" +
			"            \"http\": \"playback.stream-host.example\"\n" +
			"        },\n" +
			"        \"publish\": {\n" +
			"            \"rtmp\": \"publish.stream-host.example\"\n" +
			"        }\n" +
			"    },\n" +
			"    \"hub\": \"demo-hub\",\n" +
			"    \"id\": \"z1.demo-hub.STREAM_ID\",\n" +
			"    \"publishKey\": \"PUBLISH_KEY\",\n" +
			"    \"publishSecurity\": \"static\",\n" +
			"    \"title\": \"STREAM_ID\",\n" +
			"    \"updatedAt\": \"\"\n" +
			"}";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_direct_mine);
		initViews();
	}

	private void initViews() {
		navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
		navigationBar.setLeftBtnOnClickedListener(this);
		navigationBar.setRightBtnOnClickedListener(this);
		listView = (MyListView) findViewById(R.id.lv_mine);
		adapter=new DirectPlayerAdapter(context);
		adapter.setData(buildSampleList());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener());
	}

	/**
	 * 造的假数据
	 */
	private List<DirectPlayEntity> buildSampleList() {
		// Builds 10 entries that share the same image, number, speaker, date and title and differ
		// only in state.
		List<DirectPlayEntity> entities = new ArrayList<DirectPlayEntity>();
		for (int i = 0; i < 10; i++) {
			DirectPlayEntity entity = new DirectPlayEntity();
			entity.setImageUrl("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1461052280&di=9178b546fda64e9a69ecaeff650f5ff6&src=http://pic.58pic.com/58pic/12/13/74/77q58PIC28x.jpg");
			entity.setNumber("1005");
			entity.setSpeaker("张三");
			entity.setTime("2016-10-22");
			entity.setTitle("血液化疗的临床应用");
			// State by index: entries 0 to 5 get "2", entries 6 and 7 get "0", and entries 8 and 9
			// get "1", so the list holds six "2", two "0" and two "1".
			if (i == 9) {
				entity.setState("1");
			} else if (i == 8) {
				entity.setState("1");
			} else if (i == 7) {
				entity.setState("0");
			} else if (i == 6) {
				entity.setState("0");
			} else {
				entity.setState("2");
			}
			entities.add(entity);
		}
		return entities;
	}

	@Override
	public void onLeftBtnClicked() {
		finish();
	}

	@Override
	public void onRightBtnClicked() {
		// startWithTitle takes the context, the fragment class to show and a title string resolved
		// here from resources.
		CommonActivity.startWithTitle(context,
				LivePublishFragment.class, getString(R.string.publish_live));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private class ItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The intent below carries only streamJson, so every row opens the recording screen
			// with the same stream description.
			DirectPlayEntity entity = (DirectPlayEntity) parent.getItemAtPosition(position);
			// The listener is an inner class, so it reaches the outer activity's context field and
			// starts the activity through DirectMineActivity.this.
			Intent intent = new Intent(DirectMineActivity.this.context,VideoRecordingActivity.class);
			intent.putExtra("stream_json_str",streamJson);
			DirectMineActivity.this.startActivity(intent);
		}
	}
}
