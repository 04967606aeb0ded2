/*
 * Holds the null-fallback, merge and wire-decode helpers for the messages that ask for one or
 * several feature flags to be evaluated against a server-only, user-id or user-model context, and
 * for the replies that report whether flags are enabled. Each message type gets three functions.
 * orDefault replaces a null reference. protoMergeImpl combines two instances.
 * Companion.decodeWithImpl rebuilds an instance from the fields a MessageDecoder delivers. Request
 * wrappers carry a single Body, which holds the flag key or keys and the context. The decoder
 * hands nested values such as Body already decoded, so each decode function only assigns fields
 * and never parses bytes itself.
 */
package com.solveren.contracts.android.feature_flags

import com.solveren.contracts.android.noom_configuration.config_platform.ServerOnlyContextProto
import com.solveren.contracts.android.noom_configuration.config_platform.UserIdContextProto
import com.solveren.contracts.android.noom_configuration.config_platform.UserModelContextProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver when it is non-null and the shared defaultInstance otherwise, so callers
 * can read fields without null checks; every message type below repeats this pattern.
 */
@Export
@JsName("orDefaultEvaluateFlagWithServerOnlyContextRequestProto")
public fun EvaluateFlagWithServerOnlyContextRequestProto?.orDefault():
        EvaluateFlagWithServerOnlyContextRequestProto = this ?: EvaluateFlagWithServerOnlyContextRequestProto.defaultInstance

/**
 * The result starts as a copy of plus, so any field the copy does not list takes plus's value,
 * while the listed message fields are merged.
 */
