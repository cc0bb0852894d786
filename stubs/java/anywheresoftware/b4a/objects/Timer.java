// Stand-in for the B4A runtime: Timer, written from the app's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** While enabled, raises eventName_tick on its BA every interval milliseconds (main thread). */
public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private Runnable tick;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName + "_tick";
        this.interval = interval;
    }

    public void setEnabled(boolean enabled) {
        if (enabled == getEnabled()) return;
        if (!enabled) {
            BA.handler.removeCallbacks(tick);
            tick = null;
            return;
        }
        tick = new Runnable() {
            public void run() {
                if (tick != this) return;
                BA.handler.postDelayed(this, interval);
                ba.raiseEvent(Timer.this, eventName);
            }
        };
        BA.handler.postDelayed(tick, interval);
    }

    public boolean getEnabled() {
        return tick != null;
    }
}
