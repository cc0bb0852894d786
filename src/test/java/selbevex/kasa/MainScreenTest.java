package selbevex.kasa;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import com.adivery.b4a.Adivery;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The toast text main shows after the first Back, compared as it stands.
     */
    private static final String AGAIN = "\u06a9\u0644\u064a\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0628\u0641\u0634\u0627\u0631\u064a\u062f";

    // the settings download goes to a closed local port, not to the app's server
    @Before
    public void noServer() {
        System.setProperty("retrofit.server", "http://127.0.0.1:9");
    }

    @After
    public void clearServer() {
        System.clearProperty("retrofit.server");
    }

    private static Intent nextStarted() {
        // Pops the next activity intent recorded by Robolectric, so each call sees only intents
        // started since the last one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void toolbarIconShowsThePolicyAndALinkOpensItsPage() {
        main m = new Host().startMain();
        Toolbar toolbar = Host.view(m, "toolbar");
        // The navigation icon is the toolbar's only child whose class is exactly ImageView;
        // clicking it opens the policy dialog.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i).getClass() == ImageView.class)
                toolbar.getChildAt(i).performClick();
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(d.isShowing());
        TextView text = d.findViewById(android.R.id.message);
        Spanned s = (Spanned) text.getText();
        ClickableSpan link = null;
        // Picks the clickable span by the text it covers; clicking it must start a VIEW intent for
        // the privacy page.
        for (ClickableSpan c : s.getSpans(0, s.length(), ClickableSpan.class))
            if (s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)).toString().equals("GooglePlayServices"))
                link = c;
        link.onClick(text);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://policies.google.com/privacy", view.getDataString());
    }

    @Test
    public void backTwiceWithinTwoSecondsEndsTheApp() {
        Host host = new Host();
        main m = host.startMain();
        // The first Back only shows the toast; a second one within two seconds finishes main.
        host.back(m);
        assertEquals(AGAIN, ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
        host.back(m);
        assertTrue(m.isFinishing());
    }

    @Test
    public void exitRules() throws Exception {
        // a late second Back only shows the toast again; without a connection the same double tap
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Host host = new Host();
        main m = host.startMain();
        host.back(m);
        Thread.sleep(2100); // doubletaptoclose reads the wall clock (DateTime.Now)
        // The toast record is cleared, so the next check sees a toast shown by the late second
        // Back, not the first one.
        ShadowToast.reset();
        host.back(m);
        assertEquals(AGAIN, ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
        // This third Back comes right after the second one, so it counts as the double tap and
        // ends the app.
        host.back(m);
        assertTrue(m.isFinishing());
    }

    @Test
    public void withAnExitAdBackShowsTheExitDialogWhoseButtonEndsTheApp() {
        Host host = new Host();
        // Fill is set before main starts so the exit ad loads during the start; Back then opens
        // the exit dialog instead of the toast.
        AdViewWrapper.fill = true;
        main m = host.startMain();
        host.back(m);
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertFalse(m.isFinishing());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(m.isFinishing());
    }

    private static void dataTxtLine4(String line) throws Exception {
        // Writes a copy of the bundled data.txt into the files directory with its fifth line
        // (index 4) replaced; the rest is kept as it is.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "data.txt");
        String[] lines = new String(RuntimeEnvironment.getApplication().getAssets().open("data.txt").readAllBytes(),
                StandardCharsets.UTF_8).split("\n");
        lines[4] = line;
        Files.write(f.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void aNewerVersionOnLine4ShowsTheUpdateDialogWhoseButtonOpensTheStore() throws Exception {
        // A version field in Extended Arabic-Indic digits followed by a package name; the dialog's
        // button must open that package's store page.
        dataTxtLine4("\u06f1\u06f2#com.example.newer#");
        Host host = new Host();
        host.startMain();
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent store = nextStarted();
        assertEquals("market://details?id=com.example.newer", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void theSameOrALowerVersionShowsNoUpdateDialog() throws Exception {
        // A version of 1 and one of zero in Extended Arabic-Indic digits; each start must leave no
        // dialog behind.
        for (String line : new String[] {"1#com.example.newer#", "\u06f0#com.example.newer#"}) {
            dataTxtLine4(line);
            new Host().startMain();
            assertNull(ShadowAlertDialog.getLatestDialog());
        }
    }

    @Test
    public void withoutFillTheAdPathsRunWithoutError() {
        Host host = new Host();
        host.startMain();
        // Six seconds let the delayed ad tasks run; with no fill none may record an exception or
        // count a show.
        host.advance(6000);
        assertNull(main.processBA.getLastException());
        assertEquals(0, AdViewWrapper.InterstitialAdWrapper.shows + AdViewWrapper.AppOpenAdWrapper.shows
                + Adivery.interstitialShows + Adivery.appOpenShows);
    }

    @Test
    public void aClosedInterstitialLeavesTheNextShowPendingUntilANewOneLoads() throws Exception {
        Host host = new Host();
        AdViewWrapper.fill = true;
        // _cod_tabligh is main's ad helper; showing once with fill counts one interstitial.
        tabighat ads = host.startMain()._cod_tabligh;
        ads._show_full();
        assertEquals(1, AdViewWrapper.InterstitialAdWrapper.shows);
        AdViewWrapper.fill = false;
        // With fill switched off, settling closes the shown ad and the reload finds nothing, so
        // the next show request stays pending in main._show_full.
        host.settle(); // the ad closes and the next load finds no fill
        ads._show_full();
        assertTrue(main._show_full);
    }

    @Test
    public void anInterstitialShowsOnReturnFromDoaWhenNbFullIsAMultipleOf4() {
        // Doa needs audio to start, so every player gets a 25 s track.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(25000, 0));
        Host host = new Host();
        AdViewWrapper.fill = true;
        main m = host.startMain();
        ActivityController<?> c = host.activities.get(0);
        // the first return ends the app-open ad's loading screen; then nb_full goes 0, 2, 3, 4
        int[] shows = {0, 1, 1, 1, 2};
        for (int expected : shows) {
            // Each round opens doa, stops main behind it, presses Back in doa, destroys it and
            // restarts main, then counts interstitials after main resumes.
            Host.view(m, "label_aslimi").performClick();
            c.pause().stop();
            host.back(host.follow());
            host.activities.get(host.activities.size() - 1).pause().stop().destroy();
            c.restart().resume();
            host.settle();
            assertEquals(expected, AdViewWrapper.InterstitialAdWrapper.shows);
        }
    }
}
