/*
 * Declares integer constants that name Android resources, grouped by kind into nested classes for
 * animations, theme attributes, view ids, a plural, strings, styles and styleable entries. Every
 * field is a public static final int set from an int literal, so in Java terms it is a constant
 * variable. It can therefore stand as an annotation element value or a switch case label, and the
 * compiler copies the number into each class that reads it, so a changed value reaches callers
 * only after they are recompiled. No two constants in the file share a value: anim holds 1 to 48,
 * attr 740 to 1027, id 4000 to 4271, plurals 4972, string 4973 to 5166, style 5924 and 5925, and
 * styleable the runs 5926 to 6436, 6471 to 6676 and 6900 to 7149. The classes have no methods and
 * no mutable state, so no call order has to be kept.
 */
package com.alrizo.yktsdk;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.IdRes;
import androidx.annotation.StyleableRes;

/**
 * R2 is final and has only static nested classes, so it works as a namespace: code reads
 * R2.anim.x, R2.id.x and so on and never needs an instance, even though the class keeps the
 * default public constructor that Java gives a public class that declares none.
 */
public final class R2 {
    public static final class anim {
        /**
         * abc_fade_in holds 1, the smallest value in the file. No constant here is 0, the value
         * Android treats as no resource (ResourcesCompat.ID_NULL), so none of these constants can
         * be read as that marker.
         */
        @AnimRes
        public static final int abc_fade_in = 1;

        /**
         * abc_fade_out is 2, right after abc_fade_in at 1, because the two names differ only at
         * the end and "in" sorts before "out"; the same happens for the popup, slide and tooltip
         * pairs below.
         */
        @AnimRes
        public static final int abc_fade_out = 2;

        /**
         * abc_grow_fade_in_from_bottom takes 3 because "abc_g" sorts after "abc_f". Placing a new
         * abc_ animation in name order while keeping the one-step pattern would mean raising every
         * later value, and callers would keep the old numbers until they are recompiled.
         */
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;

        @AnimRes
        public static final int abc_popup_enter = 4;

        @AnimRes
        public static final int abc_popup_exit = 5;

        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;

        /**
         * abc_slide_in_bottom at 7 and pickerview_slide_in_bottom at 37 share the slide_in_bottom
         * ending but are separate constants 30 apart, so code that names one of them never matches
         * the other.
         */
        @AnimRes
        public static final int abc_slide_in_bottom = 7;

        @AnimRes
        public static final int abc_slide_in_top = 8;

        @AnimRes
        public static final int abc_slide_out_bottom = 9;

        @AnimRes
        public static final int abc_slide_out_top = 10;

        /**
         * abc_tooltip_enter is 11, while tooltip_enter near the end of the class is 47. The abc_
         * prefix makes them different names with different values, so a switch over animation
         * constants needs a case for each if both can reach it.
         */
        @AnimRes
        public static final int abc_tooltip_enter = 11;

        /**
         * abc_tooltip_exit at 12 closes the twelve abc_ entries, which fill 1 to 12 as one
         * unbroken run.
         */
        @AnimRes
        public static final int abc_tooltip_exit = 12;

        /**
         * anim_loading is 13. It follows abc_tooltip_exit because "ab" sorts before "an", and it
         * precedes the animation_ entries because the underscore (code 95) sorts below the letter
         * a (code 97) at the fifth character.
         */
        @AnimRes
        public static final int anim_loading = 13;

        /**
         * animation_push_bottom_in (14) and animation_push_bottom_out (15) form a pair separate
         * from push_bottom_in (41) and push_bottom_out (42). The longer names come first because
         * "an" sorts before "pu", so the similar names end up 27 apart.
         */
        @AnimRes
        public static final int animation_push_bottom_in = 14;

        @AnimRes
        public static final int animation_push_bottom_out = 15;

        /**
         * The six btn_checkbox_ entries take 16 to 21: the three to_checked ones first, then the
         * three to_unchecked ones, because after "to_" the letter c sorts before u.
         */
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

        /**
         * The six btn_radio_ entries take 22 to 27, with to_off before to_on because after the
         * shared "to_o" the letter f (102) sorts below n (110).
         */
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

        /**
         * design_bottom_sheet_slide_in (28) and design_bottom_sheet_slide_out (29) differ from
         * mtrl_bottom_sheet_slide_in (32) and mtrl_bottom_sheet_slide_out (33) only in the prefix,
         * and the prefix alone decides which of the two values a caller compiles in.
         */
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 28;

        @AnimRes
        public static final int design_bottom_sheet_slide_out = 29;

        /**
         * design_snackbar_in and design_snackbar_out take 30 and 31 and close the design_ run that
         * began at 28 with the bottom sheet pair.
         */
        @AnimRes
        public static final int design_snackbar_in = 30;

        @AnimRes
        public static final int design_snackbar_out = 31;

        /**
         * The mtrl_ entries take 32 to 34. The bottom sheet pair comes before
         * mtrl_card_lowers_interpolator because "b" sorts before "c" after "mtrl_".
         */
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 32;

        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 33;

        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 34;

        /**
         * The four pickerview_ entries take 35 to 38: the two dialog_scale ones first, then the
         * two slide ones, because d sorts before s.
         */
        @AnimRes
        public static final int pickerview_dialog_scale_in = 35;

        @AnimRes
        public static final int pickerview_dialog_scale_out = 36;

        @AnimRes
        public static final int pickerview_slide_in_bottom = 37;

        @AnimRes
        public static final int pickerview_slide_out_bottom = 38;

        /**
         * popwindow_downtoup (39) and popwindow_uptodown (40) are ordered by name, d before u. The
         * numbers say nothing about which one plays first on screen.
         */
        @AnimRes
        public static final int popwindow_downtoup = 39;

        @AnimRes
        public static final int popwindow_uptodown = 40;

        /**
         * push_bottom_in (41) and push_bottom_out (42) come after the popwindow_ pair because "pu"
         * sorts after "po". They are not the animation_push_bottom_ pair at 14 and 15.
         */
        @AnimRes
        public static final int push_bottom_in = 41;

        @AnimRes
        public static final int push_bottom_out = 42;

        /**
         * slide_left_in through slide_right_out take 43 to 46, the left pair before the right pair
         * by name. These unprefixed slide entries are not the abc_slide_ ones at 7 to 10.
         */
        @AnimRes
        public static final int slide_left_in = 43;

        @AnimRes
        public static final int slide_left_out = 44;

        @AnimRes
        public static final int slide_right_in = 45;

        @AnimRes
        public static final int slide_right_out = 46;

        /**
         * tooltip_enter (47) and tooltip_exit (48) end the class. 48 is the highest anim value,
         * and the next value used in the file is region_heightMoreThan in attr at 740.
         */
        @AnimRes
        public static final int tooltip_enter = 47;

        @AnimRes
        public static final int tooltip_exit = 48;
    }

    public static final class attr {
        /**
         * region_heightMoreThan, region_widthLessThan and region_widthMoreThan take 740 to 742.
         * Within them h sorts before w, and widthL before widthM.
         */
        @AttrRes
        public static final int region_heightMoreThan = 740;

        @AttrRes
        public static final int region_widthLessThan = 741;

        @AttrRes
        public static final int region_widthMoreThan = 742;

        /**
         * reverseLayout is 743: it follows the region_ entries because "rev" sorts after "reg".
         */
        @AttrRes
        public static final int reverseLayout = 743;

        /**
         * rippleColor is 744 here. The styleable entries that index the same attribute name inside
         * a group are Chip_rippleColor 6285, MaterialButton_rippleColor 6988 and
         * MaterialCardView_rippleColor 7019, and none of them is 744 plus a fixed step shared by
         * the others.
         */
        @AttrRes
        public static final int rippleColor = 744;

        /**
         * round (745) comes before roundColor (746), roundPercent (747), roundProgressColor (748)
         * and roundWidth (749), because a name that is a prefix of another sorts first.
         */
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

        /**
         * scrimAnimationDuration (751), scrimBackground (752) and scrimVisibleHeightTrigger (753)
         * pair by name with CollapsingToolbarLayout_scrimAnimationDuration 6314,
         * MaterialComponentsTheme_scrimBackground 7042 and
         * CollapsingToolbarLayout_scrimVisibleHeightTrigger 6315. They match only in name, not by
         * arithmetic.
         */
        @AttrRes
        public static final int scrimAnimationDuration = 751;

        @AttrRes
        public static final int scrimBackground = 752;

        @AttrRes
        public static final int scrimVisibleHeightTrigger = 753;

        /**
         * scrollDuration is 754, and BannerLayoutStyle_scrollDuration is 6191, 5437 higher. No
         * other pair in this file is spaced that way, so the gap carries no rule.
         */
        @AttrRes
        public static final int scrollDuration = 754;

        @AttrRes
        public static final int searchHintIcon = 755;

        @AttrRes
        public static final int searchIcon = 756;

        @AttrRes
        public static final int searchViewStyle = 757;

