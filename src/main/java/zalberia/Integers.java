/*
 * Holds a flat table of named int ids, with one public static field per name and no methods or
 * logic of its own. Callers read a field by name to get its id. The values are distinct
 * hexadecimal numbers that share the prefix 0x7f0a and rise by one in declaration order, apart
 * from the first field. The fields are not final, so their values are not compile-time constants:
 * other classes read them at run time, and an assignment to one is seen by every later reader.
 */
package zalberia;

// Integer resource ids.
public final class Integers {
  /**
   * This field is declared first, but its value 0x7f0a0020 sits in the middle of the range. The
   * next value in sequence, 0x7f0a0021, belongs to m3_sys_shape_corner_extra_large_corner_family
   * further down.
   */
  public static int m3_sys_motion_path=0x7f0a0020;

  /**
   * The run starts here at 0x7f0a0000. Each following field up to
   * design_tab_indicator_anim_duration_ms takes the next value in turn: 0x7f0a0001, 0x7f0a0002 and
   * so on up to 0x7f0a0007.
   */
  public static int abc_config_activityDefaultDur=0x7f0a0000;

  public static int abc_config_activityShortDur=0x7f0a0001;

  public static int app_bar_elevation_anim_duration=0x7f0a0002;

  public static int bottom_sheet_slide_duration=0x7f0a0003;

  public static int cancel_button_image_alpha=0x7f0a0004;

  public static int config_tooltipAnimTime=0x7f0a0005;

  public static int design_snackbar_text_max_lines=0x7f0a0006;

  public static int design_tab_indicator_anim_duration_ms=0x7f0a0007;

  /**
   * The value jumps here from 0x7f0a0007 to 0x7f0a0009. No field in this class holds 0x7f0a0008,
   * so a reverse lookup of that number finds no name here.
   */
  public static int hide_password_duration=0x7f0a0009;

  public static int m3_badge_max_number=0x7f0a000a;

  public static int m3_btn_anim_delay_ms=0x7f0a000b;

  public static int m3_btn_anim_duration_ms=0x7f0a000c;

  public static int m3_card_anim_delay_ms=0x7f0a000d;

  public static int m3_card_anim_duration_ms=0x7f0a000e;

  public static int m3_chip_anim_duration=0x7f0a000f;

  public static int m3_sys_motion_duration_extra_long1=0x7f0a0010;

  public static int m3_sys_motion_duration_extra_long2=0x7f0a0011;

  public static int m3_sys_motion_duration_extra_long3=0x7f0a0012;

  public static int m3_sys_motion_duration_extra_long4=0x7f0a0013;

  public static int m3_sys_motion_duration_long1=0x7f0a0014;

  public static int m3_sys_motion_duration_long2=0x7f0a0015;

  public static int m3_sys_motion_duration_long3=0x7f0a0016;

  public static int m3_sys_motion_duration_long4=0x7f0a0017;

  public static int m3_sys_motion_duration_medium1=0x7f0a0018;

  public static int m3_sys_motion_duration_medium2=0x7f0a0019;

  public static int m3_sys_motion_duration_medium3=0x7f0a001a;

  public static int m3_sys_motion_duration_medium4=0x7f0a001b;

  public static int m3_sys_motion_duration_short1=0x7f0a001c;

  public static int m3_sys_motion_duration_short2=0x7f0a001d;

  public static int m3_sys_motion_duration_short3=0x7f0a001e;

  public static int m3_sys_motion_duration_short4=0x7f0a001f;

  /**
   * The sequence resumes here at 0x7f0a0021, right after the out-of-order first field's
   * 0x7f0a0020.
   */
  public static int m3_sys_shape_corner_extra_large_corner_family=0x7f0a0021;

  public static int m3_sys_shape_corner_extra_small_corner_family=0x7f0a0022;

  public static int m3_sys_shape_corner_full_corner_family=0x7f0a0023;

  public static int m3_sys_shape_corner_large_corner_family=0x7f0a0024;

  public static int m3_sys_shape_corner_medium_corner_family=0x7f0a0025;

  public static int m3_sys_shape_corner_small_corner_family=0x7f0a0026;

  public static int material_motion_duration_long_1=0x7f0a0027;

  public static int material_motion_duration_long_2=0x7f0a0028;

  public static int material_motion_duration_medium_1=0x7f0a0029;

  public static int material_motion_duration_medium_2=0x7f0a002a;

  public static int material_motion_duration_short_1=0x7f0a002b;

  public static int material_motion_duration_short_2=0x7f0a002c;

  public static int material_motion_path=0x7f0a002d;

  public static int mtrl_badge_max_character_count=0x7f0a002e;

  public static int mtrl_btn_anim_delay_ms=0x7f0a002f;

  public static int mtrl_btn_anim_duration_ms=0x7f0a0030;

  public static int mtrl_calendar_header_orientation=0x7f0a0031;

  public static int mtrl_calendar_selection_text_lines=0x7f0a0032;

  public static int mtrl_calendar_year_selector_span=0x7f0a0033;

  public static int mtrl_card_anim_delay_ms=0x7f0a0034;

  public static int mtrl_card_anim_duration_ms=0x7f0a0035;

  public static int mtrl_chip_anim_duration=0x7f0a0036;

  public static int mtrl_switch_thumb_motion_duration=0x7f0a0037;

  public static int mtrl_switch_thumb_post_morphing_duration=0x7f0a0038;

  public static int mtrl_switch_thumb_pre_morphing_duration=0x7f0a0039;

  public static int mtrl_switch_thumb_pressed_duration=0x7f0a003a;

  public static int mtrl_switch_thumb_viewport_center_coordinate=0x7f0a003b;

  public static int mtrl_switch_thumb_viewport_size=0x7f0a003c;

  public static int mtrl_switch_track_viewport_height=0x7f0a003d;

  public static int mtrl_switch_track_viewport_width=0x7f0a003e;

  public static int mtrl_tab_indicator_anim_duration_ms=0x7f0a003f;

  public static int mtrl_view_gone=0x7f0a0040;

  public static int mtrl_view_invisible=0x7f0a0041;

  public static int mtrl_view_visible=0x7f0a0042;

  public static int show_password_duration=0x7f0a0043;

  /**
   * This is the last and highest value, 0x7f0a0044. A field added after it keeps the rising order
   * by taking 0x7f0a0045, and it must not repeat any value above, because each name maps to
   * exactly one distinct id.
   */
  public static int status_bar_notification_info_maxnum=0x7f0a0044;
}