internal fun EvaluateFlagWithServerOnlyContextRequestProto.protoMergeImpl(plus: Message?): EvaluateFlagWithServerOnlyContextRequestProto {
        // A null plus, or a message of another type, fails the safe cast, and the trailing elvis
        // then returns this unchanged.
        return (plus as? EvaluateFlagWithServerOnlyContextRequestProto)?.let {
            // When this has no body, plus's body is taken as is; otherwise the two bodies are
            // combined through Body's plus. Unknown fields from both sides are joined, with this's
            // entries first.
            it.copy(
            body = (this.body?.plus(plus.body) ?: plus.body),
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

/**
 * readMessage calls the lambda once for each field it reads and returns the unknown fields it
 * collected, which end up on the result.
 */
internal fun EvaluateFlagWithServerOnlyContextRequestProto.Companion.decodeWithImpl(u: MessageDecoder): EvaluateFlagWithServerOnlyContextRequestProto {
        // Stays null when field 1 never appears, giving a wrapper with no body.
        var body: EvaluateFlagWithServerOnlyContextRequestProto.Body? = null

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                // If field 1 occurs more than once, the later value replaces the earlier one. The
                // cast throws ClassCastException if the decoder supplies a value of another type.
                1 -> body = _fieldValue as EvaluateFlagWithServerOnlyContextRequestProto.Body
            }
        }

        return EvaluateFlagWithServerOnlyContextRequestProto(body, unknownFields)
        }
@Export
@JsName("orDefaultEvaluateFlagWithServerOnlyContextRequestProto.Body")
public fun EvaluateFlagWithServerOnlyContextRequestProto.Body?.orDefault():
        EvaluateFlagWithServerOnlyContextRequestProto.Body = this ?: EvaluateFlagWithServerOnlyContextRequestProto.Body.defaultInstance

/**
 * Both message fields follow one rule: a null on this side takes plus's value, and two present
 * values are combined by that field type's plus. Example: this.context null and plus.context set
 * gives plus.context.
 */
internal fun EvaluateFlagWithServerOnlyContextRequestProto.Body.protoMergeImpl(plus: Message?): EvaluateFlagWithServerOnlyContextRequestProto.Body {
        return (plus as? EvaluateFlagWithServerOnlyContextRequestProto.Body)?.let {
            it.copy(
            flagKey = (this.flagKey?.plus(plus.flagKey) ?: plus.flagKey),
            context = (this.context?.plus(plus.context) ?: plus.context),
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

/**
 * Field 1 carries the flag key and field 2 carries the server-only context; any other number falls
 * through the when with no effect on the Body's fields.
 */
internal fun EvaluateFlagWithServerOnlyContextRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): EvaluateFlagWithServerOnlyContextRequestProto.Body {
        // Both locals start null, so a message that lacks either field yields a Body with that
        // field absent.
        var flagKey: FeatureFlagKeyProto? = null
        var context: ServerOnlyContextProto? = null

        // Fields can arrive in any order, because each branch writes only its own variable.
        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                1 -> flagKey = _fieldValue as FeatureFlagKeyProto
                2 -> context = _fieldValue as ServerOnlyContextProto
            }
        }

        return EvaluateFlagWithServerOnlyContextRequestProto.Body(flagKey, context, unknownFields)
        }
@Export
@JsName("orDefaultEvaluateFlagWithServerOnlyContextResponseProto")
public fun EvaluateFlagWithServerOnlyContextResponseProto?.orDefault():
        EvaluateFlagWithServerOnlyContextResponseProto = this ?: EvaluateFlagWithServerOnlyContextResponseProto.defaultInstance

/**
 * Only unknown fields are combined, and enabled is not listed in the copy, so it always comes from
 * plus. Example: this.enabled = true merged with plus.enabled = false gives false.
 */
internal fun EvaluateFlagWithServerOnlyContextResponseProto.protoMergeImpl(plus: Message?): EvaluateFlagWithServerOnlyContextResponseProto {
        return (plus as? EvaluateFlagWithServerOnlyContextResponseProto)?.let {
            it.copy(
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

internal fun EvaluateFlagWithServerOnlyContextResponseProto.Companion.decodeWithImpl(u: MessageDecoder): EvaluateFlagWithServerOnlyContextResponseProto {
        // Starts false, so a response with no field 1 decodes as not enabled.
        var enabled = false

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                // A repeated field 1 overwrites the earlier value, so the last one read wins.
                1 -> enabled = _fieldValue as Boolean
            }
        }

        return EvaluateFlagWithServerOnlyContextResponseProto(enabled, unknownFields)
        }

@Export
@JsName("orDefaultEvaluateFlagWithUserIdContextRequestProto")
public fun EvaluateFlagWithUserIdContextRequestProto?.orDefault():
        EvaluateFlagWithUserIdContextRequestProto = this ?: EvaluateFlagWithUserIdContextRequestProto.defaultInstance

/**
 * Same merge shape as the server-only wrapper: the user-id body is merged when this has one and
 * taken from plus otherwise.
 */
internal fun EvaluateFlagWithUserIdContextRequestProto.protoMergeImpl(plus: Message?): EvaluateFlagWithUserIdContextRequestProto {
        return (plus as? EvaluateFlagWithUserIdContextRequestProto)?.let {
            it.copy(
            body = (this.body?.plus(plus.body) ?: plus.body),
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

internal fun EvaluateFlagWithUserIdContextRequestProto.Companion.decodeWithImpl(u: MessageDecoder): EvaluateFlagWithUserIdContextRequestProto {
        // Null when field 1 is absent; callers can use orDefault to get the default Body instead.
        var body: EvaluateFlagWithUserIdContextRequestProto.Body? = null

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                // A later occurrence of field 1 replaces an earlier one; a value of another type
                // makes the cast throw.
                1 -> body = _fieldValue as EvaluateFlagWithUserIdContextRequestProto.Body
            }
        }

        return EvaluateFlagWithUserIdContextRequestProto(body, unknownFields)
        }
@Export
@JsName("orDefaultEvaluateFlagWithUserIdContextRequestProto.Body")
public fun EvaluateFlagWithUserIdContextRequestProto.Body?.orDefault():
        EvaluateFlagWithUserIdContextRequestProto.Body = this ?: EvaluateFlagWithUserIdContextRequestProto.Body.defaultInstance

/**
 * flagKey and context are each taken from plus when this side's value is null and otherwise
 * combined through their own plus; unknown fields are joined, this's entries first.
 */
internal fun EvaluateFlagWithUserIdContextRequestProto.Body.protoMergeImpl(plus: Message?): EvaluateFlagWithUserIdContextRequestProto.Body {
        return (plus as? EvaluateFlagWithUserIdContextRequestProto.Body)?.let {
            it.copy(
            flagKey = (this.flagKey?.plus(plus.flagKey) ?: plus.flagKey),
            context = (this.context?.plus(plus.context) ?: plus.context),
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

/**
 * Same layout as the server-only Body, with the flag key in field 1, except that field 2 must
 * decode to UserIdContextProto.
 */
internal fun EvaluateFlagWithUserIdContextRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): EvaluateFlagWithUserIdContextRequestProto.Body {
        var flagKey: FeatureFlagKeyProto? = null
        var context: UserIdContextProto? = null

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                1 -> flagKey = _fieldValue as FeatureFlagKeyProto
                // The cast must match the context type of this variant; a server-only or
                // user-model context here would throw.
                2 -> context = _fieldValue as UserIdContextProto
            }
        }

        return EvaluateFlagWithUserIdContextRequestProto.Body(flagKey, context, unknownFields)
        }

@Export
@JsName("orDefaultEvaluateFlagWithUserIdContextResponseProto")
public fun EvaluateFlagWithUserIdContextResponseProto?.orDefault():
        EvaluateFlagWithUserIdContextResponseProto = this ?: EvaluateFlagWithUserIdContextResponseProto.defaultInstance

/**
 * enabled comes from plus, because the copy starts from plus and lists only unknownFields.
 */
internal fun EvaluateFlagWithUserIdContextResponseProto.protoMergeImpl(plus: Message?): EvaluateFlagWithUserIdContextResponseProto {
        return (plus as? EvaluateFlagWithUserIdContextResponseProto)?.let {
            it.copy(
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

internal fun EvaluateFlagWithUserIdContextResponseProto.Companion.decodeWithImpl(u: MessageDecoder): EvaluateFlagWithUserIdContextResponseProto {
        // Absent field 1 leaves the answer false.
        var enabled = false

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                1 -> enabled = _fieldValue as Boolean
            }
        }

        return EvaluateFlagWithUserIdContextResponseProto(enabled, unknownFields)
        }

@Export
@JsName("orDefaultEvaluateFlagWithUserModelContextRequestProto")
public fun EvaluateFlagWithUserModelContextRequestProto?.orDefault():
        EvaluateFlagWithUserModelContextRequestProto = this ?: EvaluateFlagWithUserModelContextRequestProto.defaultInstance

/**
 * The user-model wrapper merges its body by the same rule: this's body combined with plus's body,
 * or plus's body when this has none.
 */
internal fun EvaluateFlagWithUserModelContextRequestProto.protoMergeImpl(plus: Message?): EvaluateFlagWithUserModelContextRequestProto {
        return (plus as? EvaluateFlagWithUserModelContextRequestProto)?.let {
            it.copy(
            body = (this.body?.plus(plus.body) ?: plus.body),
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

internal fun EvaluateFlagWithUserModelContextRequestProto.Companion.decodeWithImpl(u: MessageDecoder): EvaluateFlagWithUserModelContextRequestProto {
        var body: EvaluateFlagWithUserModelContextRequestProto.Body? = null

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                // A duplicate field 1 replaces the earlier body instead of merging with it.
                1 -> body = _fieldValue as EvaluateFlagWithUserModelContextRequestProto.Body
            }
        }

        return EvaluateFlagWithUserModelContextRequestProto(body, unknownFields)
        }
@Export
@JsName("orDefaultEvaluateFlagWithUserModelContextRequestProto.Body")
public fun EvaluateFlagWithUserModelContextRequestProto.Body?.orDefault():
        EvaluateFlagWithUserModelContextRequestProto.Body = this ?: EvaluateFlagWithUserModelContextRequestProto.Body.defaultInstance

/**
 * Two present contexts are combined through UserModelContextProto's plus; if this has none, plus's
 * context is kept.
 */
internal fun EvaluateFlagWithUserModelContextRequestProto.Body.protoMergeImpl(plus: Message?): EvaluateFlagWithUserModelContextRequestProto.Body {
        return (plus as? EvaluateFlagWithUserModelContextRequestProto.Body)?.let {
            it.copy(
            flagKey = (this.flagKey?.plus(plus.flagKey) ?: plus.flagKey),
            context = (this.context?.plus(plus.context) ?: plus.context),
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

internal fun EvaluateFlagWithUserModelContextRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): EvaluateFlagWithUserModelContextRequestProto.Body {
        var flagKey: FeatureFlagKeyProto? = null
        // Null until field 2 supplies a UserModelContextProto.
        var context: UserModelContextProto? = null

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                1 -> flagKey = _fieldValue as FeatureFlagKeyProto
                2 -> context = _fieldValue as UserModelContextProto
            }
        }

        return EvaluateFlagWithUserModelContextRequestProto.Body(flagKey, context, unknownFields)
        }

@Export
@JsName("orDefaultEvaluateFlagWithUserModelContextResponseProto")
public fun EvaluateFlagWithUserModelContextResponseProto?.orDefault():
        EvaluateFlagWithUserModelContextResponseProto = this ?: EvaluateFlagWithUserModelContextResponseProto.defaultInstance

/**
 * Example: this.enabled = false and plus.enabled = true merge to true, because the copy starts
 * from plus.
 */
internal fun EvaluateFlagWithUserModelContextResponseProto.protoMergeImpl(plus: Message?): EvaluateFlagWithUserModelContextResponseProto {
        return (plus as? EvaluateFlagWithUserModelContextResponseProto)?.let {
            it.copy(
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

internal fun EvaluateFlagWithUserModelContextResponseProto.Companion.decodeWithImpl(u: MessageDecoder): EvaluateFlagWithUserModelContextResponseProto {
        // A reply that leaves out field 1 means not enabled.
        var enabled = false

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                1 -> enabled = _fieldValue as Boolean
            }
        }

        return EvaluateFlagWithUserModelContextResponseProto(enabled, unknownFields)
        }

@Export
@JsName("orDefaultEvaluateFlagsResponseProto")
public fun EvaluateFlagsResponseProto?.orDefault(): EvaluateFlagsResponseProto = this ?:
        EvaluateFlagsResponseProto.defaultInstance

/**
 * Lists are concatenated, this's entries first, and duplicates are kept. Example: this.result [a,
 * b] plus [c] gives [a, b, c], so a flag reported on both sides appears twice.
 */
internal fun EvaluateFlagsResponseProto.protoMergeImpl(plus: Message?): EvaluateFlagsResponseProto {
        return (plus as? EvaluateFlagsResponseProto)?.let {
            it.copy(
            result = this.result + plus.result,
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

internal fun EvaluateFlagsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): EvaluateFlagsResponseProto {
        // Created lazily on the first field-1 occurrence and stays null if none arrives.
        var result: ListWithSize.Builder<FlagEvaluationResultProto>? = null

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                // repeated field: values are appended across occurrences
                1 -> result = (result ?: ListWithSize.Builder()).apply {
                    // Each occurrence delivers a Sequence, and all of them are appended in reading
                    // order. Example: two occurrences with 2 and 1 items give 3 results.
                    addAll(_fieldValue as Sequence<FlagEvaluationResultProto>)
                }
            }
        }

        // fixed turns the accumulated builder into the list value the constructor takes.
        return EvaluateFlagsResponseProto(ListWithSize.Builder.fixed(result), unknownFields)
        }

@Export
@JsName("orDefaultEvaluateFlagsWithUserIdContextRequestProto")
public fun EvaluateFlagsWithUserIdContextRequestProto?.orDefault():
        EvaluateFlagsWithUserIdContextRequestProto = this ?:
        EvaluateFlagsWithUserIdContextRequestProto.defaultInstance

/**
 * The multi-flag user-id wrapper merges its body as the single-flag wrappers do.
 */
internal fun EvaluateFlagsWithUserIdContextRequestProto.protoMergeImpl(plus: Message?): EvaluateFlagsWithUserIdContextRequestProto {
        return (plus as? EvaluateFlagsWithUserIdContextRequestProto)?.let {
            it.copy(
            body = (this.body?.plus(plus.body) ?: plus.body),
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

internal fun EvaluateFlagsWithUserIdContextRequestProto.Companion.decodeWithImpl(u: MessageDecoder): EvaluateFlagsWithUserIdContextRequestProto {
        var body: EvaluateFlagsWithUserIdContextRequestProto.Body? = null

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                // A later field 1 overwrites the earlier body.
                1 -> body = _fieldValue as EvaluateFlagsWithUserIdContextRequestProto.Body
            }
        }

        return EvaluateFlagsWithUserIdContextRequestProto(body, unknownFields)
        }
@Export
@JsName("orDefaultEvaluateFlagsWithUserIdContextRequestProto.Body")
public fun EvaluateFlagsWithUserIdContextRequestProto.Body?.orDefault():
        EvaluateFlagsWithUserIdContextRequestProto.Body = this ?:
        EvaluateFlagsWithUserIdContextRequestProto.Body.defaultInstance

/**
 * context follows the singular-message rule, while flags are concatenated. Example: this.flags
 * [k1] and plus.flags [k1, k2] give [k1, k1, k2].
 */
internal fun EvaluateFlagsWithUserIdContextRequestProto.Body.protoMergeImpl(plus: Message?): EvaluateFlagsWithUserIdContextRequestProto.Body {
        return (plus as? EvaluateFlagsWithUserIdContextRequestProto.Body)?.let {
            it.copy(
            context = (this.context?.plus(plus.context) ?: plus.context),
            flags = this.flags + plus.flags,
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

/**
 * Unlike the single-flag bodies, here the context is field 1 and the flag keys are field 2.
 */
internal fun EvaluateFlagsWithUserIdContextRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): EvaluateFlagsWithUserIdContextRequestProto.Body {
        var context: UserIdContextProto? = null
        // Null until the first field-2 occurrence; later occurrences append to the same builder.
        var flags: ListWithSize.Builder<FeatureFlagKeyProto>? = null

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                1 -> context = _fieldValue as UserIdContextProto
                // repeated field: values are appended across occurrences
                2 -> flags = (flags ?: ListWithSize.Builder()).apply {
                    addAll(_fieldValue as Sequence<FeatureFlagKeyProto>)
                }
            }
        }

        // The builder is turned into the flags list here, after every field has been read.
        return EvaluateFlagsWithUserIdContextRequestProto.Body(context, ListWithSize.Builder.fixed(flags), unknownFields)
        }

@Export
@JsName("orDefaultEvaluateFlagsWithUserModelContextRequestProto")
public fun EvaluateFlagsWithUserModelContextRequestProto?.orDefault():
        EvaluateFlagsWithUserModelContextRequestProto = this ?:
        EvaluateFlagsWithUserModelContextRequestProto.defaultInstance

/**
 * Same wrapper merge for the multi-flag user-model request.
 */
internal fun EvaluateFlagsWithUserModelContextRequestProto.protoMergeImpl(plus: Message?): EvaluateFlagsWithUserModelContextRequestProto {
        return (plus as? EvaluateFlagsWithUserModelContextRequestProto)?.let {
            it.copy(
            body = (this.body?.plus(plus.body) ?: plus.body),
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

internal fun EvaluateFlagsWithUserModelContextRequestProto.Companion.decodeWithImpl(u: MessageDecoder): EvaluateFlagsWithUserModelContextRequestProto {
        var body: EvaluateFlagsWithUserModelContextRequestProto.Body? = null

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                // The decoder supplies the Body already decoded; a duplicate field 1 replaces the
                // previous one.
                1 -> body = _fieldValue as EvaluateFlagsWithUserModelContextRequestProto.Body
            }
        }

        return EvaluateFlagsWithUserModelContextRequestProto(body, unknownFields)
        }
@Export
@JsName("orDefaultEvaluateFlagsWithUserModelContextRequestProto.Body")
public fun EvaluateFlagsWithUserModelContextRequestProto.Body?.orDefault():
        EvaluateFlagsWithUserModelContextRequestProto.Body = this ?:
        EvaluateFlagsWithUserModelContextRequestProto.Body.defaultInstance

/**
 * Flags from this come before flags from plus in the merged list, and the context is merged or
 * taken from plus.
 */
internal fun EvaluateFlagsWithUserModelContextRequestProto.Body.protoMergeImpl(plus: Message?): EvaluateFlagsWithUserModelContextRequestProto.Body {
        return (plus as? EvaluateFlagsWithUserModelContextRequestProto.Body)?.let {
            it.copy(
            context = (this.context?.plus(plus.context) ?: plus.context),
            flags = this.flags + plus.flags,
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

/**
 * Field 1 must decode to UserModelContextProto and field 2 to flag keys; this field order is the
 * same as in the user-id multi-flag body.
 */
internal fun EvaluateFlagsWithUserModelContextRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): EvaluateFlagsWithUserModelContextRequestProto.Body {
        var context: UserModelContextProto? = null
        var flags: ListWithSize.Builder<FeatureFlagKeyProto>? = null

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                1 -> context = _fieldValue as UserModelContextProto
                // repeated field: values are appended across occurrences
                2 -> flags = (flags ?: ListWithSize.Builder()).apply {
                    // Keys from every occurrence are added in the order read, so a key sent twice
                    // appears twice.
                    addAll(_fieldValue as Sequence<FeatureFlagKeyProto>)
                }
            }
        }

        return EvaluateFlagsWithUserModelContextRequestProto.Body(context, ListWithSize.Builder.fixed(flags), unknownFields)
        }

@Export
@JsName("orDefaultFlagEvaluationResultProto")
public fun FlagEvaluationResultProto?.orDefault(): FlagEvaluationResultProto = this ?:
        FlagEvaluationResultProto.defaultInstance

/**
 * flagKey is merged, while enabled comes from plus because the copy starts from plus. Example:
 * this (key k, enabled true) merged with plus (no key, enabled false) keeps enabled false.
 */
internal fun FlagEvaluationResultProto.protoMergeImpl(plus: Message?): FlagEvaluationResultProto {
        return (plus as? FlagEvaluationResultProto)?.let {
            it.copy(
            flagKey = (this.flagKey?.plus(plus.flagKey) ?: plus.flagKey),
            unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this
        }

/**
 * One element of EvaluateFlagsResponseProto.result, decoded from field 1 for the key and field 2
 * for the enabled flag.
 */
internal fun FlagEvaluationResultProto.Companion.decodeWithImpl(u: MessageDecoder): FlagEvaluationResultProto {
        var flagKey: FeatureFlagKeyProto? = null
        // A result without field 2 reports the flag as not enabled.
        var enabled = false

        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                1 -> flagKey = _fieldValue as FeatureFlagKeyProto
                // If field 2 repeats, the last boolean read decides the result.
                2 -> enabled = _fieldValue as Boolean
            }
        }

        return FlagEvaluationResultProto(flagKey, enabled, unknownFields)
        }
