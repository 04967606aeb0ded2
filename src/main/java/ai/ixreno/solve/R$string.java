/*
 * Holds one mutable static int naming a string resource id.
 */
package ai.ixreno.solve;

public abstract class R$string {
  public static int no_internet_connection_toast = 2132020754;
}
