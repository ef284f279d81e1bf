/*
 * Main drawer screen that awards points for pressing ad-showing task buttons and passes the total
 * on to the Recharge screen. onCreate sets up the AdBuddiz and StartApp SDKs, four interstitials
 * and a banner, and wires five task buttons. Each counted press adds 1 to the visible point tally
 * and 5 to counter, and shows one or more ads. Every interstitial's close listener calls
 * requestNewInt1, so InterstitialAds1, which show() displays, is reloaded after any interstitial
 * closes. Drawer items open Recharge with counter, open RateUs after a delay, or share a text
 * link. Back with the drawer closed shows an interstitial and an exit dialog.
 */
package com.velrevan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppSDK;

public class AddsDrawer extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Each interstitial gets its own ad unit in onCreate; InterstitialAds1 is the one shown by
     * show() after presses of buttons 2 to 5.
     */
    InterstitialAd InterstitialAds1;
   PublisherInterstitialAd Ads;
    InterstitialAd InterstitialAds2;
    InterstitialAd  InterstitialAds3;
    InterstitialAd InterstitialAds4;



    /**
     * Balance handed to Recharge as its "points" extra; each counted task press adds 5, so three
     * presses reach the 15 Recharge requires.
     */
    int counter = 0;
    /**
     * Rebuilt on every handled back press rather than reused.
     */
    AlertDialog.Builder alertDialog ;
    /**
     * Shared by the floating button and the Rate drawer item; RateUs opens only while the
     * incremented value is 1 or 2, so later presses just count up.
     */
    int rateUs = 0;
    /**
     * Tally shown in the points TextView; it rises by 1 wherever counter rises by 5, so the
     * display reads a fifth of counter.
     */
    int point= 0;

    public PublisherInterstitialAd getAds() {
        return Ads;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adds_drawer);


        //code for adbuddiz
        AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
        // Caching here lets buttons 3 to 5 call AdBuddiz.showAd without loading first.
        AdBuddiz.cacheAds(this); // this = current Activity




        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final TextView points= (TextView)findViewById(R.id.points);
        points.setText("Your points: " + point);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Rate this app 5* and get your talktime within 6 hour", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();




                // Incremented before the check, so the first two presses give 1 and 2 and schedule
                // RateUs; the third gives 3 and does not.
                rateUs ++;

                if(rateUs < 3) {
                    // The worker sleeps 5 seconds and then starts RateUs from that thread; the
                    // finally block means an interruption only shortens the wait and the screen
                    // still opens.
                    Thread timer = new Thread() {
                        public void run() {
                            try {
                                sleep(5000);

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } finally {
                                Intent Open = new Intent(AddsDrawer.this, RateUs.class);
                                startActivity(Open);

                            }
                        }
                    };
                    timer.start();
                }
            }
        });








        InterstitialAds1 = new InterstitialAd(this);
        InterstitialAds1.setAdUnitId ("YOUR_AD_UNIT_ID_1");
        //ad request generator
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAds1.loadAd(adRequest);

          InterstitialAds2 = new InterstitialAd(this);
        InterstitialAds2 .setAdUnitId ("YOUR_AD_UNIT_ID_2");

        InterstitialAds2.loadAd(adRequest);

          InterstitialAds3 = new InterstitialAd(this);
        InterstitialAds3 .setAdUnitId ("YOUR_AD_UNIT_ID_3");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAds3.loadAd(adRequest2);

        InterstitialAds4 = new InterstitialAd(this);
        InterstitialAds4 .setAdUnitId ("YOUR_AD_UNIT_ID_4");
        InterstitialAds4.loadAd(adRequest2);



        final Button button1 = (Button)findViewById ( R.id.button );
        final Button button2 = (Button)findViewById ( R.id.button2 );
       Button button3 = (Button)findViewById ( R.id.button3 );
        Button button4 = (Button)findViewById ( R.id.button4 );
        Button button5 = (Button)findViewById ( R.id.button5 );
        AdView adView2 = (AdView) findViewById(R.id.AdView02);
        AdRequest adRequest4 = new AdRequest.Builder().build();
        adView2.loadAd(adRequest4);


        // Closing any of the four interstitials requests a new ad for itself and for
        // InterstitialAds1 through requestNewInt1.
        InterstitialAds1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // InterstitialAds1's listener reloads only itself, since requestNewInt1 targets
                // it.
                requestNewInt1();
            }
        });


        InterstitialAds2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The other three listeners reload InterstitialAds1 as well as themselves, because
                // show() may have displayed it alongside them.
                requestNewInt1();
                InterstitialAds2.loadAd(new AdRequest.Builder().build());
            }
        });

        InterstitialAds3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInt1();
                InterstitialAds3.loadAd(new AdRequest.Builder().build());
            }
        });

        InterstitialAds4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInt1();
                InterstitialAds4.loadAd(new AdRequest.Builder().build());
            }
        });





        button1.setOnClickListener(new OnClickListener (){
@Override
            public void onClick(View v){
               // Button1 shows InterstitialAds4 without an isLoaded check and does not call
               // show(), unlike the other task buttons.
               InterstitialAds4.show();
              counter += 5;
                point ++;





                points.setText("Your points: " + point);


            }
        });

        button2.setOnClickListener(new OnClickListener (){
            @Override
            public void onClick(View v){
                point ++;
                points.setText("Your points: " + point);
                 counter += 5;
               // Button2 shows InterstitialAds2 only if loaded, then show() also shows
               // InterstitialAds1.
               if(  InterstitialAds2.isLoaded()){
                      InterstitialAds2.show();
                      }
                      show();


                  }
        });
        button3.setOnClickListener(new OnClickListener (){
            @Override
            public void onClick(View v){
                // Buttons 3 to 5 each start with an AdBuddiz ad from the cache set up in onCreate.
                AdBuddiz.showAd(AddsDrawer.this); // this = current Activity
                counter += 5;
                point ++;
                points.setText("Your points: " + point);

                if(  InterstitialAds3.isLoaded()){
                    InterstitialAds3.show();
                }
                show();

            }
        });
        button4.setOnClickListener(new OnClickListener (){
            @Override
            public void onClick(View v){
                AdBuddiz.showAd(AddsDrawer.this); // this = current Activity
                counter += 5;
                point ++;

              points.setText("Your points: " + point);

        show();
                // This is button4 itself: replacing its listener means only the first press counts
                // points; later presses just open the link.
                Button link = (Button) findViewById(R.id.button4);
                link.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View V) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whastsnew")));
                    }
                });

                // The toast appears on the first press, after the listener has been swapped.
                Toast.makeText(getApplicationContext(), "Install The Full app", Toast.LENGTH_LONG).show();
            }
        });
        button5.setOnClickListener(new OnClickListener (){
            @Override
            public void onClick(View v){
                AdBuddiz.showAd(AddsDrawer.this); // this = current Activity
                counter += 5;
                point ++;

                points.setText("Your points: " + point);

                show();
                // Same swap as button4: button5 earns points once, then only opens its link.
                Button link = (Button) findViewById(R.id.button5);
                link.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View V) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.freeeRecharge")));

                    }
                });

                Toast.makeText(getApplicationContext(), "Install The Full app", Toast.LENGTH_LONG).show();
            }
        });






            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            // The toggle links the toolbar icon to the drawer, and syncState matches the icon to
            // the drawer's current state.
            drawer.setDrawerListener(toggle);
            toggle.syncState();

            NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);




    }

    /**
     * Builds a fresh request on each call, for use after an interstitial closes.
     */
    private void requestNewInt1() {
        AdRequest adRequest1 = new AdRequest.Builder().build();
        InterstitialAds1 .loadAd(adRequest1);
    }

    /**
     * Calls show with no isLoaded check; buttons 2 to 5 use it.
     */
    private void show() {
         InterstitialAds1 .show();
    }



    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer is closed first; only with it closed does the default back handling run.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows an interstitial and an exit prompt. Only Yes finishes the activity; No or
        // cancelling keeps it open.
        // With the drawer open, back goes on to onBackPressed, which closes it.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (keyCode == KeyEvent.KEYCODE_BACK && !drawer.isDrawerOpen(GravityCompat.START)) {
            // The interstitial is shown before the dialog is built.
            InterstitialAds4.show();

            alertDialog = new AlertDialog.Builder(AddsDrawer.this);
            // Cancelable, so tapping outside or pressing back dismisses the prompt without
            // finishing.
            alertDialog.setCancelable(true);

            alertDialog.setMessage("Sure to exit Taskbacks?");

            alertDialog.setTitle("TASKBACKS");

            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AddsDrawer.this.finish();
                }
            });

            alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });


            alertDialog.show();
            // Returning true consumes the key, so onBackPressed and its default finish do not run;
            // only the dialog's Yes ends the activity.
            return true;
        }

        // Every other key goes on to the default handling.
        return super.onKeyDown(keyCode, event);
    }
  @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // The offer item has no action of its own, but it still falls through to close the drawer.
        if (id == R.id.nav_Offer) {

        } else if (id == R.id.nav_recharge) {
            Intent rec= new Intent(AddsDrawer.this, Recharge.class);
            // Sends counter, not point: after three counted presses point is 3 and counter is 15,
            // enough for one recharge.
            rec.putExtra("points", counter);
            startActivity(rec);

        } else if (id == R.id.nav_rate) {
            rateUs ++;
            if(rateUs < 3){
            Thread timer = new Thread() {
                public void run() {
                    try {
                        // Same delayed launch as the floating button, but with a 1-second wait.
                        sleep(1000);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        Intent Open = new Intent(AddsDrawer.this, RateUs.class);
                        startActivity(Open);
                    }
                }
            };
            timer.start();
        }
        } else if (id == R.id.nav_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setAction(Intent.ACTION_SEND);
            // Plain text type, so the chooser offers apps that accept text; the extra carries the
            // message and link.
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out- 'Mobile recharge' app https://play.google.com/store/apps/details?id=com.velrevan");
            startActivity(shareIntent);
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer closes after every item, and returning true marks the item as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    }
