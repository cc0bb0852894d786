/*
 * Serves the app's settings download and push images from a local JDK HttpServer, and sends push
 * extras as a broadcast to firebasemessaging. The tests then poll the main looper until files,
 * notifications or requests appear. The server records every path in hits and numbers each data
 * response with the request count so far, which shows which download was kept. dataFailures makes
 * the next .php requests answer 500, and any path containing "missing" always fails. The last
 * tests take the posted notification's pending intent, or set activ's globals by hand, and start
 * activ to check the action it launches.
 */
package selbevex.kasa;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The settings download, push notifications and the actions their tap carries out. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Synchronized because the server handler adds paths from its own threads while the test
     * thread reads them.
     */
    private final List<String> hits = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private byte[] png;
    private Host host;
    private String data;
    private volatile int dataFailures;

    @Before
    public void serve() throws Exception {
        // A 200 by 100 PNG, so an image used whole keeps a width-to-height ratio of 2.
        Bitmap b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        png = out.toByteArray();
        data = new String(app.getAssets().open("data.txt").readAllBytes());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String p = ex.getRequestURI().getPath();
            hits.add(p);
            // && binds tighter than ||, so the counter is decremented only for .php paths without
            // "missing"; with dataFailures = 1 the first .php request gets 500 and the counter
            // drops to 0.
            boolean fail = p.contains("missing") || p.endsWith(".php") && dataFailures-- > 0;
            // hits.size() already counts this request, so a first successful download stores x#1#
            // and a success after one failure stores x#2#.
            byte[] body = p.startsWith("/push/ok") ? png : data.replace("x#x#", "x#" + hits.size() + "#").getBytes();
            ex.sendResponseHeaders(fail ? 500 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // Port 0 let the system pick a free port, and retrofit.server is pointed at it before Host
        // is created.
        System.setProperty("retrofit.server", "http://127.0.0.1:" + server.getAddress().getPort());
        host = new Host();
    }

    @After
    public void stop() {
        System.clearProperty("retrofit.server");
        server.stop(0);
    }

    private String stored(String marker) throws Exception {
        File f = new File(app.getFilesDir(), "data.txt");
        // A missing or unreadable file counts as not yet stored instead of breaking the wait.
        BooleanSupplier has = () -> {
            try {
                return new String(java.nio.file.Files.readAllBytes(f.toPath())).contains(marker);
            } catch (java.io.IOException e) {
                return false;
            }
        };
        await(has);
        // Returning either the marker or "not stored" lets the caller's assertEquals show which
        // case happened.
        return has.getAsBoolean() ? marker : "not stored";
    }

    /** The starter downloads data.txt from the update server and keeps it in DirInternal. */
    @Test
    public void startDownloadsSettings() throws Exception {
        host.startMain();
        assertEquals("x#1#", stored("x#1#"));
        assertEquals(Arrays.asList("/app/updet/data_kasa.php"), hits);
    }

    /** When the update server fails, the mirror's data.txt is kept. */
    @Test
    public void failedDownloadFallsBackToMirror() throws Exception {
        dataFailures = 1;
        host.startMain();
        assertEquals("x#2#", stored("x#2#"));
        // Both requests use the same path: the retry after the 500 is what supplies the kept text.
        assertEquals(Arrays.asList("/app/updet/data_kasa.php", "/app/updet/data_kasa.php"), hits);
    }

    private void push(String kelid, String img, String baner, String action, String phone) throws Exception {
        // Key/value pairs sent as extras. kelid becomes the notification id and the file name, img
        // and baner are fetched under /push/, and Actions chooses what a tap does.
        String[] kv = {"kelid", kelid, "img", img, "baner", baner, "titr", "Title", "matn", "Body text",
                "smal_icon", "2", "Actions", action, "market", "googel", "PackageName", "ir.example.app",
                "link", "http://example.org/x", "Activity", "doa", "number", "3000", "payamk", "hi",
                "phone", phone, "level_push", "high"};
        Intent i = new Intent(app, firebasemessaging.class);
        for (int k = 0; k < kv.length; k += 2)
            i.putExtra(kv[k], kv[k + 1]);
        app.sendBroadcast(i);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // At most 1500 rounds of idling the main looper and sleeping 10 ms, about 15 s, so
        // background downloads get real time while their callbacks still run on the main thread.
        for (int n = 0; n < 1500 && !done.getAsBoolean(); n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs whatever was posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification posted(int id) throws InterruptedException {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null if nothing is posted in time, which the callers' assertNotNull then
        // reports.
        await(() -> shadowOf(nm).getNotification(id) != null);
        return shadowOf(nm).getNotification(id);
    }

    private static Bitmap largeIcon(Notification n) {
        // The large icon is an Icon object, and its bitmap is read through reflection.
        return ReflectionHelpers.callInstanceMethod(n.getLargeIcon(), "getBitmap");
    }

    /** A message downloads its image and posts notification `kelid` with big text. */
    @Test
    public void messagePostsNotificationWithItsImage() throws Exception {
        host.startMain();
        push("7", "ok7.png", "", "link", "");
        Notification n = posted(7);
        assertNotNull("notification 7 posted", n);
        assertTrue(hits.contains("/push/ok7.png"));
        assertTrue(new File(app.getFilesDir(), "7.png").exists());
        assertEquals("Title", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body text", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        Bitmap icon = largeIcon(n);
        // A ratio of 2 within 0.05 means the 200 by 100 download was used without being cut to a
        // square.
        assertEquals(2f, icon.getWidth() / (float) icon.getHeight(), 0.05f);
    }

    /** Banner branch (big picture), failed banner or image (fallback icon), a kelid leaving the files folder. */
    @Test
    public void bannerFallbackAndUnsafeNames() throws Exception {
        host.startMain();
        push("8", "ok8.png", "ok8b.png", "link", "");
        Notification n = posted(8);
        assertNotNull("banner notification posted", n);
        assertTrue(hits.contains("/push/ok8b.png"));
        // The banner is saved as kelid followed by "baner.png", separate from the 8.png image.
        assertTrue(new File(app.getFilesDir(), "8baner.png").exists());
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Body text", n.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());

        // The banner path contains "missing", so the server answers 500 while the image itself
        // still loads.
        push("12", "ok12.png", "missing12b.png", "link", "");
        assertNotNull("posted although the banner failed", posted(12));

        push("9", "missing.png", "", "link", "");
        n = posted(9);
        assertNotNull("posted although the image failed", n);
        Bitmap icon = largeIcon(n);
        // The image fails, so the large icon comes from the fallback, which is square unlike the
        // 2:1 test PNG.
        assertEquals("fallback admob.png is square", icon.getWidth(), icon.getHeight());

        push("../x", "okx.png", "", "link", "");
        await(() -> hits.contains("/push/okx.png"));
        // Extra rounds after the request let any file write finish, so the absence check below is
        // not made too early.
        for (int k = 0; k < 20; k++) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); }
        // A kelid of "../x" would resolve to x.png in the folder above files.
        assertFalse("kelid must not leave the files folder", new File(app.getFilesDir().getParentFile(), "x.png").exists());
    }

    /** Tapping the notification opens activ, which dials the message's number and finishes. */
    @Test
    public void tapCarriesOutTheAction() throws Exception {
        host.startMain();
        push("11", "ok11.png", "", "call", "09120000000");
        Notification n = posted(11);
        // getSavedIntent returns the intent inside the notification's PendingIntent without
        // sending it.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // Drains earlier starts so that the next read is the dial intent.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        Activity a = host.start(activ.class, tap);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09120000000", dial.getDataString());
        assertTrue(a.isFinishing());
    }

    /** activ's other actions, from the globals firebasemessaging fills; an unknown one only finishes. */
    @Test
    public void activActions() {
        host.startMain();
        activ._markat = "googel";
        activ._packagename = "ir.example.app";
        activ._link = "http://example.org/x";
        activ._name_activity = "doa";
        activ._number = "3000";
        activ._payam = "hi";
        // Pairs of Notification_Tag and the expected result: a uri, a component class name for
        // "activity" at index 4, or null when nothing may start.
        String[] expect = {"market", "market://details?id=ir.example.app", "link", "http://example.org/x",
                "activity", "selbevex.kasa.doa", "sms", "smsto:3000", "other", null};
        for (int k = 0; k < expect.length; k += 2) {
            while (shadowOf(app).getNextStartedActivity() != null) { }
            Activity a = host.start(activ.class, new Intent(app, activ.class).putExtra("Notification_Tag", expect[k]));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertTrue(expect[k], a.isFinishing());
            if (expect[k + 1] == null)
                assertNull(next);
            else if (k == 4)
                assertEquals(expect[k + 1], next.getComponent().getClassName());
            else
                assertEquals(expect[k + 1], next.getDataString());
            // The sms case at index 6 must also carry the message text as sms_body.
            if (k == 6)
                assertEquals("hi", next.getStringExtra("sms_body"));
        }
    }
}
