// Stands in for a Google Play services constants holder (ClientBuilder reads one code; its value is not known here).
package zalberia;

public final class Telegram_rscaaptain1203_665 {
    public static int Telegram_rscaaptain1203_13;
}
