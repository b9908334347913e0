/*
 * Mutable carrier for one question's state: its analysis bean, position, class id and name, and
 * several int and boolean modes. Every accessor reads or writes one field directly, with no checks
 * or derived values.
 */
package com.alrizo.yktsdk.eventbus;

import com.alrizo.yktsdk.network.ResponseBean.QuestionBean;

public class QuestionEvent {
    //是否清空缓存，跟缓存有关系
    private boolean isclear = false;
    /**
     * Starts false, like isclear, until a sender sets it.
     */
    private boolean iscuotienter = false;
    /**
     * Stays null if no sender sets it, and getBean returns it as is.
     */
    private  QuestionBean.QuestionAnalysisDtosBean bean;
    private int position;
    /**
     * Boxed Long, so an unset event returns null from getClassId, and unboxing that into a long
     * would throw NullPointerException.
     */
    private Long classId;
    private String classNmae;
    /**
     * entertype, shiyongtype and questionNume default to 0; the class gives no range or meaning to
     * their values.
     */
    private int entertype;
    private int shiyongtype;
    private int questionNume;



    public QuestionBean.QuestionAnalysisDtosBean getBean() {
        return bean;
    }

    public Long getClassId() {
        return classId;
    }

    public String getClassNmae() {
        return classNmae;
    }

    public int getEntertype() {
        return entertype;
    }

    public int getPosition() {
        return position;
    }

    public int getQuestionNume() {
        return questionNume;
    }

    public int getShiyongtype() {
        return shiyongtype;
    }

    public boolean isIsclear() {
        return isclear;
    }

    public boolean isIscuotienter() {
        return iscuotienter;
    }

    public void setBean(QuestionBean.QuestionAnalysisDtosBean bean) {
        this.bean = bean;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setClassNmae(String classNmae) {
        this.classNmae = classNmae;
    }

    public void setEntertype(int entertype) {
        this.entertype = entertype;
    }

    public void setIsclear(boolean isclear) {
        this.isclear = isclear;
    }

    public void setIscuotienter(boolean iscuotienter) {
        this.iscuotienter = iscuotienter;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuestionNume(int questionNume) {
        this.questionNume = questionNume;
    }

    public void setShiyongtype(int shiyongtype) {
        this.shiyongtype = shiyongtype;
    }
}
