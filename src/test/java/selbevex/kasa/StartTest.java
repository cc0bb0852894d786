package selbevex.kasa;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsTheAppLabel() {
        Host host = new Host();
        main m = host.startMain();
        TextView label = Host.view(m, "label_aslimi");
        assertEquals(m.getString(R.string.app_name), label.getText().toString());
    }
}
