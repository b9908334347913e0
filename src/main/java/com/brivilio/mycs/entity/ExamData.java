/*
 * Holds one exam as a tree of plain data objects. ExamData carries ids, scores, a countdown,
 * qrCode and signature strings, the paper in examTaskPaperDto, and a list of ScantronResponseDto
 * entries that each hold a paperQuestionId. The paper nests PaperGroupDtos, each group nests
 * Questions, and a question may hold Aone sub-items, OptionsList choices and a GapGroup of Answer
 * entries. Apart from the two Questions getters that map a null Long id to 0, every accessor reads
 * or writes exactly one field. Getters return and setters store the same references, so lists and
 * nested objects are shared, not copied.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Every class in this tree implements Serializable, but none declares serialVersionUID, so the JVM
 * derives one from each class's shape. Changing fields or non-private methods makes data
 * serialized before the change fail to read back, with InvalidClassException. Serializing the tree
 * also needs the List implementations stored in it to be serializable.
 */
public class ExamData implements Serializable {

    /**
     * certId, paperInfoId, passScore, taskId and totalScore also exist on ExamTaskPaperDto. No
     * code here keeps the two copies in step, so each setter updates only the copy on its own
     * object.
     */
    private long certId;
    private int countdownSecond;
    private long examRecordId;
    private ExamTaskPaperDto examTaskPaperDto;
    private long paperInfoId;
    /**
     * passScore is an int while totalScore is a BigDecimal, so comparing them needs a conversion
     * such as BigDecimal.valueOf(passScore) first.
     */
    private int passScore;
    /**
     * The field is qrCode, but its accessors are getQrcode and setQrcode, so JavaBeans
     * introspection reports a property named qrcode. Renaming either accessor changes that
     * property name.
     */
    private String qrCode;
    /**
     * Each entry pairs an answer string with a paperQuestionId. The field is null until
     * setScantronDtos is called.
     */
    private List<ScantronResponseDto> scantronDtos;
    private String signature;
    private long taskId;
    /**
     * Compare BigDecimal scores with compareTo rather than equals, because equals also checks
     * scale. For example, 100 and 100.0 give 0 from compareTo but false from equals.
     */
    private BigDecimal totalScore;

    public long getCertId() {
        return certId;
    }

    public int getCountdownSecond() {
        return countdownSecond;
    }

    public long getExamRecordId() {
        return examRecordId;
    }

    public ExamTaskPaperDto getExamTaskPaperDto() {
        return examTaskPaperDto;
    }

    public long getPaperInfoId() {
        return paperInfoId;
    }

    public int getPassScore() {
        return passScore;
    }

    public String getQrcode() {
        return qrCode;
    }


    /**
     * Returns the stored list itself, not a copy. A caller that adds or removes entries changes
     * this object's state.
     */
    public List<ScantronResponseDto> getScantronDtos() {
        return scantronDtos;
    }

    public String getSignature() {
        return signature;
    }

    public long getTaskId() {
        return taskId;
    }

    public BigDecimal getTotalScore() {
        return totalScore;
    }

    public void setCertId(long certId) {
        this.certId = certId;
    }

    public void setCountdownSecond(int countdownSecond) {
        this.countdownSecond = countdownSecond;
    }

