package com.brivilio.mycs.adapter;

import android.content.Context;
import android.widget.CompoundButton;

import com.brivilio.mycs.entity.SopCenterItemEntity;

/**
 * The SOPs to choose one from, as the lesson videos are chosen; also keeps the chosen SOP's study
 * time (0 when none is chosen).
 */
public class SelectVideoSopAdapter extends SelectLessonVideoAdapter<SopCenterItemEntity> {
    private int selectedUsedTime;

    public SelectVideoSopAdapter(Context context) {
        super(context);
    }

    public int getSelectedUsedTime() {
        return selectedUsedTime;
    }

    @Override
    public void onItemChecked(CompoundButton buttonView, boolean isChecked, SopCenterItemEntity entity) {
        super.onItemChecked(buttonView, isChecked, entity);
        selectedUsedTime = isChecked ? entity.getUsedTime() : 0;
    }
}
