package ai.ixreno.solve;

/**
 * Layout inflated by ActivityIxrenoBinding; its root must be a FrameLayout.
 */
public abstract class R$layout {
  public static int activity_ixreno = 2131623970;
}
