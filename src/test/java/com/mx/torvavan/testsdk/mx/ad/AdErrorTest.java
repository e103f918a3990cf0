/*
 * Empties the channel-3 splash, interstitial and banner ids and checks that each load fails with
 * code -1 and "no code id" while the sequence still moves on: there is no splash, there is no
 * dialog, and the banner container keeps its usual size but stays empty.
 */
package com.mx.torvavan.testsdk.mx.ad;

import static com.mx.torvavan.testsdk.mx.ad.AdChainTest.assertBannerContainer;
import static com.mx.torvavan.testsdk.mx.ad.AdChainTest.container;
import static com.mx.torvavan.testsdk.mx.ad.AdChainTest.idle;
import static com.mx.torvavan.testsdk.mx.ad.AdChainTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import air.glittercure.AppEntry;
import com.mx.torvavan.testsdk.mx.MxAdManager;

/**
 * Runs in a JVM of its own: the ad classes read their ids once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdErrorTest {

    @Test
    public void emptyIdsFailEachAdAndTheChainGoesOn() {
        // The ids are changed before launch so that the ad classes read them already emptied.
        MxAdManager.idS_3 = "";
        MxAdManager.idI_3 = "";
        MxAdManager.idB_3 = "";
        AppEntry app = launch();

        idle(2);
        assertEquals(0, container(app, 0).getChildCount());
        // The splash failure's toast shows only the message, while the interstitial's toast below
        // also carries the code.
        assertEquals("no code id", ShadowToast.getTextOfLatestToast());

        idle(10);
        // Ten seconds on, the interstitial request has failed, so no dialog was ever shown.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("code: -1  message: no code id", ShadowToast.getTextOfLatestToast());

        // Five more seconds reach the banner step, whose failed load leaves the container sized
        // but without a child.
        idle(5);
        FrameLayout banner = container(app, 1);
        assertBannerContainer(banner);
        assertEquals(0, banner.getChildCount());
    }
}
