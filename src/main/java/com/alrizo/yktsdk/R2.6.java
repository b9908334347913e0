package com.alrizo.yktsdk;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Each field is a static final int with a literal value, so Java treats it as a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels. It also means
 * javac copies the number into every class that reads it. A changed value reaches callers only
 * after they are recompiled, and a class built earlier keeps using the old number.
 */
public final class R2 {
  /**
   * Animation entries are numbered 1 to 48 with no gaps, in the alphabetical order of their names.
   * Adding a name in the middle of that order under the same scheme moves every later value up by
   * one. Any inlined copy of a later constant then points at a different entry until its caller is
   * rebuilt.
   */
  public static final class anim {
    @AnimRes
    public static final int abc_fade_in = 1;

    @AnimRes
    public static final int abc_fade_out = 2;

    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 3;

    @AnimRes
    public static final int abc_popup_enter = 4;

    @AnimRes
    public static final int abc_popup_exit = 5;

    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom = 6;

    @AnimRes
    public static final int abc_slide_in_bottom = 7;

    @AnimRes
    public static final int abc_slide_in_top = 8;

    @AnimRes
    public static final int abc_slide_out_bottom = 9;

    @AnimRes
    public static final int abc_slide_out_top = 10;

    @AnimRes
    public static final int abc_tooltip_enter = 11;

    @AnimRes
    public static final int abc_tooltip_exit = 12;

    @AnimRes
    public static final int anim_loading = 13;

    @AnimRes
    public static final int animation_push_bottom_in = 14;

    @AnimRes
    public static final int animation_push_bottom_out = 15;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;

    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 18;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 28;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 29;

    @AnimRes
    public static final int design_snackbar_in = 30;

    @AnimRes
    public static final int design_snackbar_out = 31;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 32;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 33;

    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 34;

    @AnimRes
    public static final int pickerview_dialog_scale_in = 35;

    @AnimRes
    public static final int pickerview_dialog_scale_out = 36;

    @AnimRes
    public static final int pickerview_slide_in_bottom = 37;

    @AnimRes
    public static final int pickerview_slide_out_bottom = 38;

    @AnimRes
    public static final int popwindow_downtoup = 39;

    @AnimRes
    public static final int popwindow_uptodown = 40;

    @AnimRes
    public static final int push_bottom_in = 41;

    @AnimRes
    public static final int push_bottom_out = 42;

    @AnimRes
    public static final int slide_left_in = 43;

    @AnimRes
    public static final int slide_left_out = 44;

    @AnimRes
    public static final int slide_right_in = 45;

    @AnimRes
    public static final int slide_right_out = 46;

    @AnimRes
    public static final int tooltip_enter = 47;

    @AnimRes
    public static final int tooltip_exit = 48;
  }

  public static final class attr {
    /**
     * Every number here must stay distinct from every other constant in this file. A switch whose
     * case labels include two equal constants fails to compile. An == test between two equal
     * constants also cannot tell the two entries apart.
     */
    @AttrRes
    public static final int region_heightMoreThan = 740;

    @AttrRes
    public static final int region_widthLessThan = 741;

    @AttrRes
    public static final int region_widthMoreThan = 742;

    @AttrRes
    public static final int reverseLayout = 743;

    @AttrRes
    public static final int rippleColor = 744;

    @AttrRes
    public static final int round = 745;

    @AttrRes
    public static final int roundColor = 746;

    @AttrRes
    public static final int roundPercent = 747;

    @AttrRes
    public static final int roundProgressColor = 748;

    @AttrRes
    public static final int roundWidth = 749;

    @AttrRes
    public static final int saturation = 750;

    @AttrRes
    public static final int scrimAnimationDuration = 751;

    @AttrRes
    public static final int scrimBackground = 752;

    @AttrRes
    public static final int scrimVisibleHeightTrigger = 753;

    @AttrRes
    public static final int scrollDuration = 754;

    @AttrRes
    public static final int searchHintIcon = 755;

    @AttrRes
    public static final int searchIcon = 756;

    @AttrRes
    public static final int searchViewStyle = 757;

    @AttrRes
    public static final int seekBarStyle = 758;

    @AttrRes
    public static final int selectableItemBackground = 759;

    @AttrRes
    public static final int selectableItemBackgroundBorderless = 760;

    @AttrRes
    public static final int selectedIndicatorColor = 761;

