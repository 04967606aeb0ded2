package ai.dordevik.anurasdk;

/**
 * Attributes of MeasurementView; the array is sorted by attribute id, each index names its place.
 */
public abstract class R$styleable {
  public static int[] MeasurementView = {2131021824, 2131021825, 2131021826, 2131021827, 2131021828, 2131021829, 2131021830, 2131021831, 2131021832, 2131021833};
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
