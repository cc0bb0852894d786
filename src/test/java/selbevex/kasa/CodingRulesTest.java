/*
 * Checks three helper routines of the coding module against a freshly started app: splitting
 * '#'-separated fields, turning Extended Arabic-Indic digits into ASCII, mapping the screen's
 * smallest width to a tablet size, and the several independent ways _isiran can answer true. Each
 * test first starts main through a Host so that the module's BA objects exist.
 */
package selbevex.kasa;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CodingRulesTest {
    private static BA start() {
        // The property is set only while main starts and is cleared in finally, so no later test
        // in this JVM inherits it, even when the start throws.
        System.setProperty("retrofit.server", "http://127.0.0.1:9");
        try {
            return new Host().startMain().activityBA;
        } finally {
            System.clearProperty("retrofit.server");
        }
    }

    @Test
    public void fieldsAndDigits() throws Exception {
        BA ba = start();
        // Fields are numbered from 1, so index 2 of "a#b#c" gives "b"; index 3 runs past the last
        // field and gives an empty string.
        assertEquals("b", coding._tb(ba, "a#b#c", 2));
        assertEquals("", coding._tb(ba, "a#b#c", 3));
        // A trailing separator, index 0 and a negative index all give an empty string rather than
        // an exception.
        assertEquals("", coding._tb(ba, "a#b#", 0));
        assertEquals("", coding._tb(ba, "a#b#", -1));
        assertEquals("v1234567890.5", coding._fa3en(ba, "v\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9\u06f0.5"));
    }

    @Test
    public void tabletInchThresholds() throws Exception {
        start();
        // Boundary pairs of smallest width in dp and expected inches: below 600 gives -1, 600 to
        // 719 gives 7, and 720 or more gives 10.
        int[][] cases = {{599, -1}, {600, 7}, {719, 7}, {720, 10}};
        for (int[] c : cases) {
            RuntimeEnvironment.setQualifiers("sw" + c[0] + "dp");
            assertEquals("sw" + c[0], c[1], coding._gettabletinch(starter.processBA));
        }
    }

    @Test
    public void isIranBranches() throws Exception {
        // The default time zone is JVM-wide, so it is saved here and put back in finally for the
        // tests that run after this one.
        TimeZone zone = TimeZone.getDefault();
        try {
            BA ba = start();
            TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            assertFalse(coding._isiran(ba));
            main._markti = "bazar";
            assertTrue(coding._isiran(ba));
            // Each condition is set back to a non-matching value before the next one is tried, so
            // every assertTrue proves a single branch: market name, operator code starting 432, a
            // +03:30 zone, then the fa locale.
            main._markti = "googel";
            shadowOf(tm).setNetworkOperator("43235");
            assertTrue(coding._isiran(ba));
            shadowOf(tm).setNetworkOperator("31026");
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:30"));
            assertTrue(coding._isiran(ba));
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            RuntimeEnvironment.setQualifiers("fa");
            assertTrue(coding._isiran(ba));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
