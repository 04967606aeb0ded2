/*
 * Supplies a new SimpleDateFormat showing hours, minutes, seconds and milliseconds, using the
 * device's default locale.
 */
package ai.dordevik.anurasdk.utils

import java.text.SimpleDateFormat
import java.util.Locale

private object LogTimeFormatInitializer : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())


}
