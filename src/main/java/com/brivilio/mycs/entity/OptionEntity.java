/*
 * One answer option of a question, holding a letter index, its content text and whether it is the
 * correct answer. Letters map to positions in the fixed string A to Z, so "C" becomes 2 and 2
 * becomes "C". For Parcel transport, the boolean is written as the string "true" or "false" and
 * read back by comparing with "true".
 */
package com.brivilio.mycs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OptionEntity implements Parcelable
{

	private String index;// 答案ABCD
	/**
	 * Lookup alphabet for both directions; a letter's position in this string is its numeric
	 * index.
	 */
	private String option = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private String content;// 内容
	private boolean isAnswer;// 是否是答案

	public OptionEntity()
	{
	}

	private OptionEntity(Parcel in)
	{
		index = in.readString();
		content = in.readString();
		isAnswer = str2boolean(in.readString());
	}

	/**
	 * Requires index to have been set to a non-empty string, because its first letter is the one
	 * looked up in the alphabet.
	 */
	public int getIndex()
	{
		return getIndex(index);
	}

	public void setIndex(String index)
	{
		this.index = index;
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public boolean isAnswer()
	{
		return isAnswer;
	}

	public void setAnswer(boolean isAnswer)
	{
		this.isAnswer = isAnswer;
	}

	public static final Creator<OptionEntity> CREATOR = new Creator<OptionEntity>()
	{
		public OptionEntity createFromParcel(Parcel source)
		{
			return new OptionEntity(source);
		}

		public OptionEntity[] newArray(int size)
		{
			return new OptionEntity[size];
		}
	};

	@Override
	public String toString()
	{
		return "OptionEntity [index=" + index + ", content=" + content + ", isAnswer=" + isAnswer + "]";
	}

	/**
	 * Only the first character counts, so "CD" gives 2.
	 */
	public int getIndex(String option)
	{
		return getIndex(option.charAt(0));
	}

	/**
	 * Returns 0 when the character is not an uppercase letter, which is the same value as "A".
	 */
	private int getIndex(char option)
	{
		int length = this.option.length();
		for (int i = 0; i < length; i++)
		{
			if (this.option.charAt(i) == option)
			{
				return i;
			}
		}
		return 0;
	}

	/**
	 * index must be 0 to 25; for example, 3 gives "D".
	 */
	public String getIndexString(int index)
	{
		return String.valueOf(option.charAt(index));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(index);
		dest.writeString(content);
		dest.writeString(boolean2Str(isAnswer));
	}

	/**
	 * Any value other than exactly "true", including null, gives false.
	 */
	private boolean str2boolean(String str)
	{
		if ("true".equals(str))
			return true;
		return false;
	}

	private String boolean2Str(boolean is)
	{
		if (is)
			return "true";
		return "false";
	}
}
