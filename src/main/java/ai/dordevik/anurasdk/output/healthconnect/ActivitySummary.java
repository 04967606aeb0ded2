/*
 * Abstract class offering one static initialize method whose body does nothing.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class ActivitySummary {

    public static void initialize() {

    }
}
