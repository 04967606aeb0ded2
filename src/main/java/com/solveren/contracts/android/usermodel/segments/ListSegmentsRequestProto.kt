/*
 * Defines a protobuf request message, built on pbandk, that filters segments by id, name, creator,
 * excluded creators, archive status and creation time, and pages the results. The data class holds
 * the field values. The companion's descriptor ties each property to its proto field number, wire
 * type, proto name and JSON name. pbandk's generic encode, decode, merge and size logic works from
 * that descriptor. The constructor's parameter order differs from the field numbers, so the
 * descriptor numbers alone set wire identity.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export

@Export
data class ListSegmentsRequestProto(
    val creatorsToExclude: kotlin.collections.List<String> = emptyList(),
    val pageNumber: kotlin.Int = 0,
    val pageSize: kotlin.Int = 0,
    val createdAfter: pbandk.wkt.Timestamp? = null,
    val id: kotlin.String? = null,
    val name: kotlin.String? = null,
    val creator: kotlin.String? = null,
    val includeArchived: kotlin.Boolean? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging delegates to protoMergeImpl, which follows protobuf merge semantics: fields set in
     * other replace these, and repeated creatorsToExclude entries are appended.
     */
    override operator fun plus(other: pbandk.Message?): ListSegmentsRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ListSegmentsRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance and then cached; the cache stays valid because every
     * property is a val.
     */
    override val protoSize: kotlin.Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<ListSegmentsRequestProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): ListSegmentsRequestProto = decodeWithImpl(u)

        /**
         * The instance has every default: an empty exclusion list, page 0, size 0 and every
         * nullable filter null.
         */
        val defaultInstance: ListSegmentsRequestProto by lazy { ListSegmentsRequestProto() }
        /**
         * The field descriptors refer back through the property reference
         * this@Companion::descriptor rather than reading its value, so they can be built while
         * this property is still initialising.
         */
        override val descriptor: pbandk.MessageDescriptor<ListSegmentsRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.usermodel.segments.ListSegmentsRequestProto",
            messageClass = ListSegmentsRequestProto::class,
            messageCompanion = this,
            fields = buildList(8) {
                // hasPresence = true lets null mean unset, separate from any string that is
                // present, so the filter is omitted from the wire when id is null.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = ListSegmentsRequestProto::id,
                    jsonName = "id"
                ))
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "name",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = ListSegmentsRequestProto::name,
                    jsonName = "name"
                ))
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "creator",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = ListSegmentsRequestProto::creator,
                    jsonName = "creator"
                ))
                // Repeated fields carry no presence; an empty list encodes nothing and decodes
                // back to emptyList().
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "creators_to_exclude",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                    value = ListSegmentsRequestProto::creatorsToExclude,
                    jsonName = "creatorsToExclude"
                ))
                // Int32 without presence means 0 is both the default and unset, so page 0 is never
                // written. The field options carry extension 1052 only as raw unknown-field bytes.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "page_number",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    value = ListSegmentsRequestProto::pageNumber,
                    jsonName = "pageNumber",
                    options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                ))
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "page_size",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    value = ListSegmentsRequestProto::pageSize,
                    jsonName = "pageSize",
                    options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                ))
                // A nullable Bool keeps three states: null (not sent), false and true.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "include_archived",
                    number = 7,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    value = ListSegmentsRequestProto::includeArchived,
                    jsonName = "includeArchived"
                ))
                // A Timestamp submessage; null leaves the creation-time filter off the wire.
                add(pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "created_after",
                    number = 8,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                    value = ListSegmentsRequestProto::createdAfter,
                    jsonName = "createdAfter"
                ))
            }
        )
    }
}
