package com.solveren.android.exerciselogging.tracking.location;

import android.location.Location;

import java.util.StringTokenizer;

/**
 * Can load {@link Location} data from different input files in different formats - see {@code #parseLine}.
 *
 */
public abstract class FakeTrackDataReader {


    /**
     * Parse one line a fake track data input file. This method can assume that the line doesn't start with
     * a comment or any other non-digit character and doesn't end with a newline.
     *
     * @param line String line representing one location point.
     * @param timestampOffset
     * @param provider
     * @return {@link Location} or {@code null} if the line could not be parsed.
     */
    public abstract Location parseLine(String line, long timestampOffset, String provider);

    
    /**
     * Throws NoSuchElementException if fewer tokens remain; zero or a negative count skips
     * nothing.
     */
    public static void skipTokens(StringTokenizer tokenizer, int numberOfTokens) {
    	
    	for (int i = 0; i < numberOfTokens; i++) {
    		tokenizer.nextToken();
    	}
    }
}
