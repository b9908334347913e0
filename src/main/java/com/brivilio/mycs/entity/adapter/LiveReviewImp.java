package com.brivilio.mycs.entity.adapter;

/**
 * Each bind method supplies one field of a live replay item, always as a string.
 */
public interface LiveReviewImp {
    //文件Id
    String bindVideoFileId();
    //直播标题
    String bindTitle();
    //专家介绍
    String bindDescribe();
    //专家名称
    String bindDoctor();
    //直播时间
    String bindTime();
    //专家图片
    String bindDoctorPic();
    //专家所在科室
    String bindDepartment();
    //专家所在医院
    String bindCompany();
}
