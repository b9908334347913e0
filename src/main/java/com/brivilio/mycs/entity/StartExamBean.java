/*
 * Holds six string identifiers and a question list in a mutable bean with no logic of its own. The
 * data forms a tree: the outer bean holds TaskExamPaperQuestion entries, each entry holds one
 * TaskExamQuestionDto, and each DTO holds a list of QuestionOption values. Every class in the tree
 * implements Serializable, so the whole graph can go through Java serialization provided the List
 * instances stored in it are serializable too. Nothing is validated or copied: setters store what
 * they are given, getters hand back the same references, and unset fields stay null or 0.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared in any class of this tree, so the JVM derives one from each
 * class's shape; adding, removing or retyping a field changes it, and forms serialized earlier
 * will then fail to deserialize.
 */
public class StartExamBean implements Serializable {

    private String certId;
    private String chapterInfoId;
    private String chapterRecordId;
    private String examRecordId;
    private String videoFileId;
    private String videoId;
    /**
     * getQuestionList returns this list as-is, so a caller that adds or removes entries changes
     * this bean's contents; it stays null until setQuestionList is called.
     */
    private List<TaskExamPaperQuestion> questionList;



    /**
     * Static nested, so it can be created without an outer StartExamBean instance, which lets code
     * that instantiates it by reflection use the implicit no-arg constructor.
     */
    public static class TaskExamPaperQuestion implements Serializable{

        /**
         * finishTime and timeSpot are primitive ints, so an absent value reads as 0 and cannot be
         * told apart from a real 0.
         */
        private int finishTime;
        private String groupId;
        private String paperName;
        private TaskExamQuestionDto questionDto;
        private int timeSpot;


        public static class TaskExamQuestionDto  implements Serializable{

            private String id;
            private String name;
            private List<QuestionOption> optionList;
            private String type;

            /**
             * isAnswer is an int, not a boolean, so it can hold values other than 0 and 1; nothing
             * here restricts its range, and the accessor getIsAnswer yields the bean property name
             * isAnswer.
             */
            public static class QuestionOption  implements Serializable{

                private String content;
                private String index;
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

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<QuestionOption> getOptionList() {
                return optionList;
            }

            public String getType() {
                return type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOptionList(List<QuestionOption> optionList) {
                this.optionList = optionList;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public int getFinishTime() {
            return finishTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getPaperName() {
            return paperName;
        }

        public TaskExamQuestionDto getQuestionDto() {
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

        public void setQuestionDto(TaskExamQuestionDto questionDto) {
            this.questionDto = questionDto;
        }

        public void setTimeSpot(int timeSpot) {
            this.timeSpot = timeSpot;
        }
    }

    public String getCertId() {
        return certId;
    }

    public String getChapterInfoId() {
        return chapterInfoId;
    }

    public String getChapterRecordId() {
        return chapterRecordId;
    }

    public String getExamRecordId() {
        return examRecordId;
    }

    public List<TaskExamPaperQuestion> getQuestionList() {
        return questionList;
    }

    public String getVideoFileId() {
        return videoFileId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setChapterInfoId(String chapterInfoId) {
        this.chapterInfoId = chapterInfoId;
    }

    public void setChapterRecordId(String chapterRecordId) {
        this.chapterRecordId = chapterRecordId;
    }

    public void setExamRecordId(String examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setQuestionList(List<TaskExamPaperQuestion> questionList) {
        this.questionList = questionList;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
