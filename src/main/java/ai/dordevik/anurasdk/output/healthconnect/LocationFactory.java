/*
 * Starts a Health Connect exercise-route location builder from a timestamp, latitude and
 * longitude, returning it unbuilt so callers can set further optional fields before building.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.ExerciseRoute;

import java.time.Instant;

public abstract class LocationFactory {
    public static ExerciseRoute.Location.Builder newLocation(Instant ts, double latitude, double longitude) {
        return new ExerciseRoute.Location.Builder(ts, latitude, longitude);
    }
}
