// Stands in for Google Play services' per-client binding callback (com.google.android.gms.common.api.internal.zaal).
package zalberia;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.util.concurrent.locks.Lock;

public final class ServiceBindingCallback {
    private final ConnectingClient client;
    private final Api<?> api;
    private final boolean optional;

    public ServiceBindingCallback(ConnectingClient client, Api<?> api, boolean optional) {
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
            if (!result.isSuccess()) {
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
