/*
 * Turns per-channel intensity histograms into colour statistics: for each channel an inverted mean
 * (255 minus the average intensity), a coefficient of variation, an adjusted entropy and the
 * percentage of counts in the top bins. The Mat constructor splits a histogram Mat into channels
 * and fills either all three colour channels or only green. The list constructor and the field
 * constructor copy precomputed values instead. Both histogram paths share calculateStdAndEntropy,
 * which needs the mean and total already computed. Results are read back through the getters and
 * toString, and isValid reports whether a computation finished.
 */
package ai.dordevik.anurasdk.utils.internal;

import ai.dordevik.anurasdk.utils.DCResult;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.Mat;

public class DCResultImpl implements DCResult {
    private static final String TAG = DCResultImpl.class.getSimpleName();
    /**
     * This is the number of top bins counted as over-exposed, plus one: the loops run i from 1 to
     * 15, so they sum the last 15 rows.
     */
    private static final int OVER_EXPOSURE_RANGE = 16;
    private float redDC;
    private float greenDC;
    private float blueDC;
    private float sDeviationR;
    private float entropyR;
    private float overExpoR;
    private float sDeviationG;
    private float entropyG;
    private float overExpoG;
    private float sDeviationB;
    private float entropyB;
    private float overExpoB;
    /**
     * This defaults to false, so a Mat path that returns early without setting it, such as an
     * empty channel split, reports invalid.
     */
    private boolean isValid;

    /**
     * isOneChannel picks the path: true reads only channel 0 as green, while false expects blue,
     * green and red channels in that order.
     */
    public DCResultImpl(@NonNull Mat input, boolean isOneChannel) {
        if (isOneChannel) {
            calculateDCResultOneChannel(input);
        } else {
            calculateDCResult(input);
        }
    }

    /**
     * Reads a fixed layout of at least 18 values, and indices 0 to 5 are ignored. Each group of
     * three is stored blue, green, red: deviations at 6 to 8, entropies at 9 to 11, DC values at
     * 12 to 14 and over-exposure at 15 to 17.
     */
    public DCResultImpl(@NonNull List<Float> dcData) {
        isValid = true;
        redDC = dcData.get(14);
        greenDC = dcData.get(13);
        blueDC = dcData.get(12);
        sDeviationR = dcData.get(8);
        entropyR = dcData.get(11);
        overExpoR = dcData.get(17);
        sDeviationG = dcData.get(7);
        entropyG = dcData.get(10);
        overExpoG = dcData.get(16);
        sDeviationB = dcData.get(6);
        entropyB = dcData.get(9);
        overExpoB = dcData.get(15);
    }

    /**
     * Package-private constructor that takes already computed values and marks them valid without
     * any checks.
     */
    DCResultImpl(float redDC, float greenDC, float blueDC, float sDeviationR, float entropyR, float overExpoR,
                 float sDeviationG, float entropyG, float overExpoG, float sDeviationB, float entropyB, float overExpoB) {
        this.redDC = redDC;
        this.greenDC = greenDC;
        this.blueDC = blueDC;
        this.sDeviationR = sDeviationR;
        this.entropyR = entropyR;
        this.overExpoR = overExpoR;
        this.sDeviationG = sDeviationG;
        this.entropyG = entropyG;
        this.overExpoG = overExpoG;
        this.sDeviationB = sDeviationB;
        this.entropyB = entropyB;
        this.overExpoB = overExpoB;
        isValid = true;
    }

