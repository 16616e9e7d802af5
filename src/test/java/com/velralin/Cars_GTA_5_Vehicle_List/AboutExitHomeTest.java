/*
 * Robolectric tests of the launcher activity's About item, Back-to-exit dialog and Home item, each
 * run on a fresh activity from LaunchTest.start. About is checked by taking the intent the menu
 * click started and building AferisAc from it. The dialog test presses Back twice, answering No
 * and then Yes. It counts StartAppAd "onBackPressed" log lines to show that the ad hook runs only
 * on Yes and that only Yes finishes the activity.
 */
package com.velralin.Cars_GTA_5_Vehicle_List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The About screen, the exit dialog and Home. */
@RunWith(RobolectricTestRunner.class)
public class AboutExitHomeTest {

    private ViferiAc activity;

    @Before
    public void start() throws Exception {
        activity = LaunchTest.start().get();
    }

    @Test
    public void aboutShowsTheAppAndWhatItDoes() {
        // clickMenuItem only records the started intent, so the About activity has to be built
        // from it here.
        shadowOf(activity).clickMenuItem(R.id.about);
        Intent started = shadowOf(activity).getNextStartedActivity();
        AferisAc about = Robolectric.buildActivity(AferisAc.class, started).setup().get();

        assertNotNull(about.getSupportActionBar());
        assertEquals(activity.getString(R.string.app_name), ((TextView) about.findViewById(R.id.about_name)).getText().toString());
        assertEquals(activity.getString(R.string.about_text), ((TextView) about.findViewById(R.id.about_text)).getText().toString());
    }

    private AlertDialog pressBack() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // This compares against literal English text, so rewording the dialog message breaks every
        // test that uses this helper.
        assertEquals("Do you want to exit application?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void exitDialogNoStaysYesFinishes() {
        AlertDialog dialog = pressBack();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs pending main-looper work so that whatever the button click posted has happened
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Log counts add up over the whole test, so the expected values are running totals: 0
        // after No and 1 after Yes.
        assertEquals(0, LaunchTest.logged("StartAppAd", "onBackPressed"));

        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(1, LaunchTest.logged("StartAppAd", "onBackPressed"));
    }

    @Test
    public void homeFinishes() {
        // Clicking the Home/Up item must finish the activity even though LaunchTest shows no Up
        // arrow is displayed.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