    @AttrRes
    public static final int selectedIndicatorHeight = 762;

    @AttrRes
    public static final int selectedIndicatorWidth = 763;

    @AttrRes
    public static final int selected_line_color = 764;

    @AttrRes
    public static final int selectionRequired = 765;

    @AttrRes
    public static final int shadow_bottom = 766;

    @AttrRes
    public static final int shadow_left = 767;

    @AttrRes
    public static final int shadow_right = 768;

    @AttrRes
    public static final int shapeAppearance = 769;

    @AttrRes
    public static final int shapeAppearanceLargeComponent = 770;

    @AttrRes
    public static final int shapeAppearanceMediumComponent = 771;

    @AttrRes
    public static final int shapeAppearanceOverlay = 772;

    @AttrRes
    public static final int shapeAppearanceSmallComponent = 773;

    @AttrRes
    public static final int showAsAction = 774;

    @AttrRes
    public static final int showDividers = 775;

    @AttrRes
    public static final int showMotionSpec = 776;

    @AttrRes
    public static final int showPaths = 777;

    @AttrRes
    public static final int showText = 778;

    @AttrRes
    public static final int showTitle = 779;

    @AttrRes
    public static final int shrinkMotionSpec = 780;

    @AttrRes
    public static final int singleChoiceItemLayout = 781;

    @AttrRes
    public static final int singleLine = 782;

    @AttrRes
    public static final int singleSelection = 783;

    @AttrRes
    public static final int sizePercent = 784;

    @AttrRes
    public static final int sliderStyle = 785;

    @AttrRes
    public static final int snackbarButtonStyle = 786;

    @AttrRes
    public static final int snackbarStyle = 787;

    @AttrRes
    public static final int snackbarTextViewStyle = 788;

    @AttrRes
    public static final int spanCount = 789;

    @AttrRes
    public static final int spinBars = 790;

    @AttrRes
    public static final int spinnerDropDownItemStyle = 791;

    @AttrRes
    public static final int spinnerStyle = 792;

    @AttrRes
    public static final int splitTrack = 793;

    /**
     * The short names src, style, theme, title, track and values are ordinary field names inside
     * this nested class. Referring to them through the class name keeps them apart from
     * identically named members elsewhere, such as a local variable named style in a calling
     * method.
     */
    @AttrRes
    public static final int src = 794;

    @AttrRes
    public static final int srcCompat = 795;

    @AttrRes
    public static final int stackFromEnd = 796;

    @AttrRes
    public static final int staggered = 797;

    @AttrRes
    public static final int startIconCheckable = 798;

    @AttrRes
    public static final int startIconContentDescription = 799;

    @AttrRes
    public static final int startIconDrawable = 800;

    @AttrRes
    public static final int startIconTint = 801;

    @AttrRes
    public static final int startIconTintMode = 802;

    @AttrRes
    public static final int state_above_anchor = 803;

    @AttrRes
    public static final int state_collapsed = 804;

    @AttrRes
    public static final int state_collapsible = 805;

    @AttrRes
    public static final int state_dragged = 806;

    @AttrRes
    public static final int state_liftable = 807;

    @AttrRes
    public static final int state_lifted = 808;

    @AttrRes
    public static final int statusBarBackground = 809;

    @AttrRes
    public static final int statusBarForeground = 810;

    @AttrRes
    public static final int statusBarScrim = 811;

    @AttrRes
    public static final int strokeColor = 812;

    @AttrRes
    public static final int strokeWidth = 813;

    @AttrRes
    public static final int style = 814;

    @AttrRes
    public static final int subMenuArrow = 815;

    @AttrRes
    public static final int submitBackground = 816;

    @AttrRes
    public static final int subtitle = 817;

    @AttrRes
    public static final int subtitleTextAppearance = 818;

    @AttrRes
    public static final int subtitleTextColor = 819;

    @AttrRes
    public static final int subtitleTextStyle = 820;

    @AttrRes
    public static final int suffixText = 821;

    @AttrRes
    public static final int suffixTextAppearance = 822;

    @AttrRes
    public static final int suffixTextColor = 823;

    @AttrRes
    public static final int suggestionRowLayout = 824;

    @AttrRes
    public static final int switchMinWidth = 825;

    @AttrRes
    public static final int switchPadding = 826;

    @AttrRes
    public static final int switchStyle = 827;

    @AttrRes
    public static final int switchTextAppearance = 828;