        /**
         * seekBarStyle is 758, while AppCompatTheme_seekBarStyle is 6129. Code that needs the
         * attribute uses 758, and code reading the AppCompatTheme group uses 6129.
         */
        @AttrRes
        public static final int seekBarStyle = 758;

        @AttrRes
        public static final int selectableItemBackground = 759;

        @AttrRes
        public static final int selectableItemBackgroundBorderless = 760;

        /**
         * selectedIndicatorColor, selectedIndicatorHeight and selectedIndicatorWidth take 761 to
         * 763, each 5431 below its BannerLayoutStyle_ counterpart (6192 to 6194). The
         * unSelectedIndicator trio at 989 to 991 sits 5206 below 6195 to 6197, so one attribute's
         * offset says nothing about another's.
         */
        @AttrRes
        public static final int selectedIndicatorColor = 761;

        @AttrRes
        public static final int selectedIndicatorHeight = 762;

        @AttrRes
        public static final int selectedIndicatorWidth = 763;

        /**
         * selected_line_color (764) comes after selectedIndicatorWidth (763) because the
         * underscore, code 95, sorts above the capital I, code 73, at the ninth character.
         */
        @AttrRes
        public static final int selected_line_color = 764;

        @AttrRes
        public static final int selectionRequired = 765;

        /**
         * shadow_bottom, shadow_left and shadow_right take 766 to 768, ordered by their last word.
         */
        @AttrRes
        public static final int shadow_bottom = 766;

        @AttrRes
        public static final int shadow_left = 767;

        @AttrRes
        public static final int shadow_right = 768;

        /**
         * shapeAppearance (769) is the attribute itself. Styleable entries that index it inside a
         * group include BottomSheetBehavior_Layout_shapeAppearance 6232, Chip_shapeAppearance
         * 6286, MaterialButton_shapeAppearance 6989, MaterialCardView_shapeAppearance 7020 and
         * MaterialShape_shapeAppearance 7061.
         */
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

        /**
         * showAsAction (774) has a group-level twin, MenuItem_showAsAction at 7095. Which one to
         * use depends on whether code wants the attribute itself or its entry in the MenuItem
         * group.
         */
        @AttrRes
        public static final int showAsAction = 774;

        /**
         * showDividers is 775, and the LinearLayoutCompat group's entry for it is
         * LinearLayoutCompat_showDividers at 6947.
         */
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

        /**
         * singleLine (782) and singleSelection (783) match ChipGroup_singleLine 6296 and
         * ChipGroup_singleSelection 6297. MaterialButtonToggleGroup_singleSelection at 6995 names
         * the same attribute in another group, and the ChipGroup entry cannot stand in for it.
         */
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

        @AttrRes
        public static final int src = 794;

        /**
         * srcCompat is 795, while AppCompatImageView_srcCompat is 6000. The neighbouring
         * AppCompatImageView_android_src at 5999 is a different entry whose name carries the
         * android_ part, and it does not pair with src at 794.
         */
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

        /**
         * state_collapsed, state_collapsible, state_liftable and state_lifted (804, 805, 807, 808)
         * are indexed in AppBarLayoutStates at 5993 to 5996. That run has no slot for
         * state_dragged (806), so the offset drops from 5189 to 5188 after state_collapsible.
         * state_dragged is indexed by MaterialCardView_state_dragged at 7022.
         */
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

        /**
         * statusBarBackground, statusBarForeground and statusBarScrim take 809 to 811.
         * AppBarLayout_statusBarForeground (5992) and CollapsingToolbarLayout_statusBarScrim
         * (6316) index two of them in different groups.
         */
        @AttrRes
        public static final int statusBarBackground = 809;

        @AttrRes
        public static final int statusBarForeground = 810;

        @AttrRes
        public static final int statusBarScrim = 811;

        /**
         * strokeColor (812) and strokeWidth (813) have three group entries each: BGButton_ at 6169
         * and 6170, MaterialButton_ at 6991 and 6992, and MaterialCardView_ at 7023 and 7024. In
         * all three groups the color comes right before the width, as it does here.
         */
        @AttrRes
        public static final int strokeColor = 812;

        @AttrRes
        public static final int strokeWidth = 813;

        /**
         * style is 814. It is a field named style in class attr, not the nested class R2.style:
         * Java keeps them apart because one is a field and the other a type, so R2.attr.style and
         * R2.style.view1dpmargin both resolve.
         */
        @AttrRes
        public static final int style = 814;

        @AttrRes
        public static final int subMenuArrow = 815;

        @AttrRes
        public static final int submitBackground = 816;

        /**
         * subtitle is 817 and subtitleTextStyle 820. ActionBar_subtitle 5951,
         * ActionBar_subtitleTextStyle 5952 and ActionMode_subtitleTextStyle 5961 index them inside
         * two groups.
         */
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

        /**
         * The tab entries run from tabBackground at 829 to tabUnboundedRipple at 854, 26 values.
         * They are a separate run from the tl_ entries that start at 923, and no value is shared
         * between the two prefixes.
         */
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

        /**
         * tag_gravity is 855: it follows tabUnboundedRipple at 854 because "tag" sorts after
         * "tab".
         */
        @AttrRes
        public static final int tag_gravity = 855;

        @AttrRes
        public static final int targetId = 856;

        /**
         * The three telltales_ entries take 857 to 859 and sit 6271 below
         * MotionTelltales_telltales_tailColor, tailScale and velocityMode at 7128 to 7130, in the
         * same order.
         */
        @AttrRes
        public static final int telltales_tailColor = 857;

        @AttrRes
        public static final int telltales_tailScale = 858;

        @AttrRes
        public static final int telltales_velocityMode = 859;

        /**
         * textAllCaps is 860. AppCompatTextView_textAllCaps at 6033 is 5173 higher and indexes it
         * inside the AppCompatTextView group.
         */
        @AttrRes
        public static final int textAllCaps = 860;

        /**
         * textAppearanceBody1 through textAppearanceHeadline6 (861 to 870) sit 6184 below their
         * MaterialComponentsTheme_ counterparts (7045 to 7054). textAppearanceOverline at 876 maps
         * to 7055, only 6179 away, because five attr entries, textAppearanceLargePopupMenu through
         * textAppearanceListItemSmall, fall in between here but not in that group.
         */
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
         * textSize1 (892) falls between textLocale (891) and textStartPadding (893), because after
         * "textS" the letter i (105) sorts before t (116).
         */
        @AttrRes
        public static final int textSize1 = 892;

        @AttrRes
        public static final int textStartPadding = 893;

        /**
         * theme (894) comes before themeLineHeight (895) by the prefix rule. It is not the attr
         * entry style at 814, and it is not a style resource.
         */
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

        /**
         * tickColor, tickColorActive and tickColorInactive take 903 to 905, followed by tickMark,
         * tickMarkTint and tickMarkTintMode at 906 to 908. The last three pair with
         * AppCompatSeekBar_tickMark, tickMarkTint and tickMarkTintMode at 6004 to 6006, an offset
         * of 5098.
         */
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

        /**
         * title is 912. ActionBar_title at 5953 and CollapsingToolbarLayout_title at 6317 index it
         * in two groups, and the string constants title_activity_chapterpractice and its
         * neighbours near 5160 are not related to it.
         */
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

        /**
         * titleMargins is 919, after titleMarginTop at 918, because the capital T (84) sorts below
         * the lowercase s (115) at that position.
         */
        @AttrRes
        public static final int titleMargins = 919;

        @AttrRes
        public static final int titleTextAppearance = 920;

        @AttrRes
        public static final int titleTextColor = 921;

        @AttrRes
        public static final int titleTextStyle = 922;

        /**
         * The tl_ entries take 923 to 958, 36 values. The CommonTabLayout_tl_ group lower in the
         * file has 32 entries, because tl_bar_color, tl_bar_stroke_color, tl_bar_stroke_width and
         * tl_indicator_width_equal_title have no index there.
         */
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

        /**
         * tl_indicator_width_equal_title at 947 is one of the tl_ attributes with no
         * CommonTabLayout_ entry. Past it, the gap to the CommonTabLayout_ values shrinks by one:
         * tl_indicator_width 946 maps to 6345 (5399 apart), but tl_tab_padding 948 maps to 6346
         * (5398 apart).
         */
        @AttrRes
        public static final int tl_indicator_width_equal_title = 947;

        /**
         * tl_tab_padding, tl_tab_space_equal and tl_tab_width take 948 to 950. The tl_text entries
         * follow, with tl_textAllCaps (951) and tl_textBold (952) before tl_textSelectColor (953)
         * because capital letters sort below lowercase ones.
         */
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

        /**
         * toolbarId is 959, and CollapsingToolbarLayout_toolbarId at 6319 indexes it inside that
         * group, 5360 higher.
         */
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

        /**
         * topLeftRadius (966) and topRightRadius (967) pair with BGButton_topLeftRadius 6171 and
         * BGButton_topRightRadius 6172, left before right in both places.
         */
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

        /**
         * track (971) comes before trackColor, trackColorActive, trackColorInactive, trackHeight,
         * trackTint and trackTintMode (972 to 977) because the bare name is a prefix of the
         * others.
         */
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

