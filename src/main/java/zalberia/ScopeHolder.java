/*
 * Carries a set of scopes; requiredScopes reads one per optional API.
 */
package zalberia;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ScopeHolder {
    public Set<Scope> scopes;
}