    @AttrRes
    public static final int tabBackground = 829;

    @AttrRes
    public static final int tabContentStart = 830;

    @AttrRes
    public static final int tabGravity = 831;

    @AttrRes
    public static final int tabIconTint = 832;

    @AttrRes
    public static final int tabIconTintMode = 833;

    @AttrRes
    public static final int tabIndicator = 834;

    @AttrRes
    public static final int tabIndicatorAnimationDuration = 835;

    @AttrRes
    public static final int tabIndicatorColor = 836;

    @AttrRes
    public static final int tabIndicatorFullWidth = 837;

    @AttrRes
    public static final int tabIndicatorGravity = 838;

    @AttrRes
    public static final int tabIndicatorHeight = 839;

    @AttrRes
    public static final int tabInlineLabel = 840;

    @AttrRes
    public static final int tabMaxWidth = 841;

    @AttrRes
    public static final int tabMinWidth = 842;

    @AttrRes
    public static final int tabMode = 843;

    @AttrRes
    public static final int tabPadding = 844;

    @AttrRes
    public static final int tabPaddingBottom = 845;

    @AttrRes
    public static final int tabPaddingEnd = 846;

    @AttrRes
    public static final int tabPaddingStart = 847;

    @AttrRes
    public static final int tabPaddingTop = 848;

    @AttrRes
    public static final int tabRippleColor = 849;

    @AttrRes
    public static final int tabSelectedTextColor = 850;

    @AttrRes
    public static final int tabStyle = 851;

    @AttrRes
    public static final int tabTextAppearance = 852;

    @AttrRes
    public static final int tabTextColor = 853;

    @AttrRes
    public static final int tabUnboundedRipple = 854;

    @AttrRes
    public static final int tag_gravity = 855;

    @AttrRes
    public static final int targetId = 856;

    @AttrRes
    public static final int telltales_tailColor = 857;

    @AttrRes
    public static final int telltales_tailScale = 858;

    @AttrRes
    public static final int telltales_velocityMode = 859;

    @AttrRes
    public static final int textAllCaps = 860;

    @AttrRes
    public static final int textAppearanceBody1 = 861;

    @AttrRes
    public static final int textAppearanceBody2 = 862;

    @AttrRes
    public static final int textAppearanceButton = 863;

    @AttrRes
    public static final int textAppearanceCaption = 864;

    @AttrRes
    public static final int textAppearanceHeadline1 = 865;

    @AttrRes
    public static final int textAppearanceHeadline2 = 866;

    @AttrRes
    public static final int textAppearanceHeadline3 = 867;

    @AttrRes
    public static final int textAppearanceHeadline4 = 868;

    @AttrRes
    public static final int textAppearanceHeadline5 = 869;

    @AttrRes
    public static final int textAppearanceHeadline6 = 870;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 871;

    @AttrRes
    public static final int textAppearanceLineHeightEnabled = 872;

    @AttrRes
    public static final int textAppearanceListItem = 873;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 874;

    @AttrRes
    public static final int textAppearanceListItemSmall = 875;

    @AttrRes
    public static final int textAppearanceOverline = 876;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 877;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 878;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 879;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 880;

    @AttrRes
    public static final int textAppearanceSubtitle1 = 881;

    @AttrRes
    public static final int textAppearanceSubtitle2 = 882;

    @AttrRes
    public static final int textColor = 883;

    @AttrRes
    public static final int textColorAlertDialogListItem = 884;

    @AttrRes
    public static final int textColorError = 885;

    @AttrRes
    public static final int textColorSearchUrl = 886;

    @AttrRes
    public static final int textEndPadding = 887;

    @AttrRes
    public static final int textInputLayoutFocusedRectEnabled = 888;

    @AttrRes
    public static final int textInputStyle = 889;

    @AttrRes
    public static final int textIsDisplayable = 890;

    @AttrRes
    public static final int textLocale = 891;

    /**
     * This name ends in a digit. It still sorts between textLocale and textStartPadding in this
     * list, so the ordering follows the character sequence of the name rather than any meaning of
     * the suffix.
     */
    @AttrRes
    public static final int textSize1 = 892;

    @AttrRes
    public static final int textStartPadding = 893;

    @AttrRes
    public static final int theme = 894;

    @AttrRes
    public static final int themeLineHeight = 895;

    @AttrRes
    public static final int thickness = 896;

