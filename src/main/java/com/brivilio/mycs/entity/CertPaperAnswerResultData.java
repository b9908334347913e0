/*
 * Models one question record as a tree of plain serializable beans with no logic: top-level ids,
 * type and difficulty numbers, plus five payload fields of different nested types. Nothing in the
 * class links questionType or questionTypeStr to which payload is filled, so a reader must
 * null-check each payload it uses. Athree holds Aone rows, Bone holds AOneList rows beside an
 * options list, and Gap adds a GapGroup of Answer rows and string groups. Aone, Judge, Gap and
 * AOneList each carry OptionsList rows, and every list is stored and returned by reference.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or on any nested class, so each class's stream id is
 * computed from its structure and changes when its members change.
 */
public class CertPaperAnswerResultData implements Serializable {

    /**
     * Each payload stays null unless its setter is called. Several can be set at once, since
     * nothing here enforces that only one is present.
     */
    private Aone aone;
    private Athree athree;
    private Bone bone;
    private int difficulty;
    private Gap gap;
    private Judge judge;
    private long questionId;
    /**
     * questionType and questionTypeStr are stored independently, so setting one does not update
     * the other and the two can disagree.
     */
    private int questionType;
    private String questionTypeStr;
    /**
     * serialNum, source and difficulty are primitives that read 0 when unset.
     */
    private int serialNum;
    private int source;

    public Aone getAone() {
        return aone;
    }

    public Athree getAthree() {
        return athree;
    }