    private void calculateDCResult(@Nullable Mat input) {
        if (input == null) {
            isValid = false;
            return;
        }
        List<Mat> channels = new ArrayList<>();
        // Each channel becomes a single-column Mat whose row i holds the count for intensity i.
        Core.split(input, channels);
        if (channels.isEmpty()) {
            return;
        }
        // 0~255 intensity histograms, channels in blue, green, red order
        Mat blueHisto = channels.get(0);
        Mat greenHisto = channels.get(1);
        Mat redHisto = channels.get(2);
        // All three histograms must have the same number of bins, since the loops below index them
        // with one row counter.
        if (redHisto.rows() != greenHisto.rows() || greenHisto.rows() != blueHisto.rows() || redHisto.rows() != blueHisto.rows()) {
            isValid = false;
            return;
        }
        // The totals are the pixel counts per channel. A channel with no counts makes the float
        // divisions below give NaN or infinity rather than throw.
        float redNo = (float) Core.sumElems(redHisto).val[0];
        float greenNo = (float) Core.sumElems(greenHisto).val[0];
        float blueNo = (float) Core.sumElems(blueHisto).val[0];

        float redExpect = 0;
        float greenExpect = 0;
        float blueExpect = 0;
        // The mean intensity per channel is the count-weighted sum of bin indices divided by the
        // total. For example, 2 counts at bin 100 and 2 at bin 200 give (200 + 400) / 4 = 150.
        for (int i = 0; i < redHisto.rows(); i++) {
            // Every row adds to the mean, matching the totals above.
            if (i < redHisto.rows()) {
                float redCount = (float) redHisto.get(i, 0)[0];
                float greenCount = (float) greenHisto.get(i, 0)[0];
                float blueCount = (float) blueHisto.get(i, 0)[0];
                redExpect += redCount * i;
                greenExpect += greenCount * i;
                blueExpect += blueCount * i;
            }
        }
        redExpect /= redNo;
        greenExpect /= greenNo;
        blueExpect /= blueNo;

        // Passes the mean and total so the helper can weight each bin by its share of the total.
        Pair<Float, Float> redRet = calculateStdAndEntropy(redHisto, redExpect, redNo);
        Pair<Float, Float> greenRet = calculateStdAndEntropy(greenHisto, greenExpect, greenNo);
        Pair<Float, Float> blueRet = calculateStdAndEntropy(blueHisto, blueExpect, blueNo);

        float redOverExpo = 0;
        // Sums rows rows-1 down to rows-15, which with 256 bins are intensities 241 to 255. The
        // sum then becomes a percentage of the channel total, so 30 counts there out of 600 give
        // 5.
        for (int i = 1; i < OVER_EXPOSURE_RANGE; i++) {
            redOverExpo += (float) redHisto.get(redHisto.rows() - i, 0)[0];
        }
        redOverExpo /= redNo;
        redOverExpo *= 100;

        float greenOverExpo = 0;
        for (int i = 1; i < OVER_EXPOSURE_RANGE; i++) {
            greenOverExpo += (float) greenHisto.get(greenHisto.rows() - i, 0)[0];
        }
        greenOverExpo /= greenNo;
        greenOverExpo *= 100;

        float blueOverExpo = 0;
        for (int i = 1; i < OVER_EXPOSURE_RANGE; i++) {
            blueOverExpo += (float) blueHisto.get(blueHisto.rows() - i, 0)[0];
        }
        blueOverExpo /= blueNo;
        blueOverExpo *= 100;

        // The DC value inverts the mean against 255, so the example mean of 150 stores 105.
        this.redDC = 255 - redExpect;
        this.greenDC = 255 - greenExpect;
        this.blueDC = 255 - blueExpect;
        this.sDeviationR = redRet.first;
        this.entropyR = redRet.second;
        this.overExpoR = redOverExpo;
        this.sDeviationG = greenRet.first;
        this.entropyG = greenRet.second;
        this.overExpoG = greenOverExpo;
        this.sDeviationB = blueRet.first;
        this.entropyB = blueRet.second;
        this.overExpoB = blueOverExpo;
        this.isValid = true;
    }

