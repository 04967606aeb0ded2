/*
 * Holds a protobuf message with one repeated string field, the recommended course packs, as an
 * immutable data class that pbandk encodes and decodes. The companion's descriptor declares that
 * field as number 1 with String elements, and each instance's descriptor getter returns this
 * shared object. Decoding and merging enter through decodeWith and plus, which hand off to
 * decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class B2BEnrollmentAnonCoursePacksRecommendedProto(
  public val `recommendedCoursePacks`: List<String> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override operator fun plus(other: Message?): B2BEnrollmentAnonCoursePacksRecommendedProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<B2BEnrollmentAnonCoursePacksRecommendedProto>
    get() = Companion.descriptor

  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<B2BEnrollmentAnonCoursePacksRecommendedProto> {
    /**
     * Built on first access: an empty course pack list and no unknown fields.
     */
    public val defaultInstance: B2BEnrollmentAnonCoursePacksRecommendedProto by lazy {
        B2BEnrollmentAnonCoursePacksRecommendedProto()
    }

    /**
     * Because the field is Repeated, each list element goes on the wire as its own field 1 entry,
     * in list order.
     */
    override val descriptor: MessageDescriptor<B2BEnrollmentAnonCoursePacksRecommendedProto> =
        MessageDescriptor(
      fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonCoursePacksRecommendedProto",
      messageClass = B2BEnrollmentAnonCoursePacksRecommendedProto::class, messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "recommended_course_packs",
          number = 1,
          type = FieldDescriptor.Type.Repeated<String>(
          valueType = FieldDescriptor.Type.Primitive.String()
        ),
          jsonName = "recommendedCoursePacks",
          value = B2BEnrollmentAnonCoursePacksRecommendedProto::recommendedCoursePacks
        )
      ))

    override fun decodeWith(u: MessageDecoder):
        B2BEnrollmentAnonCoursePacksRecommendedProto = decodeWithImpl(u)
  }
}
