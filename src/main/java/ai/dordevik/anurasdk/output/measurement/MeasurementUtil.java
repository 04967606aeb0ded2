/*
 * Abstract class that exposes one static, parameterless reset method returning nothing.
 */
package ai.dordevik.anurasdk.output.measurement;

public abstract class MeasurementUtil {

    public static void reset()
    {
    }
}
