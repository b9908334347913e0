/*
 * Enterprise member data: name, introduction, avatar and pass count as public fields, plus two
 * lists of ServiceEntity records. Both lists start empty rather than null. ServiceEntity
 * implements Parcelable so each record can be written to and rebuilt from an Android Parcel.
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MemberInfoQiyeEntity {

    public List<ServiceEntity> serviceList = new ArrayList<>();
    public List<ServiceEntity> jigouServiceList = new ArrayList<>();
    public String realname;
    public String introduction;
    public String avatar;
    public String passTotal;

    public static class ServiceEntity implements Parcelable {

        //audit : "状态 0：为通过；1：通过"
        //year	申请服务的年份
        //gradeId	服务ID	1
        //gradeName	企业服务等级名	股东企业(旗舰版)
        //money	认购金额	1420000.00
        //detail	服务项内容
        //staff	服务提供
        //auditTime	认购时间戳

        public ServiceEntity() {
        }

        /**
         * Reads the nine strings in exactly the order writeToParcel writes them. A Parcel carries
         * no field names, so adding or reordering a field must change both methods together, or
         * values land in the wrong fields.
         */
        private ServiceEntity(Parcel in) {
            audit = in.readString();
            gradeId = in.readString();
            gradeName = in.readString();
            money = in.readString();
            detail = in.readString();
            year = in.readString();
            staff = in.readString();
            auditTime = in.readString();
            expireTime = in.readString();
        }

        /**
         * Each value goes through writeString, so null fields come back as null after reading.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(audit);
            dest.writeString(gradeId);
            dest.writeString(gradeName);
            dest.writeString(money);
            dest.writeString(detail);
            dest.writeString(year);
            dest.writeString(staff);
            dest.writeString(auditTime);
            dest.writeString(expireTime);
        }

        @Override
        public int describeContents() {
            // 0 means the Parcel holds no special objects such as file descriptors.
            return 0;
        }

        /**
         * The static CREATOR field Android uses to rebuild one ServiceEntity from a Parcel, or to
         * create an array of the given size.
         */
        public static final Creator<ServiceEntity> CREATOR = new Creator<ServiceEntity>() {
            @Override
            public ServiceEntity createFromParcel(Parcel in) {
                return new ServiceEntity(in);
            }

            @Override
            public ServiceEntity[] newArray(int size) {
                return new ServiceEntity[size];
            }
        };

        public String audit;
        public String detail;
        public String staff;
        public String gradeId;
        public String year;
        public String money;
        public String gradeName;
        public String auditTime;
        public String expireTime;
        /**
         * Display-only expand state; it is left out of the Parcel, so it resets to false when the
         * record is rebuilt.
         */
        public boolean isExpand;

    }

}
