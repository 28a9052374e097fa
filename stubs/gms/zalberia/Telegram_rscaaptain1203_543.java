// Stands in for Google Play services' com.google.android.gms.common.internal.Preconditions (checkNotNull).
package zalberia;

public final class Telegram_rscaaptain1203_543 {
    public static <T> T Telegram_rscaaptain1203_3(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
