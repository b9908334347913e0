/*
 * Carries today's sign-in flag and the task list. Unlike the other beans here, every field has a
 * setter, so code can change the values after the response arrives.
 */
package com.alrizo.yktsdk.network.ResponseBean;

import java.util.List;

/**
 * The integral tasks (MatchApi.getTaskList): whether the user signed in today (isSignIn 1) and
 * each task with the integral it gives and its state today (status 1 = done).
 */
public class IntegralTaskBean {

    /**
     * An int, not a boolean; the class comment gives 1 as signed in, and a missing value leaves 0.
     */
    private int isSignIn;
    /**
     * Null when the response has none; unlike MsgByUserBean, there is no empty-list default.
     */
    private List<TaskListBean> taskList;

    public int getIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    public static class TaskListBean {
        private String title;
        private String content;
        /**
         * The integral the task awards, held as a whole number.
         */
        private int integral;
        /**
         * A missing status reads as 0, which is not the done value 1.
         */
        private int status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
