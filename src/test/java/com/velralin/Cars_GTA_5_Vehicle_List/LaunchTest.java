/*
 * Holds helpers shared by the Robolectric tests, plus one launch check. start() finds the launcher
 * activity the way a home screen does, through the package manager's launch intent, and runs it
 * through setup(): create, start, postCreate, resume and visible. logged() counts exact log
 * messages under one tag, which the other tests use to observe ad and indexing calls. The check
 * prints what opened and asserts the app title, no Up arrow and the first page.
 */
package com.velralin.Cars_GTA_5_Vehicle_List;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The app's start; README's start command runs this test. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Opens the activity that the manifest's launcher intent names, as a launcher does. */
    static ActivityController<? extends ViferiAc> start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws if the manifest's launcher is not a ViferiAc, which fails every test
        // that starts this way.
        Class<? extends ViferiAc> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(ViferiAc.class);
        return Robolectric.buildActivity(launcher, launch).setup();
    }

    /** How many times the log of tag says message. */
    static int logged(String tag, String message) {
        int count = 0;
        // Counts every matching entry logged so far in the current test, so callers compare
        // running totals.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void startsOnPageOneWithTitleAndNoUp() throws Exception {
        ViferiAc activity = start().get();
        ActionBar bar = activity.getSupportActionBar();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The page is printed 1-based, current item plus one, out of the adapter's count, for
        // example page 1 of 34 at launch.
        System.out.println("Started " + activity.getComponentName().getShortClassName() + ": '" + bar.getTitle()
                + "', page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount());

        assertEquals(activity.getString(R.string.app_name), bar.getTitle().toString());
        // Masks out the home-as-up bit; zero means the first screen shows no Up arrow.
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(0, pager.getCurrentItem());
    }
}
