// Stands in for Google Play services' sign-in client callbacks (com.google.android.gms.common.api.internal.zaat).
package zalberia;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.locks.Lock;

public final class Telegram_rscaaptain1203_801 implements GoogleApiClient.DevelopedByZalbeRia_1, GoogleApiClient.Telegram_rscaaptain1203_1 {
    private final ConnectingClient client;

    public Telegram_rscaaptain1203_801(ConnectingClient client, Object unused) {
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
