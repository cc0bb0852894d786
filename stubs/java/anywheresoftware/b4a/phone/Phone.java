// Stand-in for the B4A runtime: Phone, PhoneWakeState and PhoneIntents, written from the app's callers.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import anywheresoftware.b4a.BA;

public class Phone {

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** Keeps the screen on with one wake lock for the whole process. */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock wakeLock;

        /** brightScreen keeps it bright, otherwise it may dim. */
        @SuppressWarnings("deprecation")
        public void KeepAlive(BA ba, boolean brightScreen) {
            ReleaseKeepAlive();
            PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
            int level = brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK;
            wakeLock = pm.newWakeLock(level | PowerManager.ON_AFTER_RELEASE, "app:KeepAlive");
            wakeLock.acquire();
        }

        public void ReleaseKeepAlive() {
            if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
            wakeLock = null;
        }
    }

    public static class PhoneIntents {

        /** An intent that opens the address in a browser. */
        public static Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }
}
