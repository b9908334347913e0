/*
 * Minimal screen that only inflates the video test layout and has no other behavior.
 */
package com.brivilio.mycs.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brivilio.mycs.R;

public class VideoTestActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video_test);
  }
}
