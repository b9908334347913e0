/*
 * Chooses which message-sending request to build, based on the role flags of the current account.
 */
package com.brivilio.mycs.http.request;

import android.content.Context;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.AccountEntity;

public final class SendMsgRequestFactory {

    public static BaseRequest<String> getRequest(Context context, String tag) {
        AccountEntity entity = App.getInstance().getUser();

        BaseRequest<String> request;

        // The checks run in order, so an account that reports agency together with another role
        // gets the agency request. Any account matching no flag falls through to the person
        // request.
        if (entity.isAgency()) {
            request = new SendMsgByAgencyRequest(context, tag);
        } else if (entity.isEnterprise() ||
                entity.isDepartManager() ||
                entity.isCommission() ||
                entity.isTrainingBase()) {
            request = new SendMsgByEnterpriseRequest(context, tag);
        } else {
            request = new SendMsgByPersonRequest(context, tag);
        }

        return request;
    }
}
