/*
 * Models a partner record as pbandk protobuf messages. PartnerProto is the outer message.
 * EligibilityKeyProto is a field-less message whose nested Value enum types eligibilityKey.
 * EligibilityFileLocationProto is the element type of eligibilityFileLocations. Each data class
 * has a companion whose MessageDescriptor maps every proto field number, name, JSON name and wire
 * type to a property reference, and whose decodeWith builds instances from a MessageDecoder.
 * protoSize (per instance) and defaultInstance (per class) are computed lazily on first use and
 * then cached. Each message lists its fields in five places (the constructor, equals, hashCode,
 * toString and the descriptor), so any field change must touch all five.
 */
package com.solveren.contracts.android.backend.partner.model

import com.solveren.contracts.android.backend.common.LocaleProto
import com.solveren.contracts.android.backend.enrollment.deployments.UpfrontEligibilityEnforcementProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Non-nullable properties hold fields without presence, where the default (empty string, false,
 * enum number 0, empty list) cannot be told apart from an unset field. Nullable scalars are the
 * fields the descriptor marks hasPresence = true: there, null means absent, and false, 0 or an
 * empty string are real values. goLiveDate and lastRevocationProcessed are nullable because they
 * are message fields. Constructor order does not follow field numbers; wire identity comes only
 * from the descriptor entries below.
 */
