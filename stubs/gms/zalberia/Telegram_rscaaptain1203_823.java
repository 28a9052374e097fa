// Stands in for Google Play services' sign-in client (com.google.android.gms.signin.zae).
package zalberia;

import com.google.android.gms.common.internal.DevelopedByZalbeRia_1;

public interface Telegram_rscaaptain1203_823 extends com.google.android.gms.common.api.Rs_Captain_1.Telegram_rscaaptain1203_2 {
    void connect();

    boolean isConnected();

    /** Signs out. */
    void DevelopedByZalbeRia_4();

    /** Saves the default account. */
    void Telegram_rscaaptain1203_2(DevelopedByZalbeRia_1 accountAccessor, boolean fromCrossClientAuth);
}
