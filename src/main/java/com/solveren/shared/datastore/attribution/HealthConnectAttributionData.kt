/*
 * Jackson-serialized attribution record tagged HEALTH_CONNECT that carries package names; the list
 * is always written, even when empty.
 */
package com.solveren.shared.datastore.attribution

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

data class HealthConnectAttributionData(
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("packageNames")
    val packageNames: List<String> = emptyList()
) : BaseAttributionData(TYPE_NAME) {
    companion object {
        const val TYPE_NAME = "HEALTH_CONNECT"
    }
}
