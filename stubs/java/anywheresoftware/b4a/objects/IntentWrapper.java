// Stand-in for the B4A runtime: IntentWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.Serializable;

/** An Intent. */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An intent with this action and, unless uri is empty, this data uri. */
    public void Initialize(String action, String uri) {
        setObject(uri == null || uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    /** "package/class" names a component; a bare package name limits the intent to that package. */
    public void SetComponent(String component) {
        if (component.contains("/"))
            getObject().setComponent(ComponentName.unflattenFromString(component));
        else
            getObject().setPackage(component);
    }

    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String)
            i.putExtra(name, (String) value);
        else if (value instanceof CharSequence)
            i.putExtra(name, (CharSequence) value);
        else if (value instanceof Parcelable)
            i.putExtra(name, (Parcelable) value);
        else if (value instanceof Integer)
            i.putExtra(name, (int) (Integer) value);
        else if (value instanceof Boolean)
            i.putExtra(name, (boolean) (Boolean) value);
        else if (value instanceof Serializable)
            i.putExtra(name, (Serializable) value);
        else
            i.putExtra(name, String.valueOf(value));
    }

    public void SetType(String type) {
        getObject().setType(type);
    }

    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    /** The extra's value, or null. */
    public Object GetExtra(String name) {
        android.os.Bundle extras = getObject().getExtras();
        return extras == null ? null : extras.get(name);
    }

    public boolean HasExtra(String name) {
        return getObject().hasExtra(name);
    }
}