    public Bone getBone() {
        return bone;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public Gap getGap() {
        return gap;
    }

    public Judge getJudge() {
        return judge;
    }

    public long getQuestionId() {
        return questionId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public String getQuestionTypeStr() {
        return questionTypeStr;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public int getSource() {
        return source;
    }

    public void setAone(Aone aone) {
        this.aone = aone;
    }

    public void setAthree(Athree athree) {
        this.athree = athree;
    }

    public void setBone(Bone bone) {
        this.bone = bone;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setGap(Gap gap) {
        this.gap = gap;
    }

    public void setJudge(Judge judge) {
        this.judge = judge;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setQuestionTypeStr(String questionTypeStr) {
        this.questionTypeStr = questionTypeStr;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Used directly in aone and repeated as list elements inside Athree. Its six fields match
     * those of Judge and AOneList, but the classes share no supertype, so code written for one
     * does not accept the others.
     */
    public static class Aone implements Serializable {

        private String desc;
        private List<OptionsList> optionsList;
        /**
         * An int rather than a boolean that reads 0 when unset, and this class assigns no meaning
         * to its values.
         */
        private int passed;
        /**
         * points and submitAnswer are plain strings, and nothing here parses them or checks them
         * against optionsList.
         */
        private String points;
        private String submitAnswer;
        private String title;

        public String getDesc() {
            return desc;
        }

        public List<OptionsList> getOptionsList() {
            return optionsList;
        }

        public int getPassed() {
            return passed;
        }

        public String getPoints() {
            return points;
        }

        public String getSubmitAnswer() {
            return submitAnswer;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setOptionsList(List<OptionsList> optionsList) {
            this.optionsList = optionsList;
        }

        public void setPassed(int passed) {
            this.passed = passed;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setSubmitAnswer(String submitAnswer) {
            this.submitAnswer = submitAnswer;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Groups several Aone rows under one title. The list is null until set, and its elements are
     * full Aone objects with their own options.
     */
    public static class Athree implements Serializable {

        private List<Aone> aone;
        private String title;

        public List<Aone> getAone() {
            return aone;
        }

        public String getTitle() {
            return title;
        }

        public void setAone(List<Aone> aone) {
            this.aone = aone;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds one options list beside a list of AOneList rows, and the class keeps the two lists
     * separate without linking rows to options.
     */
    public static class Bone implements Serializable {

        /**
         * From getAOneList and setAOneList, java.beans.Introspector keeps both leading capitals
         * and names the property AOneList, unlike the field name aOneList. As a result,
         * accessor-based and field-based mapping see different names.
         */
        private List<AOneList> aOneList;
        private List<OptionsList> optionsList;

        public List<AOneList> getAOneList() {
            return aOneList;
        }

        public List<OptionsList> getOptionsList() {
            return optionsList;
        }

        public void setAOneList(List<AOneList> aOneList) {
            this.aOneList = aOneList;
        }

        public void setOptionsList(List<OptionsList> optionsList) {
            this.optionsList = optionsList;
        }
    }

    /**
     * Has the same six fields as Aone plus gapGroup, but it is a separate class, so a change to
     * Aone's fields does not carry over here.
     */
    public static class Gap implements Serializable {

        private String desc;
        /**
         * This field is null until set, and it holds the Answer list and the nested string groups.
         */
        private GapGroup gapGroup;
        private List<OptionsList> optionsList;
        private int passed;
        private String points;
        private String submitAnswer;
        private String title;

        public String getDesc() {
            return desc;
        }

        public GapGroup getGapGroup() {
            return gapGroup;
        }

        public List<OptionsList> getOptionsList() {
            return optionsList;
        }

        public int getPassed() {
            return passed;
        }

        public String getPoints() {
            return points;
        }

        public String getSubmitAnswer() {
            return submitAnswer;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGapGroup(GapGroup gapGroup) {
            this.gapGroup = gapGroup;
        }

        public void setOptionsList(List<OptionsList> optionsList) {
            this.optionsList = optionsList;
        }

        public void setPassed(int passed) {
            this.passed = passed;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setSubmitAnswer(String submitAnswer) {
            this.submitAnswer = submitAnswer;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Matches Aone field for field but is a distinct type, so an Aone cannot be passed where a
     * Judge is expected.
     */
    public static class Judge implements Serializable {

        private String desc;
        private List<OptionsList> optionsList;
        private int passed;
        private String points;
        private String submitAnswer;
        private String title;

        public String getDesc() {
            return desc;
        }

        public List<OptionsList> getOptionsList() {
            return optionsList;
        }

        public int getPassed() {
            return passed;
        }

        public String getPoints() {
            return points;
        }

        public String getSubmitAnswer() {
            return submitAnswer;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setOptionsList(List<OptionsList> optionsList) {
            this.optionsList = optionsList;
        }

        public void setPassed(int passed) {
            this.passed = passed;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setSubmitAnswer(String submitAnswer) {
            this.submitAnswer = submitAnswer;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Each instance is one option, and lists of it live in the payload classes.
     */
    public static class OptionsList implements Serializable {

        private String content;
        private String index;
        /**
         * An int flag rather than a boolean, so its accessors are getIsAnswer and setIsAnswer, and
         * it reads 0 when unset.
         */
        private int isAnswer;

        public String getContent() {
            return content;
        }

        public String getIndex() {
            return index;
        }

        public int getIsAnswer() {
            return isAnswer;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setIsAnswer(int isAnswer) {
            this.isAnswer = isAnswer;
        }
    }

    /**
     * Pairs an Answer list with a list of string lists, and the class does not require the two to
     * match in size or order.
     */
    public static class GapGroup implements Serializable {
        private List<Answer> answer;
        /**
         * The outer list and any inner list may each be null, so check for null at both levels
         * when iterating.
         */
        private List<List<String>> group;

        public List<Answer> getAnswer() {
            return answer;
        }

        public List<List<String>> getGroup() {
            return group;
        }

        public void setAnswer(List<Answer> answer) {
            this.answer = answer;
        }

        public void setGroup(List<List<String>> group) {
            this.group = group;
        }
    }
    /**
     * num and opt are both strings, and nothing here parses num or checks opt against any option
     * index.
     */
    public static class Answer implements Serializable {

        private String num;
        private String opt;

        public String getNum() {
            return num;
        }

        public String getOpt() {
            return opt;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }
    }
    /**
     * One instance is a single row with the same six fields as Aone, and Bone holds a list of
     * them.
     */
    public static class AOneList implements Serializable {

        private String desc;
        private List<OptionsList> optionsList;
        private int passed;
        private String points;
        private String submitAnswer;
        private String title;

        public String getDesc() {
            return desc;
        }

        public List<OptionsList> getOptionsList() {
            return optionsList;
        }

        public int getPassed() {
            return passed;
        }

        public String getPoints() {
            return points;
        }

        public String getSubmitAnswer() {
            return submitAnswer;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setOptionsList(List<OptionsList> optionsList) {
            this.optionsList = optionsList;
        }

        public void setPassed(int passed) {
            this.passed = passed;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setSubmitAnswer(String submitAnswer) {
            this.submitAnswer = submitAnswer;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
