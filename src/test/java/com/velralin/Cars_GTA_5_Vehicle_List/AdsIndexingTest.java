/*
 * Checks how the launcher activity drives the StartApp interstitial and App Indexing by counting
 * log lines. It covers an ad on every fifth page and a timed ad sixty seconds after start that an
 * already destroyed activity must not show. It also covers forwarding of pause and resume, and the
 * exact connect, start, end, disconnect order of indexing calls over one visible period.
 */
package com.velralin.Cars_GTA_5_Vehicle_List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** StartApp interstitials and App Indexing, through their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsIndexingTest {

    /** Ads shown by this activity's own StartAppAd. */
    private static int ads(ViferiAc activity) {
        // The StartAppAd log line names its context, and Activity's default toString carries an
        // identity hash, so another instance's ads are not counted.
        return LaunchTest.logged("StartAppAd", "showAd in " + activity);
    }

    @Test
    public void everyFifthPageShowsAnAd() throws Exception {
        ViferiAc activity = LaunchTest.start().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Index 4 is the fifth page and gives one ad; going back to index 3 adds none; index 9,
        // the tenth page, gives the second.
        pager.setCurrentItem(4);
        assertEquals(1, ads(activity));
        pager.setCurrentItem(3);
        assertEquals(1, ads(activity));
        pager.setCurrentItem(9);
        assertEquals(2, ads(activity));
    }

    @Test
    public void anAdShowsSixtySecondsAfterStartNotAfterExit() throws Exception {
        ViferiAc closed = LaunchTest.start().pause().stop().destroy().get();
        ViferiAc activity = LaunchTest.start().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ads(activity));
        // Waits 61 seconds of real time, one more than the sixty in the test name, before running
        // the looper again, so this test takes at least that long.
        Thread.sleep(61 * 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ads(activity));
        // The first activity was destroyed before its sixty seconds were up, so none of its ads
        // may appear.
        assertEquals(0, ads(closed));
    }

    @Test
    public void pauseAndResumeReachTheAdSdk() throws Exception {
        ActivityController<? extends ViferiAc> controller = LaunchTest.start();
        // setup() resumes the activity, so there is one onResume at start and a second after pause
        // and resume.
        assertEquals(1, LaunchTest.logged("StartAppAd", "onResume"));
        controller.pause();
        assertEquals(1, LaunchTest.logged("StartAppAd", "onPause"));
        controller.resume();
        assertEquals(2, LaunchTest.logged("StartAppAd", "onResume"));
    }

    @Test
    public void indexesTheViewerPageWhileVisible() throws Exception {
        ActivityController<? extends ViferiAc> controller = LaunchTest.start();
        controller.pause().stop();
        List<String> told = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("GoogleApiClient") || item.tag.equals("AppIndex")) {
                told.add(item.msg);
            }
        }
        String action = "View Viewer Page http://[ENTER-YOUR-URL-HERE] Completed";
        // pause().stop() closes the visible period, so all four calls must appear in this exact
        // order. The action text is the type, the Thing's name and URL, and the status, joined by
        // spaces.
        assertEquals(List.of("connect", "start " + action, "end " + action, "disconnect"), told);
    }
}
