// Stand-in for the Adivery ad SDK wrapper: ads are not rebuilt; prepares answer "no fill" later on
// the main thread through the fixed-name events (written from the app's callers; not the original library).
package com.adivery.b4a;

import anywheresoftware.b4a.BA;
import java.util.HashSet;
import java.util.Set;

/**
 * Events (fixed names, raised on the BA passed to each call, if it has the sub):
 * on_error(placement, "No fill"); with {@link #fill}: on_interstitial_ad_loaded(placement) /
 * on_app_open_ad_loaded(placement); Show / ShowAppOpen of a loaded placement raise
 * on_interstitial_ad_shown then _closed / on_app_open_ad_shown then _closed.
 */
public class Adivery {
    /** When true, prepares succeed so the show paths run. Default false: "No fill". Tests only. */
    public static boolean fill = false;
    /** How many interstitial / app-open ads Show / ShowAppOpen "showed". */
    public static int interstitialShows = 0;
    public static int appOpenShows = 0;
    public static final String NO_FILL = "No fill";

    private final Set<String> loaded = new HashSet<>();

    /**
     * Does nothing here and appId is unused, whereas the real wrapper starts the Adivery SDK.
     */
    public void Initialize(BA ba, String appId) {
    }

    public void SetLoggingEnabled(BA ba, boolean enabled) {
    }

    public void PrepareInterstitialAd(BA ba, String placement) {
        prepare(ba, placement, "on_interstitial_ad_loaded");
    }

    public void PrepareAppOpenAd(BA ba, String placement) {
        prepare(ba, placement, "on_app_open_ad_loaded");
    }

    public boolean IsLoaded(BA ba, String placement) {
        return loaded.contains(placement);
    }

    public void Show(BA ba, String placement) {
        if (!loaded.remove(placement)) return;
        interstitialShows++;
        later(ba, "on_interstitial_ad_shown", placement);
        later(ba, "on_interstitial_ad_closed", placement);
    }

    public void ShowAppOpen(BA ba, String placement) {
        if (!loaded.remove(placement)) return;
        appOpenShows++;
        later(ba, "on_app_open_ad_shown", placement);
        later(ba, "on_app_open_ad_closed", placement);
    }

    private void prepare(BA ba, String placement, String loadedEvent) {
        loaded.remove(placement);
        if (fill) {
            BA.handler.post(() -> {
                loaded.add(placement);
                raise(ba, loadedEvent, placement);
            });
        } else {
            later(ba, "on_error", placement, NO_FILL);
        }
    }

    private void later(BA ba, String event, Object... args) {
        BA.handler.post(() -> raise(ba, event, args));
    }

    private void raise(BA ba, String event, Object... args) {
        if (ba.subExists(event)) ba.raiseEvent(this, event, args);
    }
}
