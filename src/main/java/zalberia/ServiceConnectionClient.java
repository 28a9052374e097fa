/*
 * Provides the Api.Client and ServiceConnection callbacks with empty bodies, so binding or
 * unbinding changes nothing here.
 */
package zalberia;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;

/**
 * Also implements ServiceConnection, so an instance can be handed to service binding.
 */
public final class ServiceConnectionClient
        implements Api.Client, ServiceConnection {

    public final void DevelopedByZalbeRia_7(@Nullable String str) {
        // throw null raises a NullPointerException on every call.
        throw null;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