        /**
         * transitionEasing is 979. ConstraintSet_transitionEasing at 6675 and
         * Motion_transitionEasing at 7117 index it in two groups, and the two are not
         * interchangeable.
         */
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

        /**
         * unClickColor and unClickStrokeColor (987, 988) map to BGButton_unClickColor and
         * BGButton_unClickStrokeColor (6173, 6174), 5186 apart. The unbackgroundColor pair below
         * is 5183 apart from its BGButton entries, so the spacing changes even inside one group.
         */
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

        /**
         * unbackgroundColorEnd (992) comes before unbackgroundColorStart (993) by name, E before
         * S, and BGButton keeps the same order at 6175 and 6176.
         */
        @AttrRes
        public static final int unbackgroundColorEnd = 992;

        @AttrRes
        public static final int unbackgroundColorStart = 993;

        @AttrRes
        public static final int useCompatPadding = 994;

        /**
         * useMaterialThemeColors is 995. MaterialCheckBox_useMaterialThemeColors (7026) and
         * MaterialRadioButton_useMaterialThemeColors (7060) index it in two different groups.
         */
        @AttrRes
        public static final int useMaterialThemeColors = 995;

        @AttrRes
        public static final int values = 996;

        @AttrRes
        public static final int verticalOffset = 997;

        /**
         * viewInflaterClass is 998, and AppCompatTheme_viewInflaterClass at 6149 indexes it inside
         * the AppCompatTheme group.
         */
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

        /**
         * The seven wheelview_ entries take 1007 to 1013, from dividerColor to textSize. In this
         * order the capital C in textColorCenter and textColorOut sorts ahead of the lowercase
         * letters of textSize.
         */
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

        /**
         * windowActionBar through windowNoTitle (1014 to 1023) sit in the same order as
         * AppCompatTheme_windowActionBar through AppCompatTheme_windowNoTitle (6150 to 6159). For
         * these ten, the group entry equals the attr value plus 5136, for example 1014 + 5136 =
         * 6150, but nothing in the file derives one from the other.
         */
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

        /**
         * yearSelectedStyle, yearStyle and yearTodayStyle take 1024 to 1026 and sit 5978 below
         * MaterialCalendar_yearSelectedStyle, yearStyle and yearTodayStyle at 7002 to 7004.
         */
        @AttrRes
        public static final int yearSelectedStyle = 1024;

        @AttrRes
        public static final int yearStyle = 1025;

        @AttrRes
        public static final int yearTodayStyle = 1026;

        /**
         * zoomEnabled, at 1027, is the highest attr value. The next value used in the file is
         * banner in class id at 4000.
         */
        @AttrRes
        public static final int zoomEnabled = 1027;
    }

