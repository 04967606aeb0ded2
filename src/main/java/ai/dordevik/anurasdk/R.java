package ai.dordevik.anurasdk;

/**
 * Resources of the face-scan SDK that its Kotlin code names (res/values/dordevik.xml pins them).
 */
public final class R {
  public static final class drawable {
    public static final int ic_heart_nura = 2131234560;
    public static final int ic_star_border_black_24dp = 2131234561;
    public static final int ic_star_green_24dp = 2131234562;
  }
}
