package com.solveren.foodlogging.refactor

import android.content.Context
import android.telephony.TelephonyManager
import com.solveren.system.isSpeakerOfAny
import com.solveren.util.LocaleUtils
import java.util.Locale

/**
 * Returns whether we expect to find results when using the barcode scanner, or not.
 * It depends on if at least one of the operator's networks or the device's language is found
 * to be in the list of supported countries.
 */
fun isBarcodeScannerAvailable(context: Context): Boolean {
    val currentLocale = LocaleUtils.getDefault()
    // Either check is enough. Because || short-circuits, the telephony lookup only runs when the
    // device language is not one of the listed ones.
    return currentLocale.isSpeakerOfAny(
        Locale.ENGLISH,
        Locale.GERMAN,
        Locale.KOREAN
    ) || isInNetworkCountry(context, Locale.US, Locale.UK, Locale.GERMANY, Locale.KOREA, Locale.CANADA)
}

private fun isInNetworkCountry(context: Context, vararg supportedLocales: Locale): Boolean {
    val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val networkCountries = manager.networkCountryIso
    // The network ISO code is compared against lowercase country codes; for example, Locale.UK
    // gives "gb".
    return supportedLocales.map { it.country.lowercase(Locale.ROOT) }.any { networkCountries == it }
}
