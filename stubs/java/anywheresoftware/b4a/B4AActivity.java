// Stand-in for the B4A runtime: B4AActivity, written from the app's callers.
package anywheresoftware.b4a;

/** Implemented by the app's activities: the menu items added through ActivityWrapper.AddMenuItem. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
