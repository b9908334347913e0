/*
 * Counter pair that fastjson fills from the msgCount and taskCount keys, plus an extra msg string.
 * The no-argument constructor leaves both counts at zero and msg null.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class NewMsgEntity
{
	@JSONField(name="msgCount")
	private  int msgCount ;
	@JSONField(name="taskCount")
	private  int taskCount ;
	/**
	 * Carries no JSONField annotation, unlike the two counts.
	 */
	private  String msg ;

	public NewMsgEntity()
	{
		super();
		msgCount = 0 ; taskCount = 0 ;
	}

	public NewMsgEntity(int msgCount, int taskCount, String msg) {
		super();
		this.msgCount = msgCount;
		this.taskCount = taskCount;
		this.msg = msg;
	}
	public int getMsgCount()
	{
		return msgCount;
	}
	public void setMsgCount(int msgCount)
	{
		this.msgCount = msgCount;
	}
	public int getTaskCount()
	{
		return taskCount;
	}
	public void setTaskCount(int taskCount)
	{
		this.taskCount = taskCount;
	}
	public String getMsg()
	{
		return msg;
	}
	public void setMsg(String msg)
	{
		this.msg = msg;
	}
	
	
	
}
