/*
 * Robolectric tests for the launcher activity. One starts it, moves the main looper on two seconds
 * and checks that the splash sits inside a full-screen first content child and shows the splash
 * code id. The other captures System.out while GetVersionCode.main runs and expects the printed
 * version.
 */
package air.glittercure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.mx.torvavan.testsdk.mx.MxAdManager;

@RunWith(RobolectricTestRunner.class)
public class AppEntryTest {

    @Test
    public void startShowsTheSplashInAFullScreenContainer() {
        AppEntry app = Robolectric.buildActivity(AppEntry.class).setup().get();
        assertEquals("air.glittercure", app.getPackageName());
        // Robolectric's main looper is paused, so posted work, including the splash load's answer,
        // runs only as this clock is moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ViewGroup content = app.findViewById(android.R.id.content);
        FrameLayout container = (FrameLayout) content.getChildAt(0);
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, container.getLayoutParams().width);
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, container.getLayoutParams().height);
        ViewGroup splash = (ViewGroup) container.getChildAt(0);
        // The splash view's first child is the TextView that shows its code id.
        assertEquals(MxAdManager.getSplashId(), ((TextView) splash.getChildAt(0)).getText().toString());
    }

    @Test
    public void versionIsPrinted() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            GetVersionCode.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("1.0.0", printed.toString().trim());
    }
}
