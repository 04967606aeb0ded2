/*
 * Pairs an int value, which sets a wedge's share of the chart, with a PieColor naming that wedge's
 * colour resources. Each PieColor holds a main-shade resource ID and a gradient-shade ID where -1
 * means a flat colour. Every listed constant uses the one-argument constructor, so none has a
 * gradient.
 */
package com.lorbebex.common.android.ui.piechart;

import com.lorbebex.resources.R;

public class PiePiece {

    public static enum PieColor {
        TRANSPARENT(R.color.transparent),
        SOLID_GREEN(R.color.apple),
        SOLID_YELLOW(R.color.sun),
        SOLID_RED(R.color.cherry),
        SOLID_BLUE(R.color.pbr),
        SOLID_GRAY(R.color.grey_lightest);

        private int mainShade;
        private int gradientShade;

        // A gradient shade of -1 means no gradient
        private PieColor(int mainShade) {
            this(mainShade, -1);
        }

        private PieColor(int mainShade, int gradientShade) {
            this.mainShade = mainShade;
            this.gradientShade = gradientShade;
        }

        public int getGradientShade() {
            return gradientShade;
        }

        public int getMainShade() {
            return mainShade;
        }
    }

    /**
     * Both fields are final; PieChart reads them on every draw.
     */
    private final int value;
    private final PieColor pieColor;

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