    @AttrRes
    public static final int thumbColor = 897;

    @AttrRes
    public static final int thumbElevation = 898;

    @AttrRes
    public static final int thumbRadius = 899;

    @AttrRes
    public static final int thumbTextPadding = 900;

    @AttrRes
    public static final int thumbTint = 901;

    @AttrRes
    public static final int thumbTintMode = 902;

    @AttrRes
    public static final int tickColor = 903;

    @AttrRes
    public static final int tickColorActive = 904;

    @AttrRes
    public static final int tickColorInactive = 905;

    @AttrRes
    public static final int tickMark = 906;

    @AttrRes
    public static final int tickMarkTint = 907;

    @AttrRes
    public static final int tickMarkTintMode = 908;

    @AttrRes
    public static final int tileBackgroundColor = 909;

    @AttrRes
    public static final int tint = 910;

    @AttrRes
    public static final int tintMode = 911;

    @AttrRes
    public static final int title = 912;

    @AttrRes
    public static final int titleEnabled = 913;

    @AttrRes
    public static final int titleMargin = 914;

    @AttrRes
    public static final int titleMarginBottom = 915;

    @AttrRes
    public static final int titleMarginEnd = 916;

    @AttrRes
    public static final int titleMarginStart = 917;

    @AttrRes
    public static final int titleMarginTop = 918;

    @AttrRes
    public static final int titleMargins = 919;

    @AttrRes
    public static final int titleTextAppearance = 920;

    @AttrRes
    public static final int titleTextColor = 921;

    @AttrRes
    public static final int titleTextStyle = 922;

    @AttrRes
    public static final int tl_bar_color = 923;

    @AttrRes
    public static final int tl_bar_stroke_color = 924;

    @AttrRes
    public static final int tl_bar_stroke_width = 925;

    @AttrRes
    public static final int tl_divider_color = 926;

    @AttrRes
    public static final int tl_divider_padding = 927;

    @AttrRes
    public static final int tl_divider_width = 928;

    @AttrRes
    public static final int tl_iconGravity = 929;

    @AttrRes
    public static final int tl_iconHeight = 930;

    @AttrRes
    public static final int tl_iconMargin = 931;

    @AttrRes
    public static final int tl_iconVisible = 932;

    @AttrRes
    public static final int tl_iconWidth = 933;

    @AttrRes
    public static final int tl_indicator_anim_duration = 934;

    @AttrRes
    public static final int tl_indicator_anim_enable = 935;

    @AttrRes
    public static final int tl_indicator_bounce_enable = 936;

    @AttrRes
    public static final int tl_indicator_color = 937;

    @AttrRes
    public static final int tl_indicator_corner_radius = 938;

    @AttrRes
    public static final int tl_indicator_gravity = 939;

    @AttrRes
    public static final int tl_indicator_height = 940;

    @AttrRes
    public static final int tl_indicator_margin_bottom = 941;

    @AttrRes
    public static final int tl_indicator_margin_left = 942;

    @AttrRes
    public static final int tl_indicator_margin_right = 943;

    @AttrRes
    public static final int tl_indicator_margin_top = 944;

    @AttrRes
    public static final int tl_indicator_style = 945;

    @AttrRes
    public static final int tl_indicator_width = 946;

    @AttrRes
    public static final int tl_indicator_width_equal_title = 947;

    @AttrRes
    public static final int tl_tab_padding = 948;

    @AttrRes
    public static final int tl_tab_space_equal = 949;

    @AttrRes
    public static final int tl_tab_width = 950;

    @AttrRes
    public static final int tl_textAllCaps = 951;

    @AttrRes
    public static final int tl_textBold = 952;

    @AttrRes
    public static final int tl_textSelectColor = 953;

    @AttrRes
    public static final int tl_textUnselectColor = 954;

    @AttrRes
    public static final int tl_textsize = 955;

    @AttrRes
    public static final int tl_underline_color = 956;

    @AttrRes
    public static final int tl_underline_gravity = 957;

    @AttrRes
    public static final int tl_underline_height = 958;

    @AttrRes
    public static final int toolbarId = 959;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 960;

    @AttrRes
    public static final int toolbarStyle = 961;

    @AttrRes
    public static final int tooltipForegroundColor = 962;

    @AttrRes
    public static final int tooltipFrameBackground = 963;

    @AttrRes
    public static final int tooltipStyle = 964;

