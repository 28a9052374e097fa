package zalberia;

/**
 * Android drawable resource identifiers in one block: 2131165335 is 0x7F070097 in hex. The fields
 * are static but not final, so they are not compile-time constants. They cannot be switch case
 * labels, and they can be reassigned at runtime.
 */
public final class Drawables {
    public static int common_full_open_on_phone = 2131165335;

    public static int common_google_signin_btn_icon_dark = 2131165336;

    public static int common_google_signin_btn_icon_dark_focused = 2131165337;

    public static int common_google_signin_btn_icon_dark_normal = 2131165338;

    public static int common_google_signin_btn_icon_dark_normal_background = 2131165339;

    public static int common_google_signin_btn_icon_disabled = 2131165340;

    public static int common_google_signin_btn_icon_light = 2131165341;

    public static int common_google_signin_btn_icon_light_focused = 2131165342;

    public static int common_google_signin_btn_icon_light_normal = 2131165343;

    public static int common_google_signin_btn_icon_light_normal_background = 2131165344;

    public static int common_google_signin_btn_text_dark = 2131165345;

    public static int common_google_signin_btn_text_dark_focused = 2131165346;

    public static int common_google_signin_btn_text_dark_normal = 2131165347;

    public static int common_google_signin_btn_text_dark_normal_background = 2131165348;

    public static int common_google_signin_btn_text_disabled = 2131165349;

    public static int common_google_signin_btn_text_light = 2131165350;

    public static int common_google_signin_btn_text_light_focused = 2131165351;

    public static int common_google_signin_btn_text_light_normal = 2131165352;

    public static int common_google_signin_btn_text_light_normal_background = 2131165353;

    /**
     * Values here rise in name order like the rest, but they do not continue directly from the
     * entry above.
     */
    public static int googleg_disabled_color_18 = 2131165371;

    public static int googleg_standard_color_18 = 2131165372;
}
