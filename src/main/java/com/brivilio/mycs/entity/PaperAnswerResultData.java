/*
 * Holds one question's data and its answer state as a serializable tree. The top level carries an
 * id, ints for type, difficulty, source and serial number, and one slot for each question shape:
 * Aone, Athree, Bone, Gap and Judge. Aone, AOneList and Judge share one field layout (title,
 * passed, options, desc, submitted answer, points). Athree groups several Aone under one title,
 * Bone pairs several AOneList with a shared options list, and Gap adds a GapGroup of grouped
 * strings and answers. Nothing here checks which slot is filled against type, and unset slots stay
 * null.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type here also implements Serializable, so a populated graph can be written with
 * Java serialization as long as the List implementations used are serializable too.
 */
public class PaperAnswerResultData implements Serializable {

    private Aone aone;
    private Athree athree;
    private Bone bone;
    /**
     * difficulty, serialNum, source and type are primitives, so each reads 0 when never set.
     */
    private int difficulty;
    private Gap gap;
    private String id;
    private Judge judge;
    private int serialNum;
    private int source;
    private int type;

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

    public String getId() {
        return id;
    }

    public Judge getJudge() {
        return judge;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public int getSource() {
        return source;
    }

    public int getType() {
        return type;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setJudge(Judge judge) {
        this.judge = judge;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * An answer entry stored as two strings; no conversion to numbers is done, so "2" and "02"
     * stay distinct values.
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

    public static class GapGroup implements Serializable {
        /**
         * Nested lists: the outer list holds groups and each inner list holds one group's strings;
         * both levels are returned by reference and may be null or empty as set.
         */
        private List<List<String>> group;
        private List<Answer> answer;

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
     * Has the shared question fields plus gapGroup; passed is a raw int with no checked range, and
     * submitAnswer is a string that is not parsed here.
     */
    public static class Gap implements Serializable {
        private String title;
        private GapGroup gapGroup;
        private int passed;
        private List<OptionsList> optionsList;
        private String desc;
        private String submitAnswer;
        /**
         * A String, not a number, so summing scores requires parsing it first, and the caller must
         * handle a null or non-numeric value.
         */
        private String points;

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
     * Has the same six fields as Aone and AOneList but is a separate type, so code that handles
     * several shapes has to read each through its own getters.
     */
    public static class Judge implements Serializable {
        private String title;
        private int passed;
        private List<OptionsList> optionsList;
        private String desc;
        private String submitAnswer;
        private String points;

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
     * Holds several AOneList items next to one optionsList kept at the Bone level; each AOneList
     * also has its own optionsList, and nothing here copies the shared list into the items or
     * checks one against the other.
     */
    public static class Bone implements Serializable {
        private List<AOneList> aOneList;
        private List<OptionsList> optionsList;

        /**
         * The accessors are named getAOneList/setAOneList while the field is aOneList;
         * introspection derives the property name AOneList from the accessors, and field-based
         * tools use aOneList, so the two spellings differ.
         */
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

    public static class AOneList implements Serializable {
        private String title;
        private int passed;
        private List<OptionsList> optionsList;
        private String desc;
        private String submitAnswer;
        private String points;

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
     * One option; isAnswer is an int, not a boolean, read through getIsAnswer; no set of allowed
     * values is enforced, and it reads 0 when unset.
     */
    public static class OptionsList implements Serializable{
        private String index;
        private String content;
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
     * Groups a list of Aone under one title; each Aone keeps its own title, options and answer
     * state, so the outer title is separate from each item's.
     */
    public static class Athree implements Serializable {
        private String title;
        private List<Aone> aone;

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
     * Serves both as the single-question slot on the outer object and as the element type of
     * Athree's list, so adding or renaming a field here changes both uses.
     */
    public static class Aone implements Serializable {
        private String title;
        private int passed;
        private List<OptionsList> optionsList;
        private String desc;
        private String submitAnswer;
        private String points;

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
