// Stand-in for the OneSignal push SDK, which can't be had here: only the members this app calls.
// It keeps the context, the app id and the tags; no push server is reached, and this device never
// subscribes.
package com.onesignal;

import android.content.Context;

import java.util.HashMap;

public class OneSignal {
    static Context context;
    static String appId;
    static final HashMap<String, String> tags = new HashMap<>();

    public static void initWithContext(Context c) {
        context = c.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    // Sets a tag on this device.
    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    // The device state, or null before the SDK has a context.
    public static OSDeviceState getDeviceState() {
        return context == null ? null : new OSDeviceState(null);
    }

    // Asks for push permission; nothing is subscribed here.
    public static void promptForPushNotifications() {
    }
}
