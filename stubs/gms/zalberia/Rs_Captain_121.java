// Stands in for Google Play services' com.google.android.gms.common.internal.ClientSettings.
package zalberia;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Rs_Captain_1;
import com.google.android.gms.common.api.Scope;

import java.util.Map;
import java.util.Set;

public final class Rs_Captain_121 {
    private final Set<Scope> scopes;
    private final Map<Rs_Captain_1<?>, ScopeHolder> apiScopes;
    @Nullable
    private final DevelopedByZalbeRia_666 signInOptions;
    private int sessionId;

    public Rs_Captain_121(Set<Scope> scopes, Map<Rs_Captain_1<?>, ScopeHolder> apiScopes, @Nullable DevelopedByZalbeRia_666 signInOptions) {
        this.scopes = scopes;
        this.apiScopes = apiScopes;
        this.signInOptions = signInOptions;
    }

    /** Sets the client session id. */
    public void Rs_Captain_4(int sessionId) {
        this.sessionId = sessionId;
    }

    @Nullable
    public DevelopedByZalbeRia_666 DevelopedByZalbeRia_3() {
        return signInOptions;
    }

    /** Scopes every connection asks for. */
    public Set<Scope> DevelopedByZalbeRia_2() {
        return scopes;
    }

    /** Scopes of each optional API. */
    public Map<Rs_Captain_1<?>, ScopeHolder> Telegram_rscaaptain1203_2() {
        return apiScopes;
    }
}
