/*
 * Holds a nested response tree. The root carries ids, names, an image URL string, an audit status,
 * a used time and three lists: category id strings, WebSopCateResponseDto category pairs and
 * WebTaskSopCourseResponseDto courses. Each course lists WebChapterResponseDto chapters, and each
 * chapter holds video fields, PlayInfo entries, WebVideoCateResponseDto categories and
 * WebTestPaperGroupResponseDto groups; these nest WebTestPaperResponseDto papers and their
 * WebTestPaperItemResponseDto items. Every member is a plain getter or setter with no parsing,
 * sorting or checks, so order fields and status ints mean only what the code that fills them puts
 * in.
 */
package com.brivilio.mycs.entity.task;

import java.io.Serializable;
import java.util.List;

/**
 * Declares java.io.Serializable with no explicit serialVersionUID, so the JVM computes the id from
 * the class shape, and adding, removing or retyping a field changes it.
 */
public class SopSourceResp implements Serializable
{

    /**
     * Boxed Integer, unlike the int fields, so it is null when never set, and unboxing it into an
     * int at that point throws NullPointerException.
     */
    private Integer auditStatus;
    /**
     * Plain id strings, kept beside responseDto, which holds cateId and cateName pairs. Nothing
     * keeps the two lists the same length or order.
     */
    private List<String> cateIds;
    /**
     * The root's courseId and courseInfoId are stored on their own; each
     * WebTaskSopCourseResponseDto and each chapter has fields of the same names, and no setter
     * copies values down or up.
     */
    private String courseId;
    private String courseInfoId;
    /**
     * Null until set. The setter keeps the caller's list reference rather than a copy, and the
     * same is true of every list field in this tree.
     */
    private List<WebTaskSopCourseResponseDto> courseResponseDtos;
    /**
     * Stored apart from imgUrl; nothing derives one from the other.
     */
    private String coverId;
    private String id;
    private String imgUrl;
    private String introduction;
    private String name;
    private List<WebSopCateResponseDto> responseDto;
    private String sid;
    /**
     * Primitive int, so it reads 0 when unset, while auditStatus reads null in the same case.
     */
    private int usedTime;

    public Integer getAuditStatus()
    {
        return auditStatus;
    }

    public List<String> getCateIds()
    {
        return this.cateIds;
    }

    public String getCourseId()
    {
        return this.courseId;
    }

    public String getCourseInfoId()
    {
        return this.courseInfoId;
    }

    public List<WebTaskSopCourseResponseDto> getCourseResponseDtos()
    {
        return this.courseResponseDtos;
    }

    public String getCoverId()
    {
        return this.coverId;
    }

    public String getId()
    {
        return this.id;
    }

    public String getImgUrl()
    {
        return this.imgUrl;
    }

    public String getIntroduction()
    {
        return this.introduction;
    }

    public String getName()
    {
        return this.name;
    }

    public List<WebSopCateResponseDto> getResponseDto()
    {
        return this.responseDto;
    }

    public String getSid()
    {
        return this.sid;
    }

    public int getUsedTime()
    {
        return this.usedTime;
    }

    public void setAuditStatus(Integer auditStatus)
    {
        this.auditStatus = auditStatus;
    }

    public void setCateIds(List<String> cateIds)
    {
        this.cateIds = cateIds;
    }

    public void setCourseId(String courseId)
    {
        this.courseId = courseId;
    }

    public void setCourseInfoId(String courseInfoId)
    {
        this.courseInfoId = courseInfoId;
    }

    public void setCourseResponseDtos(List<WebTaskSopCourseResponseDto> courseResponseDtos)
    {
        this.courseResponseDtos = courseResponseDtos;
    }

