// Stand-in for the Retrofit download wrapper: a real HTTP download with HttpURLConnection on a
// background thread, events back on the main thread (written from the app's callers; not the original library).
package aghajari.retrofit;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Download(tag, url) saves the body to a new file in the app's cache dir, then raises on the BA given
 * to Initialize2, on the main thread: tag_OnSucess(url, folder, name, length), or
 * tag_OnError(reason, statusCode) for an HTTP error status (statusCode = that status) or an I/O
 * failure (statusCode = -1).
 * If the system property "retrofit.server" (e.g. "http://127.0.0.1:8080") is set, every request goes
 * to that scheme, host and port instead of the URL's own, keeping the path and query.
 */
public class Retrofit {
    public static final String SERVER_PROPERTY = "retrofit.server";
    private static final AtomicInteger counter = new AtomicInteger();

    private BA ba;
    private String baseUrl;

    public void Initialize2(BA ba, String baseUrl) {
        this.ba = ba;
        this.baseUrl = baseUrl;
    }

    public DownloadOptions SetDownloadOptions() {
        return new DownloadOptions();
    }

    public void Download(String tag, String url) {
        if (ba == null) throw new IllegalStateException("Retrofit is not initialized");
        BA target = ba;
        String base = baseUrl;
        String event = tag.toLowerCase(Locale.ROOT);
        File folder = BA.applicationContext.getCacheDir();
        String name = fileName(tag, url);
        Thread thread = new Thread(() -> {
            File file = new File(folder, name);
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) requestUrl(base, url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                int status = conn.getResponseCode();
                if (status < 200 || status >= 300) {
                    String message = conn.getResponseMessage();
                    post(target, event + "_onerror", "HTTP " + status + (message == null ? "" : " " + message), status);
                    return;
                }
                long length = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        length += n;
                    }
                }
                post(target, event + "_onsucess", url, folder.getPath(), name, length);
            } catch (IOException | RuntimeException e) {
                file.delete();
                post(target, event + "_onerror", String.valueOf(e), -1);
            } finally {
                if (conn != null) conn.disconnect();
            }
        }, "retrofit-download-" + tag);
        thread.setDaemon(true);
        thread.start();
    }

    // Events reach the module even while it is paused (services and receivers).
    private static void post(BA target, String event, Object... args) {
        BA.handler.post(() -> target.raiseEvent2(null, true, event, false, args));
    }

    static URL requestUrl(String base, String url) throws IOException {
        URL u = base == null ? new URL(url) : new URL(new URL(base), url);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) return u;
        URL s = new URL(server);
        return new URL(s.getProtocol(), s.getHost(), s.getPort(), u.getFile());
    }

    // A new name for every download: the tag, a running number and the URL's last path segment.
    private static String fileName(String tag, String url) {
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        String last = path.substring(path.lastIndexOf('/') + 1);
        String name = tag + "_" + counter.incrementAndGet() + (last.isEmpty() ? "" : "_" + last);
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        return name.length() > 120 ? name.substring(0, 120) : name;
    }

    /** Download options; Streaming(True).Build() is accepted, downloads always stream to the file. */
    public static class DownloadOptions {
        public DownloadOptions Streaming(boolean streaming) {
            return this;
        }

        public DownloadOptions Build() {
            return this;
        }
    }
}