    public static final class id {
        /*
         * Every view id a @BindView or @OnClick names through R2.id. Values rise by one in the sort
         * order of the name (by character code), from 4000 to 4271 (272 ids), inside the run 1028 to 4971
         * that no other group here uses, so each stays distinct from every other constant in this file.
         */
        @IdRes
        public static final int banner = 4000;
        /**
         * bannerview is 4001, one above banner at 4000, because a name that is a prefix of another
         * sorts first.
         */
        @IdRes
        public static final int bannerview = 4001;
        /**
         * bgb_integral_goods_details_exchange is 4002: "bg" sorts after "ba", and it comes before
         * the bt_ entries because g sorts before t.
         */
        @IdRes
        public static final int bgb_integral_goods_details_exchange = 4002;
        /**
         * bt_1 to bt_5 take 4003 to 4007. Digits sort below letters, so bt_agree follows at 4008
         * rather than before them.
         */
        @IdRes
        public static final int bt_1 = 4003;
        @IdRes
        public static final int bt_2 = 4004;
        @IdRes
        public static final int bt_3 = 4005;
        @IdRes
        public static final int bt_4 = 4006;
        @IdRes
        public static final int bt_5 = 4007;
        /**
         * bt_agree (4008) and cb_agree (4033) differ only in prefix and are separate view ids 25
         * apart.
         */
        @IdRes
        public static final int bt_agree = 4008;
        @IdRes
        public static final int bt_bind = 4009;
        /**
         * bt_commit is 4010, and btn_commit lower down is 4026. The names differ by one letter, so
         * binding the wrong one targets a different view id with no error from the compiler.
         */
        @IdRes
        public static final int bt_commit = 4010;
        @IdRes
        public static final int bt_continue = 4011;
        @IdRes
        public static final int bt_delete = 4012;
        @IdRes
        public static final int bt_go = 4013;
        @IdRes
        public static final int bt_kuanjia = 4014;
        @IdRes
        public static final int bt_login = 4015;
        @IdRes
        public static final int bt_next = 4016;
        @IdRes
        public static final int bt_pay = 4017;
        @IdRes
        public static final int bt_register = 4018;
        @IdRes
        public static final int bt_save = 4019;
        @IdRes
        public static final int bt_summit = 4020;
        @IdRes
        public static final int bt_sureexchange = 4021;
        @IdRes
        public static final int bt_type = 4022;
        @IdRes
        public static final int bt_yuanjian = 4023;
        /**
         * btn_album at 4024 starts the btn_ run (4024 to 4031). That run comes after the last bt_
         * entry because at the third character the underscore (95) sorts below n (110).
         */
        @IdRes
        public static final int btn_album = 4024;
        @IdRes
        public static final int btn_cancel = 4025;
        /**
         * btn_commit at 4026 sits inside the btn_ run; see bt_commit at 4010 for the look-alike
         * name.
         */
        @IdRes
        public static final int btn_commit = 4026;
        @IdRes
        public static final int btn_entry_mode_cancel = 4027;
        @IdRes
        public static final int btn_entry_mode_confirm = 4028;
        @IdRes
        public static final int btn_gold_buy = 4029;
        @IdRes
        public static final int btn_integral_buy = 4030;
        @IdRes
        public static final int btn_takephoto = 4031;
        /**
         * bv_integral_goods_details_banner is 4032: "bv" sorts after "bt", so it follows the btn_
         * run.
         */
        @IdRes
        public static final int bv_integral_goods_details_banner = 4032;
        @IdRes
        public static final int cb_agree = 4033;
        @IdRes
        public static final int cb_chocie = 4034;
        @IdRes
        public static final int ci_head = 4035;
        /**
         * commitrecyclerview (4036) and recyclerview (4132) are distinct ids, 96 apart, even
         * though one name ends with the other.
         */
        @IdRes
        public static final int commitrecyclerview = 4036;
        /**
         * The et_ entries run from et_account at 4037 to et_title at 4048, twelve ids. et_account
         * is not ll_account (4088) or tv_account (4163).
         */
        @IdRes
        public static final int et_account = 4037;
        @IdRes
        public static final int et_code = 4038;
        @IdRes
        public static final int et_commitcontent = 4039;
        @IdRes
        public static final int et_content = 4040;
        @IdRes
        public static final int et_name = 4041;
        @IdRes
        public static final int et_num = 4042;
        @IdRes
        public static final int et_password = 4043;
        @IdRes
        public static final int et_phone = 4044;
        @IdRes
        public static final int et_price = 4045;
        /**
         * et_search (4046) sits just before et_searchcontent (4047) by the prefix rule. ll_search
         * at 4119 is a separate id.
         */
        @IdRes
        public static final int et_search = 4046;
        @IdRes
        public static final int et_searchcontent = 4047;
        @IdRes
        public static final int et_title = 4048;
        /**
         * framelayout is 4049, the only name here starting with f, so it falls between the et_ and
         * iv_ runs.
         */
        @IdRes
        public static final int framelayout = 4049;
        /**
         * iv_1 is 4050. In character order iv_10 (4051) and iv_1eft (4052) come before iv_2
         * (4053), so the numbered iv_ ids do not follow the number in the name: iv_9 is 4060 but
         * iv_10 is 4051.
         */
        @IdRes
        public static final int iv_1 = 4050;
        @IdRes
        public static final int iv_10 = 4051;
        @IdRes
        public static final int iv_1eft = 4052;
        @IdRes
        public static final int iv_2 = 4053;
        @IdRes
        public static final int iv_3 = 4054;
        @IdRes
        public static final int iv_4 = 4055;
        @IdRes
        public static final int iv_5 = 4056;
        @IdRes
        public static final int iv_6 = 4057;
        @IdRes
        public static final int iv_7 = 4058;
        @IdRes
        public static final int iv_8 = 4059;
        @IdRes
        public static final int iv_9 = 4060;
        /**
         * iv_back (4061) and iv_back1 (4062) are separate ids, as are iv_home_back (4069),
         * iv_integral_goods_details_back (4073) and iv_match_back (4075).
         */
        @IdRes
        public static final int iv_back = 4061;
        @IdRes
        public static final int iv_back1 = 4062;
        @IdRes
        public static final int iv_banner_img = 4063;
        @IdRes
        public static final int iv_choice = 4064;
        @IdRes
        public static final int iv_clear = 4065;
        @IdRes
        public static final int iv_delete1 = 4066;
        @IdRes
        public static final int iv_delete2 = 4067;
        @IdRes
        public static final int iv_description = 4068;
        @IdRes
        public static final int iv_home_back = 4069;
        @IdRes
        public static final int iv_iccard1 = 4070;
        @IdRes
        public static final int iv_iccard2 = 4071;
        @IdRes
        public static final int iv_image = 4072;
        @IdRes
        public static final int iv_integral_goods_details_back = 4073;
        @IdRes
        public static final int iv_last_round = 4074;
        @IdRes
        public static final int iv_match_back = 4075;
        @IdRes
        public static final int iv_message_list_avatar = 4076;
        @IdRes
        public static final int iv_next = 4077;
        @IdRes
        public static final int iv_next_round = 4078;
        /**
         * iv_one (4079) and iv_two (4082) are not tv_one (4227) or tv_two (4261). The prefix
         * decides the value, not the word after it.
         */
        @IdRes
        public static final int iv_one = 4079;
        @IdRes
        public static final int iv_right2 = 4080;
        @IdRes
        public static final int iv_share = 4081;
        @IdRes
        public static final int iv_two = 4082;
        /**
         * ll_1 to ll_5 take 4083 to 4087, at the start of the ll_ run that ends with
         * ll_wechatmonunt at 4128, 46 ids in all.
         */
        @IdRes
        public static final int ll_1 = 4083;
        @IdRes
        public static final int ll_2 = 4084;
        @IdRes
        public static final int ll_3 = 4085;
        @IdRes
        public static final int ll_4 = 4086;
        @IdRes
        public static final int ll_5 = 4087;
        /**
         * ll_account is 4088, a different id from et_account (4037) and tv_account (4163).
         */
        @IdRes
        public static final int ll_account = 4088;
        @IdRes
        public static final int ll_alreadypay = 4089;
        @IdRes
        public static final int ll_bg = 4090;
        @IdRes
        public static final int ll_bindemail = 4091;
        @IdRes
        public static final int ll_bindphone = 4092;
        @IdRes
        public static final int ll_bindwechat = 4093;
        @IdRes
        public static final int ll_bottom = 4094;
        @IdRes
        public static final int ll_challenger = 4095;
        @IdRes
        public static final int ll_choice = 4096;
        @IdRes
        public static final int ll_contact = 4097;
        @IdRes
        public static final int ll_erweima = 4098;
        @IdRes
        public static final int ll_integal = 4099;
        @IdRes
        public static final int ll_invite = 4100;
        @IdRes
        public static final int ll_jinji = 4101;
        @IdRes
        public static final int ll_kaohe = 4102;
        @IdRes
        public static final int ll_lastlun = 4103;
        @IdRes
        public static final int ll_main = 4104;
        @IdRes
        public static final int ll_mall = 4105;
        @IdRes
        public static final int ll_match = 4106;
        @IdRes
        public static final int ll_message = 4107;
        @IdRes
        public static final int ll_mid = 4108;
        @IdRes
        public static final int ll_mykuanjia = 4109;
        @IdRes
        public static final int ll_mypost = 4110;
        @IdRes
        public static final int ll_name = 4111;
        @IdRes
        public static final int ll_openvip = 4112;
        @IdRes
        public static final int ll_password = 4113;
        @IdRes
        public static final int ll_place = 4114;
        @IdRes
        public static final int ll_qq = 4115;
        @IdRes
        public static final int ll_realnameverification = 4116;
        @IdRes
        public static final int ll_right = 4117;
        @IdRes
        public static final int ll_room = 4118;
        @IdRes
        public static final int ll_search = 4119;
        @IdRes
        public static final int ll_setting = 4120;
        @IdRes
        public static final int ll_start = 4121;
        @IdRes
        public static final int ll_testuse = 4122;
        @IdRes
        public static final int ll_tip = 4123;
        @IdRes
        public static final int ll_top = 4124;
        @IdRes
        public static final int ll_vip = 4125;
        @IdRes
        public static final int ll_wallet = 4126;
        @IdRes
        public static final int ll_wechat = 4127;
        @IdRes
        public static final int ll_wechatmonunt = 4128;
        /**
         * mApptoolbar (4129) sorts before major (4130) because the capital A (65) is below the
         * lowercase a (97) at the second character.
         */
        @IdRes
        public static final int mApptoolbar = 4129;
        @IdRes
        public static final int major = 4130;
        /**
         * rb_entry_mode_resurrection_card (4131), recyclerview (4132), refreshLayout (4133), the
         * two rel_ ids (4134, 4135) and rg_entry_mode_select (4136) follow the order rb, re, rg.
         */
        @IdRes
        public static final int rb_entry_mode_resurrection_card = 4131;
        @IdRes
        public static final int recyclerview = 4132;
        @IdRes
        public static final int refreshLayout = 4133;
        @IdRes
        public static final int rel_integral_mall_refresh = 4134;
        @IdRes
        public static final int rel_message_list_refresh = 4135;
        @IdRes
        public static final int rg_entry_mode_select = 4136;
        /**
         * The rl_ entries run from rl_checkcuoti at 4137 to rl_traderecord at 4148, twelve ids.
         */
        @IdRes
        public static final int rl_checkcuoti = 4137;
        @IdRes
        public static final int rl_continue = 4138;
        @IdRes
        public static final int rl_exchange = 4139;
        @IdRes
        public static final int rl_giveintegal = 4140;
        @IdRes
        public static final int rl_integraldetail = 4141;
        @IdRes
        public static final int rl_integraltask = 4142;
        @IdRes
        public static final int rl_jilv = 4143;
        @IdRes
        public static final int rl_rechange = 4144;
        @IdRes
        public static final int rl_shop = 4145;
        @IdRes
        public static final int rl_shouchang = 4146;
        @IdRes
        public static final int rl_top = 4147;
        @IdRes
        public static final int rl_traderecord = 4148;
        /**
         * roundProgressBar1 is 4149, after the rl_ run because "ro" sorts after "rl". It is a view
         * id, not the attr round at 745.
         */
        @IdRes
        public static final int roundProgressBar1 = 4149;
        /**
         * The three rv_ ids take 4150 to 4152.
         */
        @IdRes
        public static final int rv_integral_mall_goods = 4150;
        @IdRes
        public static final int rv_integral_mall_resurrection_card = 4151;
        @IdRes
        public static final int rv_message_list = 4152;
        @IdRes
        public static final int siv_integral_mall_goods_img = 4153;
        @IdRes
        public static final int srcollview = 4154;
        /**
         * tabLayout (4155) and tab_layout (4156) are two ids. The capital L (76) sorts below the
         * underscore (95), so tabLayout comes first. Java names are case-sensitive and nothing
         * here merges look-alikes, so each name binds only its own value.
         */
        @IdRes
        public static final int tabLayout = 4155;
        @IdRes
        public static final int tab_layout = 4156;
        /**
         * tv_1 to tv_6 take 4157 to 4162, at the start of the tv_ run that ends with tv_zhitiname
         * at 4265, 109 ids.
         */
        @IdRes
        public static final int tv_1 = 4157;
        @IdRes
        public static final int tv_2 = 4158;
        @IdRes
        public static final int tv_3 = 4159;
        @IdRes
        public static final int tv_4 = 4160;
        @IdRes
        public static final int tv_5 = 4161;
        @IdRes
        public static final int tv_6 = 4162;
        /**
         * tv_account (4163) and tv_acount (4164) are two separate ids one apart, so a binding that
         * names the shorter spelling targets a different view.
         */
        @IdRes
        public static final int tv_account = 4163;
        @IdRes
        public static final int tv_acount = 4164;
        @IdRes
        public static final int tv_answer = 4165;
        @IdRes
        public static final int tv_answermode = 4166;
        @IdRes
        public static final int tv_backtop = 4167;
        @IdRes
        public static final int tv_bottomsorce = 4168;
        @IdRes
        public static final int tv_bottomtime = 4169;
        @IdRes
        public static final int tv_cancel = 4170;
        @IdRes
        public static final int tv_choicename = 4171;
        @IdRes
        public static final int tv_choictype = 4172;
        @IdRes
        public static final int tv_code = 4173;
        @IdRes
        public static final int tv_coin = 4174;
        @IdRes
        public static final int tv_collect = 4175;
        @IdRes
        public static final int tv_consumeIntegral = 4176;
        @IdRes
        public static final int tv_content = 4177;
        @IdRes
        public static final int tv_continue = 4178;
        @IdRes
        public static final int tv_continuetitle = 4179;
        /**
         * tv_correct (4180), tv_correctlv (4181) and tv_corretlv (4182) are three ids. The last
         * two differ by one letter and are one apart.
         */
        @IdRes
        public static final int tv_correct = 4180;
        @IdRes
        public static final int tv_correctlv = 4181;
        @IdRes
        public static final int tv_corretlv = 4182;
        @IdRes
        public static final int tv_cuoti = 4183;
        @IdRes
        public static final int tv_cuotinum = 4184;
        @IdRes
        public static final int tv_cuowulv = 4185;
        @IdRes
        public static final int tv_danorduo = 4186;
        @IdRes
        public static final int tv_dianzan = 4187;
        @IdRes
        public static final int tv_duoxuan = 4188;
        @IdRes
        public static final int tv_email = 4189;
        @IdRes
        public static final int tv_end = 4190;
        @IdRes
        public static final int tv_entry_mode_title = 4191;
        @IdRes
        public static final int tv_firstname = 4192;
        @IdRes
        public static final int tv_follow = 4193;
        @IdRes
        public static final int tv_forgert = 4194;
        /**
         * tv_integral is 4195, followed by tv_integral_goods_details_ (4196 to 4199) and
         * tv_integral_mall_ (4200, 4201). tv_integralnum comes last at 4202 because the underscore
         * sorts below n.
         */
        @IdRes
        public static final int tv_integral = 4195;
        @IdRes
        public static final int tv_integral_goods_details_indicator = 4196;
        @IdRes
        public static final int tv_integral_goods_details_name = 4197;
        @IdRes
        public static final int tv_integral_goods_details_price = 4198;
        @IdRes
        public static final int tv_integral_goods_details_stock = 4199;
        @IdRes
        public static final int tv_integral_mall_goods_price = 4200;
        @IdRes
        public static final int tv_integral_mall_goods_title = 4201;
        @IdRes
        public static final int tv_integralnum = 4202;
        @IdRes
        public static final int tv_jiaojuan = 4203;
        @IdRes
        public static final int tv_jiexi = 4204;
        @IdRes
        public static final int tv_jinjitime = 4205;
        @IdRes
        public static final int tv_jiucuo = 4206;
        @IdRes
        public static final int tv_kaodian = 4207;
        @IdRes
        public static final int tv_kexue = 4208;
        @IdRes
        public static final int tv_last = 4209;
        @IdRes
        public static final int tv_leftmode = 4210;
        @IdRes
        public static final int tv_lunshu = 4211;
        /**
         * tv_major (4212) and major (4130) are different ids 82 apart.
         */
        @IdRes
        public static final int tv_major = 4212;
        @IdRes
        public static final int tv_matchnum = 4213;
        @IdRes
        public static final int tv_matchtitle = 4214;
        /**
         * The three tv_message_list_ ids (4215 to 4217) come before tv_messagenum (4218) because
         * the underscore sorts below n.
         */
        @IdRes
        public static final int tv_message_list_content = 4215;
        @IdRes
        public static final int tv_message_list_nickname = 4216;
        @IdRes
        public static final int tv_message_list_view_all = 4217;
        @IdRes
        public static final int tv_messagenum = 4218;
        @IdRes
        public static final int tv_mid = 4219;
        @IdRes
        public static final int tv_midsorce = 4220;
        @IdRes
        public static final int tv_midtext = 4221;
        @IdRes
        public static final int tv_money = 4222;
        @IdRes
        public static final int tv_mysorce = 4223;
        @IdRes
        public static final int tv_name = 4224;
        /**
         * tv_next is 4225. bt_next (4016), iv_next (4077) and iv_next_round (4078) are each their
         * own id.
         */
        @IdRes
        public static final int tv_next = 4225;
        @IdRes
        public static final int tv_num = 4226;
        @IdRes
        public static final int tv_one = 4227;
        @IdRes
        public static final int tv_people = 4228;
        @IdRes
        public static final int tv_phone = 4229;
        @IdRes
        public static final int tv_place = 4230;
        @IdRes
        public static final int tv_price = 4231;
        @IdRes
        public static final int tv_qishu = 4232;
        @IdRes
        public static final int tv_questionnum = 4233;
        @IdRes
        public static final int tv_rank = 4234;
        @IdRes
        public static final int tv_realnameverification = 4235;
        @IdRes
        public static final int tv_recitemode = 4236;
        @IdRes
        public static final int tv_register = 4237;
        @IdRes
        public static final int tv_restprice = 4238;
        @IdRes
        public static final int tv_right = 4239;
        @IdRes
        public static final int tv_rightmode = 4240;
        @IdRes
        public static final int tv_rightnum = 4241;
        @IdRes
        public static final int tv_rightsorce = 4242;
        @IdRes
        public static final int tv_rightstatus = 4243;
        @IdRes
        public static final int tv_score = 4244;
        @IdRes
        public static final int tv_shenglv = 4245;
        @IdRes
        public static final int tv_shiyong = 4246;
        @IdRes
        public static final int tv_shuoming = 4247;
        @IdRes
        public static final int tv_sorce = 4248;
        @IdRes
        public static final int tv_starttime = 4249;
        @IdRes
        public static final int tv_stop = 4250;
        @IdRes
        public static final int tv_tasorce = 4251;
        @IdRes
        public static final int tv_three = 4252;
        /**
         * tv_tiku_title (4253) comes before tv_tikunum (4254) because the underscore sorts below
         * n.
         */
        @IdRes
        public static final int tv_tiku_title = 4253;
        @IdRes
        public static final int tv_tikunum = 4254;
        /**
         * tv_time (4255) comes before tv_time_un (4256) by the prefix rule.
         */
        @IdRes
        public static final int tv_time = 4255;
        @IdRes
        public static final int tv_time_un = 4256;
        @IdRes
        public static final int tv_title = 4257;
        @IdRes
        public static final int tv_top = 4258;
        @IdRes
        public static final int tv_toplunnum = 4259;
        @IdRes
        public static final int tv_toptitle = 4260;
        @IdRes
        public static final int tv_two = 4261;
        @IdRes
        public static final int tv_walletnum = 4262;
        @IdRes
        public static final int tv_wechatname = 4263;
        @IdRes
        public static final int tv_xieyi = 4264;
        @IdRes
        public static final int tv_zhitiname = 4265;
        /**
         * view_need_offset (4266) and view_status_bar (4267) come before viewpager (4268), because
         * the underscore (95) sorts below p (112) at the fifth character.
         */
        @IdRes
        public static final int view_need_offset = 4266;
        @IdRes
        public static final int view_status_bar = 4267;
        @IdRes
        public static final int viewpager = 4268;
        /**
         * webView (4269) and webview (4270) differ only in the case of one letter. The capital V
         * (86) sorts below the lowercase v (118), and the two names give two distinct ids.
         */
        @IdRes
        public static final int webView = 4269;
        @IdRes
        public static final int webview = 4270;
        /**
         * wv_integral_goods_details_introduce, at 4271, is the highest id.
         */
        @IdRes
        public static final int wv_integral_goods_details_introduce = 4271;
    }

