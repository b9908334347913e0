/*
 * Carries a total count and a list of per-class entries, each holding a class id, a name and a
 * count. allNum and the list are stored independently, so nothing here makes allNum equal the sum
 * of the entry counts. The list getter returns null when unset.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

public class MyErrorListBean {

    private int allNum;
    /**
     * Returned as the same reference that was set, not a copy.
     */
    private List<UserErrorQuestionListBean> userErrorQuestionList;

    public int getAllNum() {
        return allNum;
    }

    public List<UserErrorQuestionListBean> getUserErrorQuestionList() {
        return userErrorQuestionList;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setUserErrorQuestionList(List<UserErrorQuestionListBean> userErrorQuestionList) {
        this.userErrorQuestionList = userErrorQuestionList;
    }

    public static class UserErrorQuestionListBean {
        private int classId;// classId:公式分类id
        private String className;// className:分类名称
        private int num;// num:错题数量

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public int getNum() {
            return num;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
