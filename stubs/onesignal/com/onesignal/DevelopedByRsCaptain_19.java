// Stand-in for the OneSignal push SDK's device-state calls: this device never subscribes here.
package com.onesignal;

import zalberia.Rs_Captain_493;

public class DevelopedByRsCaptain_19 {
    // The device state, or null before the SDK has a context.
    public static Rs_Captain_493 Rs_Captain_17() {
        return OneSignal.context == null ? null : new Rs_Captain_493(null);
    }

    // Asks for push permission; nothing is subscribed here.
    public static void DevelopedByZalbeRia_37() {
    }
}