    public static final class plurals {
        @androidx.annotation.PluralsRes
        public static final int mtrl_badge_content_description=4972;
    }

    public static final class string {
        /**
         * The abc_ strings take 4973 to 5013, 41 entries, and account_forbit follows at 5014
         * because "ab" sorts before "ac".
         */
        @androidx.annotation.StringRes
        public static final int abc_action_bar_home_description=4973;
        /**
         * abc_action_bar_home_description_format (4974) follows abc_action_bar_home_description
         * (4973) by the prefix rule. abc_action_bar_home_subtitle_description_format comes next at
         * 4975.
         */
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
        /**
         * The twelve abc_font_family_ strings take 4983 to 4994, from body_1 to title.
         */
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
        /**
         * The nine abc_menu_ shortcut labels take 4995 to 5003, and abc_prepend_shortcut_label
         * follows at 5004 because m sorts before p.
         */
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
        /**
         * abc_search_hint (5005) comes before the five abc_searchview_ entries (5006 to 5010)
         * because the underscore sorts below v.
         */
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
        /**
         * The three alipay_standard_sdk_loading strings take 5016 to 5018: the bare name first,
         * then _go_auth, then _go_pay.
         */
        @androidx.annotation.StringRes
        public static final int alipay_standard_sdk_loading=5016;
        @androidx.annotation.StringRes
        public static final int alipay_standard_sdk_loading_go_auth=5017;
        @androidx.annotation.StringRes
        public static final int alipay_standard_sdk_loading_go_pay=5018;
        /**
         * app_name is 5019: it is entry 46 counting from zero, and 4973 + 46 = 5019, the same rule
         * that gives every string its value.
         */
        @androidx.annotation.StringRes
        public static final int app_name=5019;
        @androidx.annotation.StringRes
        public static final int appbar_scrolling_view_behavior=5020;
        @androidx.annotation.StringRes
        public static final int bottom_sheet_behavior=5021;
        @androidx.annotation.StringRes
        public static final int button_ok=5022;
        /**
         * The easy_photos strings are spread through the class, from
         * camera_temp_file_error_easy_photos at 5023 to video_selection_easy_photos at 5164,
         * because the shared part is at the end of the name and order goes by the start.
         */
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
        /**
         * done_easy_photos is 5030. selector_action_done_easy_photos at 5127 is a separate string.
         */
        @androidx.annotation.StringRes
        public static final int done_easy_photos=5030;
        @androidx.annotation.StringRes
        public static final int edit_easy_photos=5031;
        @androidx.annotation.StringRes
        public static final int empty_easy_photos=5032;
        /**
         * The thirteen error_ strings take 5033 to 5045. error_icon_content_description (5034)
         * falls among them by name, between error_alias_empty and error_network.
         */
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
        /**
         * The four jg_channel_name_p_ strings take 5057 to 5060 in the order default, high, low,
         * min, which is by name and not by any level the names suggest.
         */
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
        /**
         * mtrl_badge_numberless_content_description is a string at 5068, unlike the plural
         * mtrl_badge_content_description at 4972. The two are read through different resource
         * kinds.
         */
        @androidx.annotation.StringRes
        public static final int mtrl_badge_numberless_content_description=5068;
        @androidx.annotation.StringRes
        public static final int mtrl_chip_close_icon_content_description=5069;
        @androidx.annotation.StringRes
        public static final int mtrl_exceed_max_badge_number_content_description=5070;
        @androidx.annotation.StringRes
        public static final int mtrl_exceed_max_badge_number_suffix=5071;
        /**
         * The mtrl_picker_ strings take 5072 to 5102, 31 entries, from a11y_next_month to
         * toggle_to_year_selection.
         */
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
        /**
         * The eight pickerview_ strings take 5112 to 5119. They share the prefix with the
         * pickerview_ animations at 35 to 38, but string and anim constants are different kinds
         * and different numbers.
         */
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
        /**
         * rationale_ask (5123) comes before rationale_ask_again (5124) by the prefix rule.
         */
        @androidx.annotation.StringRes
        public static final int rationale_ask=5123;
        @androidx.annotation.StringRes
        public static final int rationale_ask_again=5124;
        @androidx.annotation.StringRes
        public static final int search_menu_title=5125;
        @androidx.annotation.StringRes
        public static final int select_puzzle_photos=5126;
        /**
         * The twelve selector_ strings take 5127 to 5138, from selector_action_done_easy_photos to
         * selector_reach_max_video_hint_easy_photos.
         */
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
        /**
         * The twelve ssdk_oks_ strings take 5140 to 5151.
         */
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
        /**
         * style_hint is a string at 5153. It is not the attr style at 814 or the nested class
         * R2.style.
         */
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
        /**
         * title_activity_chapterpractice, title_activity_update_acount and title_settings_dialog
         * take 5160 to 5162. They are strings, unrelated to the attr title at 912.
         */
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
        /**
         * viewfinderview_status_text1 and viewfinderview_status_text2 take 5165 and 5166, the last
         * strings.
         */
        @androidx.annotation.StringRes
        public static final int viewfinderview_status_text1=5165;
        /**
         * 5166 is the highest string value. The next value used in the file is the first style
         * constant at 5924.
         */
        @androidx.annotation.StringRes
        public static final int viewfinderview_status_text2=5166;
    }

