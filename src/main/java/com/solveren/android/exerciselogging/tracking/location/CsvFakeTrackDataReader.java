/*
 * Turns one comma-separated line into a Location with the caller's provider name and timestamp.
 */
package com.solveren.android.exerciselogging.tracking.location;

import android.location.Location;

import java.util.StringTokenizer;

public class CsvFakeTrackDataReader extends FakeTrackDataReader {

   @Override
   public Location parseLine(String line, long timestamp, String providerName) {
      // Fields are read as latitude, longitude, altitude and accuracy. Tokens after the fourth are
      // ignored, and a short line throws NoSuchElementException. A non-numeric field throws
      // NumberFormatException.
      StringTokenizer tokenizer = new StringTokenizer(line,",",false); 
      Location location = new Location(providerName);
      location.setLatitude(Double.parseDouble(tokenizer.nextToken()));
      location.setLongitude(Double.parseDouble(tokenizer.nextToken()));
      location.setAltitude(Double.parseDouble(tokenizer.nextToken()));
      location.setAccuracy(Float.parseFloat(tokenizer.nextToken()));
      location.setTime(timestamp);
      return location;
   }
}
