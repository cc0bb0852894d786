// Stand-in for the B4A runtime: File, written from the app's callers.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Static file helpers. A folder is a path, except the marker returned by getDirAssets(), which
 * stands for the APK's assets (read only).
 */
public class File {
    private static final String ASSETS = "AssetsDir";

    /** Unset: assets are read from the APK. When set, getUnpackedVirtualAssetFile unpacks into it. */
    public static String virtualAssetsFolder;

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    public static String Combine(String dir, String fileName) {
        return file(dir, fileName).getPath();
    }

    public static boolean Exists(String dir, String fileName) {
        if (ASSETS.equals(dir)) {
            try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return file(dir, fileName).exists();
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget)
            throws IOException {
        try (InputStream in = open(dirSource, fileSource);
             OutputStream out = new FileOutputStream(file(dirTarget, fileTarget))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
    }

    /** The file's lines (UTF-8). */
    public static List ReadList(String dir, String fileName) throws IOException {
        List list = new List();
        list.Initialize();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(open(dir, fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) list.Add(line);
        }
        return list;
    }

    /** The names in the folder; empty when the folder does not exist. */
    public static List ListFiles(String dir) throws IOException {
        List list = new List();
        list.Initialize();
        String[] names = ASSETS.equals(dir)
                ? BA.applicationContext.getAssets().list("")
                : new java.io.File(dir).list();
        if (names != null) {
            for (String name : names) list.Add(name);
        }
        return list;
    }

    public static boolean Delete(String dir, String fileName) {
        return file(dir, fileName).delete();
    }

    /** Creates the folder parent/dir (and its parents). */
    public static void MakeDir(String parent, String dir) {
        file(parent, dir).mkdirs();
    }

    /**
     * Copies the asset into virtualAssetsFolder (the cache folder when unset) and returns its name
     * there, so Combine(folder, name) is its path.
     */
    public static String getUnpackedVirtualAssetFile(String fileName) throws IOException {
        String dir = virtualAssetsFolder != null
                ? virtualAssetsFolder
                : BA.applicationContext.getCacheDir().getAbsolutePath();
        Copy(ASSETS, fileName, dir, fileName);
        return fileName;
    }

    private static InputStream open(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir)) return BA.applicationContext.getAssets().open(fileName);
        java.io.File f = file(dir, fileName);
        if (!f.isFile()) throw new FileNotFoundException(f.getPath());
        return new FileInputStream(f);
    }

    /** dir/name; an empty name means dir itself. */
    private static java.io.File file(String dir, String fileName) {
        return fileName.isEmpty() ? new java.io.File(dir) : new java.io.File(dir, fileName);
    }
}
