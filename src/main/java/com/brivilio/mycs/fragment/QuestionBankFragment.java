/*
 * Shows the question bank screen by inflating fragment_question_bank without attaching it to the
 * container. It loads no data and adds nothing to onViewCreated beyond the inherited behaviour.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivilio.mycs.R;

public class QuestionBankFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_question_bank, container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
