package ai.dordevik.anurasdk;

/**
 * Ids of the views that MeasurementView looks up in its layout (res/values/dordevik.xml pins them).
 */
public abstract class R$id {
  public static int measurement_opengl_view = 2131480576;
  public static int measurement_ui_view = 2131480577;
  public static int image_nura_icon = 2131480578;
  public static int label_whitelabel = 2131480579;
  public static int container_optical_quality_meter = 2131480580;
  public static int list_optical_quality_meter = 2131480581;
  public static int image_star_1 = 2131480582;
  public static int image_star_2 = 2131480583;
  public static int image_star_3 = 2131480584;
  public static int image_star_4 = 2131480585;
  public static int image_star_5 = 2131480586;
  public static int heart_rate_container = 2131480587;
  public static int label_countdown = 2131480588;
  public static int label_heart_rate = 2131480589;
  public static int label_measurement_prompt = 2131480590;
}
