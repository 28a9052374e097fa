// Stands in for Google Play services' GoogleApiClient state holder (com.google.android.gms.common.api.internal.zabi).
package zalberia;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.util.HashMap;
import java.util.Map;

public class ClientStateHolder {
    /** Clients by key. */
    public final Map<Api.AnyClientKey, Api.Client> clients = new HashMap<>();
    /** Failed clients' results by key. */
    public final Map<Api.AnyClientKey, ConnectionResult> failedResults = new HashMap<>();
    public final GoogleApiClientImpl clientImpl;
    /** Told of the outcome; the same client implementation. */
    public final GoogleApiClientImpl callbacks;
    /** Priority of the failure that ended connecting. */
    public int failurePriority;

    public ClientStateHolder(GoogleApiClientImpl client) {
        this.clientImpl = client;
        this.callbacks = client;
    }

    /** Connecting ended: null after a disconnect, else the failure. */
    public void connectingEnded(@Nullable ConnectionResult result) {
    }

    public void connectingSucceeded() {
    }
}
