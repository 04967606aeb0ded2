/*
 * Decodes and merges the protobuf messages for processors, processor jobs, processing contexts and
 * batch operations, and gives each message type a helper that turns null into a default. Each
 * decodeWithImpl starts every field at its empty value. It then lets decoder.readMessage call back
 * once per field read from the wire, stores each value by field number, and builds the message
 * from those locals plus the unknown-field map that readMessage returns. Each protoMergeImpl
 * copies the incoming message, keeps this side's value for any optional field the incoming one
 * leaves null, merges nested messages through plus, concatenates repeated lists and joins
 * unknown-field maps. Neither kind of function changes an existing message: each returns a new
 * instance or this one as it was.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * The callback ignores every field, so the only data kept is the unknown-field map that
 * readMessage returns, which is passed as the single constructor argument.
 */
internal fun ProcessorTypeEnumProto.Companion.decodeWithImpl(decoder: MessageDecoder): ProcessorTypeEnumProto {

    return ProcessorTypeEnumProto(decoder.readMessage(this) { _, _ -> })
}

/**
 * Returns defaultInstance for a null receiver and the receiver itself otherwise, so callers can
 * read fields of an absent nested message without null checks. Every orDefault here shares one
 * Kotlin name, and JsName gives each a distinct exported name because JavaScript has no
 * overloading.
 */
@Export
@JsName("orDefaultProcessorTypeEnumProto")
public fun ProcessorTypeEnumProto?.orDefault(): ProcessorTypeEnumProto = this ?: ProcessorTypeEnumProto.defaultInstance

/**
 * The safe cast lets a null or differently typed plus fall through to `?: this`, which returns
 * this message unchanged. With no fields to combine, the result is plus with the two unknown-field
 * maps joined, and plus wins for a field number present in both.
 */
internal fun ProcessorTypeEnumProto.protoMergeImpl(plus: Message?): ProcessorTypeEnumProto = (plus as? ProcessorTypeEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

@Export
@JsName("orDefaultProcessorProto")
public fun ProcessorProto?.orDefault(): ProcessorProto = this ?: ProcessorProto.defaultInstance

/**
 * Optional fields start null, so a missing field stays apart from an empty one. jobCount is a
 * plain Int that starts at 0, and 0 is what it keeps when field 5 never arrives.
 */
internal fun ProcessorProto.Companion.decodeWithImpl(decoder: MessageDecoder): ProcessorProto {

    var timeRegistered: Timestamp? = null
    var jobCount: Int = 0
    var processorSlug: String? = null
    var type: ProcessorTypeEnumProto.Type? = null
    var baseUrl: String? = null

    // readMessage calls the lambda for each field it decodes and returns the unknown fields. If a
    // field number appears twice, the later value overwrites the local.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // Field numbers do not follow constructor order: number 1 is processorSlug here, yet
            // timeRegistered is the first constructor argument. Each cast throws
            // ClassCastException if the decoder hands over a value of another type.
            1 -> processorSlug = (fieldValue as String)
            2 -> baseUrl = (fieldValue as String)
            3 -> timeRegistered = (fieldValue as Timestamp)
            4 -> type = (fieldValue as ProcessorTypeEnumProto.Type)
            5 -> jobCount = (fieldValue as Int)
        }
    }

    // The arguments are positional, so they must follow the constructor's parameter order, not the
    // field numbers. Swapping two String arguments such as processorSlug and baseUrl would still
    // compile and would silently mix the values.
    return ProcessorProto(
        timeRegistered,
        jobCount,
        processorSlug,
        type,
        baseUrl,
        unknownFields
    )
}

@Export
@JsName("orDefaultProcessorJobProto")
public fun ProcessorJobProto?.orDefault(): ProcessorJobProto = this ?: ProcessorJobProto.defaultInstance

@Export
@JsName("orDefaultCreateProcessorRequestProto")
public fun CreateProcessorRequestProto?.orDefault(): CreateProcessorRequestProto = this ?: CreateProcessorRequestProto.defaultInstance

/**
 * A non-null value in plus wins, and a null one falls back to this side. For example, this.baseUrl
 * = "a" merged with plus.baseUrl = null keeps "a". timeRegistered is a nested message, so when
 * this side has one it is merged through plus rather than replaced. jobCount is not listed, so the
 * copy holds plus's jobCount as it stands, even 0.
 */
