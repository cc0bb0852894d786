// Stand-in for the B4A runtime: NotificationWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * A status bar notification over Notification.Builder. Tapping it starts the activity given to
 * SetInfo2New with the extra "Notification_Tag".
 */
public class NotificationWrapper extends AbsObjectWrapper<Notification.Builder> {
    private static int requestCode;
    private int defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;

    /** Creates the builder on a channel of the given importance (NotificationManager.IMPORTANCE_*). */
    public void Initialize2(int importance) {
        Context context = BA.applicationContext;
        String channelId = "channel_" + importance;
        CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
        manager().createNotificationChannel(new NotificationChannel(channelId, name, importance));
        setObject(new Notification.Builder(context, channelId));
    }

    /** The small icon: a drawable of the app, by name. */
    public void setIcon(String drawableName) {
        Context context = BA.applicationContext;
        int id = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        getObject().setSmallIcon(id != 0 ? id : context.getApplicationInfo().icon);
    }

    public void setSound(boolean sound) {
        setDefault(Notification.DEFAULT_SOUND, sound);
    }

    public void setVibrate(boolean vibrate) {
        setDefault(Notification.DEFAULT_VIBRATE, vibrate);
    }

    public void setOnGoingEvent(boolean ongoing) {
        getObject().setOngoing(ongoing);
    }

    public void setAutoCancel(boolean autoCancel) {
        getObject().setAutoCancel(autoCancel);
    }

    /**
     * Title, body and the tap action. activity is a module class, a module name ("activ" means
     * the app's activity class "activ") or a ready Intent; the intent carries tag as the extra
     * "Notification_Tag".
     */
    public void SetInfo2New(BA ba, CharSequence title, CharSequence body, CharSequence tag, Object activity) {
        Context context = BA.applicationContext;
        Intent intent;
        if (activity instanceof Intent) {
            intent = (Intent) activity;
        } else if (activity instanceof Class) {
            intent = new Intent(context, (Class<?>) activity);
        } else {
            String name = String.valueOf(activity).toLowerCase(BA.cul);
            intent = new Intent().setClassName(context, context.getPackageName() + "." + name);
        }
        if (tag != null) intent.putExtra("Notification_Tag", tag.toString());
        PendingIntent pending = PendingIntent.getActivity(context, ++requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        getObject().setContentTitle(title).setContentText(body).setContentIntent(pending);
    }

    /** Shows the notification under the given id (replacing one with the same id). */
    public void Notify(int id) {
        manager().notify(id, getObject().build());
    }

    @SuppressWarnings("deprecation")
    private void setDefault(int flag, boolean on) {
        defaults = on ? defaults | flag : defaults & ~flag;
        getObject().setDefaults(defaults);
    }

    private static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
