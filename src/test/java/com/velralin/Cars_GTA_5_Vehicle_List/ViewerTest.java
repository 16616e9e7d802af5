/*
 * Robolectric tests of paging in the launcher activity; each starts a fresh activity and takes its
 * ViewPager. They check that the 34 pages load distinct images, and that the sessions menu lists
 * 21 sessions and jumps to the chosen session's first page. They also check that the page grid,
 * started for result, shows every page and moves the pager only on RESULT_OK. The picker's result
 * is handed back with receiveResult, because these tests build the picker separately from the
 * caller.
 */
package com.velralin.Cars_GTA_5_Vehicle_List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** Browsing the pages, the sessions list and the page grid. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    private ViferiAc activity;
    private ViewPager pager;

    @Before
    public void start() throws Exception {
        activity = LaunchTest.start().get();
        pager = activity.findViewById(R.id.viewpager);
    }

    /**
     * Reads the top-left pixel of a child's bitmap. Child indexes count the views the pager has
     * attached, not page numbers, so at start only pages 0 and 1 exist as children.
     */
    private int colour(int child) {
        return ((BitmapDrawable) ((ImageView) pager.getChildAt(child)).getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void showsEachPageAsItsOwnImage() {
        assertEquals(34, pager.getAdapter().getCount());
        // Different corner pixels on the first two pages show that each page gets its own
        // drawable; this relies on those two images differing at that corner.
        assertNotEquals(colour(0), colour(1));
    }

    @Test
    public void sessionsDialogJumpsToTheSessionsFirstPage() {
        shadowOf(activity).clickMenuItem(R.id.sessions);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        assertEquals(21, items.length);
        // Item 2 is the third session, titled by the string session_03.
        assertEquals(activity.getString(R.string.session_03), items[2].toString());

        shadowOf(dialog).clickOnItem(2);
        // Session pages count from 1, so pager index 5 means the third session starts on page 6.
        assertEquals(5, pager.getCurrentItem());
    }

    /** Opens the page grid from the menu. */
    private IntentForResult openGrid() {
        shadowOf(activity).clickMenuItem(R.id.page_grid);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Only the target class is checked; the tests build the picker from this intent
        // themselves.
        assertEquals(PferadsThAc.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    @Test
    public void pageGridShowsTheTappedPage() {
        IntentForResult started = openGrid();
        PferadsThAc picker = Robolectric.buildActivity(PferadsThAc.class, started.intent).setup().get();
        GridView grid = (GridView) picker.findViewById(R.id.grid);
        assertEquals(34, grid.getCount());
        // Position 9 is the tenth thumbnail, so the result should carry page 10 and the viewer
        // should land on index 9.
        grid.performItemClick(grid.getChildAt(9), 9, grid.getItemIdAtPosition(9));

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(10, shadowOf(picker).getResultIntent().getIntExtra("page", 0));
        // Delivers the picker's result to the caller's onActivityResult.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(9, pager.getCurrentItem());
    }

    @Test
    public void backFromPageGridKeepsThePage() {
        pager.setCurrentItem(3);
        IntentForResult started = openGrid();
        PferadsThAc picker = Robolectric.buildActivity(PferadsThAc.class, started.intent).setup().get();
        // Back finishes without setting a result, so the code stays RESULT_CANCELED and the pager
        // must keep index 3.
        picker.onBackPressed();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, shadowOf(picker).getResultIntent());
        assertEquals(3, pager.getCurrentItem());
    }
}
