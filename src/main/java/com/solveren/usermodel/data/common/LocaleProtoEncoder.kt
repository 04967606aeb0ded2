/*
 * Encodes a Locale as a proto by copying its language and country codes.
 */
package com.solveren.usermodel.data.common

import com.solveren.contracts.android.backend.common.LocaleProto
import java.util.Locale

fun Locale.toProto(): LocaleProto = LocaleProto(
  language = language,
  country = country,
)
