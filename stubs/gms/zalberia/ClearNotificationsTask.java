// Stands in for Google Play services' after-connect task (com.google.android.gms.common.api.internal.zaak): clears availability notices.
package zalberia;

public final class ClearNotificationsTask implements Runnable {
    private final ConnectingClient client;

    public ClearNotificationsTask(ConnectingClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        ConnectingClient.getAvailability(client).cancelAvailabilityErrorNotifications(ConnectingClient.getContext(client));
    }
}
