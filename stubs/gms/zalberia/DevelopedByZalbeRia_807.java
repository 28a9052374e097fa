// Stands in for Google Play services' GoogleApiClient state holder (com.google.android.gms.common.api.internal.zabi).
package zalberia;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Rs_Captain_1;

import java.util.HashMap;
import java.util.Map;

public class DevelopedByZalbeRia_807 {
    /** Clients by key. */
    public final Map<Rs_Captain_1.Telegram_rscaaptain1203_1, Rs_Captain_1.Telegram_rscaaptain1203_2> Telegram_rscaaptain1203_2 = new HashMap<>();
    /** Failed clients' results by key. */
    public final Map<Rs_Captain_1.Telegram_rscaaptain1203_1, ConnectionResult> Rs_Captain_3 = new HashMap<>();
    /** The client implementation. */
    public final Rs_Captain_804 DevelopedByZalbeRia_5;
    /** Told of the outcome; the same client implementation. */
    public final Rs_Captain_804 Telegram_rscaaptain1203_5;
    /** Priority of the failure that ended connecting. */
    public int Rs_Captain_5;

    public DevelopedByZalbeRia_807(Rs_Captain_804 client) {
        this.DevelopedByZalbeRia_5 = client;
        this.Telegram_rscaaptain1203_5 = client;
    }

    /** Connecting ended: null after a disconnect, else the failure. */
    public void Telegram_rscaaptain1203_4(@Nullable ConnectionResult result) {
    }

    /** Connecting succeeded. */
    public void DevelopedByZalbeRia_4() {
    }
}
