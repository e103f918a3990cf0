/*
 * Checks that the static MxAdManager.sdk_t selects which set of name, app id and ad ids the
 * getters return, and which direction value they report.
 */
package com.mx.torvavan.testsdk.mx;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class MxAdManagerTest {

    @After
    public void restoreChannel() {
        // sdk_t is static and lives for the whole JVM, so each test sets it back to channel 3,
        // whose fields AdErrorTest edits.
        MxAdManager.sdk_t = 3;
    }

    private static void assertChannel(int sdkT, String name, String appId, String bannerId,
                                      String splashId, String interactionId, int direction) {
        MxAdManager.sdk_t = sdkT;
        assertEquals(name, MxAdManager.getName());
        assertEquals(appId, MxAdManager.getAppId());
        assertEquals(bannerId, MxAdManager.getBannerId());
        assertEquals(splashId, MxAdManager.getSplashId());
        assertEquals(interactionId, MxAdManager.getInteractionId());
        assertEquals(direction, MxAdManager.getDirection());
    }

    @Test
    public void channelPicksItsSetAndOrientation() {
        // Channels 1 and 3 report direction 1, and channel 2 reports 2.
        assertChannel(1, MxAdManager.name_d, MxAdManager.appId_d, MxAdManager.idB_d,
                MxAdManager.idS_d, MxAdManager.idI_d, 1);
        assertChannel(3, MxAdManager.name_3, MxAdManager.appId_3, MxAdManager.idB_3,
                MxAdManager.idS_3, MxAdManager.idI_3, 1);
        assertChannel(2, MxAdManager.name_w, MxAdManager.appId_w, MxAdManager.idB_w,
                MxAdManager.idS_w, MxAdManager.idI_w, 2);
    }
}
