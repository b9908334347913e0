/*
 * Makes a test paper Parcelable: the int and String fields go into the parcel directly, and the
 * question list goes in as one Serializable ArrayList of SubjectEntity, which is itself
 * Serializable. writeToParcel and the Parcel constructor must stay in step field by field, and
 * CREATOR rebuilds instances from a parcel.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A test paper shown at a time spot (seconds) of a course video, with its questions and the
 * seconds left to answer.
 */
public class TestPaperEntity implements Parcelable {
    private int id;
    private String title;
    private int timeSpot;
    private int countDown;
    /**
     * subjects starts as an empty list rather than null, so a new paper can be iterated or
     * parceled at once; setSubjects must not be given null, because writeToParcel copies the list
     * with new ArrayList<>(subjects).
     */
    private List<SubjectEntity> subjects = new ArrayList<>();

    public TestPaperEntity() {
    }

    protected TestPaperEntity(Parcel in) {
        // The order id, title, timeSpot, countDown, subjects matches writeToParcel; changing one
        // side without the other misreads every later field.
        id = in.readInt();
        title = in.readString();
        timeSpot = in.readInt();
        countDown = in.readInt();
        // The cast is to ArrayList because writeToParcel always writes an ArrayList copy; the
        // element type is not checked at this point.
        subjects = (ArrayList<SubjectEntity>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(timeSpot);
        dest.writeInt(countDown);
        // Copies into a new ArrayList because writeSerializable needs a Serializable object and
        // the List field's runtime type need not be one.
        dest.writeSerializable(new ArrayList<>(subjects));
    }

    @Override
    public int describeContents() {
        // 0, because only ints, a string and a serialized list are written, with no file
        // descriptors.
        return 0;
    }

    public static final Creator<TestPaperEntity> CREATOR = new Creator<TestPaperEntity>() {
        @Override
        public TestPaperEntity createFromParcel(Parcel in) {
            return new TestPaperEntity(in);
        }

        @Override
        public TestPaperEntity[] newArray(int size) {
            return new TestPaperEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTimeSpot() {
        return timeSpot;
    }

    public void setTimeSpot(int timeSpot) {
        this.timeSpot = timeSpot;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public List<SubjectEntity> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SubjectEntity> subjects) {
        this.subjects = subjects;
    }
}
