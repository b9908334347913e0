/*
 * Fills screens with fake data in place of server responses: live lists for a LiveAdapter, a
 * single live review record, live snapshot entries, a web page launch for a live and a share image
 * address. Live statuses come from Math.random, so repeated calls give different lists.
 */
package com.brivilio.mycs.utils;

import android.content.Context;
import android.content.Intent;

import com.brivilio.mycs.entity.HomeLiveData;
import com.brivilio.mycs.entity.LiveReviewData;
import com.brivilio.mycs.entity.LiveSnapData;
import com.brivilio.mycs.ui.activity.WebActivity;
import com.brivilio.mycs.ui.adapter.LiveAdapter;

import java.util.ArrayList;
import java.util.List;

public class MockUtils {

    /**
     * liveData selects which generated records are kept. A value of -1 keeps all of them, 0 to 3
     * keep only records whose random status equals it, and any other value keeps none and leaves
     * the adapter empty. count is the number of records generated, not the number added.
     */
    public static void mockLiveMainData(LiveAdapter liveAdapter,int liveData,int count){

        // The adapter is cleared first, so each call replaces what is shown instead of appending
        // to it.
        liveAdapter.clearAllData();

        List<HomeLiveData.RecordsBean> recordsBeans = new ArrayList<HomeLiveData.RecordsBean>();


        for(int i = 0 ;i<count;i++){

            HomeLiveData.RecordsBean recordsBean = new HomeLiveData.RecordsBean();
            recordsBean.setAcademic("academic");
            recordsBean.setCoverUrl("https://img1.baidu.com/it/u=1527150084,4105667992&fm=253&fmt=auto&app=138&f=JPEG?w=497&h=500");
            recordsBean.setDepartment("department");
            // Every generated record gets this same liveId.
            recordsBean.setLiveId(23424L);
            // The status is a random integer from 0 to 3; for example, Math.random() returning
            // 0.5372 gives 537, and 537 % 4 is 1.
            recordsBean.setLiveStatus((int)(Math.random()*1000)%4);

            recordsBean.setRealName("realName");
            recordsBean.setStartTime("2022-02-02 20:20:20");

            switch (liveData){

                case -1:
                  recordsBeans.add(recordsBean);
                    break;
                case 0:

                    // For cases 0 to 3, about a quarter of the generated records match on average,
                    // so a count of 20 adds around 5.
                    if(liveData==recordsBean.getLiveStatus()){
                        recordsBeans.add(recordsBean);
                    }

                    break;
                case 1:
                    if(liveData==recordsBean.getLiveStatus()){
                        recordsBeans.add(recordsBean);
                    }
                    break;
                case 2:
                    if(liveData==recordsBean.getLiveStatus()){
                        recordsBeans.add(recordsBean);
                    }
                    break;
                case 3:
                    if(liveData==recordsBean.getLiveStatus()){
                        recordsBeans.add(recordsBean);
                    }
                    break;

            }



        }

        // All kept records are added in one batch after the loop.
        liveAdapter.addData(recordsBeans);


    }


    /**
     * Overwrites the fields of the given object in place, setting live status 3 and a list of two
     * picture addresses.
     */
    public static void mockLiveReviewData(LiveReviewData data){

        data.setAcademic("academic");
        data.setAvatarUrl("https://img2.baidu.com/it/u=515327042,3821964180&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        data.setCompany("company");
        data.setCoverUrl("https://img2.baidu.com/it/u=515327042,3821964180&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        data.setDepartment("department");
        data.setRealName("realName");
        data.setLiveStatus(3);
        data.setStartTime("2022-02-02 20:20:20");
        data.setTitle("title");

        List<String> picList = new ArrayList<String>();

        picList.add("https://img0.baidu.com/it/u=1703090003,3528278736&fm=253&fmt=auto&app=138&f=JPEG?w=717&h=500");
        picList.add("https://img0.baidu.com/it/u=2076717178,3832552600&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=281");
        data.setPicUrl(picList);

    }

    /**
     * Appends to the caller's list without clearing it; ids run from 0 to count - 1, and statuses
     * are random from 0 to 3 as in mockLiveMainData.
     */
    public static void mockLiveSnapData(List<LiveSnapData> liveSnapDataList,int count){

        for(int i = 0 ;i<count;i++){

            LiveSnapData liveSnapData = new LiveSnapData();
            liveSnapData.setLiveId(0L+i);
            liveSnapData.setLiveStatus((int)(Math.random()*10000)%4);
            liveSnapData.setTitle("mock数据");
            liveSnapDataList.add(liveSnapData);


        }

    }

    /**
     * Opens WebActivity with a fixed page address, sharing turned on and the given id as liveId.
     */
    public static void mockLiveUrl(Context context,long id){



        Intent i = new Intent(context, WebActivity.class);
        i.putExtra("url","https://www.baidu.com/");
        i.putExtra("hasShare",true);
        i.putExtra("liveId",id);
        context.startActivity(i);

    }


    /**
     * Returns the same fixed image address on every call.
     */
    public static String mockLiveShareImageUrl(){

        return "https://img2.baidu.com/it/u=1449970606,2520118155&fm=253&fmt=auto&app=120&f=JPEG?w=899&h=500";
    }
}
