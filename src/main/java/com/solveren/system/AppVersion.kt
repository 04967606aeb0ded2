/*
 * Parses version strings of the form major.minor.patch, with an optional "-DEBUG" suffix, into
 * comparable AppVersion values. It then decides whether a version is supported using two remote
 * parameters: a minimum version and a list of versions that require an update. Strings that do not
 * parse are dropped, so a bad minimum means no lower bound and a bad list entry blocks nothing.
 */
package com.solveren.system

import com.solveren.parameters.JsonListParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.StringParameterKey

import kotlinx.coroutines.rx2.await

/**
 * matchEntire requires the whole string to match, and the suffix is discarded, so "1.2.3-DEBUG"
 * parses the same as "1.2.3".
 */
private val versionRegex = "(\\d+)\\.(\\d+)\\.(\\d+)(?:-DEBUG)?".toRegex()

/**
 * A major.minor.patch version; versions compare by major, then minor, then patch.
 */
data class AppVersion(val major: Int, val minor: Int, val patch: Int) : Comparable<AppVersion> {
    // Parts compare numerically, so 1.10.0 sorts above 1.9.5.
    override fun compareTo(other: AppVersion): Int =
        compareValuesBy(this, other, AppVersion::major, AppVersion::minor, AppVersion::patch)

    companion object {
        // Null when the string does not match versionRegex.
        fun parse(value: String): AppVersion? =
            versionRegex.matchEntire(value)?.destructured?.let { (major, minor, patch) ->
                AppVersion(major.toInt(), minor.toInt(), patch.toInt())
            }
    }
}

data class AppVersionConfig(
    val minimumSupported: AppVersion?,
    val unsupportedVersions: Set<AppVersion>,
)

val minimumVersionParameter = StringParameterKey("minimumSupportedAppVersion")
val appVersionRequiringUpdateParameter = JsonListParameterKey<String>("appVersionsRequiringUpdate", String::class.java)

/**
 * With minimum 2.0.0, version 1.9.9 fails the first check. Version 2.1.0 fails only if it is
 * listed in unsupportedVersions.
 */
fun AppVersionConfig.isAppVersionSupported(version: AppVersion) =
    (minimumSupported?.let { version >= it } ?: true) && !unsupportedVersions.contains(version)

fun Parameters.isAppVersionSupported(version: AppVersion) =
    appVersionConfig().isAppVersionSupported(version)

/**
 * Suspends until clientInfo yields a value. The result is null when the version name does not
 * parse.
 */
suspend fun SystemRepo.appVersion() =
    clientInfo.await().versionName.toAppVersion()

fun Parameters.appVersionConfig(): AppVersionConfig {
    val minimumSupported = get(minimumVersionParameter)?.let(AppVersion::parse)
    // The as? cast turns a value that is not a list into an empty set rather than throwing.
    @Suppress("UNCHECKED_CAST")
    val unsupportedVersions = (get(appVersionRequiringUpdateParameter) as? List<String>)
        ?.mapNotNull(AppVersion::parse)
        ?.toSet()
        ?: emptySet()

    return AppVersionConfig(minimumSupported, unsupportedVersions)
}

fun AppVersionName.toAppVersion() =
    AppVersion.parse(value)
