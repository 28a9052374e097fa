package zalberia;

/**
 * The app's string decoder. The strings it is given stay as they are written in the code.
 */
public final class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
