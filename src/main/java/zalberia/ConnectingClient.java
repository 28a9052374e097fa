package zalberia;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

/**
 * Drives the connect sequence through two steps: step 0 binds services and runs sign-in, and step
 * 1 connects the remaining clients. Each callback must match currentStep, or the whole attempt
 * aborts.
 */
public final class ConnectingClient implements ConnectionStep {
    @Nullable
    public Telegram_rscaaptain1203_823 apiClient;
    public boolean accountResolved;
    public boolean resolvedWithAuth;
    public boolean needsSignIn;
    public boolean saveDefaultAccount;
    @Nullable
    public com.google.android.gms.common.internal.DevelopedByZalbeRia_1 accountAccessor;
    public final DevelopedByZalbeRia_807 owner;
    @Nullable
    public final Rs_Captain_121 clientSettings;
    public final Lock lock;
    public final Context context;
    public final Rs_Captain_311 availability;
    @Nullable
    public final com.google.android.gms.common.api.Rs_Captain_1.Rs_Captain_1_2<? extends Telegram_rscaaptain1203_823, DevelopedByZalbeRia_666> clientBuilder;
    public int currentStep = 0;
    /**
     * Number of callbacks still expected in the current step. allCallbacksDone lowers it by one
     * per call, so every callback must reach it exactly once.
     */
    public int pendingCallbacks;
    public final Bundle signInBundle = new Bundle();
    public final Set<com.google.android.gms.common.api.Rs_Captain_1.Telegram_rscaaptain1203_1> pendingApis = new HashSet<>();
    public final ArrayList<Future<?>> pendingFutures = new ArrayList<>();
    @Nullable
    public ConnectionResult failureResult;
    /**
     * A lower value wins: a later failure replaces failureResult only when its priority is
     * strictly lower.
     */
    public int failurePriority;
    /**
     * Stays true only while every API that needs sign-in is optional. One required API makes any
     * sign-in failure fatal.
     */
    public boolean signInOptional;
    public final Map<com.google.android.gms.common.api.Rs_Captain_1<?>, Boolean> requiredApis;

