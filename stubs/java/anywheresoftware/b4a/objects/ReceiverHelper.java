// Stand-in for the B4A runtime: ReceiverHelper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.content.BroadcastReceiver;

/** Helper of a receiver module. */
public class ReceiverHelper {
    private final BroadcastReceiver receiver;

    public ReceiverHelper(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }
}
