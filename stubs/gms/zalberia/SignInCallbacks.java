// Stands in for Google Play services' sign-in client callbacks (com.google.android.gms.common.api.internal.zaat).
package zalberia;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.locks.Lock;

public final class SignInCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private final ConnectingClient client;

    public SignInCallbacks(ConnectingClient client) {
        this.client = client;
    }

    /** The sign-in client could not connect: optional APIs go on without it, else connecting ends. */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Lock lock = ConnectingClient.getLock(client);
        lock.lock();
        try {
            if (ConnectingClient.isSignInOptionalFailureOf(client, result)) {
                ConnectingClient.failPendingApisOf(client);
                ConnectingClient.connectClientsOf(client);
            } else {
                ConnectingClient.abortWith(client, result);
            }
        } finally {
            lock.unlock();
        }
    }
}
