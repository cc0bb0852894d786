// Stand-in for the B4A runtime: FirebaseNotificationsService, written from the app's callers.
// A plain stand-in for the push service: nothing is received from a server. A message is an
// intent whose string extras are the message data; subscribed topics are only remembered.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseNotificationsService {

    /** Turns intents carrying message data into eventName_MessageArrived events. */
    public static class FirebaseMessageWrapper {
        /** The topics subscribed so far (the stand-in only remembers them). */
        public static final Set<String> topics = new LinkedHashSet<>();
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName;
        }

        /**
         * If the intent has string extras, raises eventName_MessageArrived(RemoteMessageWrapper)
         * with them as the data and returns true; otherwise returns false.
         */
        public boolean HandleIntent(Intent intent) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null) return false;
            java.util.Map<String, String> data = new LinkedHashMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) data.put(key, (String) value);
            }
            if (data.isEmpty()) return false;
            RemoteMessageWrapper message = new RemoteMessageWrapper();
            message.setObject(data);
            ba.raiseEvent(this, eventName + "_MessageArrived", message);
            return true;
        }

        public void SubscribeToTopic(String topic) {
            topics.add(topic);
        }
    }

    /** A received message: its data as string keys and values. */
    public static class RemoteMessageWrapper extends AbsObjectWrapper<java.util.Map<String, String>> {

        public Map GetData() {
            Map map = new Map();
            map.Initialize();
            map.getObject().putAll(getObject());
            return map;
        }
    }
}
