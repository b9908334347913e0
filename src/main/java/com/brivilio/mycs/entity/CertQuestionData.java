/*
 * Holds a certificate question set: eight long ids that tie it to a cert, chapter, exam record,
 * task and video, plus a list of question entries. Every member is a plain field behind an
 * unchecked getter and setter, so unset ids read 0 and the unset list reads null. The list, and
 * the question and option fields inside the nested beans, are typed with ExamQuestionData's nested
 * classes, so a change to those classes changes the shape of this data too. The three nested
 * Serializable beans describe an entry with timing, its question body, and the question's options.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class CertQuestionData {

    /**
     * Primitive longs: an id missing from the source stays 0, which can't be told apart from a
     * real id of 0.
     */
    private long certId;
    private long chapterExamineId;
    private long chapterInfoId;
    private long chapterRecordId;
    private long examRecordId;
    private long taskId;
    private long videoFileId;
    private long videoId;
    /**
     * Elements are ExamQuestionData.QuestionListBean, not the QuestionListBean declared inside
     * this class.
     */
    private List<ExamQuestionData.QuestionListBean> questionList;


    public long getCertId() {
        return certId;
    }

    public long getChapterExamineId() {
        return chapterExamineId;
    }

    public long getChapterInfoId() {
        return chapterInfoId;
    }

    public long getChapterRecordId() {
        return chapterRecordId;
    }

    public long getExamRecordId() {
        return examRecordId;
    }
    /**
     * Returns the held list itself, not a copy, so a caller's edits change this object's data.
     */
    public List<ExamQuestionData.QuestionListBean> getQuestionList() {
        return questionList;
    }

    public long getTaskId() {
        return taskId;
    }

    public long getVideoFileId() {
        return videoFileId;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setCertId(long certId) {
        this.certId = certId;
    }

    public void setChapterExamineId(long chapterExamineId) {
        this.chapterExamineId = chapterExamineId;
    }

    public void setChapterInfoId(long chapterInfoId) {
        this.chapterInfoId = chapterInfoId;
    }

    public void setChapterRecordId(long chapterRecordId) {
        this.chapterRecordId = chapterRecordId;
    }

    public void setExamRecordId(long examRecordId) {
        this.examRecordId = examRecordId;
    }

    /**
     * Stores the caller's reference as is; null is accepted and later reads back as null.
     */
    public void setQuestionList(List<ExamQuestionData.QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setVideoFileId(long videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }


    /**
     * A question entry: finish time, group id, paper name, time spot and a question body typed as
     * ExamQuestionData's QuestionDtoBean rather than the one nested below.
     */
    public static class QuestionListBean implements Serializable {

        /**
         * finishTime and timeSpot are ints set without range checks; both read 0 when unset.
         */
        private int finishTime;
        private String groupId;
        private String paperName;
        private ExamQuestionData.QuestionListBean.QuestionDtoBean questionDto;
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

        public ExamQuestionData.QuestionListBean.QuestionDtoBean getQuestionDto() {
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

        public void setQuestionDto(ExamQuestionData.QuestionListBean.QuestionDtoBean questionDto) {
            this.questionDto = questionDto;
        }

        public void setTimeSpot(int timeSpot) {
            this.timeSpot = timeSpot;
        }

        /**
         * Question body with numeric id, name, string type and options; the option list is typed
         * with ExamQuestionData's OptionListBean, not the one nested below.
         */
        public static class QuestionDtoBean implements Serializable {

            private long id;
            private String name;
            private String type;
            private List<ExamQuestionData.QuestionListBean.QuestionDtoBean.OptionListBean> optionList;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }
            public List<ExamQuestionData.QuestionListBean.QuestionDtoBean.OptionListBean> getOptionList() {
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

            public void setOptionList(List<ExamQuestionData.QuestionListBean.QuestionDtoBean.OptionListBean> optionList) {
                this.optionList = optionList;
            }

            public void setType(String type) {
                this.type = type;
            }

            public static class OptionListBean implements Serializable {

                private String content;
                private String index;
                /**
                 * An int, not a boolean, stored with no range check; it reads 0 when unset.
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
