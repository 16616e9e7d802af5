package com.velralin.Cars_GTA_5_Vehicle_List;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

public class ViferiAc extends AppCompatActivity {

	private ViewPager mViewPager;
    private ArrayList<Session> sessions; // sessions list
    private AlertDialog mAlertSessions; // alert dialog to display sessions list
    public static final int PAGES_BEFORE_INTERSTITIALAD = 5; // number of pages presented before showing interstitial ad

    /**
     * Built at field initialization with this activity, so it exists before onCreate runs and
     * before StartAppSDK.init.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private Thread[] adTimers = new Thread[2]; // threads of the two timed ads

    /**
     * called when activity is started the first time
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        // Initialize StartApp SDK and schedule timed ads



        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        // The timers start counting here, after StartAppSDK.init, so their delays are measured
        // from activity creation.
        startAd();
        // Create and set the pages adapter on mViewPager
        setContentView(R.layout.viewer);
        mViewPager = findViewById(R.id.viewpager);

        mViewPager.setAdapter(new PagesAdapter(this));

        // Each Session takes a number, a title and a 1-based start page. List order is the order
        // shown in the sessions dialog. The dialog's click index is used directly as a list index,
        // so entries must not be reordered independently of it.
        sessions = new ArrayList<Session>();

        // add each of the 21 sessions with its initial page
        sessions.add(new Session(1, getResources().getString(R.string.session_01), 1));
        sessions.add(new Session(2, getResources().getString(R.string.session_02), 3));
        sessions.add(new Session(3, getResources().getString(R.string.session_03), 6));
        sessions.add(new Session(4, getResources().getString(R.string.session_04), 7));
        sessions.add(new Session(5, getResources().getString(R.string.session_05), 8));
        sessions.add(new Session(6, getResources().getString(R.string.session_06), 10));
        sessions.add(new Session(7, getResources().getString(R.string.session_07), 12));
        sessions.add(new Session(8, getResources().getString(R.string.session_08), 13));
        sessions.add(new Session(9, getResources().getString(R.string.session_09), 15));
        sessions.add(new Session(10, getResources().getString(R.string.session_10), 17));
        sessions.add(new Session(11, getResources().getString(R.string.session_11), 19));
        sessions.add(new Session(12, getResources().getString(R.string.session_12), 21));
        sessions.add(new Session(13, getResources().getString(R.string.session_13), 22));
        sessions.add(new Session(14, getResources().getString(R.string.session_14), 24));
        sessions.add(new Session(15, getResources().getString(R.string.session_15), 26));
        sessions.add(new Session(16, getResources().getString(R.string.session_16), 27));
        sessions.add(new Session(17, getResources().getString(R.string.session_17), 28));
        sessions.add(new Session(18, getResources().getString(R.string.session_18), 29));
        sessions.add(new Session(19, getResources().getString(R.string.session_19), 30));
        sessions.add(new Session(20, getResources().getString(R.string.session_20), 32));
        sessions.add(new Session(21, getResources().getString(R.string.session_21), 34));

        // In order to display interstitial ad only after "PAGES_BEFORE_INTERSTITIALAD" pages, set a listener for page change event
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int pagePosition) {
                // change page event
                pagePosition = pagePosition + 1; // view pager positions start at 0, so add 1
                // ViewPager positions are 0-based, so after the +1 an ad shows on pages 5, 10, 15
                // and so on. For example, position 9 becomes page 10, and 10 % 5 == 0. If no ad is
                // loaded yet, that page is skipped, not deferred to the next page.
                if(pagePosition % PAGES_BEFORE_INTERSTITIALAD == 0 && startAppAd.isReady()){
                    // after 5 (PAGES_BEFORE_INTERSTITIALAD) pages show interstitial ad
                    startAppAd.showAd();
                    // Starts loading the next ad right after showing one, so the next multiple of
                    // PAGES_BEFORE_INTERSTITIALAD has one ready.
                    startAppAd.loadAd();
                }
            }
        });



        // Create client instance
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

    }

    /**
     * Schedules two one-shot ads, at 60 seconds and at 5 minutes. The Handler is created on the
     * thread calling this method (onCreate runs on the UI thread), so the posted runnables run
     * there. The sleeps stay on worker threads so onCreate is not blocked.
     */
    private void startAd(){
        final Handler h = new Handler();
        adTimers[0] = new Thread(new Runnable(){
            @Override
            public void run(){
                try {
                    Thread.sleep(60 * 1000);  // thread to sleep for 60 seconds
                    h.post(new Runnable(){
                        @Override
                        public void run(){
                            if(startAppAd.isReady()){
                                startAppAd.showAd();
                                startAppAd.loadAd();
                            }
                        }
                    });
                }
                catch (InterruptedException e)
                {
                    // An interrupted sleep, as at destroy, skips this ad.
                    e.printStackTrace();
                }
            }
        });
        adTimers[0].start();



        adTimers[1] = new Thread(new Runnable(){
            @Override
            public void run(){
                try {
                    Thread.sleep(5 * 60 * 1000);  // thread to sleep for 5 minutes
                    h.post(new Runnable(){
                        @Override
                        public void run(){
                            if(startAppAd.isReady()){
                                startAppAd.showAd();
                                startAppAd.loadAd();
                            }
                        }
                    });
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        });
        adTimers[1].start();
    }

    private void startAdd(){
        final Handler h = new Handler();
        new Thread(new Runnable(){
            @Override
            public void run(){
                try {
                    // 9 * 60 * 1000 + 10 * 1000 = 550,000 ms.
                    Thread.sleep(9* 60 *1000 + 10*1000);  // thread to sleep for 9 minutes, 10 second
                    h.post(new Runnable(){
                        @Override
                        public void run(){
                            if(startAppAd.isReady()){
                                startAppAd.showAd();
                                startAppAd.loadAd();
                            }
                        }
                    });
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /** Called when activity start-up is complete. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Set up the action bar.
        final ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayShowTitleEnabled(true);

        // Do not show the Home button as up.
        actionBar.setDisplayHomeAsUpEnabled(false);

    }

    /**
     * Pick page from a grid, similar to Gallery application
     */
    private void pickPage(){
        // Request garbage collection
        System.gc();

        Intent i = new Intent(this, PferadsThAc.class);
        // The chosen page comes back through onActivityResult.
        startActivityForResult(i, 0);
    }

    /**
     * Function to navigate to a specified page number.
     * @param page_number
     */
    private void navigateToPage(int page_number){
        // view pager starts with 0
        // to get to a specified page, -1 value
        page_number--;

        // setCurrentItem takes the 0-based position, so page 1 maps to item 0.
        mViewPager.setCurrentItem(page_number);

    }

    /**
     * Creates the option menu
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.viewer_menu, menu);

        // Add sessions menu dynamically
        MenuItem temp;
        // Added in code rather than in viewer_menu. Its id R.id.sessions is what
        // onOptionsItemSelected matches to open the sessions dialog.
        temp =  menu.add(0, R.id.sessions, 0, getResources().getString(R.string.sessions));
        // set menu action mode and icon
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            temp.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        temp.setIcon(R.drawable.ic_class_white_24dp);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Called when a menu item id clicked
     */
    public boolean onOptionsItemSelected(MenuItem menu_item) {

        // Up is disabled in onPostCreate, but the home id still closes the activity if it arrives.
        if(menu_item.getItemId() == android.R.id.home){
            finish();
            System.gc();
        	return true;
        }
        else if(menu_item.getItemId() == R.id.sessions){
        	// Show a dialog with list of possible sessions to skip to
    	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	    builder.setTitle(getResources().getString(R.string.sessions));

            // items[i] must correspond to sessions.get(i), because navigateToSession looks up the
            // session by the clicked index.
            CharSequence items[] = new CharSequence[sessions.size()];

            // add each session title to a string array
            for(int i=0;i<sessions.size();i++){
                Session session = sessions.get(i);
                items[i] = session.getName();
            }

    	    builder.setItems(items, new DialogInterface.OnClickListener() {
    	        public void onClick(DialogInterface dialog, int item) {
    	        	navigateToSession(item);
    	        }
    	    });
    	    mAlertSessions = builder.create();
    	    mAlertSessions.show();
    	    return true;
        }
        else if(menu_item.getItemId() == R.id.page_grid){
        	pickPage();
            return true;
        }
        else if(menu_item.getItemId() == R.id.about){
            Intent intent = new Intent(this, AferisAc.class);
            startActivity(intent);
            return true;
        }
        else{
        	// false lets other handlers process items not matched here.
        	return false;
        }
    }

    /**
     * Once the page picker is closed, get the page number and scroll to it
     */
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent i) {
        super.onActivityResult(requestCode, resultCode, i);

        // requestCode is not checked, so any OK result carrying extras can move the pager. A
        // missing "page" key reads as 0 and is dropped by the page > 0 check.
        if((resultCode == RESULT_OK) && i.getExtras() != null){
            int page = i.getExtras().getInt("page");
            if(page > 0){
                navigateToPage(page);
            }
        }
    }


    private boolean navigateToSession(int position){
        boolean val = false;
        // position always comes from the dialog built from this list, so it is within
        // 0..sessions.size()-1.
        Session session = sessions.get(position);
        // if the session and its initial page are not null
        if((session != null) && (session.getInitialPage() != null)){
            // valid position found, get the position to navigate to
            navigateToPage(session.getInitialPage());
            // Returns false, without moving, when the session or its start page is null.
            val = true;
        }

        return val;
    }



    /**
     * Called when the activity comes to the foreground; resumes the ad.
     */
    public void onResume(){
        super.onResume();
        startAppAd.onResume();
    }

    /**
     * Called when the Activity is going into the background. Parts of the UI may be visible, but the Activity is inactive.
     */
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    /** Stops the timed ads' threads with the activity. */
    protected void onDestroy() {
        super.onDestroy();
        for (Thread timer : adTimers) {
            timer.interrupt();
        }
    }

    private GoogleApiClient client;


    /**
     * @return ACTION object
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("Viewer Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        // A new Action is built on each call. onStart and onStop must pass equal name and URL so
        // the end call matches the start call.
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }


    /**
     * Called at the start of the visible lifetime.
     */
    public void onStart() {
        super.onStart();

        // Connect the client.
        client.connect();
        // Indexing starts only after connect() is requested; onStop ends it before disconnecting
        // the client.
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    /**
     * Called when the activity is no longer visible to the user, because another activity has been resumed and is covering this one. This may happen because one is being started, or one was already running in the background.
     */
    public void onStop() {
        super.onStop();

        // end is called before disconnect so the client is still available for it.
        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back only finishes the activity through the Yes
        // button. No just dismisses the dialog.
        new android.support.v7.app.AlertDialog.Builder(this,R.style.DialogStyle)
                .setMessage("Do you want to exit application?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Lets StartApp react to the exit before the activity finishes.
                        StartAppAd.onBackPressed(ViferiAc.this);
                        ViferiAc.this.finish();
                    }

                }).setNegativeButton("No", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        }).show();

    }

}
