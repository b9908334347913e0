/*
 * Holds a fetched set of exam questions as a tree of plain beans. The top object carries four long
 * ids and a list of QuestionListBean entries. Each entry wraps one QuestionDtoBean, and each of
 * those holds a list of OptionListBean. Every class only stores and returns values through getters
 * and setters, so the tree is filled by calling setters and read back with getters. All four
 * levels implement Serializable with no declared serialVersionUID, so the JVM derives one from the
 * class shape, and adding or removing a field stops earlier serialized copies from loading.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

//考试-获取试题
public class ExamQuestionData implements Serializable{

    /**
     * The four ids are primitive long, so an unset id reads as 0 rather than null, and callers
     * cannot tell an unset id from an id of 0.
     */
    private long chapterExamineId;
    private long chapterInfoId;
    private long examRecordId;
    private long taskId;
    /**
     * Stays null until setQuestionList is called. The getter hands back this same list, so edits
     * made through it change this object.
     */
    private List<QuestionListBean> questionList;

    public long getChapterExamineId() {
        return chapterExamineId;
    }

    public long getChapterInfoId() {
        return chapterInfoId;
    }

    public long getExamRecordId() {
        return examRecordId;
    }

    public List<QuestionListBean> getQuestionList() {
        return questionList;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setChapterExamineId(long chapterExamineId) {
        this.chapterExamineId = chapterExamineId;
    }

    public void setChapterInfoId(long chapterInfoId) {
        this.chapterInfoId = chapterInfoId;
    }

    public void setExamRecordId(long examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setQuestionList(List<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    /**
     * Nested static, so it can be built without an ExamQuestionData instance. Each entry carries a
     * single questionDto rather than a list, unlike the grouped layout in ExaminingData.
     */
    public static class QuestionListBean implements Serializable{

        /**
         * finishTime and timeSpot are int and read 0 when never set.
         */
        private int finishTime;
        private String groupId;
        private String paperName;
        private QuestionDtoBean questionDto;
        private int timeSpot;

        public int getFinishTime() {
            return finishTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getPaperName() {
            return paperName;
        }

        public QuestionDtoBean getQuestionDto() {
            return questionDto;
        }

        public int getTimeSpot() {
            return timeSpot;
        }

        public void setFinishTime(int finishTime) {
            this.finishTime = finishTime;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public void setQuestionDto(QuestionDtoBean questionDto) {
            this.questionDto = questionDto;
        }

        public void setTimeSpot(int timeSpot) {
            this.timeSpot = timeSpot;
        }

        /**
         * Its id is a long, while the matching question bean in ExaminingData stores id as a
         * String, so moving data between the two needs a conversion.
         */
        public static class QuestionDtoBean implements Serializable {

            private long id;
            private String name;
            private String type;
            /**
             * Null when not set. The getter returns the stored list itself, not a copy.
             */
            private List<OptionListBean> optionList;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<OptionListBean> getOptionList() {
                return optionList;
            }

            public String getType() {
                return type;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOptionList(List<OptionListBean> optionList) {
                this.optionList = optionList;
            }

            public void setType(String type) {
                this.type = type;
            }

            public static class OptionListBean implements Serializable {

                private String content;
                private String index;
                /**
                 * isAnswer is an int, not a boolean, so any test on it must compare numbers. It
                 * reads 0 when unset.
                 */
                private int isAnswer;
                private String itemId;

                public String getContent() {
                    return content;
                }

                public String getIndex() {
                    return index;
                }

                public int getIsAnswer() {
                    return isAnswer;
                }

                public String getItemId() {
                    return itemId;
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

                public void setItemId(String itemId) {
                    this.itemId = itemId;
                }
            }
        }
    }
}
