package com.alrizo.yktsdk;
import androidx.annotation.StyleableRes;

// Styleable resource id constants, from the Layout attributes through the NavigationView attributes.
public final class R2 {
    /**
     * Each constant is read as R2.styleable.Name with no instance needed. The values run from 6900
     * to 7149 with no gaps and no repeats, so 7149 - 6900 + 1 = 250 constants.
     */
    public static final class styleable {
        /**
         * Every field is static final with a literal initializer, so each is a compile-time
         * constant. That lets it serve as an annotation value or a switch case label. It also
         * means callers hold a copy of the number from when they were compiled, so a changed value
         * here only reaches them once they are rebuilt.
         */
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 6900;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 6901;
        /**
         * Each value is one more than the one before it, so a constant's value gives its position
         * in the run: 6902 - 6900 = 2 places after the first.
         */
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 6902;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 6903;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 6904;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 6905;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 6906;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 6907;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 6908;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 6909;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 6910;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 6911;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 6912;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 6913;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 6914;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 6915;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 6916;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 6917;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 6918;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 6919;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 6920;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 6921;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 6922;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 6923;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 6924;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 6925;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 6926;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 6927;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 6928;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 6929;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 6930;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 6931;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 6932;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 6933;
        /**
         * The Layout group is contiguous from 6900 to 6937, 38 entries. Layout_maxHeight is 6934,
         * which is 6937 - 3.
         */
        @StyleableRes
        public static final int Layout_maxHeight = 6934;
        @StyleableRes
        public static final int Layout_maxWidth = 6935;
        @StyleableRes
        public static final int Layout_minHeight = 6936;
        @StyleableRes
        public static final int Layout_minWidth = 6937;
        /**
         * LinearConstraintLayout has a single entry, 6938, between the Layout group and the
         * LinearLayoutCompat groups.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 6938;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 6939;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6940;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 6941;
        /**
         * LinearConstraintLayout_android_orientation (6938) and
         * LinearLayoutCompat_android_orientation (6942) share their attribute part but not their
         * value. The full name decides which number applies.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 6942;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 6943;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 6944;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 6945;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 6946;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 6947;
        /**
         * LinearLayoutCompat_Layout, 6948 to 6951, is a group of its own after LinearLayoutCompat
         * (6939 to 6947), even though its name begins with that prefix.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6948;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6949;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6950;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6951;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6952;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6953;
        /**
         * The MZBannerView group, 6954 to 6961 (eight entries), sits before the Material groups.
         */
        @StyleableRes
        public static final int MZBannerView_canLoop = 6954;
        @StyleableRes
        public static final int MZBannerView_indicatorAlign = 6955;
        @StyleableRes
        public static final int MZBannerView_indicatorPaddingBottom = 6956;
        @StyleableRes
        public static final int MZBannerView_indicatorPaddingLeft = 6957;
        @StyleableRes
        public static final int MZBannerView_indicatorPaddingRight = 6958;
        @StyleableRes
        public static final int MZBannerView_indicatorPaddingTop = 6959;
        @StyleableRes
        public static final int MZBannerView_middle_page_cover = 6960;
        @StyleableRes
        public static final int MZBannerView_open_mz_mode = 6961;
        /**
         * MaterialAlertDialog (6962 to 6965) and MaterialAlertDialogTheme (6966 to 6970) are
         * separate contiguous groups, and their values must not be mixed.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 6962;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 6963;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 6964;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 6965;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6966;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6967;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6968;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6969;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6970;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 6971;
        /**
         * The MaterialButton group runs from 6972 to 6992, 21 entries.
         */
        @StyleableRes
        public static final int MaterialButton_android_background = 6972;
        @StyleableRes
        public static final int MaterialButton_android_checkable = 6973;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 6974;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 6975;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 6976;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 6977;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 6978;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 6979;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 6980;
        @StyleableRes
        public static final int MaterialButton_elevation = 6981;
        @StyleableRes
        public static final int MaterialButton_icon = 6982;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 6983;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 6984;
        @StyleableRes
        public static final int MaterialButton_iconSize = 6985;
        @StyleableRes
        public static final int MaterialButton_iconTint = 6986;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 6987;
        /**
         * rippleColor is 6988 here and 7019 under MaterialCardView. Swapping the two would select
         * a different entry.
         */
        @StyleableRes
        public static final int MaterialButton_rippleColor = 6988;
        /**
         * The shapeAppearance attribute appears in several groups with distinct values:
         * MaterialButton 6989, MaterialCardView 7020 and MaterialShape 7061. A lookup needs the
         * group-qualified name.
         */
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 6989;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 6990;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 6991;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 6992;
        /**
         * MaterialButtonToggleGroup follows MaterialButton directly and takes over the run at
         * 6993.
         */
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 6993;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 6994;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 6995;
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 6996;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 6997;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 6998;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 6999;
        /**
         * The run passes 7000 here with no break, so values keep going up by one across this
         * boundary too.
         */
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 7000;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 7001;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 7002;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 7003;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 7004;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetBottom = 7005;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetLeft = 7006;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetRight = 7007;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetTop = 7008;
        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 7009;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 7010;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7011;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 7012;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 7013;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 7014;
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 7015;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 7016;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 7017;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 7018;
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 7019;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 7020;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 7021;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 7022;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 7023;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 7024;
        /**
         * MaterialCheckBox (7025, 7026) and MaterialRadioButton (7059, 7060) both name buttonTint
         * and useMaterialThemeColors, with different numbers in each group.
         */
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 7025;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 7026;
        /**
         * MaterialComponentsTheme is the largest contiguous group shown, from 7027 to 7058, 32
         * entries.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 7027;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 7028;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 7029;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 7030;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 7031;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 7032;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 7033;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 7034;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 7035;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 7036;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 7037;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 7038;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 7039;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 7040;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 7041;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 7042;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 7043;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 7044;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 7045;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 7046;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 7047;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 7048;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 7049;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 7050;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 7051;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 7052;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 7053;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 7054;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 7055;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 7056;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 7057;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 7058;
        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 7059;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 7060;
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 7061;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 7062;
        /**
         * lineHeight appears three times with three values. MaterialTextAppearance_lineHeight is
         * 7064, and MaterialTextView_lineHeight is 7067.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 7063;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 7064;
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 7065;
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 7066;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 7067;
        /**
         * MenuGroup (7068 to 7073) and MenuItem (7074 to 7096) both include android_id,
         * android_enabled, android_visible, android_menuCategory and android_orderInCategory. For
         * example, MenuGroup_android_id is 7070 and MenuItem_android_id is 7083.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 7068;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 7069;
        @StyleableRes
        public static final int MenuGroup_android_id = 7070;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 7071;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 7072;
        @StyleableRes
        public static final int MenuGroup_android_visible = 7073;
        /**
         * The MenuItem group holds 23 entries, from 7074 to 7096.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 7074;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 7075;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 7076;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 7077;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 7078;
        @StyleableRes
        public static final int MenuItem_android_checkable = 7079;
        @StyleableRes
        public static final int MenuItem_android_checked = 7080;
        @StyleableRes
        public static final int MenuItem_android_enabled = 7081;
        @StyleableRes
        public static final int MenuItem_android_icon = 7082;
        @StyleableRes
        public static final int MenuItem_android_id = 7083;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 7084;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 7085;
        @StyleableRes
        public static final int MenuItem_android_onClick = 7086;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 7087;
        @StyleableRes
        public static final int MenuItem_android_title = 7088;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 7089;
        @StyleableRes
        public static final int MenuItem_android_visible = 7090;
        @StyleableRes
        public static final int MenuItem_contentDescription = 7091;
        @StyleableRes
        public static final int MenuItem_iconTint = 7092;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 7093;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 7094;
        @StyleableRes
        public static final int MenuItem_showAsAction = 7095;
        @StyleableRes
        public static final int MenuItem_tooltipText = 7096;
        /**
         * MenuView covers 7097 to 7105. MenuView_android_itemBackground (7099) differs from
         * NavigationView_itemBackground (7142).
         */
        @StyleableRes
        public static final int MenuView_android_headerBackground = 7097;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 7098;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 7099;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 7100;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 7101;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 7102;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 7103;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 7104;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 7105;
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 7106;
        @StyleableRes
        public static final int MockView_mock_label = 7107;
        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 7108;
        @StyleableRes
        public static final int MockView_mock_labelColor = 7109;
        @StyleableRes
        public static final int MockView_mock_showDiagonals = 7110;
        @StyleableRes
        public static final int MockView_mock_showLabel = 7111;
        /**
         * Motion_ (7112 to 7117) comes before MotionHelper (7118, 7119), MotionLayout (7120 to
         * 7125), MotionScene (7126, 7127) and MotionTelltales (7128 to 7130). Each is its own
         * contiguous group.
         */
        @StyleableRes
        public static final int Motion_animate_relativeTo = 7112;
        @StyleableRes
        public static final int Motion_drawPath = 7113;
        @StyleableRes
        public static final int Motion_motionPathRotate = 7114;
        @StyleableRes
        public static final int Motion_motionStagger = 7115;
        @StyleableRes
        public static final int Motion_pathMotionArc = 7116;
        @StyleableRes
        public static final int Motion_transitionEasing = 7117;
        @StyleableRes
        public static final int MotionHelper_onHide = 7118;
        @StyleableRes
        public static final int MotionHelper_onShow = 7119;
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 7120;
        @StyleableRes
        public static final int MotionLayout_currentState = 7121;
        @StyleableRes
        public static final int MotionLayout_layoutDescription = 7122;
        @StyleableRes
        public static final int MotionLayout_motionDebug = 7123;
        @StyleableRes
        public static final int MotionLayout_motionProgress = 7124;
        @StyleableRes
        public static final int MotionLayout_showPaths = 7125;
        @StyleableRes
        public static final int MotionScene_defaultDuration = 7126;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 7127;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 7128;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 7129;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 7130;
        /**
         * MsgView keeps its attribute names with the mv_ prefix as written, from 7131 to 7136.
         */
        @StyleableRes
        public static final int MsgView_mv_backgroundColor = 7131;
        @StyleableRes
        public static final int MsgView_mv_cornerRadius = 7132;
        @StyleableRes
        public static final int MsgView_mv_isRadiusHalfHeight = 7133;
        @StyleableRes
        public static final int MsgView_mv_isWidthHeightEqual = 7134;
        @StyleableRes
        public static final int MsgView_mv_strokeColor = 7135;
        @StyleableRes
        public static final int MsgView_mv_strokeWidth = 7136;
        /**
         * Because the run has no gaps, adding an entry anywhere before the end would mean shifting
         * every later value by one. Any compiled code holding the old numbers would then point one
         * place off until it is rebuilt.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 7137;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 7138;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 7139;
        /**
         * NavigationView_elevation (7140) and MaterialButton_elevation (6981) are distinct values
         * despite sharing the attribute part.
         */
        @StyleableRes
        public static final int NavigationView_elevation = 7140;
        @StyleableRes
        public static final int NavigationView_headerLayout = 7141;
        @StyleableRes
        public static final int NavigationView_itemBackground = 7142;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 7143;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 7144;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 7145;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 7146;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 7147;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 7148;
        /**
         * This is the last constant in the class, and its value 7149 closes the run that began at
         * 6900.
         */
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 7149;
    }
}
