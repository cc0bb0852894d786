// Stand-in for the B4A runtime: B4AException, written from the app's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A caught exception (Common.LastException). */
public class B4AException extends AbsObjectWrapper<Exception> {
    /** The exception's message, or its description when it has none; "" when there is no exception. */
    public String getMessage() {
        Exception e = getObject();
        if (e == null)
            return "";
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
