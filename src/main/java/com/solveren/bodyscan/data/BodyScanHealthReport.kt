/*
 * Builds the body-scan report URL from a scan UUID and the user's weight and length units, and
 * reads the scan UUID back from such a URL. Units come from UnitTypeRepo with a brief blocking
 * wait, and a unit that does not arrive in time is simply left out.
 */
package com.solveren.bodyscan.data

import android.net.Uri
import com.solveren.measurement.Length
import com.solveren.measurement.Mass
import com.solveren.shared.settings.repository.UnitTypeRepo
import java.net.URI
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class BodyScanHealthReport @Inject constructor(private val unitTypeRepo: UnitTypeRepo) {

    /**
     * All metric masses send "kg", while pounds and stone keep their own tokens.
     */
    private fun Mass.toParam() = when (this) {
        Mass.Kilograms,
        Mass.Grams,
        Mass.Milligrams,
        Mass.Micrograms -> "kg"
        Mass.Pounds -> "lb"
        Mass.Stone -> "st"
    }

    private fun Length.toParam() = when (this) {
        Length.Meters,
        Length.Centimeters,
        Length.Kilometers -> "cm"
        Length.Inches,
        Length.Feet,
        Length.Miles -> "in"
    }

    /**
     * Takes the first unit emitted within 100 ms; if none comes, the result is null and params
     * drops the pair.
     */
    private fun lengthParam() = runBlocking {
        withTimeoutOrNull(100) {
            unitTypeRepo.lengthUnitType.map { it.toParam() }
                .take(100, TimeUnit.MILLISECONDS).firstElement().blockingGet()
                ?.let { "length" to it }
        }
    }

    private fun weightParam() = runBlocking {
        withTimeoutOrNull(100) {
            unitTypeRepo.weightUnitType.map { it.toParam() }
                .take(100, TimeUnit.MILLISECONDS).firstElement().blockingGet()
                ?.let { "weight" to it }
        }
    }

    /**
     * The order is fixed, e.g. scanUuid=<uuid>&weight=st&length=in, and values are joined without
     * encoding.
     */
    private fun params(scanUuid: UUID): String = listOfNotNull(
        "scanUuid" to scanUuid.toString(),
        weightParam(),
        lengthParam(),
    ).joinToString("&") { "${it.first}=${it.second}" }


    fun buildHealthReportUrl(reportUuid: UUID): URI =
        URI.create("https://report.wellness.example/bodyScan?${params(reportUuid)}")

    companion object {
        // Returns null if the host prefix, the bodyScan path segment or scanUuid is absent, but a
        // malformed scanUuid throws from UUID.fromString.
        internal fun Uri.scanIdFromUrl(): UUID? =
            takeIf { it.toString().startsWith("https://report.wellness.example") }
                ?.takeIf { pathSegments.contains("bodyScan") }
                ?.getQueryParameter("scanUuid")
                ?.let { UUID.fromString(it) }
    }

}
