/*
 * Declares an empty final class that has no fields or methods.
 */
package zalberia;

public final class Telegram_rscaaptain1203_483 {

}
