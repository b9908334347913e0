/*
 * Models one exam session as a tree of mutable holders. The top level keeps a record id, a task
 * id, a countdown, two text fields and a list of ScantronDtos answers, and it points to an
 * ExamTaskPaperDto that lists PaperGroupDtos, each holding its Questions. A Questions entry can in
 * turn carry option lists, a GapGroup of answer items and two lists of Aone sub-questions. Every
 * type only stores and returns what it is given; no method computes values, checks them or links
 * them across levels, so keeping ids and totals consistent is up to the caller.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Every nested class is static and Serializable, so serializing an instance walks the whole tree.
 * Each stored List implementation must itself be serializable, or writeObject throws
 * NotSerializableException.
 */
public class PaperExamData implements Serializable {

    /**
     * examRecordId and taskId are longs, while ScantronDtos.paperQuestionId and the Aone ids are
     * Strings. Matching across them needs an explicit conversion, for example Long.parseLong("42")
     * to compare with a long 42.
     */
    private long examRecordId;
    private long taskId;
    /**
     * countdownSecond is never decremented here; it keeps whatever value was last set.
     */
    private int countdownSecond;
    private ExamTaskPaperDto examTaskPaperDto;
    /**
     * qrCode and signature are stored as opaque strings; nothing here builds, parses or checks
     * them.
     */
    private String qrCode;
    private String signature;
    private List<ScantronDtos> scantronDtos;

    public int getCountdownSecond() {
        return countdownSecond;
    }

    public long getExamRecordId() {
        return examRecordId;
    }

    public ExamTaskPaperDto getExamTaskPaperDto() {
        return examTaskPaperDto;
    }