@Export
public data class PartnerProto(
    public val name: String = "",
    public val eligibilityKey: EligibilityKeyProto.Value = EligibilityKeyProto.Value.fromValue(0),
    public val enrollPasscode: Boolean = false,
    public val enrollUpid: Boolean = false,
    public val enrollVirginPulse: Boolean = false,
    public val upfrontEligibilityEnforcement: UpfrontEligibilityEnforcementProto.Value =
        UpfrontEligibilityEnforcementProto.Value.fromValue(0),
    public val goLiveDate: CivilDateTimeProto? = null,
    public val slug: String = "",
    public val requireDob: Boolean = false,
    public val requireParticipantId: Boolean = false,
    public val hideCost: Boolean = false,
    public val supportedLocales: List<LocaleProto> = emptyList(),
    public val eligibilityFileLocations: List<EligibilityFileLocationProto> = emptyList(),
    public val lastRevocationProcessed: Timestamp? = null,
    public val id: Int? = null,
    public val displayName: String? = null,
    public val defaultBatch: Int? = null,
    public val division: String? = null,
    public val divisionalOnlyPartner: Boolean? = null,
    @Deprecated(
        message = "Field marked deprecated in noom_contracts/backend/partner/model/partner.proto",
    )
    public val requiresShippingAddress: Boolean? = null,
    public val offersMed: Boolean? = null,
    public val maintainOriginalLogo: Boolean? = null,
    public val offerScaleShipment: Boolean? = null,
    public val offersRetriage: Boolean? = null,
    public val licenseTermLength: Int? = null,
    public val sharedEligibilityChecking: Boolean? = null,
    public val offersClaimsBilling: Boolean? = null,
    public val emitsEligibilityEvents: Boolean? = null,
    public val ongoingEligibilityEnforcement: Boolean? = null,
    public val accoladePartner: Boolean? = null,
    public val customSupportLink: String? = null,
    public val offersDiabetesManagement: Boolean? = null,
    public val medicarePartner: Boolean? = null,
    public val optumEngagementEvents: Boolean? = null,
    public val webhookResourceId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    // Merges another message into this one by delegating to protoMergeImpl and returns a new
    // PartnerProto. The receiver itself keeps its values, since every property is a val.
    override operator fun plus(other: Message?): PartnerProto = protoMergeImpl(other)

    // Instance accessor for the single companion descriptor, so code holding only a Message can
    // reach this class's field table. It is a getter, not a stored copy, so all instances share
    // one descriptor.
    override val descriptor: MessageDescriptor<PartnerProto> get() = Companion.descriptor

    // Encoded size, computed by the Message default implementation on first access and then cached
    // per instance. Caching relies on no property being reassignable after construction.
    override val protoSize: Int by lazy { super.protoSize }

    // Explicit equality covering unknownFields and every declared property. Two messages that
    // differ only in tags no descriptor entry matches are therefore not equal.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is equal without walking all 36 properties.
        if (this === other) return true
        // Any other type, including a different Message class with similar contents, is unequal.
        if (other !is PartnerProto) return false

        // The && chain stops at the first mismatch. Enum fields compare through Value.equals,
        // which looks only at the number. Lists compare element by element in order. Nullable
        // fields compare null-safely, so divisionalOnlyPartner = null and divisionalOnlyPartner =
        // false are unequal, just as a presence field set to false is written to the wire while
        // null is not.
        return unknownFields == other.unknownFields &&
            name == other.name &&
            eligibilityKey == other.eligibilityKey &&
            enrollPasscode == other.enrollPasscode &&
            enrollUpid == other.enrollUpid &&
            enrollVirginPulse == other.enrollVirginPulse &&
            upfrontEligibilityEnforcement == other.upfrontEligibilityEnforcement &&
            goLiveDate == other.goLiveDate &&
            slug == other.slug &&
            requireDob == other.requireDob &&
            requireParticipantId == other.requireParticipantId &&
            hideCost == other.hideCost &&
            supportedLocales == other.supportedLocales &&
            eligibilityFileLocations == other.eligibilityFileLocations &&
            lastRevocationProcessed == other.lastRevocationProcessed &&
            id == other.id &&
            displayName == other.displayName &&
            defaultBatch == other.defaultBatch &&
            division == other.division &&
            divisionalOnlyPartner == other.divisionalOnlyPartner &&
            requiresShippingAddress == other.requiresShippingAddress &&
            offersMed == other.offersMed &&
            maintainOriginalLogo == other.maintainOriginalLogo &&
            offerScaleShipment == other.offerScaleShipment &&
            offersRetriage == other.offersRetriage &&
            licenseTermLength == other.licenseTermLength &&
            sharedEligibilityChecking == other.sharedEligibilityChecking &&
            offersClaimsBilling == other.offersClaimsBilling &&
            emitsEligibilityEvents == other.emitsEligibilityEvents &&
            ongoingEligibilityEnforcement == other.ongoingEligibilityEnforcement &&
            accoladePartner == other.accoladePartner &&
            customSupportLink == other.customSupportLink &&
            offersDiabetesManagement == other.offersDiabetesManagement &&
            medicarePartner == other.medicarePartner &&
            optumEngagementEvents == other.optumEngagementEvents &&
            webhookResourceId == other.webhookResourceId
    }

    // Uses the 31-multiplier scheme over the same properties equals compares, so messages equals
    // reports equal hash equally as long as each field type keeps its own equals and hashCode
    // consistent. Worked start for a default instance: name "" hashes to 0. Then 31 * 0 +
    // UNKNOWN's hash (its value 0 hashed) is still 0, and later terms move the result.
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + eligibilityKey.hashCode()
        result = 31 * result + enrollPasscode.hashCode()
        result = 31 * result + enrollUpid.hashCode()
        result = 31 * result + enrollVirginPulse.hashCode()
        result = 31 * result + upfrontEligibilityEnforcement.hashCode()
        // Nullable properties add 0 when null, so an absent goLiveDate and a value whose own hash
        // is 0 contribute the same term; equals still tells them apart.
        result = 31 * result + (goLiveDate?.hashCode() ?: 0)
        result = 31 * result + slug.hashCode()
        result = 31 * result + requireDob.hashCode()
        result = 31 * result + requireParticipantId.hashCode()
        result = 31 * result + hideCost.hashCode()
        // List hashes depend on element order, so the same locales listed in another order give a
        // different hash, in line with list equality in equals.
        result = 31 * result + supportedLocales.hashCode()
        result = 31 * result + (eligibilityFileLocations.hashCode())
        result = 31 * result + (lastRevocationProcessed?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (defaultBatch?.hashCode() ?: 0)
        result = 31 * result + (division?.hashCode() ?: 0)
        result = 31 * result + (divisionalOnlyPartner?.hashCode() ?: 0)
        result = 31 * result + (requiresShippingAddress?.hashCode() ?: 0)
        result = 31 * result + (offersMed?.hashCode() ?: 0)
        result = 31 * result + (maintainOriginalLogo?.hashCode() ?: 0)
        result = 31 * result + (offerScaleShipment?.hashCode() ?: 0)
        result = 31 * result + (offersRetriage?.hashCode() ?: 0)
        result = 31 * result + (licenseTermLength?.hashCode() ?: 0)
        result = 31 * result + (sharedEligibilityChecking?.hashCode() ?: 0)
        result = 31 * result + (offersClaimsBilling?.hashCode() ?: 0)
        result = 31 * result + (emitsEligibilityEvents?.hashCode() ?: 0)
        result = 31 * result + (ongoingEligibilityEnforcement?.hashCode() ?: 0)
        result = 31 * result + (accoladePartner?.hashCode() ?: 0)
        result = 31 * result + (customSupportLink?.hashCode() ?: 0)
        result = 31 * result + (offersDiabetesManagement?.hashCode() ?: 0)
        result = 31 * result + (medicarePartner?.hashCode() ?: 0)
        result = 31 * result + (optumEngagementEvents?.hashCode() ?: 0)
        result = 31 * result + (webhookResourceId?.hashCode() ?: 0)
        // unknownFields is mixed in last here but compared first in equals. The position differs,
        // but the property set is the same, and that shared set is what keeps the two consistent.
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    // Dumps every property, including unknownFields and the deprecated requiresShippingAddress.
    // Strings are inserted unquoted, so a default message prints "name=, " and "slug=, " with
    // nothing after the equals sign, and absent nullable fields print as null.
    override fun toString(): String =
        "PartnerProto(" +
            "name=$name, " +
            "eligibilityKey=$eligibilityKey, " +
            "enrollPasscode=$enrollPasscode, " +
            "enrollUpid=$enrollUpid, " +
            "enrollVirginPulse=$enrollVirginPulse, " +
            "upfrontEligibilityEnforcement=$upfrontEligibilityEnforcement, " +
            "goLiveDate=$goLiveDate, " +
            "slug=$slug, " +
            "requireDob=$requireDob, " +
            "requireParticipantId=$requireParticipantId, " +
            "hideCost=$hideCost, " +
            "supportedLocales=$supportedLocales, " +
            "eligibilityFileLocations=$eligibilityFileLocations, " +
            "lastRevocationProcessed=$lastRevocationProcessed, " +
            "id=$id, " +
            "displayName=$displayName, " +
            "defaultBatch=$defaultBatch, " +
            "division=$division, " +
            "divisionalOnlyPartner=$divisionalOnlyPartner, " +
            "requiresShippingAddress=$requiresShippingAddress, " +
            "offersMed=$offersMed, " +
            "maintainOriginalLogo=$maintainOriginalLogo, " +
            "offerScaleShipment=$offerScaleShipment, " +
            "offersRetriage=$offersRetriage, " +
            "licenseTermLength=$licenseTermLength, " +
            "sharedEligibilityChecking=$sharedEligibilityChecking, " +
            "offersClaimsBilling=$offersClaimsBilling, " +
            "emitsEligibilityEvents=$emitsEligibilityEvents, " +
            "ongoingEligibilityEnforcement=$ongoingEligibilityEnforcement, " +
            "accoladePartner=$accoladePartner, " +
            "customSupportLink=$customSupportLink, " +
            "offersDiabetesManagement=$offersDiabetesManagement, " +
            "medicarePartner=$medicarePartner, " +
            "optumEngagementEvents=$optumEngagementEvents, " +
            "webhookResourceId=$webhookResourceId, " +
            "unknownFields=$unknownFields" +
            ")"

    // Carries no fields of its own, because its descriptor lists none; decoding one puts every tag
    // it meets into unknownFields. In this code its role is to hold Value, the enum type of
    // PartnerProto.eligibilityKey.
    public data class EligibilityKeyProto(
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * With no declared fields, unknownFields is the only property a merge can carry over from
         * the other message.
         */
        override operator fun plus(other: Message?): EligibilityKeyProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<EligibilityKeyProto> get() = Companion.descriptor

        /**
         * Cached encoded size; a default instance has no fields and no unknown tags, so it encodes
         * to zero bytes.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Open enum wrapper. Each known constant is an object carrying its proto number and name.
         * Any other number is kept as an UNRECOGNIZED instance with a null name, so numbers
         * outside the known list survive a decode instead of failing it.
         */
        public sealed class Value(
            override val value: Int,
            override val name: String? = null,
        ) : Message.Enum {
            /**
             * Identity is the number alone. A hand-built UNRECOGNIZED(2) equals PARTICIPANT_ID,
             * and two separate UNRECOGNIZED(9) instances are equal.
             */
            override fun equals(other: Any?): Boolean = other is Value && other.value == value

            /**
             * Hashes only the number, matching equals above.
             */
            override fun hashCode(): Int = value.hashCode()

            /**
             * Known constants print their name, for example
             * PartnerProto.EligibilityKeyProto.Value.EMAIL(value=3). An unrecognised 42 prints as
             * ...Value.UNRECOGNIZED(value=42) because its name is null.
             */
            override fun toString(): String =
                "PartnerProto.EligibilityKeyProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            /**
             * Number 0 is the proto3 default, so an unset eligibilityKey reads as UNKNOWN, and
             * PartnerProto's default argument fromValue(0) resolves to this object.
             */
            public object UNKNOWN : Value(0, "UNKNOWN")

            public object ALL : Value(1, "ALL")

            public object PARTICIPANT_ID : Value(2, "PARTICIPANT_ID")

            public object EMAIL : Value(3, "EMAIL")

            public object NAME_DOB : Value(4, "NAME_DOB")

            public object LAST_NAME_DOB : Value(5, "LAST_NAME_DOB")

            public object PARTICIPANT_ID_LAST_NAME : Value(6, "PARTICIPANT_ID_LAST_NAME")

            public object PARTICIPANT_ID_FULL_NAME : Value(7, "PARTICIPANT_ID_FULL_NAME")

            /**
             * Fallback for numbers without a constant. It is a class rather than an object so each
             * instance can carry its own number, and its name stays null.
             */
            public class UNRECOGNIZED(value: Int) : Value(value)

            public companion object : Message.Enum.Companion<Value> {
                /**
                 * Lookup table for fromValue and fromName, built on first use. It lists the eight
                 * named constants only, never UNRECOGNIZED.
                 */
                public val values: List<Value> by lazy {
                    listOf(
                        UNKNOWN,
                        ALL,
                        PARTICIPANT_ID,
                        EMAIL,
                        NAME_DOB,
                        LAST_NAME_DOB,
                        PARTICIPANT_ID_LAST_NAME,
                        PARTICIPANT_ID_FULL_NAME,
                    )
                }

                /**
                 * Linear scan over eight entries. fromValue(5) returns LAST_NAME_DOB, while
                 * fromValue(8) or fromValue(-1) returns a new UNRECOGNIZED holding that number. It
                 * never throws, which is what lets any enum number be accepted.
                 */
                override fun fromValue(value: Int): Value =
                    values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

                /**
                 * Exact, case-sensitive match on constant names. Unlike fromValue, it throws
                 * IllegalArgumentException for anything else, including "UNRECOGNIZED" and
                 * "email", since no listed constant carries those names.
                 */
                override fun fromName(name: String): Value =
                    values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
            }
        }

        /**
         * Companion for the field-less message; its descriptor has an empty field list.
         */
        public companion object : pbandk.Message.Companion<EligibilityKeyProto> {
            /**
             * Shared all-default instance, created on first access; any instance with no unknown
             * tags equals it.
             */
            public val defaultInstance: EligibilityKeyProto by lazy { EligibilityKeyProto() }

            override fun decodeWith(u: MessageDecoder): EligibilityKeyProto = decodeWithImpl(u)

            /**
             * buildList(0) with an empty block yields no field entries. fullName is the qualified
             * proto message name, which follows the schema's package rather than the Kotlin
             * package.
             */
            override val descriptor: MessageDescriptor<EligibilityKeyProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.partner.model.PartnerProto.EligibilityKeyProto",
                    messageClass = EligibilityKeyProto::class,
                    messageCompanion = this,
                    fields = buildList(0) {},
                )
        }
    }

    // One element of PartnerProto.eligibilityFileLocations. location is a non-presence string, so
    // an empty location cannot be told apart from an unset one. filenameRegex and lastFileIngested
    // are presence strings that are null when absent, and lastFileIngestedTimestamp is a nested
    // message that is null when absent.
    public data class EligibilityFileLocationProto(
        public val location: String = "",
        public val lastFileIngestedTimestamp: CivilDateTimeProto? = null,
        public val filenameRegex: String? = null,
        public val lastFileIngested: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Returns a merged copy via protoMergeImpl; this instance keeps its own values.
         */
        override operator fun plus(other: Message?): EligibilityFileLocationProto = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<EligibilityFileLocationProto> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Compares unknownFields and then the four properties in order, stopping at the first
         * difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EligibilityFileLocationProto) return false

            return unknownFields == other.unknownFields &&
                location == other.location &&
                lastFileIngestedTimestamp == other.lastFileIngestedTimestamp &&
                filenameRegex == other.filenameRegex &&
                lastFileIngested == other.lastFileIngested
        }

        /**
         * Same 31-multiplier scheme as PartnerProto: location seeds the hash, and each nullable
         * property adds 0 when null. A default instance hashes to 0: "" gives 0, three null terms
         * keep it at 0, and an empty map also hashes to 0.
         */
        override fun hashCode(): Int {
            var result = location.hashCode()
            result = 31 * result + (lastFileIngestedTimestamp?.hashCode() ?: 0)
            result = 31 * result + (filenameRegex?.hashCode() ?: 0)
            result = 31 * result + (lastFileIngested?.hashCode() ?: 0)
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        /**
         * Lists properties in constructor order, not field-number order, so the timestamp (field
         * 4) prints second.
         */
        override fun toString(): String =
            "EligibilityFileLocationProto(" +
                "location=$location, " +
                "lastFileIngestedTimestamp=$lastFileIngestedTimestamp, " +
                "filenameRegex=$filenameRegex, " +
                "lastFileIngested=$lastFileIngested, " +
                "unknownFields=$unknownFields" +
                ")"

        /**
         * Companion supplying decoding, a shared default and the four-entry field table for file
         * locations.
         */
        public companion object : pbandk.Message.Companion<EligibilityFileLocationProto> {
            /**
             * Lazily created all-default instance: empty location, every nullable property null,
             * and no unknown fields.
             */
            public val defaultInstance: EligibilityFileLocationProto by lazy { EligibilityFileLocationProto() }

            /**
             * Builds an instance from a MessageDecoder by delegating to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): EligibilityFileLocationProto = decodeWithImpl(u)

            /**
             * Field table in ascending field-number order, 1 to 4; the capacity hint 4 equals the
             * number of add calls. Each entry pairs a wire number and type with a property
             * reference that the runtime reads values through.
             */
            override val descriptor: MessageDescriptor<EligibilityFileLocationProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.partner.model.PartnerProto.EligibilityFileLocationProto",
                    messageClass = EligibilityFileLocationProto::class,
                    messageCompanion = this,
                    fields =
                        buildList(4) {
                            // messageDescriptor is passed as a property reference rather than a
                            // value because this descriptor is still being built here; reading it
                            // directly would see it before it is assigned.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "location",
                                    number = 1,
                                    type = Type.Primitive.String(),
                                    jsonName = "location",
                                    value = EligibilityFileLocationProto::location,
                                ),
                            )
                            // hasPresence = true makes the string optional. Null is left off the
                            // wire, while an explicit empty string is still written and reads back
                            // as "" rather than null.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "filename_regex",
                                    number = 2,
                                    type = Type.Primitive.String(hasPresence = true),
                                    jsonName = "filenameRegex",
                                    value = EligibilityFileLocationProto::filenameRegex,
                                ),
                            )
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "last_file_ingested",
                                    number = 3,
                                    type = Type.Primitive.String(hasPresence = true),
                                    jsonName = "lastFileIngested",
                                    value = EligibilityFileLocationProto::lastFileIngested,
                                ),
                            )
                            // Nested message field. CivilDateTimeProto.Companion is the same
                            // companion object that PartnerProto's go_live_date entry refers to by
                            // the bare class name.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "last_file_ingested_timestamp",
                                    number = 4,
                                    type = Type.Message(CivilDateTimeProto.Companion),
                                    jsonName = "lastFileIngestedTimestamp",
                                    value = EligibilityFileLocationProto::lastFileIngestedTimestamp,
                                ),
                            )
                        },
                )
        }
    }

    // Companion for the outer message: the decoding entry point, a shared default and the 35-entry
    // field table.
    public companion object : pbandk.Message.Companion<PartnerProto> {
        /**
         * All-default PartnerProto built on first access: eligibilityKey is UNKNOWN, strings are
         * empty, flags are false, lists are empty and every nullable property is null.
         */
        public val defaultInstance: PartnerProto by lazy { PartnerProto() }

        /**
         * Decoding entry point; the per-field work is delegated to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): PartnerProto = decodeWithImpl(u)

        /**
         * Field table with 35 entries in ascending number order, one per declared property besides
         * unknownFields, matching the buildList capacity. Numbers 3 and 17 to 19 have no entry, so
         * tags with those numbers are not mapped to any property.
         */
        override val descriptor: MessageDescriptor<PartnerProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner.model.PartnerProto",
                messageClass = PartnerProto::class,
                messageCompanion = this,
                fields =
                    buildList(35) {
                        // id has presence, so null means no id and 0 is a real, encoded id. Under
                        // the int32 wire type, negative numbers encode as ten-byte varints.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "id",
                                number = 1,
                                type = Type.Primitive.Int32(hasPresence = true),
                                jsonName = "id",
                                value = PartnerProto::id,
                            ),
                        )
                        // name has no presence: the empty-string default is the unset state and is
                        // not written.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "name",
                                number = 2,
                                type = Type.Primitive.String(),
                                jsonName = "name",
                                value = PartnerProto::name,
                            ),
                        )
                        // Enum field typed by Value's companion, whose fromValue turns a decoded
                        // number into a constant; an unlisted number becomes UNRECOGNIZED rather
                        // than an error.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "eligibility_key",
                                number = 4,
                                type = Type.Enum(EligibilityKeyProto.Value),
                                jsonName = "eligibilityKey",
                                value = PartnerProto::eligibilityKey,
                            ),
                        )
                        // Entries follow field numbers, so defaultBatch sits between numbers 4 and
                        // 6 here even though the constructor declares it much later; it is a
                        // presence int32, with null meaning unset.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "default_batch",
                                number = 5,
                                type = Type.Primitive.Int32(hasPresence = true),
                                jsonName = "defaultBatch",
                                value = PartnerProto::defaultBatch,
                            ),
                        )
                        // Field numbers 6 to 8 are plain Bool without presence, so false and unset
                        // are the same value both on the wire and in Kotlin.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "enroll_passcode",
                                number = 6,
                                type = Type.Primitive.Bool(),
                                jsonName = "enrollPasscode",
                                value = PartnerProto::enrollPasscode,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "enroll_upid",
                                number = 7,
                                type = Type.Primitive.Bool(),
                                jsonName = "enrollUpid",
                                value = PartnerProto::enrollUpid,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "enroll_virgin_pulse",
                                number = 8,
                                type = Type.Primitive.Bool(),
                                jsonName = "enrollVirginPulse",
                                value = PartnerProto::enrollVirginPulse,
                            ),
                        )
                        // Enum typed by UpfrontEligibilityEnforcementProto.Value; the Kotlin
                        // default for this property is whatever that enum's fromValue(0) returns.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "upfront_eligibility_enforcement",
                                number = 9,
                                type = Type.Enum(UpfrontEligibilityEnforcementProto.Value),
                                jsonName = "upfrontEligibilityEnforcement",
                                value = PartnerProto::upfrontEligibilityEnforcement,
                            ),
                        )
                        // Message-typed field; no hasPresence flag is needed because a nullable
                        // message is already absent when null.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "go_live_date",
                                number = 10,
                                type = Type.Message(CivilDateTimeProto),
                                jsonName = "goLiveDate",
                                value = PartnerProto::goLiveDate,
                            ),
                        )
                        // division is a presence string and nullable in Kotlin, unlike name and
                        // slug, which default to empty.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "division",
                                number = 11,
                                type = Type.Primitive.String(hasPresence = true),
                                jsonName = "division",
                                value = PartnerProto::division,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "slug",
                                number = 12,
                                type = Type.Primitive.String(),
                                jsonName = "slug",
                                value = PartnerProto::slug,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "require_dob",
                                number = 13,
                                type = Type.Primitive.Bool(),
                                jsonName = "requireDob",
                                value = PartnerProto::requireDob,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "require_participant_id",
                                number = 14,
                                type = Type.Primitive.Bool(),
                                jsonName = "requireParticipantId",
                                value = PartnerProto::requireParticipantId,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "hide_cost",
                                number = 15,
                                type = Type.Primitive.Bool(),
                                jsonName = "hideCost",
                                value = PartnerProto::hideCost,
                            ),
                        )
                        // Repeated message field: LocaleProto elements keep their list order, and
                        // an empty list writes nothing.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "supported_locales",
                                number = 16,
                                type = Type.Repeated(
                                    valueType = Type.Message(LocaleProto)
                                ),
                                jsonName = "supportedLocales",
                                value = PartnerProto::supportedLocales,
                            ),
                        )
                        // From here on, most flags are Bool with presence and nullable in Kotlin,
                        // giving three states: null (absent), false and true.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "divisional_only_partner",
                                number = 20,
                                type = Type.Primitive.Bool(hasPresence = true),
                                jsonName = "divisionalOnlyPartner",
                                value = PartnerProto::divisionalOnlyPartner,
                            ),
                        )
                        // options carry the proto deprecated marker, mirroring the Kotlin
                        // @Deprecated on requiresShippingAddress; the marker does not change how
                        // the field is encoded or decoded.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "requires_shipping_address",
                                number = 21,
                                type = Type.Primitive.Bool(hasPresence = true),
                                jsonName = "requiresShippingAddress",
                                value = PartnerProto::requiresShippingAddress,
                                options = FieldOptions(deprecated = true),
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "offers_med",
                                number = 22,
                                type = Type.Primitive.Bool(hasPresence = true),
                                jsonName = "offersMed",
                                value = PartnerProto::offersMed,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "maintain_original_logo",
                                number = 23,
                                type = Type.Primitive.Bool(hasPresence = true),
                                jsonName = "maintainOriginalLogo",
                                value = PartnerProto::maintainOriginalLogo,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "offer_scale_shipment",
                                number = 24,
                                type = Type.Primitive.Bool(hasPresence = true),
                                jsonName = "offerScaleShipment",
                                value = PartnerProto::offerScaleShipment,
                            ),
                        )
                        // Repeated nested messages whose element type comes from
                        // EligibilityFileLocationProto's companion; elements keep list order.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "eligibility_file_locations",
                                number = 25,
                                type = Type.Repeated(
                                    valueType = Type.Message(EligibilityFileLocationProto)
                                ),
                                jsonName = "eligibilityFileLocations",
                                value = PartnerProto::eligibilityFileLocations,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "offers_retriage",
                                number = 26,
                                type = Type.Primitive.Bool(hasPresence = true),
                                jsonName = "offersRetriage",
                                value = PartnerProto::offersRetriage,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "display_name",
                                number = 27,
                                type = Type.Primitive.String(hasPresence = true),
                                jsonName = "displayName",
                                value = PartnerProto::displayName,
                            ),
                        )
                        // Presence int32: null means unset, and 0 is an explicit, encoded value.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "license_term_length",
                                number = 28,
                                type = Type.Primitive.Int32(hasPresence = true),
                                jsonName = "licenseTermLength",
                                value = PartnerProto::licenseTermLength,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "shared_eligibility_checking",
                                number = 29,
                                type = Type.Primitive.Bool(hasPresence = true),
                                jsonName = "sharedEligibilityChecking",
                                value = PartnerProto::sharedEligibilityChecking,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "offers_claims_billing",
                                number = 30,
                                type = Type.Primitive.Bool(hasPresence = true),
                                jsonName = "offersClaimsBilling",
                                value = PartnerProto::offersClaimsBilling,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "emits_eligibility_events",
                                number = 31,
                                type = Type.Primitive.Bool(hasPresence = true),
                                jsonName = "emitsEligibilityEvents",
                                value = PartnerProto::emitsEligibilityEvents,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "ongoing_eligibility_enforcement",
                                number = 32,
                                type = Type.Primitive.Bool(hasPresence = true),
                                jsonName = "ongoingEligibilityEnforcement",
                                value = PartnerProto::ongoingEligibilityEnforcement,
                            ),
                        )
                        // Uses pbandk's well-known Timestamp message type; the property is null
                        // when the field is absent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "last_revocation_processed",
                                number = 33,
                                type = Type.Message(Timestamp),
                                jsonName = "lastRevocationProcessed",
                                value = PartnerProto::lastRevocationProcessed,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "accolade_partner",
                                number = 34,
                                type = Type.Primitive.Bool(hasPresence = true),
                                jsonName = "accoladePartner",
                                value = PartnerProto::accoladePartner,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "custom_support_link",
                                number = 35,
                                type = Type.Primitive.String(hasPresence = true),
                                jsonName = "customSupportLink",
                                value = PartnerProto::customSupportLink,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "offers_diabetes_management",
                                number = 36,
                                type = Type.Primitive.Bool(hasPresence = true),
                                jsonName = "offersDiabetesManagement",
                                value = PartnerProto::offersDiabetesManagement,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "medicare_partner",
                                number = 37,
                                type = Type.Primitive.Bool(hasPresence = true),
                                jsonName = "medicarePartner",
                                value = PartnerProto::medicarePartner,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "optum_engagement_events",
                                number = 38,
                                type = Type.Primitive.Bool(hasPresence = true),
                                jsonName = "optumEngagementEvents",
                                value = PartnerProto::optumEngagementEvents,
                            ),
                        )
                        // Highest field number in use here is 39; as a presence string, null and
                        // an empty webhookResourceId are distinct.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "webhook_resource_id",
                                number = 39,
                                type = Type.Primitive.String(hasPresence = true),
                                jsonName = "webhookResourceId",
                                value = PartnerProto::webhookResourceId,
                            ),
                        )
                    },
            )
    }
}
