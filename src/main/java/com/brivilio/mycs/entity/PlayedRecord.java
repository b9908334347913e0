/*
 * Public-field snapshot of a playback session: four string fields, the next paper to show, a paper
 * index, the video length and the time of the last play. The eight-argument constructor also
 * derives mViewTimeSpot from playedTime. The no-argument constructor leaves every field at its
 * default and derives nothing.
 */
package com.brivilio.mycs.entity;

public class PlayedRecord
{

	// 播放记录
	public String mSubjectIdsSb;
	public String mResultsSb;
	public String mJoinTimesSb;
	public String mPaperIdsSb;
	public TestPaperEntity mNextShowPaper;// 剩余未播放的试卷
	public int mTextPaperIndex;// 当前是播放的试卷索引
	public int mViewTimeLength;// 播放的视频长度(单位：s)
	/**
	 * Whole seconds of playedTime. It is set only by the eight-argument constructor, so it no
	 * longer matches if playedTime is changed later.
	 */
	public int mViewTimeSpot;
	public long playedTime; // 最后一次播放的毫秒数

	public PlayedRecord()
	{

	}

	public PlayedRecord(String subjetcSb, String resultSb, String jointimeSb, String paperSb, long playedTime, int paperIdx, TestPaperEntity nextShowPager, int videoLen)
	{
		this.mSubjectIdsSb = subjetcSb;
		this.mResultsSb = resultSb;
		this.mJoinTimesSb = jointimeSb;
		this.mPaperIdsSb = paperSb;
		this.playedTime = playedTime;
		this.mTextPaperIndex = paperIdx;
		this.mNextShowPaper = nextShowPager;
		this.mViewTimeLength = videoLen;
		// Divides milliseconds by 1000 and truncates; for example, 65432 ms gives 65.
		this.mViewTimeSpot = (int) (playedTime / 1000);
	}

	@Override
	public String toString()
	{
        return "PlayedRecord{" +
                "mSubjectIdsSb='" + mSubjectIdsSb + '\'' +
                ", mResultsSb='" + mResultsSb + '\'' +
                ", mJoinTimesSb='" + mJoinTimesSb + '\'' +
                ", mPaperIdsSb='" + mPaperIdsSb + '\'' +
                ", mNextShowPaper=" + mNextShowPaper +
                ", mTextPaperIndex=" + mTextPaperIndex +
                ", mViewTimeLength=" + mViewTimeLength +
                ", mViewTimeSpot=" + mViewTimeSpot +
                ", playedTime=" + playedTime +
                '}';
	}
}
