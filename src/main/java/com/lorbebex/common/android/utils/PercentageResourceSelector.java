package com.lorbebex.common.android.utils;

/**
 * Picks one of a row of resources, such as the images of a progress bar, by a fraction from 0 to
 * 1: the resources split that range into equal steps.
 */
public class PercentageResourceSelector {
    private final int[] resourceIds;
    private int over100PercentResourceId = 0;

    public PercentageResourceSelector(int... resourceIds) {
        this.resourceIds = resourceIds;
    }

    /**
     * The resource for fractions over 1; without it they get the last resource of the row.
     */
    public PercentageResourceSelector setOver100PercentResource(int resourceId) {
        over100PercentResourceId = resourceId;
        return this;
    }

    public int getProgressImage(float percentage) {
        if (percentage > 1.0f && over100PercentResourceId != 0) {
            return over100PercentResourceId;
        }
        int index = (int) (percentage * resourceIds.length);
        return resourceIds[Math.max(0, Math.min(resourceIds.length - 1, index))];
    }
}
