package air.glittercure;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app (not a test: mvn test leaves it out; the README's start command runs it).
 * AppEntry is launched in Robolectric and the main looper's clock runs on through the whole ad
 * chain, the interstitial closed as a user would; the app's log goes to the console.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() {
        Robolectric.buildActivity(AppEntry.class).setup();
        // The clock is virtual: idleFor runs every delayed post at once, so the whole chain takes
        // little real time.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // splash, its countdown, then the interstitial
        looper.idleFor(Duration.ofSeconds(20));
        // The interstitial stays up until its dialog closes; cancelling it does what a user would,
        // and the banner follows.
        ShadowDialog.getLatestDialog().cancel();
        // the banner
        looper.idleFor(Duration.ofSeconds(10));
    }
}
