/*
 * Holds a task's detail values in a Serializable object: name, image url, pass and join numbers,
 * pass rate, a value named ranky and an int face flag. The numbers and the rate are text, so any
 * arithmetic, such as comparing passNum with joinNum, needs parsing first.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class TaskDetailData implements Serializable {
    private String taskName;
    private String imgUrl;
    private String passNum;
    private String joinNum;
    private String passRate;
    private String ranky;
    /**
     * faceFlag is the only primitive field and reads 0 until set, while every String field reads
     * null.
     */
    private int faceFlag;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPassNum() {
        return passNum;
    }

    public void setPassNum(String passNum) {
        this.passNum = passNum;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public String getRanky() {
        return ranky;
    }

    public void setRanky(String ranky) {
        this.ranky = ranky;
    }

    public int getFaceFlag() {
        return faceFlag;
    }

    public void setFaceFlag(int faceFlag) {
        this.faceFlag = faceFlag;
    }
}
