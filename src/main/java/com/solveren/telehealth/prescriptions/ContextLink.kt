/*
 * Holds a named link whose target and icon are kept as URIs. It converts to and from a proto
 * message that carries both of them as strings.
 */
package com.solveren.telehealth.prescriptions

import arrow.optics.PIso
import com.solveren.contracts.android.healthcare.service.coachserver.ContextLinkProto
import java.net.URI

data class ContextLink(
    val name: String,
    val url: URI,
    val iconUrl: URI,
) {
    companion object {

        /**
         * get parses each string with URI(...), which throws URISyntaxException on malformed
         * input. reverseGet writes the values back with toString().
         */
        val protoIso: PIso<ContextLinkProto, ContextLinkProto, ContextLink, ContextLink> = PIso(
            get = { proto ->
                ContextLink(
                    name = proto.name,
                    url = URI(proto.url),
                    iconUrl = URI(proto.iconUrl),
                )
            },
            reverseGet = { link ->
                ContextLinkProto(
                    name = link.name,
                    url = link.url.toString(),
                    iconUrl = link.iconUrl.toString(),
                )
            },
        )
    }
}
