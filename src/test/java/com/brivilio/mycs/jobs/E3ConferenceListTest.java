/*
 * Checks that the conference list shows a meeting from the server, then opens "my conferences"
 * from the list's button. The second screen must load through meet/meeting/pageMyMeeting and show
 * the same meeting.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.xueshu.MyConferenceActivity;
import com.brivilio.mycs.ui.activity.xueshu.XueshuConferenceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E3: lisi's conference list and my conferences (she registered for 4701) show the server's meetings. */
@RunWith(RobolectricTestRunner.class)
public class E3ConferenceListTest {

    @Before
    public void reset() {
        // Starts each test from MineSteps' reset state.
        MineSteps.reset();
    }

    @After
    public void close() {
        MineSteps.closeAll();
    }

    @Test
    public void conferencesFromTheServer() {
        MineSteps.login("13800000002", "Lisi2024");
        // what Home's conference tile starts
        XueshuConferenceActivity list = MineSteps.open(XueshuConferenceActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), XueshuConferenceActivity.class));
        assertTrue(MineSteps.texts(list).contains("2026年基层感染防控学术会议"));
        MineSteps.click(list, R.id.tv_myconference);
        MyConferenceActivity mine = MineSteps.next(list, MyConferenceActivity.class);
        // Exactly one pageMyMeeting request, so opening the screen loads the list once.
        assertEquals(1, MineSteps.sent("meet/meeting/pageMyMeeting").size());
        assertTrue(MineSteps.texts(mine).contains("2026年基层感染防控学术会议"));
    }
}
