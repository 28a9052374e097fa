// Stands in for Google Play services' step-1 task (com.google.android.gms.common.api.internal.zaap): asks each client for its remote service.
package zalberia;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.Lock;

public final class RemoteServiceTask implements Runnable {
    private final ConnectingClient client;
    private final ArrayList<Api.Client> clients;

    public RemoteServiceTask(ConnectingClient client, ArrayList<Api.Client> clients) {
        this.client = client;
        this.clients = clients;
    }

    @Override
    public void run() {
        Lock lock = ConnectingClient.getLock(client);
        lock.lock();
        try {
            Set<Scope> scopes = ConnectingClient.requiredScopes(client);
            ConnectingClient.getOwner(client).clientImpl.scopes = scopes;
            for (Api.Client apiClient : clients) {
                apiClient.getRemoteService(ConnectingClient.getAccountAccessor(client), scopes);
            }
        } finally {
            lock.unlock();
        }
    }
}
