// Stands in for Google Play services' com.google.android.gms.common.internal.zav (the resolve-account response).
package com.google.android.gms.common.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * A plain holder, unlike Play services' zav, a SafeParcelable that can go into a Parcel.
 */
public final class zav {
    private final ConnectionResult result;
    @Nullable
    private final IAccountAccessor accountAccessor;
    private final boolean saveDefaultAccount;
    private final boolean fromCrossClientAuth;

    public zav(ConnectionResult result, @Nullable IAccountAccessor accountAccessor, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.result = result;
        this.accountAccessor = accountAccessor;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    public ConnectionResult getConnectionResult() {
        return result;
    }

    @Nullable
    public IAccountAccessor getAccountAccessor() {
        return accountAccessor;
    }

    public boolean getSaveDefaultAccount() {
        return saveDefaultAccount;
    }

    public boolean isFromCrossClientAuth() {
        return fromCrossClientAuth;
    }
}
