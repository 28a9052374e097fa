// Stands in for Google Play services' com.google.android.gms.common.api.Result.
package zalberia;

public interface Telegram_rscaaptain1203_594 {
}
