// Stands in for Google Play services' GoogleApiClient implementation (com.google.android.gms.common.api.internal.zabe).
package zalberia;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public class GoogleApiClientImpl {
    /** Scopes the connected clients were asked for. */
    public Set<Scope> scopes = new HashSet<>();
    private final Looper looper;

    public GoogleApiClientImpl(Looper looper) {
        this.looper = looper;
    }

    /** Message 1 of its handler. */
    public static void resumeOf(GoogleApiClientImpl client) {
        client.resume();
    }

    /** Message 2 of its handler. */
    public static void reconnectOf(GoogleApiClientImpl client) {
        client.reconnect();
    }

    public void resume() {
    }

    public void reconnect() {
    }

    public Looper getLooper() {
        return looper;
    }

    /** Dumps the client's state, for a log that this build leaves out. */
    public void dumpState() {
    }

    public void onConnected(@Nullable Bundle connectionHint) {
    }

    public void onConnectionFailed(ConnectionResult result) {
    }
}
