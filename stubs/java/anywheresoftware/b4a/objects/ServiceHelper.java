// Stand-in for the B4A runtime: ServiceHelper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/** Helper of a service module. */
public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    /**
     * Runs the starter service's service_create and service_start before the first activity's
     * activity_create: activities hand over their layout wait until the starter has started.
     */
    public static class StarterHelper {
        private static boolean started;
        private static boolean startPending;
        private static final ArrayList<Runnable> waitingActivities = new ArrayList<>();

        /**
         * True when the starter has already started (the activity then posts its wait itself); otherwise
         * starts it, keeps the wait for after service_start and returns false.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean unused) {
            if (started)
                return true;
            Class<?> starter;
            try {
                starter = Class.forName(BA.packageName + ".starter");
            } catch (ClassNotFoundException e) {
                return true;
            }
            waitingActivities.add(waitForLayout);
            if (!startPending) {
                startPending = true;
                activity.startService(new Intent(activity, starter));
            }
            return false;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground,
                Class<?> unused) {
            startPending = true;
            context.startService(intent);
        }

        /** Called when the starter is created: false when nothing asked for it to start. */
        public static boolean runWaitForLayouts() {
            return startPending;
        }

        /** Runs the start (service_start), then releases the activities waiting for it. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            handleStart.run();
            started = true;
            startPending = false;
            for (Runnable r : waitingActivities)
                BA.handler.post(r);
            waitingActivities.clear();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            BA.handler.post(r);
        }

        /** Nothing is held once addWaitForLayout has posted its runnable. */
        public static void removeWaitForLayout() {
        }

        /** The starting intent, or the one a receiver forwarded in the extra "b4a_internal_intent". */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper w = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                w.setObject((Intent) intent.getParcelableExtra("b4a_internal_intent"));
            else
                w.setObject(intent);
            return w;
        }
    }
}
