/*
 * Maps NavigationCtaProto to and from a value holding two URIs, via a PIso on the companion.
 */
package com.solveren.telehealth.prescriptions

import arrow.optics.PIso
import com.solveren.contracts.android.healthcare.service.coachserver.NavigationCtaProto
import java.net.URI

public data class NavigationCta(val iconUrl: URI, val url: URI) {
  companion object {
    /**
     * get parses both strings with URI(...), which throws on malformed input. reverseGet writes
     * them back with toString().
     */
    val protoIso: PIso<NavigationCtaProto, NavigationCtaProto, NavigationCta,
        NavigationCta> =
            PIso(
        reverseGet = { domain ->
          NavigationCtaProto(url = domain.url.toString(), iconUrl = domain.iconUrl.toString())
        },
        get = { proto -> NavigationCta(iconUrl = URI(proto.iconUrl), url = URI(proto.url)) }
      )
  }
}
