/*
 * Runs under Robolectric and checks Utils.isAgree against Gson JSON of a ShowInfo stored under key
 * showInfo in the private preferences file of the same name: first with nothing stored, then with
 * hasShow false, then with hasShow true.
 */
package com.brivilio.mycs.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.brivilio.mycs.entity.ShowInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The privacy-consent rule the ad monitoring rests on (Utils.isAgree): no consent until the
 * agreement dialog has stored showInfo with hasShow true, the way MainActivity stores it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsAgreeTest {

    @Test
    public void notAgreedUntilTheAgreementIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing has been written yet, so empty preferences must count as no consent.
        assertFalse(Utils.isAgree(context));

        ShowInfo declined = new ShowInfo();
        declined.setHasShow(false);
        // commit writes synchronously, so the next isAgree call already sees the entry; the later
        // write overwrites this same key.
        context.getSharedPreferences("showInfo", Context.MODE_PRIVATE).edit()
                .putString("showInfo", new Gson().toJson(declined)).commit();
        // An entry that exists but holds hasShow false still counts as no consent.
        assertFalse(Utils.isAgree(context));

        ShowInfo agreed = new ShowInfo();
        agreed.setHasShow(true);
        context.getSharedPreferences("showInfo", Context.MODE_PRIVATE).edit()
                .putString("showInfo", new Gson().toJson(agreed)).commit();
        assertTrue(Utils.isAgree(context));
    }
}