    public ConnectingClient(DevelopedByZalbeRia_807 owner, @Nullable Rs_Captain_121 clientSettings, Map<com.google.android.gms.common.api.Rs_Captain_1<?>, Boolean> requiredApis, Rs_Captain_311 availability, @Nullable com.google.android.gms.common.api.Rs_Captain_1.Rs_Captain_1_2<? extends Telegram_rscaaptain1203_823, DevelopedByZalbeRia_666> clientBuilder, Lock lock, Context context) {
        this.owner = owner;
        this.clientSettings = clientSettings;
        this.requiredApis = requiredApis;
        this.availability = availability;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    // Static accessors for this client's state.

    public static void failPendingApisOf(ConnectingClient client) {
        client.failPendingApis();
    }

    public static void recordFailureOf(ConnectingClient client, ConnectionResult result, com.google.android.gms.common.api.Rs_Captain_1 api, boolean optional) {
        client.recordFailure(result, api, optional);
    }

    public static Lock getLock(ConnectingClient client) {
        return client.lock;
    }

    public static boolean isSignInNeeded(ConnectingClient client) {
        return client.needsSignIn;
    }

    public static com.google.android.gms.common.internal.DevelopedByZalbeRia_1 getAccountAccessor(ConnectingClient client) {
        return client.accountAccessor;
    }

    public static boolean isSignInOptionalFailureOf(ConnectingClient client, ConnectionResult result) {
        return client.isSignInOptionalFailure(result);
    }

    public static boolean checkSignInStep(ConnectingClient client, int step) {
        return client.checkStep(0);
    }

    public static Rs_Captain_311 getAvailability(ConnectingClient client) {
        return client.availability;
    }

    public static void abortWith(ConnectingClient client, ConnectionResult result) {
        client.abort(result);
    }

    public static void connectClientsOf(ConnectingClient client) {
        client.connectClients();
    }

    public static boolean allCallbacksDoneOf(ConnectingClient client) {
        return client.allCallbacksDone();
    }

    public static Context getContext(ConnectingClient client) {
        return client.context;
    }

    public static DevelopedByZalbeRia_807 getOwner(ConnectingClient client) {
        return client.owner;
    }

    public static Telegram_rscaaptain1203_823 getApiClient(ConnectingClient client) {
        return client.apiClient;
    }

    public static Rs_Captain_121 getClientSettings(ConnectingClient client) {
        return client.clientSettings;
    }

    @Override
    public final void onStepPaused() {
    }

    /**
     * No task can run while connecting, so every enqueue throws.
     */
    @Override
    public final <A extends com.google.android.gms.common.api.Rs_Captain_1.DevelopedByZalbeRia_1, T extends com.google.android.gms.common.api.internal.Rs_Captain_1<? extends Telegram_rscaaptain1203_594, A>> T enqueue(T task) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    @GuardedBy("mLock")
    public final boolean disconnect() {
        cancelFutures();
        stopApiClient(true);
        // Null tells the owner this is a plain disconnect, not a failure.
        this.owner.Telegram_rscaaptain1203_4(null);
        return true;
    }

    public final void cancelFutures() {
        ArrayList<Future<?>> futures = this.pendingFutures;
        int size = futures.size();
        for (int i = 0; i < size; i++) {
            // Cancels with interruption. The list is cleared afterwards, so each future is
            // cancelled at most once.
            futures.get(i).cancel(true);
        }
        this.pendingFutures.clear();
    }

    @GuardedBy("mLock")
    public final void stopApiClient(boolean signOut) {
        Telegram_rscaaptain1203_823 client = this.apiClient;
        if (client != null) {
            // Signs out only a connected client. The disconnect below runs either way.
            if (client.isConnected() && signOut) {
                client.DevelopedByZalbeRia_4();
            }
            client.disconnect();
            Telegram_rscaaptain1203_543.Telegram_rscaaptain1203_3(this.clientSettings);
            this.accountAccessor = null;
        }
    }

    @Override
    @GuardedBy("mLock")
    public final void connect() {
        // Per-API failures from an earlier attempt are dropped so they cannot mark clients as
        // failed again.
        this.owner.Rs_Captain_3.clear();
        this.needsSignIn = false;
        this.failureResult = null;
        this.currentStep = 0;
        this.signInOptional = true;
        this.accountResolved = false;
        this.saveDefaultAccount = false;
        HashMap clientCallbacks = new HashMap();
        boolean skipSignIn = false;
        for (com.google.android.gms.common.api.Rs_Captain_1<?> api : this.requiredApis.keySet()) {
            com.google.android.gms.common.api.Rs_Captain_1.Telegram_rscaaptain1203_2 client = Telegram_rscaaptain1203_543.Telegram_rscaaptain1203_3(this.owner.Telegram_rscaaptain1203_2.get(api.Telegram_rscaaptain1203_1()));
            // If any API reports 1 here, sign-in is skipped for the whole attempt, even when other
            // clients ask for it.
            skipSignIn |= api.Rs_Captain_1().DevelopedByZalbeRia_1() == 1;
            boolean optional = this.requiredApis.get(api).booleanValue();
            if (client.Telegram_rscaaptain1203_6()) {
                this.needsSignIn = true;
                if (optional) {
                    this.pendingApis.add(api.Telegram_rscaaptain1203_1());
                } else {
                    this.signInOptional = false;
                }
            }
            clientCallbacks.put(client, new DevelopedByZalbeRia_799(this, api, optional));
        }
        if (skipSignIn) {
            this.needsSignIn = false;
        }
        if (this.needsSignIn) {
            Telegram_rscaaptain1203_543.Telegram_rscaaptain1203_3(this.clientSettings);
            Telegram_rscaaptain1203_543.Telegram_rscaaptain1203_3(this.clientBuilder);
            // Uses the identity hash, so two owners that compare equal still get separate values.
            this.clientSettings.Rs_Captain_4(System.identityHashCode(this.owner.DevelopedByZalbeRia_5));
            Telegram_rscaaptain1203_801 callbacks = new Telegram_rscaaptain1203_801(this, null);
            com.google.android.gms.common.api.Rs_Captain_1.Rs_Captain_1_2<? extends Telegram_rscaaptain1203_823, DevelopedByZalbeRia_666> builder = this.clientBuilder;
            Context context = this.context;
            Looper looper = this.owner.DevelopedByZalbeRia_5.Telegram_rscaaptain1203_2();
            Rs_Captain_121 settings = this.clientSettings;
            this.apiClient = (Telegram_rscaaptain1203_823) builder.Telegram_rscaaptain1203_1(context, looper, settings, settings.DevelopedByZalbeRia_3(), callbacks, callbacks);
        }
        // Counts every client the owner holds, not only those in requiredApis.
        this.pendingCallbacks = this.owner.Telegram_rscaaptain1203_2.size();
        // The future is kept so abort or disconnect can cancel it while it is still queued.
        this.pendingFutures.add(Telegram_rscaaptain1203_807.Rs_Captain_1().submit(new DevelopedByZalbeRia_800(this, clientCallbacks)));
    }

    @Override
    @GuardedBy("mLock")
    public final void onConnected(@Nullable Bundle connectionHint) {
        // A callback from a stale step is rejected, and checkStep has already aborted in that
        // case.
        if (checkStep(1)) {
            if (connectionHint != null) {
                // Hints from all clients are merged into one bundle. A later key overwrites an
                // earlier one.
                this.signInBundle.putAll(connectionHint);
            }
            if (allCallbacksDone()) {
                finish();
            }
        }
    }

    @Override
    @GuardedBy("mLock")
    public final void onConnectionSuspended(int cause) {
        // Any suspension during connecting ends the attempt.
        abort(new ConnectionResult(8, null));
    }

    @Override
    @GuardedBy("mLock")
    public final void onClientFailed(ConnectionResult result, com.google.android.gms.common.api.Rs_Captain_1<?> api, boolean optional) {
        if (checkStep(1)) {
            recordFailure(result, api, optional);
            if (allCallbacksDone()) {
                finish();
            }
        }
    }

    @GuardedBy("mLock")
    public final void failPendingApis() {
        this.needsSignIn = false;
        // Clears the owner's set, and the API is skipped rather than retried.
        this.owner.DevelopedByZalbeRia_5.Rs_Captain_6 = Collections.EMPTY_SET;
        for (com.google.android.gms.common.api.Rs_Captain_1.Telegram_rscaaptain1203_1 clientKey : this.pendingApis) {
            // Keeps an earlier recorded result for the API instead of replacing it.
            if (!this.owner.Rs_Captain_3.containsKey(clientKey)) {
                this.owner.Rs_Captain_3.put(clientKey, new ConnectionResult(17, null));
            }
        }
    }

    @GuardedBy("mLock")
    public final boolean allCallbacksDone() {
        // Example: with 3 clients the count goes 2, 1, 0. Only the third call can return true, and
        // a fourth drives it to -1 and aborts.
        int pendingCallbacks = this.pendingCallbacks - 1;
        this.pendingCallbacks = pendingCallbacks;
        if (pendingCallbacks > 0) {
            return false;
        }
        if (pendingCallbacks < 0) {
            this.owner.DevelopedByZalbeRia_5.DevelopedByZalbeRia_4();
            Log.wtf("GACConnecting", "GoogleApiClient received too many callbacks for the given step. Clients may be in an unexpected state; GoogleApiClient will now disconnect.", new Exception());
            abort(new ConnectionResult(8, null));
            return false;
        }
        ConnectionResult connectionResult = this.failureResult;
        if (connectionResult == null) {
            return true;
        }
        // The winning priority is handed to the owner before the abort reports the failure.
        this.owner.Rs_Captain_5 = this.failurePriority;
        abort(connectionResult);
        return false;
    }

    @GuardedBy("mLock")
    public final boolean checkStep(int stepNumber) {
        if (this.currentStep != stepNumber) {
            this.owner.DevelopedByZalbeRia_5.DevelopedByZalbeRia_4();
            // The message buffers below are built but never used.
            int length = String.valueOf(this).length();
            new StringBuilder(length + 23);
            String currentName = stepName(this.currentStep);
            String expectedName = stepName(stepNumber);
            new StringBuilder(currentName.length() + 70 + expectedName.length());
            new Exception();
            abort(new ConnectionResult(8, null));
            return false;
        }
        return true;
    }

    @GuardedBy("mLock")
    public final void connectClients() {
        // Waits until step 0 has no callbacks left and, when sign-in is needed, the account is
        // resolved. Early calls return without changing state.
        if (this.pendingCallbacks != 0 || (this.needsSignIn && !this.accountResolved)) {
            return;
        }
        ArrayList clientsToConnect = new ArrayList();
        this.currentStep = 1;
        // Same count as in connect. Clients that already failed are counted down at once in the
        // loop below.
        this.pendingCallbacks = this.owner.Telegram_rscaaptain1203_2.size();
        for (com.google.android.gms.common.api.Rs_Captain_1.Telegram_rscaaptain1203_1 clientKey : this.owner.Telegram_rscaaptain1203_2.keySet()) {
            if (!this.owner.Rs_Captain_3.containsKey(clientKey)) {
                clientsToConnect.add(this.owner.Telegram_rscaaptain1203_2.get(clientKey));
            } else if (allCallbacksDone()) {
                finish();
            }
        }
        // When every client has already failed there is nothing to submit, and any finish or abort
        // has already happened in the loop.
        if (clientsToConnect.isEmpty()) {
            return;
        }
        this.pendingFutures.add(Telegram_rscaaptain1203_807.Rs_Captain_1().submit(new Telegram_rscaaptain1203_800(this, clientsToConnect)));
    }

    @GuardedBy("mLock")
    public final void recordFailure(ConnectionResult result, com.google.android.gms.common.api.Rs_Captain_1<?> api, boolean optional) {
        int priority = api.Rs_Captain_1().DevelopedByZalbeRia_1();
        // A failure of an optional API becomes the overall result only if this check or the
        // availability lookup below says so.
        if (!optional || result.DevelopedByZalbeRia_18() || this.availability.DevelopedByZalbeRia_1(result.DevelopedByZalbeRia_17()) != null) {
            if (this.failureResult == null || priority < this.failurePriority) {
                this.failureResult = result;
                this.failurePriority = priority;
            }
        }
        // The per-API result is always stored, even when it does not become the overall failure.
        this.owner.Rs_Captain_3.put(api.Telegram_rscaaptain1203_1(), result);
    }

    @GuardedBy("mLock")
    public final boolean isSignInOptionalFailure(ConnectionResult result) {
        return this.signInOptional && !result.DevelopedByZalbeRia_18();
    }

    @GuardedBy("mLock")
    public final void finish() {
        this.owner.DevelopedByZalbeRia_4();
        // The owner and executor are notified before clients are disconnected below.
        Telegram_rscaaptain1203_807.Rs_Captain_1().execute(new Rs_Captain_799(this));
        Telegram_rscaaptain1203_823 client = this.apiClient;
        if (client != null) {
            // The account is saved before stopApiClient, because that call clears accountAccessor.
            if (this.saveDefaultAccount) {
                client.Telegram_rscaaptain1203_2(Telegram_rscaaptain1203_543.Telegram_rscaaptain1203_3(this.accountAccessor), this.resolvedWithAuth);
            }
            // The sign-in client is not signed out after success.
            stopApiClient(false);
        }
        for (com.google.android.gms.common.api.Rs_Captain_1.Telegram_rscaaptain1203_1 clientKey : this.owner.Rs_Captain_3.keySet()) {
            // Only clients with a recorded failure are disconnected. The others stay connected for
            // the owner.
            Telegram_rscaaptain1203_543.Telegram_rscaaptain1203_3(this.owner.Telegram_rscaaptain1203_2.get(clientKey)).disconnect();
        }
        // An empty bundle is passed as null.
        Bundle bundle = this.signInBundle.isEmpty() ? null : this.signInBundle;
        this.owner.Telegram_rscaaptain1203_5.Rs_Captain_1(bundle);
    }

    @GuardedBy("mLock")
    public final void abort(ConnectionResult result) {
        cancelFutures();
        // Signs out unless the result answers true to DevelopedByZalbeRia_18.
        stopApiClient(!result.DevelopedByZalbeRia_18());
        this.owner.Telegram_rscaaptain1203_4(result);
        this.owner.Telegram_rscaaptain1203_5.DevelopedByZalbeRia_1(result);
    }

    public static final String stepName(int step) {
        // Every nonzero step maps to the step-1 name.
        return step != 0 ? "STEP_GETTING_REMOTE_SERVICE" : "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
    }

    public static Set requiredScopes(ConnectingClient client) {
        Rs_Captain_121 settings = client.clientSettings;
        if (settings == null) {
            // Without client settings no scopes are requested.
            return Collections.EMPTY_SET;
        }
        // Copies the base scopes so the settings' own set is not changed.
        Set scopes = new HashSet(settings.DevelopedByZalbeRia_2());
        Map apiScopes = client.clientSettings.Telegram_rscaaptain1203_2();
        for (com.google.android.gms.common.api.Rs_Captain_1 api : (Set<com.google.android.gms.common.api.Rs_Captain_1>) apiScopes.keySet()) {
            // APIs that already failed add no scopes.
            if (!client.owner.Rs_Captain_3.containsKey(api.Telegram_rscaaptain1203_1())) {
                scopes.addAll(((ScopeHolder) apiScopes.get(api)).scopes);
            }
        }
        return scopes;
    }

    public static void handleSignInResponse(ConnectingClient client, zak response) {
        // Sign-in results count only during step 0.
        if (client.checkStep(0)) {
            ConnectionResult signInResult = response.DevelopedByZalbeRia_17();
            if (signInResult.Telegram_rscaaptain1203_18()) {
                zav resolveResponse = Telegram_rscaaptain1203_543.Telegram_rscaaptain1203_3(response.Telegram_rscaaptain1203_17());
                ConnectionResult resolveResult = resolveResponse.Telegram_rscaaptain1203_17();
                if (resolveResult.Telegram_rscaaptain1203_18()) {
                    client.accountResolved = true;
                    client.accountAccessor = Telegram_rscaaptain1203_543.Telegram_rscaaptain1203_3(resolveResponse.DevelopedByZalbeRia_17());
                    client.saveDefaultAccount = resolveResponse.Rs_Captain_18();
                    client.resolvedWithAuth = resolveResponse.DevelopedByZalbeRia_18();
                    client.connectClients();
                    return;
                }
                String resultText = String.valueOf(resolveResult);
                Log.wtf("GACConnecting", new StringBuilder(resultText.length() + 48).append("Sign-in succeeded with resolve account failure: ").append(resultText).toString(), new Exception());
                client.abort(resolveResult);
            } else if (client.isSignInOptionalFailure(signInResult)) {
                client.failPendingApis();
                client.connectClients();
            } else {
                client.abort(signInResult);
            }
        }
    }
}
