/*
 * Decodes a GetGrantingContextResponseProto and its nested GrantingContextWithCelebrations from a
 * pbandk MessageDecoder, merges two instances of either type, and maps a null message to its
 * default instance. While readMessage walks the wire fields, each decoder fills local variables:
 * repeated fields go into list builders and singular fields into plain vars. The message is built
 * from those variables afterwards, along with the unknown fields that readMessage returns. Merging
 * copies the incoming message and fills it with values combined from both sides.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * Returns the receiver if it is non-null and the shared defaultInstance otherwise, so callers get
 * a message and never null.
 */
@Export
@JsName("get_granting_context_responseOrDefault")
fun GetGrantingContextResponseProto?.orDefault() : GetGrantingContextResponseProto = this ?: GetGrantingContextResponseProto.defaultInstance

@Export
@JsName("granting_context_with_celebrationsOrDefault")
fun GetGrantingContextResponseProto.GrantingContextWithCelebrations?.orDefault() : GetGrantingContextResponseProto.GrantingContextWithCelebrations = this ?: GetGrantingContextResponseProto.GrantingContextWithCelebrations.defaultInstance

internal fun GetGrantingContextResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetGrantingContextResponseProto {
    // The builder stays null until field 1 appears, so a response without that field allocates no
    // builder.
    var grantingContexts_wit_celebrations: pbandk.ListWithSize.Builder<GetGrantingContextResponseProto.GrantingContextWithCelebrations>? = null
    val unknownFields = u.readMessage(this) { fieldNum, pair ->
        when (fieldNum) {
            // Each occurrence of field 1 adds a Sequence to the builder rather than replacing it,
            // so elements from every occurrence are kept in wire order; field numbers other than 1
            // do nothing in this when.
            1 -> grantingContexts_wit_celebrations = (grantingContexts_wit_celebrations ?: pbandk.ListWithSize.Builder()).apply { this += pair as Sequence<GetGrantingContextResponseProto.GrantingContextWithCelebrations> }
        }
    }
    return GetGrantingContextResponseProto(pbandk.ListWithSize.Builder.fixed(grantingContexts_wit_celebrations), unknownFields)
}

// Repeated fields and unknown fields are concatenated; non-matching messages leave this unchanged.
internal fun GetGrantingContextResponseProto.protoMergeImpl(plus: pbandk.Message?): GetGrantingContextResponseProto = (plus as? GetGrantingContextResponseProto)?.let {
    // The receiver's list comes first in the result: [a, b] merged with [c] gives [a, b, c].
    it.copy(
            grantingContextsWithCelebrations = grantingContextsWithCelebrations + plus.grantingContextsWithCelebrations,
            unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetGrantingContextResponseProto.GrantingContextWithCelebrations.Companion.decodeWithImpl(u: MessageDecoder): GetGrantingContextResponseProto.GrantingContextWithCelebrations {
    var granting_context: GrantingContextProto? = null
    var celebrations: pbandk.ListWithSize.Builder<DomainCelebrationProto>? = null
    val unknownFields = u.readMessage(this) { fieldNum, pair ->
        when (fieldNum) {
            // This is a plain assignment, so if field 1 occurs more than once, the last occurrence
            // replaces the earlier ones.
            1 -> granting_context = pair as GrantingContextProto
            // Field 2 is collected the same way as the outer repeated field, appending each
            // Sequence so no occurrence is lost.
            2 -> celebrations = (celebrations ?: pbandk.ListWithSize.Builder()).apply { this += pair as Sequence<DomainCelebrationProto> }
        }
    }
    return GetGrantingContextResponseProto.GrantingContextWithCelebrations(granting_context, pbandk.ListWithSize.Builder.fixed(celebrations), unknownFields)
}

// The granting context is merged recursively; repeated and unknown fields are concatenated.
internal fun GetGrantingContextResponseProto.GrantingContextWithCelebrations.protoMergeImpl(plus: pbandk.Message?): GetGrantingContextResponseProto.GrantingContextWithCelebrations = (plus as? GetGrantingContextResponseProto.GrantingContextWithCelebrations)?.let {
    // If the receiver has no granting context, the incoming one is used as is.
    it.copy(
            grantingContext = grantingContext?.plus(plus.grantingContext) ?: plus.grantingContext,
            celebrations = celebrations + plus.celebrations,
            unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
