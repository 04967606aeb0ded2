// Stand-in for AndroidX core-performance (androidx.core.performance), which no registry serves:
// the device's media performance class, as the platform reports it.
package androidx.core.performance

import android.os.Build

interface DevicePerformance {
    val mediaPerformanceClass: Int
}

/** The class that the platform declares (Android 12 and up); 0 where it declares none. */
class DefaultDevicePerformance : DevicePerformance {
    override val mediaPerformanceClass: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Build.VERSION.MEDIA_PERFORMANCE_CLASS else 0
}
