package ai.ixreno.core

/**
 * A hand-off to a human agent that the widget asks for: the integration that should take it, the
 * user's question and whatever else the widget sent with it.
 */
data class IxrenoHandoffData(
    val integration: String,
    val question: String? = null,
    val additionalParameters: Map<String, Any?>? = null,
)
