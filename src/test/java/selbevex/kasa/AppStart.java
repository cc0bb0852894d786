package selbevex.kasa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): runs the app as Android would and prints what the main screen
 * shows once the start has settled. Not a test; it only runs when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() {
        Host host = new Host();
        main m = host.startMain();
        // Runs 7 s of delayed tasks, so whatever the start schedules within that time has run
        // before the screen is printed.
        host.advance(7000);
        System.out.print(Host.describe(m));
    }
}