    public static final class style {
        /**
         * view1dpmargin is 5924 and comes before view1dpmarginleft at 5925 by the prefix rule.
         */
        @androidx.annotation.StyleRes
        public static final int view1dpmargin=5924;
        @androidx.annotation.StyleRes
        public static final int view1dpmarginleft=5925;
    }

    public static final class styleable {
        /**
         * ActionBarLayout_android_layout_gravity is declared first yet holds 5955, one past the
         * last ActionBar_ entry (5954), so its value sits after that whole group.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 5955;
        /**
         * ActionBar_background at 5926 is the lowest styleable value. The ActionBar_ group runs 29
         * entries up to ActionBar_titleTextStyle at 5954.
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
         * ActionMenuItemView_android_minWidth is 5956, right after ActionBarLayout's 5955, and
         * from here the values rise one per line through AppCompatTheme_windowNoTitle at 6159.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 5956;
        /**
         * The six ActionMode_ entries take 5957 to 5962. ActionMode_background (5957) is a
         * different entry from ActionBar_background (5926), although the attribute name is the
         * same.
         */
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
         * The eight AlertDialog_ entries take 5965 to 5972. AlertDialog_showTitle (5971) indexes
         * the attr showTitle (779) inside this group.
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
        /**
         * Three groups follow in turn: AnimatedStateListDrawableCompat (5973 to 5978),
         * AnimatedStateListDrawableItem (5979, 5980) and AnimatedStateListDrawableTransition (5981
         * to 5984). AnimatedStateListDrawableItem_android_drawable and
         * AnimatedStateListDrawableTransition_android_drawable are separate entries.
         */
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
         * AppBarLayout_ takes 5985 to 5992, AppBarLayoutStates_ 5993 to 5996 and
         * AppBarLayout_Layout_ 5997 and 5998, three groups whose names share a start.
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
        /**
         * The four AppCompatImageView_ entries take 5999 to 6002. AppCompatImageView_tint (6001)
         * and AppCompatImageView_tintMode (6002) index the attrs tint (910) and tintMode (911).
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 5999;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 6000;
        @StyleableRes
        public static final int AppCompatImageView_tint = 6001;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 6002;
        /**
         * The four AppCompatSeekBar_ entries take 6003 to 6006, android_thumb first because "a"
         * sorts before "t".
         */
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 6003;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 6004;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 6005;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 6006;
        /**
         * AppCompatTextHelper_ takes 6007 to 6013 and AppCompatTextView_ 6014 to 6034.
         * AppCompatTextHelper_android_textAppearance (6013) and
         * AppCompatTextView_android_textAppearance (6014) are adjacent values but belong to
         * different groups.
         */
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
         * The AppCompatTheme_ group is the largest here, 125 entries from actionBarDivider at 6035
         * to windowNoTitle at 6159, in plain name order.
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
         * AppCompatTheme_android_windowAnimationStyle is 6070. Its android_ part sorts it between
         * alertDialogTheme (6069) and android_windowIsFloating (6071), then
         * autoCompleteTextViewStyle (6072), so in this group it is not set apart from the other
         * entries.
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
        /**
         * AppCompatTheme_seekBarStyle is 6129, 5371 above the attr seekBarStyle at 758.
         */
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
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 6149;
        /**
         * AppCompatTheme_windowActionBar at 6150 starts the ten window entries that end the group
         * at 6159, and the BGButton_ group takes over at 6160.
         */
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
         * The BGButton_ group takes 6160 to 6176, 17 entries, starting with backgroundColor,
         * backgroundColorEnd and backgroundColorStart.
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
        @StyleableRes
        public static final int BGButton_pressedColor = 6166;

