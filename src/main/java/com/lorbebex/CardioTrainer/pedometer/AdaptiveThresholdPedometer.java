package com.lorbebex.CardioTrainer.pedometer;

import android.hardware.SensorManager;

import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;

/**
 * Counts steps from acceleration magnitude in g, with a high/low threshold band. A step is an up
 * and a down peak less than 750 ms apart.
 */
public class AdaptiveThresholdPedometer implements StepCounter {
    private enum ThresholdState {
        BETWEEN,
        UNDER_LOW,
        OVER_HIGH,
    }
    
    // Step detection 
    private double MINIMUM_HIGH_THRESHOLD = 1.1d;               // The absolute minimum, the high threshold can't go under. 
    private double MINIMUM_LOW_THRESHOLD =  0.9d;               // The absolute minimum, the low threshold can't go under. 
    private final static double ADAPTIVE_FACTOR = 0.4d;         // How much of (mean-high) the high-threshold should be.
    
    // This ratio determines how much of the high threshold the low-threshold should be.
    // It is equal to the % growth of the low-threshold as the magnitude goes up past the gravitation.
    private final static double LOW_THRESHOLD_GAIN = 0.7d;

    // This is the maximum distance the any magnitude can be above the gravitation, used to calculate above.
    private final static double MAX_MAGNITUDE_ABOVE_GRAVITY = 1.3d; 

    private ThresholdState thresholdState = ThresholdState.BETWEEN;
    private double adaptiveHighThreshold =      MINIMUM_HIGH_THRESHOLD;
    private double adaptiveLowThreshold =       MINIMUM_LOW_THRESHOLD;
    private double meanHighThreshold =          MINIMUM_HIGH_THRESHOLD;
    private int stepCount = 0;
    private StepListener listener = null;
    private int numOfReadingsReceived = 0;
    /**
     * currentPeak is reused for every reading; addPeak copies its values so list entries never
     * share it.
     */
    PeakInfo currentPeak =                      new PeakInfo();
    ArrayList<PeakInfo> peaks =                 new ArrayList<AdaptiveThresholdPedometer.PeakInfo>();
    long lastDataTimeStamp = 0;

    private static final boolean VERBOSE = false;
    private static final int REQUIRED_STEPS = 5;
    /**
     * Timestamps are compared in milliseconds against this and the 2000 ms limit, so readings must
     * carry ms timestamps.
     */
    private static final long DOWN_UP_TIME_THRESHOLD = 750;     // The maximum time between an up and down.

    private static final int NO_STEP_DETECTED_LIMIT_MILLISECS = 2000;

    public AdaptiveThresholdPedometer() {
        adaptiveHighThreshold = MINIMUM_HIGH_THRESHOLD;
        adaptiveLowThreshold = MINIMUM_LOW_THRESHOLD;
        meanHighThreshold = MINIMUM_HIGH_THRESHOLD;
        stepCount = 0;
    }

    private void adaptThresholds() {
        
        // First calculate how the mean is affected by the new peak
        meanHighThreshold = getNewMeanHighThreshold();
        DebugUtils.assertTrue(meanHighThreshold >= 1.0d);
        
        // Example with the defaults: mean 1.5 gives high = 1.5 - 0.4 * 0.5 = 1.3, weight = 0.2 /
        // 1.3 ≈ 0.154, low ≈ 0.9 + 0.7 * 0.154 ≈ 1.008.
        adaptiveHighThreshold = Math.max(MINIMUM_HIGH_THRESHOLD, meanHighThreshold - ADAPTIVE_FACTOR * (meanHighThreshold - 1.0d));
        
        // Make sure the low threshold is somewhat proportional to adaptive-high, as it increases above the gravitation.
        double weightOfHighThreshold = Math.min(1.0d, (adaptiveHighThreshold - MINIMUM_HIGH_THRESHOLD) / MAX_MAGNITUDE_ABOVE_GRAVITY);
        // The low threshold stops rising at minimum + 0.7, which is 1.6 with the defaults, once
        // high is 1.3 above its minimum.
        adaptiveLowThreshold = MINIMUM_LOW_THRESHOLD + LOW_THRESHOLD_GAIN * weightOfHighThreshold;

        DebugUtils.assertTrue(adaptiveHighThreshold >= MINIMUM_HIGH_THRESHOLD);
        DebugUtils.assertTrue(adaptiveHighThreshold > adaptiveLowThreshold);
    }
    
