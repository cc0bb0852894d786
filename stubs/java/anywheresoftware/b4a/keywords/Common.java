// Stand-in for the B4A runtime: Common, written from the app's callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/** The keywords the generated code calls statically. */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /** The device density; BALayout.setDeviceScale sets it. */
    public static float Density = 1f;
    /** Its methods are static; the field only names them (Common.File.Exists...). */
    public static anywheresoftware.b4a.objects.streams.File File = null;

    private static final Random random = new Random();

    public static final class KeyCodes extends anywheresoftware.b4a.keywords.constants.KeyCodes {
    }

    public static final class Colors {
        public static final int Black = 0xFF000000;
        public static final int White = 0xFFFFFFFF;
        public static final int Green = 0xFF00FF00;
        public static final int Red = 0xFFFF0000;
        public static final int Blue = 0xFF0000FF;
        public static final int Yellow = 0xFFFFFF00;
        public static final int Transparent = 0;

        public static int ARGB(int alpha, int r, int g, int b) {
            return android.graphics.Color.argb(alpha, r, g, b);
        }

        public static int RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }
    }

    public static final class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
        public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
        public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
        public static final int FILL = android.view.Gravity.FILL;
        public static final int LEFT = android.view.Gravity.LEFT;
        public static final int RIGHT = android.view.Gravity.RIGHT;
    }

    public static final class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static final class DateTime {
        public static long getNow() {
            return System.currentTimeMillis();
        }

        /** 1 = Sunday ... 7 = Saturday. */
        public static int GetDayOfWeek(long ticks) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ticks);
            return c.get(Calendar.DAY_OF_WEEK);
        }

        /** Offset of the default time zone from UTC now, in hours. */
        public static double getTimeZoneOffset() {
            return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0;
        }
    }

    public static final class Application {
        public static String getLabelName() {
            Context c = BA.applicationContext;
            return String.valueOf(c.getPackageManager().getApplicationLabel(c.getApplicationInfo()));
        }

        public static String getPackageName() {
            return BA.applicationContext.getPackageName();
        }

        @SuppressWarnings("deprecation")
        public static int getVersionCode() {
            try {
                Context c = BA.applicationContext;
                return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static final class Typeface {
        public static android.graphics.Typeface LoadFromAssets(String fileName) {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
        }

        /** The icon font is not bundled: the default typeface stands for it. */
        public static android.graphics.Typeface getMATERIALICONS() {
            // The default typeface is returned in this stub, unlike B4A, where this gives the
            // Material Icons font, so icon code points drawn with it show as icons there.
            return android.graphics.Typeface.DEFAULT;
        }
    }

    /**
     * This stub ignores logId and color, while B4A uses the color to tint the line in the IDE log.
     */
    public static void LogImpl(String logId, String message, int color) {
        BA.LogInfo(message);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    private static float density() {
        if (BA.applicationContext != null)
            return BA.applicationContext.getResources().getDisplayMetrics().density;
        return Density;
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * density());
    }

    /** A percentage of the activity's width. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * activitySize(ba, true));
    }

    /** A percentage of the activity's height. */
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * activitySize(ba, false));
    }

    private static int activitySize(BA ba, boolean width) {
        View root = null;
        if (ba.vg != null) {
            root = ba.vg;
        } else {
            Activity a = ba.findActivity();
            if (a != null) {
                View content = a.findViewById(android.R.id.content);
                if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0)
                    root = ((ViewGroup) content).getChildAt(0);
            }
        }
        int size = root == null ? 0 : (width ? root.getWidth() : root.getHeight());
        if (size > 0)
            return size;
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
            boolean keepAspectRatio) throws Exception {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeResize(dir, fileName, width, height, keepAspectRatio);
        return b;
    }

    /** The sender of the event being handled. */
    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    /** Finishes the app's activities and stops its services; the process (the host JVM) stays. */
    public static void ExitApplication() {
        // This stub keeps the process running, unlike B4A, whose ExitApplication ends the process.
        BA.exitApplication();
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Pending messages are left to the looper. */
    public static void DoEvents() {
    }

    /** A random number from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    /**
     * The format argument is ignored in this stub, unlike B4A, where a smart string formatter such
     * as a number format shapes how the value is written.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] array) {
        return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),
                new ArrayList<Object>(Arrays.asList(array)));
    }

    /** Resumes the sub after ms milliseconds, on the main thread. */
    public static void Sleep(final BA ba, final BA.ResumableSub sub, int ms) {
        BA.handler.postDelayed(() -> {
            try {
                sub.resume(ba, null);
            } catch (Exception e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        }, ms);
    }

    /** Starts an activity: a module class, a module name, or an intent. */
    public static void StartActivity(BA ba, Object activity) {
        Context ctx = ba.findActivity();
        if (ctx == null || ((Activity) ctx).isFinishing())
            ctx = ba.context != null ? ba.context : BA.applicationContext;
        Intent intent = toIntent(ctx, activity);
        if (!(ctx instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    /** Starts a service module, or sends a receiver module an explicit broadcast. */
    public static void StartService(BA ba, Object service) {
        Context ctx = ba.context != null ? ba.context : BA.applicationContext;
        Intent intent = toIntent(ctx, service);
        Class<?> cls = null;
        if (intent.getComponent() != null) {
            try {
                cls = Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        if (cls != null && BroadcastReceiver.class.isAssignableFrom(cls))
            ctx.sendBroadcast(intent);
        else
            ctx.startService(intent);
    }

    private static Intent toIntent(Context ctx, Object target) {
        if (target instanceof IntentWrapper)
            return ((IntentWrapper) target).getObject();
        if (target instanceof Intent)
            return (Intent) target;
        if (target instanceof Class)
            return new Intent(ctx, (Class<?>) target);
        if (target instanceof String)
            return new Intent().setClassName(ctx, BA.packageName + "." + ((String) target).toLowerCase(BA.cul));
        throw new RuntimeException("Cannot start: " + target);
    }

    /** Calls a sub of another module at once, even while that module is paused. */
    public static Object CallSubNew(BA ba, Object module, String sub) {
        return callSub(module, sub);
    }

    public static Object CallSubNew2(BA ba, Object module, String sub, Object argument) {
        return callSub(module, sub, argument);
    }

    private static Object callSub(Object module, String sub, Object... args) {
        BA target = targetBA(module);
        if (target == null) {
            BA.LogInfo("CallSub: module not started: " + module);
            return null;
        }
        // The sub is raised even when the target is a paused activity, unlike B4A, whose CallSub
        // does not call subs of paused activity modules.
        return target.raiseEvent2(null, true, sub, false, args);
    }

    private static BA targetBA(Object module) {
        if (module instanceof B4AClass.ImplB4AClass)
            return ((B4AClass.ImplB4AClass) module).ba;
        try {
            Class<?> cls = module instanceof Class ? (Class<?>) module
                    : Class.forName(BA.packageName + "." + String.valueOf(module).toLowerCase(BA.cul));
            return (BA) cls.getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
