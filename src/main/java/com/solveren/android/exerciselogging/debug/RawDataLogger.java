/*
 * Records raw accelerometer samples and location fixes into two CSV files under the app's files
 * directory. Accelerometer samples fill a fixed pool of reusable SensorData slots. When the pool
 * is full, its contents are copied into a second pool and a flag is set, and a Timer task firing
 * every 300 ms writes that second pool out; a ReentrantLock guards the handoff between the sensor
 * callback and the timer thread. Location fixes are written straight to the GPS file. Calls must
 * follow the state machine: create, start, any pause/resume pairs, then stop.
 */
package com.solveren.android.exerciselogging.debug;

import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.PowerManager;

import com.solveren.android.exerciselogging.tracking.location.LocationUtils;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.utils.DebugUtils;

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

/*
 * Log timestamped accelerometer and GPS raw data for offline analysis
 */

public class RawDataLogger implements SensorListener, LocationListener {
  /**
   * Slots per pool, so a handoff to the writer happens every 1000 accelerometer samples.
   */
  private static final int SENSOR_ARRAY_SIZE = 1000;
  private static final int WRITER_BUFFER_SIZE = 1000;

  private static final String CSV_HEADER_GPS = "Time,Latitude,Longitude,Altitude,Accuracy,Provider(0=GPS:1=Network)";
  /**
   * Puts a placeholder annotation row (steps, activity, position, notes) before the Time,X,Y,Z
   * column header.
   */
  private static final String CSV_HEADER_ACCEL = "Steps,PlusOrMinusSteps,ActivityType,Position,Notes\n-1,-1,undefined,undefined, no notes\nTime,X,Y,Z";
  private static final String CARDIOTRAINER_RAWDATA = "cardiotrainer-rawdata";
  private static final String COMMA = ",";
  private static final String NEWLINE = "\n";

  private Context context;

  private SensorManager sensorManager = null;
  private LocationManager locationManager = null;
  private BufferedWriter gpsDataWriter = null;
  private BufferedWriter accelerometerDataWriter = null;

  /**
   * Starts at 0 and is not reset by start, so the first sample after construction always reports a
   * gap.
   */
  private long lastDataTimeStamp = 0;

  /**
   * Next free slot in accelVector, from 0 to SENSOR_ARRAY_SIZE-1. Stop also uses it as the row
   * count to write from a partly filled pool.
   */
  private int accelIndex = 0;

  /**
   * True while accelVectorOut holds a full pool that has not been written yet; each write clears
   * it.
   */
  private boolean accelOutVectorFull = false;
  private final ArrayList<SensorData> accelVector = new ArrayList<SensorData>();
  private final ArrayList<SensorData> accelVectorOut = new ArrayList<SensorData>();

  private final StringBuilder oneLineOfCSVBuilder = new StringBuilder(100);

  private char[] charBuffer = new char[100];

  private Timer flushTimer = null;
  private FlushTask flushTask = null;

  // Used to sync between the timer thread and the UI thread
  private ReentrantLock mutex = new ReentrantLock();

  /**
   * Acquired when sensors are registered and released when they are removed, so it is held only
   * while RUNNING.
   */
  private PowerManager.WakeLock screenWakeLock = null;

  private enum State { STOPPED, PAUSED, RUNNING }

  /**
   * Moves STOPPED to RUNNING via start, between RUNNING and PAUSED via pause and resume, and back
   * to STOPPED via stop. Each public method asserts the state it expects to start from.
   */
  private State state = State.STOPPED;

  protected RawDataLogger() {
  }

  /**
   * init has to run before start because it creates the wake lock that requestSensorUpdates
   * acquires.
   */
  static public RawDataLogger create(Context context) {
    RawDataLogger ret = new RawDataLogger();
    ret.init(context);
    return ret;
  }

  /*
  Start the raw data logging
   */
  public void start(Context context) {
    DebugUtils.assertTrue(state == State.STOPPED);
    state = State.RUNNING;

    SimpleDateFormat dateFormat = new SimpleDateFormat(
        "MMMdd-HHmm-ss", StringUtils.SERVER_LOCALE);

    String date = dateFormat.format(new Date());

    // Both files share a prefix built from month, day, hour, minute and second, so the gps and
    // accel files of one session sort together. A second start within the same second reuses those
    // names, and FileWriter truncates them.
    String baseFilepath = context.getFilesDir().getAbsolutePath() + "/" +
        CARDIOTRAINER_RAWDATA + "/wsl-rawdata-" + date + "-";
    gpsDataWriter = createDataWriter(baseFilepath + "gps");
    accelerometerDataWriter = createDataWriter(baseFilepath + "accel");

    writeFileHeaders();

    // Clearing and then refilling gives each pool exactly SENSOR_ARRAY_SIZE fresh slots, which
    // onSensorChanged and copyDataArray index directly.
    accelIndex = 0;
    accelOutVectorFull = false;
    accelVector.clear();
    accelVectorOut.clear();
    setArraySizeAndCapacity(accelVector);
    setArraySizeAndCapacity(accelVectorOut);

    startFlushTimer();
    requestSensorUpdates(context);
  }

