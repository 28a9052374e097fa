// Stands in for Google Play services' com.google.android.gms.common.api.GoogleApiClient (its two callback types).
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public abstract class GoogleApiClient {
    /** ConnectionCallbacks. */
    public interface DevelopedByZalbeRia_1 {
    }

    /** OnConnectionFailedListener. */
    public interface Telegram_rscaaptain1203_1 {
        void onConnectionFailed(ConnectionResult result);
    }
}
