// Stands in for Google Play services' com.google.android.gms.common.api.Api and its nested builder, key and client types.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.Set;

import zalberia.DevelopedByZalbeRia_799;
import zalberia.Rs_Captain_121;

public final class Rs_Captain_1<O> {
    private final Rs_Captain_1_2<?, O> builder;
    private final Telegram_rscaaptain1203_1 key;

    public Rs_Captain_1(Rs_Captain_1_2<?, O> builder, Telegram_rscaaptain1203_1 key) {
        this.builder = builder;
        this.key = key;
    }

    /** The client builder. */
    public Rs_Captain_1_2<?, O> Rs_Captain_1() {
        return builder;
    }

    /** The client key. */
    public Telegram_rscaaptain1203_1 Telegram_rscaaptain1203_1() {
        return key;
    }

    /** AbstractClientBuilder. */
    public abstract static class Rs_Captain_1_2<T extends Telegram_rscaaptain1203_2, O> {
        /** getPriority: lower comes first. */
        public int DevelopedByZalbeRia_1() {
            return Integer.MAX_VALUE;
        }

        /** buildClient. */
        public abstract T Telegram_rscaaptain1203_1(Context context, Looper looper, Rs_Captain_121 settings, O options, GoogleApiClient.DevelopedByZalbeRia_1 connectionCallbacks, GoogleApiClient.Telegram_rscaaptain1203_1 failedListener);
    }

    /** AnyClientKey. */
    public static final class Telegram_rscaaptain1203_1 {
    }

    /** Client. */
    public interface Telegram_rscaaptain1203_2 {
        /** requiresSignIn. */
        default boolean Telegram_rscaaptain1203_6() {
            return false;
        }

        default void connect(DevelopedByZalbeRia_799 callbacks) {
        }

        default void getRemoteService(@Nullable com.google.android.gms.common.internal.DevelopedByZalbeRia_1 accountAccessor, Set<Scope> scopes) {
        }

        default void disconnect() {
        }
    }

    /** AnyClient. */
    public interface DevelopedByZalbeRia_1 {
    }
}
