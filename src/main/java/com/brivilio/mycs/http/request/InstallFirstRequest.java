/*
 * Reports details of the installing machine to the user-center endpoint under the setActInfo
 * action, with the result read as a String.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.entity.MachineInfo;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class InstallFirstRequest extends BaseDataModel<String> {
    public InstallFirstRequest(String tag, Object... params) {
        super(tag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The first argument must be a MachineInfo. Each of its getters maps to one form field,
        // for example getRamSize to ramInfo and getAppVers to appVern. No user id is sent.
        MachineInfo info = (MachineInfo)mParams[0];
        params.put("action", "setActInfo");
        params.put("cpuInfo",info.getCup());
        params.put("ramInfo",info.getRamSize());
        params.put("sysInfo",info.getSysMode());
        params.put("macInfo",info.getMacId());
        params.put("machineType",info.getMachineType());
        params.put("appVern",info.getAppVers());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "http://api.medlearn.example/android/app/android/V3/userCenter.php";
    }
}
