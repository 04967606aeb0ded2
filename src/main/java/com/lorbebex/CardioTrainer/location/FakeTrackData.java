/*
 * Loads a recorded track into an in-memory list of android Location objects, from either a file
 * path or an app asset. The file extension chooses the parser: names ending in ".csv" use the CSV
 * reader and all others use the log-file reader. Only lines that start with a digit are parsed,
 * and lines the parser returns null for are dropped. Every point gets the provider string for the
 * GPS or network choice given at construction.
 */
package com.lorbebex.CardioTrainer.location;

import com.solveren.android.exerciselogging.tracking.location.LogFileFakeTrackReader;
import com.solveren.android.exerciselogging.tracking.location.FakeTrackDataReader;
import com.solveren.android.exerciselogging.tracking.location.CsvFakeTrackDataReader;
import android.content.Context;
import android.location.Location;

import com.lorbebex.common.android.utils.DebugUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class FakeTrackData {

    private static final String LOG_TAG = "FakeTrackData";
    private ArrayList<Location> locationlist = new ArrayList<Location>();
    private boolean isGpsProvider;

    public FakeTrackData(boolean isGpsProvider) {
        this.isGpsProvider = isGpsProvider;
    }

    /**
     * Returns the live list rather than a copy. The list is empty if loading failed.
     */
    public final ArrayList<Location> getPoints() {
        return locationlist;
    }
    
    
    
    public void readDataFromFile(String fakeTrackDataFileName) {
        try {
            BufferedReader inReader = new BufferedReader(new FileReader(fakeTrackDataFileName), 20 * 1024);
            readData(inReader, !fakeTrackDataFileName.endsWith(".csv"));
        }
        catch (IOException e) {
           e.printStackTrace();
        }    
    }
    
    public void readDataFromAssets(Context context, String fakeLocationAssetFile) {
        try {
            BufferedReader inReader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(fakeLocationAssetFile)));
            readData(inReader, !fakeLocationAssetFile.endsWith(".csv"));
        }
        catch (IOException e) {
           e.printStackTrace();
        }        
    }
    
    private void readData(BufferedReader inReader, boolean readLogFileFormat) {
        
        // One timestamp taken at load time is passed to every line's parser, as the shared time
        // base for the whole track.
        long currentTime = System.currentTimeMillis();    
        try {
            
            String locationProvider = CompactLocation.getAndroidProviderString(isGpsProvider);
            FakeTrackDataReader dataReader = null;
            if (readLogFileFormat) {
                dataReader = new LogFileFakeTrackReader();
            } else {
                dataReader = new CsvFakeTrackDataReader();
            }
            
            String buffer;
            while ((buffer = inReader.readLine()) != null) {
                // look for lines starting with a number and parse them
                if (buffer.length() > 0 && Character.isDigit(buffer.charAt(0))) {
                    Location location = dataReader.parseLine(buffer, currentTime, locationProvider);
                    if (location != null) {
                        locationlist.add(location);
                    }
                }
            }
            inReader.close();
        }
        catch (IOException e) {
            DebugUtils.debugLogException(LOG_TAG, e);
            DebugUtils.assertError("Failed to read fake track data.");
        }

    }
    
    
}
