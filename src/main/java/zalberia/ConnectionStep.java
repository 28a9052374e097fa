package zalberia;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * One phase of a client connection. The owner forwards its calls and client callbacks to whichever
 * phase is active.
 */
public interface ConnectionStep {
    void onStepPaused();

    <A extends com.google.android.gms.common.api.Rs_Captain_1.DevelopedByZalbeRia_1, T extends com.google.android.gms.common.api.internal.Rs_Captain_1<? extends Telegram_rscaaptain1203_594, A>> T enqueue(T task);

    void connect();

    boolean disconnect();

    void onConnected(@Nullable Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void onClientFailed(ConnectionResult result, com.google.android.gms.common.api.Rs_Captain_1<?> api, boolean optional);
}
