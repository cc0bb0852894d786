// Stand-in for the VolleyPlus helper: only the check that Volley's classes are present is used
// (written from the app's callers; not the original library).
package ir.telvirix.volleyplus;

public class JK_VolleyPlus {

    public boolean HaveVolley() {
        try {
            Class.forName("com.android.volley.toolbox.Volley");
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
