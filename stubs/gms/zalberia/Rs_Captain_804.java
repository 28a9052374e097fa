// Stands in for Google Play services' GoogleApiClient implementation (com.google.android.gms.common.api.internal.zabe).
package zalberia;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public class Rs_Captain_804 {
    /** Scopes the connected clients were asked for. */
    public Set<Scope> Rs_Captain_6 = new HashSet<>();
    private final Looper looper;

    public Rs_Captain_804(Looper looper) {
        this.looper = looper;
    }

    /** Message 1 of its handler. */
    public static void Telegram_rscaaptain1203_5(Rs_Captain_804 client) {
        client.resume();
    }

    /** Message 2 of its handler. */
    public static void DevelopedByZalbeRia_5(Rs_Captain_804 client) {
        client.reconnect();
    }

    public void resume() {
    }

    public void reconnect() {
    }

    public Looper Telegram_rscaaptain1203_2() {
        return looper;
    }

    /** Notes an unexpected callback. */
    public void DevelopedByZalbeRia_4() {
    }

    /** Connected. */
    public void Rs_Captain_1(@Nullable Bundle connectionHint) {
    }

    /** Connection failed. */
    public void DevelopedByZalbeRia_1(ConnectionResult result) {
    }
}