internal fun ProcessorProto.protoMergeImpl(plus: Message?): ProcessorProto = (plus as? ProcessorProto)?.let {
    it.copy(
        timeRegistered = timeRegistered?.plus(it.timeRegistered) ?: it.timeRegistered,
        processorSlug = it.processorSlug ?: processorSlug,
        type = it.type ?: type,
        baseUrl = it.baseUrl ?: baseUrl,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * Nested types get a JsName that joins the outer and inner names with an underscore, which keeps
 * this export apart from the outer request's orDefault.
 */
@Export
@JsName("orDefaultCreateProcessorRequestProto_Body")
public fun CreateProcessorRequestProto.Body?.orDefault(): CreateProcessorRequestProto.Body = this ?: CreateProcessorRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultDeleteProcessorRequestProto")
public fun DeleteProcessorRequestProto?.orDefault(): DeleteProcessorRequestProto = this ?: DeleteProcessorRequestProto.defaultInstance

@Export
@JsName("orDefaultListProcessorsResponseProto")
public fun ListProcessorsResponseProto?.orDefault(): ListProcessorsResponseProto = this ?: ListProcessorsResponseProto.defaultInstance

/**
 * When this side has a body, that body's plus is called with plus's body, which may be null. When
 * this side has none, plus's body is taken as is, and with neither side having one the result has
 * no body.
 */
internal fun CreateProcessorRequestProto.protoMergeImpl(plus: Message?): CreateProcessorRequestProto = (plus as? CreateProcessorRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

@Export
@JsName("orDefaultReportProcessingStartedRequestProto")
public fun ReportProcessingStartedRequestProto?.orDefault(): ReportProcessingStartedRequestProto = this ?: ReportProcessingStartedRequestProto.defaultInstance

@Export
@JsName("orDefaultReportSuccessRequestProto")
public fun ReportSuccessRequestProto?.orDefault(): ReportSuccessRequestProto = this ?: ReportSuccessRequestProto.defaultInstance

@Export
@JsName("orDefaultReportSuccessRequestProto_Body")
public fun ReportSuccessRequestProto.Body?.orDefault(): ReportSuccessRequestProto.Body = this ?: ReportSuccessRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultReportFailureRequestProto")
public fun ReportFailureRequestProto?.orDefault(): ReportFailureRequestProto = this ?: ReportFailureRequestProto.defaultInstance

/**
 * The three timestamps are nested messages and are merged through plus when this side has one. The
 * six scalar optional fields take plus's value unless it is null. For example, this.retries = 2
 * with plus.retries = null keeps 2, while plus.retries = 3 gives 3.
 */
internal fun ProcessorJobProto.protoMergeImpl(plus: Message?): ProcessorJobProto = (plus as? ProcessorJobProto)?.let {
    it.copy(
        timeCreated = timeCreated?.plus(it.timeCreated) ?: it.timeCreated,
        timeUpdated = timeUpdated?.plus(it.timeUpdated) ?: it.timeUpdated,
        lastBroadcastTime = lastBroadcastTime?.plus(it.lastBroadcastTime) ?: it.lastBroadcastTime,
        jobUuid = it.jobUuid ?: jobUuid,
        dsarUuid = it.dsarUuid ?: dsarUuid,
        processorSlug = it.processorSlug ?: processorSlug,
        state = it.state ?: state,
        message = it.message ?: message,
        retries = it.retries ?: retries,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * Every job field is nullable, so all nine locals start null and stay null when their field is
 * absent. Because retries is Int? rather than defaulting to 0, a missing count differs from a
 * count of zero.
 */
internal fun ProcessorJobProto.Companion.decodeWithImpl(decoder: MessageDecoder): ProcessorJobProto {

    var timeCreated: Timestamp? = null
    var timeUpdated: Timestamp? = null
    var lastBroadcastTime: Timestamp? = null
    var jobUuid: String? = null
    var dsarUuid: String? = null
    var processorSlug: String? = null
    var state: ProcessorJobProto.State? = null
    var message: String? = null
    var retries: Int? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // Wire numbers run from 1 for jobUuid to 9 for lastBroadcastTime. The three timestamps
            // sit at 6, 7 and 9 on the wire but come first in the constructor.
            1 -> jobUuid = (fieldValue as String)
            2 -> dsarUuid = (fieldValue as String)
            3 -> processorSlug = (fieldValue as String)
            4 -> state = (fieldValue as ProcessorJobProto.State)
            5 -> message = (fieldValue as String)
            6 -> timeCreated = (fieldValue as Timestamp)
            7 -> timeUpdated = (fieldValue as Timestamp)
            8 -> retries = (fieldValue as Int)
            9 -> lastBroadcastTime = (fieldValue as Timestamp)
        }
    }

    // The constructor takes the three timestamps first, then the two ids, the slug, state, message
    // and retries, and finally unknownFields. Keep this order if fields are added.
    return ProcessorJobProto(
        timeCreated,
        timeUpdated,
        lastBroadcastTime,
        jobUuid,
        dsarUuid,
        processorSlug,
        state,
        message,
        retries,
        unknownFields
    )
}

@Export
@JsName("orDefaultReportFailureRequestProto_Body")
public fun ReportFailureRequestProto.Body?.orDefault(): ReportFailureRequestProto.Body = this ?: ReportFailureRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultGetS3PresignedUrlRequestProto")
public fun GetS3PresignedUrlRequestProto?.orDefault(): GetS3PresignedUrlRequestProto = this ?: GetS3PresignedUrlRequestProto.defaultInstance

@Export
@JsName("orDefaultS3PresignedUrlProto")
public fun S3PresignedUrlProto?.orDefault(): S3PresignedUrlProto = this ?: S3PresignedUrlProto.defaultInstance

@Export
@JsName("orDefaultListProcessorJobsRequestProto")
public fun ListProcessorJobsRequestProto?.orDefault(): ListProcessorJobsRequestProto = this ?: ListProcessorJobsRequestProto.defaultInstance

@Export
@JsName("orDefaultListProcessorJobsResponseProto")
public fun ListProcessorJobsResponseProto?.orDefault(): ListProcessorJobsResponseProto = this ?: ListProcessorJobsResponseProto.defaultInstance

@Export
@JsName("orDefaultProcessingContextProto")
public fun ProcessingContextProto?.orDefault(): ProcessingContextProto = this ?: ProcessingContextProto.defaultInstance

@Export
@JsName("orDefaultCreateProcessingContextRequestProto")
public fun CreateProcessingContextRequestProto?.orDefault(): CreateProcessingContextRequestProto = this ?: CreateProcessingContextRequestProto.defaultInstance

@Export
@JsName("orDefaultGetProcessingContextRequestProto")
public fun GetProcessingContextRequestProto?.orDefault(): GetProcessingContextRequestProto = this ?: GetProcessingContextRequestProto.defaultInstance

@Export
@JsName("orDefaultBatchFiltersBodyProto")
public fun BatchFiltersBodyProto?.orDefault(): BatchFiltersBodyProto = this ?: BatchFiltersBodyProto.defaultInstance

@Export
@JsName("orDefaultPopulateUserIdentifiersRequestProto")
public fun PopulateUserIdentifiersRequestProto?.orDefault(): PopulateUserIdentifiersRequestProto = this ?: PopulateUserIdentifiersRequestProto.defaultInstance

@Export
@JsName("orDefaultPopulateUserIdentifiersResponseProto")
public fun PopulateUserIdentifiersResponseProto?.orDefault(): PopulateUserIdentifiersResponseProto = this ?: PopulateUserIdentifiersResponseProto.defaultInstance

@Export
@JsName("orDefaultBroadcastRequestsRequestProto")
public fun BroadcastRequestsRequestProto?.orDefault(): BroadcastRequestsRequestProto = this ?: BroadcastRequestsRequestProto.defaultInstance

@Export
@JsName("orDefaultBroadcastRequestsResponseProto")
public fun BroadcastRequestsResponseProto?.orDefault(): BroadcastRequestsResponseProto = this ?: BroadcastRequestsResponseProto.defaultInstance

@Export
@JsName("orDefaultBroadcastMissingJobsRequestProto")
public fun BroadcastMissingJobsRequestProto?.orDefault(): BroadcastMissingJobsRequestProto = this ?: BroadcastMissingJobsRequestProto.defaultInstance

/**
 * Each of the four optional fields falls back to this side's value when plus leaves it null. For
 * example, this.deleteJobDelayInDays = 30 merged with plus.deleteJobDelayInDays = null keeps 30.
 */
internal fun CreateProcessorRequestProto.Body.protoMergeImpl(plus: Message?): CreateProcessorRequestProto.Body = (plus as? CreateProcessorRequestProto.Body)?.let {
    it.copy(
        processorSlug = it.processorSlug ?: processorSlug,
        type = it.type ?: type,
        baseUrl = it.baseUrl ?: baseUrl,
        deleteJobDelayInDays = it.deleteJobDelayInDays ?: deleteJobDelayInDays,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

@Export
@JsName("orDefaultBroadcastMissingJobsResponseProto")
public fun BroadcastMissingJobsResponseProto?.orDefault(): BroadcastMissingJobsResponseProto = this ?: BroadcastMissingJobsResponseProto.defaultInstance

@Export
@JsName("orDefaultAggregateResultsRequestProto")
public fun AggregateResultsRequestProto?.orDefault(): AggregateResultsRequestProto = this ?: AggregateResultsRequestProto.defaultInstance

/**
 * Here baseUrl is wire field 2 and type is field 3, the reverse of their constructor order.
 * deleteJobDelayInDays is Int?, so an absent delay stays null instead of becoming 0.
 */
internal fun CreateProcessorRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): CreateProcessorRequestProto.Body {

    var processorSlug: String? = null
    var type: ProcessorTypeEnumProto.Type? = null
    var baseUrl: String? = null
    var deleteJobDelayInDays: Int? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> processorSlug = (fieldValue as String)
            2 -> baseUrl = (fieldValue as String)
            3 -> type = (fieldValue as ProcessorTypeEnumProto.Type)
            4 -> deleteJobDelayInDays = (fieldValue as Int)
        }
    }

    return CreateProcessorRequestProto.Body(
        processorSlug,
        type,
        baseUrl,
        deleteJobDelayInDays,
        unknownFields
    )
}

@Export
@JsName("orDefaultAggregateResultsResponseProto")
public fun AggregateResultsResponseProto?.orDefault(): AggregateResultsResponseProto = this ?: AggregateResultsResponseProto.defaultInstance

@Export
@JsName("orDefaultRebroadcastFailedJobsRequestProto")
public fun RebroadcastFailedJobsRequestProto?.orDefault(): RebroadcastFailedJobsRequestProto = this ?: RebroadcastFailedJobsRequestProto.defaultInstance

/**
 * Field 1 arrives as an already decoded Body and is stored whole. A request without field 1 keeps
 * a null body, which callers can replace through the Body's orDefault.
 */
internal fun CreateProcessorRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateProcessorRequestProto {

    var body: CreateProcessorRequestProto.Body? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> body = (fieldValue as CreateProcessorRequestProto.Body)
        }
    }

    return CreateProcessorRequestProto(
        body,
        unknownFields
    )
}

