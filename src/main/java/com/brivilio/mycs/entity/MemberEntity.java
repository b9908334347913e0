/*
 * Parceling writes id, name, selected, parentId and selectStatus in that order, and the Parcel
 * constructor reads them back in the same order through CREATOR. Its three selection-interface
 * methods are fixed: the two child calls do nothing and hasNext returns false.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivilio.mycs.fragment.selectobject.SelectObjectInterface;
import com.brivilio.mycs.fragment.selectobject.SelectStatusEnum;

/**
 * A member to choose for a task, and how far it is selected; a row of the task object picker
 * (no level under it), handed back to the task screens in Intents.
 */
public class MemberEntity implements SelectObjectInterface, Parcelable {

    private String id;
    private String name;
    private boolean selected;
    private String parentId;
    /**
     * selectStatus starts as none and is parceled by its name(), so it must not be null when
     * writeToParcel runs.
     */
    private SelectStatusEnum selectStatus = SelectStatusEnum.none;

    /**
     * Declared explicitly because the Parcel constructor removes the implicit no-argument one.
     */
    public MemberEntity() {
    }

    protected MemberEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        selected = in.readByte() != 0;
        parentId = in.readString();
        // valueOf needs the exact constant name that name() wrote; a name with no matching
        // constant throws IllegalArgumentException.
        selectStatus = SelectStatusEnum.valueOf(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(parentId);
        dest.writeString(selectStatus.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemberEntity> CREATOR = new Creator<MemberEntity>() {
        @Override
        public MemberEntity createFromParcel(Parcel in) {
            return new MemberEntity(in);
        }

        @Override
        public MemberEntity[] newArray(int size) {
            return new MemberEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public SelectStatusEnum getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(SelectStatusEnum selectStatus) {
        this.selectStatus = selectStatus;
    }

    /**
     * No children exist to change, so both child calls return without doing anything.
     */
    @Override
    public void selectAllChild() {
    }

    @Override
    public void cancelAllChild() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }
}
