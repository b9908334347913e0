/*
 * Shows the activity_ai layout and nothing more; no views are wired up and no data is loaded.
 */
package com.brivilio.mycs.doula.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brivilio.mycs.R;

public class AiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai);
    }
}
