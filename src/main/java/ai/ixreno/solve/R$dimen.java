/*
 * Holds one mutable static int naming a dimension resource id.
 */
package ai.ixreno.solve;

public abstract class R$dimen {
  public static int progressBarSize = 2131165972;
}
