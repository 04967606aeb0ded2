/*
 * Abstract class that exposes one static, parameterless clear method returning nothing.
 */
package ai.dordevik.anurasdk.output.measurement;

public abstract class MeasurementReset {

    public static void clear() {
    }
}
