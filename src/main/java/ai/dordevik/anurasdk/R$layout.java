package ai.dordevik.anurasdk;

/**
 * Layout that MeasurementView inflates.
 */
public abstract class R$layout {
  public static int measurement_view = 2131627776;
}
