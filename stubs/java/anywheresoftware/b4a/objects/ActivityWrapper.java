// Stand-in for the B4A runtime: ActivityWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The activity's root layout (the BALayout its BA was built with). */
@SuppressWarnings("deprecation")
public class ActivityWrapper extends ViewWrapper<ViewGroup> {
    private BA ba;

    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
        innerInitialize(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    /**
     * Inflates res/layout/name.xml (an AbsoluteLayout in px) into this activity, binds each view with an
     * id to the module field _id (lower case) and its click/longclick subs, then runs the designer script.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        Context ctx = ba.activity != null ? ba.activity : ba.context;
        Resources res = ctx.getResources();
        // Layouts come from Android layout resources in this stub, while B4A loads the designer's
        // layout files from the assets and scales their views to the device.
        int id = res.getIdentifier(name.toLowerCase(BA.cul), "layout", BA.packageName);
        if (id == 0)
            throw new RuntimeException("Layout not found: " + name);
        ViewGroup inflated = (ViewGroup) LayoutInflater.from(ctx).inflate(id, null);
        ViewGroup parent = getObject();
        ArrayList<View> children = new ArrayList<>();
        for (int i = 0; i < inflated.getChildCount(); i++)
            children.add(inflated.getChildAt(i));
        inflated.removeAllViews();
        for (View child : children)
            parent.addView(child);

        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        Class<?> module = Class.forName(ba.className);
        for (View child : children)
            bind(child, ba, module, res, views);

        Class<?> script;
        try {
            script = Class.forName(BA.packageName + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            return;
        }
        DisplayMetrics dm = res.getDisplayMetrics();
        int width = getWidth() > 0 ? getWidth() : dm.widthPixels;
        int height = getHeight() > 0 ? getHeight() : dm.heightPixels;
        Method general = script.getMethod("LS_general", BA.class, View.class,
                anywheresoftware.b4a.keywords.LayoutValues.class, Map.class, Map.class, int.class, int.class,
                float.class);
        try {
            general.invoke(null, ba, parent, Common.GetDeviceLayoutValues(ba), new HashMap<Object, Object>(), views,
                    width, height, dm.density);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bind(View view, BA ba, Class<?> module, Resources res,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
        if (view instanceof ScrollView)
            ScrollViewWrapper.innerPanel((ScrollView) view);
        if (view.getId() != View.NO_ID) {
            String name = null;
            try {
                name = res.getResourceEntryName(view.getId()).toLowerCase(BA.cul);
            } catch (Resources.NotFoundException e) {
                // an id made at run time: no name to bind
            }
            if (name != null) {
                Object wrapper = null;
                Field f = findField(module, "_" + name);
                if (f != null && AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
                    Object target = Modifier.isStatic(f.getModifiers()) ? null : ba.activity;
                    wrapper = f.get(target);
                    if (wrapper == null) {
                        wrapper = f.getType().getDeclaredConstructor().newInstance();
                        f.set(target, wrapper);
                    }
                    ((AbsObjectWrapper) wrapper).setObject(view);
                }
                ViewWrapper<?> vw;
                if (wrapper instanceof ViewWrapper) {
                    vw = (ViewWrapper<?>) wrapper;
                } else {
                    ConcreteViewWrapper c = new ConcreteViewWrapper();
                    c.setObject(view);
                    vw = c;
                }
                views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(vw));
                setEvents(ba, view, name);
                if (view instanceof Toolbar && ba.activity instanceof AppCompatActivity)
                    ((AppCompatActivity) ba.activity).setSupportActionBar((Toolbar) view);
            }
        }
        // a toolbar's children are its own (title, menu), not layout views
        if (view instanceof ViewGroup && !(view instanceof Toolbar)) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++)
                bind(g.getChildAt(i), ba, module, res, views);
        }
    }

    private static Field findField(Class<?> module, String name) {
        try {
            Field f = module.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /**
     * The menu item is added to the B4AActivity at once here, with no bitmap and not shown as an
     * action.
     */
    public void AddMenuItem(CharSequence title, String eventName) {
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public void Finish() {
        ba.activity.finish();
    }

    public IntentWrapper GetStartingIntent() {
        IntentWrapper w = new IntentWrapper();
        w.setObject(ba.activity.getIntent());
        return w;
    }
}
