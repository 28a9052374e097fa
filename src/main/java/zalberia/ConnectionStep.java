/*
 * Defines what a connection phase handles: queueing API calls, connect and disconnect, and the
 * connected, suspended and per-client failure callbacks; ConnectingClient implements it and
 * rejects queued calls while connecting.
 */
package zalberia;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

public interface ConnectionStep {
    void onStepPaused();

    <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueue(T task);

    void connect();

    boolean disconnect();

    void onConnected(@Nullable Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void onClientFailed(ConnectionResult result, Api<?> api, boolean optional);
}
