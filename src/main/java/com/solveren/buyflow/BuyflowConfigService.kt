/*
 * Returns true, meaning skip native profile entry, for any default locale except Korea.
 */
package com.solveren.buyflow

import com.solveren.util.LocaleUtils
import java.util.Locale
import javax.inject.Inject

class BuyflowConfigService @Inject constructor() {

    fun shouldSkipNativeProfileEntry(): Boolean = LocaleUtils.getDefault() != Locale.KOREA
}
