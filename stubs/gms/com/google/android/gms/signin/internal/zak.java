// Stands in for Google Play services' com.google.android.gms.signin.internal.zak (the sign-in response).
package com.google.android.gms.signin.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

/**
 * A plain holder; Play services' zak is a SafeParcelable instead.
 */
public final class zak {
    private final ConnectionResult result;
    @Nullable
    private final zav resolveAccountResponse;

    public zak(ConnectionResult result, @Nullable zav resolveAccountResponse) {
        this.result = result;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    public ConnectionResult getConnectionResult() {
        return result;
    }

    @Nullable
    public zav getResolveAccountResponse() {
        return resolveAccountResponse;
    }
}
