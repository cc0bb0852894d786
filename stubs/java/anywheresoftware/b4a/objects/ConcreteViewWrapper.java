// Stand-in for the B4A runtime: ConcreteViewWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.view.View;

/** Any view. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
