// Stands in for Google Play services' com.google.android.gms.common.ConnectionResult.
package com.google.android.gms.common;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

public final class ConnectionResult {
    private final int errorCode;
    @Nullable
    private final PendingIntent resolution;

    public ConnectionResult(int errorCode, @Nullable PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    /** hasResolution: a failure that comes with an intent to resolve it. */
    public boolean DevelopedByZalbeRia_18() {
        return errorCode != 0 && resolution != null;
    }

    /** getErrorCode. */
    public int DevelopedByZalbeRia_17() {
        return errorCode;
    }

    /** isSuccess. */
    public boolean Telegram_rscaaptain1203_18() {
        return errorCode == 0;
    }
}