    public void setExamRecordId(long examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setExamTaskPaperDto(ExamTaskPaperDto examTaskPaperDto) {
        this.examTaskPaperDto = examTaskPaperDto;
    }

    public void setPaperInfoId(long paperInfoId) {
        this.paperInfoId = paperInfoId;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public void setQrcode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setScantronDtos(List<ScantronResponseDto> scantronDtos) {
        this.scantronDtos = scantronDtos;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTotalScore(BigDecimal totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * The paper section of the exam: paper and task metadata plus the groups of questions. The
     * duration, examTime, paperNum and retakeNum counts are stored as given with no range checks,
     * so zero or negative values pass through unchanged.
     */
    public static class ExamTaskPaperDto implements Serializable {

        private long certId;
        private int duration;
        private int examTime;
        private String name;
        private long paperInfoId;
        private int passScore;
        private BigDecimal totalScore;
        private long taskId;
        private String taskName;
        /**
         * paperNum also exists on each PaperGroupDtos. Nothing here checks that the paper-level
         * value agrees with the per-group values.
         */
        private int paperNum;
        private int retakeNum;
        /**
         * Null until set. The groups keep whatever order the list has, since nothing here sorts
         * them by PaperGroupDtos.listOrder.
         */
        private List<PaperGroupDtos> paperGroupDtos;

        public long getCertId() {
            return certId;
        }

        public int getDuration() {
            return duration;
        }

        public int getExamTime() {
            return examTime;
        }

        public String getName() {
            return name;
        }

        public List<PaperGroupDtos> getPaperGroupDtos() {
            return paperGroupDtos;
        }

        public long getPaperInfoId() {
            return paperInfoId;
        }

        public int getPaperNum() {
            return paperNum;
        }

        public int getPassScore() {
            return passScore;
        }

        public int getRetakeNum() {
            return retakeNum;
        }

        public long getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public BigDecimal getTotalScore() {
            return totalScore;
        }

        public void setCertId(long certId) {
            this.certId = certId;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setExamTime(int examTime) {
            this.examTime = examTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaperGroupDtos(List<PaperGroupDtos> paperGroupDtos) {
            this.paperGroupDtos = paperGroupDtos;
        }

        public void setPaperInfoId(long paperInfoId) {
            this.paperInfoId = paperInfoId;
        }

        public void setPaperNum(int paperNum) {
            this.paperNum = paperNum;
        }

        public void setPassScore(int passScore) {
            this.passScore = passScore;
        }

        public void setRetakeNum(int retakeNum) {
            this.retakeNum = retakeNum;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTotalScore(BigDecimal totalScore) {
            this.totalScore = totalScore;
        }

        /**
         * One group of questions with its own totalScore, avgScore, questionType and listOrder.
         * None of these is derived from the questions list, so a group whose three questions score
         * 2 each still reports whatever totalScore was set, not 6.
         */
        public static class PaperGroupDtos implements Serializable {

            private BigDecimal avgScore;
            private int listOrder;
            private int paperNum;
            /**
             * questionType is also a field on each Questions item. The two are independent and
             * nothing here makes them agree.
             */
            private int questionType;
            private String title;
            private BigDecimal totalScore;
            private List<Questions> questions;

            public BigDecimal getAvgScore() {
                return avgScore;
            }

            public int getListOrder() {
                return listOrder;
            }

            public int getPaperNum() {
                return paperNum;
            }

            public int getQuestionType() {
                return questionType;
            }

            public List<Questions> getQuestions() {
                return questions;
            }

            public String getTitle() {
                return title;
            }

            public BigDecimal getTotalScore() {
                return totalScore;
            }

            public void setAvgScore(BigDecimal avgScore) {
                this.avgScore = avgScore;
            }

            public void setListOrder(int listOrder) {
                this.listOrder = listOrder;
            }

            public void setPaperNum(int paperNum) {
                this.paperNum = paperNum;
            }

            public void setQuestionType(int questionType) {
                this.questionType = questionType;
            }

            public void setQuestions(List<Questions> questions) {
                this.questions = questions;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotalScore(BigDecimal totalScore) {
                this.totalScore = totalScore;
            }

            /**
             * A single question, possibly with sub-items in both aone and aOneList, choices in
             * optionsList and blanks in gapGroup. Any of these lists, or gapGroup, stays null
             * until set. questionCateId and questionId are boxed Long so they can hold null,
             * unlike the primitive long ids on Aone.
             */
            public static class Questions implements Serializable {

                private int dataOriginId;
                private String desc;
                private int difficulty;
                private long paperQuestionId;
                private long parentQuestionId;
                private String points;
                private Long questionCateId;
                private Long questionId;
                private int questionIndex;
                private int questionSize;
                private int questionType;
                private int sequence;
                private int source;
                private String title;
                private BigDecimal typeScore;
                private BigDecimal score;
                /**
                 * aone and aOneList are two separate lists of the same Aone type, each with its
                 * own accessors. Setting one leaves the other untouched.
                 */
                private List<Aone> aone;
                private List<OptionsList> optionsList;
                /**
                 * The accessors getaOneList and setaOneList keep a lowercase a after get and set,
                 * so JavaBeans introspection reports the property as aOneList, matching the field.
                 */
                private List<Aone> aOneList;
                private GapGroup gapGroup;
                /**
                 * Nothing here checks myAnswer against optionsList or gapGroup. Any string,
                 * including null or empty, is stored as given.
                 */
                private String myTag;
                private String myAnswer;


                public List<Aone> getAone() {
                    return aone;
                }

                public int getDataOriginId() {
                    return dataOriginId;
                }

                public String getDesc() {
                    return desc;
                }

                public int getDifficulty() {
                    return difficulty;
                }

                public GapGroup getGapGroup() {
                    return gapGroup;
                }

                public String getMyAnswer() {
                    return myAnswer;
                }

                public String getMyTag() {
                    return myTag;
                }

                public List<OptionsList> getOptionsList() {
                    return optionsList;
                }

                public long getPaperQuestionId() {
                    return paperQuestionId;
                }

                public long getParentQuestionId() {
                    return parentQuestionId;
                }

                public String getPoints() {
                    return points;
                }

                /**
                 * Returns 0 when the stored Long was never set or was set to null, as primitive
                 * fields do. getQuestionId behaves the same.
                 */
                public long getQuestionCateId() {
                    return questionCateId == null ? 0L : questionCateId;
                }

                public long getQuestionId() {
                    return questionId == null ? 0L : questionId;
                }

                public int getQuestionIndex() {
                    return questionIndex;
                }

                public int getQuestionSize() {
                    return questionSize;
                }

                public int getQuestionType() {
                    return questionType;
                }

                public BigDecimal getScore() {
                    return score;
                }

                public int getSequence() {
                    return sequence;
                }

                public int getSource() {
                    return source;
                }

                public String getTitle() {
                    return title;
                }

                public BigDecimal getTypeScore() {
                    return typeScore;
                }

                public List<Aone> getaOneList() {
                    return aOneList;
                }

                public void setAone(List<Aone> aone) {
                    this.aone = aone;
                }

                public void setDataOriginId(int dataOriginId) {
                    this.dataOriginId = dataOriginId;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setDifficulty(int difficulty) {
                    this.difficulty = difficulty;
                }

                public void setGapGroup(GapGroup gapGroup) {
                    this.gapGroup = gapGroup;
                }

                public void setMyAnswer(String myAnswer) {
                    this.myAnswer = myAnswer;
                }

                public void setMyTag(String myTag) {
                    this.myTag = myTag;
                }

                public void setOptionsList(List<OptionsList> optionsList) {
                    this.optionsList = optionsList;
                }

                public void setPaperQuestionId(long paperQuestionId) {
                    this.paperQuestionId = paperQuestionId;
                }

                public void setParentQuestionId(long parentQuestionId) {
                    this.parentQuestionId = parentQuestionId;
                }

                public void setPoints(String points) {
                    this.points = points;
                }

                public void setQuestionCateId(Long questionCateId) {
                    this.questionCateId = questionCateId;
                }

                public void setQuestionId(Long questionId) {
                    this.questionId = questionId;
                }

                public void setQuestionIndex(int questionIndex) {
                    this.questionIndex = questionIndex;
                }

                public void setQuestionSize(int questionSize) {
                    this.questionSize = questionSize;
                }

                public void setQuestionType(int questionType) {
                    this.questionType = questionType;
                }

                public void setScore(BigDecimal score) {
                    this.score = score;
                }

                public void setSequence(int sequence) {
                    this.sequence = sequence;
                }

                public void setSource(int source) {
                    this.source = source;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTypeScore(BigDecimal typeScore) {
                    this.typeScore = typeScore;
                }

                public void setaOneList(List<Aone> aOneList) {
                    this.aOneList = aOneList;
                }

                // Primitive overloads of the boxed setters above
                public void setQuestionCateId(long questionCateId) {
                    // Overload resolution picks this version for a primitive long argument, and
                    // the Long version for a Long or a null literal. Either way the value ends up
                    // boxed, so setQuestionCateId(7L) followed by getQuestionCateId() returns 7.
                    this.questionCateId = questionCateId;
                }

                public void setQuestionId(long questionId) {
                    // A 0 passed here and a null passed through the Long overload read back the
                    // same through getQuestionId: both return 0.
                    this.questionId = questionId;
                }

                /**
                 * A sub-item of a question with its own answer, myAnswer, score and optionsList.
                 * Its questionCateId and questionId are primitive long, so unset ids read as 0,
                 * the same value Questions returns for a null id.
                 */
                public static class Aone implements Serializable {

                    /**
                     * answer and myAnswer are separate strings. Nothing here compares them or
                     * derives one from the other.
                     */
                    private String answer;
                    private int dataOriginId;
                    private String desc;
                    private int difficulty;
                    private long paperQuestionId;
                    private long parentQuestionId;
                    private String points;
                    private long questionCateId;
                    private long questionId;
                    private int questionType;
                    private BigDecimal score;
                    private int sequence;
                    private int source;
                    private String title;
                    private String myAnswer;
                    private List<OptionsList> optionsList;

                    public String getAnswer() {
                        return answer;
                    }

                    public int getDataOriginId() {
                        return dataOriginId;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public int getDifficulty() {
                        return difficulty;
                    }

                    public String getMyAnswer() {
                        return myAnswer;
                    }

                    public List<OptionsList> getOptionsList() {
                        return optionsList;
                    }

                    public long getPaperQuestionId() {
                        return paperQuestionId;
                    }

                    public long getParentQuestionId() {
                        return parentQuestionId;
                    }

                    public String getPoints() {
                        return points;
                    }

                    public long getQuestionCateId() {
                        return questionCateId;
                    }

                    public long getQuestionId() {
                        return questionId;
                    }

                    public int getQuestionType() {
                        return questionType;
                    }

                    public BigDecimal getScore() {
                        return score;
                    }

                    public int getSequence() {
                        return sequence;
                    }

                    public int getSource() {
                        return source;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setAnswer(String answer) {
                        this.answer = answer;
                    }

                    public void setDataOriginId(int dataOriginId) {
                        this.dataOriginId = dataOriginId;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public void setDifficulty(int difficulty) {
                        this.difficulty = difficulty;
                    }

                    public void setMyAnswer(String myAnswer) {
                        this.myAnswer = myAnswer;
                    }

                    public void setOptionsList(List<OptionsList> optionsList) {
                        this.optionsList = optionsList;
                    }

                    public void setPaperQuestionId(long paperQuestionId) {
                        this.paperQuestionId = paperQuestionId;
                    }

                    public void setParentQuestionId(long parentQuestionId) {
                        this.parentQuestionId = parentQuestionId;
                    }

                    public void setPoints(String points) {
                        this.points = points;
                    }

                    public void setQuestionCateId(long questionCateId) {
                        this.questionCateId = questionCateId;
                    }

                    public void setQuestionId(long questionId) {
                        this.questionId = questionId;
                    }

                    public void setQuestionType(int questionType) {
                        this.questionType = questionType;
                    }

                    public void setScore(BigDecimal score) {
                        this.score = score;
                    }

                    public void setSequence(int sequence) {
                        this.sequence = sequence;
                    }

                    public void setSource(int source) {
                        this.source = source;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    /**
                     * Declares no fields, so an instance carries no data.
                     */
                    public static class Sequence implements Serializable{

                    }
                }

                /**
                 * One choice of a question. index is a String, so if indexes are compared with
                 * String.compareTo the order is lexical, and "10" sorts before "2".
                 */
                public static class OptionsList implements Serializable {

                    private String content;
                    private String index;
                    /**
                     * IsAnswer declares no fields, so this value can convey only whether it is
                     * null or not.
                     */
                    private IsAnswer isAnswer;

                    public String getContent() {
                        return content;
                    }

                    public String getIndex() {
                        return index;
                    }

                    public IsAnswer getIsAnswer() {
                        return isAnswer;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setIndex(String index) {
                        this.index = index;
                    }

                    public void setIsAnswer(IsAnswer isAnswer) {
                        this.isAnswer = isAnswer;
                    }
                    public static class IsAnswer implements Serializable{

                    }
                }

                /**
                 * Holds a list of Answer entries, which is null until setAnswer is called. Nothing
                 * here ties the size of the list to any count on the question.
                 */
                public static class GapGroup implements Serializable {
                    //填空题
                    private List<Answer> answer;

                    public List<Answer> getAnswer() {
                        return answer;
                    }

                    public void setAnswer(List<Answer> answer) {
                        this.answer = answer;
                    }

                    public static class Answer implements Serializable {
                        /**
                         * num is kept as a String, so numeric use needs parsing. For example,
                         * Integer.parseInt("3") gives 3, while null or non-numeric text throws
                         * NumberFormatException.
                         */
                        private String num;

                        public String getNum() {
                            return num;
                        }

                        public void setNum(String num) {
                            this.num = num;
                        }
                    }


                }
            }
        }
    }

    /**
     * One entry of ExamData.scantronDtos: an answer string with a paperQuestionId, the same long
     * id that Questions and Aone carry. Nothing here prevents two entries from sharing an id.
     */
    public static class ScantronResponseDto implements Serializable {
        private String answer;
        private long paperQuestionId;

        public String getAnswer() {
            return answer;
        }

        public long getPaperQuestionId() {
            return paperQuestionId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setPaperQuestionId(long paperQuestionId) {
            this.paperQuestionId = paperQuestionId;
        }
    }

}