    /**
     * Only the green fields are set here. Red and blue stay 0.
     */
    private void calculateDCResultOneChannel(@Nullable Mat input) {
        if (input == null) {
            isValid = false;
            return;
        }
        List<Mat> channels = new ArrayList<>();
        // Expects the split to yield at least one channel, and channel 0 is taken as green.
        Core.split(input, channels);
        // 0~255 intensity histogram, only the green channel
        Mat greenHisto = channels.get(0);
        float greenNo = (float) Core.sumElems(greenHisto).val[0];
        float greenExpect = 0;
        for (int i = 0; i < greenHisto.rows(); i++) {
            float greenCount = (float) greenHisto.get(i, 0)[0];
            // Divides each count by the total inside the loop, so the mean is complete when the
            // loop ends; the three-channel path divides afterwards instead.
            greenExpect += greenCount / greenNo * i;
        }
        Pair<Float, Float> greenRet = calculateStdAndEntropy(greenHisto, greenExpect, greenNo);
        // Only the last bin counts toward over-exposure here, whereas the three-channel path uses
        // the last 15 bins.
        float greenOverExpo = (float) greenHisto.get(greenHisto.rows() - 1, 0)[0];
        greenOverExpo /= greenNo;
        greenOverExpo *= 100;

        this.greenDC = 255 - greenExpect;
        this.sDeviationG = greenRet.first;
        this.entropyG = greenRet.second;
        this.overExpoG = greenOverExpo;
        this.isValid = true;
    }

    /**
     * Returns the standard deviation divided by the mean as first and an entropy shifted by
     * log(128 / mean) as second. The mean and total must come from the same histogram.
     */
    private Pair<Float, Float> calculateStdAndEntropy(Mat histo, float expect, float totalCount) {
        float entropy = 0;
        float std = 0;
        for (int i = 0; i < histo.rows(); i++) {
            float colorCount = (float) histo.get(i, 0)[0];
            // x is the bin's share of the total, used both as a probability weight for the
            // variance and in the entropy term.
            float x = colorCount / totalCount;
            std += Math.pow(i - expect, 2) * x;
            // Empty bins are skipped because log(0) is negative infinity, and 0 times it would
            // give NaN.
            if (x != 0) {
                entropy -= x * Math.log(x);
            }
        }
        // Using the 100/200 example, the variance is 0.5 * 50^2 + 0.5 * 50^2 = 2500, so the
        // standard deviation is 50, and 50 / 150 gives about 0.333.
        std =  (float) (Math.sqrt(std) / expect);
        // The entropy is in natural log units: the example's ln 2 ≈ 0.693 plus ln(128 / 150) ≈
        // -0.159 gives about 0.534. A mean above 128 lowers the result and a mean below 128 raises
        // it.
        entropy += (float) Math.log(128 / expect);
        return new Pair<>(std, entropy);
    }


    @Override
    public float getRedDC() {
        return redDC;
    }

    @Override
    public float getGreenDC() {
        return greenDC;
    }

    @Override
    public float getBlueDC() {
        return blueDC;
    }

    @Override
    public float getDeviationR() {
        return sDeviationR;
    }

    @Override
    public float getDeviationG() {
        return sDeviationG;
    }

    @Override
    public float getDeviationB() {
        return sDeviationB;
    }

    @Override
    public float getEntropyR() {
        return entropyR;
    }

    @Override
    public float getEntropyG() {
        return entropyG;
    }

    @Override
    public float getEntropyB() {
        return entropyB;
    }

    @Override
    public float getOverExpoR() {
        return overExpoR;
    }

    @Override
    public float getOverExpoG() {
        return overExpoG;
    }

    @Override
    public float getOverExpoB() {
        return overExpoB;
    }

    /**
     * Returns the blue channel's DC value, which stays 0 after the one-channel path.
     */
    @Override
    public float getBrightness() { return blueDC; }

    @Override
    public boolean isValid() {
        return isValid;
    }

    @Override
    public String toString() {
        return "DCResult{" +
                "redDC=" + redDC +
                ", greenDC=" + greenDC +
                ", blueDC=" + blueDC +
                ", sDeviationR=" + sDeviationR +
                ", sDeviationB=" + sDeviationB +
                ", sDeviationG=" + sDeviationG +
                ", entropyR=" + entropyR +
                ", entropyG=" + entropyG +
                ", entropyB=" + entropyB +
                ", overExpoR=" + overExpoR +
                ", overExpoG=" + overExpoG +
                ", overExpoB=" + overExpoB +
                '}';
    }

}
