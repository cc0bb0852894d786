// Stand-in for the B4A runtime: JSONParser and JSONGenerator, written from the app's callers.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Parses JSON text with org.json. Nested objects become java.util.Map, arrays java.util.List. */
public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    /** The text as a JSON object, as a Map. */
    public Map NextObject() throws JSONException {
        Map map = new Map();
        map.setObject(toMap(new JSONObject(text)));
        return map;
    }

    private static java.util.Map<Object, Object> toMap(JSONObject json) throws JSONException {
        java.util.Map<Object, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toJava(json.get(key)));
        }
        return map;
    }

    private static Object toJava(Object value) throws JSONException {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            java.util.List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(toJava(array.get(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** Writes a Map as JSON text. */
    public static class JSONGenerator {
        private java.util.Map<Object, Object> map;

        public void Initialize(Map map) {
            this.map = map.getObject();
        }

        public String ToString() throws JSONException {
            JSONObject json = new JSONObject();
            for (java.util.Map.Entry<Object, Object> e : map.entrySet()) {
                json.put(String.valueOf(e.getKey()), JSONObject.wrap(e.getValue()));
            }
            return json.toString();
        }
    }
}
