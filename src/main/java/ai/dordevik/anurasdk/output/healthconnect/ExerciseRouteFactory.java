/*
 * Builds a platform exercise route from a raw List, so the compiler does not check element types.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import java.util.List;

public abstract class ExerciseRouteFactory {
  public static android.health.connect.datatypes.ExerciseRoute ExerciseRoute(List routeLocation) {
    return new android.health.connect.datatypes.ExerciseRoute(routeLocation);
  }
}
