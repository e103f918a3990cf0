/*
 * Robolectric tests that drive the whole ad sequence from AppEntry on virtual time: a splash in
 * the first content child, an interstitial dialog about ten seconds after the splash ends, and
 * then a banner in the second content child. The helpers launch the activity, move the paused main
 * looper on, fetch content children and tap views by their text. Each tap idles so that work
 * posted by listeners runs before the asserts. The tests cover a skip, a click, a load timeout
 * through SlowAdNative, and the banner's click and dislike paths.
 */
package com.mx.torvavan.testsdk.mx.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import air.glittercure.AppEntry;
import com.bytedance.sdk.openadsdk.SlowAdNative;
import com.mx.torvavan.testsdk.mx.MxAdManager;
import com.mx.torvavan.testsdk.mx.config.TTAdManagerHolder;

@RunWith(RobolectricTestRunner.class)
public class AdChainTest {

    /**
     * setup() drives the activity through create, start and resume, so onCreate starts the
     * sequence.
     */
    static AppEntry launch() {
        return Robolectric.buildActivity(AppEntry.class).setup().get();
    }

    static void idle(int seconds) {
        // Posted and delayed tasks run only as the clock moves; idle(0) runs just the tasks
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static FrameLayout container(AppEntry app, int index) {
        // In these tests, index 0 is the splash container and index 1 is the banner container.
        return (FrameLayout) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(index);
    }

    /** Taps the view of the given word inside root. */
    static void tap(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // The first match is clicked; get throws IndexOutOfBoundsException if no view carries the
        // word.
        found.get(0).performClick();
        // Runs whatever the click posted before the caller asserts.
        idle(0);
    }

    static void assertBannerContainer(FrameLayout banner) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // The banner container is expected at 600 by 400 pixels, at the top centre.
        assertEquals(600, lp.width);
        assertEquals(400, lp.height);
        assertEquals(Gravity.TOP | Gravity.CENTER, lp.gravity);
    }

    /** Lets the splash count down, closes the interstitial and waits for the banner. */
    private static FrameLayout toBanner() {
        AppEntry app = launch();
        idle(2);
        // Two seconds let the splash load and show, and three more cover its 3000 ms countdown.
        idle(3);
        // When the countdown ends, the splash view has been removed.
        assertEquals(0, container(app, 0).getChildCount());
        idle(10);
        // After ten more seconds the interstitial dialog is up; cancelling it dismisses the ad and
        // leads on to the banner.
        ShadowDialog.getLatestDialog().cancel();
        // the dialog closes on the next frame
        idle(6);
        FrameLayout banner = container(app, 1);
        assertEquals(1, banner.getChildCount());
        return banner;
    }

    @Test
    public void splashSkippedThenInterstitialThenBanner() {
        AppEntry app = launch();
        idle(2);
        FrameLayout splashContainer = container(app, 0);
        View splash = splashContainer.getChildAt(0);
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        // The splash is sized to the full display in pixels.
        assertEquals(dm.widthPixels, splash.getLayoutParams().width);
        assertEquals(dm.heightPixels, splash.getLayoutParams().height);
        assertEquals("开屏广告展示", ShadowToast.getTextOfLatestToast());

        tap(splash, "Skip");
        // Skip empties the splash container at once.
        assertEquals(0, splashContainer.getChildCount());
        // The dialog is absent after nine seconds and present after ten, so the interstitial comes
        // more than nine and at most ten seconds after the skip.
        idle(9);
        assertNull(ShadowDialog.getLatestDialog());
        idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> found = new ArrayList<>();
        // The dialog is identified by the interstitial code id that its view shows.
        dialog.getWindow().getDecorView().findViewsWithText(found, MxAdManager.getInteractionId(), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        dialog.cancel();
        // the dialog closes on the next frame
        idle(6);
        FrameLayout banner = container(app, 1);
        assertBannerContainer(banner);
        found.clear();
        // The banner view shows the banner code id.
        banner.findViewsWithText(found, MxAdManager.getBannerId(), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void splashClickedThenSkippedAsksForOneInterstitial() {
        AppEntry app = launch();
        idle(2);
        View splash = container(app, 0).getChildAt(0);
        splash.performClick();
        // the SDK may still report a skip or the countdown's end after a click
        tap(splash, "Skip");
        idle(10);
        // A click followed by a skip must lead to only one interstitial request, so exactly one
        // dialog has been shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void splashTimeoutStillLeadsToTheInterstitial() {
        // get() without setup() never calls onCreate, so the test starts the splash itself with a
        // loader that never answers.
        AppEntry app = Robolectric.buildActivity(AppEntry.class).get();
        SlowAdNative slow = new SlowAdNative(app, TTAdManagerHolder.getInstance(app));
        SplashAd.initAd(app, app, slow);
        idle(2);
        // SlowAdNative only keeps the listener, so the test fires the timeout by hand.
        slow.splashListener.onTimeout();
        idle(10);
        // Ten seconds after the timeout the interstitial is still shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bannerClickEmptiesIt() {
        FrameLayout banner = toBanner();
        banner.getChildAt(0).performClick();
        // A click on the banner view removes it from its container.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void dislikeCancelKeepsTheBannerAndAReasonEmptiesIt() {
        FrameLayout banner = toBanner();
        tap(banner, "×");
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        idle(0);
        // Cancelling the list of reasons leaves the banner in place.
        assertEquals(1, banner.getChildCount());

        tap(banner, "×");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle(0);
        // Choosing the first reason removes the banner.
        assertEquals(0, banner.getChildCount());
    }
}
