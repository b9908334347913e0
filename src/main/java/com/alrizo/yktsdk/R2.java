package com.alrizo.yktsdk;

import androidx.annotation.StyleableRes;

/**
 * Holds only nested groups of int constants and has no state or methods of its own. Each field is
 * static final with a literal initializer, so it is a compile-time constant. It can serve as an
 * annotation element value or a switch case label. Java also inlines it into every class that
 * reads it, so changing a number here does not reach callers that are already compiled until they
 * are rebuilt.
 */
public final class R2 {
    /**
     * Every value in this group is unique, and together they run without a gap from 5926 to 6166,
     * which is 241 entries. Values rise in the sort order of the full field name. A new entry must
     * not reuse a number: any switch over these constants would stop compiling with a duplicate
     * case label, and any lookup keyed by value would merge two attributes.
     */
    public static final class styleable {
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 5955;
        /**
         * The ActionBar_ entries take 5926 to 5954: 5954 - 5926 + 1 = 29 values, in name order
         * from background to titleTextStyle.
         */
        @StyleableRes
        public static final int ActionBar_background = 5926;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 5927;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 5928;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 5929;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 5930;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 5931;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 5932;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 5933;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 5934;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 5935;
        @StyleableRes
        public static final int ActionBar_displayOptions = 5936;
        @StyleableRes
        public static final int ActionBar_divider = 5937;
        @StyleableRes
        public static final int ActionBar_elevation = 5938;
        @StyleableRes
        public static final int ActionBar_height = 5939;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 5940;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 5941;
        @StyleableRes
        public static final int ActionBar_homeLayout = 5942;
        @StyleableRes
        public static final int ActionBar_icon = 5943;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 5944;
        @StyleableRes
        public static final int ActionBar_itemPadding = 5945;
        @StyleableRes
        public static final int ActionBar_logo = 5946;
        @StyleableRes
        public static final int ActionBar_navigationMode = 5947;
        @StyleableRes
        public static final int ActionBar_popupTheme = 5948;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 5949;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 5950;
        @StyleableRes
        public static final int ActionBar_subtitle = 5951;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 5952;
        @StyleableRes
        public static final int ActionBar_title = 5953;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 5954;
        /**
         * This single value, 5956, sits between ActionBarLayout (5955) and ActionMode (5957), so
         * the prefixes keep one unbroken sequence.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 5956;
        @StyleableRes
        public static final int ActionMode_background = 5957;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 5958;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 5959;
        @StyleableRes
        public static final int ActionMode_height = 5960;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 5961;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 5962;
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5963;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 5964;
        /**
         * The AlertDialog_ entries take 5965 to 5972, eight values. The android_ entry sorts first
         * because its name sorts first, not because of its prefix.
         */
        @StyleableRes
        public static final int AlertDialog_android_layout = 5965;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 5966;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 5967;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 5968;
        @StyleableRes
        public static final int AlertDialog_listLayout = 5969;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 5970;
        @StyleableRes
        public static final int AlertDialog_showTitle = 5971;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 5972;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 5973;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 5974;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5975;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5976;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5977;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 5978;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 5979;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 5980;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 5981;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 5982;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 5983;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 5984;
        /**
         * The AppBarLayout_, AppBarLayoutStates_ and AppBarLayout_Layout_ entries together run
         * from 5985 to 5998, 14 values. The two longer prefixes follow the eight plain
         * AppBarLayout_ ones.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 5985;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 5986;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 5987;
        @StyleableRes
        public static final int AppBarLayout_elevation = 5988;
        @StyleableRes
        public static final int AppBarLayout_expanded = 5989;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 5990;
        @StyleableRes
        public static final int AppBarLayout_liftOnScrollTargetViewId = 5991;
        @StyleableRes
        public static final int AppBarLayout_statusBarForeground = 5992;
        /**
         * These four values, 5993 to 5996, lie between AppBarLayout_statusBarForeground (5992) and
         * AppBarLayout_Layout_layout_scrollFlags (5997). Inserting a state here would shift
         * nothing else only if it takes an unused number.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 5993;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 5994;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 5995;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 5996;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 5997;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5998;
        @StyleableRes
        public static final int AppCompatImageView_android_src = 5999;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 6000;
        @StyleableRes
        public static final int AppCompatImageView_tint = 6001;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 6002;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 6003;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 6004;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 6005;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 6006;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 6007;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 6008;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 6009;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 6010;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 6011;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 6012;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 6013;
        /**
         * AppCompatTextView_android_textAppearance (6014) and
         * AppCompatTextHelper_android_textAppearance (6013) share a suffix but not a value. A
         * constant from one group used against the other reads a different slot.
         */
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 6014;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6015;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 6016;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 6017;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 6018;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 6019;
        @StyleableRes
        public static final int AppCompatTextView_drawableBottomCompat = 6020;
        @StyleableRes
        public static final int AppCompatTextView_drawableEndCompat = 6021;
        @StyleableRes
        public static final int AppCompatTextView_drawableLeftCompat = 6022;
        @StyleableRes
        public static final int AppCompatTextView_drawableRightCompat = 6023;
        @StyleableRes
        public static final int AppCompatTextView_drawableStartCompat = 6024;
        @StyleableRes
        public static final int AppCompatTextView_drawableTint = 6025;
        @StyleableRes
        public static final int AppCompatTextView_drawableTintMode = 6026;
        @StyleableRes
        public static final int AppCompatTextView_drawableTopCompat = 6027;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6028;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 6029;
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 6030;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6031;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 6032;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 6033;
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 6034;
        /**
         * The AppCompatTheme_ entries are the largest run: 6035 to 6159, 6159 - 6035 + 1 = 125
         * values.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 6035;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 6036;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 6037;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 6038;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 6039;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 6040;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 6041;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 6042;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 6043;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 6044;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 6045;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 6046;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 6047;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 6048;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 6049;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 6050;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6051;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 6052;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 6053;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 6054;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 6055;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 6056;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6057;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6058;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 6059;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 6060;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 6061;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6062;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6063;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6064;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 6065;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6066;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 6067;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 6068;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 6069;
        /**
         * The android_ entries sort inside this run by full name: alertDialogTheme (6069) <
         * android_windowAnimationStyle (6070) < autoCompleteTextViewStyle (6072).
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 6070;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 6071;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6072;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 6073;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 6074;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6075;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6076;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6077;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 6078;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 6079;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 6080;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 6081;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 6082;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 6083;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 6084;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 6085;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 6086;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 6087;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 6088;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 6089;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 6090;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 6091;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 6092;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 6093;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 6094;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 6095;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 6096;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 6097;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 6098;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 6099;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6100;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 6101;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 6102;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 6103;
        /**
         * AppCompatTheme_homeAsUpIndicator is 6104, while ActionBar_homeAsUpIndicator is 5941.
         * Equal suffixes never mean equal values, so each read must use the constant of its own
         * group.
         */
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 6104;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 6105;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6106;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6107;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6108;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 6109;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 6110;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 6111;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 6112;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 6113;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 6114;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6115;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6116;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 6117;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 6118;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 6119;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 6120;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 6121;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 6122;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 6123;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 6124;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 6125;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 6126;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 6127;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 6128;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 6129;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 6130;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6131;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 6132;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 6133;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 6134;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6135;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 6136;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6137;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 6138;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6139;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6140;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6141;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6142;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 6143;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 6144;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6145;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 6146;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 6147;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 6148;
        /**
         * viewInflaterClass (6149) is followed by the window* entries, 6150 to 6159, which end the
         * AppCompatTheme_ run.
         */
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 6149;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 6150;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 6151;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 6152;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 6153;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 6154;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 6155;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 6156;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 6157;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 6158;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 6159;
        /**
         * The BGButton_ entries take 6160 to 6166, and 6166 is the highest value in this class.
         */
        @StyleableRes
        public static final int BGButton_backgroundColor = 6160;
        @StyleableRes
        public static final int BGButton_backgroundColorEnd = 6161;
        @StyleableRes
        public static final int BGButton_backgroundColorStart = 6162;
        @StyleableRes
        public static final int BGButton_backgroundDrawable = 6163;
        @StyleableRes
        public static final int BGButton_bottomLeftRadius = 6164;
        @StyleableRes
        public static final int BGButton_bottomRightRadius = 6165;
        /**
         * pressedColor sorts last within BGButton_ and takes the final number, 6166.
         */
        @StyleableRes
        public static final int BGButton_pressedColor = 6166;
    }
}
