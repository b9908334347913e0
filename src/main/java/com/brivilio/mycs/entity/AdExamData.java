/*
 * Describes a question set attached to a video as a four-level tree: this object holds a
 * questionList, each QuestionListBean wraps one QuestionDtoBean, and each QuestionDtoBean holds an
 * optionList of OptionListBean. All four levels implement Serializable, and they need to, because
 * default serialization of the outer object walks every nested list and object and fails with
 * NotSerializableException on any level that does not. The nested classes are static, so each can
 * be created without an instance of the class around it.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

public class AdExamData implements Serializable {
    
    /**
     * Stored as a double, with no range enforced here, so its scale, fraction or percent, is
     * whatever the producer supplies.
     */
    private double accuracy;
    private String activityId;
    private String joinRecord;
    /**
     * Null until set; the order of the list is kept exactly as given, and nothing here sorts it by
     * timeSpot.
     */
    private List<QuestionListBean> questionList;
    /**
     * A plain int whose values are not given meaning in this class.
     */
    private int status;
    private String videoFileId;
    private String videoId;
    private String videoTitle;
    
    public double getAccuracy() {
        return accuracy;
    }
    
    public String getActivityId() {
        return activityId;
    }
    
    public String getJoinRecord() {
        return joinRecord;
    }
    
    public List<QuestionListBean> getQuestionList() {
        return questionList;
    }
    
    public int getStatus() {
        return status;
    }
    
    public String getVideoFileId() {
        return videoFileId;
    }
    
    public String getVideoId() {
        return videoId;
    }
    
    public String getVideoTitle() {
        return videoTitle;
    }
    
    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }
    
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
    
    public void setJoinRecord(String joinRecord) {
        this.joinRecord = joinRecord;
    }
    
    public void setQuestionList(List<QuestionListBean> questionList) {
        this.questionList = questionList;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }
    
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
    
    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
    
    /**
     * One entry in questionList, tying a single question to its group, paper name and two int time
     * values.
     */
    public static class QuestionListBean implements Serializable {
        
        private int finishTime;
        private String groupId;
        private String paperName;
        private QuestionDtoBean questionDto;
        /**
         * The timeSpot and finishTime values are ints with no unit or range checked here.
         */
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
         * The question itself: an id, the question text in name, a type string and its list of
         * options.
         */
        public static class QuestionDtoBean implements Serializable {
            
            private String id;
            private String name;
            private List<OptionListBean> optionList;
            /**
             * A free String, not an enum, so any value is accepted and no check is made.
             */
            private String type;
            
            public String getId() {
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
            
            public void setId(String id) {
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
            
            /**
             * One answer choice, with its content, an index string, an item id and the answer
             * flag.
             */
            public static class OptionListBean implements Serializable {
                
                private String content;
                private String index;
                /**
                 * An int rather than a boolean, so the value that marks a correct option is
                 * decided outside this class.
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
