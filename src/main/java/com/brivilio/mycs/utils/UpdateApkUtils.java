/*
 * Checks the server's version data against the installed build and starts an in-app APK update
 * through the appupdate DownloadManager. When the server's version code is higher and a URL is
 * given, it builds an UpdateConfiguration and downloads into the app's external data apk folder.
 * The configuration sets the notification, the automatic jump to install, forced mode when force
 * is 1, and logging listeners. When the installed build is current or newer, it empties that
 * folder so old APKs do not linger.
 */
package com.brivilio.mycs.utils;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.VersionInfoData;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.orhanobut.logger.Logger;

import java.io.File;

public class UpdateApkUtils {
    UpdateConfiguration configuration;

    /**
     * infoData must not be null. A newer version code with an empty URL does nothing at all, not
     * even the cleanup.
     */
    public static void update(AppCompatActivity _mActivity, VersionInfoData infoData) {
        //保存到应用的外部数据目录，用户卸载时会一并删除该目录下面的文件
        String savePath = PathUtils.getExternalAppDataPath() + "/apk/";
        int versionCode = AppUtils.getAppVersionCode();
        // Example: installed 12 and server 13 starts a download, while server 12 or lower goes to
        // the cleanup branch. Only force equal to exactly 1 sets forced upgrade.
        if (infoData.getVersionCode() > versionCode) {
            if (!TextUtils.isEmpty(infoData.getUrl())) {

                UpdateConfiguration configuration = new UpdateConfiguration()
                        //关闭日志输出
                        .setEnableLog(false)
                        //下载完成自动跳转安装页面
                        .setJumpInstallPage(true)
                        //下载时及下载完成时，显示通知栏
                        .setShowNotification(true)
                        //设置强制更新
                        .setForcedUpgrade(infoData.getForce() == 1)
                        .setButtonClickListener(id -> {
                            Logger.i("id = " + id);
                        })
                        .setOnDownloadListener(new OnDownloadListener() {

                            @Override
                            public void start() {
                                Logger.i("setOnDownloadListener start");
                            }

                            @Override
                            public void downloading(int max, int progress) {
                                Logger.i("setOnDownloadListener downloading  progress = " + progress + "  max = " + max);
                            }

                            @Override
                            public void done(File apk) {
                                Logger.i("setOnDownloadListener done = " + apk.getPath());
                                //apk下载完成
                            }

                            @Override
                            public void cancel() {
                                Logger.i("setOnDownloadListener cancel");
                                //用户取消下载
                            }

                            // The only listener event the user sees: a download error shows a
                            // toast on the passed activity.
                            @Override
                            public void error(Exception e) {
                                Logger.i("setOnDownloadListener error");
                                Toast.makeText(_mActivity, "下载发生错误...", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        });
                // Server text uses ';' as a line separator, so "Fix bugs;New UI" shows as two
                // lines.
                String apkDescription = infoData.getMsg();
                //手机中显示的描述信息
                if (!TextUtils.isEmpty(apkDescription) && apkDescription.contains(";")) {
                    apkDescription = apkDescription.replace(";", "\n");
                }
                // The file is named from the version name, so version "2.3.0" gives
                // mycs_2.3.0.apk, saved under savePath.
                DownloadManager.getInstance(_mActivity)
                        /*apk名称*/
                        .setApkName("mycs_" + infoData.getVersion() + ".apk")
                        /*下载地址，必须的*/
                        .setApkUrl(infoData.getUrl())
                        /*通知栏小图标*/
                        .setSmallIcon(R.mipmap.ic_launcher)
                        /*已是最新版是否提示*/
                        .setShowNewerToast(true)
                        /*设置更新的配置*/
                        .setConfiguration(configuration)
                        /*设置保存的地址*/
                        .setDownloadPath(savePath)
                        /*版本号*/
                        .setApkVersionCode(infoData.getVersionCode())
                        /*版本名称，用于显示*/
                        .setApkVersionName(infoData.getVersion())
                        /*手机中显示的描述信息*/
                        .setApkDescription(apkDescription)
                        /*开始下载，并且自动安装*/
                        .download();
            }

        } else {
            // Same or older version code: removes everything inside the apk folder.
            if (FileUtils.isFileExists(savePath)) {
                FileUtils.deleteAllInDir(savePath);
            }
        }
    }
}
