// Stand-in for the B4A runtime: JavaObject, written from the app's callers.
package anywheresoftware.b4j.object;

import android.app.Activity;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

/**
 * Calls methods and reads fields by name through java.lang.reflect. After InitializeStatic the
 * object is a Class and calls go to its static members.
 */
public class JavaObject extends AbsObjectWrapper<Object> {

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    /** The current activity of the BA, else its context. */
    public JavaObject InitializeContext(BA ba) {
        Activity activity = ba.findActivity();
        setObject(activity != null ? activity : ba.context);
        return this;
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors()) {
            if (accepts(c.getParameterTypes(), a)) {
                setObject(invoke(() -> c.newInstance(a)));
                return;
            }
        }
        throw new NoSuchMethodException(className + " constructor with " + a.length + " arguments");
    }

    /** Calls the method that takes these arguments and returns its result (null for void). */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        Object[] a = args == null ? new Object[0] : args;
        Method m = null;
        if (target instanceof Class) m = findMethod((Class<?>) target, name, a, true);
        if (m == null) m = findMethod(target.getClass(), name, a, false);
        if (m == null) throw new NoSuchMethodException(name + " with " + a.length + " arguments");
        Method method = m;
        return invoke(() -> method.invoke(Modifier.isStatic(method.getModifiers()) ? null : target, a));
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        return wrap(RunMethod(name, args));
    }

    /** A public field: static when the object is a Class, else of the object. */
    public Object GetField(String name) throws Exception {
        Object target = getObject();
        if (target instanceof Class) {
            Field f = ((Class<?>) target).getField(name);
            if (Modifier.isStatic(f.getModifiers())) return f.get(null);
        }
        return target.getClass().getField(name).get(target);
    }

    public JavaObject GetFieldJO(String name) throws Exception {
        return wrap(GetField(name));
    }

    private static JavaObject wrap(Object o) {
        JavaObject jo = new JavaObject();
        jo.setObject(o);
        return jo;
    }

    /**
     * The method of that name whose parameters accept args, searched in the class, its
     * superclasses and interfaces. A public method of a public class is preferred, so that
     * overrides in hidden classes are called through their public declaration; otherwise a
     * non-public one is made accessible.
     */
    private static Method findMethod(Class<?> cls, String name, Object[] args, boolean staticOnly) {
        Method fallback = null;
        for (Class<?> k : hierarchy(cls)) {
            for (Method m : k.getDeclaredMethods()) {
                if (!m.getName().equals(name) || !accepts(m.getParameterTypes(), args)) continue;
                if (staticOnly && !Modifier.isStatic(m.getModifiers())) continue;
                if (Modifier.isPublic(m.getModifiers()) && Modifier.isPublic(k.getModifiers())
                        && k.getModule().isExported(k.getPackageName())) {
                    return m;
                }
                if (fallback == null) fallback = m;
            }
        }
        if (fallback != null) {
            try {
                fallback.setAccessible(true);
            } catch (RuntimeException ignored) {
                // left as is: invoke reports the access error
            }
        }
        return fallback;
    }

    private static java.util.List<Class<?>> hierarchy(Class<?> cls) {
        java.util.List<Class<?>> result = new ArrayList<>();
        Deque<Class<?>> queue = new ArrayDeque<>();
        queue.add(cls);
        while (!queue.isEmpty()) {
            Class<?> k = queue.poll();
            if (result.contains(k)) continue;
            result.add(k);
            if (k.getSuperclass() != null) queue.add(k.getSuperclass());
            for (Class<?> i : k.getInterfaces()) queue.add(i);
        }
        return result;
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null ? types[i].isPrimitive() : !boxed(types[i]).isInstance(args[i])) return false;
        }
        return true;
    }

    private static Class<?> boxed(Class<?> t) {
        if (!t.isPrimitive()) return t;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == float.class) return Float.class;
        if (t == double.class) return Double.class;
        if (t == boolean.class) return Boolean.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        if (t == char.class) return Character.class;
        return Void.class;
    }

    private interface Call {
        Object run() throws Exception;
    }

    /** Runs the call, throwing the invoked code's own exception rather than the wrapper. */
    private static Object invoke(Call call) throws Exception {
        try {
            return call.run();
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) throw (Exception) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw e;
        }
    }
}