@Export
@JsName("orDefaultRebroadcastFailedJobsResponseProto")
public fun RebroadcastFailedJobsResponseProto?.orDefault(): RebroadcastFailedJobsResponseProto = this ?: RebroadcastFailedJobsResponseProto.defaultInstance

@Export
@JsName("orDefaultPollProcessingJobsRequestProto")
public fun PollProcessingJobsRequestProto?.orDefault(): PollProcessingJobsRequestProto = this ?: PollProcessingJobsRequestProto.defaultInstance

@Export
@JsName("orDefaultPollProcessingJobsResponseProto")
public fun PollProcessingJobsResponseProto?.orDefault(): PollProcessingJobsResponseProto = this ?: PollProcessingJobsResponseProto.defaultInstance

/**
 * processorSlug is not named in the copy, so the merged request always carries plus's slug. Only
 * the unknown fields are combined with this side.
 */
internal fun DeleteProcessorRequestProto.protoMergeImpl(plus: Message?): DeleteProcessorRequestProto = (plus as? DeleteProcessorRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * processorSlug is non-null and starts at its empty value, so callers cannot tell a request that
 * lacked field 1 from one that sent an empty slug.
 */
internal fun DeleteProcessorRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): DeleteProcessorRequestProto {

    var processorSlug: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> processorSlug = (fieldValue as String)
        }
    }

    return DeleteProcessorRequestProto(
        processorSlug,
        unknownFields
    )
}

