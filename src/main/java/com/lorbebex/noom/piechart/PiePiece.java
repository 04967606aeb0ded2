/*
 * Pairs an int slice value with a PieColor for PieChart, which sizes each slice by its value's
 * share of the total of all values.
 */
package com.lorbebex.noom.piechart;

import com.solveren.android.common.R;

public class PiePiece {

    public enum PieColor {
        TRANSPARENT(R.color.transparent),
        SOLID_GREEN(R.color.avocado),
        SOLID_YELLOW(R.color.yolk),
        SOLID_ORANGE(R.color.papaya),
        SOLID_BLUE(R.color.stream),
        SOLID_GRAY(R.color.grey_lightest),
        ;

        private int mainShade;
        private int gradientShade;

        /**
         * Each constant names a main color resource and can also name a gradient one. The
         * one-argument constructor stores -1 to mean no gradient, and every listed constant uses
         * it, so all of them draw flat.
         */
        PieColor(int mainShade, int gradientShade) {
            this.mainShade = mainShade;
            this.gradientShade = gradientShade;
        }

        PieColor(int mainShade) {
            this(mainShade, -1);
        }

        public int getGradientShade() {
            return gradientShade;
        }

        public int getMainShade() {
            return mainShade;
        }
    }

    private final PieColor pieColor;
    private final int value;

    public PiePiece(int value, PieColor pieColor) {
        this.value = value;
        this.pieColor = pieColor;
    }

    public PieColor getPieColor() {
        return pieColor;
    }

    public int getValue() {
        return value;
    }
}
