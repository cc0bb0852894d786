// Stand-in for the B4A runtime: Map, written from the app's callers.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.LinkedHashMap;

/** A map that keeps insertion order, over java.util.LinkedHashMap. */
public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {

    public void Initialize() {
        setObject(new LinkedHashMap<>());
    }

    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }
}
