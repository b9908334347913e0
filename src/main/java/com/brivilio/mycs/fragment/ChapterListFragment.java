/*
 * Lists a course's chapters and decides what a tap does. The "canPlay" and "is_need_verify" flags
 * and the "chapters" list all come from the arguments; no request is made here. A tap plays the
 * chapter when playback is allowed. Otherwise it asks a host CourseDetailActivity for a
 * verification code, or shows a pay-first toast.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.CourseDetailActivity;
import com.brivilio.mycs.adapter.ChaptersAdapter;
import com.brivilio.mycs.entity.BaseChapterEntity;
import com.brivilio.mycs.entity.VideoDetailEntity;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;

public class ChapterListFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chapter_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A missing boolean key reads as false. With both flags absent, a tap shows the pay-first
        // toast.
        final boolean canPlay = getArguments().getBoolean("canPlay");
        final boolean needVerify = getArguments().getBoolean("is_need_verify");
        ArrayList<BaseChapterEntity> chapters = getArguments().getParcelableArrayList("chapters");

        ListView lv = (ListView) view.findViewById(R.id.chapters_lv);
        ChaptersAdapter adapter = new ChaptersAdapter(getActivity());
        // The adapter is attached first and then filled with the chapters from the arguments.
        lv.setAdapter(adapter);
        adapter.addItems(chapters);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (canPlay) {
                    BaseChapterEntity item = (BaseChapterEntity) parent.getItemAtPosition(position);
                    // Wraps the tapped chapter in a VideoDetailEntity so UIUtils.playVideo can
                    // play it.
                    VideoDetailEntity entity = new VideoDetailEntity(item);
                    UIUtils.playVideo(
                            getActivity(), entity);
                } else {
                    // canPlay takes precedence; needVerify matters only when playback is not
                    // allowed.
                    if (needVerify) {
                        // If the host is another activity, a tap in this branch does nothing.
                        if (getActivity() instanceof CourseDetailActivity) {
                            ((CourseDetailActivity) getActivity()).showVerificationCodeDialog();
                        }
                    } else {
                        Toast.makeText(getActivity(),
                                getString(R.string.notice_pay_for_it_first_please), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }
}
