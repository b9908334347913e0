/*
 * Holds one page of organization records together with a total count, as a serializable bean. The
 * nested record type is also serializable, so the whole page can be written with Java
 * serialization as long as the list implementation supports it.
 */
package com.brivilio.mycs.entity.task;

import java.io.Serializable;
import java.util.List;

public class DirectlyOrgPageList implements Serializable {
    /**
     * Stored separately and never derived from records.size(), so it can exceed the number of
     * records on this page. For example, a total of 45 can arrive with 10 records.
     */
    private int total;
    /**
     * Null until set; the getter returns the same list the setter received.
     */
    private List<DirectlyOrgPage> records;

    public List<DirectlyOrgPage> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<DirectlyOrgPage> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class DirectlyOrgPage implements Serializable {
        private String orgId;
        private String orgName;
        private int type;
        /**
         * childOrgNum, directHospitalNum and userNum are ints stored as given, reading 0 when
         * unset.
         */
        private int childOrgNum;
        private int directHospitalNum;
        private int userNum;
        /**
         * Exposed as the property "select" through isSelect and setSelect. It starts false and
         * changes only through the setter, and it is serialized with the rest of the record.
         */
        private boolean isSelect;

        public int getChildOrgNum() {
            return childOrgNum;
        }

        public int getDirectHospitalNum() {
            return directHospitalNum;
        }


        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public int getType() {
            return type;
        }

        public int getUserNum() {
            return userNum;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setChildOrgNum(int childOrgNum) {
            this.childOrgNum = childOrgNum;
        }

        public void setDirectHospitalNum(int directHospitalNum) {
            this.directHospitalNum = directHospitalNum;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserNum(int userNum) {
            this.userNum = userNum;
        }
    }
}