/**
 * Repeated results are concatenated with this side first. For example, [A, B] merged with [C]
 * yields [A, B, C], and duplicates are kept.
 */
internal fun ListProcessorsResponseProto.protoMergeImpl(plus: Message?): ListProcessorsResponseProto = (plus as? ListProcessorsResponseProto)?.let {
    it.copy(
        result = result + it.result,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

internal fun ListProcessorsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): ListProcessorsResponseProto {

    // The builder stays null until field 1 first appears and is created only then.
    var result: ListWithSize.Builder<ProcessorProto>? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // Each occurrence of field 1 arrives as a Sequence, and += appends it to the shared
            // builder. Entries split across several occurrences are therefore gathered in wire
            // order: a sequence of 2 followed by one of 1 gives 3 processors.
            1 -> result = (result ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<ProcessorProto> }
        }
    }

    // fixed turns the builder into the ListWithSize that the message stores. It is handed the
    // builder even when that is still null because no result arrived.
    return ListProcessorsResponseProto(
        ListWithSize.Builder.fixed(result),
        unknownFields
    )
}

/**
 * jobUuid starts at its empty value rather than null, so an absent id reads the same as an empty
 * one.
 */
internal fun ReportProcessingStartedRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): ReportProcessingStartedRequestProto {

    var jobUuid: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> jobUuid = (fieldValue as String)
        }
    }

    return ReportProcessingStartedRequestProto(
        jobUuid,
        unknownFields
    )
}

