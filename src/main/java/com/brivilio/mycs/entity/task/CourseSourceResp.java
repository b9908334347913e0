/*
 * Holds a course response as nested plain beans. The top level carries course fields, category
 * entries, category ids and a list of chapters. Each chapter carries video category entries, a
 * list of play entries and a list of test paper groups, which in turn hold papers and items. Every
 * method only stores or returns one field, and lists are kept as the references passed in.
 * Compared with CourseDetail, several ids and durations here are ints, and play data is a list of
 * entries. Any conversion between the two classes happens in calling code.
 */
package com.brivilio.mycs.entity.task;

import java.io.Serializable;
import java.util.List;

public class CourseSourceResp implements Serializable {
    /**
     * A boxed Integer, so unlike the primitive fields it stays null when unset. Comparing it with
     * an int, as in audit == 1, unboxes it and throws NullPointerException when it is null.
     */
    private Integer audit;
    /**
     * Kept separately from cateIds. Nothing here keeps the two in step, so they may differ in size
     * or content.
     */
    private List<WebCourseCateResponseDto> cateDtos;
    /**
     * Plain id strings with no link to the entries in cateDtos.
     */
    private List<String> cateIds;
    private String courseId;
    private String courseInfoId;
    private String coverId;
    private String imgUrl;
    private String introduction;
    private String name;
    /**
     * Null until set; the chapters are stored in the order the setter received them.
     */
    private List<WebChapterResponseDto> webChapterDtos;

    public Integer getAudit() {
        return audit;
    }

    public List<WebCourseCateResponseDto> getCateDtos() {
        return cateDtos;
    }

