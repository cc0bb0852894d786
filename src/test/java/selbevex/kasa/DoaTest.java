package selbevex.kasa;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;

/** The prayer screen (doa): its list, audio, text buttons and Back. */
@RunWith(RobolectricTestRunner.class)
public class DoaTest {
    /**
     * Packed ARGB text colours, as returned by getCurrentTextColor, for the Arabic line, the
     * translation and the highlighted Arabic line, in the day and then the night theme.
     */
    static final int DAY_AR = -15393983, DAY_FA = -6460359, DAY_ACTIVE = -4511973;
    static final int NIGHT_AR = -2171170, NIGHT_FA = -736254, NIGHT_ACTIVE = -3216385;

    /**
     * One Host per test instance, so each test starts with reset module state and its own list of
     * activity controllers.
     */
    final Host host = new Host();
    doa d;

    /** Starts main, taps the prayer label and starts what main asked for; doa.mp3 lasts 25 s. */
    doa open() {
        return open(new ShadowMediaPlayer.MediaInfo(25000, 0));
    }

    doa open(ShadowMediaPlayer.MediaInfo audio) {
        // The provider has to be installed before the click, because the player is set up while
        // doa starts and takes the duration and stalls from here.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> audio);
        host.startMain().findViewById(R.id.label_aslimi).performClick();
        return d = (doa) host.follow();
    }

    ViewGroup rows() {
        // The scroll view's single child holds one row per prayer line, followed by the ad panel;
        // each row holds the Arabic line at index 0 and the translation at index 1.
        return (ViewGroup) ((ScrollView) Host.view(d, "scrollview1")).getChildAt(0);
    }

    TextView line(int row, int i) {
        return (TextView) ((ViewGroup) rows().getChildAt(row)).getChildAt(i);
    }

    void tap(String id) {
        Host.view(d, id).performClick();
        host.settle();
    }

    boolean shows(String id, String asset) throws Exception {
        // sameAs compares pixels, so this is true only when the view shows exactly that decoded
        // asset, whatever drawable object holds it.
        return BitmapFactory.decodeStream(d.getAssets().open(asset))
                .sameAs(((BitmapDrawable) ((ImageView) Host.view(d, id)).getDrawable()).getBitmap());
    }

    /** The one row whose Arabic line has the highlight colour, -1 when none. */
    int highlighted(int active) {
        int found = -1;
        // Scans all 24 rows; the inner assertion fails as soon as a second row carries the
        // highlight colour, so a result of -1 means none.
        for (int r = 0; r < 24; r++)
            if (line(r, 0).getCurrentTextColor() == active) {
                assertEquals("two rows highlighted", -1, found);
                found = r;
            }
        return found;
    }

    @Test
    public void listShowsEachLineWithItsTranslationInDayColours() throws Exception {
        open();
        assertEquals(d.getString(R.string.app_name), ((TextView) Host.view(d, "label_titr")).getText().toString());
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(d.getFilesDir(), "data.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY); Cursor c = db.rawQuery("SELECT ar, fa FROM ad", null)) {
            assertEquals(24, c.getCount());
            // 24 database rows plus one extra child for the ad panel, so 25 children.
            assertEquals(c.getCount() + 1, rows().getChildCount()); // and the ad panel
            for (int r = 0; c.moveToNext(); r++) {
                assertEquals(c.getString(0), line(r, 0).getText().toString());
                assertEquals(c.getString(1), line(r, 1).getText().toString());
                // The translation must be laid out below its Arabic line, not overlapping it.
                assertTrue(line(r, 1).getTop() >= line(r, 0).getBottom());
                assertEquals(DAY_AR, line(r, 0).getCurrentTextColor());
                assertEquals(DAY_FA, line(r, 1).getCurrentTextColor());
            }
        }
        assertEquals(0xFFFFFFFF, ((ColorDrawable) d.layout.getBackground()).getColor());
        assertTrue(shows("imageview1", "patrn2.png") && shows("imageview_butoon", "butoon1.png"));
    }

