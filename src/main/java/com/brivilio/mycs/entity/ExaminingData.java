/*
 * Models an exam in progress as a four-level tree. The top object holds three String ids and one
 * PaperBean, and the paper holds a list of QuestionGroupBean. Each group holds a list of
 * QuestionDtoListBean, and each question holds a list of OptionListBean. Values go in only by
 * setters and come out by getters, and each level returns the same object or list it stores. A
 * reader walks from paper to groups to questions to options and must expect null at any level not
 * set. Every level is Serializable with no declared serialVersionUID.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class ExaminingData implements Serializable {


    /**
     * All ids at this level are Strings, unlike the long ids in ExamQuestionData, so code that
     * compares or converts between the two must parse or format them.
     */
    private String chapterId;
    private String examRecordId;
    private String taskId;
    /**
     * Null until setPaper is called, so getPaper().getQuestionGroup() throws NullPointerException
     * on an unset bean.
     */
    private PaperBean paper;

    public String getChapterId() {
        return chapterId;
    }

    public String getExamRecordId() {
        return examRecordId;
    }

    public PaperBean getPaper() {
        return paper;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setExamRecordId(String examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setPaper(PaperBean paper) {
        this.paper = paper;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public static class PaperBean implements Serializable {

        private String paperId;
        private String title;
        /**
         * Null when not set. The getter returns this same list, so adding or removing groups
         * through it changes the paper.
         */
        private List<QuestionGroupBean> questionGroup;

        public String getPaperId() {
            return paperId;
        }

        public String getTitle() {
            return title;
        }

        public List<QuestionGroupBean> getQuestionGroup() {
            return questionGroup;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setQuestionGroup(List<QuestionGroupBean> questionGroup) {
            this.questionGroup = questionGroup;
        }

        /**
         * Each group may hold several questions, whereas ExamQuestionData gives one question per
         * entry.
         */
        public static class QuestionGroupBean implements Serializable {

            /**
             * finishTime and timeSpot read 0 if never set.
             */
            private int finishTime;
            private String groupId;
            private String paperName;
            private int timeSpot;
            private List<QuestionDtoListBean> questionDtoList;

            public int getFinishTime() {
                return finishTime;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getPaperName() {
                return paperName;
            }

            public int getTimeSpot() {
                return timeSpot;
            }

            public List<QuestionDtoListBean> getQuestionDtoList() {
                return questionDtoList;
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

            public void setTimeSpot(int timeSpot) {
                this.timeSpot = timeSpot;
            }

            public void setQuestionDtoList(List<QuestionDtoListBean> questionDtoList) {
                this.questionDtoList = questionDtoList;
            }

            public static class QuestionDtoListBean implements Serializable {

                /**
                 * The question id is a String here, but a long in ExamQuestionData's
                 * QuestionDtoBean.
                 */
                private String id;
                private String name;
                private String type;
                /**
                 * Null when not set. The returned list is the stored one, so sorting or filtering
                 * it in place changes this bean.
                 */
                private List<OptionListBean> optionList;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getType() {
                    return type;
                }

                public List<OptionListBean> getOptionList() {
                    return optionList;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setOptionList(List<OptionListBean> optionList) {
                    this.optionList = optionList;
                }

                /**
                 * Has the same four fields as OptionListBean in ExamQuestionData but is a separate
                 * type. An option from one tree cannot be put into the other without copying field
                 * by field.
                 */
                public static class OptionListBean implements Serializable {

                    private String content;
                    private String index;
                    /**
                     * isAnswer is an int compared by value, and it reads 0 when unset.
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
}
