/*
 * Defines an immutable program-metadata message for the pbandk protobuf library, holding an
 * optional course map of sections and an optional, deprecated list of course progress levels. Each
 * of the five message classes pairs its data-class properties with a companion whose
 * MessageDescriptor gives each field's proto name, number, type and JSON name. pbandk uses these
 * descriptors to encode, decode, merge and size messages. Fields of Type.Message point at a child
 * companion, so decoding the top message recurses into CourseMapProperties, CourseMapSection,
 * CourseProgressLevelsProperties and Level. Instances hold no mutable state; the only caches are
 * each instance's lazy size and one lazy default instance per class.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export

/**
 * Field order in the constructor does not set wire order or field numbers; those come only from
 * the companion's descriptor list.
 */
@Export
data class ProgramMetadataProto(
  @Deprecated(message = "Field marked deprecated in noom_contracts/nxgp/config/program_metadata_config.proto")
  val courseProgress: ProgramMetadataProto.CourseProgressLevelsProperties? = null,
  val courseMap: ProgramMetadataProto.CourseMapProperties? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Delegates to protoMergeImpl for protobuf merging; under standard merge rules, fields set in
   * other win and repeated lists are appended, so a + b need not equal b + a.
   */
  override operator fun plus(other: pbandk.Message?): ProgramMetadataProto = protoMergeImpl(other)
  /**
   * Returns the companion's single descriptor, so instances do not each build one and every
   * instance of a type reports the same object.
   */
  override val descriptor: pbandk.MessageDescriptor<ProgramMetadataProto> get() = Companion.descriptor
  /**
   * super.protoSize computes the encoded byte length from the descriptor; lazy caches it on first
   * read. Every property is a val, so the cache cannot go stale, and copy() makes a new instance
   * with its own cache.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : pbandk.Message.Companion<ProgramMetadataProto> {
    /**
     * Built on first access and then shared; it equals ProgramMetadataProto(), because data-class
     * equality compares properties.
     */
    val defaultInstance: ProgramMetadataProto by lazy { ProgramMetadataProto() }

    /**
     * Hands the decoder to decodeWithImpl, which builds the message from the fields the decoder
     * reads.
     */
    override fun decodeWith(u: pbandk.MessageDecoder): ProgramMetadataProto = ProgramMetadataProto.decodeWithImpl(u)

    /**
     * fullName is the dotted protobuf type name; nested types extend it, e.g. CourseMapSection's
     * adds ".CourseMapProperties.CourseMapSection" to this one.
     */
    override val descriptor: pbandk.MessageDescriptor<ProgramMetadataProto> = pbandk.MessageDescriptor(
      fullName = "noom_contracts.nxgp.config.ProgramMetadataProto",
      messageClass = ProgramMetadataProto::class,
      messageCompanion = this,
      fields = buildList(2) {
        // messageDescriptor is passed as a property reference because descriptor is still being
        // built here; reading the value directly would give null during companion initialization.
        // deprecated = true mirrors the Kotlin @Deprecated, but the field is still encoded and
        // decoded.
        add(
          pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "course_progress",
            number = 1,
            type = pbandk.FieldDescriptor.Type.Message(
              messageCompanion = ProgramMetadataProto.CourseProgressLevelsProperties
            ),
            jsonName = "courseProgress",
            value = ProgramMetadataProto::courseProgress,
            options = pbandk.wkt.FieldOptions(deprecated = true)
          )
        )
        // Null means the field is absent; a present but empty CourseMapProperties is a different
        // state and is still written.
        add(
          pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "course_map",
            number = 2,
            type = pbandk.FieldDescriptor.Type.Message(
              messageCompanion = ProgramMetadataProto.CourseMapProperties
            ),
            jsonName = "courseMap",
            value = ProgramMetadataProto::courseMap
          )
        )
      }
    )
  }

  /**
   * Holds only the repeated section list; an empty list writes nothing and decodes back as empty.
   */
  data class CourseMapProperties(
    val courseMapSections: List<ProgramMetadataProto.CourseMapProperties.CourseMapSection> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
  ) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CourseMapProperties = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CourseMapProperties> get() = Companion.descriptor
    /**
     * Same per-instance size cache as the outer message; each nested level caches independently.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CourseMapProperties> {
      val defaultInstance: CourseMapProperties by lazy { CourseMapProperties() }

      override fun decodeWith(u: pbandk.MessageDecoder): CourseMapProperties = CourseMapProperties.decodeWithImpl(u)

      /**
       * buildList(1) sizes the list for its single add call; the capacity is only a hint.
       */
      override val descriptor: pbandk.MessageDescriptor<CourseMapProperties> = pbandk.MessageDescriptor(
        fullName = "noom_contracts.nxgp.config.ProgramMetadataProto.CourseMapProperties",
        messageClass = CourseMapProperties::class,
        messageCompanion = this,
        fields = buildList(1) {
          // Each list element is encoded as its own CourseMapSection entry under number 1, and
          // decoding keeps wire order, so list order survives a round trip.
          add(
            pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "course_map_sections",
              number = 1,
              type = pbandk.FieldDescriptor.Type.Repeated<ProgramMetadataProto.CourseMapProperties.CourseMapSection>(
                valueType = pbandk.FieldDescriptor.Type.Message(
                  messageCompanion = ProgramMetadataProto.CourseMapProperties.CourseMapSection
                )
              ),
              jsonName = "courseMapSections",
              value = CourseMapProperties::courseMapSections
            )
          )
        }
      )
    }

    /**
     * Declared order differs from field numbers: moduleIds is second here but is field 4. Non-null
     * strings default to "", and nullable ones use null for absent.
     */
    data class CourseMapSection(
      val courseMapSectionId: String = "",
      val moduleIds: List<String> = emptyList(),
      val courseMapRoadColor: String? = null,
      val courseMapRoadColorComplete: String? = null,
      val order: Int? = null,
      val courseMapLockIconUrl: String? = null,
      val usermodelSegmentId: String? = null,
      override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
      override operator fun plus(other: pbandk.Message?): CourseMapSection = protoMergeImpl(other)
      override val descriptor: pbandk.MessageDescriptor<CourseMapSection> get() = Companion.descriptor
      override val protoSize: Int by lazy { super.protoSize }

      companion object : pbandk.Message.Companion<CourseMapSection> {
        val defaultInstance: CourseMapSection by lazy { CourseMapSection() }

        override fun decodeWith(u: pbandk.MessageDecoder): CourseMapSection = CourseMapSection.decodeWithImpl(u)

        /**
         * Fields are added in number order 1 to 7, matching the capacity of 7.
         */
        override val descriptor: pbandk.MessageDescriptor<CourseMapSection> = pbandk.MessageDescriptor(
          fullName = "noom_contracts.nxgp.config.ProgramMetadataProto.CourseMapProperties.CourseMapSection",
          messageClass = CourseMapSection::class,
          messageCompanion = this,
          fields = buildList(7) {
            // Has no presence, so "" is the default and is not written; an empty id cannot be told
            // apart from a missing one after decoding.
            add(
              pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "course_map_section_id",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "courseMapSectionId",
                value = CourseMapSection::courseMapSectionId
              )
            )
            // hasPresence = true matches the nullable String: null is not written, while "" is
            // written and reads back as "" rather than null.
            add(
              pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "course_map_road_color",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "courseMapRoadColor",
                value = CourseMapSection::courseMapRoadColor
              )
            )
            add(
              pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "course_map_road_color_complete",
                number = 3,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "courseMapRoadColorComplete",
                value = CourseMapSection::courseMapRoadColorComplete
              )
            )
            // Each string is written as a separate field-4 entry, and decoding appends them in
            // order; an empty list writes nothing.
            add(
              pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "module_ids",
                number = 4,
                type = pbandk.FieldDescriptor.Type.Repeated<kotlin.String>(valueType =
                        pbandk.FieldDescriptor.Type.Primitive.String()),
                jsonName = "moduleIds",
                value = CourseMapSection::moduleIds
              )
            )
            // Int32 with presence, so 0 and null differ: order = 0 is sent and reads back as 0,
            // while null is omitted and reads back as null.
            add(
              pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "order",
                number = 5,
                type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                jsonName = "order",
                value = CourseMapSection::order
              )
            )
            // Tracked for presence like the other nullable strings; the descriptor does not check
            // the URL's format.
            add(
              pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "course_map_lock_icon_url",
                number = 6,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "courseMapLockIconUrl",
                value = CourseMapSection::courseMapLockIconUrl
              )
            )
            // Also nullable with presence, so an unset segment id stays null after a round trip.
            add(
              pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "usermodel_segment_id",
                number = 7,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "usermodelSegmentId",
                value = CourseMapSection::usermodelSegmentId
              )
            )
          }
        )
      }
    }
  }

  /**
   * In the shown code this type is reachable only through the deprecated courseProgress field.
   */
  data class CourseProgressLevelsProperties(
    val levels: List<ProgramMetadataProto.CourseProgressLevelsProperties.Level> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
  ) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CourseProgressLevelsProperties = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CourseProgressLevelsProperties> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CourseProgressLevelsProperties> {
      val defaultInstance: CourseProgressLevelsProperties by lazy { CourseProgressLevelsProperties() }

      override fun decodeWith(u: pbandk.MessageDecoder): CourseProgressLevelsProperties =
          CourseProgressLevelsProperties.decodeWithImpl(u)

      override val descriptor: pbandk.MessageDescriptor<CourseProgressLevelsProperties> = pbandk.MessageDescriptor(
        fullName = "noom_contracts.nxgp.config.ProgramMetadataProto.CourseProgressLevelsProperties",
        messageClass = CourseProgressLevelsProperties::class,
        messageCompanion = this,
        fields = buildList(1) {
          // The levels list keeps wire order; merging two instances appends other's levels after
          // these.
          add(
            pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "levels",
              number = 1,
              type = pbandk.FieldDescriptor.Type.Repeated<ProgramMetadataProto.CourseProgressLevelsProperties.Level>(
                valueType = pbandk.FieldDescriptor.Type.Message(
                  messageCompanion = ProgramMetadataProto.CourseProgressLevelsProperties.Level
                )
              ),
              jsonName = "levels",
              value = CourseProgressLevelsProperties::levels
            )
          )
        }
      )
    }

    /**
     * levelId is declared first and moduleIds second, but they are fields 1 and 4; title and color
     * use null for absent.
     */
    data class Level(
      val levelId: String = "",
      val moduleIds: List<String> = emptyList(),
      val title: String? = null,
      val color: String? = null,
      override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
      override operator fun plus(other: pbandk.Message?): Level = protoMergeImpl(other)
      override val descriptor: pbandk.MessageDescriptor<Level> get() = Companion.descriptor
      override val protoSize: Int by lazy { super.protoSize }

      companion object : pbandk.Message.Companion<Level> {
        val defaultInstance: Level by lazy { Level() }

        override fun decodeWith(u: pbandk.MessageDecoder): Level = Level.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<Level> = pbandk.MessageDescriptor(
          fullName = "noom_contracts.nxgp.config.ProgramMetadataProto.CourseProgressLevelsProperties.Level",
          messageClass = Level::class,
          messageCompanion = this,
          fields = buildList(4) {
            // Without presence, levelId "" is treated as unset and is not written.
            add(
              pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "level_id",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "levelId",
                value = Level::levelId
              )
            )
            // Only title carries extra field options, held as a raw unknown field inside
            // FieldOptions rather than as a typed property; reading them means parsing that raw
            // entry.
            add(
              pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "title",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "title",
                value = Level::title,
                options = pbandk.wkt.FieldOptions(unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608,
                        listOf(pbandk.UnknownField.Value(2, byteArrayOf(2, 8, 1))))))
              )
            )
            // Stored as plain optional text; the descriptor does not check the color's format.
            add(
              pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "color",
                number = 3,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "color",
                value = Level::color
              )
            )
            // Same repeated-string layout as CourseMapSection.moduleIds, but it is a separate
            // field of Level, so the two lists are never linked by the code.
            add(
              pbandk.FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "module_ids",
                number = 4,
                type = pbandk.FieldDescriptor.Type.Repeated<kotlin.String>(valueType =
                        pbandk.FieldDescriptor.Type.Primitive.String()),
                jsonName = "moduleIds",
                value = Level::moduleIds
              )
            )
          }
        )
      }
    }
  }
}
