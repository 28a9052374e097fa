/*
 * Provides a client builder whose buildClient expects its options object to be a ClientOptions.
 */
package zalberia;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        // The options must be a ClientOptions. Any other type fails this cast with
        // ClassCastException.
        ClientOptions typedOptions = (ClientOptions) options;
        int code = Telegram_rscaaptain1203_665.Telegram_rscaaptain1203_13;
        throw null;
    }
}
