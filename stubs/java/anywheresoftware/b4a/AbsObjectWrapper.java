// Stand-in for the B4A runtime: AbsObjectWrapper, written from the app's callers.
package anywheresoftware.b4a;

/** A wrapper around one object (a view, an intent, a typeface...). */
public abstract class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <W extends AbsObjectWrapper> W ConvertToWrapper(W wrapper, Object raw) {
        wrapper.setObject(raw);
        return wrapper;
    }
}
