/*
 * Defines an unchecked exception type that adds nothing to RuntimeException's inherited behaviour.
 */
package zalberia;

public class Telegram_rscaaptain1203_477 extends RuntimeException {
}
