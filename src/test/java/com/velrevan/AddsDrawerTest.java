/*
 * Drives AddsDrawer under Robolectric with the ad SDK stubs and checks its points label, recharge
 * gate, store buttons, drawer menu, rate and share actions, and Back handling. Helpers tap views,
 * read the label, fire drawer items, let the drawer's slide finish and pop the next intent a
 * screen started. Robolectric only records started intents, so a test builds the next screen
 * itself from the popped intent.
 */
package com.velrevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddsDrawerTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own screen, already
     * created, started and resumed, with no points.
     */
    private final AddsDrawer screen = Robolectric.buildActivity(AddsDrawer.class).setup().get();

    private void tap(int id) {
        screen.findViewById(id).performClick();
    }

    private String points() {
        return ((TextView) screen.findViewById(R.id.points)).getText().toString();
    }

    private void choose(int item) {
        NavigationView nav = screen.findViewById(R.id.nav_view);
        // Runs the item through the menu's callback, so the activity handles it as a drawer tap,
        // whether the drawer is open or not.
        nav.getMenu().performIdentifierAction(item, 0);
    }

    /** Lets the drawer's slide end, as the frames that the screen draws would. */
    private void settle() {
        // A second on the main looper's clock passes the close animation; the draw then lets
        // DrawerLayout compute its scroll to the end, and the last idle runs what that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.getWindow().getDecorView().draw(new Canvas());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        // An activity acts on Back at the key-up that follows a tracked key-down, so both events
        // are needed.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private Intent started(Activity activity) {
        // Removes the intent it returns, so each call gives a different queued start, and null
        // once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensWithNoPointsAndLoadedAds() {
        assertEquals("Your points: 0", points());
        assertNotNull(screen.getSupportActionBar());
        assertNotNull(screen.findViewById(R.id.AdView02));
        for (int id : new int[] {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5}) {
            assertTrue(screen.findViewById(id).hasOnClickListeners());
        }
        // The stub marks an interstitial loaded as soon as loadAd is called, so this shows that
        // creation loaded ads 2 to 4.
        assertTrue(screen.InterstitialAds2.isLoaded() && screen.InterstitialAds3.isLoaded() && screen.InterstitialAds4.isLoaded());
    }

    @Test
    public void threeAdTapsEarnTheRecharge() {
        tap(R.id.button);
        tap(R.id.button2);
        assertEquals("Your points: 2", points());
        choose(R.id.nav_recharge);
        Intent few = started(screen);
        // With the label at 2 the extra is already 10, and Recharge still refuses it below.
        assertEquals(10, few.getIntExtra("points", 0));
        Activity recharge = Robolectric.buildActivity(Recharge.class, few).setup().get();
        recharge.findViewById(R.id.Recharge).performClick();
        assertEquals("Install minimum 3 applications to get Recharge", ShadowToast.getTextOfLatestToast());
        assertNull(started(recharge));

        tap(R.id.button3);
        assertEquals("Your points: 3", points());
        choose(R.id.nav_recharge);
        // After the third tap the same menu path gives an intent that Recharge accepts, and it
        // opens the form link.
        recharge = Robolectric.buildActivity(Recharge.class, started(screen)).setup().get();
        recharge.findViewById(R.id.Recharge).performClick();
        assertEquals("http://forms.example/recharge", started(recharge).getDataString());
    }

    @Test
    public void storeButtonsEarnOnceThenOpenTheirPage() {
        tap(R.id.button4);
        assertEquals("Install The Full app", ShadowToast.getTextOfLatestToast());
        tap(R.id.button4);
        assertEquals("https://play.google.com/store/apps/details?id=com.whastsnew", started(screen).getDataString());
        tap(R.id.button5);
        tap(R.id.button5);
        assertEquals("https://play.google.com/store/apps/details?id=com.freeeRecharge", started(screen).getDataString());
        // Each store button earns only on its first tap, and its second tap opens its page
        // instead: 0 + 1 + 1 = 2.
        assertEquals("Your points: 2", points());
    }

    @Test
    public void closingAnAdLoadsItAndTheFirstInterstitialAgain() {
        tap(R.id.button);
        tap(R.id.button2);
        tap(R.id.button3);
        // Each tap shows an interstitial, which the stub unloads and closes at once, so loaded
        // here means the close handler loaded it again, along with the first one.
        assertTrue(screen.InterstitialAds4.isLoaded() && screen.InterstitialAds2.isLoaded() && screen.InterstitialAds3.isLoaded());
        assertTrue(screen.InterstitialAds1.isLoaded());
    }

    @Test
    public void rateOpensRateUsAtMostTwice() throws InterruptedException {
        tap(R.id.fab);
        choose(R.id.nav_rate);
        choose(R.id.nav_rate);
        // Sleeps in real time, which does not advance Robolectric's main-looper clock, before the
        // starts are read.
        Thread.sleep(5500);
        Intent rate = started(screen);
        assertEquals(RateUs.class.getName(), rate.getComponent().getClassName());
        // The fab tap and two rate choices leave exactly two RateUs starts and no third.
        assertEquals(RateUs.class.getName(), started(screen).getComponent().getClassName());
        assertNull(started(screen));

        Activity rateUs = Robolectric.buildActivity(RateUs.class, rate).setup().get();
        assertEquals("https://play.google.com/store/apps/details?id=com.velrevan", started(rateUs).getDataString());
    }

    @Test
    public void shareSendsTheStoreLinkAndOfferOnlyClosesTheDrawer() {
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        // Opened without animation, so it is open at once; the close that nav_Offer triggers is
        // animated, hence settle.
        drawer.openDrawer(GravityCompat.START, false);
        choose(R.id.nav_Offer);
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(started(screen));

        choose(R.id.nav_share);
        Intent share = started(screen);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://play.google.com/store/apps/details?id=com.velrevan"));
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeExit() {
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        back();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(screen.isFinishing());
        assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        // Negative comes first, so the screen is still running for the second Back, which shows a
        // new dialog that getLatestAlertDialog returns.
        for (int answer : Arrays.asList(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            back();
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Sure to exit Taskbacks?", shadowOf(ask).getMessage().toString());
            ask.getButton(answer).performClick();
            // AlertDialog buttons post their click as a message instead of acting at once, so the
            // looper must run before isFinishing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(answer == DialogInterface.BUTTON_POSITIVE, screen.isFinishing());
        }
    }

    @Test
    public void rechargeScreensAreDeclaredAndNeedFifteenPoints() {
        // Both recharge screens, in two packages, must resolve from the manifest and refuse an
        // intent that carries no points extra.
        for (Class<? extends Activity> recharge : Arrays.asList(Recharge.class, com.lorleNex.Recharge.class)) {
            Intent open = new Intent().setClassName(RuntimeEnvironment.getApplication(), recharge.getName());
            assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));
            Activity screen = Robolectric.buildActivity(recharge, open).setup().get();
            screen.findViewById(R.id.Recharge).performClick();
            assertEquals("Install minimum 3 applications to get Recharge", ShadowToast.getTextOfLatestToast());
            screen.findViewById(R.id.link).performClick();
            assertTrue(started(screen).getDataString().startsWith("https://play.google.com"));
        }
    }
}