    @AttrRes
    public static final int tooltipText = 965;

    @AttrRes
    public static final int topLeftRadius = 966;

    @AttrRes
    public static final int topRightRadius = 967;

    @AttrRes
    public static final int touchAnchorId = 968;

    @AttrRes
    public static final int touchAnchorSide = 969;

    @AttrRes
    public static final int touchRegionId = 970;

    @AttrRes
    public static final int track = 971;

    @AttrRes
    public static final int trackColor = 972;

    @AttrRes
    public static final int trackColorActive = 973;

    @AttrRes
    public static final int trackColorInactive = 974;

    @AttrRes
    public static final int trackHeight = 975;

    @AttrRes
    public static final int trackTint = 976;

    @AttrRes
    public static final int trackTintMode = 977;

    @AttrRes
    public static final int transitionDisable = 978;

    @AttrRes
    public static final int transitionEasing = 979;

    @AttrRes
    public static final int transitionFlags = 980;

    @AttrRes
    public static final int transitionPathRotate = 981;

    @AttrRes
    public static final int transitionShapeAppearance = 982;

    @AttrRes
    public static final int triggerId = 983;

    @AttrRes
    public static final int triggerReceiver = 984;

    @AttrRes
    public static final int triggerSlack = 985;

    @AttrRes
    public static final int ttcIndex = 986;

    @AttrRes
    public static final int unClickColor = 987;

    @AttrRes
    public static final int unClickStrokeColor = 988;

    @AttrRes
    public static final int unSelectedIndicatorColor = 989;

    @AttrRes
    public static final int unSelectedIndicatorHeight = 990;

    @AttrRes
    public static final int unSelectedIndicatorWidth = 991;

    @AttrRes
    public static final int unbackgroundColorEnd = 992;

    @AttrRes
    public static final int unbackgroundColorStart = 993;

    @AttrRes
    public static final int useCompatPadding = 994;

    @AttrRes
    public static final int useMaterialThemeColors = 995;

    @AttrRes
    public static final int values = 996;

    @AttrRes
    public static final int verticalOffset = 997;

    @AttrRes
    public static final int viewInflaterClass = 998;

    @AttrRes
    public static final int visibilityMode = 999;

    @AttrRes
    public static final int voiceIcon = 1000;

    @AttrRes
    public static final int warmth = 1001;

    @AttrRes
    public static final int waveDecay = 1002;

    @AttrRes
    public static final int waveOffset = 1003;

    @AttrRes
    public static final int wavePeriod = 1004;

    @AttrRes
    public static final int waveShape = 1005;

    @AttrRes
    public static final int waveVariesBy = 1006;

    @AttrRes
    public static final int wheelview_dividerColor = 1007;

    @AttrRes
    public static final int wheelview_dividerWidth = 1008;

    @AttrRes
    public static final int wheelview_gravity = 1009;

    @AttrRes
    public static final int wheelview_lineSpacingMultiplier = 1010;

    @AttrRes
    public static final int wheelview_textColorCenter = 1011;

    @AttrRes
    public static final int wheelview_textColorOut = 1012;

    @AttrRes
    public static final int wheelview_textSize = 1013;

    @AttrRes
    public static final int windowActionBar = 1014;

    @AttrRes
    public static final int windowActionBarOverlay = 1015;

    @AttrRes
    public static final int windowActionModeOverlay = 1016;

    @AttrRes
    public static final int windowFixedHeightMajor = 1017;

    @AttrRes
    public static final int windowFixedHeightMinor = 1018;

    @AttrRes
    public static final int windowFixedWidthMajor = 1019;

    @AttrRes
    public static final int windowFixedWidthMinor = 1020;

    @AttrRes
    public static final int windowMinWidthMajor = 1021;

    @AttrRes
    public static final int windowMinWidthMinor = 1022;

    @AttrRes
    public static final int windowNoTitle = 1023;

    @AttrRes
    public static final int yearSelectedStyle = 1024;

    @AttrRes
    public static final int yearStyle = 1025;

    @AttrRes
    public static final int yearTodayStyle = 1026;

    /**
     * This is the highest value in the file. Under the current scheme, a name sorting after
     * zoomEnabled would take 1028 and leave every existing number unchanged. A name sorting
     * earlier would shift every later number instead.
     */
    @AttrRes
    public static final int zoomEnabled = 1027;
  }
}