/**
 * jobUuid is not named in the copy, so the merged request carries plus's jobUuid.
 */
internal fun ReportProcessingStartedRequestProto.protoMergeImpl(plus: Message?): ReportProcessingStartedRequestProto = (plus as? ReportProcessingStartedRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * Reads the job id from field 1 and a nested Body from field 2. A missing body stays null.
 */
internal fun ReportSuccessRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): ReportSuccessRequestProto {

    var jobUuid: String = ""
    var body: ReportSuccessRequestProto.Body? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> jobUuid = (fieldValue as String)
            2 -> body = (fieldValue as ReportSuccessRequestProto.Body)
        }
    }

    return ReportSuccessRequestProto(
        jobUuid,
        body,
        unknownFields
    )
}

/**
 * jobUuid is taken from plus as is. The body is merged through plus when this side has one and
 * taken from plus otherwise.
 */
internal fun ReportSuccessRequestProto.protoMergeImpl(plus: Message?): ReportSuccessRequestProto = (plus as? ReportSuccessRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * Only field number 2 is assigned and there is no case for 1, so the body's message is expected at
 * number 2 on the wire.
 */
internal fun ReportSuccessRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): ReportSuccessRequestProto.Body {

    var message: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            2 -> message = (fieldValue as String)
        }
    }

    return ReportSuccessRequestProto.Body(
        message,
        unknownFields
    )
}

/**
 * For example, this.message = "x" merged with a body whose message is null keeps "x". A non-null
 * message in plus replaces it.
 */
internal fun ReportSuccessRequestProto.Body.protoMergeImpl(plus: Message?): ReportSuccessRequestProto.Body = (plus as? ReportSuccessRequestProto.Body)?.let {
    it.copy(
        message = it.message ?: message,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * Same shape as the success request: the job id comes from field 1 and the failure Body from field
 * 2, and a missing body stays null.
 */
internal fun ReportFailureRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): ReportFailureRequestProto {

    var jobUuid: String = ""
    var body: ReportFailureRequestProto.Body? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> jobUuid = (fieldValue as String)
            2 -> body = (fieldValue as ReportFailureRequestProto.Body)
        }
    }

    return ReportFailureRequestProto(
        jobUuid,
        body,
        unknownFields
    )
}

/**
 * As with the success request, plus's jobUuid is kept, and the body is merged through plus only
 * when this side has one.
 */
internal fun ReportFailureRequestProto.protoMergeImpl(plus: Message?): ReportFailureRequestProto = (plus as? ReportFailureRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * Also reads only field 2, matching the numbering of the success body.
 */
internal fun ReportFailureRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): ReportFailureRequestProto.Body {

    var message: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            2 -> message = (fieldValue as String)
        }
    }

    return ReportFailureRequestProto.Body(
        message,
        unknownFields
    )
}

internal fun ReportFailureRequestProto.Body.protoMergeImpl(plus: Message?): ReportFailureRequestProto.Body = (plus as? ReportFailureRequestProto.Body)?.let {
    it.copy(
        message = it.message ?: message,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * dsarUuid is non-null and starts at its empty value. filename is optional and stays null when
 * field 2 is absent.
 */
internal fun GetS3PresignedUrlRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetS3PresignedUrlRequestProto {

    var dsarUuid: String = ""
    var filename: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> dsarUuid = (fieldValue as String)
            2 -> filename = (fieldValue as String)
        }
    }

    return GetS3PresignedUrlRequestProto(
        dsarUuid,
        filename,
        unknownFields
    )
}

/**
 * Only filename falls back to this side. dsarUuid is not named, so plus's value is kept.
 */
