package com.lorbebex.noom.measurements;

import android.content.Context;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.unitConversion.WeightUnitType;
import com.lorbebex.noom.measurements.graph.MeasurementPoint;

import java.util.List;
import java.util.UUID;

/**
 * This class's primary purpose is to be flexible in and return the appropriate implementation of 
 * the GraphDataConfig and MeasurementDataStore for the MeasurementType passed to it.
 * 
 */
public class MeasurementConfigFactory {
  /**
   * Process-wide single instance, created lazily by getInstance.
   */
  private static MeasurementConfigFactory sInstance;
  
  /**
   * This is the Context from the first getInstance call; later calls never replace it.
   */
  private Context context;
  
  private MeasurementConfigFactory(Context context) {
    this.context = context;
  }
  
  /**
   * Get the GraphDataConfig, which provides static config data for graphing the
   * provided measurement type
   * 
   * @param type the MeasurementType for which this value will be used to create the appropriate
   * GraphDataConfig implementation.
   * @return GraphDataConfig the config implementation most appropriate to the value passed in
   */
  public GraphDataConfig getGraphDataConfig(MeasurementType type) {
    // A new config is built on every call and reads the weight unit at that moment. A unit change
    // therefore reaches configs fetched afterwards, but not ones already held.
    UserSettings userSettings = new UserSettings(context);
    
    switch (type) {
    case WEIGHT : 
      return new WeightGraphDataConfig(context, userSettings.weightUnit());
    // Only WEIGHT is handled; every other type throws here, and getMeasurementDataStore does the
    // same.
    default : throw new IllegalArgumentException("Functionality not configured for this measurement type: " + type.name());
    }
  }
  
  /**
   * Get the MeasurementDataStore, which provides the interface for querying and inserting measurement data.
   * 
   * @param type the MeasurementType for which this value will be used to create the appropriate
   * MeasurementDataStore implementation.
   * @return MeasurementDataStore the data store implementation most appropriate to the value passed in
   */
  public MeasurementDataStore getMeasurementDataStore(MeasurementType type) {
    switch (type) {
    // A new store is returned on each call; none is cached.
    case WEIGHT : return new WeightMeasurementDataStore(context);
    default : throw new IllegalArgumentException("Functionality not configured for this measurement type: " + type.name());
    }
  }
  
  /**
   * Get the MeasurementGraphConfig, which provides the titles and behaviour of the graph screen
   * for the provided measurement type.
   */
  public MeasurementGraphConfig getMeasurementGraphConfig(MeasurementType type) {
    switch (type) {
    case WEIGHT : return new WeightMeasurementGraphConfig(context);
    default : throw new IllegalArgumentException("Functionality not configured for this measurement type: " + type.name());
    }
  }

  /**
   * Get the MeasurementDialogConfig, which provides the input and delete dialogs' texts and unit
   * conversion for the provided measurement type, in the user's weight unit at the time of the call.
   */
  public MeasurementDialogConfig getMeasurementDialogConfig(MeasurementType type) {
    UserSettings userSettings = new UserSettings(context);

    switch (type) {
    case WEIGHT : return new WeightMeasurementDialogConfig(context, userSettings.weightUnit() != WeightUnitType.KILOGRAMS);
    default : throw new IllegalArgumentException("Functionality not configured for this measurement type: " + type.name());
    }
  }

  /**
   * Synchronized so two threads cannot each create an instance. Only the first caller's context is
   * kept; once sInstance exists the argument is ignored.
   */
  public static synchronized MeasurementConfigFactory getInstance(Context context) {
    if (sInstance == null) {
      sInstance = new MeasurementConfigFactory(context);
    }
    return sInstance;
  }
  
  /**
   * Single point of implementation for any and all configuration values that the graphing 
   * functionality requires.
   *
   */
  public static interface GraphDataConfig {
    /**
     * Get the converted value for display
     * @param readingValuesInMetric value in METRIC units
     * @return float a value converted into the units desired by the user for display
     */
    public float getDisplayValue(float readingValuesInMetric);
    
    /**
     * Get the measurement value from the value that the user desires for display
     * @param readingValuesInUserUnits the user display value
     * @return float the measurement value that corresponds to the same value displayed
     */
    public float getMeasurementValue(float readingValuesInUserUnits);
    
    /**
     * Get the end time of the range of measurement data
     * @return long the end time in milliseconds of the range of measurement data
     */
    public long getEndTime();
    
    /**
     * Get the start time of the range of measurement data
     * @return long the start time in milliseconds of the range of measurement data
     */
    public long getStartTime();
    
    /**
     * Get the displayed unit String with number formatting and UI locale preference applied
     * @param measurementValue the value as it is to be displayed in order to apply the proper format
     * @return String the formatted String
     */
    public String getDisplayedValue(float measurementValue);
    
    /**
     * Goal weight in kilograms, before any unit conversion. Pass it through getDisplayValue to
     * show it in the user's unit.
     */
    public float getMetricGoalValue();
    
    /**
     * The String representing the metric unit to be used in labeling the graph
     * @return the String representing the unit of the graph values
     */
    public String getUnitString();
  }
  
  /**
   * The interface for querying and tracking all CRUD operations on measurement data
   *
   */
  public static interface MeasurementDataStore {
    /**
     * Get a MeasurementPoint packaged object by UUID.
     * @param uuid the uuid of the object to retrieve
     * @return MeasurementPoint the packaged object
     */
    public MeasurementPoint getByUuid(UUID uuid);
    
    /**
     * Get a list of all measurement points of the type associated with this database
     * @return List<MeasurementPoint> all measurement points in the corresponding data store
     */
    public List<MeasurementPoint> getAllMeasurementPoints();
    
    /**
     * Somewhat of a misnomer, this stores a measurement point completely. 
     * @param timeInMillis the time the measurement was taken
     * @param measurementValue the measurement taken
     */
    public void update(long timeInMillis, float measurementValue);
    
    /**
     * Remove a data point from the appropriate data store for the measurement 
     * @param uuid the uuid of the object to remove
     */
    public void remove(UUID uuid);
  }

  /**
   * Texts and behaviour of the graph screen of one measurement type.
   */
  public static interface MeasurementGraphConfig {
    public int getGraphScreenTitleResId();

    public int getGraphScreenNotEnoughDataTextResId();

    public boolean shouldRenderSharingButton();

    /**
     * Called after a measurement was entered or changed on the graph screen.
     */
    public void handlePostMeasurementUpdate(FragmentContext cxt);
  }

  /**
   * Texts, optional neutral button and unit conversion of the input and delete dialogs of one
   * measurement type.
   */
  public static interface MeasurementDialogConfig {
    public void maybeRenderInputDialogNeutralButton(SimpleDialog dialog);

    public void handleInputDialogNeutralButtonPress(MeasurementInputDialogController.OnMeasurementEnteredListener listener);

    public int getInputDialogTitleResId();

    public int getDeleteDialogTitleResId();

    public PlusMinusButton.InternalDisplayedUnitsConverter getConvertorForPlusMinusButton();
  }
}
