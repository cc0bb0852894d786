// Stand-in for the B4A runtime: RuntimePermissions, written from the app's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {

    /** The app's external files folder (no permission needed) with sub created in it. */
    public String GetSafeDirDefaultExternal(String sub) {
        java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
        if (!sub.isEmpty()) dir = new java.io.File(dir, sub);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
