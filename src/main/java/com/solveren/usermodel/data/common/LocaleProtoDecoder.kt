/*
 * Decodes a locale proto into a java.util.Locale, or null when the builder rejects the language or
 * region.
 */
package com.solveren.usermodel.data.common

import com.solveren.contracts.android.backend.common.LocaleProto
import java.util.Locale

object LocaleProtoDecoder : ProtoDecodable<Locale?, LocaleProto> {

  override fun fromProto(proto: LocaleProto): Locale? {
    // Locale.Builder throws on ill-formed input, so language "en" with country "USA" gives null
    // instead of an exception.
    return runCatching {
      Locale.Builder()
        .setLanguage(proto.language)
        .setRegion(proto.country)
        .build()
    }.getOrNull()
  }
}