    public List<String> getCateIds() {
        return cateIds;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public String getCoverId() {
        return coverId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public List<WebChapterResponseDto> getWebChapterDtos() {
        return webChapterDtos;
    }

    public void setAudit(Integer audit) {
        this.audit = audit;
    }

    public void setCateDtos(List<WebCourseCateResponseDto> cateDtos) {
        this.cateDtos = cateDtos;
    }

    public void setCateIds(List<String> cateIds) {
        this.cateIds = cateIds;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWebChapterDtos(List<WebChapterResponseDto> webChapterDtos) {
        this.webChapterDtos = webChapterDtos;
    }

    /**
     * A course category pair whose cateId is a String, unlike the int cateId of the video category
     * type below.
     */
    public static class WebCourseCateResponseDto {
        private String cateId;
        private String cateName;

        public String getCateId() {
            return cateId;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }
    }

    /**
     * One chapter entry. It carries more fields than the chapter type in CourseDetail, including
     * its parent course ids and video identifiers.
     */
    public static class WebChapterResponseDto {
        /**
         * An int here, while CourseDetail keeps chapterDuration as a String.
         */
        private int chapterDuration;
        private String chapterId;
        private String chapterInfoId;
        private String courseId;
        private String courseInfoId;
        /**
         * delStatus and status are ints with no values defined in this class. Both read 0 when
         * unset.
         */
        private int delStatus;
        private int listOrder;
        private String name;
        private String paperId;
        private int status;
        /**
         * Kept as text with no date parsing here.
         */
        private String uploadTime;
        private String videoFileId;
        private String videoId;
        private String videoInfoId;
        private String videoName;
        /**
         * Null until set; each entry carries an int category id and a name.
         */
        private List<WebVideoCateResponseDto> videoCates;
        /**
         * A list of PlayInfo entries, each with its own definition, format and playURL, so one
         * chapter can carry several playable entries.
         */
        private List<PlayInfo> videoUrl;
        /**
         * Null until set; each entry is one test paper group.
         */
        private List<WebTestPaperGroupResponseDto> webTestPaperGroupDtos;
        /**
         * A String stored alongside webTestPaperGroupDtos. No method here reads it, decodes it or
         * fills the list from it, so the two fields are set independently.
         */
        private String webTestPaperGroupDtosCiphertext;

        public int getChapterDuration() {
            return chapterDuration;
        }

        public String getChapterId() {
            return chapterId;
        }

        public String getChapterInfoId() {
            return chapterInfoId;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseInfoId() {
            return courseInfoId;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public int getListOrder() {
            return listOrder;
        }

        public String getName() {
            return name;
        }

        public String getPaperId() {
            return paperId;
        }

        public int getStatus() {
            return status;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public List<WebVideoCateResponseDto> getVideoCates() {
            return videoCates;
        }

        public String getVideoFileId() {
            return videoFileId;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoInfoId() {
            return videoInfoId;
        }

        public String getVideoName() {
            return videoName;
        }

        public List<PlayInfo> getVideoUrl() {
            return videoUrl;
        }

        public List<WebTestPaperGroupResponseDto> getWebTestPaperGroupDtos() {
            return webTestPaperGroupDtos;
        }

        public String getWebTestPaperGroupDtosCiphertext() {
            return webTestPaperGroupDtosCiphertext;
        }

        public void setChapterDuration(int chapterDuration) {
            this.chapterDuration = chapterDuration;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterInfoId(String chapterInfoId) {
            this.chapterInfoId = chapterInfoId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCourseInfoId(String courseInfoId) {
            this.courseInfoId = courseInfoId;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public void setListOrder(int listOrder) {
            this.listOrder = listOrder;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public void setVideoCates(List<WebVideoCateResponseDto> videoCates) {
            this.videoCates = videoCates;
        }

        public void setVideoFileId(String videoFileId) {
            this.videoFileId = videoFileId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoInfoId(String videoInfoId) {
            this.videoInfoId = videoInfoId;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoUrl(List<PlayInfo> videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setWebTestPaperGroupDtos(List<WebTestPaperGroupResponseDto> webTestPaperGroupDtos) {
            this.webTestPaperGroupDtos = webTestPaperGroupDtos;
        }

        public void setWebTestPaperGroupDtosCiphertext(String webTestPaperGroupDtosCiphertext) {
            this.webTestPaperGroupDtosCiphertext = webTestPaperGroupDtosCiphertext;
        }
    }

    /**
     * A video category whose cateId is an int. It cannot be compared directly with the String
     * cateId of WebCourseCateResponseDto without a conversion.
     */
    public static class WebVideoCateResponseDto {
        private int cateId;
        private String cateName;

        public int getCateId() {
            return cateId;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }
    }

    /**
     * A different class from the PlayInfo nested in CourseDetail, despite the shared simple name.
     * It holds descriptive strings and a URL rather than numeric width and height.
     */
    public static class PlayInfo {
        private String definition;
        private String format;
        private String playURL;

        public String getDefinition() {
            return definition;
        }

        public String getFormat() {
            return format;
        }

        public String getPlayURL() {
            return playURL;
        }

        public void setDefinition(String definition) {
            this.definition = definition;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setPlayURL(String playURL) {
            this.playURL = playURL;
        }
    }

    /**
     * Has the same field names as CourseDetail's paper group. Its papers, however, use int ids and
     * int groupIds.
     */
    public static class WebTestPaperGroupResponseDto {
        private int answerTime;
        private String id;
        private String name;
        private String paperId;
        /**
         * answerTime and timeSpot are ints with no unit or range check here; both read 0 when
         * unset.
         */
        private int timeSpot;
        private List<WebTestPaperResponseDto> webTestPaperDtos;

        public int getAnswerTime() {
            return answerTime;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPaperId() {
            return paperId;
        }

        public int getTimeSpot() {
            return timeSpot;
        }

        public List<WebTestPaperResponseDto> getWebTestPaperDtos() {
            return webTestPaperDtos;
        }

        public void setAnswerTime(int answerTime) {
            this.answerTime = answerTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public void setTimeSpot(int timeSpot) {
            this.timeSpot = timeSpot;
        }

        public void setWebTestPaperDtos(List<WebTestPaperResponseDto> webTestPaperDtos) {
            this.webTestPaperDtos = webTestPaperDtos;
        }

        /**
         * One paper in a group. Its groupId and id are ints, so values beyond 2147483647 or
         * non-numeric ids cannot be held here.
         */
        public static class WebTestPaperResponseDto {
            private int groupId;
            private int id;
            private String name;
            /**
             * Stored as given; items are not sorted by it here.
             */
            private int order;
            private String type;
            /**
             * Null until set; holds this paper's items.
             */
            private List<WebTestPaperItemResponseDto> webPaperItemDtos;

            public int getGroupId() {
                return groupId;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getOrder() {
                return order;
            }

            public String getType() {
                return type;
            }

            public List<WebTestPaperItemResponseDto> getWebPaperItemDtos() {
                return webPaperItemDtos;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setWebPaperItemDtos(List<WebTestPaperItemResponseDto> webPaperItemDtos) {
                this.webPaperItemDtos = webPaperItemDtos;
            }

            /**
             * Leaf item of a paper. Its id, order and questionId are ints, unlike the String ids
             * in CourseDetail's item type.
             */
            public static class WebTestPaperItemResponseDto {
                /**
                 * An int with no values defined in this class; it reads 0 when unset.
                 */
                private int answerStatus;
                /**
                 * Text passed through unchanged.
                 */
                private String content;
                private int id;
                private int order;
                private int questionId;

                public int getAnswerStatus() {
                    return answerStatus;
                }

                public String getContent() {
                    return content;
                }

                public int getId() {
                    return id;
                }

                public int getOrder() {
                    return order;
                }

                public int getQuestionId() {
                    return questionId;
                }

                public void setAnswerStatus(int answerStatus) {
                    this.answerStatus = answerStatus;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setOrder(int order) {
                    this.order = order;
                }

                public void setQuestionId(int questionId) {
                    this.questionId = questionId;
                }
            }
        }
    }
}
