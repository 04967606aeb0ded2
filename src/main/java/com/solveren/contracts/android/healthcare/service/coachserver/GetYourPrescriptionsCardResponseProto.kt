/*
 * Defines a protobuf response message, built on pbandk, that carries the content of one
 * prescriptions card: a single prescription digest, a list of digests, card info, an instruction
 * video, context links, buttons, a medication tracker card and navigation data. Decoding goes
 * through decodeWith in the companion. Merging goes through plus. Both lean on the companion's
 * descriptor, whose field list ties each Kotlin property to its wire number and JSON name.
 * Instances are immutable, so the size cache and the shared default instance never go stale.
 */
package com.solveren.contracts.android.healthcare.service.coachserver

import pbandk.Export
import pbandk.Message

/**
 * Nullable message fields stay null when absent on the wire, and repeated fields default to empty
 * lists. unknownFields keeps tags this schema does not list, so they can be carried through a
 * decode and re-encode.
 */
@Export
data class GetYourPrescriptionsCardResponseProto(
    val prescription: PrescriptionDigestInfoProto? = null,
    val card: CardInfoProto? = null,
    val instructionVideo: InstructionVideoProto? = null,
    val contextLinks: List<ContextLinkProto> = emptyList(),
    val bottomButton: ButtonProto? = null,
    val medicationTrackerCard: MedicationTrackerCardProto? = null,
    val prescriptionList: List<PrescriptionDigestInfoProto> = emptyList(),
    val navigationCta: NavigationCtaProto? = null,
    val navigationTitle: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and returns a new instance, leaving both operands unchanged.
     */
    override operator fun plus(other: Message?): GetYourPrescriptionsCardResponseProto = protoMergeImpl(other)

    /**
     * Every instance returns the single companion descriptor, so the field metadata is built once
     * per class rather than per message.
     */
    override val descriptor: pbandk.MessageDescriptor<GetYourPrescriptionsCardResponseProto>
        get() = Companion.descriptor

    /**
     * Computed on first access from the descriptor-driven size in Message and then cached. Because
     * every property is a val, the cached value stays correct for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetYourPrescriptionsCardResponseProto> {
        /**
         * Built lazily with every field null or empty. It equals any freshly constructed instance
         * that has no arguments.
         */
        val defaultInstance: GetYourPrescriptionsCardResponseProto by lazy { GetYourPrescriptionsCardResponseProto() }

        /**
         * Delegates to decodeWithImpl, which reads fields from the decoder u and builds an
         * instance.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GetYourPrescriptionsCardResponseProto =
            GetYourPrescriptionsCardResponseProto.decodeWithImpl(u)

        /**
         * The fields list is filled in field-number order, and buildList(9) reserves room for
         * exactly the nine entries. Each entry passes this@Companion::descriptor as a property
         * reference rather than a value, so entries can point back at a descriptor that is still
         * being initialised.
         */
        override val descriptor: pbandk.MessageDescriptor<GetYourPrescriptionsCardResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.coachserver.GetYourPrescriptionsCardResponseProto",
                messageClass = GetYourPrescriptionsCardResponseProto::class,
                messageCompanion = this,
                fields = buildList(9) {
                    // Field 1 holds one digest. Field 7 reuses the same
                    // PrescriptionDigestInfoProto companion for the list form, so both fields
                    // decode with the same message type.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "prescription",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(PrescriptionDigestInfoProto.Companion),
                            jsonName = "prescription",
                            value = GetYourPrescriptionsCardResponseProto::prescription
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "card",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(CardInfoProto.Companion),
                            jsonName = "card",
                            value = GetYourPrescriptionsCardResponseProto::card
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "instruction_video",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Message(InstructionVideoProto.Companion),
                            jsonName = "instructionVideo",
                            value = GetYourPrescriptionsCardResponseProto::instructionVideo
                        )
                    )
                    // Message elements cannot be packed, so packed is false. Each link is written
                    // as its own record with tag 4, and an empty list writes nothing.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "context_links",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Repeated(
                                pbandk.FieldDescriptor.Type.Message(ContextLinkProto.Companion),
                                packed = false
                            ),
                            jsonName = "contextLinks",
                            value = GetYourPrescriptionsCardResponseProto::contextLinks
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "bottom_button",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Message(ButtonProto.Companion),
                            jsonName = "bottomButton",
                            value = GetYourPrescriptionsCardResponseProto::bottomButton
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "medication_tracker_card",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Message(MedicationTrackerCardProto.Companion),
                            jsonName = "medicationTrackerCard",
                            value = GetYourPrescriptionsCardResponseProto::medicationTrackerCard
                        )
                    )
                    // Uses the same unpacked layout as field 4. For example, a response with three
                    // digests writes three separate records, each with tag 7, in list order.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "prescription_list",
                            number = 7,
                            type = pbandk.FieldDescriptor.Type.Repeated(
                                pbandk.FieldDescriptor.Type.Message(PrescriptionDigestInfoProto.Companion),
                                packed = false
                            ),
                            jsonName = "prescriptionList",
                            value = GetYourPrescriptionsCardResponseProto::prescriptionList
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "navigation_cta",
                            number = 8,
                            type = pbandk.FieldDescriptor.Type.Message(NavigationCtaProto.Companion),
                            jsonName = "navigationCta",
                            value = GetYourPrescriptionsCardResponseProto::navigationCta
                        )
                    )
                    // With hasPresence set to true, null marks the title as absent and any
                    // non-null string is written. It is the only field of primitive type here, and
                    // its JSON name is navigationTitle.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "navigation_title",
                            number = 9,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "navigationTitle",
                            value = GetYourPrescriptionsCardResponseProto::navigationTitle
                        )
                    )
                }
            )
    }
}
