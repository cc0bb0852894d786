// Stand-in for the Adivery ad SDK wrapper's banner: ads are not rebuilt; a blank view whose load
// answers "no fill" later on the main thread (written from the app's callers; not the original library).
package com.adivery.b4a;

import android.content.Context;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.Locale;

/** Initialize2 loads at once: later event_ad_error("No fill"), or event_ad_loaded with {@link #fill}. */
public class AdiveryBannerAd extends ViewWrapper<View> {
    /** When true, banners load (event_ad_loaded). Default false: "No fill". Tests only. */
    public static boolean fill = false;
    public static final Object SMART_BANNER = "SMART_BANNER";
    public static final Object LARGE_BANNER = "LARGE_BANNER";
    public static final Object MEDIUM_RECTANGLE = "MEDIUM_RECTANGLE";

    /**
     * The size is ignored here; the real banner sizes its ad by it.
     */
    public void Initialize2(BA ba, String event, String placementId, Object size) {
        Context activity = ba.findActivity();
        setObject(new View(activity != null ? activity : BA.applicationContext));
        String prefix = event.toLowerCase(Locale.ROOT);
        Object sender = this;
        if (fill) BA.handler.post(() -> ba.raiseEvent(sender, prefix + "_ad_loaded"));
        else BA.handler.post(() -> ba.raiseEvent(sender, prefix + "_ad_error", Adivery.NO_FILL));
    }
}
