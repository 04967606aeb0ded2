package com.lorbebex.noom.measurements;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a high-level POJO that represents an abstract measurement that a user has taken
 */
public class MeasurementEntry extends Object {
  // The UUID of the measurement
  private UUID uuid;
  // The measurement
  public float metricValue;
  // The type of measurement (to correspond to the measurement value)
  public MeasurementType type;
  // The time that the measurement was taken
  public Calendar timeOfMeasurement;
  // When the measurement was inserted into the data store
  public Calendar clientTimeInserted;
  
  /**
   * Default constructor takes care of creating a UUID for this measurement and setting the client
   * insert time to NOW
   */
  public MeasurementEntry() {
    // Every entry built this way gets a fresh random UUID and an insert time of now.
    // fromJsonObject may overwrite both.
    uuid = UUID.randomUUID();
    clientTimeInserted = Calendar.getInstance();
  }
  
  /**
   * Convenience constructor, which engage the default constructor
   * @param metricValue the measurement in metric units
   * @param type the type of measurement
   * @param timeOfMeasurement the time the measurement was taken (from the users perspective)
   */
  public MeasurementEntry(float metricValue, MeasurementType type, Calendar timeOfMeasurement) {
    // Chained first so this entry also gets a new random UUID.
    this();
    this.metricValue = metricValue;
    this.type = type;
    this.timeOfMeasurement = timeOfMeasurement;
    clientTimeInserted = Calendar.getInstance();
  }
  
  /**
   * Constructor that is different than the default constructor in that the client time inserted is
   * explicitly set rather than automatically set when the object gets created.
   * @param uuid the UUID of the measurement
   * @param metricValue the measurement in metric units
   * @param type the type of measurement
   * @param timeOfMeasurement the time the measurement was taken (from the users perspective)
   * @param clientTimeInserted clientTimeInserted - when the measurement was inserted into the client
   */
  public MeasurementEntry(UUID uuid, MeasurementType type, float metricValue, 
      Calendar timeOfMeasurement, Calendar clientTimeInserted) {
    // Nothing is defaulted here. A null uuid or clientTimeInserted stays null, and toJsonObject
    // then leaves that key out.
    this.uuid = uuid;
    this.metricValue = metricValue;
    this.type = type;
    this.timeOfMeasurement = timeOfMeasurement;
    this.clientTimeInserted = clientTimeInserted;
  }
  
  /**
   * Any parse failure is rethrown unchecked with the raw input in the message. This includes a bad
   * date, an unknown type name or a malformed UUID.
   */
  public static MeasurementEntry fromJson(String jsonStr) {
    try {
      JSONObject jo = new JSONObject(jsonStr);
      MeasurementEntry me = new MeasurementEntry();
      me.fromJsonObject(jo);
      return me;
    } catch (Exception e) {
      throw new RuntimeException("Failed to parse JSON: "+jsonStr, e);
    }
  }
  
  /**
   * Only keys that are present overwrite fields. Missing keys keep what the entry already held:
   * from fromJson that is the random UUID, the current insert time, a null type and metricValue 0.
   */
  public void fromJsonObject(JSONObject json) throws JSONException, ParseException {
    if (json.has("uuid")) { 
      uuid = UUID.fromString(json.getString("uuid")); 
    }
    
    if (json.has("timeOfMeasurement")) {
      timeOfMeasurement = SqlDateUtils.getCalendarDateFromString(json.getString("timeOfMeasurement"));
    }
    
    if (json.has("clientTimeInserted")) {
      clientTimeInserted = SqlDateUtils.getCalendarDateFromString(json.getString("clientTimeInserted"));
    }

    if (json.has("type")) { 
      // The string must match an enum constant name exactly, or valueOf throws
      // IllegalArgumentException.
      type = MeasurementType.valueOf(json.getString("type")); 
    }
    
    if (json.has("metricValue")) {
      // Read as a double and narrowed to float, so precision beyond float is dropped.
      metricValue = (float)json.getDouble("metricValue");
    }
  }
  
  public Calendar getClientTimeInserted() {
    return clientTimeInserted;
  }

  /**
   * getMeasurementType
   * @return the type of measurement that this entry is packing
   */
  public MeasurementType getMeasurementType() {
    return type;
  }
  
  /**
   * getMetricValue
   * @return the measurement taken
   */
  public float getMetricValue() {
    return metricValue;
  }

  public Calendar getTimeOfMeasurement() {
    return timeOfMeasurement;
  }
  
  /**
   * @return the UUID of the measurement entry
   */
  public UUID getUuid() {
    return uuid;
  }
  
  public void setUuid(UUID uuid) {
    this.uuid = uuid;
  }
  
  public String toJson() {
    try {
      JSONObject jo = new JSONObject();
      toJsonObject(jo);
      return jo.toString();
    } catch (Exception e) {
      throw new RuntimeException("Failed to package measurement entry into JSON", e);
    }
  }
  
  public void toJsonObject(JSONObject json) throws JSONException { 
    if (uuid != null) {
      json.put("uuid", uuid);
    }
    if (timeOfMeasurement != null) {
      json.put("timeOfMeasurement", SqlDateUtils.getSQLDateTimeString(timeOfMeasurement));
    }
    if (clientTimeInserted != null) {
      json.put("clientTimeInserted", SqlDateUtils.getSQLDateTimeString(clientTimeInserted));
    }
    if (type != null) {
      json.put("type", type.toString());
    }
    // Written unconditionally, so 0 appears in the JSON even when no value was ever set.
    json.put("metricValue", metricValue);
  }
  
  /**
   * @return a multi-line string uniquely identifying MeasurementEntry keys values for debugging purposes
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("UUID: ");
    builder.append(com.lorbebex.common.sql.UuidUtils.encodeToHexString(uuid));
    builder.append("\n");
    builder.append("Value: ");
    builder.append(metricValue);
    builder.append("\n");
    builder.append("Type: ");
    // Prints the enum ordinal, not its name, so the number shifts if constants are reordered.
    builder.append(type.ordinal());
    builder.append("\n");
    builder.append("timeOfMeasurement: ");
    builder.append(SqlDateUtils.getSQLDateTimeString(timeOfMeasurement));
    builder.append("\n");
    builder.append("clientTimeInserted: ");
    builder.append(SqlDateUtils.getSQLDateTimeString(clientTimeInserted));
    return builder.toString();
  }
}
