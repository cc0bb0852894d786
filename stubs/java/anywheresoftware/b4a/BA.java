// Stand-in for the B4A runtime: BA, written from the app's callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The context of one module: its Android context, its subs (methods named _x, found by the lower-case
 * name x) and the pause state that decides whether events reach them.
 */
public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Locale cul = Locale.US;
    /** The sender of the event being raised; Common.Sender reads it. */
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    /** Activities and services that built a BA, so that ExitApplication can close them. */
    private static final ArrayList<WeakReference<Object>> components = new ArrayList<>();

    public final Context context;
    /** The root layout the activity BA was built with (null for other BAs). */
    public final ViewGroup vg;
    public Activity activity;
    public Object service;
    public BA processBA;
    public SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public final String className;
    /** The class-module instance whose subs are called; null for static modules. */
    private final Object owner;

    /** Process BA (processBA == null) or activity BA (processBA given) of an activity or service module. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.vg = vg;
        this.className = className;
        this.owner = null;
        if (processBA != null) {
            this.processBA = processBA;
            this.htSubs = processBA.htSubs;
            this.sharedProcessBA = processBA.sharedProcessBA;
        } else {
            this.sharedProcessBA = new SharedProcessBA();
            setApplicationContext(context);
        }
        if (context instanceof Activity)
            activity = (Activity) context;
        if (context instanceof Activity || context instanceof Service)
            register(context);
    }

    /** Process BA of a broadcast receiver module. */
    public BA(Context context, BALayout vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
        this(context, vg, processBA, (String) null, className);
    }

    /** BA of a class-module instance: its subs are the owner's instance methods. */
    public BA(BA parent, Object owner, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.vg = null;
        this.activity = parent.activity;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.htSubs = htSubs;
        this.className = className;
        this.owner = owner;
    }

    private static void setApplicationContext(Context context) {
        if (context == null)
            return;
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        packageName = applicationContext.getPackageName();
    }

    private static synchronized void register(Object component) {
        for (WeakReference<Object> r : components)
            if (r.get() == component)
                return;
        components.add(new WeakReference<>(component));
    }

    /** Finishes every activity and stops every service that built a BA (Common.ExitApplication). */
    public static synchronized void exitApplication() {
        for (WeakReference<Object> r : components) {
            Object o = r.get();
            if (o instanceof Activity && !((Activity) o).isFinishing())
                ((Activity) o).finish();
            else if (o instanceof Service)
                ((Service) o).stopSelf();
        }
        components.clear();
    }

    public void loadHtSubs(Class<?> cls) {
        HashMap<String, Method> subs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && !m.isSynthetic()) {
                m.setAccessible(true);
                subs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
        htSubs = subs;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    private boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    /** No hooks are installed: nothing takes over the activity's callbacks. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public boolean subExists(String name) {
        return htSubs != null && htSubs.containsKey(name.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
            Object... params) {
        String name = event.toLowerCase(cul);
        Method m = htSubs == null ? null : htSubs.get(name);
        if (m == null) {
            if (throwErrorIfMissing)
                throw new RuntimeException("Sub " + name + " was not found (" + className + ").");
            return null;
        }
        if (!allowDuringPause && isActivityPaused()) {
            LogInfo("ignoring event: " + name + " (" + className + " is paused)");
            return null;
        }
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(owner, params);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException)
                throw (RuntimeException) cause;
            if (cause instanceof Error)
                throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new RuntimeException("Cannot call sub " + name + " of " + className + ": " + e, e);
        } finally {
            senderHolder.set(previous);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissing, params));
    }

    /** Nothing in the app starts an activity for a result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
        LogInfo("(exception caught) " + e);
    }

    /** The last exception stored with setLastException on this module (shared with its process BA). */
    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    /**
     * The activity behind this BA: its own, else its process BA's current activity BA, else null.
     */
    public Activity findActivity() {
        if (activity != null)
            return activity;
        BA a = sharedProcessBA == null || sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        if (a != null && a.activity != null)
            return a.activity;
        if (processBA != null && processBA != this)
            return processBA.findActivity();
        return null;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /**
     * Prints to standard output in this stub, unlike B4A, which writes these lines to the Android
     * log under the tag "B4A".
     */
    public static void LogInfo(String text) {
        System.out.println(text);
    }

    public static void Log(String text) {
        System.out.println(text);
    }

    public static void LogError(String text) {
        System.err.println(text);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return "true".equalsIgnoreCase(String.valueOf(o).trim());
    }

    public static String NumberToString(int n) {
        return Integer.toString(n);
    }

    public static String NumberToString(long n) {
        return Long.toString(n);
    }

    public static String NumberToString(float n) {
        if (n == Math.rint(n) && Math.abs(n) < 1e15)
            return Long.toString((long) n);
        return Float.toString(n);
    }

    public static String NumberToString(double n) {
        if (n == Math.rint(n) && Math.abs(n) < 1e15)
            return Long.toString((long) n);
        if (Double.isNaN(n) || Double.isInfinite(n))
            return Double.toString(n);
        return BigDecimal.valueOf(n).toPlainString();
    }

    /** Index of the first value equal to test (numbers compared by value), or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> enumClass, String name) {
        return Enum.valueOf(enumClass, name);
    }

    /** Implemented by class modules. */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String method, Object sender, Object[] args) throws Exception;
    }

    /** A sub that waits (Sleep): resume is called again later with the same state. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** State shared by a module's process BA, its activity BAs and the BAs of classes it created. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused;
        Exception lastException;

        public enum ModuleType {
            RECEIVER
        }
    }

    /** A list that can be walked by index (File.ListFiles). */
    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }
}