    public String getQrCode() {
        return qrCode;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until setScantronDtos has run.
     */
    public List<ScantronDtos> getScantronDtos() {
        return scantronDtos;
    }

    public String getSignature() {
        return signature;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setCountdownSecond(int countdownSecond) {
        this.countdownSecond = countdownSecond;
    }

    public void setExamRecordId(long examRecordId) {
        this.examRecordId = examRecordId;
    }

    /**
     * Stores the reference, so later changes to the passed object are visible through
     * getExamTaskPaperDto.
     */
    public void setExamTaskPaperDto(ExamTaskPaperDto examTaskPaperDto) {
        this.examTaskPaperDto = examTaskPaperDto;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setScantronDtos(List<ScantronDtos> scantronDtos) {
        this.scantronDtos = scantronDtos;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    /**
     * ExamTaskPaperDto keeps passScore and totalScore as ints, while PaperGroupDtos below uses
     * BigDecimal for its totals. Summing group totals to compare with totalScore therefore needs a
     * conversion, for example BigDecimal.valueOf(getTotalScore()).compareTo(sum).
     */
    public static class ExamTaskPaperDto implements Serializable {

        private long taskId;
        private String taskName;
        private int examTime;
        private int passScore;
        private int totalScore;
        /**
         * paperNum is stored independently of paperGroupDtos; nothing counts the groups or their
         * questions to fill it in.
         */
        private int paperNum;
        private List<PaperGroupDtos> paperGroupDtos;

        public int getExamTime() {
            return examTime;
        }

        /**
         * Returns the live list held by this object; it is null by default, so iterating it before
         * setPaperGroupDtos runs throws NullPointerException.
         */
        public List<PaperGroupDtos> getPaperGroupDtos() {
            return paperGroupDtos;
        }

        public int getPaperNum() {
            return paperNum;
        }

        public int getPassScore() {
            return passScore;
        }

        public long getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setExamTime(int examTime) {
            this.examTime = examTime;
        }

        public void setPaperGroupDtos(List<PaperGroupDtos> paperGroupDtos) {
            this.paperGroupDtos = paperGroupDtos;
        }

        public void setPaperNum(int paperNum) {
            this.paperNum = paperNum;
        }

        public void setPassScore(int passScore) {
            this.passScore = passScore;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public static class PaperGroupDtos implements Serializable {

            private String title;
            private int questionType;
            /**
             * listOrder is stored, but nothing here sorts groups by it. A caller that needs the
             * groups in order must sort them itself, for example with
             * Comparator.comparingInt(PaperGroupDtos::getListOrder).
             */
            private int listOrder;
            private int paperNum;
            /**
             * totalScore and avgScore are BigDecimal and null by default, so arithmetic on an
             * unset value throws NullPointerException. Compare them with compareTo, not equals:
             * new BigDecimal("2.0").equals(new BigDecimal("2.00")) is false, while compareTo
             * returns 0.
             */
            private BigDecimal totalScore;
            /**
             * avgScore is not derived from totalScore and the questions. For example, a total of
             * 10 over 4 questions does not produce 2.5 unless the caller computes it and calls
             * setAvgScore.
             */
            private BigDecimal avgScore;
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

            /**
             * Stores the given list as-is, with no copy, no sorting and no null check.
             */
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
             * Holds one question with its identifiers, scores, the user's answer text and optional
             * nested data. All reference fields start null, so getOptionsList, getGapGroup,
             * getAone and getaOneList may return null.
             */
            public static class Questions implements Serializable {

                /**
                 * parentQuestionId, questionId, paperQuestionId and questionCateId are longs here,
                 * but Aone stores the same ids as Strings, and parentQuestionId as an int. Moving
                 * an id between the two types needs Long.parseLong or String.valueOf.
                 */
                private long parentQuestionId;
                private BigDecimal score;
                private String title;
                private long questionId;
                private String desc;
                private String points;
                private long paperQuestionId;
                private int sequence;
                private int difficulty;
                private int dataOriginId;
                private int source;
                private String myAnswer;
                private int questionType;
                private long questionCateId;
                /**
                 * questionIndex and questionSize are stored as given; nothing checks questionIndex
                 * against questionSize or against the question's position in its list.
                 */
                private int questionIndex;
                private int questionSize;
                private GapGroup gapGroup;
                private String myTag;
                /**
                 * typeScore and score are separate BigDecimals, and neither is computed from the
                 * other here.
                 */
                private BigDecimal typeScore;
                private List<OptionsList> optionsList;
                /**
                 * aone and aOneList hold the same element type but are separate fields with their
                 * own accessors, so setting one leaves the other unchanged.
                 */
                private List<Aone> aone;
                private List<Aone> aOneList;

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

                public long getQuestionCateId() {
                    return questionCateId;
                }

                public long getQuestionId() {
                    return questionId;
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

                /**
                 * The name getaOneList keeps a lower-case a after get. Under JavaBeans
                 * introspection it pairs with setaOneList as the property aOneList, while getAone
                 * and setAone form a separate property named aone.
                 */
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

                public void setQuestionCateId(long questionCateId) {
                    this.questionCateId = questionCateId;
                }

                public void setQuestionId(long questionId) {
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

                /**
                 * Mirrors part of the Questions fields, but with ids as Strings, parentQuestionId
                 * as an int and score as a double. It has no nested Aone or GapGroup, so the tree
                 * stops here apart from its optionsList.
                 */
                public static class Aone implements Serializable {

                    private int dataOriginId;
                    private String desc;
                    private int difficulty;
                    private String myAnswer;
                    private String paperQuestionId;
                    private int parentQuestionId;
                    private String points;
                    private String questionCateId;
                    private String questionId;
                    private int questionType;
                    /**
                     * Because score is a double, convert it with BigDecimal.valueOf before adding
                     * it to a Questions score. BigDecimal.valueOf(0.1) gives 0.1, while new
                     * BigDecimal(0.1) gives the exact binary expansion
                     * 0.1000000000000000055511151231257827...
                     */
                    private double score;
                    private int sequence;
                    private int source;
                    private String title;
                    private List<OptionsList> optionsList;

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

                    public String getPaperQuestionId() {
                        return paperQuestionId;
                    }

                    public int getParentQuestionId() {
                        return parentQuestionId;
                    }

                    public String getPoints() {
                        return points;
                    }

                    public String getQuestionCateId() {
                        return questionCateId;
                    }

                    public String getQuestionId() {
                        return questionId;
                    }

                    public int getQuestionType() {
                        return questionType;
                    }

                    public double getScore() {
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

                    public void setPaperQuestionId(String paperQuestionId) {
                        this.paperQuestionId = paperQuestionId;
                    }

                    public void setParentQuestionId(int parentQuestionId) {
                        this.parentQuestionId = parentQuestionId;
                    }

                    public void setPoints(String points) {
                        this.points = points;
                    }

                    public void setQuestionCateId(String questionCateId) {
                        this.questionCateId = questionCateId;
                    }

                    public void setQuestionId(String questionId) {
                        this.questionId = questionId;
                    }

                    public void setQuestionType(int questionType) {
                        this.questionType = questionType;
                    }

                    public void setScore(double score) {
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
                }

                /**
                 * Holds only a list of Answer items; getAnswer returns null until setAnswer runs.
                 */
                public static class GapGroup implements Serializable {
                    private List<Answer> answer;

                    public List<Answer> getAnswer() {
                        return answer;
                    }

                    public void setAnswer(List<Answer> answer) {
                        this.answer = answer;
                    }

                    public static class Answer implements Serializable {
                        /**
                         * num is a String, so numeric order needs parsing: sorted as strings, "10"
                         * comes before "9".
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

                /**
                 * index and content are plain strings stored as given; nothing checks that index
                 * values are unique within a list.
                 */
                public static class OptionsList implements Serializable {

                    private String index;
                    private String content;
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

                    /**
                     * Declares no fields or methods, so an isAnswer value carries no data beyond
                     * being null or non-null.
                     */
                    public static class IsAnswer implements Serializable {

                    }
                }

            }
        }
    }

    /**
     * Pairs an answer string with a paperQuestionId string, and nothing links it to a Questions
     * entry. Because Questions.paperQuestionId is a long, a lookup needs a conversion such as
     * String.valueOf(question.getPaperQuestionId()).equals(dto.getPaperQuestionId()).
     */
    public static class ScantronDtos implements Serializable {

        private String answer;
        private String paperQuestionId;

        public String getAnswer() {
            return answer;
        }

        public String getPaperQuestionId() {
            return paperQuestionId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setPaperQuestionId(String paperQuestionId) {
            this.paperQuestionId = paperQuestionId;
        }
    }
}
