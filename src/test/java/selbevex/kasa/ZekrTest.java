/*
 * Opens zekrshomar from main's label, then checks its record list, counter, dialogs and wake lock
 * against zekr.db, which the tests read directly after each action. rows() treats each child of
 * the scroll view's inner layout as one row, with the name in its first text and the saved count
 * in its second. row() finds a row by name. panel_kol's left edge shows which view is on screen:
 * below zero while the counter is open and zero for the list. One test changes the default time
 * zone, and it is restored after every test.
 */
package selbevex.kasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class ZekrTest {
    /**
     * Written as escapes and compared as exact strings against row and label texts.
     */
    static final String DAY = "\u0630\u06a9\u0631 \u0631\u0648\u0632", YUNUS = "\u0630\u06a9\u0631 \u06cc\u0648\u0646\u0633\u06cc\u0647",
            SALAVAT = "\u0635\u0644\u0648\u0627\u062a", ZAHRA = "\u062a\u0633\u0628\u06cc\u062d\u0627\u062a \u062d\u0636\u0631\u062a \u0632\u0647\u0631\u0627 (\u0633)",
            SUBHAN = "\u0633\u0628\u062d\u0627\u0646 \u0627\u0644\u0644\u0647", AKBAR = "\u0627\u0644\u0644\u0647 \u0627\u06a9\u0628\u0631",
            HAMD = "\u0627\u0644\u062d\u0645\u062f \u0644\u0644\u0647";

    private Host host;
    private zekrshomar z;
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void open() {
        host = new Host();
        main m = host.startMain();
        Host.view(m, "label_zekrshomar").performClick();
        host.settle();
        z = (zekrshomar) host.follow();
    }

    @After
    public void restore() {
        // Restores the zone captured when the instance was built, undoing the weekday test's
        // changes.
        TimeZone.setDefault(zone);
    }

    private List<ViewGroup> rows() {
        // Only the scroll view's first child is read, and every child of it must be a ViewGroup
        // row.
        ViewGroup inner = (ViewGroup) ((ViewGroup) Host.view(z, "scrollview1")).getChildAt(0);
        List<ViewGroup> r = new ArrayList<>();
        for (int i = 0; i < inner.getChildCount(); i++)
            r.add((ViewGroup) inner.getChildAt(i));
        return r;
    }

    private static String name(ViewGroup row) {
        return ((TextView) row.getChildAt(0)).getText().toString();
    }

    private static String count(ViewGroup row) {
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    private ViewGroup row(String name) {
        for (ViewGroup r : rows())
            if (name(r).equals(name))
                return r;
        // Failing with the missing name gives a clearer message than a null row would.
        throw new AssertionError("no row " + name);
    }

    private String text(String id) {
        return ((TextView) Host.view(z, id)).getText().toString();
    }

    private void tap(String id, int times) {
        for (int i = 0; i < times; i++)
            Host.view(z, id).performClick();
        host.settle();
    }

    private void press(int which) {
        // Acts on the latest dialog, so when two dialogs are open it presses the newer one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        host.settle();
    }

    private int panelLeft() {
        // panel_kol sits in an AbsoluteLayout, so the x in its layout params is its left edge.
        return ((android.widget.AbsoluteLayout.LayoutParams) Host.view(z, "panel_kol").getLayoutParams()).x;
    }

    private List<String> db(String column) {
        // Opened read-only on each call, so every check sees what the app last wrote.
        File f = new File(z.getFilesDir(), "selbevex_mafatih/zekr.db");
        List<String> out = new ArrayList<>();
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = d.rawQuery("SELECT " + column + " FROM zekr ORDER BY id", null)) {
            while (c.moveToNext())
                out.add(c.getString(0));
        }
        return out;
    }

    private void open(String name) {
        row(name).performClick();
        host.settle();
    }

    @Test
    public void listShowsEachRecordWithItsSavedCount() {
        List<String> names = db("name");
        // Six records, each shown in id order with a saved count of "0".
        assertEquals(6, names.size());
        List<ViewGroup> rows = rows();
        assertEquals(names.size(), rows.size());
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(names.get(i), name(rows.get(i)));
            assertEquals("0", count(rows.get(i)));
        }
    }

    @Test
    public void counterCountsResetsAndBackSavesThenCloses() {
        open(SUBHAN);
        // A negative left edge means the list panel has moved off screen while the counter shows.
        assertTrue(panelLeft() < 0);
        assertEquals(SUBHAN, text("label_zekr"));
        assertEquals("0", text("label_adad"));
        tap("label_toch", 3);
        assertEquals("3", text("label_adad"));
        tap("imageview_reset", 1);
        // Reset asks first, and only the positive button clears the count.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("0", text("label_adad"));
        tap("label_toch", 2);
        host.back(z);
        assertEquals(0, panelLeft());
        // SUBHAN is the sixth record, index 5: back writes its count of 2 to the save column and
        // refreshes its row.
        assertEquals("2", db("save").get(5));
        assertEquals("2", count(row(SUBHAN)));
        // The first back only returns to the list; the second back finishes the activity.
        assertFalse(z.isFinishing());
        host.back(z);
        assertTrue(z.isFinishing());
    }

    @Test
    public void theScreenStaysOnOnlyWhileTheCounterIsShown() {
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Index 1 is zekrshomar, started after main at index 0; pausing it must release the lock
        // and resuming it must take the lock again.
        host.activities.get(1).pause();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        host.activities.get(1).resume();
        host.settle();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void addAsksForANameAndAppendsIt() {
        tap("imageview_azaf", 1);
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        EditText field = Host.find(input.getWindow().getDecorView(), EditText.class);
        // OK with an empty field opens a second dialog, leaves the input open and adds nothing.
        press(AlertDialog.BUTTON_POSITIVE);
        assertNotSame(input, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(input.isShowing());
        assertEquals(6, rows().size());
        field.setText("\u06cc\u0627 \u0644\u0637\u06cc\u0641");
        // The input dialog's own button is used because press() would hit the newer dialog.
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
        assertFalse(input.isShowing());
        // The new record comes seventh by id, at index 6, with a save of "0", and is shown last in
        // the list.
        assertEquals("\u06cc\u0627 \u0644\u0637\u06cc\u0641", db("name").get(6));
        assertEquals("0", db("save").get(6));
        assertEquals(7, rows().size());
        assertEquals("\u06cc\u0627 \u0644\u0637\u06cc\u0641", name(rows().get(6)));
    }

    @Test
    public void longPressDeletesOnConfirmOnly() {
        row(YUNUS).performLongClick();
        host.settle();
        // Cancel keeps all six; confirm removes YUNUS, which moves SALAVAT up to index 1.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(6, db("name").size());
        assertEquals(6, rows().size());
        row(YUNUS).performLongClick();
        host.settle();
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(db("name").contains(YUNUS));
        assertEquals(5, rows().size());
        assertEquals(SALAVAT, name(rows().get(1)));
        // the rebuilt rows open their own records
        open(SALAVAT);
        assertTrue(text("label_zekr").startsWith("\u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651"));
    }

    @Test
    public void tasbihCyclesThroughItsThreePhrases() {
        open(ZAHRA);
        assertEquals(AKBAR, text("label_zekr"));
        assertEquals("0 / 34", text("label_adad"));
        // AKBAR runs to 34: 33 taps show "33 / 34" and the 34th switches to HAMD at 0 of 33. 33
        // HAMD taps switch to SUBHAN, and 33 SUBHAN taps start over at AKBAR, 0 of 34.
        tap("label_toch", 33);
        assertEquals(AKBAR, text("label_zekr"));
        assertEquals("33 / 34", text("label_adad"));
        tap("label_toch", 1);
        assertEquals(HAMD, text("label_zekr"));
        assertEquals("0 / 33", text("label_adad"));
        tap("label_toch", 32);
        assertEquals(HAMD, text("label_zekr"));
        tap("label_toch", 1);
        assertEquals(SUBHAN, text("label_zekr"));
        tap("label_toch", 33);
        assertEquals(AKBAR, text("label_zekr"));
        assertEquals("0 / 34", text("label_adad"));
    }

    @Test
    public void daysZekrWrapsAfterAHundred() {
        open(DAY);
        // The 100th tap shows "100 / 100" and the 101st shows 1, not 0.
        tap("label_toch", 99);
        assertEquals("99 / 100", text("label_adad"));
        tap("label_toch", 1);
        assertEquals("100 / 100", text("label_adad"));
        tap("label_toch", 1);
        assertEquals("1 / 100", text("label_adad"));
    }

    @Test
    public void titlesShowTheirTextsAndTheDaysZekrFollowsTheWeekday() {
        open(YUNUS);
        assertTrue(text("label_zekr").startsWith("\u0644\u0627 \u0625\u0650\u0644\u0647\u064e"));
        host.back(z);
        open(SALAVAT);
        assertTrue(text("label_zekr").startsWith("\u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0635\u064e\u0644\u0650\u0651"));
        host.back(z);
        // The app reads the real clock: a zone offset puts its local time at noon of each day of this week, Sunday first
        String[] starts = {"\u06cc\u0627 \u0630\u064e\u0627\u0644\u0652\u062c\u064e\u0644\u0627\u0644\u0650", "\u06cc\u0627 \u0642\u0627\u0636\u0650\u06cc\u064e",
                "\u06cc\u0627 \u0627\u064e\u0631\u0652\u062d\u064e\u0645\u064e", "\u06cc\u0627 \u062d\u064e\u06cc\u0651\u064f", "\u0644\u0627 \u0627\u0650\u0644\u0647\u064e",
                "\u0627\u064e\u0644\u0644\u0651\u0647\u064f\u0645\u0651\u064e", "\u06cc\u0627 \u0631\u064e\u0628\u0651\u064e"};
        LocalDate sunday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        for (int d = 0; d < 7; d++) {
            // The raw offset is noon minus now, so the local clock reads noon of day d. At
            // Wednesday 09:00 UTC, Sunday's offset is -69 h, or -248,400,000 ms. Offsets stay
            // within about 6.5 days either way, well inside int range.
            long noon = sunday.plusDays(d).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
            TimeZone.setDefault(new SimpleTimeZone((int) (noon - System.currentTimeMillis()), "day" + d));
            open(DAY);
            // The message carries d and the shown text, so a failure names the weekday.
            assertTrue(d + ": " + text("label_zekr"), text("label_zekr").startsWith(starts[d]));
            host.back(z);
        }
    }
}
