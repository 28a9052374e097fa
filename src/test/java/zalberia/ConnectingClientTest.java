/*
 * Drives ConnectingClient by hand under Robolectric, calling its callbacks directly instead of
 * binding services. api() registers each API by putting a counting fake client into the shared
 * ClientStateHolder and the API's optional flag into the map, and client() builds the connector
 * from these fixtures. Assertions read the connector's step and pending counts, the holder's
 * recorded failures and what reached Impl.
 */
package zalberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.zak;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectingClientTest {
    /** The client implementation: records what connecting tells it. */
    static class Impl extends GoogleApiClientImpl {
        /**
         * Counts onConnected calls; the success tests assert exactly one.
         */
        int connects;
        /**
         * Keeps the last hint given, so the three-callback test can see keys from two bundles
         * merged into one.
         */
        Bundle hint;
        /**
         * Null until onConnectionFailed runs, so a null here means no failure was reported.
         */
        ConnectionResult failed;
        Impl() { super(Looper.getMainLooper()); }
        @Override public void onConnected(Bundle connectionHint) { connects++; hint = connectionHint; }
        @Override public void onConnectionFailed(ConnectionResult result) { failed = result; }
    }

    /**
     * Fake API client with a fixed sign-in need that counts disconnect calls, so tests can see a
     * failed client being dropped.
     */
    static class Client implements Api.Client {
        final boolean needsSignIn;
        int disconnects;
        Client(boolean needsSignIn) { this.needsSignIn = needsSignIn; }
        @Override public boolean requiresSignIn() { return needsSignIn; }
        @Override public void disconnect() { disconnects++; }
    }

    /**
     * The one sign-in client that every Builder returns: it always reports connected, and it
     * records the accessor given to saveDefaultAccount and whether signOut ran.
     */
    static class SignIn extends Client implements SignInClient {
        IAccountAccessor saved;
        boolean signedOut;
        SignIn() { super(false); }
        @Override public void connect() { }
        @Override public boolean isConnected() { return true; }
        @Override public void signOut() { signedOut = true; }
        @Override public void saveDefaultAccount(IAccountAccessor accessor, boolean auth) { saved = accessor; }
    }

    /**
     * Inner, not static, because buildClient returns the enclosing test's signIn. Priority is its
     * only setting, and the failure test shows that lower values win.
     */
    class Builder extends Api.AbstractClientBuilder<SignInClient, SignInOptions> {
        final int priority;
        Builder(int priority) { this.priority = priority; }
        @Override public int getPriority() { return priority; }
        @Override public SignInClient buildClient(Context context, Looper looper, ClientSettings s, SignInOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) { return signIn; }
    }

    /**
     * JUnit makes a new instance for each test method, so every test starts with fresh fixtures
     * and empty maps.
     */
    final Impl impl = new Impl();
    final ClientStateHolder owner = new ClientStateHolder(impl);
    final Map<Api<?>, Boolean> apis = new LinkedHashMap<>();
    final SignIn signIn = new SignIn();
    /**
     * Not final: the scope test replaces it, then sets it to null, before calling client(), which
     * reads the field at that moment.
     */
    ClientSettings settings = new ClientSettings(new HashSet<>(), new HashMap<>(), new SignInOptions());

    Api<?> api(int priority, boolean needsSignIn, boolean optional) {
        // Each call makes a new AnyClientKey, which keeps identity equality, so every API gets its
        // own entry in the owner's maps.
        Api<SignInOptions> api = new Api<>(new Builder(priority), new Api.AnyClientKey());
        owner.clients.put(api.getClientKey(), new Client(needsSignIn));
        apis.put(api, optional);
        return api;
    }

    ConnectingClient client() {
        // The trailing Builder(0) is the sign-in builder; like every Builder, it returns signIn.
        return new ConnectingClient(owner, settings, apis, GoogleApiAvailabilityLight.getInstance(), new Builder(0), new ReentrantLock(), RuntimeEnvironment.getApplication());
    }

    static ConnectionResult result(int code) {
        return new ConnectionResult(code, null);
    }

    @Test
    public void staleStepCallbackAborts() {
        api(0, false, false);
        ConnectingClient c = client();
        c.connect();
        // This onConnected comes right after connect(), out of turn. The test expects
        // INTERNAL_ERROR, the step back at 0, no pending futures and no success.
        c.onConnected(null);
        assertEquals(ConnectionResult.INTERNAL_ERROR, impl.failed.getErrorCode());
        assertEquals(0, c.currentStep);
        assertTrue(c.pendingFutures.isEmpty());
        assertEquals(0, impl.connects);
    }

    @Test
    public void thirdOfThreeCallbacksFinishesAndAFourthAborts() {
        api(0, false, false);
        api(0, false, false);
        api(0, false, false);
        ConnectingClient c = client();
        c.connectClients();
        Bundle a = new Bundle();
        a.putInt("a", 1);
        Bundle b = new Bundle();
        b.putInt("b", 2);
        // Three APIs mean three callbacks. The null bundle adds nothing, and the merged hint holds
        // a=1 and b=2.
        c.onConnected(a);
        c.onConnected(null);
        assertEquals(0, impl.connects);
        c.onConnected(b);
        assertEquals(1, impl.connects);
        assertEquals(1, impl.hint.getInt("a"));
        assertEquals(2, impl.hint.getInt("b"));
        assertNull(impl.failed);
        // A fourth callback, arriving when none is awaited, becomes an INTERNAL_ERROR.
        c.onConnected(null);
        assertEquals(ConnectionResult.INTERNAL_ERROR, impl.failed.getErrorCode());
    }

    @Test
    public void lowerPriorityWinsTheFailure() {
        Api<?> five = api(5, false, false);
        Api<?> two = api(2, false, false);
        Api<?> three = api(3, false, false);
        ConnectingClient c = client();
        c.connectClients();
        // Trace: codes 4, 7 and 13 come from priorities 5, 2 and 3. Priority 2 is lowest, so code
        // 7 is reported and failurePriority is 2, while all three results are kept.
        c.onClientFailed(result(4), five, false);
        c.onClientFailed(result(7), two, false);
        c.onClientFailed(result(13), three, false);
        assertEquals(7, impl.failed.getErrorCode());
        assertEquals(2, owner.failurePriority);
        assertEquals(3, owner.failedResults.size());
        assertEquals(0, impl.connects);
    }

    @Test
    public void optionalFailureIsRecordedNotReported() {
        Api<?> optional = api(1, false, true);
        api(2, false, false);
        ConnectingClient c = client();
        c.connectClients();
        ConnectionResult failure = result(4);
        // The optional API's code 4 is only stored under its key. Success is still reported once,
        // and the failed client is disconnected once.
        c.onClientFailed(failure, optional, true);
        c.onConnected(null);
        assertSame(failure, owner.failedResults.get(optional.getClientKey()));
        assertNull(impl.failed);
        assertEquals(1, impl.connects);
        assertEquals(1, ((Client) owner.clients.get(optional.getClientKey())).disconnects);
    }

    @Test
    public void optionalFailureThatPlayServicesCanResolveIsReported() {
        Api<?> optional = api(1, false, true);
        api(2, false, false);
        ConnectingClient c = client();
        c.connectClients();
        // Unlike code 4 in the test above, this optional failure is reported and no success
        // follows.
        c.onClientFailed(result(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED), optional, true);
        c.onConnected(null);
        assertEquals(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, impl.failed.getErrorCode());
        assertEquals(0, impl.connects);
    }

    @Test
    public void requiredScopesLeaveOutFailedApis() {
        Scope base = new Scope("base");
        Scope scopeA = new Scope("a");
        Scope scopeB = new Scope("b");
        Api<?> a = api(0, false, true);
        Api<?> b = api(0, false, true);
        ScopeHolder holderA = new ScopeHolder();
        holderA.scopes = Set.of(scopeA);
        ScopeHolder holderB = new ScopeHolder();
        holderB.scopes = Set.of(scopeB);
        settings = new ClientSettings(new HashSet<>(Set.of(base)), Map.of(a, holderA, b, holderB), null);
        ConnectingClient c = client();
        // Marking b as failed leaves scopeA as the only optional scope joined to base.
        owner.failedResults.put(b.getClientKey(), result(4));
        assertEquals(Set.of(base, scopeA), ConnectingClient.requiredScopes(c));
        // The settings' own set still holds only base, so requiredScopes returns a new set. With
        // no settings, the result is empty.
        assertEquals(Set.of(base), settings.getRequiredScopes());
        settings = null;
        assertTrue(ConnectingClient.requiredScopes(client()).isEmpty());
    }

    @Test
    public void signInReplyThatResolvesTheAccountConnectsTheClients() {
        api(0, true, false);
        api(0, false, false);
        ConnectingClient c = client();
        c.connect();
        assertSame(signIn, c.apiClient);
        c.allCallbacksDone();
        c.allCallbacksDone();
        c.connectClients();
        // Two allCallbacksDone calls and connectClients still leave currentStep at 0; only the
        // sign-in reply advances it.
        assertEquals(0, c.currentStep);
        IAccountAccessor account = IAccountAccessor.Stub.asInterface(new Binder());
        // Both codes are 0 and the zav asks to save the account. The reply sets step 1 with one
        // pending callback per API (2) and keeps the accessor.
        ConnectingClient.handleSignInResponse(c, new zak(result(0), new zav(result(0), account, true, false)));
        assertEquals(1, c.currentStep);
        assertEquals(2, c.pendingCallbacks);
        assertSame(account, c.accountAccessor);
        c.onConnected(null);
        c.onConnected(null);
        // Success comes once, the accessor reaches saveDefaultAccount, signOut is not called and
        // the sign-in client is disconnected once.
        assertEquals(1, impl.connects);
        assertSame(account, signIn.saved);
        assertFalse(signIn.signedOut);
        assertEquals(1, signIn.disconnects);
    }

    @Test
    public void optionalSignInFailureMarksThePendingApis() {
        Api<?> optional = api(0, true, true);
        api(0, false, false);
        ConnectingClient c = client();
        c.connect();
        c.allCallbacksDone();
        c.allCallbacksDone();
        ConnectingClient.handleSignInResponse(c, new zak(result(4), null));
        // The optional sign-in API is marked SIGN_IN_FAILED rather than the reply's code 4.
        // needsSignIn is cleared, and step 1 waits for one callback, with no failure reported.
        assertEquals(ConnectionResult.SIGN_IN_FAILED, owner.failedResults.get(optional.getClientKey()).getErrorCode());
        assertFalse(c.needsSignIn);
        assertEquals(1, c.currentStep);
        assertEquals(1, c.pendingCallbacks);
        assertNull(impl.failed);
    }
}
