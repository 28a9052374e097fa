package zalberia;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Also implements ServiceConnection, so an instance can be handed to service binding.
 */
public final class Telegram_rscaaptain1203_478
        implements com.google.android.gms.common.api.Rs_Captain_1.Telegram_rscaaptain1203_2, ServiceConnection {

    public final void DevelopedByZalbeRia_7(@Nullable String str) {
        throw null;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
