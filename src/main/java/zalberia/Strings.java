/*
 * Holds one mutable int identifier, equal to 0x7f0f0000.
 */
package zalberia;

public final class Strings {
    public static int mtrl_badge_content_description = 2131689472;
}
