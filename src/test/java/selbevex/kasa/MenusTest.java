/*
 * Checks the main screen's toolbar menu, the label that opens liveharem, and the coding helpers
 * that choose a store link from the market name. Each check reads Robolectric's record of started
 * activities. Every test first empties that record, so next() returns only what the action under
 * test started. The market checks go through markets(), which pairs each market name with the uri
 * it must open. They also use build(), which writes the name into main._markti for helpers that
 * read it from there instead of taking it as a parameter.
 */
package selbevex.kasa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    private final Host host = new Host();
    /**
     * Robolectric's shadow of the application queues each activity start in order, and next() pops
     * them one at a time.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    private Intent next() {
        return app.getNextStartedActivity();
    }

    private main startAndClear() {
        main m = host.startMain();
        while (next() != null) ;
        return m;
    }

    /** Taps the toolbar's menu item with this index as Android does. */
    private void menu(main m, int index) {
        // The toolbar is found by type in the decor view, and items 0 to 2 are the three entries
        // it holds.
        Toolbar t = Host.find(m.getWindow().getDecorView(), Toolbar.class);
        MenuItem item = t.getMenu().getItem(index);
        ((MenuBuilder) t.getMenu()).performItemAction(item, 0);
        host.settle();
    }

    /**
     * Pass null as pkg when the intent must not be aimed at any particular app.
     */
    private static void assertView(Intent i, String uri, String pkg) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(uri, i.getDataString());
        assertEquals(pkg, i.getPackage());
    }

    @Test
    public void ziaratOpensLiveharemAndBackClosesIt() {
        main m = startAndClear();
        Host.view(m, "label_ziart").performClick();
        host.settle();
        Activity z = host.follow();
        assertTrue(z instanceof liveharem);
        View image = Host.view(z, "imageview_as"), scroll = Host.view(z, "scrollview1");
        // Sizes are taken relative to the image's parent. For a parent 1000 px wide and 1800 px
        // high, the image must be 540 high, the scroll view must start at 420 and be 1380 high, so
        // the two overlap by 120 px; the (int) casts truncate.
        int w = ((View) image.getParent()).getWidth(), h = ((View) image.getParent()).getHeight();
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(0, image.getTop());
        assertEquals((int) (w * 0.54), image.getHeight());
        assertEquals((int) (w * 0.42), scroll.getTop());
        assertEquals((int) (h - w * 0.42), scroll.getHeight());
        host.back(z);
        assertTrue(z.isFinishing());
    }

    @Test
    public void menu1OpensTheDevelopersPlayPage() {
        main m = startAndClear();
        menu(m, 0);
        assertView(next(), "https://play.google.com/store/apps/developer?id=Vendor", "com.android.vending");
    }

    @Test
    public void menu2OpensTheAppsStorePage() {
        main m = startAndClear();
        menu(m, 1);
        assertView(next(), "market://details?id=selbevex.kasa", "com.android.vending");
    }

    @Test
    public void menu3SharesTheApkThroughTheFileProvider() throws Exception {
        main m = startAndClear();
        // The APK path comes from the package manager, and under Robolectric that file may not
        // exist, so a small one is written to give the share something to copy.
        File apk = new File(m.getPackageManager().getApplicationInfo("selbevex.kasa", 0).publicSourceDir);
        if (!apk.exists()) {
            apk.getParentFile().mkdirs();
            Files.write(apk.toPath(), new byte[] {'P', 'K', 3, 4});
        }
        File shared = new File(starter._shared);
        // A leftover file in the shared folder: the list check below proves the share empties the
        // folder and keeps only the copy named after app_name.
        Files.write(new File(shared, "old.apk").toPath(), new byte[] {1});
        menu(m, 2);
        String name = m.getString(R.string.app_name) + ".apk";
        assertArrayEquals(new String[] {name}, shared.list());
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(new File(shared, name).toPath()));
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The read grant must be on the chooser intent itself, and the stream must be a content
        // uri under the selbevex.kasa.provider authority.
        assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("selbevex.kasa.provider", uri.getAuthority());
        // Reading back through the content resolver proves the provider maps the uri to the copy
        // with the APK's exact bytes.
        try (InputStream in = m.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(apk.toPath()), in.readAllBytes());
        }
    }

    // ---- rules: the market switches ----

    private interface Sub {
        void run(BA ba, String market) throws Exception;
    }

    /**
     * Wraps a sub so that the market name is stored in main._markti before it runs, for helpers
     * that take only the BA.
     */
    private static Sub build(Sub sub) {
        return (ba, market) -> {
            main._markti = market;
            sub.run(ba, market);
        };
    }

    /** Runs sub for each market (name, then the uri it must open or null for none). */
    private void markets(Sub sub, String... cases) throws Exception {
        // One main activity serves every case; cases must have even length, with a name at each
        // even index and its uri right after it.
        BA ba = startAndClear().activityBA;
        for (int k = 0; k < cases.length; k += 2) {
            sub.run(ba, cases[k]);
            Intent i = next();
            String uri = cases[k + 1];
            // The market name is the assertion message, so a failure names the market; a null uri
            // means no activity may start.
            assertEquals(cases[k], uri, i == null ? null : i.getDataString());
            if (i != null)
                assertEquals(cases[k], uri.startsWith("market:") || uri.startsWith("https://play") ? "com.android.vending" : null, i.getPackage());
        }
    }

    @Test
    public void getOpenApp2OpensTheGivenMarketOrTheBrowser() throws Exception {
        // _getopenapp2 receives the market as an argument, so it needs no build(); the links must
        // name the package "a.b", and markets without their own scheme open the http address.
        markets((ba, mk) -> coding._getopenapp2(ba, mk, "a.b"),
                "xiaomi", null,
                "bazar", "bazaar://details?id=a.b", "myket", "myket://details?id=a.b",
                "cando", "cando://details?id=a.b", "parshub", "parshub://details?id=a.b",
                "iranapps", "iranapps://app/a.b", "googel", "market://details?id=a.b",
                "shamim", "http://vendor.example/", "AppGallery", "http://vendor.example/");
    }

    @Test
    public void mahsolOpensEachStoresDeveloperPage() throws Exception {
        markets(build((ba, mk) -> coding._mahsol(ba)),
                "xiaomi", null, "shamim", null,
                "bazar", "bazaar://collection?slug=by_author&aid=YOUR_DEVELOPER_ID",
                "myket", "myket://developer/com.vendor.app", "cando", "cando://publisher?id=vendor",
                "parshub", "parshub://developer?id=vendor", "iranapps", "iranapps://user/vendor.apps",
                "googel", "https://play.google.com/store/apps/developer?id=Vendor");
    }

    @Test
    public void nazarOpensEachStoresCommentPage() throws Exception {
        markets(build((ba, mk) -> coding._nazar(ba)),
                "xiaomi", null, "shamim", null,
                "myket", "myket://comment?id=selbevex.kasa", "cando", "cando://leave-review?id=vendor",
                "iranapps", "iranapps://comment/selbevex.kasa?rate=5", "parshub", "parshub://comment?id=selbevex.kasa",
                "googel", "market://details?id=selbevex.kasa");
        // bazar is checked separately because it starts an EDIT intent aimed at a named package
        // with a packageName extra, which markets() does not examine.
        main._markti = "bazar";
        coding._nazar(main.mostCurrent.activityBA);
        Intent i = next();
        assertEquals(Intent.ACTION_EDIT, i.getAction());
        assertEquals("bazaar://details?id=selbevex.kasa", i.getDataString());
        assertEquals("com.farsitel.bazaar", i.getPackage());
        assertEquals("selbevex.kasa", i.getStringExtra("packageName"));
    }

    @Test
    public void aMissingStoreAppFallsBackToTheBrowser() throws Exception {
        BA ba = startAndClear().activityBA;
        // With activity checking on, an intent that nothing resolves cannot start; only the
        // browser intent gets a resolver, so the googel store link fails and the helper must fall
        // back to the http address.
        app.checkActivities(true);
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example/"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(browser, new android.content.pm.ResolveInfo());
        main._markti = "googel";
        coding._mahsol(ba);
        assertEquals("http://vendor.example/", next().getDataString());
    }
}
