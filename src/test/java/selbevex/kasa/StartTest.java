/*
 * Starts main against a local server that answers every request with 404. In one pass it checks
 * what the starter set up, the main screen's layout, the first-run notification, and the loading
 * panel's timer. Each requested path is queued so the test can wait for the settings request
 * without fixed sleeps. The finally block clears the server and the retrofit.server property even
 * when an assertion fails.
 */
package selbevex.kasa;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsTheAppLabel() throws Exception {
        // offer never blocks: once 10 paths are queued, further ones are dropped, and only the
        // first is read.
        BlockingQueue<String> asked = new ArrayBlockingQueue<>(10);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            asked.offer(x.getRequestURI().getPath());
            // A length of -1 sends no body; startup must continue despite the failed download.
            x.sendResponseHeaders(404, -1);
            x.close();
        });
        server.start();
        System.setProperty("retrofit.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Host host = new Host();
            main m = host.startMain();
            Context app = RuntimeEnvironment.getApplication();

            // the starter ran first: fonts, shared folder, data.db, push topics, settings download
            assertNotNull(starter._font_iran.getObject());
            assertNotNull(starter._font_iranbold.getObject());
            assertTrue(new File(starter._shared).isDirectory());
            assertTrue(new File(app.getFilesDir(), "data.db").isFile());
            assertTrue(starter._sql_data.IsInitialized());
            // The topics must have been subscribed in exactly this order.
            assertArrayEquals(new String[] {"general", "selbevex.kasa", "kasa", "generalt"},
                    FirebaseMessageWrapper.topics.toArray());
            // Waits up to 10 s because the download runs off the test thread; a timeout returns
            // null and fails the equality.
            assertEquals("/app/updet/data_kasa.php", asked.poll(10, TimeUnit.SECONDS));

            // the main screen
            TextView label = Host.view(m, "label_aslimi");
            assertEquals(m.getString(R.string.app_name), label.getText().toString());
            assertEquals(View.VISIBLE, Host.view(m, "panel_demo").getVisibility());
            assertEquals(View.LAYOUT_DIRECTION_RTL, m.getWindow().getDecorView().getLayoutDirection());
            Toolbar toolbar = Host.view(m, "toolbar");
            assertEquals(3, toolbar.getMenu().size());
            boolean icon = false;
            // The class must match ImageView exactly, so subclasses of ImageView do not count.
            for (int i = 0; i < toolbar.getChildCount(); i++)
                icon |= toolbar.getChildAt(i).getClass() == ImageView.class;
            assertTrue(icon);

            // first run: data3.db and the "rate us" notification that opens the store page
            assertTrue(new File(app.getFilesDir(), "data3.db").isFile());
            Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                    .getNotification(10);
            // The first-run notification, id 10, must open this package's store page in
            // com.android.vending.
            Intent store = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals("market://details?id=selbevex.kasa", store.getDataString());
            assertEquals("com.android.vending", store.getPackage());

            // the loading panel goes when the 6 s timer ticks
            host.advance(5900);
            assertEquals(View.VISIBLE, Host.view(m, "panel_demo").getVisibility());
            host.advance(200);
            assertEquals(View.GONE, Host.view(m, "panel_demo").getVisibility());
        } finally {
            System.clearProperty("retrofit.server");
            server.stop(0);
        }
    }
}