internal fun GetS3PresignedUrlRequestProto.protoMergeImpl(plus: Message?): GetS3PresignedUrlRequestProto = (plus as? GetS3PresignedUrlRequestProto)?.let {
    it.copy(
        filename = it.filename ?: filename,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * url is nullable, so a response without field 1 leaves it null.
 */
internal fun S3PresignedUrlProto.Companion.decodeWithImpl(decoder: MessageDecoder): S3PresignedUrlProto {

    var url: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> url = (fieldValue as String)
        }
    }

    return S3PresignedUrlProto(
        url,
        unknownFields
    )
}

/**
 * url from plus wins unless it is null, in which case this side's url is kept.
 */
internal fun S3PresignedUrlProto.protoMergeImpl(plus: Message?): S3PresignedUrlProto = (plus as? S3PresignedUrlProto)?.let {
    it.copy(
        url = it.url ?: url,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * The context holds one optional id at field 1. It stays null when that field is absent.
 */
internal fun ProcessingContextProto.Companion.decodeWithImpl(decoder: MessageDecoder): ProcessingContextProto {

    var thirdPartyRequestId: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> thirdPartyRequestId = (fieldValue as String)
        }
    }

    return ProcessingContextProto(
        thirdPartyRequestId,
        unknownFields
    )
}

/**
 * dsarUuid at field 1 starts at its empty value. The context itself arrives as an already decoded
 * message at field 2.
 */
internal fun CreateProcessingContextRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateProcessingContextRequestProto {

    var dsarUuid: String = ""
    var body: ProcessingContextProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> dsarUuid = (fieldValue as String)
            2 -> body = (fieldValue as ProcessingContextProto)
        }
    }

    return CreateProcessingContextRequestProto(
        dsarUuid,
        body,
        unknownFields
    )
}

/**
 * thirdPartyRequestId falls back to this side only when plus's value is null.
 */
internal fun ProcessingContextProto.protoMergeImpl(plus: Message?): ProcessingContextProto = (plus as? ProcessingContextProto)?.let {
    it.copy(
        thirdPartyRequestId = it.thirdPartyRequestId ?: thirdPartyRequestId,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * The single dsarUuid field starts at its empty value, so an absent one reads as empty.
 */
internal fun GetProcessingContextRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetProcessingContextRequestProto {

    var dsarUuid: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> dsarUuid = (fieldValue as String)
        }
    }

    return GetProcessingContextRequestProto(
        dsarUuid,
        unknownFields
    )
}

/**
 * dsarUuid comes from plus. The body is merged through plus when this side has one.
 */
internal fun CreateProcessingContextRequestProto.protoMergeImpl(plus: Message?): CreateProcessingContextRequestProto = (plus as? CreateProcessingContextRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * All three filters are nullable, so a body may carry any subset of them. batchSize stays null
 * rather than 0 when field 3 is absent.
 */
internal fun BatchFiltersBodyProto.Companion.decodeWithImpl(decoder: MessageDecoder): BatchFiltersBodyProto {

    var action: ActionEnumProto.Action? = null
    var processorSlug: String? = null
    var batchSize: Int? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> action = (fieldValue as ActionEnumProto.Action)
            2 -> processorSlug = (fieldValue as String)
            3 -> batchSize = (fieldValue as Int)
        }
    }

    return BatchFiltersBodyProto(
        action,
        processorSlug,
        batchSize,
        unknownFields
    )
}

/**
 * dsarUuid is not named, so the result carries plus's value. Only the unknown fields are joined.
 */
internal fun GetProcessingContextRequestProto.protoMergeImpl(plus: Message?): GetProcessingContextRequestProto = (plus as? GetProcessingContextRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * Each filter falls back on its own. For example, this {batchSize = 50, action set} merged with
 * plus {batchSize = 10, action null} keeps this side's action and gives batchSize 10.
 */
internal fun BatchFiltersBodyProto.protoMergeImpl(plus: Message?): BatchFiltersBodyProto = (plus as? BatchFiltersBodyProto)?.let {
    it.copy(
        action = it.action ?: action,
        processorSlug = it.processorSlug ?: processorSlug,
        batchSize = it.batchSize ?: batchSize,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * The populate, broadcast, missing-jobs, aggregate, rebroadcast and poll requests each carry one
 * BatchFiltersBodyProto at field 1 and decode it the same way.
 */
internal fun PopulateUserIdentifiersRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): PopulateUserIdentifiersRequestProto {

    var body: BatchFiltersBodyProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> body = (fieldValue as BatchFiltersBodyProto)
        }
    }

    return PopulateUserIdentifiersRequestProto(
        body,
        unknownFields
    )
}

