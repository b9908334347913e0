// Stand-in for AppUpdate 3.x (azhon, com.azhon.appupdate.config.UpdateConfiguration): how DownloadManager behaves.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;

/**
 * This stub keeps only six of the library's options, all passed through unchanged; setters the
 * library's configuration also offers, such as setNotifyId or setBreakpointDownload, are missing
 * here.
 */
public class UpdateConfiguration {

    private boolean enableLog = true;
    private boolean jumpInstallPage = true;
    private boolean showNotification = true;
    private boolean forcedUpgrade;
    private OnButtonClickListener buttonClickListener;
    private OnDownloadListener onDownloadListener;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setButtonClickListener(OnButtonClickListener listener) {
        this.buttonClickListener = listener;
        return this;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        return this;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public OnButtonClickListener getButtonClickListener() {
        return buttonClickListener;
    }

    public OnDownloadListener getOnDownloadListener() {
        return onDownloadListener;
    }
}
