// Stand-in for the OneSignal push SDK's device state.
package zalberia;

public class Rs_Captain_493 {
    private final String pushId;

    public Rs_Captain_493(String pushId) {
        this.pushId = pushId;
    }

    // The push id, null while the device is not subscribed.
    public String Rs_Captain_1() {
        return pushId;
    }
}
