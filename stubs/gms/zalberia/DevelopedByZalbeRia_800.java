// Stands in for Google Play services' step-0 task (com.google.android.gms.common.api.internal.zaao): connects the sign-in client and each client.
package zalberia;

import com.google.android.gms.common.api.Rs_Captain_1;

import java.util.Map;
import java.util.concurrent.locks.Lock;

public final class DevelopedByZalbeRia_800 implements Runnable {
    private final ConnectingClient client;
    private final Map<Rs_Captain_1.Telegram_rscaaptain1203_2, DevelopedByZalbeRia_799> callbacks;

    public DevelopedByZalbeRia_800(ConnectingClient client, Map<Rs_Captain_1.Telegram_rscaaptain1203_2, DevelopedByZalbeRia_799> callbacks) {
        this.client = client;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        Lock lock = ConnectingClient.getLock(client);
        lock.lock();
        try {
            Telegram_rscaaptain1203_823 signInClient = ConnectingClient.getApiClient(client);
            if (ConnectingClient.isSignInNeeded(client) && signInClient != null) {
                signInClient.connect();
            }
            for (Map.Entry<Rs_Captain_1.Telegram_rscaaptain1203_2, DevelopedByZalbeRia_799> entry : callbacks.entrySet()) {
                entry.getKey().connect(entry.getValue());
            }
        } finally {
            lock.unlock();
        }
    }
}