    /**
     * Peaks of the same type in a row are merged into the newest entry, so the list always
     * alternates up and down. A merged entry keeps its isCounted flag.
     */
    private void addPeak(PeakInfo newPeak){
        int size = peaks.size();

        if(size > 0 && newPeak.peakType == peaks.get(size - 1).peakType){
            peaks.get(size - 1).set(newPeak.time, newPeak.peakType, newPeak.magnitude, newPeak.index);
            return;
        }

        PeakInfo info = new PeakInfo();
        info.set(newPeak.time, newPeak.peakType, newPeak.magnitude, newPeak.index);
        peaks.add(info);

        // We don't need more than 10 peaks for step detection, so purge the older elements.
        if(peaks.size() > 10) {
            peaks.remove(0);
        }
    }
    
    /**
     * Hysteresis state machine. A peak is the extreme reading inside a region, recorded only when
     * the magnitude leaves that region.
     */
    private void detectPeaks(long currentTime, double magnitude) {
        
        if (thresholdState == ThresholdState.BETWEEN) {
            if (magnitude > adaptiveHighThreshold) {
                // when above high threshold, start of up peak        
                thresholdState = ThresholdState.OVER_HIGH;
                currentPeak.set(currentTime, PeakType.UP, magnitude, numOfReadingsReceived);
            }
            else if (magnitude < adaptiveLowThreshold) {
                // when under low threshold, start of down peak
                thresholdState = ThresholdState.UNDER_LOW;
                currentPeak.set(currentTime, PeakType.DOWN, magnitude, numOfReadingsReceived);
            }
        }
        else if (thresholdState == ThresholdState.OVER_HIGH) { 
            if (magnitude > adaptiveHighThreshold) {
                // Will update the highest peak, whenever a higher one is discovered after the threshold
                // is breached. This is likely better than only updating the current peak when crossing
                // the adaptiveHighThreshold.
                if (magnitude > currentPeak.magnitude) {
                    currentPeak.set(currentTime, PeakType.UP, magnitude, numOfReadingsReceived);
                }
            }
            else { 
                // dropped under high threshold.
                // only add the current high peak, if the queue was not empty
                if(peaks.size() > 0)
                    addPeak(currentPeak);

                if (magnitude < adaptiveLowThreshold) {
                    // if already under the low threshold, start a down peak directly
                    thresholdState = ThresholdState.UNDER_LOW;
                    currentPeak.set(currentTime, PeakType.DOWN, magnitude, numOfReadingsReceived);
                } 
                else {
                    thresholdState = ThresholdState.BETWEEN;
                }            
            }
        }
        else if (thresholdState == ThresholdState.UNDER_LOW) { 
            if (magnitude < adaptiveLowThreshold) {
                // Will update the lowest peak, whenever a smaller one is discovered after the threshold
                // is breached. This is likely better than only updating the current peak when crossing
                // the adaptiveLowThreshold.
                if (magnitude < currentPeak.magnitude) {
                    currentPeak.set(currentTime, PeakType.DOWN, magnitude, numOfReadingsReceived);
                }
            }
            else { 
                // rose over low threshold. add the current down peak
                addPeak(currentPeak);

                if (magnitude > adaptiveHighThreshold) {
                    // if already above the high threshold, start an up peak directly
                    thresholdState = ThresholdState.OVER_HIGH;
                    currentPeak.set(currentTime, PeakType.UP, magnitude, numOfReadingsReceived);
                } 
                else {
                    thresholdState = ThresholdState.BETWEEN;
                }
            }
        }
    }

    /**
     * Only fixed pairs (0,1), (2,3)… are checked. Dropping the oldest entry shifts which peaks
     * pair up.
     */
    private void detectSteps(){
        if(peaks.size() < 2){
            return;
        }

        // go through all possible pairs and check for possible steps,  2 peaks at a time
        for(int i = 1; i < peaks.size(); i += 2){
            boolean isDifferentPeaks = peaks.get(i).peakType != peaks.get(i - 1).peakType;
            boolean isCloseTime = peaks.get(i).time - peaks.get(i - 1).time < DOWN_UP_TIME_THRESHOLD;

            // Every reading rescans the whole list, so isCounted stops a pair from being counted
            // twice.
            if(!isDifferentPeaks || !isCloseTime || peaks.get(i).isCounted || peaks.get(i - 1).isCounted){
                continue;
            }

            stepCount++;
            peaks.get(i).isCounted = true;
            peaks.get(i - 1).isCounted = true;

            // report the up peak of the pair
            if(listener != null){
                if(peaks.get(i).peakType == PeakType.UP){
                    listener.onStep(peaks.get(i));
                }
                else{
                    listener.onStep(peaks.get(i - 1));
                }
            }
        }
    }
    
