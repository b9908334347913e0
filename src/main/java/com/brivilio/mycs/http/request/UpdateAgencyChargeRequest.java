/*
 * Updates the current user's contact name and job title through the user-center endpoint with
 * action "updateContacts". getParams combines App's user id and type with two caller arguments.
 */
package com.brivilio.mycs.http.request;

import com.brivilio.mycs.App;
import com.brivilio.mycs.http.BaseDataModel;

import java.util.HashMap;
import java.util.Map;

public class UpdateAgencyChargeRequest extends BaseDataModel<String> {

    public UpdateAgencyChargeRequest(String queueTag, Object... params) {
        super(queueTag, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams[0] is the contact and mParams[1] the job title, both Strings. A null value is
        // stored as it is, since HashMap accepts null values.
        String contacts = (String) mParams[0];
        String jobTitle = (String) mParams[1];
        Map<String, String> p = new HashMap<>();
        p.put("userId", App.getInstance().getUserId());
        p.put("userType", App.getInstance().getUser().getType());
        p.put("action", "updateContacts");
        p.put("contacts", contacts);
        p.put("jobTitle", jobTitle);
        return p;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/userCenter.php";
    }
}