/**
 * Each of the six matching responses holds one optional processedCount at field 1, which stays
 * null when that field is absent.
 */
internal fun PopulateUserIdentifiersResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): PopulateUserIdentifiersResponseProto {

    var processedCount: Int? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> processedCount = (fieldValue as Int)
        }
    }

    return PopulateUserIdentifiersResponseProto(
        processedCount,
        unknownFields
    )
}

/**
 * The filter body is merged through plus when this side has one. Otherwise plus's body, or null,
 * is used.
 */
internal fun PopulateUserIdentifiersRequestProto.protoMergeImpl(plus: Message?): PopulateUserIdentifiersRequestProto = (plus as? PopulateUserIdentifiersRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

internal fun BroadcastRequestsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): BroadcastRequestsRequestProto {

    var body: BatchFiltersBodyProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> body = (fieldValue as BatchFiltersBodyProto)
        }
    }

    return BroadcastRequestsRequestProto(
        body,
        unknownFields
    )
}

internal fun BroadcastRequestsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): BroadcastRequestsResponseProto {

    var processedCount: Int? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> processedCount = (fieldValue as Int)
        }
    }

    return BroadcastRequestsResponseProto(
        processedCount,
        unknownFields
    )
}

/**
 * Counts are replaced, not added: 5 merged with 7 gives 7, while 5 merged with null keeps 5.
 */
internal fun PopulateUserIdentifiersResponseProto.protoMergeImpl(plus: Message?): PopulateUserIdentifiersResponseProto = (plus as? PopulateUserIdentifiersResponseProto)?.let {
    it.copy(
        processedCount = it.processedCount ?: processedCount,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

internal fun BroadcastMissingJobsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): BroadcastMissingJobsRequestProto {

    var body: BatchFiltersBodyProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> body = (fieldValue as BatchFiltersBodyProto)
        }
    }

    return BroadcastMissingJobsRequestProto(
        body,
        unknownFields
    )
}

/**
 * Same body merge as the populate request: this side's filters are combined with plus's field by
 * field.
 */
internal fun BroadcastRequestsRequestProto.protoMergeImpl(plus: Message?): BroadcastRequestsRequestProto = (plus as? BroadcastRequestsRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

internal fun BroadcastMissingJobsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): BroadcastMissingJobsResponseProto {

    var processedCount: Int? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> processedCount = (fieldValue as Int)
        }
    }

    return BroadcastMissingJobsResponseProto(
        processedCount,
        unknownFields
    )
}

/**
 * plus's processedCount replaces this side's unless it is null.
 */
internal fun BroadcastRequestsResponseProto.protoMergeImpl(plus: Message?): BroadcastRequestsResponseProto = (plus as? BroadcastRequestsResponseProto)?.let {
    it.copy(
        processedCount = it.processedCount ?: processedCount,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

internal fun AggregateResultsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): AggregateResultsRequestProto {

    var body: BatchFiltersBodyProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> body = (fieldValue as BatchFiltersBodyProto)
        }
    }

    return AggregateResultsRequestProto(
        body,
        unknownFields
    )
}

internal fun AggregateResultsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): AggregateResultsResponseProto {

    var processedCount: Int? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> processedCount = (fieldValue as Int)
        }
    }

    return AggregateResultsResponseProto(
        processedCount,
        unknownFields
    )
}

/**
 * The filter body is merged through plus when present on this side and taken from plus otherwise.
 */
internal fun BroadcastMissingJobsRequestProto.protoMergeImpl(plus: Message?): BroadcastMissingJobsRequestProto = (plus as? BroadcastMissingJobsRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

internal fun RebroadcastFailedJobsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): RebroadcastFailedJobsRequestProto {

    var body: BatchFiltersBodyProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> body = (fieldValue as BatchFiltersBodyProto)
        }
    }

    return RebroadcastFailedJobsRequestProto(
        body,
        unknownFields
    )
}

/**
 * A null count in plus keeps this side's count, and any other count replaces it.
 */