        /**
         * BGButton_pressedStrokeColor is 6167, one above BGButton_pressedColor at 6166. The blank
         * line before it does not break the sequence.
         */
        @StyleableRes
        public static final int BGButton_pressedStrokeColor = 6167;
        /**
         * BGButton_radius (6168) is a single entry, separate from BGButton_bottomLeftRadius
         * (6164), BGButton_bottomRightRadius (6165), BGButton_topLeftRadius (6171) and
         * BGButton_topRightRadius (6172).
         */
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
        /**
         * The seven Badge_ entries take 6177 to 6183. Badge_backgroundColor is 6177, not
         * BGButton_backgroundColor at 6160, and Badge_verticalOffset is not the attr
         * verticalOffset at 997.
         */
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
        /**
         * The BannerLayoutStyle_ group takes 6184 to 6197, 14 entries, from autoPlayDuration to
         * unSelectedIndicatorWidth.
         */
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
        /**
         * BannerLayoutStyle_isAutoPlay (6190) comes before scrollDuration (6191) because i sorts
         * before s. The capital A inside isAutoPlay does not matter here.
         */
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
         * The eleven BottomAppBar_ entries take 6198 to 6208. BottomAppBar_elevation (6199) is a
         * different entry from AppBarLayout_elevation (5988).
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
        /**
         * The twelve BottomNavigationView_ entries take 6209 to 6220, ending with
         * BottomNavigationView_menu.
         */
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
         * The thirteen BottomSheetBehavior_Layout_ entries take 6221 to 6233. The
         * android_elevation one comes first because a sorts before b.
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
        /**
         * ButtonBarContainerTheme_ takes 6234 and 6235, and ButtonBarLayout_allowStacking follows
         * at 6236.
         */
        @StyleableRes
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 6234;
        @StyleableRes
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 6235;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 6236;
        /**
         * The thirteen CardView_ entries take 6237 to 6249, the two android_ entries first.
         */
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
        /**
         * The Chip_ group takes 6250 to 6290, 41 entries. The six android_ ones lead because "a"
         * sorts before every other first letter used in the group.
         */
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
        /**
         * The seven ChipGroup_ entries take 6291 to 6297, from checkedChip to singleSelection.
         */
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
        /**
         * CircleImageView_border_color and CircleImageView_border_width take 6298 and 6299.
         */
        @StyleableRes
        public static final int CircleImageView_border_color = 6298;
        @StyleableRes
        public static final int CircleImageView_border_width = 6299;
        /**
         * CnToolbar_RightButtonText (6300) and CnToolbar_RightImgButtonIcon (6301) come before
         * CnToolbar_leftButtonIcon (6302), because the capital R (82) sorts below the lowercase l
         * (108).
         */
        @StyleableRes
        public static final int CnToolbar_RightButtonText = 6300;
        @StyleableRes
        public static final int CnToolbar_RightImgButtonIcon = 6301;
        @StyleableRes
        public static final int CnToolbar_leftButtonIcon = 6302;
        /**
         * CollapsingToolbarLayout_ takes 6303 to 6319, 17 entries.
         */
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
         * CollapsingToolbarLayout_Layout_layout_collapseMode and layout_collapseParallaxMultiplier
         * take 6320 and 6321, a group separate from CollapsingToolbarLayout_.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6320;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6321;
        /**
         * ColorStateListItem_alpha (6322) comes before ColorStateListItem_android_alpha (6323)
         * because "al" sorts before "an", and the two are different entries.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 6322;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 6323;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 6324;
        /**
         * The 32 CommonTabLayout_ entries take 6325 to 6356, 5399 above their tl_ attrs up to
         * tl_indicator_width, and 5398 above them from tl_tab_padding on.
         */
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
        /**
         * The four CompoundButton_ entries take 6357 to 6360. The next value in sequence, 6361,
         * belongs to the Constraint_ group declared further down.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 6357;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 6358;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 6359;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 6360;
        /**
         * ConstraintLayout_Layout_android_elevation is declared before the Constraint_ group yet
         * holds 6471, above every Constraint_ value (6361 to 6436). Its group is split in two
         * places: 6471 to 6517 here and 6518 to 6561 after the Constraint_ entries.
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
        /**
         * ConstraintLayout_Layout_layout_constraintBottom_toTopOf at 6517 ends the first part of
         * its group. The group resumes with layout_constraintCircle at 6518 after the Constraint_
         * block.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6517;

        /**
         * Constraint_animate_relativeTo is declared first in its group but holds 6388, after the
         * android_ entries at 6361 to 6387, because "android" sorts before "animate".
         */
        @StyleableRes
        public static final int Constraint_animate_relativeTo = 6388;
        /**
         * Constraint_android_alpha, at 6361, is the lowest Constraint_ value, and the android_
         * entries rise one per line through android_visibility at 6387.
         */
        @StyleableRes
        public static final int Constraint_android_alpha = 6361;
        @StyleableRes
        public static final int Constraint_android_elevation = 6362;
        @StyleableRes
        public static final int Constraint_android_id = 6363;
        @StyleableRes
        public static final int Constraint_android_layout_height = 6364;
        @StyleableRes
        public static final int Constraint_android_layout_marginBottom = 6365;
        @StyleableRes
        public static final int Constraint_android_layout_marginEnd = 6366;
        @StyleableRes
        public static final int Constraint_android_layout_marginLeft = 6367;
        @StyleableRes
        public static final int Constraint_android_layout_marginRight = 6368;
        @StyleableRes
        public static final int Constraint_android_layout_marginStart = 6369;
        @StyleableRes
        public static final int Constraint_android_layout_marginTop = 6370;
        @StyleableRes
        public static final int Constraint_android_layout_width = 6371;
        @StyleableRes
        public static final int Constraint_android_maxHeight = 6372;
        @StyleableRes
        public static final int Constraint_android_maxWidth = 6373;
        @StyleableRes
        public static final int Constraint_android_minHeight = 6374;
        @StyleableRes
        public static final int Constraint_android_minWidth = 6375;
        @StyleableRes
        public static final int Constraint_android_orientation = 6376;
        @StyleableRes
        public static final int Constraint_android_rotation = 6377;
        @StyleableRes
        public static final int Constraint_android_rotationX = 6378;
        @StyleableRes
        public static final int Constraint_android_rotationY = 6379;
        @StyleableRes
        public static final int Constraint_android_scaleX = 6380;
        @StyleableRes
        public static final int Constraint_android_scaleY = 6381;
        @StyleableRes
        public static final int Constraint_android_transformPivotX = 6382;
        @StyleableRes
        public static final int Constraint_android_transformPivotY = 6383;
        @StyleableRes
        public static final int Constraint_android_translationX = 6384;
        @StyleableRes
        public static final int Constraint_android_translationY = 6385;
        @StyleableRes
        public static final int Constraint_android_translationZ = 6386;
        @StyleableRes
        public static final int Constraint_android_visibility = 6387;
        @StyleableRes
        public static final int Constraint_barrierAllowsGoneWidgets = 6389;
        @StyleableRes
        public static final int Constraint_barrierDirection = 6390;
        @StyleableRes
        public static final int Constraint_barrierMargin = 6391;
        @StyleableRes
        public static final int Constraint_chainUseRtl = 6392;
        @StyleableRes
        public static final int Constraint_constraint_referenced_ids = 6393;
        @StyleableRes
        public static final int Constraint_constraint_referenced_tags = 6394;
        /**
         * Constraint_drawPath is 6395. ConstraintSet_drawPath (6602) and Motion_drawPath (7113)
         * are separate entries for the same attribute name.
         */
        @StyleableRes
        public static final int Constraint_drawPath = 6395;
        @StyleableRes
        public static final int Constraint_flow_firstHorizontalBias = 6396;
        @StyleableRes
        public static final int Constraint_flow_firstHorizontalStyle = 6397;
        @StyleableRes
        public static final int Constraint_flow_firstVerticalBias = 6398;
        @StyleableRes
        public static final int Constraint_flow_firstVerticalStyle = 6399;
        @StyleableRes
        public static final int Constraint_flow_horizontalAlign = 6400;
        @StyleableRes
        public static final int Constraint_flow_horizontalBias = 6401;
        @StyleableRes
        public static final int Constraint_flow_horizontalGap = 6402;
        @StyleableRes
        public static final int Constraint_flow_horizontalStyle = 6403;
        @StyleableRes
        public static final int Constraint_flow_lastHorizontalBias = 6404;
        @StyleableRes
        public static final int Constraint_flow_lastHorizontalStyle = 6405;
        @StyleableRes
        public static final int Constraint_flow_lastVerticalBias = 6406;
        @StyleableRes
        public static final int Constraint_flow_lastVerticalStyle = 6407;
        @StyleableRes
        public static final int Constraint_flow_maxElementsWrap = 6408;
        @StyleableRes
        public static final int Constraint_flow_verticalAlign = 6409;
        @StyleableRes
        public static final int Constraint_flow_verticalBias = 6410;
        @StyleableRes
        public static final int Constraint_flow_verticalGap = 6411;
        @StyleableRes
        public static final int Constraint_flow_verticalStyle = 6412;
        @StyleableRes
        public static final int Constraint_flow_wrapMode = 6413;
        @StyleableRes
        public static final int Constraint_layout_constrainedHeight = 6414;
        @StyleableRes
        public static final int Constraint_layout_constrainedWidth = 6415;
        @StyleableRes
        public static final int Constraint_layout_constraintBaseline_creator = 6416;
        @StyleableRes
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 6417;
        @StyleableRes
        public static final int Constraint_layout_constraintBottom_creator = 6418;
        @StyleableRes
        public static final int Constraint_layout_constraintBottom_toBottomOf = 6419;
        @StyleableRes
        public static final int Constraint_layout_constraintBottom_toTopOf = 6420;
        @StyleableRes
        public static final int Constraint_layout_constraintCircle = 6421;
        @StyleableRes
        public static final int Constraint_layout_constraintCircleAngle = 6422;
        @StyleableRes
        public static final int Constraint_layout_constraintCircleRadius = 6423;
        @StyleableRes
        public static final int Constraint_layout_constraintDimensionRatio = 6424;
        @StyleableRes
        public static final int Constraint_layout_constraintEnd_toEndOf = 6425;
        @StyleableRes
        public static final int Constraint_layout_constraintEnd_toStartOf = 6426;
        @StyleableRes
        public static final int Constraint_layout_constraintGuide_begin = 6427;
        @StyleableRes
        public static final int Constraint_layout_constraintGuide_end = 6428;
        /**
         * Constraint_layout_constraintGuide_percent is 6429. The same attribute appears as
         * ConstraintLayout_Layout_layout_constraintGuide_percent at 6526,
         * ConstraintSet_layout_constraintGuide_percent at 6636 and
         * Layout_layout_constraintGuide_percent at 6900, four numbers for one name.
         */
        @StyleableRes
        public static final int Constraint_layout_constraintGuide_percent = 6429;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_default = 6430;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_max = 6431;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_min = 6432;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_percent = 6433;
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_bias = 6434;
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 6435;
        /**
         * Constraint_layout_constraintHorizontal_weight, at 6436, is the highest Constraint_
         * value. The next value used in the file is 6471, in ConstraintLayout_Layout_.
         */
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_weight = 6436;
        /**
         * ConstraintLayout_Layout_layout_constraintCircle, at 6518, picks up one above the 6517
         * that ended the first part of this group.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6518;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6519;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6520;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6521;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6522;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6523;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6524;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6525;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6526;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6527;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6528;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6529;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6530;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6531;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6532;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6533;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6534;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6535;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6536;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6537;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6538;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6539;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6540;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6541;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 6542;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6543;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6544;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6545;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6546;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6547;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6548;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6549;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6550;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6551;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6552;
        /**
         * ConstraintLayout_Layout_layout_editor_absoluteX and layout_editor_absoluteY take 6553
         * and 6554, and the ConstraintSet_ and Layout_ groups each have their own pair.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6553;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6554;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6555;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6556;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6557;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6558;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6559;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6560;
        /**
         * ConstraintLayout_Layout_layout_optimizationLevel, at 6561, closes its group of 91
         * entries, 47 in the first part and 44 in the second.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6561;
        /**
         * The three ConstraintLayout_placeholder_ entries take 6562 to 6564.
         * placeholder_emptyVisibility (6563) and placeholder_placeholder_emptyVisibility (6564)
         * are separate entries even though one name contains the other.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 6562;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6563;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6564;
        /**
         * The ConstraintSet_ group takes 6565 to 6676, 112 entries in declared order, which here
         * matches the values.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 6565;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 6566;
        @StyleableRes
        public static final int ConstraintSet_android_id = 6567;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 6568;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 6569;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 6570;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 6571;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 6572;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 6573;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 6574;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 6575;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 6576;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 6577;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 6578;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 6579;
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 6580;
        @StyleableRes
        public static final int ConstraintSet_android_pivotX = 6581;
        @StyleableRes
        public static final int ConstraintSet_android_pivotY = 6582;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 6583;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 6584;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 6585;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 6586;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 6587;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 6588;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 6589;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 6590;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 6591;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 6592;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 6593;
        /**
         * ConstraintSet_animate_relativeTo is 6594, after ConstraintSet_android_visibility at
         * 6593. Here it is declared at its value, unlike Constraint_animate_relativeTo.
         */
        @StyleableRes
        public static final int ConstraintSet_animate_relativeTo = 6594;
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6595;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 6596;
        @StyleableRes
        public static final int ConstraintSet_barrierMargin = 6597;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 6598;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 6599;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_tags = 6600;
        /**
         * ConstraintSet_deriveConstraintsFrom is 6601, between constraint_referenced_tags (6600)
         * and drawPath (6602). That order holds because lowercase d sorts after c.
         */
        @StyleableRes
        public static final int ConstraintSet_deriveConstraintsFrom = 6601;
        @StyleableRes
        public static final int ConstraintSet_drawPath = 6602;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalBias = 6603;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalStyle = 6604;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalBias = 6605;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalStyle = 6606;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalAlign = 6607;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalBias = 6608;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalGap = 6609;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalStyle = 6610;
        @StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalBias = 6611;
        @StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalStyle = 6612;
        @StyleableRes
        public static final int ConstraintSet_flow_lastVerticalBias = 6613;
        @StyleableRes
        public static final int ConstraintSet_flow_lastVerticalStyle = 6614;
        @StyleableRes
        public static final int ConstraintSet_flow_maxElementsWrap = 6615;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalAlign = 6616;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalBias = 6617;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalGap = 6618;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalStyle = 6619;
        @StyleableRes
        public static final int ConstraintSet_flow_wrapMode = 6620;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 6621;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 6622;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6623;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6624;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 6625;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6626;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6627;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 6628;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 6629;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 6630;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6631;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6632;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6633;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 6634;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 6635;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 6636;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 6637;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 6638;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 6639;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 6640;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6641;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6642;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6643;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 6644;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6645;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6646;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 6647;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6648;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 6649;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 6650;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 6651;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTag = 6652;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 6653;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6654;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 6655;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 6656;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6657;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 6658;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 6659;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 6660;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 6661;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent = 6662;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 6663;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 6664;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 6665;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 6666;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 6667;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 6668;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 6669;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 6670;
        /**
         * ConstraintSet_motionProgress is 6671, and MotionLayout_motionProgress at 7124 is a
         * different entry for the same attribute name.
         */
        @StyleableRes
        public static final int ConstraintSet_motionProgress = 6671;
        @StyleableRes
        public static final int ConstraintSet_motionStagger = 6672;
        @StyleableRes
        public static final int ConstraintSet_pathMotionArc = 6673;
        @StyleableRes
        public static final int ConstraintSet_pivotAnchor = 6674;
        @StyleableRes
        public static final int ConstraintSet_transitionEasing = 6675;
        /**
         * ConstraintSet_transitionPathRotate, at 6676, ends its group. The next value used in the
         * file is 6900, in the Layout_ group.
         */
        @StyleableRes
        public static final int ConstraintSet_transitionPathRotate = 6676;

