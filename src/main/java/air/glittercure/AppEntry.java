/*
 * Activity whose creation hands itself to MxAdManager.init; the tests show a splash, an
 * interstitial and then a banner following.
 */
package air.glittercure;

import android.app.Activity;
import android.os.Bundle;

import com.mx.torvavan.testsdk.mx.MxAdManager;

/**
 * 启动页: starts the ad chain.
 */
public class AppEntry extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MxAdManager.init(this);
    }
}
