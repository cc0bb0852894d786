// Stand-in for the ARIA helper library: only the connection test is used; it asks the device and
// sends no traffic (written from the app's callers; not the original library).
package anywheresoftware.b4a.ariagplib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import anywheresoftware.b4a.BA;

public class ARIAlib {

    /** True when the device reports a connected active network. */
    @SuppressWarnings("deprecation")
    public boolean TestInterntConnection() {
        ConnectivityManager cm = (ConnectivityManager)
                BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