    /*
    Stop the raw data logging
     */
  public void stop(Context context) {
    DebugUtils.assertTrue(state == State.RUNNING || state == State.PAUSED);

    // Pausing first removes the listeners and cancels the timer, so no sample or flush touches the
    // pools while they are drained below.
    if (state == State.RUNNING) {
      pause(context);
    }
    state = State.STOPPED;

    mutex.lock();
    // The full out-pool is written before the partial in-pool to keep rows in time order. With
    // accelIndex 250, the file gets the 1000 older rows and then the 250 newer ones.
    if (accelOutVectorFull) {
      batchWrite(accelVectorOut, accelerometerDataWriter, -1);
      accelOutVectorFull = false;
    }
    batchWrite(accelVector, accelerometerDataWriter, accelIndex);
    closeDataWriters();
    mutex.unlock();
  }

  public void pause(Context context) {
    DebugUtils.assertTrue(state == State.RUNNING);
    state = State.PAUSED;

    // Listeners are removed and the wake lock released before the timer stops.
    removeSensorUpdates(context);
    mutex.lock();
    // Cancelling under the lock makes pause wait for any batchWrite the timer thread is in the
    // middle of, because that write holds the same lock.
    stopFlushTimer();
    mutex.unlock();
  }

  public void resume(Context context) {
    DebugUtils.assertTrue(state == State.PAUSED);
    state = State.RUNNING;

    requestSensorUpdates(context);
    startFlushTimer();
  }

