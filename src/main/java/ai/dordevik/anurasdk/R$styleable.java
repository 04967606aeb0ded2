/*
 * Attribute ids of MeasurementView in one array, plus int fields giving each attribute's index
 * into it, for reading values out of a styled-attributes lookup.
 */
package ai.dordevik.anurasdk;

/**
 * Attributes of MeasurementView; the array is sorted by attribute id, each index names its place.
 */
public abstract class R$styleable {
  public static int[] MeasurementView = {2130972416, 2130972417, 2130972418, 2130972419, 2130972420, 2130972421, 2130972422, 2130972423, 2130972424, 2130972425};
  /**
   * An index, not an id: MeasurementView_showStars is 7, so it reads the eighth entry,
   * MeasurementView[7].
   */
  public static int MeasurementView_countdown = 0;
  public static int MeasurementView_heartRate = 1;
  public static int MeasurementView_promptMsg = 2;
  public static int MeasurementView_showAnuraIcon = 3;
  public static int MeasurementView_showCountdown = 4;
  public static int MeasurementView_showHeartRate = 5;
  public static int MeasurementView_showPromptMsg = 6;
  public static int MeasurementView_showStars = 7;
  public static int MeasurementView_showWhiteLabel = 8;
  public static int MeasurementView_whiteLabel = 9;
}
