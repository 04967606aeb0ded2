/*
 * Defines protobuf messages, run by the pbandk library, in which an outer message holds at most
 * one of nine payload messages as a oneof, plus the nine payload types. A caller picks a case by
 * wrapping a payload in one SourceAttributionData subclass; the typed getters unwrap it again and
 * return null for every other case. Encoding, decoding, merging and size calculation all go
 * through each companion's MessageDescriptor, whose FieldDescriptor entries link a wire number and
 * JSON name to a property getter. Each nested payload repeats the same shape: immutable data
 * class, merge via plus, lazily cached size, and a companion that decodes and describes it.
 */
package com.solveren.contracts.android.backend.user_logging

import com.solveren.contracts.android.usermodel.baselined.devices.OperatingSystemProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Immutable message whose only schema field is the oneof; unknownFields keeps any field whose
 * number the descriptor below does not list, so such fields survive a decode and re-encode round
 * trip.
 */
@Export
data class AttributionDataProto(
    val sourceAttributionData: SourceAttributionData<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Reads the oneof through a safe cast: it returns the wrapped payload only when
     * sourceAttributionData is this case, and null both when another case is active and when the
     * oneof is unset. The descriptor uses this getter as field 1's value, so the null result is
     * what keeps an inactive case out of the encoded bytes.
     */
    val bodyTraceAttributionData: BodyTraceAttributionDataProto?
        get() = (sourceAttributionData as? SourceAttributionData.BodyTraceAttributionData)?.value

    /**
     * Same pattern for field 2. For example, with sourceAttributionData =
     * SourceAttributionData.HealthKitAttributionData(h), this returns null while
     * healthKitAttributionData returns h.
     */
    val googleFitAttributionData: GoogleFitAttributionDataProto?
        get() = (sourceAttributionData as? SourceAttributionData.GoogleFitAttributionData)?.value

    /**
     * Getter for field 9. The getters are declared in a different order from the field numbers;
     * that has no effect on encoding, which follows the descriptor list.
     */
    val healthConnectAttributionData: HealthConnectAttributionDataProto?
        get() = (sourceAttributionData as? SourceAttributionData.HealthConnectAttributionData)?.value

    /**
     * Getter for field 3; non-null only when the active case is HealthKitAttributionData.
     */
    val healthKitAttributionData: HealthKitAttributionDataProto?
        get() = (sourceAttributionData as? SourceAttributionData.HealthKitAttributionData)?.value

    /**
     * Getter for field 7; non-null only when the active case is NoomAppAttributionData.
     */
    val noomAppAttributionData: NoomAppAttributionDataProto?
        get() = (sourceAttributionData as? SourceAttributionData.NoomAppAttributionData)?.value

    /**
     * Getter for field 8; non-null only when the active case is PrismBodyScanAttributionData.
     */
    val prismBodyScanAttributionData: PrismBodyScanAttributionDataProto?
        get() = (sourceAttributionData as? SourceAttributionData.PrismBodyScanAttributionData)?.value

    /**
     * Getter for field 4; non-null only when the active case is SHealthAttributionData.
     */
    val sHealthAttributionData: SHealthAttributionDataProto?
        get() = (sourceAttributionData as? SourceAttributionData.SHealthAttributionData)?.value

    /**
     * Getter for field 5. It does not match the ValidicV2AttributionData case, because the cast is
     * to the exact subclass.
     */
    val validicAttributionData: ValidicAttributionDataProto?
        get() = (sourceAttributionData as? SourceAttributionData.ValidicAttributionData)?.value

    /**
     * Getter for field 6; its payload type is a separate class from the one field 5 uses.
     */
    val validicV2AttributionData: ValdidicV2AttributionDataProto?
        get() = (sourceAttributionData as? SourceAttributionData.ValidicV2AttributionData)?.value

    /**
     * Returns a new merged message following protobuf merge rules. If other holds the same oneof
     * case, the two payloads are merged field by field; if it holds a different case, that case
     * replaces this one.
     */
    override operator fun plus(other: Message?): AttributionDataProto = protoMergeImpl(other)

    /**
     * Forwards to the companion, so all instances share one descriptor object instead of building
     * one per message.
     */
    override val descriptor: MessageDescriptor<AttributionDataProto>
        get() = AttributionDataProto.descriptor

    /**
     * Encoded size in bytes. The Message default implementation computes it on first access by
     * walking the descriptor's fields, and the result is then cached. Caching holds because every
     * property is a val; copy() creates a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Implementing Message.Companion lets the library's decode entry points reach decodeWith and
     * descriptor through the type itself.
     */
    companion object : Message.Companion<AttributionDataProto> {
        /**
         * Built on first use with the oneof unset and no unknown fields, so every case getter on
         * it returns null.
         */
        val defaultInstance: AttributionDataProto by lazy { AttributionDataProto() }

        /**
         * Called by the library with a decoder positioned over encoded bytes. Fields are read by
         * number; if several oneof cases appear on the wire, the last one read is the one kept.
         */
        override fun decodeWith(u: MessageDecoder): AttributionDataProto = AttributionDataProto.decodeWithImpl(u)

        /**
         * Built eagerly when the companion initializes. fullName must match the schema's fully
         * qualified message name, because that name, not the Kotlin class, identifies the type
         * across languages.
         */
        override val descriptor: MessageDescriptor<AttributionDataProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.user_logging.AttributionDataProto",
            messageClass = AttributionDataProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<AttributionDataProto, *>>(9) {
                // messageDescriptor is passed as a property reference rather than a value because
                // this descriptor is still being constructed while the list is built. oneofMember
                // marks all nine entries as one group, of which at most one is set, and
                // Type.Message names the companion used to decode the nested payload.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body_trace_attribution_data",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = BodyTraceAttributionDataProto.Companion),
                        oneofMember = true,
                        jsonName = "bodyTraceAttributionData",
                        value = AttributionDataProto::bodyTraceAttributionData
                    )
                )
                // Wire numbers, not list order or getter order, identify fields in encoded data.
                // Renumbering a case would make data written earlier decode into the wrong case;
                // jsonName is the key used in the JSON form.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "google_fit_attribution_data",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = GoogleFitAttributionDataProto.Companion),
                        oneofMember = true,
                        jsonName = "googleFitAttributionData",
                        value = AttributionDataProto::googleFitAttributionData
                    )
                )
                // Field 3, listed in number order; the list order sets the order in which fields
                // are written, while readers match fields by number.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "health_kit_attribution_data",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = HealthKitAttributionDataProto.Companion),
                        oneofMember = true,
                        jsonName = "healthKitAttributionData",
                        value = AttributionDataProto::healthKitAttributionData
                    )
                )
                // jsonName is the lowerCamelCase form of name, as in the proto3 JSON mapping; JSON
                // parsers that follow that mapping accept either spelling on input.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "s_health_attribution_data",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = SHealthAttributionDataProto.Companion),
                        oneofMember = true,
                        jsonName = "sHealthAttributionData",
                        value = AttributionDataProto::sHealthAttributionData
                    )
                )
                // Field 5 and field 6 below carry different payload types. Each case is told apart
                // only by its number, not by the shape of its payload.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "validic_attribution_data",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = ValidicAttributionDataProto.Companion),
                        oneofMember = true,
                        jsonName = "validicAttributionData",
                        value = AttributionDataProto::validicAttributionData
                    )
                )
                // The type, the getter and the wrapping subclass all refer to
                // ValdidicV2AttributionDataProto; the FieldDescriptor's generic type ties the
                // getter's return type to the decoded case.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "validic_v2_attribution_data",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = ValdidicV2AttributionDataProto.Companion),
                        oneofMember = true,
                        jsonName = "validicV2AttributionData",
                        value = AttributionDataProto::validicV2AttributionData
                    )
                )
                // Field 7, decoded with NoomAppAttributionDataProto.Companion, whose own
                // descriptor describes its fields.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "noom_app_attribution_data",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = NoomAppAttributionDataProto.Companion),
                        oneofMember = true,
                        jsonName = "noomAppAttributionData",
                        value = AttributionDataProto::noomAppAttributionData
                    )
                )
                // Field 8; its payload carries a single string field.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "prism_body_scan_attribution_data",
                        number = 8,
                        type = FieldDescriptor.Type.Message(messageCompanion = PrismBodyScanAttributionDataProto.Companion),
                        oneofMember = true,
                        jsonName = "prismBodyScanAttributionData",
                        value = AttributionDataProto::prismBodyScanAttributionData
                    )
                )
                // Field 9 is the highest number. Adding a tenth case needs a new subclass, a
                // getter and an entry here; the buildList capacity argument only sizes the initial
                // list, so a wrong value does not limit the entries.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "health_connect_attribution_data",
                        number = 9,
                        type = FieldDescriptor.Type.Message(messageCompanion = HealthConnectAttributionDataProto.Companion),
                        oneofMember = true,
                        jsonName = "healthConnectAttributionData",
                        value = AttributionDataProto::healthConnectAttributionData
                    )
                )
            }
        )
    }

    /**
     * Each subclass wraps one payload type, so the sealed hierarchy can represent only one case at
     * a time. V ties the wrapped value's type to its case, and the Message.OneOf base stores it as
     * value, which the getters above read.
     */
    sealed class SourceAttributionData<V>(
        value: V
    ) : Message.OneOf<V>(value) {
        /**
         * Wrapping even a default, empty payload selects this case. Message fields carry presence,
         * so the case is still written, as field 1 with zero-length content, and is restored on
         * decode.
         */
        class BodyTraceAttributionData(
            bodyTraceAttributionData: BodyTraceAttributionDataProto
        ) : SourceAttributionData<BodyTraceAttributionDataProto>(bodyTraceAttributionData)

        /**
         * Case for field 2. Replacing the case means building a new outer message with a different
         * subclass, since the property is a val.
         */
        class GoogleFitAttributionData(
            googleFitAttributionData: GoogleFitAttributionDataProto
        ) : SourceAttributionData<GoogleFitAttributionDataProto>(googleFitAttributionData)

        class HealthKitAttributionData(
            healthKitAttributionData: HealthKitAttributionDataProto
        ) : SourceAttributionData<HealthKitAttributionDataProto>(healthKitAttributionData)

        class SHealthAttributionData(
            sHealthAttributionData: SHealthAttributionDataProto
        ) : SourceAttributionData<SHealthAttributionDataProto>(sHealthAttributionData)

        class ValidicAttributionData(
            validicAttributionData: ValidicAttributionDataProto
        ) : SourceAttributionData<ValidicAttributionDataProto>(validicAttributionData)

        class ValidicV2AttributionData(
            validicV2AttributionData: ValdidicV2AttributionDataProto
        ) : SourceAttributionData<ValdidicV2AttributionDataProto>(validicV2AttributionData)

        class NoomAppAttributionData(
            noomAppAttributionData: NoomAppAttributionDataProto
        ) : SourceAttributionData<NoomAppAttributionDataProto>(noomAppAttributionData)

        class PrismBodyScanAttributionData(
            prismBodyScanAttributionData: PrismBodyScanAttributionDataProto
        ) : SourceAttributionData<PrismBodyScanAttributionDataProto>(prismBodyScanAttributionData)

        /**
         * Case for field 9; a payload whose packageNames list is empty still marks this case as
         * chosen.
         */
        class HealthConnectAttributionData(
            healthConnectAttributionData: HealthConnectAttributionDataProto
        ) : SourceAttributionData<HealthConnectAttributionDataProto>(healthConnectAttributionData)
    }

    /**
     * Payload for field 1, carrying only an optional timestamp. A null timestamp omits the field,
     * so the payload encodes with zero length.
     */
    data class BodyTraceAttributionDataProto(
        val timestamp: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * When both sides hold a timestamp, the two are merged by Timestamp's own rules, in which
         * nonzero scalars from other replace this one's. For example, {seconds=10, nanos=5} +
         * {seconds=20, nanos=0} gives seconds=20, nanos=5.
         */
        override operator fun plus(other: Message?): BodyTraceAttributionDataProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<BodyTraceAttributionDataProto>
            get() = BodyTraceAttributionDataProto.descriptor

        /**
         * Computed on first use and cached; the nested timestamp's size is included in it.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The companion plays the same role as the outer one: the decode entry point and the
         * single shared descriptor for this payload type.
         */
        companion object : Message.Companion<BodyTraceAttributionDataProto> {
            val defaultInstance: BodyTraceAttributionDataProto by lazy { BodyTraceAttributionDataProto() }

            /**
             * Reads field 1 as a nested Timestamp; other field numbers go to unknownFields.
             */
            override fun decodeWith(u: MessageDecoder): BodyTraceAttributionDataProto =
                BodyTraceAttributionDataProto.decodeWithImpl(u)

            /**
             * The nested type's fullName is the outer message's full name, a dot, and this type's
             * name, matching its nesting in the schema.
             */
            override val descriptor: MessageDescriptor<BodyTraceAttributionDataProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.user_logging.AttributionDataProto.BodyTraceAttributionDataProto",
                messageClass = BodyTraceAttributionDataProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<BodyTraceAttributionDataProto, *>>(1) {
                    // Type.Message with Timestamp.Companion decodes the well-known
                    // google.protobuf.Timestamp type. As a message field it has presence, which is
                    // why the property is nullable.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "timestamp",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timestamp",
                            value = BodyTraceAttributionDataProto::timestamp
                        )
                    )
                }
            )
        }
    }

    /**
     * Payload for field 2. packageName and sourceName default to "" and have no presence: an empty
     * value is not written, so after decoding, an absent field and an explicit empty string look
     * the same.
     */
    data class GoogleFitAttributionDataProto(
        val timestamp: Timestamp? = null,
        val packageName: String = "",
        val sourceName: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * A non-empty string in other replaces this one, and an empty one leaves it unchanged. For
         * example, (packageName="a", sourceName="b") + (packageName="", sourceName="c") gives
         * packageName "a" and sourceName "c".
         */
        override operator fun plus(other: Message?): GoogleFitAttributionDataProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<GoogleFitAttributionDataProto>
            get() = GoogleFitAttributionDataProto.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<GoogleFitAttributionDataProto> {
            val defaultInstance: GoogleFitAttributionDataProto by lazy { GoogleFitAttributionDataProto() }

            override fun decodeWith(u: MessageDecoder): GoogleFitAttributionDataProto =
                GoogleFitAttributionDataProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<GoogleFitAttributionDataProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.user_logging.AttributionDataProto.GoogleFitAttributionDataProto",
                messageClass = GoogleFitAttributionDataProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<GoogleFitAttributionDataProto, *>>(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "timestamp",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timestamp",
                            value = GoogleFitAttributionDataProto::timestamp
                        )
                    )
                    // String() without hasPresence maps to a non-null Kotlin String with a default
                    // of "", unlike app_version in NoomAppAttributionDataProto.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "package_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "packageName",
                            value = GoogleFitAttributionDataProto::packageName
                        )
                    )
                    // Field 3. Its number differs from sourceName's number in
                    // HealthKitAttributionDataProto, so the same property name does not mean the
                    // same wire field across payload types.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "source_name",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "sourceName",
                            value = GoogleFitAttributionDataProto::sourceName
                        )
                    )
                }
            )
        }
    }

    /**
     * Payload for field 3 with two presence-free strings; a default instance encodes to zero
     * bytes.
     */
    data class HealthKitAttributionDataProto(
        val bundleIdentifier: String = "",
        val sourceName: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Scalar merge: each of bundleIdentifier and sourceName is taken from other when it is
         * non-empty there.
         */
        override operator fun plus(other: Message?): HealthKitAttributionDataProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<HealthKitAttributionDataProto>
            get() = HealthKitAttributionDataProto.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<HealthKitAttributionDataProto> {
            val defaultInstance: HealthKitAttributionDataProto by lazy { HealthKitAttributionDataProto() }

            override fun decodeWith(u: MessageDecoder): HealthKitAttributionDataProto =
                HealthKitAttributionDataProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<HealthKitAttributionDataProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.user_logging.AttributionDataProto.HealthKitAttributionDataProto",
                messageClass = HealthKitAttributionDataProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<HealthKitAttributionDataProto, *>>(2) {
                    // Field 1 here is a string. Decoding bytes written by a different payload type
                    // with a mismatched wire type at this number is handled by the decoder, not by
                    // this class.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "bundle_identifier",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "bundleIdentifier",
                            value = HealthKitAttributionDataProto::bundleIdentifier
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "source_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "sourceName",
                            value = HealthKitAttributionDataProto::sourceName
                        )
                    )
                }
            )
        }
    }

    /**
     * Payload for field 4 holding two strings, each "" when absent.
     */
    data class SHealthAttributionDataProto(
        val uuid: String = "",
        val packageName: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge keeps this instance's uuid unless other's uuid is non-empty, and does the same for
         * packageName.
         */
        override operator fun plus(other: Message?): SHealthAttributionDataProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<SHealthAttributionDataProto>
            get() = SHealthAttributionDataProto.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SHealthAttributionDataProto> {
            val defaultInstance: SHealthAttributionDataProto by lazy { SHealthAttributionDataProto() }

            override fun decodeWith(u: MessageDecoder): SHealthAttributionDataProto =
                SHealthAttributionDataProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<SHealthAttributionDataProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.user_logging.AttributionDataProto.SHealthAttributionDataProto",
                messageClass = SHealthAttributionDataProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<SHealthAttributionDataProto, *>>(2) {
                    // Field 1, uuid. It is held as an ordinary String; its format is not checked
                    // anywhere in this type.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "uuid",
                            value = SHealthAttributionDataProto::uuid
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "package_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "packageName",
                            value = SHealthAttributionDataProto::packageName
                        )
                    )
                }
            )
        }
    }

    /**
     * Payload for field 5 with three presence-free strings, numbered 1 to 3.
     */
    data class ValidicAttributionDataProto(
        val uuid: String = "",
        val sourceIdentifier: String = "",
        val sourceName: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * For example, (uuid="u", sourceIdentifier="s", sourceName="") + (uuid="",
         * sourceIdentifier="", sourceName="n") gives all three set: u, s and n.
         */
        override operator fun plus(other: Message?): ValidicAttributionDataProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ValidicAttributionDataProto>
            get() = ValidicAttributionDataProto.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<ValidicAttributionDataProto> {
            val defaultInstance: ValidicAttributionDataProto by lazy { ValidicAttributionDataProto() }

            override fun decodeWith(u: MessageDecoder): ValidicAttributionDataProto =
                ValidicAttributionDataProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<ValidicAttributionDataProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.user_logging.AttributionDataProto.ValidicAttributionDataProto",
                messageClass = ValidicAttributionDataProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ValidicAttributionDataProto, *>>(3) {
                    // uuid and source_identifier use the same numbers as in
                    // ValdidicV2AttributionDataProto, so these two payloads share wire layout for
                    // fields 1 and 2.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "uuid",
                            value = ValidicAttributionDataProto::uuid
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "source_identifier",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "sourceIdentifier",
                            value = ValidicAttributionDataProto::sourceIdentifier
                        )
                    )
                    // Field 3 exists only in this payload type. Decoding these bytes as
                    // ValdidicV2AttributionDataProto would place it in unknownFields instead of
                    // dropping it.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "source_name",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "sourceName",
                            value = ValidicAttributionDataProto::sourceName
                        )
                    )
                }
            )
        }
    }

    /**
     * Payload for field 6, a distinct type with the same fields 1 and 2 as
     * ValidicAttributionDataProto but no field 3.
     */
    data class ValdidicV2AttributionDataProto(
        val uuid: String = "",
        val sourceIdentifier: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge follows the same non-empty-replaces rule for both strings.
         */
        override operator fun plus(other: Message?): ValdidicV2AttributionDataProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ValdidicV2AttributionDataProto>
            get() = ValdidicV2AttributionDataProto.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<ValdidicV2AttributionDataProto> {
            val defaultInstance: ValdidicV2AttributionDataProto by lazy { ValdidicV2AttributionDataProto() }

            override fun decodeWith(u: MessageDecoder): ValdidicV2AttributionDataProto =
                ValdidicV2AttributionDataProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<ValdidicV2AttributionDataProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.user_logging.AttributionDataProto.ValdidicV2AttributionDataProto",
                messageClass = ValdidicV2AttributionDataProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ValdidicV2AttributionDataProto, *>>(2) {
                    // Field 1, uuid, with the same number and type as in
                    // ValidicAttributionDataProto.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "uuid",
                            value = ValdidicV2AttributionDataProto::uuid
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "source_identifier",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "sourceIdentifier",
                            value = ValdidicV2AttributionDataProto::sourceIdentifier
                        )
                    )
                }
            )
        }
    }

    /**
     * Payload for field 7 that mixes presence kinds: sourceIdentifier has none, while os and
     * appVersion are nullable with presence. For these two, null means absent, and a set
     * appVersion of "" is still written and read back as "" rather than null.
     */
    data class NoomAppAttributionDataProto(
        val sourceIdentifier: String = "",
        val os: OperatingSystemProto.Value? = null,
        val appVersion: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * In the merge, a non-null os or appVersion in other replaces this one's, even when it is
         * "" or the enum's zero value. sourceIdentifier is replaced only when non-empty.
         */
        override operator fun plus(other: Message?): NoomAppAttributionDataProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<NoomAppAttributionDataProto>
            get() = NoomAppAttributionDataProto.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<NoomAppAttributionDataProto> {
            val defaultInstance: NoomAppAttributionDataProto by lazy { NoomAppAttributionDataProto() }

            override fun decodeWith(u: MessageDecoder): NoomAppAttributionDataProto =
                NoomAppAttributionDataProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<NoomAppAttributionDataProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.user_logging.AttributionDataProto.NoomAppAttributionDataProto",
                messageClass = NoomAppAttributionDataProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<NoomAppAttributionDataProto, *>>(3) {
                    // Field 1 has no presence: "" is omitted on encode and read back as "".
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "source_identifier",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "sourceIdentifier",
                            value = NoomAppAttributionDataProto::sourceIdentifier
                        )
                    )
                    // Type.Enum with hasPresence: null omits the field, and any set value is
                    // written, including the enum's zero value. enumCompanion converts between
                    // wire numbers and OperatingSystemProto.Value.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "os",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = OperatingSystemProto.Value.Companion,
                                hasPresence = true
                            ),
                            jsonName = "os",
                            value = NoomAppAttributionDataProto::os
                        )
                    )
                    // hasPresence = true is what makes the property String? rather than String.
                    // Setting it changes encoding only for the empty string, which is written
                    // instead of skipped.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "app_version",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "appVersion",
                            value = NoomAppAttributionDataProto::appVersion
                        )
                    )
                }
            )
        }
    }

    /**
     * Payload for field 8 with one presence-free string.
     */
    data class PrismBodyScanAttributionDataProto(
        val bodyScanUuid: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * bodyScanUuid is taken from other when other's value is non-empty.
         */
        override operator fun plus(other: Message?): PrismBodyScanAttributionDataProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<PrismBodyScanAttributionDataProto>
            get() = PrismBodyScanAttributionDataProto.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PrismBodyScanAttributionDataProto> {
            val defaultInstance: PrismBodyScanAttributionDataProto by lazy { PrismBodyScanAttributionDataProto() }

            override fun decodeWith(u: MessageDecoder): PrismBodyScanAttributionDataProto =
                PrismBodyScanAttributionDataProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<PrismBodyScanAttributionDataProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.user_logging.AttributionDataProto.PrismBodyScanAttributionDataProto",
                messageClass = PrismBodyScanAttributionDataProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<PrismBodyScanAttributionDataProto, *>>(1) {
                    // Field 1, a string compared and stored as given; an empty value is not
                    // written.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body_scan_uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "bodyScanUuid",
                            value = PrismBodyScanAttributionDataProto::bodyScanUuid
                        )
                    )
                }
            )
        }
    }

    /**
     * Payload for field 9 holding a repeated string list that defaults to empty.
     */
    data class HealthConnectAttributionDataProto(
        val packageNames: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Repeated fields merge by appending other's elements after this one's, keeping
         * duplicates. For example, ["a"] + ["b","a"] gives ["a","b","a"].
         */
        override operator fun plus(other: Message?): HealthConnectAttributionDataProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<HealthConnectAttributionDataProto>
            get() = HealthConnectAttributionDataProto.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<HealthConnectAttributionDataProto> {
            val defaultInstance: HealthConnectAttributionDataProto by lazy { HealthConnectAttributionDataProto() }

            override fun decodeWith(u: MessageDecoder): HealthConnectAttributionDataProto =
                HealthConnectAttributionDataProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<HealthConnectAttributionDataProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.user_logging.AttributionDataProto.HealthConnectAttributionDataProto",
                messageClass = HealthConnectAttributionDataProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<HealthConnectAttributionDataProto, *>>(1) {
                    // Each element is written as its own field-1 record, because strings cannot be
                    // packed. Decoding appends the elements in wire order, so list order is kept,
                    // and an empty list writes nothing.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "package_names",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<String>(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "packageNames",
                            value = HealthConnectAttributionDataProto::packageNames
                        )
                    )
                }
            )
        }
    }
}