  protected void writeFileHeaders() {
    try {
      accelerometerDataWriter.write(CSV_HEADER_ACCEL);
      accelerometerDataWriter.newLine();
      gpsDataWriter.write(CSV_HEADER_GPS);
      gpsDataWriter.newLine();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private void maybeWriteDataToFile() {
    // Runs on the timer thread and writes only when a handoff has happened since the last write.
    if (accelOutVectorFull) {

      mutex.lock();
      batchWrite(accelVectorOut, accelerometerDataWriter, -1);
      accelOutVectorFull = false;
      mutex.unlock();
    }
  }

  /**
   * Copies slot contents rather than references, so the sensor callback can keep refilling
   * accelVector while accelVectorOut is written. dst needs at least src.size() slots.
   */
  private void copyDataArray(ArrayList<SensorData> dst, ArrayList<SensorData> src) {
    for (int i = 0; i < src.size(); i++) {
      dst.get(i).copyFrom(src.get(i));
    }
  }

  /**
   * Writes one time,x,y,z row per slot and then flushes. A numElements of -1 means the whole list.
   */
  private void batchWrite(ArrayList<SensorData> data, BufferedWriter writer, int numElements) {

    long time = getTime();
    if (numElements == -1) {
      numElements = data.size();
    }
    try {
      for (int i = 0; i < numElements; i++) {
        SensorData sensorData = data.get(i);
        // One builder and one char array are reused so that no String is allocated per row. A row
        // longer than the 100-char buffer would make getChars throw.
        oneLineOfCSVBuilder.setLength(0);
        oneLineOfCSVBuilder.append(sensorData.getT()).append(COMMA).
            append(sensorData.getX()).append(COMMA).
            append(sensorData.getY()).append(COMMA).
            append(sensorData.getZ()).append(NEWLINE);

        // Copy the CSV string into the char buffer and write the buffer
        oneLineOfCSVBuilder.getChars(0, oneLineOfCSVBuilder.length(), charBuffer, 0);
        writer.write(charBuffer, 0, oneLineOfCSVBuilder.length());
      }
      // Flushes once per batch. Before that, the 1000-char BufferedWriter buffer spills to the
      // file on its own whenever it fills.
      writer.flush();
    } catch (IOException e) {
      e.printStackTrace();
    }

    // Logs how many milliseconds the batch took.
    DebugUtils.debugLog("RawDataLogger:batchWrite", "" + (getTime() - time));
  }

  protected void init(Context context) {
    this.context = context;
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    // SCREEN_DIM_WAKE_LOCK keeps the CPU running and the screen on, possibly dimmed, while it is
    // held.
    this.screenWakeLock =
        powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "TrackingService");
  }

  private void removeSensorUpdates(Context context) {
    locationManager.removeUpdates(this);
    sensorManager.unregisterListener(this);
    screenWakeLock.release();
  }

  private void requestSensorUpdates(Context context) {
    screenWakeLock.acquire();
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    // Uses the legacy SensorListener API; SENSOR_DELAY_FASTEST asks for samples as fast as the
    // hardware delivers them.
    sensorManager.registerListener(this, SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_FASTEST);

    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // Each provider is requested with a minimum time and distance of zero, and both feed
    // onLocationChanged.
    LocationUtils.requestLocationUpdatesIfProviderSupported(context, locationManager,
        LocationManager.GPS_PROVIDER, 0, 0, this);
    LocationUtils.requestLocationUpdatesIfProviderSupported(context, locationManager,
        LocationManager.NETWORK_PROVIDER, 0, 0, this);
  }

  private void setArraySizeAndCapacity(ArrayList<SensorData> array) {
    array.ensureCapacity(SENSOR_ARRAY_SIZE);
    for (int i = 0; i < SENSOR_ARRAY_SIZE; i++) {
      array.add(new SensorData());
    }
  }

  private void startFlushTimer() {
    // A cancelled Timer cannot schedule again, so each start and resume builds a fresh Timer and
    // task.
    flushTask = new FlushTask(this);
    flushTimer = new Timer();
    // The first run happens at once, then every 300 ms on the Timer's own thread.
    flushTimer.schedule(flushTask, 0, 300);
  }

  private void stopFlushTimer() {
    flushTimer.cancel();
  }

  protected long getTime() {
    return System.currentTimeMillis();
  }

  @Override
  public void onSensorChanged(int sensor, float[] values) {
    switch (sensor) {
      case SensorManager.SENSOR_ACCELEROMETER:
        long timeStamp = getTime();
        long timeSinceLastEvent = timeStamp - lastDataTimeStamp;

        // A gap above 50 ms is logged as a dropout in the accelerometer stream.
        if (timeSinceLastEvent > 50) {
          DebugUtils.debugLog("RawDataLogger:", "No accel for " + timeSinceLastEvent + " ms");
        }

        accelVector.get(accelIndex).set(timeStamp, values);
        accelIndex++;
        DebugUtils.assertTrue(accelIndex <= accelVector.size());
        // On the 1000th sample, accelIndex reaches 1000. The pool is copied to accelVectorOut
        // under the lock, the flag is set, and the index goes back to 0 for the next sample.
        if (accelIndex == accelVector.size()) {
          mutex.lock();
          copyDataArray(accelVectorOut, accelVector);
          accelOutVectorFull = true;
          accelIndex = 0;
          mutex.unlock();
        }
        lastDataTimeStamp = timeStamp;

        break;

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
    // Nulling the writers ends the session's files; start creates new ones.
    gpsDataWriter = null;
    accelerometerDataWriter = null;
  }

  @Override
  public void onLocationChanged(Location location) {
    // Any provider other than GPS, network included, is recorded as 1.
    String provider = location.getProvider();
    // Write 0 for gps
    int providerIndex = provider.equals(LocationManager.GPS_PROVIDER) ? 0 : 1;
    try {
      // Each fix is written at once on the callback thread, without the lock or batching. The
      // BufferedWriter holds rows until it fills or stop flushes it.
      gpsDataWriter.
          write(getTime() + COMMA + location.getLatitude() + COMMA + location.getLongitude() +
              COMMA + location.getAltitude() + COMMA + location.getAccuracy() +
              COMMA + providerIndex);
      gpsDataWriter.newLine();

    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onAccuracyChanged(int sensor, int accuracy) {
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
   * A static task that keeps an explicit logger reference and runs maybeWriteDataToFile on each
   * tick.
   */
  private static class FlushTask extends TimerTask {
    private RawDataLogger rawDataLogger = null;

    FlushTask(RawDataLogger logger) {
      rawDataLogger = logger;
    }

    @Override
    public void run() {
      rawDataLogger.maybeWriteDataToFile();
    }
  }

  private BufferedWriter createDataWriter(String dataFileName) {
    // Creates the shared directory if needed; the path passed in already points inside it.
    File rawdatafiles = new File(context.getFilesDir().getAbsolutePath(), CARDIOTRAINER_RAWDATA);
    if (!rawdatafiles.exists()) {
      rawdatafiles.mkdirs();
    }

    BufferedWriter ret = null;

    try {
      // On failure the error is printed and null is returned, leaving that writer unset.
      ret = new BufferedWriter(new FileWriter(dataFileName), WRITER_BUFFER_SIZE);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return ret;
  }

}
