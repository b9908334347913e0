/*
 * Describes a course as a four-level tree of plain beans. The top object holds a list of chapters.
 * Each chapter holds one play-info object and a list of paper groups, each group holds a list of
 * papers, and each paper holds a list of items. Every method only stores or returns one field, so
 * nothing here sorts, validates or links the levels. Lists are kept as the same references the
 * setters received, so changing a returned list changes this object's state.
 */
package com.brivilio.mycs.entity.task;

import java.io.Serializable;
import java.util.List;

public class CourseDetail implements Serializable {
    private String cateId;
    private String cateName;
    private String courseId;
    private String courseInfoId;
    private String coverId;
    private String imgUrl;
    private String introduction;
    /**
     * A primitive int, so an unset value reads as 0; nothing in this class compares or checks it.
     */
    private int memberLevel;
    private String name;
    /**
     * Null until setWebChapterDtos is called. The getter returns that same reference, so callers
     * that iterate it must handle null.
     */
    private List<WebChapterDtos> webChapterDtos;

    public String getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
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

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getName() {
        return name;
    }

    public List<WebChapterDtos> getWebChapterDtos() {
        return webChapterDtos;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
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

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWebChapterDtos(List<WebChapterDtos> webChapterDtos) {
        this.webChapterDtos = webChapterDtos;
    }

    /**
     * Static nested, so a chapter can be built and filled without any enclosing CourseDetail
     * instance.
     */
    public static class WebChapterDtos {
        /**
         * Held as text with no parsing. The chapter type in CourseSourceResp keeps a field of the
         * same name as an int, so copying between the two needs an explicit conversion, for
         * example turning the text "120" into the int 120.
         */
        private String chapterDuration;
        private String chapterId;
        private String chapterInfoId;
        /**
         * Stored as given. The chapter list is not sorted by this value here, so any ordering by
         * listOrder has to be done by the caller.
         */
        private int listOrder;
        private String name;
        private String paperId;
        /**
         * A single object that is null if unset. Code reading its URL or size must check for null
         * first.
         */
        private PlayInfo playInfo;
        private String videoFileId;
        /**
         * Null until set; each entry is one paper group belonging to this chapter.
         */
        private List<WebTestPaperGroupList> webTestPaperGroupList;

        public String getChapterDuration() {
            return chapterDuration;
        }

        public String getChapterId() {
            return chapterId;
        }

        public String getChapterInfoId() {
            return chapterInfoId;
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

        public PlayInfo getPlayInfo() {
            return playInfo;
        }

        public String getVideoFileId() {
            return videoFileId;
        }

        public List<WebTestPaperGroupList> getWebTestPaperGroupList() {
            return webTestPaperGroupList;
        }

        public void setChapterDuration(String chapterDuration) {
            this.chapterDuration = chapterDuration;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterInfoId(String chapterInfoId) {
            this.chapterInfoId = chapterInfoId;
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

        public void setPlayInfo(PlayInfo playInfo) {
            this.playInfo = playInfo;
        }

        public void setVideoFileId(String videoFileId) {
            this.videoFileId = videoFileId;
        }

        public void setWebTestPaperGroupList(List<WebTestPaperGroupList> webTestPaperGroupList) {
            this.webTestPaperGroupList = webTestPaperGroupList;
        }

        /**
         * One group of test papers within a chapter. Its id and paperId are Strings, unlike the
         * matching group type in CourseSourceResp.
         */
        public static class WebTestPaperGroupList {
            /**
             * answerTime and timeSpot are plain ints with no unit or range check here. When unset
             * they read 0, which cannot be told apart from a real value of 0.
             */
            private int answerTime;
            private String id;
            private String name;
            /**
             * Kept apart from the chapter's own paperId; nothing here checks that the two match.
             */
            private String paperId;
            private int timeSpot;
            private List<WebTestPaperDtos> webTestPaperDtos;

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

            public List<WebTestPaperDtos> getWebTestPaperDtos() {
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

            public void setWebTestPaperDtos(List<WebTestPaperDtos> webTestPaperDtos) {
                this.webTestPaperDtos = webTestPaperDtos;
            }

            /**
             * One paper inside a group. Its groupId is a String that is never checked against the
             * enclosing group's id.
             */
            public static class WebTestPaperDtos {
                private String groupId;
                private String id;
                private String name;
                /**
                 * Stored as given; the item list below is not sorted by it.
                 */
                private int order;
                private String type;
                /**
                 * Null until set; holds the items of this paper in whatever order the setter
                 * received.
                 */
                private List<WebPaperItemDtos> webPaperItemDtos;

                public String getGroupId() {
                    return groupId;
                }

                public String getId() {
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

                public List<WebPaperItemDtos> getWebPaperItemDtos() {
                    return webPaperItemDtos;
                }

                public void setGroupId(String groupId) {
                    this.groupId = groupId;
                }

                public void setId(String id) {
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

                public void setWebPaperItemDtos(List<WebPaperItemDtos> webPaperItemDtos) {
                    this.webPaperItemDtos = webPaperItemDtos;
                }

                /**
                 * Leaf of the tree; it has no nested list of its own.
                 */
                public static class WebPaperItemDtos {
                    /**
                     * An int with no values defined in this class, so its meaning is fixed only by
                     * whatever code sets and reads it.
                     */
                    private int answerStatus;
                    /**
                     * Free text passed through unchanged; no escaping or trimming happens here.
                     */
                    private String content;
                    private String id;
                    private int order;
                    private String questionId;

                    public int getAnswerStatus() {
                        return answerStatus;
                    }

                    public String getContent() {
                        return content;
                    }

                    public String getId() {
                        return id;
                    }

                    public int getOrder() {
                        return order;
                    }

                    public String getQuestionId() {
                        return questionId;
                    }

                    public void setAnswerStatus(int answerStatus) {
                        this.answerStatus = answerStatus;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setOrder(int order) {
                        this.order = order;
                    }

                    public void setQuestionId(String questionId) {
                        this.questionId = questionId;
                    }
                }
            }
        }

        /**
         * Play details for one chapter, shared under a simple name with a different class in
         * CourseSourceResp. References must go through the enclosing class to pick the right one.
         */
        public static class PlayInfo {
            /**
             * Height and width default to 0. A floating ratio such as 720 over 1280 gives 0.5625,
             * but a zero width must be guarded before dividing.
             */
            private int vodHeight;
            private String vodId;
            /**
             * Null when unset; no URL format check is made here.
             */
            private String vodUrl;
            private int vodWidth;

            public int getVodHeight() {
                return vodHeight;
            }

            public String getVodId() {
                return vodId;
            }

            public String getVodUrl() {
                return vodUrl;
            }

            public int getVodWidth() {
                return vodWidth;
            }

            public void setVodHeight(int vodHeight) {
                this.vodHeight = vodHeight;
            }

            public void setVodId(String vodId) {
                this.vodId = vodId;
            }

            public void setVodUrl(String vodUrl) {
                this.vodUrl = vodUrl;
            }

            public void setVodWidth(int vodWidth) {
                this.vodWidth = vodWidth;
            }
        }
    }
}
