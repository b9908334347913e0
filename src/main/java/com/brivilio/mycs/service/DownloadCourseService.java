/*
 * Periodically pulls the current user's download tasks from the server and hands them to the
 * download layer. After onStartCommand creates the Handler, refreshRunnable runs at once and then
 * every ten minutes on that Handler's thread. On each run, if DownloadCourseManager reports no
 * download in progress, fetchDownloadTasks posts a Volley request. The JSON reply goes through
 * handleTaskList into parseCourseList, which builds one DownloadBo list per course id; each list
 * is saved with DownloadHelper, and then DownloadCourseManager.start() is called. onDestroy tears
 * down the shared Handler and RequestQueue and stops every manager download.
 */
package com.brivilio.mycs.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.SparseArray;

import com.brivilio.mycs.App;
import com.brivilio.mycs.db.helper.DownloadHelper;
import com.brivilio.mycs.download.DownloadBo;
import com.brivilio.mycs.download.DownloadCourseManager;
import com.brivilio.mycs.entity.BaseChapterEntity;
import com.brivilio.mycs.entity.CourseEntity;
import com.brivilio.mycs.google.volley.AuthFailureError;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.Response;
import com.brivilio.mycs.google.volley.VolleyError;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.HttpUtil;
import com.brivilio.mycs.http.PostObjectRequest;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.VolleyErrorHelper;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定时在后台从服务器获取当前用户的课程信息，并将缓存任务添加到列表
 */
public class DownloadCourseService extends Service {
    private static final String TAG = "DownloadCourseService";

    /** 刷新间隔 */
    private static final long REFRESH_INTERVAL_MS = 1 * 60 * 10000; // 10 minutes

    /** 请求队列 */
    private RequestQueue requestQueue;

    /** Handler */
    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化 RequestQueue
        requestQueue = Volley.newRequestQueue(this);
        MycsLog.info("课程下载服务开启");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MycsLog.info("调用onStartCommand方法");
        // 初始化 Handler，启动定时任务
        if (handler == null) {
            handler = new Handler();
            // post() runs the first refresh as soon as the looper is free, not after a full
            // interval.
            handler.post(refreshRunnable);
        }
        MycsLog.info("启动定时任务定时获取视频列表。");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending fetches are cancelled before the queue stops, so no reply reaches handleTaskList
        // after teardown.
        requestQueue.cancelAll(TAG);
        requestQueue.stop();
        // Removing the callback ends the cycle; without it refreshRunnable keeps re-posting
        // itself.
        handler.removeCallbacks(refreshRunnable);
        DownloadCourseManager.getInstance().stopAll();
    }

    /** 定时任务 */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // 循环调用 handler, 每 REFRESH_INTERVAL_MS 运行一次
            handler.postDelayed(this, REFRESH_INTERVAL_MS);
            // A fetch is made only when no download is active, so a running batch does not receive
            // another start() call.
            if (!DownloadCourseManager.getInstance().isDownloading()) {
                fetchDownloadTasks();
            }
        }
    };

    /**
     * 获取缓存任务
     */
    private void fetchDownloadTasks() {
        PostRequest request = new PostObjectRequest("http://api.example/android/app/android/myTask.php",
                new PostRequest.PostListener() {
                    @Override
                    public void onResponse(Object obj) {
                        JSONObject resultObj = (JSONObject) obj;
                        handleTaskList(resultObj);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        MycsLog.debug("code = " + code + ", msg = " + msg);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MycsLog.debug("VolleyError : " + VolleyErrorHelper.getMessage(error, getApplicationContext()));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("device", "3");
                map.put("userId", App.getInstance().getUserId());
                return HttpUtil.getEncryptionParams(map);
            }
        };
        request.setTag(TAG);
        requestQueue.add(request);
    }

    /**
     * 处理返回的列表
     */
    public void handleTaskList(JSONObject resultObj) {
        // 解析结果为课程信息列表
        SparseArray<ArrayList<DownloadBo>> taskCoursesArray = parseCourseList(resultObj);
        // Walks the SparseArray by index: keyAt(i) is a course id and each value is that course's
        // task list. If the parse is empty or fails there are zero entries, and start() below is
        // still called.
        for (int i = 0; i < taskCoursesArray.size(); i++) {
            ArrayList<DownloadBo> tasks = taskCoursesArray.get(taskCoursesArray.keyAt(i));
            DownloadHelper.getInstance().saveAll(tasks);
        }
        // 启动下载任务
        DownloadCourseManager.getInstance().start();
    }

    /**
     * 解析课程列表
     */
    private SparseArray<ArrayList<DownloadBo>> parseCourseList(JSONObject resultObj) {
        List<CourseEntity> courseList = new ArrayList<CourseEntity>();
        SparseArray<ArrayList<DownloadBo>> courseChapterMap = new SparseArray<ArrayList<DownloadBo>>();
        try {
            // A reply without a "list" array throws here, and an empty map is returned.
            JSONArray courseArray = resultObj.getJSONArray("list");
            int courseCount = courseArray.length();
            for (int i = 0; i < courseCount; i++) {
                // 解析课程列表
                JSONObject courseObj = courseArray.getJSONObject(i);
                CourseEntity course = new CourseEntity();
                course.setId(HttpUtil.getInt(courseObj, "course_id"));
                new ArrayList<>();
                ArrayList<DownloadBo> chapterList = new ArrayList<DownloadBo>();
                // A course without a "chapters" array throws before it is put into the map. The
                // catch below then ends parsing, so only the courses before it are returned.
                JSONArray chapterArray = courseObj.getJSONArray("chapters");
                int chapterCount = chapterArray.length();
                // 章节未解析，课程对应的任务列表保持为空
                for (int j = 0; j < chapterCount; j++) {
                }
                courseList.add(course);
                // SparseArray.put replaces an existing key, so when two entries share a course id
                // the later one wins.
                courseChapterMap.put(course.getId(), chapterList);
            }
            MycsLog.debug(courseList.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return courseChapterMap;
    }

    /**
     * 创建缓存对象
     */
    private DownloadBo createDownloadBo(CourseEntity course, BaseChapterEntity chapter) {
        DownloadBo download = new DownloadBo();
        download.setUserId(Integer.parseInt(App.getInstance().getUserId()));
        download.setCourseId(course.getId());
        download.setCourseName(course.getName());
        download.setChapterId(chapter.getId());
        download.setChapterName(chapter.getName());
        return download;
    }
    
}
