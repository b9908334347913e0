/*
 * Shows the identity information layout and adds no further setup or behaviour.
 */
package com.brivilio.mycs.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brivilio.mycs.R;

public class IdentityInformationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_identity_information);
    }
}
