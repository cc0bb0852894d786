package selbevex.kasa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Collection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays Android's part for the start command and the tests: starts activities, creates the services
 * the app starts (Robolectric only records them) and runs the main looper with its delayed tasks.
 */
public final class Host {
    /**
     * One instance per service class, reused for every later start as Android does.
     */
    private final Map<Class<?>, Service> services = new HashMap<>();
    /**
     * Controllers are kept in start order, so index 0 is main.
     */
    public final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    /**
     * Each Host is a new process: the modules' and stand-ins' static state from an earlier test
     * in this JVM is put back as a fresh process has it.
     */
    public Host() {
        Class<?>[] fresh = {main.class, doa.class, zekrshomar.class, activ.class, liveharem.class, starter.class,
                firebasemessaging.class, anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class,
                anywheresoftware.b4a.phone.Phone.PhoneWakeState.class,
                anywheresoftware.b4a.admobwrapper.AdViewWrapper.class,
                anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper.class,
                anywheresoftware.b4a.admobwrapper.AdViewWrapper.AppOpenAdWrapper.class,
                com.adivery.b4a.Adivery.class, com.adivery.b4a.AdiveryBannerAd.class,
                anywheresoftware.b4a.BA.class,
                anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper.class};
        try {
            for (Class<?> c : fresh)
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()))
                        continue;
                    f.setAccessible(true);
                    Object v = f.get(null);
                    // Collections are checked before the final test, so even final lists are
                    // emptied. BA's other static fields are left as they are.
                    if (v instanceof Collection)
                        ((Collection<?>) v).clear();
                    else if (Modifier.isFinal(f.getModifiers()) || c == anywheresoftware.b4a.BA.class)
                        continue;
                    else if (f.getType() == boolean.class)
                        f.setBoolean(null, f.getName().equals("isFirst") || f.getName().equals("firstTime"));
                    else if (f.getType() == int.class)
                        f.setInt(null, 0);
                    else if (f.getType() == float.class)
                        f.setFloat(null, 0);
                    else if (f.getType() == String.class)
                        f.set(null, "");
                    else if (!f.getType().isPrimitive())
                        f.set(null, null);
                }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the launcher activity as Android does and lets the start settle. */
    public main startMain() {
        return start(main.class, new Intent(RuntimeEnvironment.getApplication(), main.class));
    }

    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start, resume and visible.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        activities.add(c);
        settle();
        return c.get();
    }

    /** Creates each service the app started, then runs the looper until nothing is due. */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        // At most 50 rounds, so a service that keeps starting services cannot loop forever.
        for (int round = 0; round < 50; round++) {
            // Takes one recorded start per round. The loop ends after a round's idle that finds no
            // start queued.
            Intent started = shadowOf(app).getNextStartedService();
            shadowOf(Looper.getMainLooper()).idle();
            if (started == null)
                return;
            startService(started);
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Service s = services.get(cls);
            if (s == null) {
                s = Robolectric.buildService(cls, intent).create().get();
                services.put(cls, s);
            }
            // An existing instance gets only onStartCommand, never a second onCreate.
            s.onStartCommand(intent, 0, services.size());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the looper's tasks that fall due within the given time. */
    public void advance(long millis) {
        // Moves the looper's clock forward, then starts any services those tasks asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** Starts the activity the app asked for last, as Android would. */
    public Activity follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent without a component, such as an ACTION_VIEW link, is not one of the app's
        // activities.
        if (next == null || next.getComponent() == null)
            throw new AssertionError("no activity of the app was started");
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Presses Back on the activity and runs what it posts. */
    public void back(Activity a) {
        a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Finds a view of the app by its id's entry name. */
    public static <T extends View> T view(Activity a, String name) {
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        return a.getWindow().getDecorView().findViewById(id);
    }

    /** One line per view with an id of the app: name, text and visibility; then the menu items. */
    public static String describe(Activity a) {
        StringBuilder sb = new StringBuilder();
        describe(a.getWindow().getDecorView(), sb);
        // The toolbar's menu items are not views with ids, so they are listed separately.
        Toolbar t = find(a.getWindow().getDecorView(), Toolbar.class);
        if (t != null)
            for (int i = 0; i < t.getMenu().size(); i++)
                sb.append("menu: ").append(t.getMenu().getItem(i).getTitle()).append('\n');
        return sb.toString();
    }

    private static void describe(View v, StringBuilder sb) {
        // The top byte 0x7f is the app's own resource package. Framework ids are skipped, but
        // their children are still visited.
        if (v.getId() != View.NO_ID && v.getId() >>> 24 == 0x7f) {
            sb.append(v.getResources().getResourceEntryName(v.getId()))
                    .append(v.getVisibility() == View.VISIBLE ? " visible" : " hidden");
            if (v instanceof TextView)
                sb.append(" text=\"").append(((TextView) v).getText()).append('"');
            sb.append('\n');
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                describe(((ViewGroup) v).getChildAt(i), sb);
    }

    public static <T> T find(View v, Class<T> cls) {
        if (cls.isInstance(v))
            return cls.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), cls);
                if (f != null)
                    return f;
            }
        return null;
    }
}
