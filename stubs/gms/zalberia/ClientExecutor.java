// Stands in for Google Play services' GoogleApiClient executor holder (com.google.android.gms.common.api.internal.zabg).
package zalberia;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ClientExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "GAC_Executor");
        thread.setDaemon(true);
        return thread;
    });

    public static ExecutorService get() {
        return EXECUTOR;
    }
}
