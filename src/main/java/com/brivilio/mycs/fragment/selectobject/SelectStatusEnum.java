package com.brivilio.mycs.fragment.selectobject;

import com.brivilio.mycs.R;

/**
 * How much of a group is selected: all of it, none, or a part; each shows its own box image.
 */
public enum SelectStatusEnum {
    all(R.drawable.select_box_all), none(R.drawable.select_box_none), part(R.drawable.select_box_part);

    private final int backgroundResource;

    SelectStatusEnum(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }
}
