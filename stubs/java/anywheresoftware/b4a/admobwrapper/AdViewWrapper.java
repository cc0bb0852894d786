// Stand-in for the AdMob library wrapper: ads are not rebuilt; a blank view, and loads answer
// "no fill" later on the main thread (written from the app's callers; not the original library).
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.Locale;

/**
 * Banner: Initialize2 then LoadAd raises event_FailedToReceiveAd("No fill"), or event_ReceiveAd when
 * {@link #fill} is true. {@link #fill} also drives the nested interstitial and app-open stand-ins.
 * Only a test's own code should set it.
 */
public class AdViewWrapper extends ViewWrapper<View> {
    /** When true, loads succeed (ReceiveAd) so the show paths run. Default false: "No fill". */
    public static boolean fill = false;
    public static final String NO_FILL = "No fill";
    public static final Object SIZE_IAB_MRECT = "IAB_MRECT";

    private BA ba;
    private String event;

    public void Initialize2(BA ba, String event, String adUnitId, Object size) {
        this.ba = ba;
        this.event = event.toLowerCase(Locale.ROOT);
        setObject(new View(context(ba)));
    }

    public void LoadAd() {
        if (fill) later(ba, this, event + "_receivead");
        else later(ba, this, event + "_failedtoreceivead", NO_FILL);
    }

    static Context context(BA ba) {
        Context activity = ba.findActivity();
        return activity != null ? activity : BA.applicationContext;
    }

    // Raised after the caller returns, as a network answer would arrive.
    static void later(BA ba, Object sender, String event, Object... args) {
        BA.handler.post(() -> ba.raiseEvent(sender, event, args));
    }

    /**
     * Full-screen ad: LoadAd answers event_ReceiveAd (with fill) or event_FailedToReceiveAd("No fill");
     * Show with a loaded ad counts the show and raises event_AdOpened then event_AdClosed.
     */
    public abstract static class FullScreenAd {
        private BA ba;
        private String event;
        private boolean loaded;

        public void Initialize(BA ba, String event, String adUnitId) {
            this.ba = ba;
            this.event = event.toLowerCase(Locale.ROOT);
            loaded = false;
        }

        public void LoadAd(BA ba) {
            loaded = false;
            if (fill) {
                BA.handler.post(() -> {
                    loaded = true;
                    this.ba.raiseEvent(this, event + "_receivead");
                });
            } else {
                later(this.ba, this, event + "_failedtoreceivead", NO_FILL);
            }
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        public boolean IsLoaded() {
            return loaded;
        }

        public void Show(BA ba) {
            if (!loaded) return;
            loaded = false;
            countShow();
            later(this.ba, this, event + "_adopened");
            later(this.ba, this, event + "_adclosed");
        }

        abstract void countShow();
    }

    public static class InterstitialAdWrapper extends FullScreenAd {
        /** How many times Show found a loaded interstitial and "showed" it. */
        public static int shows = 0;

        @Override
        void countShow() {
            shows++;
        }
    }

    public static class AppOpenAdWrapper extends FullScreenAd {
        /** How many times Show found a loaded app-open ad and "showed" it. */
        public static int shows = 0;

        @Override
        void countShow() {
            shows++;
        }
    }

    /** SDK start-up: nothing to do. */
    public static class MobileAdsWrapper {
        public void Initialize(BA ba) {
        }
    }
}