internal fun BroadcastMissingJobsResponseProto.protoMergeImpl(plus: Message?): BroadcastMissingJobsResponseProto = (plus as? BroadcastMissingJobsResponseProto)?.let {
    it.copy(
        processedCount = it.processedCount ?: processedCount,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

internal fun RebroadcastFailedJobsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): RebroadcastFailedJobsResponseProto {

    var processedCount: Int? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> processedCount = (fieldValue as Int)
        }
    }

    return RebroadcastFailedJobsResponseProto(
        processedCount,
        unknownFields
    )
}

/**
 * The filter body is combined the same way as in the other batch requests.
 */
internal fun AggregateResultsRequestProto.protoMergeImpl(plus: Message?): AggregateResultsRequestProto = (plus as? AggregateResultsRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

internal fun PollProcessingJobsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): PollProcessingJobsRequestProto {

    var body: BatchFiltersBodyProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> body = (fieldValue as BatchFiltersBodyProto)
        }
    }

    return PollProcessingJobsRequestProto(
        body,
        unknownFields
    )
}

internal fun PollProcessingJobsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): PollProcessingJobsResponseProto {

    var processedCount: Int? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> processedCount = (fieldValue as Int)
        }
    }

    return PollProcessingJobsResponseProto(
        processedCount,
        unknownFields
    )
}

/**
 * Counts are not summed: plus's processedCount wins unless it is null.
 */
internal fun AggregateResultsResponseProto.protoMergeImpl(plus: Message?): AggregateResultsResponseProto = (plus as? AggregateResultsResponseProto)?.let {
    it.copy(
        processedCount = it.processedCount ?: processedCount,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * Both filters are nullable and stay null when their field is absent, so a request can name a
 * processor, a dsar, both or neither.
 */
internal fun ListProcessorJobsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): ListProcessorJobsRequestProto {

    var processorSlug: String? = null
    var dsarUuid: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> processorSlug = (fieldValue as String)
            2 -> dsarUuid = (fieldValue as String)
        }
    }

    return ListProcessorJobsRequestProto(
        processorSlug,
        dsarUuid,
        unknownFields
    )
}

/**
 * The body falls back to plus's body when this side has none.
 */
internal fun RebroadcastFailedJobsRequestProto.protoMergeImpl(plus: Message?): RebroadcastFailedJobsRequestProto = (plus as? RebroadcastFailedJobsRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * Same lazy builder as the processor list: each occurrence of field 1 appends its Sequence of
 * jobs, and fixed is handed the builder even when it is null.
 */
internal fun ListProcessorJobsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): ListProcessorJobsResponseProto {

    var result: ListWithSize.Builder<ProcessorJobProto>? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> result = (result ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<ProcessorJobProto> }
        }
    }

    return ListProcessorJobsResponseProto(
        ListWithSize.Builder.fixed(result),
        unknownFields
    )
}

internal fun RebroadcastFailedJobsResponseProto.protoMergeImpl(plus: Message?): RebroadcastFailedJobsResponseProto = (plus as? RebroadcastFailedJobsResponseProto)?.let {
    it.copy(
        processedCount = it.processedCount ?: processedCount,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * Merges the poll filter body through plus, or takes plus's body when this side has none.
 */
internal fun PollProcessingJobsRequestProto.protoMergeImpl(plus: Message?): PollProcessingJobsRequestProto = (plus as? PollProcessingJobsRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * plus's processedCount replaces this side's unless it is null.
 */
internal fun PollProcessingJobsResponseProto.protoMergeImpl(plus: Message?): PollProcessingJobsResponseProto = (plus as? PollProcessingJobsResponseProto)?.let {
    it.copy(
        processedCount = it.processedCount ?: processedCount,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * Each filter falls back to this side when plus's value is null. For example, this.dsarUuid = "d"
 * with plus.dsarUuid = null keeps "d".
 */
internal fun ListProcessorJobsRequestProto.protoMergeImpl(plus: Message?): ListProcessorJobsRequestProto = (plus as? ListProcessorJobsRequestProto)?.let {
    it.copy(
        processorSlug = it.processorSlug ?: processorSlug,
        dsarUuid = it.dsarUuid ?: dsarUuid,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this

/**
 * The job lists are concatenated with this side's entries first and plus's after, so merging 3
 * jobs with 2 gives 5.
 */
internal fun ListProcessorJobsResponseProto.protoMergeImpl(plus: Message?): ListProcessorJobsResponseProto = (plus as? ListProcessorJobsResponseProto)?.let {
    it.copy(
        result = result + it.result,
        unknownFields = unknownFields + (plus?.unknownFields ?: emptyMap())
    )
} ?: this
