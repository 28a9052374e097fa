// Stands in for Google Play services' step-1 task (com.google.android.gms.common.api.internal.zaap): asks each client for its remote service.
package zalberia;

import com.google.android.gms.common.api.Rs_Captain_1;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.Lock;

public final class Telegram_rscaaptain1203_800 implements Runnable {
    private final ConnectingClient client;
    private final ArrayList<Rs_Captain_1.Telegram_rscaaptain1203_2> clients;

    public Telegram_rscaaptain1203_800(ConnectingClient client, ArrayList<Rs_Captain_1.Telegram_rscaaptain1203_2> clients) {
        this.client = client;
        this.clients = clients;
    }

    @Override
    public void run() {
        Lock lock = ConnectingClient.getLock(client);
        lock.lock();
        try {
            Set<Scope> scopes = ConnectingClient.requiredScopes(client);
            ConnectingClient.getOwner(client).DevelopedByZalbeRia_5.Rs_Captain_6 = scopes;
            for (Rs_Captain_1.Telegram_rscaaptain1203_2 apiClient : clients) {
                apiClient.getRemoteService(ConnectingClient.getAccountAccessor(client), scopes);
            }
        } finally {
            lock.unlock();
        }
    }
}
