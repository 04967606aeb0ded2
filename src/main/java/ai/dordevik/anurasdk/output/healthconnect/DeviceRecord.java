package ai.dordevik.anurasdk.output.healthconnect;

/**
 * Abstract class offering one static initialize method whose body does nothing.
 */
public abstract class DeviceRecord {

    public static void initialize() {

    }
}
