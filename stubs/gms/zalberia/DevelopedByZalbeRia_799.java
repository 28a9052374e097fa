// Stands in for Google Play services' per-client binding callback (com.google.android.gms.common.api.internal.zaal).
package zalberia;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Rs_Captain_1;

import java.util.concurrent.locks.Lock;

public final class DevelopedByZalbeRia_799 {
    private final ConnectingClient client;
    private final Rs_Captain_1<?> api;
    private final boolean optional;

    public DevelopedByZalbeRia_799(ConnectingClient client, Rs_Captain_1<?> api, boolean optional) {
        this.client = client;
        this.api = api;
        this.optional = optional;
    }

    /** A client reports whether it bound its service: step 0's callback. */
    public void onReportServiceBinding(ConnectionResult result) {
        Lock lock = ConnectingClient.getLock(client);
        lock.lock();
        try {
            if (!ConnectingClient.checkSignInStep(client, 0)) {
                return;
            }
            if (!result.Telegram_rscaaptain1203_18()) {
                ConnectingClient.recordFailureOf(client, result, api, optional);
            }
            if (ConnectingClient.allCallbacksDoneOf(client)) {
                ConnectingClient.connectClientsOf(client);
            }
        } finally {
            lock.unlock();
        }
    }
}
