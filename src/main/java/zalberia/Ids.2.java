package zalberia;

// View and tag resource ids.
public final class Ids {
  /**
   * Type byte 0x09 marks view and tag ids, and the entry indices in this table start at 0x0160,
   * which is 352. These fields are not final, so callers read them at run time instead of copying
   * the number in when they are compiled.
   */
  public static int accessibility_action_clickable_span=0x7f090160;

  public static int accessibility_custom_action_0=0x7f090161;

  public static int accessibility_custom_action_1=0x7f090162;

  /**
   * Ids follow the string order of the names, not the numeric order of the suffix. So action_10
   * comes right after action_1 and before action_2.
   */
  public static int accessibility_custom_action_10=0x7f090163;

  public static int accessibility_custom_action_11=0x7f090164;

  public static int accessibility_custom_action_12=0x7f090165;

  public static int accessibility_custom_action_13=0x7f090166;

  public static int accessibility_custom_action_14=0x7f090167;

  public static int accessibility_custom_action_15=0x7f090168;

  public static int accessibility_custom_action_16=0x7f090169;

  public static int accessibility_custom_action_17=0x7f09016a;

  public static int accessibility_custom_action_18=0x7f09016b;

  public static int accessibility_custom_action_19=0x7f09016c;

  /**
   * So action_2 is 0x7f09016d. Adding 2 to action_0 at 0x7f090161 gives 0x7f090163, which is
   * action_10. Map an index to its action through an explicit table, never by arithmetic on
   * action_0.
   */
  public static int accessibility_custom_action_2=0x7f09016d;

  public static int accessibility_custom_action_20=0x7f09016e;

  public static int accessibility_custom_action_21=0x7f09016f;

  public static int accessibility_custom_action_22=0x7f090170;

  public static int accessibility_custom_action_23=0x7f090171;

  public static int accessibility_custom_action_24=0x7f090172;

  public static int accessibility_custom_action_25=0x7f090173;

  public static int accessibility_custom_action_26=0x7f090174;

  public static int accessibility_custom_action_27=0x7f090175;

  public static int accessibility_custom_action_28=0x7f090176;

  public static int accessibility_custom_action_29=0x7f090177;

  public static int accessibility_custom_action_3=0x7f090178;

  public static int accessibility_custom_action_30=0x7f090179;

  public static int accessibility_custom_action_31=0x7f09017a;

  public static int accessibility_custom_action_4=0x7f09017b;

  public static int accessibility_custom_action_5=0x7f09017c;

  public static int accessibility_custom_action_6=0x7f09017d;

  public static int accessibility_custom_action_7=0x7f09017e;

  public static int accessibility_custom_action_8=0x7f09017f;

  public static int accessibility_custom_action_9=0x7f090180;

  /**
   * Entries skip values across the table; for example alertTitle is 0x7f090198 and async is
   * 0x7f0901a0. A numeric range over these ids therefore does not match a set of names.
   */
  public static int action0=0x7f090181;

  public static int action_bar=0x7f090182;

  public static int action_bar_activity_content=0x7f090183;

  public static int action_bar_container=0x7f090184;

  public static int action_bar_root=0x7f090185;

  public static int action_bar_spinner=0x7f090186;

  public static int action_bar_subtitle=0x7f090187;

  public static int action_bar_title=0x7f090188;

  public static int action_container=0x7f090189;

  public static int action_context_bar=0x7f09018a;

  public static int action_divider=0x7f09018b;

  public static int action_image=0x7f09018c;

  public static int action_menu_divider=0x7f09018d;

  public static int action_menu_presenter=0x7f09018e;

  public static int action_mode_bar=0x7f09018f;

  public static int action_mode_bar_stub=0x7f090190;

  public static int action_mode_close_button=0x7f090191;

  public static int action_text=0x7f090192;

  public static int actions=0x7f090193;

  public static int activity_chooser_view_content=0x7f090194;

  public static int add=0x7f090195;

  public static int adjust_height=0x7f090196;

  public static int adjust_width=0x7f090197;

  public static int alertTitle=0x7f090198;

  public static int async=0x7f0901a0;

  public static int auto=0x7f0901a1;

  public static int blocking=0x7f0901b3;

  public static int bottom=0x7f0901b4;

  public static int browser_actions_header_text=0x7f0901b6;

  public static int browser_actions_menu_item_icon=0x7f0901b7;

  public static int browser_actions_menu_item_text=0x7f0901b8;

  public static int browser_actions_menu_items=0x7f0901b9;

  public static int browser_actions_menu_view=0x7f0901ba;

  public static int buttonPanel=0x7f0901c5;

  public static int cancel_action=0x7f0901c6;

  public static int checkbox=0x7f0901da;

  public static int checked=0x7f0901db;

  public static int chronometer=0x7f0901dc;

  public static int content=0x7f0901e7;

  public static int contentPanel=0x7f0901e8;

  public static int custom=0x7f0901ee;

  public static int customPanel=0x7f0901ef;

  public static int dark=0x7f0901f1;

  public static int decor_content_parent=0x7f0901f6;

  public static int default_activity_button=0x7f0901f7;

  public static int edit_query=0x7f090214;

  public static int end=0x7f09021b;

  public static int end_padder=0x7f09021d;

  public static int expand_activities_button=0x7f090222;

