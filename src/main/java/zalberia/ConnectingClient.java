/*
 * Drives a two-step connection: step 0 binds each client's service and, when some client requires
 * sign-in, runs a sign-in client; step 1 connects the remote services. connect resets state, sets
 * pendingCallbacks to the client count and submits a ConnectTask, and connectClients, reached from
 * handleSignInResponse or through connectClientsOf, moves to step 1 and submits a
 * RemoteServiceTask. Each onConnected or onClientFailed counts down through allCallbacksDone, and
 * at zero finish reports success or abort reports the chosen failure. Per-client failures are
 * shared through the owner's failedResults map, and GuardedBy methods expect the lock to be held.
 */
package zalberia;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.SignInOptions;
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

public final class ConnectingClient implements ConnectionStep {
    @Nullable
    public SignInClient apiClient;
    /**
     * Set only when the sign-in response resolves an account; connectClients waits for it while
     * needsSignIn is true.
     */
    public boolean accountResolved;
    public boolean resolvedWithAuth;
    /**
     * True when some required API's client requires sign-in, unless an API builder has priority 1;
     * failPendingApis clears it again.
     */
    public boolean needsSignIn;
    public boolean saveDefaultAccount;
    @Nullable
    public IAccountAccessor accountAccessor;
    public final ClientStateHolder owner;
    @Nullable
    public final ClientSettings clientSettings;
    public final Lock lock;
    public final Context context;
    public final GoogleApiAvailabilityLight availability;
    @Nullable
    public final Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> clientBuilder;
    /**
     * 0 while binding services and signing in, 1 once connectClients starts remote connections;
     * checkStep aborts on a mismatch.
     */
    public int currentStep = 0;
    /**
     * Callbacks still expected in the current step; reset to the client count at the start of each
     * step and decremented by allCallbacksDone.
     */
    public int pendingCallbacks;
    /**
     * Collects connection hints from step-1 onConnected calls; finish passes it on, or null when
     * it is empty.
     */
    public final Bundle signInBundle = new Bundle();
    /**
     * Keys of optional APIs whose clients require sign-in; failPendingApis marks them
     * SIGN_IN_FAILED when an optional sign-in fails.
     */
    public final Set<Api.AnyClientKey> pendingApis = new HashSet<>();
    /**
     * Background tasks submitted by connect and connectClients, cancelled together by
     * cancelFutures.
     */
    public final ArrayList<Future<?>> pendingFutures = new ArrayList<>();
    /**
     * The failure that will abort the attempt once all callbacks arrive, kept with its API
     * builder's priority in failurePriority.
     */
    @Nullable
    public ConnectionResult failureResult;
    public int failurePriority;
    /**
     * Stays true only if every API whose client requires sign-in is marked optional; then an
     * unresolvable sign-in failure is tolerated.
     */
    public boolean signInOptional;
    /**
     * Maps each API to connect to whether its failure is optional.
     */
    public final Map<Api<?>, Boolean> requiredApis;

