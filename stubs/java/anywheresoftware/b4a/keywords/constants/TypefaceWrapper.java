// Stand-in for the B4A runtime: TypefaceWrapper, written from the app's callers.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A typeface (Common.Typeface.LoadFromAssets gives the raw one). */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
}
