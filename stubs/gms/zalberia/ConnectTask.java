// Stands in for Google Play services' step-0 task (com.google.android.gms.common.api.internal.zaao): connects the sign-in client and each client.
package zalberia;

import com.google.android.gms.common.api.Api;

import java.util.Map;
import java.util.concurrent.locks.Lock;

public final class ConnectTask implements Runnable {
    private final ConnectingClient client;
    private final Map<Api.Client, ServiceBindingCallback> callbacks;

    public ConnectTask(ConnectingClient client, Map<Api.Client, ServiceBindingCallback> callbacks) {
        this.client = client;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        Lock lock = ConnectingClient.getLock(client);
        lock.lock();
        try {
            SignInClient signInClient = ConnectingClient.getApiClient(client);
            if (ConnectingClient.isSignInNeeded(client) && signInClient != null) {
                signInClient.connect();
            }
            for (Map.Entry<Api.Client, ServiceBindingCallback> entry : callbacks.entrySet()) {
                entry.getKey().connect(entry.getValue());
            }
        } finally {
            lock.unlock();
        }
    }
}
