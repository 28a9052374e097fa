/*
 * Holds one int identifier per name as public static fields; nothing here computes, checks or
 * links the values, so callers read them by field name. Decimal and hex literals share one number
 * range with high half 0x7f07: 2131165335 is 0x7f070097, right after code_guru_notice_1 at
 * 0x7f070096. Because no field is final, any code can overwrite one at run time and later reads
 * see the new number. For the same reason none of them can be a switch case label, and other
 * classes read them at run time instead of copying them in at compile time.
 */
package zalberia;

/**
 * Final with no declared constructor, so it cannot be subclassed; the implicit public constructor
 * still allows instances, but they hold nothing because every field is static.
 */
public final class Drawables {
    /**
     * The four numeric-named entries take the lowest values, 0x7f070000 to 0x7f070003, with no gap
     * between them.
     */
    public static int _114001102979142498_121 = 0x7f070000;

    public static int _116423069397095153_119 = 0x7f070001;

    public static int _116423069397095154_121 = 0x7f070002;

    public static int _116423069397095155_121 = 0x7f070003;

    /**
     * The decimal run from here to googleg_standard_color_18 covers 0x7f070097 (2131165335) to
     * 0x7f0700bc (2131165372); hex entries below fill the numbers beside it, e.g. copy at
     * 0x7f0700aa directly follows common_google_signin_btn_text_light_normal_background at
     * 0x7f0700a9 (2131165353).
     */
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
     * These two hold 0x7f0700bb and 0x7f0700bc, between free_match (0x7f0700ba) and
     * ic_announcement (0x7f0700bd), so the run from 0x7f0700ba to 0x7f0700bd has no unused number.
     */
    public static int googleg_disabled_color_18 = 2131165371;

    public static int googleg_standard_color_18 = 2131165372;

  /**
   * The launcher group uses 0x7f070028 to 0x7f07002b, far below app_logo at 0x7f07007b, so here
   * numeric order does not match name order as it does for neighbours like code_guru_notice_1 and
   * common_full_open_on_phone.
   */
  public static int ic_launcher_background=0x7f070028;

  public static int ic_launcher_foreground=0x7f070029;

  public static int ic_launcher_monochrome=0x7f07002a;

  public static int ic_launcher_extra=0x7f07002b;

  public static int app_logo=0x7f07007b;

  public static int badge_bg=0x7f07007e;

  public static int bg_dialog_round=0x7f07007f;

  public static int bg_input_box=0x7f070080;

  public static int bg_red_btn=0x7f070081;

  public static int bg_top=0x7f070082;

  public static int bg_topup=0x7f070083;

  public static int bkash=0x7f070084;

  public static int br_match=0x7f070085;

  public static int br_survival=0x7f070086;

  public static int btn_cancel_bg=0x7f070087;

  /**
   * The value jumps from btn_cancel_bg at 0x7f070087 to 0x7f07008c; no field in this class holds
   * 0x7f070088 to 0x7f07008b.
   */
  public static int btn_join_bg=0x7f07008c;

  public static int btn_ok_bg=0x7f07008d;

  public static int btn_orange=0x7f07008e;

  public static int btn_round_bg=0x7f070093;

  public static int check=0x7f070094;

  public static int code_guru_notice=0x7f070095;

  public static int code_guru_notice_1=0x7f070096;

  public static int copy=0x7f0700aa;

  public static int cs_match=0x7f0700ab;

  public static int dashed_line=0x7f0700ac;

  public static int default_image=0x7f0700ad;

  public static int dev=0x7f0700b3;

  public static int developers=0x7f0700b4;

  public static int dialog_bg=0x7f0700b5;

  public static int dialog_round_bg=0x7f0700b6;

  public static int diamond=0x7f0700b7;

  public static int expand_more=0x7f0700b8;

  public static int first=0x7f0700b9;

  public static int free_match=0x7f0700ba;

  public static int ic_announcement=0x7f0700bd;

  public static int ic_box_5=0x7f0700bf;

  public static int ic_clear_grey=0x7f0700c7;

  public static int ic_info_circle=0x7f0700c9;

  public static int ic_keyboard_arrow_left_black=0x7f0700ca;

  public static int ic_keyboard_arrow_left_white=0x7f0700cb;

  public static int ic_nagad=0x7f0700d4;

  public static int ic_query_builder_white=0x7f0700d6;

  public static int ic_trophy=0x7f0700d8;

  public static int icon_access_time_round=0x7f0700d9;

  public static int icon_add_circle_round=0x7f0700da;

