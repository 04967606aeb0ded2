/*
 * Static int ids for the views MeasurementView finds in its inflated layout, one field per view;
 * the fields are public, static and not final, and each must equal the id its view carries in the
 * layout for a lookup to succeed.
 */
package ai.dordevik.anurasdk;

/**
 * Ids of the views that MeasurementView looks up in its layout (res/values/dordevik.xml pins them).
 */
public abstract class R$id {
  public static int measurement_opengl_view = 2131431168;
  public static int measurement_ui_view = 2131431169;
  public static int image_nura_icon = 2131431170;
  public static int label_whitelabel = 2131431171;
  public static int container_optical_quality_meter = 2131431172;
  public static int list_optical_quality_meter = 2131431173;
  public static int image_star_1 = 2131431174;
  public static int image_star_2 = 2131431175;
  public static int image_star_3 = 2131431176;
  public static int image_star_4 = 2131431177;
  public static int image_star_5 = 2131431178;
  public static int heart_rate_container = 2131431179;
  public static int label_countdown = 2131431180;
  public static int label_heart_rate = 2131431181;
  public static int label_measurement_prompt = 2131431182;
}
