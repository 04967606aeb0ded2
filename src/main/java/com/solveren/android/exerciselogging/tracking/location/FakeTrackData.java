package com.solveren.android.exerciselogging.tracking.location;

import android.content.Context;
import android.location.Location;

import com.lorbebex.common.android.utils.DebugUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
  * Local class to read track data from either
  * an asset file or a file written by the logger.
  */
public class FakeTrackData {
	private ArrayList<Location> locationlist;
    private boolean isGpsProvider;
	private static final String LOG_TAG = "FakeTrackData";

	public FakeTrackData(boolean isGpsProvider) {
    	locationlist = new ArrayList<Location>();
    	this.isGpsProvider = isGpsProvider;
	}

    /**
     * {@link BufferedReader} from which the data should be read. The reader gets closed after the reading
     * has complete.
     */
    private void readData(BufferedReader reader, boolean isLogFileFormat) {

        // One load time is passed to the parser for every line of this read.
        long timestampOffset = System.currentTimeMillis();

        try {
            String line = "";
            String provider = CompactLocation.getAndroidProviderString(isGpsProvider);
            FakeTrackDataReader dataLoader = isLogFileFormat ? new LogFileFakeTrackReader() : new CsvFakeTrackDataReader();
            while ((line = reader.readLine()) != null) {
                // Only lines starting with a digit are parsed; blank, header and comment lines are
                // skipped.
                if ( line.length() > 0 && Character.isDigit(line.charAt(0)) ) {
                    Location loc = dataLoader.parseLine(line, timestampOffset, provider);
                    // Lines the parser rejects return null and are dropped, so the list can hold
                    // fewer points than data lines.
                    if(loc != null) {
                        locationlist.add(loc);
                    }
                }
            }
            reader.close();
        }
        catch (IOException ioe) {
        	// Points parsed before the failure stay in the list.
        	DebugUtils.debugLogException(LOG_TAG, ioe);
        	DebugUtils.assertError("Failed to read fake track data.");
        }
    }

    /** Returns the fake location list to be used for injecting fake gps
     * updates. */
	public final ArrayList<Location> getPoints() {
		// Returns the internal list itself; repeated reads append to it.
		return locationlist;
	}

    /**
     * Read fake location data from an asset. Names ending in ".csv" are read as CSV, others as logger output.
     * @param context
     * @param assetName asset name
     */
	public void readDataFromAssets(Context context, String assetName) {
        try {
            // If the asset cannot be opened, the error is only printed and the list stays
            // unchanged.
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName)));
            // endsWith is case sensitive, so a name ending in ".CSV" is read as logger output.
            readData(reader, !assetName.endsWith(".csv"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads fake location data from a file on the device. Names ending in ".csv" are read as CSV, others as
     * logger output.
     * @param filepath
     */
    public void readDataFromFile(String filepath) {
        try {
            // 20480-character buffer for the reader.
            BufferedReader reader = new BufferedReader(new FileReader(filepath), 20480);
            readData(reader, !filepath.endsWith(".csv"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
