// Stands in for Google Play services' com.google.android.gms.common.internal.zav (the resolve-account response).
package com.google.android.gms.common.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public final class zav {
    private final ConnectionResult result;
    @Nullable
    private final DevelopedByZalbeRia_1 accountAccessor;
    private final boolean saveDefaultAccount;
    private final boolean fromCrossClientAuth;

    public zav(ConnectionResult result, @Nullable DevelopedByZalbeRia_1 accountAccessor, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.result = result;
        this.accountAccessor = accountAccessor;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    public ConnectionResult Telegram_rscaaptain1203_17() {
        return result;
    }

    @Nullable
    public DevelopedByZalbeRia_1 DevelopedByZalbeRia_17() {
        return accountAccessor;
    }

    public boolean Rs_Captain_18() {
        return saveDefaultAccount;
    }

    public boolean DevelopedByZalbeRia_18() {
        return fromCrossClientAuth;
    }
}
