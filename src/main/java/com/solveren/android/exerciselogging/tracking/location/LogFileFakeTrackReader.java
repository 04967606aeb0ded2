/*
 * Turns rows of a comma- or space-separated location log into Location objects for a fake track.
 * The first call returns null so the header row is skipped. On later rows, tokens 4 to 7 are read
 * as latitude, longitude, altitude and accuracy. Token 14 must match the requested provider, or
 * the row is dropped.
 */
package com.solveren.android.exerciselogging.tracking.location;

import android.location.Location;

import java.util.StringTokenizer;

public class LogFileFakeTrackReader extends FakeTrackDataReader {
    /**
     * Per-instance state, so each new reader treats its first line as the header.
     */
    boolean isFirstLine = true;
    @Override
    public Location parseLine(String line, long timeOffset, String providerToSend) {
        if (isFirstLine) {
            // Skip the column headers
            isFirstLine = false;
            return null;
        }
        // Runs of spaces and commas count as a single separator, so empty fields produce no tokens
        // and would shift every later position.
        StringTokenizer tokenizer = new StringTokenizer(line, " ,", false);
        Location newLocation = new Location(providerToSend);
        skipTokens(tokenizer, 4);
        // The fix time is the given offset itself, not a value read from the row.
        newLocation.setTime(timeOffset);
        newLocation.setLatitude(Double.parseDouble(tokenizer.nextToken()));
        newLocation.setLongitude(Double.parseDouble(tokenizer.nextToken()));
        newLocation.setAltitude(Double.parseDouble(tokenizer.nextToken()));
        newLocation.setAccuracy(Float.parseFloat(tokenizer.nextToken()));
        skipTokens(tokenizer, 6);
        // Rows from other providers return null.
        if (!providerToSend.equals(tokenizer.nextToken()))
            return null;
        return newLocation;
    }
}
