// Stands in for Google Play services' com.google.android.gms.common.api.Api and its nested builder, key and client types.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import zalberia.ServiceBindingCallback;

public final class Api<O> {
    private final AbstractClientBuilder<?, O> builder;
    private final AnyClientKey key;

    public Api(AbstractClientBuilder<?, O> builder, AnyClientKey key) {
        this.builder = builder;
        this.key = key;
    }

    public AbstractClientBuilder<?, O> getClientBuilder() {
        return builder;
    }

    public AnyClientKey getClientKey() {
        return key;
    }

    public abstract static class AbstractClientBuilder<T extends Client, O> {
        /** Lower comes first. */
        public int getPriority() {
            return Integer.MAX_VALUE;
        }

        public abstract T buildClient(Context context, Looper looper, ClientSettings settings, O options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener);
    }

    public static final class AnyClientKey {
    }

    /**
     * Every method here has a default that does nothing or returns false, unlike Play services'
     * Api.Client, which leaves them for each client to implement.
     */
    public interface Client {
        default boolean requiresSignIn() {
            return false;
        }

        default void connect(ServiceBindingCallback callbacks) {
        }

        default void getRemoteService(@Nullable IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        default void disconnect() {
        }
    }

    public interface AnyClient {
    }
}
