package ai.dordevik.anurasdk.utils;

/**
 * Light levels of a frame per color channel: mean level (DC), spread, entropy and over-exposure.
 */
public interface DCResult {
    float getRedDC();

    float getGreenDC();

    float getBlueDC();

    float getDeviationR();

    float getDeviationG();

    float getDeviationB();

    float getEntropyR();

    float getEntropyG();

    float getEntropyB();

    float getOverExpoR();

    float getOverExpoG();

    float getOverExpoB();

    float getBrightness();

    boolean isValid();
}
