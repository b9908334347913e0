package com.alrizo.yktsdk;

import androidx.annotation.StyleableRes;

/**
 * Holds int constants named after styleable attributes, grouped in a nested class by resource
 * kind. Every field is static final with a literal value, so javac copies the value into each
 * class that reads it. A changed value reaches only callers that are recompiled.
 */
public final class R2 {
    /**
     * Each name has the form Group_attribute: the declaring styleable group, then the attribute
     * inside it. For example, BGButton_radius is the radius attribute of the BGButton group.
     */
    public static final class styleable {
        @StyleableRes
        public static final int BGButton_pressedStrokeColor = 6167;
        @StyleableRes
        public static final int BGButton_radius = 6168;
        @StyleableRes
        public static final int BGButton_strokeColor = 6169;
        @StyleableRes
        public static final int BGButton_strokeWidth = 6170;
        @StyleableRes
        public static final int BGButton_topLeftRadius = 6171;
        @StyleableRes
        public static final int BGButton_topRightRadius = 6172;
        @StyleableRes
        public static final int BGButton_unClickColor = 6173;
        @StyleableRes
        public static final int BGButton_unClickStrokeColor = 6174;
        @StyleableRes
        public static final int BGButton_unbackgroundColorEnd = 6175;
        @StyleableRes
        public static final int BGButton_unbackgroundColorStart = 6176;
        @StyleableRes
        public static final int Badge_backgroundColor = 6177;
        @StyleableRes
        public static final int Badge_badgeGravity = 6178;
        @StyleableRes
        public static final int Badge_badgeTextColor = 6179;
        @StyleableRes
        public static final int Badge_horizontalOffset = 6180;
        @StyleableRes
        public static final int Badge_maxCharacterCount = 6181;
        @StyleableRes
        public static final int Badge_number = 6182;
        @StyleableRes
        public static final int Badge_verticalOffset = 6183;
        @StyleableRes
        public static final int BannerLayoutStyle_autoPlayDuration = 6184;
        @StyleableRes
        public static final int BannerLayoutStyle_defaultImage = 6185;
        @StyleableRes
        public static final int BannerLayoutStyle_indicatorMargin = 6186;
        @StyleableRes
        public static final int BannerLayoutStyle_indicatorPosition = 6187;
        @StyleableRes
        public static final int BannerLayoutStyle_indicatorShape = 6188;
        @StyleableRes
        public static final int BannerLayoutStyle_indicatorSpace = 6189;
        @StyleableRes
        public static final int BannerLayoutStyle_isAutoPlay = 6190;
        @StyleableRes
        public static final int BannerLayoutStyle_scrollDuration = 6191;
        @StyleableRes
        public static final int BannerLayoutStyle_selectedIndicatorColor = 6192;
        @StyleableRes
        public static final int BannerLayoutStyle_selectedIndicatorHeight = 6193;
        @StyleableRes
        public static final int BannerLayoutStyle_selectedIndicatorWidth = 6194;
        @StyleableRes
        public static final int BannerLayoutStyle_unSelectedIndicatorColor = 6195;
        @StyleableRes
        public static final int BannerLayoutStyle_unSelectedIndicatorHeight = 6196;
        @StyleableRes
        public static final int BannerLayoutStyle_unSelectedIndicatorWidth = 6197;
        /**
         * The same attribute name gets its own constant in every group that declares it.
         * backgroundTint is 6198 here, 6209 under BottomNavigationView and 6222 under
         * BottomSheetBehavior_Layout, so always use the constant of the matching group.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 6198;
        @StyleableRes
        public static final int BottomAppBar_elevation = 6199;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 6200;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 6201;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 6202;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6203;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 6204;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 6205;
        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 6206;
        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 6207;
        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 6208;
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 6209;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 6210;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 6211;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6212;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 6213;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 6214;
        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 6215;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 6216;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 6217;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 6218;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 6219;
        @StyleableRes
        public static final int BottomNavigationView_menu = 6220;
        /**
         * A segment android_ right after the group name marks an attribute from the platform
         * android namespace. It is listed beside attributes without that segment, such as
         * backgroundTint.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 6221;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 6222;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 6223;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6224;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6225;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6226;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6227;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6228;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6229;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6230;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 6231;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 6232;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6233;
        @StyleableRes
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 6234;
        @StyleableRes
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 6235;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 6236;
        @StyleableRes
        public static final int CardView_android_minHeight = 6237;
        @StyleableRes
        public static final int CardView_android_minWidth = 6238;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 6239;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 6240;
        @StyleableRes
        public static final int CardView_cardElevation = 6241;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 6242;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 6243;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 6244;
        @StyleableRes
        public static final int CardView_contentPadding = 6245;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 6246;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 6247;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 6248;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 6249;
        @StyleableRes
        public static final int Chip_android_checkable = 6250;
        @StyleableRes
        public static final int Chip_android_ellipsize = 6251;
        @StyleableRes
        public static final int Chip_android_maxWidth = 6252;
        @StyleableRes
        public static final int Chip_android_text = 6253;
        @StyleableRes
        public static final int Chip_android_textAppearance = 6254;
        @StyleableRes
        public static final int Chip_android_textColor = 6255;
        @StyleableRes
        public static final int Chip_checkedIcon = 6256;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 6257;
        @StyleableRes
        public static final int Chip_checkedIconTint = 6258;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 6259;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 6260;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 6261;
        @StyleableRes
        public static final int Chip_chipEndPadding = 6262;
        @StyleableRes
        public static final int Chip_chipIcon = 6263;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 6264;
        @StyleableRes
        public static final int Chip_chipIconSize = 6265;
        @StyleableRes
        public static final int Chip_chipIconTint = 6266;
        @StyleableRes
        public static final int Chip_chipIconVisible = 6267;
        @StyleableRes
        public static final int Chip_chipMinHeight = 6268;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 6269;
        @StyleableRes
        public static final int Chip_chipStartPadding = 6270;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 6271;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 6272;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 6273;
        @StyleableRes
        public static final int Chip_closeIcon = 6274;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 6275;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 6276;
        @StyleableRes
        public static final int Chip_closeIconSize = 6277;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 6278;
        @StyleableRes
        public static final int Chip_closeIconTint = 6279;
        @StyleableRes
        public static final int Chip_closeIconVisible = 6280;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 6281;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 6282;
        @StyleableRes
        public static final int Chip_iconEndPadding = 6283;
        @StyleableRes
        public static final int Chip_iconStartPadding = 6284;
        @StyleableRes
        public static final int Chip_rippleColor = 6285;
        @StyleableRes
        public static final int Chip_shapeAppearance = 6286;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 6287;
        @StyleableRes
        public static final int Chip_showMotionSpec = 6288;
        @StyleableRes
        public static final int Chip_textEndPadding = 6289;
        @StyleableRes
        public static final int Chip_textStartPadding = 6290;
        @StyleableRes
        public static final int ChipGroup_checkedChip = 6291;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 6292;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 6293;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 6294;
        @StyleableRes
        public static final int ChipGroup_selectionRequired = 6295;
        @StyleableRes
        public static final int ChipGroup_singleLine = 6296;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 6297;
        @StyleableRes
        public static final int CircleImageView_border_color = 6298;
        @StyleableRes
        public static final int CircleImageView_border_width = 6299;
        /**
         * Names are case-sensitive Java identifiers and are kept exactly as declared.
         * RightButtonText and RightImgButtonIcon start upper-case while leftButtonIcon starts
         * lower-case, and each must be spelled that way.
         */
        @StyleableRes
        public static final int CnToolbar_RightButtonText = 6300;
        @StyleableRes
        public static final int CnToolbar_RightImgButtonIcon = 6301;
        @StyleableRes
        public static final int CnToolbar_leftButtonIcon = 6302;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6303;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6304;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 6305;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6306;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6307;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6308;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6309;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6310;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6311;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6312;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 6313;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6314;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6315;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 6316;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 6317;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 6318;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 6319;
        /**
         * CollapsingToolbarLayout_Layout is a separate group from CollapsingToolbarLayout, even
         * though its values continue the sequence (6320 follows 6319). Matching fields on the
         * shorter prefix alone would mix attributes of both groups.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6320;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6321;
        /**
         * alpha and android_alpha are two different attributes with distinct values, 6322 and
         * 6323. Using one in place of the other refers to the other attribute.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 6322;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 6323;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 6324;
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_color = 6325;
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_padding = 6326;
        @StyleableRes
        public static final int CommonTabLayout_tl_divider_width = 6327;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconGravity = 6328;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconHeight = 6329;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconMargin = 6330;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconVisible = 6331;
        @StyleableRes
        public static final int CommonTabLayout_tl_iconWidth = 6332;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_anim_duration = 6333;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_anim_enable = 6334;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 6335;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_color = 6336;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_corner_radius = 6337;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_gravity = 6338;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_height = 6339;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 6340;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_left = 6341;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_right = 6342;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_margin_top = 6343;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_style = 6344;
        @StyleableRes
        public static final int CommonTabLayout_tl_indicator_width = 6345;
        @StyleableRes
        public static final int CommonTabLayout_tl_tab_padding = 6346;
        @StyleableRes
        public static final int CommonTabLayout_tl_tab_space_equal = 6347;
        @StyleableRes
        public static final int CommonTabLayout_tl_tab_width = 6348;
        @StyleableRes
        public static final int CommonTabLayout_tl_textAllCaps = 6349;
        @StyleableRes
        public static final int CommonTabLayout_tl_textBold = 6350;
        @StyleableRes
        public static final int CommonTabLayout_tl_textSelectColor = 6351;
        @StyleableRes
        public static final int CommonTabLayout_tl_textUnselectColor = 6352;
        @StyleableRes
        public static final int CommonTabLayout_tl_textsize = 6353;
        @StyleableRes
        public static final int CommonTabLayout_tl_underline_color = 6354;
        @StyleableRes
        public static final int CommonTabLayout_tl_underline_gravity = 6355;
        @StyleableRes
        public static final int CommonTabLayout_tl_underline_height = 6356;
        @StyleableRes
        public static final int CompoundButton_android_button = 6357;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 6358;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 6359;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 6360;
        /**
         * The numbering jumps here from 6360 to 6471, skipping 110 values. A value after this
         * point cannot be found by adding an offset to one before it, so read each value through
         * its name.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 6471;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 6472;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 6473;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 6474;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 6475;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 6476;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 6477;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 6478;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 6479;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 6480;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 6481;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 6482;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 6483;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 6484;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6485;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 6486;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 6487;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 6488;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 6489;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6490;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6491;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 6492;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 6493;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 6494;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 6495;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 6496;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 6497;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 6498;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 6499;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 6500;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 6501;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 6502;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 6503;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 6504;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 6505;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 6506;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 6507;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 6508;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 6509;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 6510;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6511;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6512;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6513;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6514;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6515;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6516;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6517;
    }
}
