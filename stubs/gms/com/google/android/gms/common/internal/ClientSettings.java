// Stands in for Google Play services' com.google.android.gms.common.internal.ClientSettings.
package com.google.android.gms.common.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.SignInOptions;

import java.util.Map;
import java.util.Set;

import zalberia.ScopeHolder;

public final class ClientSettings {
    private final Set<Scope> scopes;
    private final Map<Api<?>, ScopeHolder> apiScopes;
    @Nullable
    private final SignInOptions signInOptions;
    private Integer sessionId;

    public ClientSettings(Set<Scope> scopes, Map<Api<?>, ScopeHolder> apiScopes, @Nullable SignInOptions signInOptions) {
        this.scopes = scopes;
        this.apiScopes = apiScopes;
        this.signInOptions = signInOptions;
    }

    /**
     * The id is stored but never read back, unlike Play services' ClientSettings, whose
     * getClientSessionId returns it.
     */
    public void setClientSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    @Nullable
    public SignInOptions getSignInOptions() {
        return signInOptions;
    }

    /** Scopes every connection asks for. */
    public Set<Scope> getRequiredScopes() {
        return scopes;
    }

    /** Scopes of each optional API. */
    public Map<Api<?>, ScopeHolder> getOptionalApiSettings() {
        return apiScopes;
    }
}