    public ConnectingClient(ClientStateHolder owner, @Nullable ClientSettings clientSettings, Map<Api<?>, Boolean> requiredApis, GoogleApiAvailabilityLight availability, @Nullable Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> clientBuilder, Lock lock, Context context) {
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

    public static void recordFailureOf(ConnectingClient client, ConnectionResult result, Api api, boolean optional) {
        client.recordFailure(result, api, optional);
    }

    public static Lock getLock(ConnectingClient client) {
        return client.lock;
    }

    public static boolean isSignInNeeded(ConnectingClient client) {
        return client.needsSignIn;
    }

    public static IAccountAccessor getAccountAccessor(ConnectingClient client) {
        return client.accountAccessor;
    }

    public static boolean isSignInOptionalFailureOf(ConnectingClient client, ConnectionResult result) {
        return client.isSignInOptionalFailure(result);
    }

    /**
     * Checks against step 0, the sign-in step, aborting on a mismatch.
     */
    public static boolean checkSignInStep(ConnectingClient client, int step) {
        return client.checkStep(0);
    }

    public static GoogleApiAvailabilityLight getAvailability(ConnectingClient client) {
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

    public static ClientStateHolder getOwner(ConnectingClient client) {
        return client.owner;
    }

    public static SignInClient getApiClient(ConnectingClient client) {
        return client.apiClient;
    }

    public static ClientSettings getClientSettings(ConnectingClient client) {
        return client.clientSettings;
    }

    @Override
    public final void onStepPaused() {
    }

    /**
     * Calls made while this step is active are rejected rather than held.
     */
    @Override
    public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueue(T task) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    /**
     * Cancels background tasks, signs out and disconnects any sign-in client, then tells the owner
     * connecting ended with a null result; it reports true in every case.
     */
    @Override
    @GuardedBy("mLock")
    public final boolean disconnect() {
        cancelFutures();
        stopApiClient(true);
        this.owner.connectingEnded(null);
        return true;
    }

    /**
     * Cancels each pending task with interruption, then empties the list so later steps start with
     * no leftover tasks.
     */
    public final void cancelFutures() {
        ArrayList<Future<?>> futures = this.pendingFutures;
        int size = futures.size();
        for (int i = 0; i < size; i++) {
            futures.get(i).cancel(true);
        }
        this.pendingFutures.clear();
    }

    /**
     * Signs out first only when asked and still connected, then disconnects the sign-in client and
     * drops the account accessor; with no sign-in client it does nothing, and a sign-in client
     * without client settings fails the check.
     */
    @GuardedBy("mLock")
    public final void stopApiClient(boolean signOut) {
        SignInClient client = this.apiClient;
        if (client != null) {
            if (client.isConnected() && signOut) {
                client.signOut();
            }
            client.disconnect();
            Preconditions.checkNotNull(this.clientSettings);
            this.accountAccessor = null;
        }
    }

    /**
     * Resets the per-attempt state, wraps each required API's client in a ServiceBindingCallback,
     * and decides whether a sign-in client is needed; every required API must have a client under
     * its key in the owner's clients map, or the check fails.
     */
    @Override
    @GuardedBy("mLock")
    public final void connect() {
        this.owner.failedResults.clear();
        this.needsSignIn = false;
        this.failureResult = null;
        this.currentStep = 0;
        this.signInOptional = true;
        this.accountResolved = false;
        this.saveDefaultAccount = false;
        HashMap clientCallbacks = new HashMap();
        boolean skipSignIn = false;
        for (Api<?> api : this.requiredApis.keySet()) {
            Api.Client client = Preconditions.checkNotNull(this.owner.clients.get(api.getClientKey()));
            // A single API whose builder has priority 1 turns off sign-in for the whole attempt,
            // applied after the loop.
            skipSignIn |= api.getClientBuilder().getPriority() == 1;
            boolean optional = this.requiredApis.get(api).booleanValue();
            // Optional APIs needing sign-in are remembered so they can be failed alone; one
            // non-optional such API makes sign-in mandatory.
            if (client.requiresSignIn()) {
                this.needsSignIn = true;
                if (optional) {
                    this.pendingApis.add(api.getClientKey());
                } else {
                    this.signInOptional = false;
                }
            }
            clientCallbacks.put(client, new ServiceBindingCallback(this, api, optional));
        }
        if (skipSignIn) {
            this.needsSignIn = false;
        }
        if (this.needsSignIn) {
            Preconditions.checkNotNull(this.clientSettings);
            Preconditions.checkNotNull(this.clientBuilder);
            // The session id ties the sign-in client to this GoogleApiClientImpl instance through
            // its identity hash.
            this.clientSettings.setClientSessionId(System.identityHashCode(this.owner.clientImpl));
            SignInCallbacks callbacks = new SignInCallbacks(this);
            // The same SignInCallbacks object serves as both connection and failure listener.
            this.apiClient = this.clientBuilder.buildClient(this.context, this.owner.clientImpl.getLooper(), this.clientSettings, this.clientSettings.getSignInOptions(), callbacks, callbacks);
        }
        // Step 0 expects one callback for every client in the owner's clients map.
        this.pendingCallbacks = this.owner.clients.size();
        this.pendingFutures.add(ClientExecutor.get().submit(new ConnectTask(this, clientCallbacks)));
    }

    @Override
    @GuardedBy("mLock")
    public final void onConnected(@Nullable Bundle connectionHint) {
        // Outside step 1 this aborts; the hint is merged before counting down so finish sees it.
        if (checkStep(1)) {
            if (connectionHint != null) {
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
        // Any suspension while connecting aborts the attempt with INTERNAL_ERROR.
        abort(new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null));
    }

    @Override
    @GuardedBy("mLock")
    public final void onClientFailed(ConnectionResult result, Api<?> api, boolean optional) {
        // The failure is recorded before counting down, so the last callback can abort with it.
        if (checkStep(1)) {
            recordFailure(result, api, optional);
            if (allCallbacksDone()) {
                finish();
            }
        }
    }

    /**
     * Used when an optional sign-in fails: drops sign-in, clears the implementation's scopes, and
     * marks each pending optional API SIGN_IN_FAILED unless it already has a failure, so
     * connectClients skips it.
     */
    @GuardedBy("mLock")
    public final void failPendingApis() {
        this.needsSignIn = false;
        this.owner.clientImpl.scopes = Collections.EMPTY_SET;
        for (Api.AnyClientKey clientKey : this.pendingApis) {
            if (!this.owner.failedResults.containsKey(clientKey)) {
                this.owner.failedResults.put(clientKey, new ConnectionResult(ConnectionResult.SIGN_IN_FAILED, null));
            }
        }
    }

    /**
     * Counts one callback and returns true only when it was the last and no failure was recorded.
     * Example: with pendingCallbacks 3, the first two calls return false; the third reaches 0 and
     * returns true, or aborts and returns false if failureResult is set. Going below 0 dumps
     * state, logs and aborts.
     */
    @GuardedBy("mLock")
    public final boolean allCallbacksDone() {
        int pendingCallbacks = this.pendingCallbacks - 1;
        this.pendingCallbacks = pendingCallbacks;
        if (pendingCallbacks > 0) {
            return false;
        }
        if (pendingCallbacks < 0) {
            this.owner.clientImpl.dumpState();
            Log.wtf("GACConnecting", "GoogleApiClient received too many callbacks for the given step. Clients may be in an unexpected state; GoogleApiClient will now disconnect.", new Exception());
            abort(new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null));
            return false;
        }
        ConnectionResult connectionResult = this.failureResult;
        if (connectionResult == null) {
            return true;
        }
        this.owner.failurePriority = this.failurePriority;
        abort(connectionResult);
        return false;
    }

    /**
     * Returns true when the current step matches; otherwise dumps state and aborts the whole
     * attempt with INTERNAL_ERROR, so callers simply stop.
     */
    @GuardedBy("mLock")
    public final boolean checkStep(int stepNumber) {
        if (this.currentStep != stepNumber) {
            this.owner.clientImpl.dumpState();
            // The message buffers below are built but never used.
            int length = String.valueOf(this).length();
            new StringBuilder(length + 23);
            String currentName = stepName(this.currentStep);
            String expectedName = stepName(stepNumber);
            new StringBuilder(currentName.length() + 70 + expectedName.length());
            new Exception();
            abort(new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null));
            return false;
        }
        return true;
    }

    /**
     * Starts step 1 only once every step-0 callback has arrived and, if sign-in is needed, the
     * account is resolved; otherwise it returns and waits for a later call.
     */
    @GuardedBy("mLock")
    public final void connectClients() {
        if (this.pendingCallbacks != 0 || (this.needsSignIn && !this.accountResolved)) {
            return;
        }
        ArrayList clientsToConnect = new ArrayList();
        this.currentStep = 1;
        // Clients that already failed count as done at once: 3 clients with 1 failed leaves
        // pendingCallbacks at 2 for the remote tasks, and if every client failed the last
        // count-down finishes or aborts here.
        this.pendingCallbacks = this.owner.clients.size();
        for (Api.AnyClientKey clientKey : this.owner.clients.keySet()) {
            if (!this.owner.failedResults.containsKey(clientKey)) {
                clientsToConnect.add(this.owner.clients.get(clientKey));
            } else if (allCallbacksDone()) {
                finish();
            }
        }
        // Nothing is submitted when every client has already failed.
        if (clientsToConnect.isEmpty()) {
            return;
        }
        this.pendingFutures.add(ClientExecutor.get().submit(new RemoteServiceTask(this, clientsToConnect)));
    }

    /**
     * Every failure is stored per client key, but it becomes the aborting result only if the API
     * is required or the error is resolvable. Among such results the lowest builder priority wins:
     * with one at priority 2 stored, a priority-1 failure replaces it, while a later priority-2 or
     * priority-3 failure does not.
     */
    @GuardedBy("mLock")
    public final void recordFailure(ConnectionResult result, Api<?> api, boolean optional) {
        int priority = api.getClientBuilder().getPriority();
        if (!optional || result.hasResolution() || this.availability.getErrorResolutionIntent(result.getErrorCode()) != null) {
            if (this.failureResult == null || priority < this.failurePriority) {
                this.failureResult = result;
                this.failurePriority = priority;
            }
        }
        this.owner.failedResults.put(api.getClientKey(), result);
    }

    @GuardedBy("mLock")
    public final boolean isSignInOptionalFailure(ConnectionResult result) {
        return this.signInOptional && !result.hasResolution();
    }

    /**
     * Reports success to the owner, saves the default account if the resolve response asked for
     * it, stops the sign-in client without signing out, and disconnects every client listed in
     * failedResults before passing on the collected hints.
     */
    @GuardedBy("mLock")
    public final void finish() {
        this.owner.connectingSucceeded();
        ClientExecutor.get().execute(new ClearNotificationsTask(this));
        SignInClient client = this.apiClient;
        if (client != null) {
            if (this.saveDefaultAccount) {
                client.saveDefaultAccount(Preconditions.checkNotNull(this.accountAccessor), this.resolvedWithAuth);
            }
            stopApiClient(false);
        }
        for (Api.AnyClientKey clientKey : this.owner.failedResults.keySet()) {
            Preconditions.checkNotNull(this.owner.clients.get(clientKey)).disconnect();
        }
        Bundle bundle = this.signInBundle.isEmpty() ? null : this.signInBundle;
        this.owner.callbacks.onConnected(bundle);
    }

    /**
     * Ends the attempt: cancels tasks, stops the sign-in client, then reports the result to the
     * owner and afterwards to the callbacks.
     */
    @GuardedBy("mLock")
    public final void abort(ConnectionResult result) {
        cancelFutures();
        // Signs out unless the result has a resolution.
        stopApiClient(!result.hasResolution());
        this.owner.connectingEnded(result);
        this.owner.callbacks.onConnectionFailed(result);
    }

    /**
     * Any nonzero step is named STEP_GETTING_REMOTE_SERVICE.
     */
    public static final String stepName(int step) {
        return step != 0 ? "STEP_GETTING_REMOTE_SERVICE" : "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
    }

    /**
     * Returns the settings' required scopes plus the scopes of each optional API with no recorded
     * failure, or the empty set with no settings. Example: required {a}, optional X with {b} and
     * failed Y with {c} give {a, b}.
     */
    public static Set requiredScopes(ConnectingClient client) {
        ClientSettings settings = client.clientSettings;
        if (settings == null) {
            return Collections.EMPTY_SET;
        }
        Set<Scope> scopes = new HashSet<>(settings.getRequiredScopes());
        Map<Api<?>, ScopeHolder> apiScopes = client.clientSettings.getOptionalApiSettings();
        for (Api<?> api : apiScopes.keySet()) {
            if (!client.owner.failedResults.containsKey(api.getClientKey())) {
                scopes.addAll(apiScopes.get(api).scopes);
            }
        }
        return scopes;
    }

    /**
     * Handles the sign-in result in step 0: full success records the account and moves on, success
     * with a failed account resolution aborts with that result, a tolerated failure drops the
     * pending optional APIs and moves on, and any other failure aborts.
     */
    public static void handleSignInResponse(ConnectingClient client, zak response) {
        if (client.checkStep(0)) {
            ConnectionResult signInResult = response.getConnectionResult();
            if (signInResult.isSuccess()) {
                zav resolveResponse = Preconditions.checkNotNull(response.getResolveAccountResponse());
                ConnectionResult resolveResult = resolveResponse.getConnectionResult();
                if (resolveResult.isSuccess()) {
                    client.accountResolved = true;
                    client.accountAccessor = Preconditions.checkNotNull(resolveResponse.getAccountAccessor());
                    client.saveDefaultAccount = resolveResponse.getSaveDefaultAccount();
                    client.resolvedWithAuth = resolveResponse.isFromCrossClientAuth();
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
