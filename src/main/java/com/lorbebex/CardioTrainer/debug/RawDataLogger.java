package com.lorbebex.CardioTrainer.debug;

import android.os.Environment;
import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.PowerManager;

import com.lorbebex.CardioTrainer.location.LocationUtils;
import com.lorbebex.common.android.file.FileAccess;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.common.utils.StringUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Utility class for recording raw sensor and location data into CSV files on the SD card.
 */
public class RawDataLogger implements SensorListener, LocationListener {

	private static final String CARDIOTRAINER_RAWDATA = "cardiotrainer-rawdata";
	/**
	 * Prefix for both output files. start() appends a timestamp and then "gps" or "accel".
	 */
	private static final String DATA_FILE_BASE = 
		Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + CARDIOTRAINER_RAWDATA +  "/wsl-rawdata-";	
	
	private static final String COMMA = ",";
	private static final String NEWLINE = "\n";

	/**
	 * Three header lines: a metadata header, a placeholder metadata row of -1/undefined values,
	 * and then the Time,X,Y,Z column header.
	 */
	private static final String CSV_HEADER_ACCEL =
		"Steps" + COMMA + "PlusOrMinusSteps" + COMMA + "ActivityType" +
		COMMA + "Position" + COMMA + "Notes" + NEWLINE +
		"-1" + COMMA + "-1" + COMMA + "undefined" + COMMA + "undefined" +  COMMA + " no notes" + NEWLINE +
		"Time" + COMMA + "X" + COMMA + "Y" + COMMA + "Z";
	
	private static final String CSV_HEADER_GPS =
		"Time" + COMMA + "Latitude" + COMMA + "Longitude" + COMMA + "Altitude" + COMMA + "Accuracy" + COMMA + "Provider(0=GPS:1=Network)";
	
	/**
	 * Readings per batch. Both accelerometer lists are filled to this size, and a full batch is
	 * handed to the flush task at once.
	 */
	private static final int SENSOR_ARRAY_SIZE = 1000;
	private static final int WRITER_BUFFER_SIZE = 1000;
	
	private SensorManager sensorManager = null;
	private LocationManager locationManager = null;

	/** The writers for the accelerometers and the gps. */
	private BufferedWriter gpsDataWriter = null;
	private BufferedWriter accelerometerDataWriter = null;
	
	/** For checking for values missing from the accelerometer. */
	private long lastDataTimeStamp = 0;
	
	/** Points to the next empty cell in the array of accelerometer data. */
	private int accelIndex = 0;

	/**
	 * The following arrays will hold the data from the accelerometer.
	 * Another thread (the FlushTask) will write the out vector into a file as soon as
	 * it gets full, signalled through accelOutVectorFull.
	 */
	private boolean accelOutVectorFull = false;
	private final ArrayList<SensorData> accelVector = new ArrayList<SensorData>();
	private final ArrayList<SensorData> accelVectorOut = new ArrayList<SensorData>();
	
	private final StringBuilder oneLineOfCSVBuilder = new StringBuilder(100);
	/**
	 * Must hold one complete CSV line; getChars throws if a line is longer than 100 chars.
	 */
	private char[] charBuffer = new char[100];  
	
	/** Used to flush the data to the output file, periodically. */
	private Timer flushTimer = null;
	private FlushTask flushTask = null;
	
	/** Protects the two accelerometer arrays. */
	private ReentrantLock mutex = new ReentrantLock();
	
	private PowerManager.WakeLock screenWakeLock = null;
	
	private enum State {
		STOPPED,
		PAUSED,
		RUNNING
	}
	/**
	 * STOPPED goes to RUNNING through start(). RUNNING and PAUSED switch through pause() and
	 * resume(). stop() is allowed from either of those two.
	 */
	private State state = State.STOPPED;

	
	/* -- Public methods -- */
	
	public static RawDataLogger create(Context context) {
		RawDataLogger rawDataLogger = new RawDataLogger();
		rawDataLogger.init(context);
		return rawDataLogger;
	}

	/** Start writing to out files. */
	public void start(Context context) {
		DebugUtils.assertTrue(state == State.STOPPED);
		state = State.RUNNING;
		
		// Create the file names.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("MMMdd-HHmm-ss", StringUtils.SERVER_LOCALE);
		// Timestamp pattern "MMMdd-HHmm-ss", so each start writes its own pair of files.
		String outputFileName = DATA_FILE_BASE + dateFormatter.format(new Date()) + "-";
		
		gpsDataWriter = createDataWriter(outputFileName + "gps");		
		accelerometerDataWriter = createDataWriter(outputFileName + "accel");
		writeFileHeaders();
		
		// Add empty elements into the arrays
		accelIndex = 0;
		accelOutVectorFull = false;
		accelVector.clear();
		accelVectorOut.clear();
		setArraySizeAndCapacity(accelVector);
		// Slots are pre-filled because onSensorChanged overwrites entries in place and never adds
		// them.
		setArraySizeAndCapacity(accelVectorOut);
		
		startFlushTimer();
		requestSensorUpdates(context);
	}

