/*
 * Collects device details once, at construction, from PhoneUtil and AppUtil: getCpuModel, total
 * memory, a MAC-based id, the Android version, the device model and the app version name. The
 * values are never refreshed afterward; the setters only overwrite them.
 */
package com.brivilio.mycs.entity;

import android.content.Context;

import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.PhoneUtil;

/**
 * 设备信息
 */
public class MachineInfo {

    /**
     * cup 型号
     */
    private String cup = "";
    private String ramSize = "";
    private String sysMode = "";
    private String macId = "";
    private String machineType = "";
    private String appVers = "";

    /**
     * Needs a Context for the MAC lookup and the version name. Every field is overwritten here, so
     * a util that returns null leaves null in that field despite the empty-string initializer.
     */
    public MachineInfo(Context context) {

        cup = PhoneUtil.getCpuModel();
        // Appending "" turns whatever getTotalMemory returns into a String; a null return becomes
        // the text "null".
        ramSize = PhoneUtil.getTotalMemory() + "";
        macId = PhoneUtil.getMacAddress2(context);
        sysMode = PhoneUtil.getAndroidVersion();
        machineType = PhoneUtil.getModel();
        appVers = AppUtil.getVersionName(context);

    }

    public String getCup() {
        return cup;
    }

    public void setCup(String cup) {
        this.cup = cup;
    }

    public String getRamSize() {
        return ramSize;
    }

    public void setRamSize(String ramSize) {
        this.ramSize = ramSize;
    }

    public String getSysMode() {
        return sysMode;
    }

    public void setSysMode(String sysMode) {
        this.sysMode = sysMode;
    }

    public String getMacId() {
        return macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public String getAppVers() {
        return appVers;
    }

    public void setAppVers(String appVers) {
        this.appVers = appVers;
    }
}