    public void setCoverId(String coverId)
    {
        this.coverId = coverId;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setImgUrl(String imgUrl)
    {
        this.imgUrl = imgUrl;
    }

    public void setIntroduction(String introduction)
    {
        this.introduction = introduction;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setResponseDto(List<WebSopCateResponseDto> responseDto)
    {
        this.responseDto = responseDto;
    }

    public void setSid(String sid)
    {
        this.sid = sid;
    }

    public void setUsedTime(int usedTime)
    {
        this.usedTime = usedTime;
    }

    /**
     * Used as the element type of WebChapterResponseDto.webTestPaperGroupDtos. Because it is
     * static, instances need no enclosing SopSourceResp.
     */
    public static class WebTestPaperGroupResponseDto
    {
        /**
         * Both answerTime and timeSpot are plain ints that read 0 when unset; this class fixes no
         * unit or range for either.
         */
        private int answerTime;
        private String id;
        private String name;
        /**
         * Stored on its own; WebChapterResponseDto also has a paperId, and nothing here links the
         * two values.
         */
        private String paperId;
        private int timeSpot;
        /**
         * Null until set. The order of the papers is whatever the caller supplied, since no code
         * here sorts them.
         */
        private List<WebTestPaperResponseDto> webTestPaperDtos;

        public int getAnswerTime()
        {
            return answerTime;
        }

        public String getId()
        {
            return id;
        }

        public String getName()
        {
            return name;
        }

        public String getPaperId()
        {
            return paperId;
        }

        public int getTimeSpot()
        {
            return timeSpot;
        }

        public List<WebTestPaperResponseDto> getWebTestPaperDtos()
        {
            return webTestPaperDtos;
        }

        public void setAnswerTime(int answerTime)
        {
            this.answerTime = answerTime;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setPaperId(String paperId)
        {
            this.paperId = paperId;
        }

        public void setTimeSpot(int timeSpot)
        {
            this.timeSpot = timeSpot;
        }

        public void setWebTestPaperDtos(List<WebTestPaperResponseDto> webTestPaperDtos)
        {
            this.webTestPaperDtos = webTestPaperDtos;
        }

        /**
         * Each paper keeps its own groupId string, which nothing ties to the id of the group whose
         * list holds it.
         */
        public static class WebTestPaperResponseDto
        {
            private String groupId;
            private String id;
            private String name;
            /**
             * Stored as given and never used for sorting, so the position of a paper in
             * webTestPaperDtos can differ from this value.
             */
            private int order;
            /**
             * A free String with no check against a fixed set of values.
             */
            private String type;
            private List<WebTestPaperItemResponseDto> webPaperItemDtos;

            public String getGroupId()
            {
                return groupId;
            }

            public String getId()
            {
                return id;
            }

            public String getName()
            {
                return name;
            }

            public int getOrder()
            {
                return order;
            }

            public String getType()
            {
                return type;
            }

            public List<WebTestPaperItemResponseDto> getWebPaperItemDtos()
            {
                return webPaperItemDtos;
            }

            public void setGroupId(String groupId)
            {
                this.groupId = groupId;
            }

            public void setId(String id)
            {
                this.id = id;
            }

            public void setName(String name)
            {
                this.name = name;
            }

            public void setOrder(int order)
            {
                this.order = order;
            }

            public void setType(String type)
            {
                this.type = type;
            }

            public void setWebPaperItemDtos(List<WebTestPaperItemResponseDto> webPaperItemDtos)
            {
                this.webPaperItemDtos = webPaperItemDtos;
            }

            /**
             * Deepest level of the test-paper tree; each item stores its content text and a
             * questionId string side by side.
             */
            public static class WebTestPaperItemResponseDto
            {
                /**
                 * Int that reads 0 when unset; the meaning of its values is not defined by this
                 * class.
                 */
                private int answerStatus;
                private String content;
                private String id;
                /**
                 * Like the paper's order, kept as given; webPaperItemDtos is not sorted by it
                 * anywhere here.
                 */
                private int order;
                private String questionId;

                public int getAnswerStatus()
                {
                    return answerStatus;
                }

                public String getContent()
                {
                    return content;
                }

                public String getId()
                {
                    return id;
                }

                public int getOrder()
                {
                    return order;
                }

                public String getQuestionId()
                {
                    return questionId;
                }

                public void setAnswerStatus(int answerStatus)
                {
                    this.answerStatus = answerStatus;
                }

                public void setContent(String content)
                {
                    this.content = content;
                }

                public void setId(String id)
                {
                    this.id = id;
                }

                public void setOrder(int order)
                {
                    this.order = order;
                }

                public void setQuestionId(String questionId)
                {
                    this.questionId = questionId;
                }
            }
        }
    }

    /**
     * Element type of courseResponseDtos. It repeats courseId and courseInfoId next to its own
     * list of chapters, and each copy is set independently.
     */
    public static class WebTaskSopCourseResponseDto
    {
        /**
         * An int here, while Course in TrainPackageDetail stores accuracy as a double, so values
         * moved between the two lose any fraction.
         */
        private int accuracy;
        private String courseId;
        private String courseInfoId;
        /**
         * Stored for callers to order by; nothing in this class sorts courseResponseDtos or
         * webChapterDtos with it.
         */
        private int listOrder;
        private String name;
        private List<WebChapterResponseDto> webChapterDtos;

        public int getAccuracy()
        {
            return this.accuracy;
        }

        public String getCourseId()
        {
            return this.courseId;
        }

        public String getCourseInfoId()
        {
            return this.courseInfoId;
        }

        public int getListOrder()
        {
            return this.listOrder;
        }

        public String getName()
        {
            return this.name;
        }

        public List<WebChapterResponseDto> getWebChapterDtos()
        {
            return this.webChapterDtos;
        }

        public void setAccuracy(int accuracy)
        {
            this.accuracy = accuracy;
        }

        public void setCourseId(String courseId)
        {
            this.courseId = courseId;
        }

        public void setCourseInfoId(String courseInfoId)
        {
            this.courseInfoId = courseInfoId;
        }

        public void setListOrder(int listOrder)
        {
            this.listOrder = listOrder;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setWebChapterDtos(List<WebChapterResponseDto> webChapterDtos)
        {
            this.webChapterDtos = webChapterDtos;
        }

        /**
         * Chapter entry carrying chapter, course and video ids as separate strings, status and
         * delStatus ints, a duration, an upload time string and three lists. Each field is set and
         * read alone, with no cross-check between them.
         */
        public static class WebChapterResponseDto
        {
            private int chapterDuration;
            private String chapterId;
            private String chapterInfoId;
            private String courseId;
            private String courseInfoId;
            /**
             * The two ints delStatus and status are independent, both 0 when unset, and no method
             * here combines them.
             */
            private int delStatus;
            private int listOrder;
            private String name;
            private String paperId;
            private int status;
            /**
             * A String, so this class does no date parsing or time zone handling.
             */
            private String uploadTime;
            private List<WebVideoCateResponseDto> videoCates;
            private String videoFileId;
            private String videoId;
            private String videoInfoId;
            private String videoName;
            /**
             * Holds a list of PlayInfo entries rather than a single string; each entry carries its
             * own definition, format and playURL.
             */
            private List<PlayInfo> videoUrl;
            private List<WebTestPaperGroupResponseDto> webTestPaperGroupDtos;
            /**
             * Kept apart from webTestPaperGroupDtos. This class never converts between the string
             * and the list, so setting one leaves the other as it was.
             */
            private String webTestPaperGroupDtosCiphertext;

            public int getChapterDuration()
            {
                return this.chapterDuration;
            }

            public String getChapterId()
            {
                return this.chapterId;
            }

            public String getChapterInfoId()
            {
                return this.chapterInfoId;
            }

            public String getCourseId()
            {
                return this.courseId;
            }

            public String getCourseInfoId()
            {
                return this.courseInfoId;
            }

            public int getDelStatus()
            {
                return this.delStatus;
            }

            public int getListOrder()
            {
                return this.listOrder;
            }

            public String getName()
            {
                return this.name;
            }

            public String getPaperId()
            {
                return this.paperId;
            }

            public int getStatus()
            {
                return this.status;
            }

            public String getUploadTime()
            {
                return this.uploadTime;
            }

            public List<WebVideoCateResponseDto> getVideoCates()
            {
                return this.videoCates;
            }

            public String getVideoFileId()
            {
                return this.videoFileId;
            }

            public String getVideoId()
            {
                return this.videoId;
            }

            public String getVideoInfoId()
            {
                return this.videoInfoId;
            }

            public String getVideoName()
            {
                return this.videoName;
            }

            public List<PlayInfo> getVideoUrl()
            {
                return this.videoUrl;
            }

            public List<WebTestPaperGroupResponseDto> getWebTestPaperGroupDtos()
            {
                return this.webTestPaperGroupDtos;
            }

            public String getWebTestPaperGroupDtosCiphertext()
            {
                return this.webTestPaperGroupDtosCiphertext;
            }

            public void setChapterDuration(int chapterDuration)
            {
                this.chapterDuration = chapterDuration;
            }

            public void setChapterId(String chapterId)
            {
                this.chapterId = chapterId;
            }

            public void setChapterInfoId(String chapterInfoId)
            {
                this.chapterInfoId = chapterInfoId;
            }

            public void setCourseId(String courseId)
            {
                this.courseId = courseId;
            }

            public void setCourseInfoId(String courseInfoId)
            {
                this.courseInfoId = courseInfoId;
            }

            public void setDelStatus(int delStatus)
            {
                this.delStatus = delStatus;
            }

            public void setListOrder(int listOrder)
            {
                this.listOrder = listOrder;
            }

            public void setName(String name)
            {
                this.name = name;
            }

            public void setPaperId(String paperId)
            {
                this.paperId = paperId;
            }

            public void setStatus(int status)
            {
                this.status = status;
            }

            public void setUploadTime(String uploadTime)
            {
                this.uploadTime = uploadTime;
            }

            public void setVideoCates(List<WebVideoCateResponseDto> videoCates)
            {
                this.videoCates = videoCates;
            }

            public void setVideoFileId(String videoFileId)
            {
                this.videoFileId = videoFileId;
            }

            public void setVideoId(String videoId)
            {
                this.videoId = videoId;
            }

            public void setVideoInfoId(String videoInfoId)
            {
                this.videoInfoId = videoInfoId;
            }

            public void setVideoName(String videoName)
            {
                this.videoName = videoName;
            }

            public void setVideoUrl(List<PlayInfo> videoUrl)
            {
                this.videoUrl = videoUrl;
            }

            public void setWebTestPaperGroupDtos(List<WebTestPaperGroupResponseDto> webTestPaperGroupDtos)
            {
                this.webTestPaperGroupDtos = webTestPaperGroupDtos;
            }

            public void setWebTestPaperGroupDtosCiphertext(String webTestPaperGroupDtosCiphertext)
            {
                this.webTestPaperGroupDtosCiphertext = webTestPaperGroupDtosCiphertext;
            }

            /**
             * One playable variant of the chapter video. The list can hold several, and nothing
             * here selects one by definition or format.
             */
            public static class PlayInfo
            {
                private String definition;
                private String format;
                private String playURL;

                public String getDefinition()
                {
                    return this.definition;
                }

                public String getFormat()
                {
                    return this.format;
                }

                public String getPlayURL()
                {
                    return this.playURL;
                }

                public void setDefinition(String definition)
                {
                    this.definition = definition;
                }

                public void setFormat(String format)
                {
                    this.format = format;
                }

                public void setPlayURL(String playURL)
                {
                    this.playURL = playURL;
                }
            }

            /**
             * Same shape as WebSopCateResponseDto but a distinct type nested under the chapter, so
             * an instance of one cannot go into a list of the other.
             */
            public static class WebVideoCateResponseDto
            {
                private String cateId;
                private String cateName;

                public String getCateId()
                {
                    return this.cateId;
                }

                public String getCateName()
                {
                    return this.cateName;
                }

                public void setCateId(String cateId)
                {
                    this.cateId = cateId;
                }

                public void setCateName(String cateName)
                {
                    this.cateName = cateName;
                }
            }
        }
    }

    /**
     * Element type of the root's responseDto list, pairing a cateId with its cateName.
     */
    public static class WebSopCateResponseDto
    {
        private String cateId;
        private String cateName;

        public String getCateId()
        {
            return this.cateId;
        }

        public String getCateName()
        {
            return this.cateName;
        }

        public void setCateId(String cateId)
        {
            this.cateId = cateId;
        }

        public void setCateName(String cateName)
        {
            this.cateName = cateName;
        }
    }
}