  public static int expanded_menu=0x7f090223;

  public static int forever=0x7f090232;

  public static int fragment_container_view_tag=0x7f090235;

  public static int group_divider=0x7f09023d;

  public static int home=0x7f090243;

  public static int icon=0x7f090246;

  public static int icon_group=0x7f090247;

  public static int icon_only=0x7f090249;

  public static int image=0x7f09024d;

  public static int info=0x7f090263;

  public static int italic=0x7f090266;

  public static int left=0x7f09026c;

  public static int light=0x7f09026f;

  public static int line1=0x7f090270;

  public static int line3=0x7f090271;

  public static int listMode=0x7f090295;

  public static int list_item=0x7f090296;

  public static int media_actions=0x7f0902b3;

  public static int message=0x7f0902b4;

  public static int multiply=0x7f0902d5;

  public static int none=0x7f0902e0;

  public static int normal=0x7f0902e1;

  public static int notification_background=0x7f0902e2;

  public static int notification_main_column=0x7f0902e3;

  public static int notification_main_column_container=0x7f0902e4;

  public static int off=0x7f0902e5;

  public static int on=0x7f0902e6;

  public static int os_bgimage_notif_bgimage=0x7f0902f5;

  public static int os_bgimage_notif_bgimage_align_layout=0x7f0902f6;

  public static int os_bgimage_notif_bgimage_right_aligned=0x7f0902f7;

  public static int os_bgimage_notif_body=0x7f0902f8;

  public static int os_bgimage_notif_title=0x7f0902f9;

  public static int parentPanel=0x7f0902ff;

  public static int progress_circular=0x7f09030f;

  public static int progress_horizontal=0x7f090310;

  public static int radio=0x7f090311;

  public static int right=0x7f090319;

  public static int right_icon=0x7f09031b;

  public static int right_side=0x7f09031c;

  public static int screen=0x7f090324;

  public static int scrollIndicatorDown=0x7f090326;

  public static int scrollIndicatorUp=0x7f090327;

  public static int scrollView=0x7f090328;

  public static int search_badge=0x7f09032a;

  public static int search_bar=0x7f09032b;

  public static int search_button=0x7f09032c;

  public static int search_close_btn=0x7f09032d;

  public static int search_edit_frame=0x7f09032e;

  public static int search_go_btn=0x7f09032f;

  public static int search_mag_icon=0x7f090330;

  public static int search_plate=0x7f090331;

  public static int search_src_text=0x7f090332;

  public static int search_voice_btn=0x7f090333;

  public static int select_dialog_listview=0x7f090335;

  public static int shortcut=0x7f090338;

  public static int spacer=0x7f090344;

  public static int special_effects_controller_view_tag=0x7f090345;

  public static int split_action_bar=0x7f090347;

  public static int src_atop=0x7f09034b;

  public static int src_in=0x7f09034c;

  public static int src_over=0x7f09034d;

  public static int standard=0x7f09034e;

  public static int start=0x7f09034f;

  public static int status_bar_latest_event_content=0x7f090355;

  public static int submenuarrow=0x7f090359;

  public static int submit_area=0x7f09035a;

  public static int tabMode=0x7f09035b;

  /**
   * The tag_ ids serve as keys for View.setTag(int, Object), which rejects keys whose top byte is
   * below 0x02; 0x7f passes that check. Each key must stay unique, because two users of one id
   * would overwrite each other's tag on the same view.
   */
  public static int tag_accessibility_actions=0x7f09035c;

  public static int tag_accessibility_clickable_spans=0x7f09035d;

  public static int tag_accessibility_heading=0x7f09035e;

  public static int tag_accessibility_pane_title=0x7f09035f;

  public static int tag_on_apply_window_listener=0x7f090360;

  public static int tag_on_receive_content_listener=0x7f090361;

  public static int tag_on_receive_content_mime_types=0x7f090362;

  public static int tag_screen_reader_focusable=0x7f090363;

  public static int tag_state_description=0x7f090364;

  public static int tag_transition_group=0x7f090365;

  public static int tag_unhandled_key_event_manager=0x7f090366;

  public static int tag_unhandled_key_listeners=0x7f090367;

  public static int tag_window_insets_animation_callback=0x7f090368;

  public static int text=0x7f090369;

  public static int text2=0x7f09036a;

  public static int textSpacerNoButtons=0x7f09036c;

  public static int textSpacerNoTitle=0x7f09036d;

  public static int time=0x7f090389;

  public static int title=0x7f09038a;

  public static int titleDividerNoCustom=0x7f09038b;

  public static int title_template=0x7f09038c;

  public static int top=0x7f09038e;

  public static int topPanel=0x7f09038f;

  /**
   * Views are matched by the id value. If one id here is renumbered without rebuilding the
   * resource table, findViewById returns null or the wrong view.
   */
  public static int unchecked=0x7f0903ba;

  public static int uniform=0x7f0903bb;

  public static int up=0x7f0903bd;

  public static int view_tree_lifecycle_owner=0x7f0903c3;

  public static int view_tree_saved_state_registry_owner=0x7f0903c5;

  public static int view_tree_view_model_store_owner=0x7f0903c6;

  public static int visible_removing_fragment_view_tag=0x7f0903c9;

  public static int wide=0x7f0903cc;

  public static int wrap_content=0x7f0903d1;
}
