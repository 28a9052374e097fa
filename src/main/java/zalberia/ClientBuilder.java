package zalberia;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientBuilder extends com.google.android.gms.common.api.Rs_Captain_1.Rs_Captain_1_2 {
    @Override
    public final com.google.android.gms.common.api.Rs_Captain_1.Telegram_rscaaptain1203_2 Telegram_rscaaptain1203_1(Context context, Looper looper, Rs_Captain_121 settings, Object options, GoogleApiClient.DevelopedByZalbeRia_1 connectionCallbacks, GoogleApiClient.Telegram_rscaaptain1203_1 failedListener) {
        // The options must be a Telegram_rscaaptain1203_814. Any other type fails this cast with
        // ClassCastException.
        Telegram_rscaaptain1203_814 typedOptions = (Telegram_rscaaptain1203_814) options;
        int code = Telegram_rscaaptain1203_665.Telegram_rscaaptain1203_13;
        throw null;
    }
}