    private PeakInfo getLastUpPeak() {
        for(int i = peaks.size() - 1; i > 0; i--) {
            if(peaks.get(i).peakType == PeakType.UP) {
                return peaks.get(i);
            }
        }
        return null;
    }

    private double getNewMeanHighThreshold(){
        PeakInfo lastUpPeak = getLastUpPeak();
        if(lastUpPeak != null) {
            // With no up peak for more than 2 s, the mean drops back to the minimum, so thresholds
            // reset after a pause.
            if(lastDataTimeStamp - lastUpPeak.time > NO_STEP_DETECTED_LIMIT_MILLISECS) {
                return MINIMUM_HIGH_THRESHOLD;
            }
        }

        int countedUps = 0;
        double sumOfUps = 0d;

        // sum only in use ups
        for(int i = 0; i < peaks.size(); i ++){
            if(peaks.get(i).isCounted && peaks.get(i).peakType == PeakType.UP){
                countedUps ++;
                sumOfUps += peaks.get(i).magnitude;
            }
        }
        
        if(countedUps > 0) {
            return sumOfUps/ countedUps;
        }
        
        // nothing changed, cant add anything to the mean
        return meanHighThreshold;
    }
    
    public double getAdaptiveHigh(){
        return adaptiveHighThreshold;
    }
    
    public double getAdaptiveLow(){
        return adaptiveLowThreshold;
    }
    
    @Override
    public int getStepCount(){
        return stepCount;
    }

    
    @Override
    public void onAccelerometerChanged(long timeStamp, float x, float y, float z) {
        lastDataTimeStamp = timeStamp;
        // convert the vector magnitude from ms^-2 into units of Earth's gravity
        double magnitude = Math.sqrt(x*x + y*y + z*z) / SensorManager.GRAVITY_EARTH;
        
        numOfReadingsReceived++;

        // First detect step
        this.detectPeaks(timeStamp, magnitude);
        // Order matters: each reading is classified against thresholds from earlier readings, and
        // only then are the thresholds adapted.
        this.detectSteps();
        
        // adapt the thresholds.
        this.adaptThresholds();
    }

    @Override
    public void reset() {
        // currentPeak, the reading counter, the last timestamp and any minimums set by
        // setMinimumThresholds are kept.
        stepCount = 0;
        peaks.clear();
        this.thresholdState = ThresholdState.BETWEEN;
        this.adaptiveHighThreshold = MINIMUM_HIGH_THRESHOLD;
        this.adaptiveLowThreshold = MINIMUM_LOW_THRESHOLD;
        this.meanHighThreshold = MINIMUM_HIGH_THRESHOLD;
    }
    
    /**
     * Arguments are low then high. Adaptive values restart from the new minimums; peaks and step
     * count are kept. A minHigh below 1.0 trips the mean assertion.
     */
    public void setMinimumThresholds(double minLow, double minHigh) {
        MINIMUM_LOW_THRESHOLD = minLow;
        MINIMUM_HIGH_THRESHOLD = minHigh;
        this.adaptiveHighThreshold = MINIMUM_HIGH_THRESHOLD;
        this.adaptiveLowThreshold = MINIMUM_LOW_THRESHOLD;
        this.meanHighThreshold = MINIMUM_HIGH_THRESHOLD;
    }
    
    @Override
    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    @Override
    public void setStepListener(StepListener stepListener) {
        listener = stepListener;
    }

    public enum PeakType{
        DOWN,
        UP
    }

    public static class PeakInfo{
        public PeakType peakType;
        public double magnitude;
        public long time;
        /**
         * set() leaves this flag alone; only detectSteps sets it.
         */
        boolean isCounted = false;

        /**
         * Ordinal of the reading at which the peak was seen.
         */
        int index = 0;

        void set(long time, PeakType peakType, double magnitude, int index){
            this.time = time;
            this.peakType = peakType;
            this.magnitude = magnitude;
            this.index = index;
        }
    }
}
