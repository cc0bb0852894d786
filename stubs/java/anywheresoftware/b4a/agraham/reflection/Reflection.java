// Stand-in for the B4A runtime: Reflection, written from the app's callers.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Calls methods of Target by name. Arguments are given as strings with a type name such as
 * "java.lang.boolean", "java.lang.float" (a primitive) or "java.lang.String" (a class).
 */
public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String name) throws Exception {
        return call(name, new Class<?>[0], new Object[0]);
    }

    public Object RunMethod2(String name, String arg, String type) throws Exception {
        return call(name, new Class<?>[] {type(type)}, new Object[] {value(arg, type)});
    }

    public Object RunMethod3(String name, String arg1, String type1, String arg2, String type2) throws Exception {
        return call(name, new Class<?>[] {type(type1), type(type2)},
                new Object[] {value(arg1, type1), value(arg2, type2)});
    }

    private Object call(String name, Class<?>[] types, Object[] args) throws Exception {
        Method m = find(Target.getClass(), name, types);
        try {
            return m.invoke(Target, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Exception) throw (Exception) e.getCause();
            throw e;
        }
    }

    /** The public declaration in the nearest public superclass; else any declaration made accessible. */
    private static Method find(Class<?> cls, String name, Class<?>[] types) throws NoSuchMethodException {
        for (Class<?> k = cls; k != null; k = k.getSuperclass()) {
            if (!Modifier.isPublic(k.getModifiers()) || !k.getModule().isExported(k.getPackageName())) continue;
            try {
                return k.getMethod(name, types);
            } catch (NoSuchMethodException ignored) {
                // not public here; try the superclass
            }
        }
        for (Class<?> k = cls; k != null; k = k.getSuperclass()) {
            try {
                Method m = k.getDeclaredMethod(name, types);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException ignored) {
                // not declared here; try the superclass
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.boolean": return boolean.class;
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            case "java.lang.short": return short.class;
            case "java.lang.byte": return byte.class;
            case "java.lang.char": return char.class;
            default: return Class.forName(name);
        }
    }

    private static Object value(String arg, String type) {
        switch (type) {
            case "java.lang.boolean": return Boolean.parseBoolean(arg);
            case "java.lang.int": return Integer.parseInt(arg);
            case "java.lang.long": return Long.parseLong(arg);
            case "java.lang.float": return Float.parseFloat(arg);
            case "java.lang.double": return Double.parseDouble(arg);
            case "java.lang.short": return Short.parseShort(arg);
            case "java.lang.byte": return Byte.parseByte(arg);
            case "java.lang.char": return arg.charAt(0);
            default: return arg;
        }
    }
}
