/*
 * Computes the statistical power of a two-sided comparison of two proportions at the 5%
 * significance level, for use on paired baseline and experiment results. calculateStatisticalPower
 * turns percentages into fractions and calls getStatisticalPower for each pair. That method builds
 * a z-score from the difference, the variances and the smaller sample size. It feeds the z-score
 * to a normal CDF, which is itself built on an erfc approximation.
 */
package com.lorbebex.common.utils;

public class StatsPowerUtils {

    public static double[] calculateStatisticalPower(double[] baselinePercentage, double[] experimentPercentage, int[] baselineSampleSize, int[] experimentSampleSize) {
        // The length comes only from the percentage arrays, so both sample-size arrays must be at
        // least that long or indexing throws.
        int arraySize = Math.min(baselinePercentage.length, experimentPercentage.length);

        double[] statPower = new double[arraySize];

        for (int i = 0; i < arraySize; i++){
            statPower[i] = getStatisticalPower(baselineSampleSize[i], baselinePercentage[i] / 100, experimentSampleSize[i], experimentPercentage[i] / 100);
            // Scales the 0..1 power back to a percentage, matching the percentage inputs.
            statPower[i] *= 100;
        }

        return statPower;
    }

    public static double getStatisticalPower(double sizeOne, double pOne, double sizeTwo, double pTwo) {
        double result;

        // With equal proportions there is no effect to detect, and a zero proportion is treated as
        // having no data, so power is reported as 0.
        if (pOne == pTwo || pOne == 0 || pTwo == 0) {
            result = 0;
        } else {
            // 1.96 is the standard normal critical value for a two-sided test at alpha 0.05.
            double zCritical = 1.9600;

            double diff = Math.abs(pOne - pTwo);

            double qOne = 1.0 - pOne;
            double qTwo = 1.0 - pTwo;

            double pBar = (pOne + pTwo) / 2;
            double qBar = (qOne + qTwo) / 2;

            double vOne = pOne * qOne;
            double vTwo = pTwo * qTwo;

            double vBar = pBar * qBar;

            // The smaller group is used as the per-group size, which gives a conservative
            // estimate.
            double n = Math.min(sizeOne, sizeTwo);

            // Sums both rejection tails. Example: p 0.1 vs 0.2 with n=100 gives arguments of about
            // 0.02 and 3.98, so power is about 0.508 + 0.00003, roughly 0.51.
            result = normalCumulativeDistributionFunction( (Math.sqrt(n) * diff - Math.sqrt(2 * vBar) * zCritical) / Math.sqrt(vOne + vTwo))
                    + (1 - normalCumulativeDistributionFunction( (Math.sqrt(n) * diff + Math.sqrt(2 * vBar) * zCritical) / Math.sqrt(vOne + vTwo)) );
        }

        return result;
    }

    // Polynomial approximation of erfc(x).
    private static double complementaryErrorFunction(double x) {
        double z = Math.abs(x);
        double t = 1.0 / (1.0 + .5 * z);

        double r = t * Math.exp(-z * z - 1.26551223 + t * (1.00002368 + t * (.37409196
                + t * (.09678418 + t * (-.18628806 + t * (.27886807 + t * (-1.13520398
                + t * (1.48851587 + t * (-.82215223 + t * (.17087277)))))))))
        );

        // Negative inputs use the identity erfc(-x) = 2 - erfc(x).
        if (x >= 0.0) {
            return r;
        } else {
            return 2.0 - r;
        }
    }

    private static double normalCumulativeDistributionFunction(double x) {
        // Uses Phi(x) = 1 - erfc(x / sqrt 2) / 2.
        return 1.0 - complementaryErrorFunction(x / Math.pow(2, 0.5)) * 0.5;
    }
}