        /**
         * The Layout_ group takes 6900 to 6937, 38 entries. Its first declared entry is
         * layout_constraintGuide_percent.
         */
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 6900;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 6901;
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
         * Layout_maxHeight, Layout_maxWidth, Layout_minHeight and Layout_minWidth take 6934 to
         * 6937. They are not the android_ entries such as
         * ConstraintLayout_Layout_android_maxHeight at 6472.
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
         * LinearConstraintLayout_android_orientation, at 6938, starts the last run of styleable
         * values, which rises one per line to 7149.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 6938;
        /**
         * LinearLayoutCompat_ takes 6939 to 6947, and LinearLayoutCompat_Layout_ takes 6948 to
         * 6951. LinearLayoutCompat_showDividers (6947) indexes the attr showDividers (775).
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 6939;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6940;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 6941;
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
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6948;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6949;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6950;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6951;
        /**
         * ListPopupWindow_android_dropDownHorizontalOffset and
         * ListPopupWindow_android_dropDownVerticalOffset take 6952 and 6953.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6952;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6953;
        /**
         * The eight MZBannerView_ entries take 6954 to 6961 and come before MaterialAlertDialog_,
         * because the capital Z (90) sorts below the lowercase a (97).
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
         * MaterialAlertDialog_ takes 6962 to 6965, MaterialAlertDialogTheme_ 6966 to 6970, and
         * MaterialAutoCompleteTextView_android_inputType follows at 6971.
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
         * The MaterialButton_ group takes 6972 to 6992, 21 entries, ending with strokeColor and
         * strokeWidth.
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
        @StyleableRes
        public static final int MaterialButton_rippleColor = 6988;
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 6989;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 6990;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 6991;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 6992;
        /**
         * The three MaterialButtonToggleGroup_ entries take 6993 to 6995.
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
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 7000;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 7001;
        /**
         * MaterialCalendar_yearSelectedStyle, yearStyle and yearTodayStyle take 7002 to 7004, and
         * the group runs from android_windowFullscreen at 6996.
         */
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 7002;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 7003;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 7004;
        /**
         * MaterialCalendarItem_ takes 7005 to 7014, and MaterialCardView_ follows at 7015 to 7024.
         */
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
         * MaterialCheckBox_buttonTint and MaterialCheckBox_useMaterialThemeColors take 7025 and
         * 7026. MaterialRadioButton has its own pair at 7059 and 7060.
         */
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 7025;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 7026;
        /**
         * MaterialComponentsTheme_ takes 7027 to 7058, 32 entries from bottomSheetDialogTheme to
         * textInputStyle.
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
        /**
         * MaterialComponentsTheme_textAppearanceBody1 through textAppearanceSubtitle2 take 7045 to
         * 7057, 13 entries with no gap between Headline6 and Overline here.
         */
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
        /**
         * MaterialShape_shapeAppearance and MaterialShape_shapeAppearanceOverlay take 7061 and
         * 7062.
         */
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 7061;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 7062;
        /**
         * MaterialTextAppearance_ takes 7063 and 7064, and MaterialTextView_ 7065 to 7067. In both
         * groups the android_lineHeight entry comes before the plain lineHeight one.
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
         * The six MenuGroup_ entries take 7068 to 7073, all with the android_ part.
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
        @StyleableRes
        public static final int MenuItem_actionLayout = 7074;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 7075;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 7076;
        /**
         * MenuItem_alphabeticModifiers (7077) comes before MenuItem_android_alphabeticShortcut
         * (7078) because "al" sorts before "an". The MenuItem_ group as a whole runs from 7074 to
         * 7096.
         */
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
         * The nine MenuView_ entries take 7097 to 7105. The two last ones, preserveIconSpacing and
         * subMenuArrow, come after the android_ entries.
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
        /**
         * The six MockView_ entries take 7106 to 7111 and come before the Motion groups because
         * "Moc" sorts before "Mot".
         */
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
         * Motion_ takes 7112 to 7117, MotionHelper_ 7118 and 7119, MotionLayout_ 7120 to 7125 and
         * MotionScene_ 7126 and 7127. Each group name is a prefix of the next, so the shortest
         * comes first.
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
        /**
         * The three MotionTelltales_ entries take 7128 to 7130.
         */
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 7128;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 7129;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 7130;
        /**
         * The six MsgView_ entries take 7131 to 7136 and come after the Motion groups because "Ms"
         * sorts after "Mo".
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
         * The NavigationView_ group takes 7137 to 7149, 13 entries.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 7137;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 7138;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 7139;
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
         * NavigationView_itemShapeAppearanceOverlay, at 7149, holds the highest value in the file.
         */
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 7149;
    }
}
