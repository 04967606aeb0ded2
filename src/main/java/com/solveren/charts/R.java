package com.solveren.charts;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int leftAxisMaximum = 2130987008;
        public static int leftAxisMinimum = 2130987009;
        public static int leftAxisSteps = 2130987010;
        public static int maximumSpacing = 2130987011;
        public static int minimumSpacing = 2130987012;
        public static int rightAxisMaximum = 2130987013;
        public static int rightAxisMinimum = 2130987014;
        public static int rightAxisSteps = 2130987015;
        public static int showDescription = 2130987016;
        public static int showDomainAxis = 2130987017;
        public static int showDomainGridlines = 2130987018;
        public static int showDomainLabels = 2130987019;
        public static int showLeftAxis = 2130987020;
        public static int showLeftGridlines = 2130987021;
        public static int showLeftLabels = 2130987022;
        public static int showLegend = 2130987023;
        public static int showRightAxis = 2130987024;
        public static int showRightGridlines = 2130987025;
        public static int showRightLabels = 2130987026;
        public static int stepSize = 2130987027;
        public static int stepsShown = 2130987028;

        private attr() {
        }
    }

    public static final class styleable {
        public static int[] NoomLineChart = {
            0x7f044800, 0x7f044801, 0x7f044802, 0x7f044803, 0x7f044804, 0x7f044805, 0x7f044806, 0x7f044807, 0x7f044808, 0x7f044809, 0x7f04480a, 0x7f04480b, 0x7f04480c, 0x7f04480d, 0x7f04480e, 0x7f04480f, 0x7f044810, 0x7f044811, 0x7f044812, 0x7f044813, 0x7f044814
        };
        public static int NoomLineChart_leftAxisMaximum = 0;
        public static int NoomLineChart_leftAxisMinimum = 1;
        public static int NoomLineChart_leftAxisSteps = 2;
        public static int NoomLineChart_maximumSpacing = 3;
        public static int NoomLineChart_minimumSpacing = 4;
        public static int NoomLineChart_rightAxisMaximum = 5;
        public static int NoomLineChart_rightAxisMinimum = 6;
        public static int NoomLineChart_rightAxisSteps = 7;
        public static int NoomLineChart_showDescription = 8;
        public static int NoomLineChart_showDomainAxis = 9;
        public static int NoomLineChart_showDomainGridlines = 10;
        public static int NoomLineChart_showDomainLabels = 11;
        public static int NoomLineChart_showLeftAxis = 12;
        public static int NoomLineChart_showLeftGridlines = 13;
        public static int NoomLineChart_showLeftLabels = 14;
        public static int NoomLineChart_showLegend = 15;
        public static int NoomLineChart_showRightAxis = 16;
        public static int NoomLineChart_showRightGridlines = 17;
        public static int NoomLineChart_showRightLabels = 18;
        public static int NoomLineChart_stepSize = 19;
        public static int NoomLineChart_stepsShown = 20;

        private styleable() {
        }
    }
}
