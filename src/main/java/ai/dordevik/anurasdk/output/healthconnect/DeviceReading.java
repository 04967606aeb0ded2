package ai.dordevik.anurasdk.output.healthconnect;

/**
 * Abstract class whose only member, a static initialize method, has an empty body.
 */
public abstract class DeviceReading {

    public static void initialize() {

    }
}