    @Test
    public void playHighlightsTheReachedLinePauseStopsAndATappedLinePlaysFromItsPos() throws Exception {
        open();
        assertFalse(shows("imageview_play", "puss.png"));
        tap("imageview_play");
        assertTrue(starter._mediaplayer.IsPlaying());
        assertTrue(shows("imageview_play", "puss.png"));
        assertEquals(0, highlighted(DAY_ACTIVE));
        host.advance(3000);
        assertEquals(3, highlighted(DAY_ACTIVE));
        // The list is scrolled so that the highlighted row sits at the top: scrollY equals row 3's
        // offset from row 0.
        assertEquals(rows().getChildAt(3).getTop() - rows().getChildAt(0).getTop(),
                ((ScrollView) Host.view(d, "scrollview1")).getScrollY());
        tap("imageview_play");
        assertFalse(starter._mediaplayer.IsPlaying());
        assertTrue(shows("imageview_play", "play.png"));
        // While paused, time passing must not move the highlight.
        host.advance(3000);
        assertEquals(3, highlighted(DAY_ACTIVE));
        line(10, 0).performClick();
        host.settle();
        assertTrue(starter._mediaplayer.IsPlaying());
        assertEquals(10000, starter._mediaplayer.getPosition());
        assertEquals(10, highlighted(DAY_ACTIVE));
        assertTrue(shows("imageview_play", "puss.png"));
    }

    @Test
    public void textButtonsResizeHideTranslationAndSwapThemeKeepingTheHighlight() throws Exception {
        open();
        tap("imageview_play");
        // After 2000 ms row 2 is highlighted; resizing, hiding and theme changes below must keep
        // that same row.
        host.advance(2000);
        tap("label_mosbat");
        // From the default 24 and 20, one tap of label_mosbat gives 25 and 21, and two taps of
        // label_manfi give 23 and 19, so each step is 1 unit.
        assertSizes(25, 21);
        assertEquals(2, highlighted(DAY_ACTIVE));
        tap("label_manfi");
        tap("label_manfi");
        assertSizes(23, 19);
        assertEquals(2, highlighted(DAY_ACTIVE));
        tap("label_tarjomeh");
        // With the translation hidden, no row keeps a TextView at index 1.
        for (int r = 0; r < 24; r++)
            assertFalse(((ViewGroup) rows().getChildAt(r)).getChildAt(1) instanceof TextView);
        assertEquals(2, highlighted(DAY_ACTIVE));
        tap("label_tarjomeh");
        // Showing the translation again rebuilds it down to the last row.
        assertEquals("سطر ۲۴", line(23, 1).getText().toString());
        // label_stop switches to the night theme and back: background, pattern and button images,
        // and line colours all change, and the highlight moves to the matching active colour.
        tap("label_stop");
        assertEquals(-15000767, ((ColorDrawable) d.layout.getBackground()).getColor());
        assertTrue(shows("imageview1", "patrn3.png") && shows("imageview_butoon", "butoon.png"));
        assertEquals(NIGHT_AR, line(0, 0).getCurrentTextColor());
        assertEquals(NIGHT_FA, line(0, 1).getCurrentTextColor());
        assertEquals(2, highlighted(NIGHT_ACTIVE));
        tap("label_stop");
        assertEquals(0xFFFFFFFF, ((ColorDrawable) d.layout.getBackground()).getColor());
        assertEquals(DAY_AR, line(0, 0).getCurrentTextColor());
        assertEquals(2, highlighted(DAY_ACTIVE));
    }

    void assertSizes(float ar, float fa) {
        for (int r = 0; r < 24; r++) {
            assertEquals(ar, line(r, 0).getTextSize(), 0.01);
            assertEquals(fa, line(r, 1).getTextSize(), 0.01);
        }
    }