	/** Resume (after pause) writing to out files. */
	public void resume(Context context) {
		DebugUtils.assertTrue(state == State.PAUSED);
		state = State.RUNNING;
		
		// pause() unregistered the listeners and released the wake lock, so both must be set up
		// again. A new Timer is needed because the cancelled one cannot schedule.
		requestSensorUpdates(context);
		startFlushTimer();
	}
	
	/** Pause writing to out files. */
	public void pause(Context context) {
		DebugUtils.assertTrue(state == State.RUNNING);
		state = State.PAUSED;
		
		removeSensorUpdates(context);
		// Holding the lock means the timer is cancelled only after any batch being written by
		// maybeWriteDataToFile has finished.
		mutex.lock();
		{
			stopFlushTimer();
		}
		mutex.unlock();
	}
	
	/** Stop (after pause) writing to out files. */
	public void stop(Context context) {
		DebugUtils.assertTrue(state == State.RUNNING || state == State.PAUSED);
		// Pausing first unregisters the listeners and releases the wake lock.
		if (state == State.RUNNING) {
			pause(context);
		}
		
		state = State.STOPPED;
				
		// The FlushTask must not run at the same time as we write the last buffer.
		mutex.lock();
		{
			// Write the last remaining sensor data. 
			if (accelOutVectorFull) {
				batchWrite(accelVectorOut, accelerometerDataWriter, -1);
				accelOutVectorFull = false;
			}
			batchWrite(accelVector, accelerometerDataWriter, accelIndex);
			
			// Writers are nulled after closing. Only the first accelIndex entries of the current
			// batch were written above.
			closeDataWriters();
		}
		mutex.unlock();
	}

	
	/* -- Overridden methods from SensorListener and LocationListener -- */	
	
	
	@Override
	public void onSensorChanged(int sensor, float[] values) {
		// Only accelerometer readings are recorded; other sensors are ignored.
		if (sensor == SensorManager.SENSOR_ACCELEROMETER) {
			long curTime = getTime();
			long timeGap = curTime - lastDataTimeStamp;
			// A gap of more than 50 ms between readings is only logged. The reading is still
			// stored.
			if (timeGap > 50) {
				DebugUtils.debugLog("RawDataLogger:", "No accel for " + timeGap + " ms");
			}
			
			// Reuses a preallocated slot, so no object is created per reading.
			SensorData accelData = accelVector.get(accelIndex);
			accelData.set(curTime, values);
			accelIndex++;
			
			DebugUtils.assertTrue(accelIndex <= accelVector.size());
			// When the batch is full it is copied to the output list under the lock and the index
			// wraps to 0. The flush task then writes the copy.
			if (accelIndex == accelVector.size()) {
				mutex.lock();
				{
					copyDataArray(accelVectorOut, accelVector);
					accelOutVectorFull = true;
					accelIndex = 0;
				}
				mutex.unlock();
			}
			
			lastDataTimeStamp = curTime;
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
	
	/**
	 * A new location has been acquired.
	 * Write the data to the CSV file  
	 */
	@Override
	public void onLocationChanged(Location location) {
		// Write the data to the text file
		// Time, latitude, longitude, altitude, accuracy, provider (0 = GPS, 1 = network)
		int providerCode = (location.getProvider().equals(LocationManager.GPS_PROVIDER) ? 0 : 1);

		try {
			// The line is time, latitude, longitude, altitude, accuracy and provider code (0 for
			// GPS, 1 for any other provider). There is no flush here; data reaches the file when
			// the 1000-char buffer fills or the writer is closed.
			gpsDataWriter.write(
					getTime() + COMMA +
					location.getLatitude() + COMMA +
					location.getLongitude() + COMMA +
					location.getAltitude() + COMMA +
					location.getAccuracy() + COMMA +
					providerCode);
			gpsDataWriter.newLine();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onAccuracyChanged(int sensor, int accuracy) {
		// not needed
	}


	/* -- Private methods -- */
	
	protected RawDataLogger() {
		// Intentionally left blank - for testing.
	}
	
	protected void init(Context context) {
		// The dim-screen wake lock is acquired in requestSensorUpdates and released in
		// removeSensorUpdates, so those calls must stay paired.
		screenWakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "TrackingService");
	}
	private void requestSensorUpdates(Context context) {
		screenWakeLock.acquire();
		
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		// Fastest rate, so readings arrive at intervals much shorter than the 50 ms gap warning.
		sensorManager.registerListener(this, SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_FASTEST);
		
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// A minimum time of 0 and a minimum distance of 0 ask for every fix from each provider.
		LocationUtils.requestLocationUpdatesIfProviderSupported(locationManager, LocationManager.GPS_PROVIDER, 0L, 0.0F, this);
		LocationUtils.requestLocationUpdatesIfProviderSupported(locationManager, LocationManager.NETWORK_PROVIDER, 0L, 0.0F, this);
	}
	
	private void removeSensorUpdates(Context context) {
		locationManager.removeUpdates(this);
		sensorManager.unregisterListener(this);

		screenWakeLock.release();
	}
	
	/**
	 * Static, so the task holds only the explicit logger reference.
	 */
	private static class FlushTask extends TimerTask{

		private RawDataLogger rawDataLogger = null;
		
		FlushTask(RawDataLogger rawDataLogger) {
			this.rawDataLogger = rawDataLogger;
		}
		
		public void run() {
			rawDataLogger.maybeWriteDataToFile();
		}
	};
	
	private void startFlushTimer() {
		flushTask = new FlushTask(this);
		flushTimer = new Timer();
		// First run is immediate, then every 300 ms.
		flushTimer.schedule(flushTask, 0, 300L);
	}
	
	private void stopFlushTimer() {
		// A cancelled Timer cannot be reused, which is why startFlushTimer always builds a new
		// one.
		flushTimer.cancel();
	}

	/**
	 * Appends SENSOR_ARRAY_SIZE new entries to whatever the list already holds.
	 */
	private void setArraySizeAndCapacity(ArrayList<SensorData> vector) {
		vector.ensureCapacity(SENSOR_ARRAY_SIZE);
		for (int i=0; i<SENSOR_ARRAY_SIZE; i++) {
			vector.add(new SensorData());
		}
	}

	private BufferedWriter createDataWriter(String fileName) {
		// Creates only the directory. fileName already holds the full path built from
		// DATA_FILE_BASE.
		File dataFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), CARDIOTRAINER_RAWDATA);
		if (! dataFile.exists()) {
			dataFile.mkdirs();
		}
		
		BufferedWriter dataWriter = null;
		try {
			dataWriter =
				new BufferedWriter(new FileWriter(fileName), WRITER_BUFFER_SIZE);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// This is null if the file could not be opened.
		return dataWriter;
	}

	protected void writeFileHeaders() {
		try {
			// Write the Headers to the text file
			accelerometerDataWriter.write(CSV_HEADER_ACCEL);
			accelerometerDataWriter.newLine();
			
			gpsDataWriter.write(CSV_HEADER_GPS);
			gpsDataWriter.newLine();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void closeDataWriters() {
		try {
			accelerometerDataWriter.flush();
			accelerometerDataWriter.close();
			
			gpsDataWriter.flush();
			gpsDataWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		gpsDataWriter = null;
		accelerometerDataWriter = null;		
	}

	/* Called every 300ms.  Checks if we have data to write and if so, 
	 * writes it out to the files.
	 */
	private void maybeWriteDataToFile() {
		// The flag is read without the lock. It is cleared only after the batch has been written.
		if (accelOutVectorFull) {
			mutex.lock();
			{
				batchWrite(accelVectorOut, accelerometerDataWriter, -1);
				accelOutVectorFull = false;
			}
			mutex.unlock();
		}
	}

	/**
	 * A numEntries of -1 means the whole list is written.
	 */
	private void batchWrite(ArrayList<SensorData> outVector, BufferedWriter writer, int numEntries) {
		// Write the accelerometer data to the text file
		// Time, X, Y, Z
		
		long t0 = getTime();
		
		int numberOfEntries = numEntries;
		if (numberOfEntries == -1) {
			numberOfEntries = outVector.size();
		}
		
		try {
			for (int i=0; i < numberOfEntries; i++) {
				SensorData entry = outVector.get(i);
				
				oneLineOfCSVBuilder.setLength(0);  // clear the builder
				oneLineOfCSVBuilder.append(entry.getT()).append(COMMA)
					.append(entry.getX()).append(COMMA)
					.append(entry.getY()).append(COMMA)
					.append(entry.getZ()).append(NEWLINE);
				
				//toString() generates new String instances, so we'll use char array as buffer 
				oneLineOfCSVBuilder.getChars(0, oneLineOfCSVBuilder.length(), charBuffer, 0);
				
				//bufferedwriter keeps a copy of the buffer so we'll write the data to it
				writer.write(charBuffer, 0, oneLineOfCSVBuilder.length());
			}
			// Flushing after each batch pushes the data to the file.
			writer.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		DebugUtils.debugLog("RawDataLogger:batchWrite", (getTime()-t0) + "");
 	}

	private void copyDataArray(ArrayList<SensorData> destArray, ArrayList<SensorData> sourceArray) {
		// destArray must be at least as long as the source. Both lists are SENSOR_ARRAY_SIZE long.
		int length = sourceArray.size();  // They must be of the same lengths:
		for (int i=0; i<length; i++) {
			destArray.get(i).copyFrom(sourceArray.get(i));
		}
	}

	/**
	 * Protected so a subclass can supply its own clock.
	 */
	protected long getTime() {
		return System.currentTimeMillis();
	}

}
