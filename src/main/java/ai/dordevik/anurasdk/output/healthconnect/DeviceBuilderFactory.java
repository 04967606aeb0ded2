/*
 * Creates a fresh, empty Health Connect Device.Builder through a static method.
 */
package ai.dordevik.anurasdk.output.healthconnect;

import android.health.connect.datatypes.Device;

public abstract class DeviceBuilderFactory {
    public static Device.Builder newDeviceBuilder() {
        return new Device.Builder();
    }
}