    @Test
    public void backStopsAudioReleasesTheWakeLockAndCloses() {
        open();
        // Main is paused and stopped behind doa, so that its later restart runs the resume path
        // that reads the ad flag.
        host.activities.get(0).pause().stop(); // main goes behind doa, as on a device
        tap("imageview_play");
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Back stops the audio, releases the wake lock that playback took, and finishes doa.
        host.back(d);
        assertFalse(starter._mediaplayer.IsPlaying());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertTrue(d.isFinishing());
        // Doa is destroyed and main restarted by hand, as the system would; settling then runs
        // main's resume work, which leaves _show_full set.
        host.activities.get(1).pause().stop().destroy();
        host.activities.get(0).restart().start().resume();
        host.settle();
        assertTrue(main._show_full);
    }

    @Test
    public void leavingWithoutBackReleasesTheWakeLockUntilResume() {
        open();
        // Pausing doa alone releases the lock, and resuming takes it again; settle runs whatever
        // the resume posts.
        host.activities.get(1).pause();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        host.activities.get(1).resume();
        host.settle();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void smallerStopsAtMinusEleven() {
        open();
        // Twelve taps but only eleven take effect: 24 - 11 = 13 and 20 - 11 = 9, so the twelfth
        // tap at the floor changes nothing.
        for (int i = 0; i < 12; i++)
            tap("label_manfi");
        assertSizes(13, 9);
    }

    /** _art: the text's height scaled by the line height after spacing (+0.1, x factor) over the one before. */
    @Test
    public void artScalesTheTextHeightByTheNewLineHeight() throws Exception {
        open();
        TextView t = line(0, 1);
        t.setText("سطر\nسطر\nسطر");
        t.setLineSpacing(0, 1);
        LabelWrapper l = new LabelWrapper();
        l.setObject(t);
        Paint.FontMetricsInt fm = t.getPaint().getFontMetricsInt();
        // The font's line height before any spacing is applied.
        int before = fm.descent - fm.ascent;
        int width = t.getLayoutParams().width;
        // Height of the three-line text laid out without extra spacing, at the label's own width.
        int plain = StaticLayout.Builder.obtain(t.getText(), 0, t.length(), t.getPaint(), width).build().getHeight();
        float ht = doa._art(l, 1.5f);
        assertEquals(1.5f, t.getLineSpacingMultiplier(), 0);
        assertEquals(0.1f, t.getLineSpacingExtra(), 1e-6);
        // The line height is rounded after scaling, e.g. 40 px would become round(40 * 1.5 + 0.1)
        // = 60.
        assertEquals(Math.round(before * 1.5f + 0.1f), t.getLineHeight());
        // The returned height is the plain height multiplied by new line height over old, e.g. 120
        // * 60 / 40 = 180.
        assertEquals(plain * (float) t.getLineHeight() / before, ht, 0.01);
        // Makes sure the text really wrapped to more than two lines, so the scaling is exercised
        // on several lines.
        assertTrue(plain > 2 * before);
    }

    /** The timer waits for the next line's pos (the stream stalls 1.5 s at 21.2 s), moves one line per tick and stops on the last. */
    @Test
    public void highlightMovesForwardOnlyAsPositionsAreReachedAndStopsOnTheLastLine() {
        ShadowMediaPlayer.MediaInfo stalling = new ShadowMediaPlayer.MediaInfo(25000, 0);
        // The stream stops advancing for 1500 ms once it reaches 21200 ms.
        stalling.scheduleBufferUnderrunAtOffset(21200, 1500);
        open(stalling);
        line(21, 0).performClick();
        host.advance(2000);
        assertEquals(21, highlighted(DAY_ACTIVE));
        host.advance(1000);
        assertEquals(22, highlighted(DAY_ACTIVE));
        host.advance(1000);
        assertEquals(23, highlighted(DAY_ACTIVE));
        // On the last line the timer is switched off.
        assertFalse(doa._timer_sot.getEnabled());
        // A tapped line is highlighted at once, without waiting for a timer tick.
        line(5, 0).performClick();
        assertEquals(5, highlighted(DAY_ACTIVE));
        // Tapping the last line highlights it but leaves the timer off.
        line(23, 0).performClick();
        assertFalse(doa._timer_sot.getEnabled());
        assertEquals(23, highlighted(DAY_ACTIVE));
    }
}
