package com.alrizo.yktsdk;

/**
 * Every member is a static final int set from a literal, so each is a compile-time constant. Javac
 * copies the number into any class that reads it, and the value may appear in annotation arguments
 * and switch case labels. A changed number therefore reaches callers only once they are recompiled
 * as well.
 */
public final class R2 {
  /**
   * The style values 5924 and 5925 lie well above the string run, which ends at 5166, so they
   * collide with nothing else here. Each nested class name matches a resource type and is the
   * middle part of a reference such as R2.style.view1dpmargin.
   */
  public static final class style {
    /**
     * StyleRes lets lint report a string or plurals value handed to an API that expects a style,
     * and the other way round. The check is lint-only: nothing changes at run time.
     */
    @androidx.annotation.StyleRes
    public static final int view1dpmargin=5924;
    @androidx.annotation.StyleRes
    public static final int view1dpmarginleft=5925;
  }
  /**
   * The 194 string constants run without gaps from 4973 to 5166 (5166 - 4973 + 1 = 194). Their
   * values rise by one in the same order as the names sort, by character code, so app_name comes
   * before appbar_scrolling_view_behavior because '_' sorts below 'b'. A new entry needs a number
   * that no constant in style, string or plurals already holds, because every value in this file
   * is distinct.
   */
  public static final class string {
    /**
     * StringRes tells lint that these ints are string ids. Lint reports one of them passed where a
     * style or plurals id is expected, but javac accepts any int in its place. The annotation on
     * each constant has to match the nested class it sits in.
     */
    @androidx.annotation.StringRes
    public static final int abc_action_bar_home_description=4973;
    @androidx.annotation.StringRes
    public static final int abc_action_bar_home_description_format=4974;
    @androidx.annotation.StringRes
    public static final int abc_action_bar_home_subtitle_description_format=4975;
    @androidx.annotation.StringRes
    public static final int abc_action_bar_up_description=4976;
    @androidx.annotation.StringRes
    public static final int abc_action_menu_overflow_description=4977;
    @androidx.annotation.StringRes
    public static final int abc_action_mode_done=4978;
    @androidx.annotation.StringRes
    public static final int abc_activity_chooser_view_see_all=4979;
    @androidx.annotation.StringRes
    public static final int abc_activitychooserview_choose_application=4980;
    @androidx.annotation.StringRes
    public static final int abc_capital_off=4981;
    @androidx.annotation.StringRes
    public static final int abc_capital_on=4982;
    @androidx.annotation.StringRes
    public static final int abc_font_family_body_1_material=4983;
    @androidx.annotation.StringRes
    public static final int abc_font_family_body_2_material=4984;
    @androidx.annotation.StringRes
    public static final int abc_font_family_button_material=4985;
    @androidx.annotation.StringRes
    public static final int abc_font_family_caption_material=4986;
    @androidx.annotation.StringRes
    public static final int abc_font_family_display_1_material=4987;
    @androidx.annotation.StringRes
    public static final int abc_font_family_display_2_material=4988;
    @androidx.annotation.StringRes
    public static final int abc_font_family_display_3_material=4989;
    @androidx.annotation.StringRes
    public static final int abc_font_family_display_4_material=4990;
    @androidx.annotation.StringRes
    public static final int abc_font_family_headline_material=4991;
    @androidx.annotation.StringRes
    public static final int abc_font_family_menu_material=4992;
    @androidx.annotation.StringRes
    public static final int abc_font_family_subhead_material=4993;
    @androidx.annotation.StringRes
    public static final int abc_font_family_title_material=4994;
    @androidx.annotation.StringRes
    public static final int abc_menu_alt_shortcut_label=4995;
    @androidx.annotation.StringRes
    public static final int abc_menu_ctrl_shortcut_label=4996;
    @androidx.annotation.StringRes
    public static final int abc_menu_delete_shortcut_label=4997;
    @androidx.annotation.StringRes
    public static final int abc_menu_enter_shortcut_label=4998;
    @androidx.annotation.StringRes
    public static final int abc_menu_function_shortcut_label=4999;
    @androidx.annotation.StringRes
    public static final int abc_menu_meta_shortcut_label=5000;
    @androidx.annotation.StringRes
    public static final int abc_menu_shift_shortcut_label=5001;
    @androidx.annotation.StringRes
    public static final int abc_menu_space_shortcut_label=5002;
    @androidx.annotation.StringRes
    public static final int abc_menu_sym_shortcut_label=5003;
    @androidx.annotation.StringRes
    public static final int abc_prepend_shortcut_label=5004;
    @androidx.annotation.StringRes
    public static final int abc_search_hint=5005;
    @androidx.annotation.StringRes
    public static final int abc_searchview_description_clear=5006;
    @androidx.annotation.StringRes
    public static final int abc_searchview_description_query=5007;
    @androidx.annotation.StringRes
    public static final int abc_searchview_description_search=5008;
    @androidx.annotation.StringRes
    public static final int abc_searchview_description_submit=5009;
    @androidx.annotation.StringRes
    public static final int abc_searchview_description_voice=5010;
    @androidx.annotation.StringRes
    public static final int abc_shareactionprovider_share_with=5011;
    @androidx.annotation.StringRes
    public static final int abc_shareactionprovider_share_with_application=5012;
    @androidx.annotation.StringRes
    public static final int abc_toolbar_collapse_description=5013;
    @androidx.annotation.StringRes
    public static final int account_forbit=5014;
    @androidx.annotation.StringRes
    public static final int alias_hint=5015;
    @androidx.annotation.StringRes
    public static final int alipay_standard_sdk_loading=5016;
    @androidx.annotation.StringRes
    public static final int alipay_standard_sdk_loading_go_auth=5017;
    @androidx.annotation.StringRes
    public static final int alipay_standard_sdk_loading_go_pay=5018;
    @androidx.annotation.StringRes
    public static final int app_name=5019;
    @androidx.annotation.StringRes
    public static final int appbar_scrolling_view_behavior=5020;
    @androidx.annotation.StringRes
    public static final int bottom_sheet_behavior=5021;
    @androidx.annotation.StringRes
    public static final int button_ok=5022;
    @androidx.annotation.StringRes
    public static final int camera_temp_file_error_easy_photos=5023;
    @androidx.annotation.StringRes
    public static final int cancel_easy_photos=5024;
    @androidx.annotation.StringRes
    public static final int character_counter_content_description=5025;
    @androidx.annotation.StringRes
    public static final int character_counter_overflowed_content_description=5026;
    @androidx.annotation.StringRes
    public static final int character_counter_pattern=5027;
    @androidx.annotation.StringRes
    public static final int chip_text=5028;
    @androidx.annotation.StringRes
    public static final int clear_text_end_icon_content_description=5029;
    @androidx.annotation.StringRes
    public static final int done_easy_photos=5030;
    @androidx.annotation.StringRes
    public static final int edit_easy_photos=5031;
    @androidx.annotation.StringRes
    public static final int empty_easy_photos=5032;
    @androidx.annotation.StringRes
    public static final int error_alias_empty=5033;
    @androidx.annotation.StringRes
    public static final int error_icon_content_description=5034;
    @androidx.annotation.StringRes
    public static final int error_network=5035;
    @androidx.annotation.StringRes
    public static final int error_not_found_cache=5036;
    @androidx.annotation.StringRes
    public static final int error_not_found_server=5037;
    @androidx.annotation.StringRes
    public static final int error_parse=5038;
    @androidx.annotation.StringRes
    public static final int error_please_check_network=5039;
    @androidx.annotation.StringRes
    public static final int error_style_empty=5040;
    @androidx.annotation.StringRes
    public static final int error_tag_empty=5041;
    @androidx.annotation.StringRes
    public static final int error_tag_gs_empty=5042;
    @androidx.annotation.StringRes
    public static final int error_timeout=5043;
    @androidx.annotation.StringRes
    public static final int error_unknow=5044;
    @androidx.annotation.StringRes
    public static final int error_url_error=5045;
    @androidx.annotation.StringRes
    public static final int exposed_dropdown_menu_content_description=5046;
    @androidx.annotation.StringRes
    public static final int fab_transformation_scrim_behavior=5047;
    @androidx.annotation.StringRes
    public static final int fab_transformation_sheet_behavior=5048;
    @androidx.annotation.StringRes
    public static final int gif_easy_photos=5049;
    @androidx.annotation.StringRes
    public static final int gravity_center=5050;
    @androidx.annotation.StringRes
    public static final int gravity_left=5051;
    @androidx.annotation.StringRes
    public static final int gravity_right=5052;
    @androidx.annotation.StringRes
    public static final int hello=5053;
    @androidx.annotation.StringRes
    public static final int hide_bottom_view_on_scroll_behavior=5054;
    @androidx.annotation.StringRes
    public static final int icon_content_description=5055;
    @androidx.annotation.StringRes
    public static final int item_view_role_description=5056;
    @androidx.annotation.StringRes
    public static final int jg_channel_name_p_default=5057;
    @androidx.annotation.StringRes
    public static final int jg_channel_name_p_high=5058;
    @androidx.annotation.StringRes
    public static final int jg_channel_name_p_low=5059;
    @androidx.annotation.StringRes
    public static final int jg_channel_name_p_min=5060;
    @androidx.annotation.StringRes
    public static final int logining=5061;
    @androidx.annotation.StringRes
    public static final int material_slider_range_end=5062;
    @androidx.annotation.StringRes
    public static final int material_slider_range_start=5063;
    @androidx.annotation.StringRes
    public static final int mobilenumber_empty_guide=5064;
    @androidx.annotation.StringRes
    public static final int mobilenumber_hint=5065;
    @androidx.annotation.StringRes
    public static final int msg_camera_framework_bug=5066;
    @androidx.annotation.StringRes
    public static final int msg_no_camera_easy_photos=5067;
    @androidx.annotation.StringRes
    public static final int mtrl_badge_numberless_content_description=5068;
    @androidx.annotation.StringRes
    public static final int mtrl_chip_close_icon_content_description=5069;
    @androidx.annotation.StringRes
    public static final int mtrl_exceed_max_badge_number_content_description=5070;
    @androidx.annotation.StringRes
    public static final int mtrl_exceed_max_badge_number_suffix=5071;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_a11y_next_month=5072;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_a11y_prev_month=5073;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_announce_current_selection=5074;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_cancel=5075;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_confirm=5076;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_date_header_selected=5077;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_date_header_title=5078;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_date_header_unselected=5079;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_day_of_week_column_header=5080;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_invalid_format=5081;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_invalid_format_example=5082;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_invalid_format_use=5083;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_invalid_range=5084;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_navigate_to_year_description=5085;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_out_of_range=5086;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_range_header_only_end_selected=5087;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_range_header_only_start_selected=5088;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_range_header_selected=5089;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_range_header_title=5090;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_range_header_unselected=5091;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_save=5092;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_text_input_date_hint=5093;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint=5094;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint=5095;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_text_input_day_abbr=5096;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_text_input_month_abbr=5097;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_text_input_year_abbr=5098;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode=5099;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_toggle_to_day_selection=5100;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode=5101;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_toggle_to_year_selection=5102;
    @androidx.annotation.StringRes
    public static final int no_photos_easy_photos=5103;
    @androidx.annotation.StringRes
    public static final int original_easy_photos=5104;
    @androidx.annotation.StringRes
    public static final int password_toggle_content_description=5105;
    @androidx.annotation.StringRes
    public static final int path_password_eye=5106;
    @androidx.annotation.StringRes
    public static final int path_password_eye_mask_strike_through=5107;
    @androidx.annotation.StringRes
    public static final int path_password_eye_mask_visible=5108;
    @androidx.annotation.StringRes
    public static final int path_password_strike_through=5109;
    @androidx.annotation.StringRes
    public static final int permissions_again_easy_photos=5110;
    @androidx.annotation.StringRes
    public static final int permissions_die_easy_photos=5111;
    @androidx.annotation.StringRes
    public static final int pickerview_cancel=5112;
    @androidx.annotation.StringRes
    public static final int pickerview_day=5113;
    @androidx.annotation.StringRes
    public static final int pickerview_hours=5114;
    @androidx.annotation.StringRes
    public static final int pickerview_minutes=5115;
    @androidx.annotation.StringRes
    public static final int pickerview_month=5116;
    @androidx.annotation.StringRes
    public static final int pickerview_seconds=5117;
    @androidx.annotation.StringRes
    public static final int pickerview_submit=5118;
    @androidx.annotation.StringRes
    public static final int pickerview_year=5119;
    @androidx.annotation.StringRes
    public static final int picture_selection_easy_photos=5120;
    @androidx.annotation.StringRes
    public static final int preview_current_number_easy_photos=5121;
    @androidx.annotation.StringRes
    public static final int puzzle_easy_photos=5122;
    @androidx.annotation.StringRes
    public static final int rationale_ask=5123;
    @androidx.annotation.StringRes
    public static final int rationale_ask_again=5124;
    @androidx.annotation.StringRes
    public static final int search_menu_title=5125;
    @androidx.annotation.StringRes
    public static final int select_puzzle_photos=5126;
    @androidx.annotation.StringRes
    public static final int selector_action_done_easy_photos=5127;
    @androidx.annotation.StringRes
    public static final int selector_easy_photos=5128;
    @androidx.annotation.StringRes
    public static final int selector_folder_all_easy_photos=5129;
    @androidx.annotation.StringRes
    public static final int selector_folder_all_video_photo_easy_photos=5130;
    @androidx.annotation.StringRes
    public static final int selector_folder_video_easy_photos=5131;
    @androidx.annotation.StringRes
    public static final int selector_image_size_error_easy_photos=5132;
    @androidx.annotation.StringRes
    public static final int selector_image_type_error_easy_photos=5133;
    @androidx.annotation.StringRes
    public static final int selector_permission_error_easy_photos=5134;
    @androidx.annotation.StringRes
    public static final int selector_preview_easy_photos=5135;
    @androidx.annotation.StringRes
    public static final int selector_reach_max_hint_easy_photos=5136;
    @androidx.annotation.StringRes
    public static final int selector_reach_max_image_hint_easy_photos=5137;
    @androidx.annotation.StringRes
    public static final int selector_reach_max_video_hint_easy_photos=5138;
    @androidx.annotation.StringRes
    public static final int setting_su=5139;
    @androidx.annotation.StringRes
    public static final int ssdk_oks_cancel=5140;
    @androidx.annotation.StringRes
    public static final int ssdk_oks_confirm=5141;
    @androidx.annotation.StringRes
    public static final int ssdk_oks_contacts=5142;
    @androidx.annotation.StringRes
    public static final int ssdk_oks_multi_share=5143;
    @androidx.annotation.StringRes
    public static final int ssdk_oks_pull_to_refresh=5144;
    @androidx.annotation.StringRes
    public static final int ssdk_oks_refreshing=5145;
    @androidx.annotation.StringRes
    public static final int ssdk_oks_release_to_refresh=5146;
    @androidx.annotation.StringRes
    public static final int ssdk_oks_share=5147;
    @androidx.annotation.StringRes
    public static final int ssdk_oks_share_canceled=5148;
    @androidx.annotation.StringRes
    public static final int ssdk_oks_share_completed=5149;
    @androidx.annotation.StringRes
    public static final int ssdk_oks_share_failed=5150;
    @androidx.annotation.StringRes
    public static final int ssdk_oks_sharing=5151;
    @androidx.annotation.StringRes
    public static final int status_bar_notification_info_overflow=5152;
    @androidx.annotation.StringRes
    public static final int style_hint=5153;
    @androidx.annotation.StringRes
    public static final int tag_hint=5154;
    @androidx.annotation.StringRes
    public static final int template_easy_photos=5155;
    @androidx.annotation.StringRes
    public static final int text_sticker_date_easy_photos=5156;
    @androidx.annotation.StringRes
    public static final int text_sticker_easy_photos=5157;
    @androidx.annotation.StringRes
    public static final int text_sticker_hint_easy_photos=5158;
    @androidx.annotation.StringRes
    public static final int text_sticker_hint_name_easy_photos=5159;
    @androidx.annotation.StringRes
    public static final int title_activity_chapterpractice=5160;
    @androidx.annotation.StringRes
    public static final int title_activity_update_acount=5161;
    @androidx.annotation.StringRes
    public static final int title_settings_dialog=5162;
    @androidx.annotation.StringRes
    public static final int video_easy_photos=5163;
    @androidx.annotation.StringRes
    public static final int video_selection_easy_photos=5164;
    @androidx.annotation.StringRes
    public static final int viewfinderview_status_text1=5165;
    /**
     * This is the highest string value, 5166. The numbers from 5167 up to 5923 are not used by any
     * constant in this file.
     */
    @androidx.annotation.StringRes
    public static final int viewfinderview_status_text2=5166;
  }
  /**
   * There is one plurals constant, 4972, which is one below the first string value 4973. Plurals
   * and strings together form one unbroken run from 4972 to 5166.
   */
  public static final class plurals {
    /**
     * PluralsRes marks an id meant for quantity-dependent text lookup. A value from the string
     * class passed in its place compiles but is reported by lint.
     */
    @androidx.annotation.PluralsRes
    public static final int mtrl_badge_content_description=4972;
  }
}
