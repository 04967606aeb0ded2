package com.solveren.android.exerciselogging.tracking.location;

/**
 * One test a location fix must pass before CurrentLocation hands it to listeners that want
 * filtered locations.
 */
public interface LocationFilter {

   /** False drops the fix. */
   boolean isLocationAccuracySufficient(CompactLocation location);
}
