package zalberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Rs_Captain_1;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.DevelopedByZalbeRia_1;
import com.google.android.gms.common.internal.zav;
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
    static class Impl extends Rs_Captain_804 {
        int connects;
        Bundle hint;
        ConnectionResult failed;
        Impl() { super(Looper.getMainLooper()); }
        @Override public void Rs_Captain_1(Bundle connectionHint) { connects++; hint = connectionHint; }
        @Override public void DevelopedByZalbeRia_1(ConnectionResult result) { failed = result; }
    }

    static class Client implements Rs_Captain_1.Telegram_rscaaptain1203_2 {
        final boolean needsSignIn;
        int disconnects;
        Client(boolean needsSignIn) { this.needsSignIn = needsSignIn; }
        @Override public boolean Telegram_rscaaptain1203_6() { return needsSignIn; }
        @Override public void disconnect() { disconnects++; }
    }

    static class SignIn extends Client implements Telegram_rscaaptain1203_823 {
        DevelopedByZalbeRia_1 saved;
        boolean signedOut;
        SignIn() { super(false); }
        @Override public void connect() { }
        @Override public boolean isConnected() { return true; }
        @Override public void DevelopedByZalbeRia_4() { signedOut = true; }
        @Override public void Telegram_rscaaptain1203_2(DevelopedByZalbeRia_1 accessor, boolean auth) { saved = accessor; }
    }

    class Builder extends Rs_Captain_1.Rs_Captain_1_2<Telegram_rscaaptain1203_823, DevelopedByZalbeRia_666> {
        final int priority;
        Builder(int priority) { this.priority = priority; }
        @Override public int DevelopedByZalbeRia_1() { return priority; }
        @Override public Telegram_rscaaptain1203_823 Telegram_rscaaptain1203_1(Context context, Looper looper, Rs_Captain_121 s, DevelopedByZalbeRia_666 options, GoogleApiClient.DevelopedByZalbeRia_1 callbacks, GoogleApiClient.Telegram_rscaaptain1203_1 listener) { return signIn; }
    }

    final Impl impl = new Impl();
    final DevelopedByZalbeRia_807 owner = new DevelopedByZalbeRia_807(impl);
    final Map<Rs_Captain_1<?>, Boolean> apis = new LinkedHashMap<>();
    final SignIn signIn = new SignIn();
    Rs_Captain_121 settings = new Rs_Captain_121(new HashSet<>(), new HashMap<>(), new DevelopedByZalbeRia_666());

    Rs_Captain_1<?> api(int priority, boolean needsSignIn, boolean optional) {
        Rs_Captain_1<DevelopedByZalbeRia_666> api = new Rs_Captain_1<>(new Builder(priority), new Rs_Captain_1.Telegram_rscaaptain1203_1());
        owner.Telegram_rscaaptain1203_2.put(api.Telegram_rscaaptain1203_1(), new Client(needsSignIn));
        apis.put(api, optional);
        return api;
    }

    ConnectingClient client() {
        return new ConnectingClient(owner, settings, apis, new Rs_Captain_311(), new Builder(0), new ReentrantLock(), RuntimeEnvironment.getApplication());
    }

    static ConnectionResult result(int code) {
        return new ConnectionResult(code, null);
    }

    @Test
    public void staleStepCallbackAborts() {
        api(0, false, false);
        ConnectingClient c = client();
        c.connect();
        c.onConnected(null);
        assertEquals(8, impl.failed.DevelopedByZalbeRia_17());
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
        c.onConnected(a);
        c.onConnected(null);
        assertEquals(0, impl.connects);
        c.onConnected(b);
        assertEquals(1, impl.connects);
        assertEquals(1, impl.hint.getInt("a"));
        assertEquals(2, impl.hint.getInt("b"));
        assertNull(impl.failed);
        c.onConnected(null);
        assertEquals(8, impl.failed.DevelopedByZalbeRia_17());
    }

    @Test
    public void lowerPriorityWinsTheFailure() {
        Rs_Captain_1<?> five = api(5, false, false);
        Rs_Captain_1<?> two = api(2, false, false);
        Rs_Captain_1<?> three = api(3, false, false);
        ConnectingClient c = client();
        c.connectClients();
        c.onClientFailed(result(4), five, false);
        c.onClientFailed(result(7), two, false);
        c.onClientFailed(result(13), three, false);
        assertEquals(7, impl.failed.DevelopedByZalbeRia_17());
        assertEquals(2, owner.Rs_Captain_5);
        assertEquals(3, owner.Rs_Captain_3.size());
        assertEquals(0, impl.connects);
    }

    @Test
    public void optionalFailureIsRecordedNotReported() {
        Rs_Captain_1<?> optional = api(1, false, true);
        api(2, false, false);
        ConnectingClient c = client();
        c.connectClients();
        ConnectionResult failure = result(4);
        c.onClientFailed(failure, optional, true);
        c.onConnected(null);
        assertSame(failure, owner.Rs_Captain_3.get(optional.Telegram_rscaaptain1203_1()));
        assertNull(impl.failed);
        assertEquals(1, impl.connects);
        assertEquals(1, ((Client) owner.Telegram_rscaaptain1203_2.get(optional.Telegram_rscaaptain1203_1())).disconnects);
    }

    @Test
    public void requiredScopesLeaveOutFailedApis() {
        Scope base = new Scope();
        Scope scopeA = new Scope();
        Scope scopeB = new Scope();
        Rs_Captain_1<?> a = api(0, false, true);
        Rs_Captain_1<?> b = api(0, false, true);
        ScopeHolder holderA = new ScopeHolder();
        holderA.scopes = Set.of(scopeA);
        ScopeHolder holderB = new ScopeHolder();
        holderB.scopes = Set.of(scopeB);
        settings = new Rs_Captain_121(new HashSet<>(Set.of(base)), Map.of(a, holderA, b, holderB), null);
        ConnectingClient c = client();
        owner.Rs_Captain_3.put(b.Telegram_rscaaptain1203_1(), result(4));
        assertEquals(Set.of(base, scopeA), ConnectingClient.requiredScopes(c));
        assertEquals(Set.of(base), settings.DevelopedByZalbeRia_2());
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
        assertEquals(0, c.currentStep);
        DevelopedByZalbeRia_1 account = new DevelopedByZalbeRia_1() { };
        ConnectingClient.handleSignInResponse(c, new zak(result(0), new zav(result(0), account, true, false)));
        assertEquals(1, c.currentStep);
        assertEquals(2, c.pendingCallbacks);
        assertSame(account, c.accountAccessor);
        c.onConnected(null);
        c.onConnected(null);
        assertEquals(1, impl.connects);
        assertSame(account, signIn.saved);
        assertFalse(signIn.signedOut);
        assertEquals(1, signIn.disconnects);
    }

    @Test
    public void optionalSignInFailureMarksThePendingApis() {
        Rs_Captain_1<?> optional = api(0, true, true);
        api(0, false, false);
        ConnectingClient c = client();
        c.connect();
        c.allCallbacksDone();
        c.allCallbacksDone();
        ConnectingClient.handleSignInResponse(c, new zak(result(4), null));
        assertEquals(17, owner.Rs_Captain_3.get(optional.Telegram_rscaaptain1203_1()).DevelopedByZalbeRia_17());
        assertFalse(c.needsSignIn);
        assertEquals(1, c.currentStep);
        assertEquals(1, c.pendingCallbacks);
        assertNull(impl.failed);
    }
}