  public static int icon_arrow_back_ios_round=0x7f0700db;

  public static int icon_arrow_forward_ios_round=0x7f0700dc;

  public static int icon_attach_money_outline=0x7f0700dd;

  public static int icon_call_round=0x7f0700de;

  public static int icon_cancel_round=0x7f0700df;

  public static int icon_circle_bg=0x7f0700e0;

  public static int icon_circle_round=0x7f0700e1;

  public static int icon_close_round=0x7f0700e2;

  public static int icon_content_copy_round=0x7f0700e3;

  public static int icon_email_round=0x7f0700e4;

  public static int icon_ic_x=0x7f0700e5;

  public static int icon_info_outline=0x7f0700e6;

  public static int icon_info_ro=0x7f0700e7;

  public static int icon_info_rou=0x7f0700e8;

  public static int icon_info_round=0x7f0700e9;

  public static int icon_lock_round=0x7f0700ea;

  public static int icon_person_round=0x7f0700eb;

  public static int icon_shopping_cart_round=0x7f0700ec;

  public static int images=0x7f0700ed;

  public static int img_code_verification=0x7f0700ee;

  public static int imgs_2=0x7f0700ef;

  public static int in_error=0x7f0700f0;

  public static int info=0x7f0700f2;

  public static int info_button_bg=0x7f0700f3;

  public static int info_card_bg=0x7f0700f4;

  public static int infoo=0x7f0700f5;

  public static int ivn=0x7f0700f6;

  public static int ixxxcc=0x7f0700f7;

  public static int loading=0x7f0700f8;

  public static int login_screen_img=0x7f0700f9;

  public static int losss=0x7f0700fa;

  public static int ludo_match=0x7f0700fb;

  public static int lw_match=0x7f0700fc;

  public static int mark=0x7f070108;

  public static int match_number_bg=0x7f070109;

  /**
   * my_match at 0x7f070139 follows match_number_bg at 0x7f070109, so the 47 numbers 0x7f07010a to
   * 0x7f070138 have no field here.
   */
  public static int my_match=0x7f070139;

  public static int new_update=0x7f07013b;

  public static int notice_gradient_bg=0x7f07013c;

  public static int password=0x7f07014a;

  public static int pic1=0x7f07014b;

  public static int pic2=0x7f07014c;

  public static int pic3=0x7f07014d;

  public static int pic4=0x7f07014e;

  public static int pic5=0x7f07014f;

  public static int play=0x7f070150;

  public static int player=0x7f070151;

  public static int players=0x7f070152;

  public static int pro_leagu=0x7f070153;

  public static int profile=0x7f070154;

  public static int profiles=0x7f070155;

  public static int profiless=0x7f070156;

  public static int progress=0x7f070157;

  public static int progressx=0x7f070158;

  public static int recourse=0x7f070159;

  public static int refer=0x7f07015a;

  public static int refresh=0x7f07015b;

  public static int reject=0x7f07015c;

  public static int results=0x7f07015d;

  public static int rocket=0x7f07015e;

  public static int round_gradient_bg=0x7f07015f;

  public static int round_white=0x7f070160;

  /**
   * Numerically this sits between round_white (0x7f070160) and rules (0x7f070162), not where its
   * name would place it alphabetically.
   */
  public static int zalberia__79=0x7f070161;

  public static int rules=0x7f070162;

  public static int second=0x7f070163;

  public static int shape_circle=0x7f070164;

  public static int shares=0x7f070165;

  public static int slider_dots_bg=0x7f070166;

  public static int splash_dark_gradient=0x7f070167;

  public static int support=0x7f070168;

  public static int sussces=0x7f070169;

  /**
   * third is 0x7f07016b, one step past the expected 0x7f07016a after sussces at 0x7f070169; that
   * number has no field.
   */
  public static int third=0x7f07016b;

  public static int timer_gradient_bg=0x7f07016c;

  /**
   * unnamed at 0x7f07016f follows timer_gradient_bg at 0x7f07016c, leaving 0x7f07016d and
   * 0x7f07016e unused here.
   */
  public static int unnamed=0x7f07016f;

  public static int verses_match=0x7f070170;

  public static int visa=0x7f070171;

  public static int vpn_key=0x7f070172;

  public static int wallet_icon=0x7f070173;

  public static int wallets=0x7f070174;

  public static int warning=0x7f070175;

  public static int winning=0x7f070176;

  public static int withdraws=0x7f070177;

  /**
   * wwbb holds 0x7f070178, the highest value in the class.
   */
  public static int wwbb=0x7f070178;
}
