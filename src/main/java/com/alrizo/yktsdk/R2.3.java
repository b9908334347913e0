package com.alrizo.yktsdk;

import androidx.annotation.StyleableRes;

/**
 * Styleable index constants for the ConstraintLayout attributes, from the
 * ConstraintLayout, Constraint and ConstraintSet groups.
 */
public final class R2 {

    /**
     * Every field here is a static final int with a literal value, so Java treats it as a
     * compile-time constant. That lets it appear in annotation arguments and switch case labels,
     * and it also means the value is copied into each class that uses it. Changing a number
     * therefore only takes effect after those callers are recompiled. All values in this class are
     * distinct, and they must stay that way: two of them used as case labels in one switch would
     * be duplicate labels and would not compile.
     */
    public static final class styleable {
        /**
         * Declaration order does not follow numeric order. This entry is listed first but holds
         * 6388. Within the Constraint group the android_ names take 6361 to 6387, and the
         * remaining names continue from 6388 in name order. Code that relies on these values
         * should look them up by name and never assume they follow source order.
         */
        @StyleableRes
        public static final int Constraint_animate_relativeTo = 6388;
        /**
         * The Constraint android_ run covers 6361 through 6387, which is 27 names. That is 6387 -
         * 6361 + 1 = 27.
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
        /**
         * Each side has both a creator entry and its toXOf entries, all with separate values. For
         * example, Baseline_creator is 6416 and Baseline_toBaselineOf is 6417.
         */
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
        @StyleableRes
        public static final int Constraint_layout_constraintGuide_percent = 6429;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_default = 6430;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_max = 6431;
        /**
         * Height and Width each have their own default, max, min and percent constants. In this
         * group they keep the name order default, max, min, percent, so Height_min is 6432,
         * directly after Height_max at 6431.
         */
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_min = 6432;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_percent = 6433;
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_bias = 6434;
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 6435;
        /**
         * This is the highest Constraint_ value declared here, 6436. The next value in the class,
         * 6518, belongs to the ConstraintLayout_Layout_ group.
         */
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_weight = 6436;
        /**
         * The same attribute name has a different value in each group. For example,
         * constraintCircle is 6421 under Constraint_, 6518 under ConstraintLayout_Layout_ and 6628
         * under ConstraintSet_. A constant from one group must only be used with that group's
         * attributes.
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
         * The editor_absoluteX and editor_absoluteY names exist in both the
         * ConstraintLayout_Layout_ and ConstraintSet_ groups, with different values. They are 6553
         * and 6554 here, and 6663 and 6664 under ConstraintSet_.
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
         * This is the last Layout_ entry, 6561. The placeholder constants that follow are numbered
         * from 6562.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6561;
        /**
         * These three share the ConstraintLayout_ prefix but are not part of
         * ConstraintLayout_Layout_. Their numbers, 6562 to 6564, simply continue from
         * optimizationLevel at 6561.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 6562;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6563;
        /**
         * This name repeats the word placeholder and has its own value, 6564. It is distinct from
         * ConstraintLayout_placeholder_emptyVisibility at 6563, so the two must not be treated as
         * the same constant.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6564;
        /**
         * The ConstraintSet android_ run covers 6565 through 6593, which is 29 names, two more
         * than the Constraint run because it also has pivotX and pivotY. As a result, offsets
         * within the two runs stop matching after orientation. For example, rotation sits at 6377
         * - 6361 = 16 in Constraint but at 6583 - 6565 = 18 here. Do not convert between the
         * groups by adding a fixed distance.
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
        /**
         * The ConstraintSet group has pivotX (6581) and pivotY (6582) in addition to
         * transformPivotX (6588) and transformPivotY (6589). These are four separate constants,
         * and none of them can stand in for another.
         */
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
         * This follows the same pattern as the Constraint group: animate_relativeTo takes the
         * first number after the android_ run. Here that is 6594, right after visibility at 6593.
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
         * deriveConstraintsFrom exists only in the ConstraintSet group. It sits at 6601 between
         * referenced_tags and drawPath, so names after it are not at the same offset as in the
         * Constraint group. For example, drawPath is 6395 there and 6602 here.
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
         * The entries from here through transitionPathRotate, 6671 to 6676, are the last numbers
         * in the class. Among the names listed here, they appear only under ConstraintSet_.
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
        @StyleableRes
        public static final int ConstraintSet_transitionPathRotate = 6676;
    }
}
