/*
 * Defines the immutable response message for fetching a user's body scan data, plus one nested
 * message that holds a scan's results. Both are pbandk protobuf messages. Each class's companion
 * builds a MessageDescriptor that lists every field's protobuf name, wire number, type and JSON
 * name, and points to the property holding its value. The pbandk runtime reads that descriptor to
 * encode, decode, size and merge instances. Instances reach the descriptor through their own
 * descriptor getter, decoding enters through each companion's decodeWith, and the nested message
 * becomes the outer message's field 6.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.external_measurements.body_scan.BodyScanDownloadableAssetsProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanMeasurementsProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanReportsProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * This response is used to fetch the body scan data.
 */
@Export
data class GetBodyScanDataResponseProto(
    public val scanUuid: String = "",
    public val prismUserToken: String = "",
    public val goalWeightKg: Double = 0.0,
    /**
     * This is the count of how many body scans a user has completed.
     */
    public val bodyScanCount: Int = 0,
    /**
     * Body scan measurements and reports.
     */
    public val bodyScanResults: BodyScanResults? = null,
    /**
     * Whether to show avatars in the frontend.
     */
    public val showAvatars: Boolean = false,
    /**
     * Url where we fetch the future me asset zip. May be null.
     */
    public val futureMeZipUrl: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines another message with this one and returns a new instance of this type, leaving both
     * operands unchanged because every property is a val. The merge itself happens in
     * protoMergeImpl, and the signature accepts a null argument.
     */
    override operator fun plus(other: Message?): GetBodyScanDataResponseProto = protoMergeImpl(other)

    /**
     * The Message default computes the encoded size from the descriptor, and lazy caches it on
     * first read. Caching holds only because nothing in the instance can change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns the companion's single descriptor, so all instances share one field table instead of
     * building their own.
     */
    override val descriptor: MessageDescriptor<GetBodyScanDataResponseProto> get() = Companion.descriptor

    /**
     * Holds one scan's results as wire fields 1 to 10. bodyAge is declared before
     * basalMetabolicRate, but their numbers are 10 and 9, because field numbers come from the
     * descriptor and not from parameter order. Non-null scalars follow proto3 defaults, so an
     * ageInYears of 0 or an empty sex cannot be told apart from an unset value. The nullable
     * basalMetabolicRate keeps that difference.
     */
    data class BodyScanResults(
      public val scanUuid: String = "",
      public val clientCivilDatetime: CivilDateTimeProto? = null,
      public val assets: BodyScanDownloadableAssetsProto? = null,
      public val measurements: BodyScanMeasurementsProto? = null,
      public val reports: BodyScanReportsProto? = null,
      public val ageInYears: Int = 0,
      public val weightInKg: Double = 0.0,
      public val sex: String = "",
      /**
       * Body age from the scan. Might be missing.
       */
      public val bodyAge: BodyAgeProto? = null,
      /**
       * Basal metabolic rate from the scan. Might be missing.
       */
      public val basalMetabolicRate: Int? = null,
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
      /**
       * Same merge contract as the outer message, typed to return BodyScanResults so a merged
       * result needs no cast.
       */
      override operator fun plus(other: Message?): BodyScanResults = protoMergeImpl(other)

      /**
       * Cached per instance. The outer message's size counts this message's encoded bytes, plus a
       * tag and a length prefix for field 6.
       */
      override val protoSize: Int by lazy { super.protoSize }

      /**
       * Shares the companion's descriptor across all BodyScanResults instances.
       */
      override val descriptor: MessageDescriptor<BodyScanResults> get() = Companion.descriptor

      /**
       * Serves as the Message.Companion that pbandk uses to describe and decode BodyScanResults.
       * The outer descriptor also names it as field 6's message type.
       */
      companion object : Message.Companion<BodyScanResults> {
        /**
         * Each number is the wire tag number and must stay stable for data already encoded, while
         * jsonName gives the camelCase key used in JSON. messageDescriptor is passed as a property
         * reference rather than a value, so each field can refer back to this descriptor while it
         * is still being built. Int32(true) gives basalMetabolicRate presence, matching its
         * nullable property: null means absent. Worked tag: field 10 is a message, so its key is
         * (10 shl 3) or 2 = 82, which fits in one byte.
         */
        override val descriptor: MessageDescriptor<BodyScanResults> = MessageDescriptor(
            fullName =
                "noom_contracts.external_measurements.body_scan.api.GetBodyScanDataResponseProto.BodyScanResults",
            messageClass = BodyScanResults::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "scan_uuid",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "scanUuid",
                    value = BodyScanResults::scanUuid
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "client_civil_datetime",
                    number = 2,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = CivilDateTimeProto
                      )
                      ,
                    jsonName = "clientCivilDatetime",
                    value = BodyScanResults::clientCivilDatetime
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "assets",
                    number = 3,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = BodyScanDownloadableAssetsProto
                      )
                      ,
                    jsonName = "assets",
                    value = BodyScanResults::assets
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "measurements",
                    number = 4,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = BodyScanMeasurementsProto
                      )
                      ,
                    jsonName = "measurements",
                    value = BodyScanResults::measurements
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "reports",
                    number = 5,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = BodyScanReportsProto
                      )
                      ,
                    jsonName = "reports",
                    value = BodyScanResults::reports
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "age_in_years",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "ageInYears",
                    value = BodyScanResults::ageInYears
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "weight_in_kg",
                    number = 7,
                    type = FieldDescriptor.Type.Primitive.Double(),
                    jsonName = "weightInKg",
                    value = BodyScanResults::weightInKg
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "sex",
                    number = 8,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "sex",
                    value = BodyScanResults::sex
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "basal_metabolic_rate",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.Int32(true),
                    jsonName = "basalMetabolicRate",
                    value = BodyScanResults::basalMetabolicRate
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "body_age",
                    number = 10,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = BodyAgeProto
                      )
                      ,
                    jsonName = "bodyAge",
                    value = BodyScanResults::bodyAge
                )
              )
          )

        /**
         * Entry point the pbandk decoder calls to build a BodyScanResults from encoded input; the
         * field-by-field work happens in decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): BodyScanResults = decodeWithImpl(u)

        /**
         * An all-default instance, created on first access and then reused. Every scalar is zero
         * or empty and every message field is null.
         */
        val defaultInstance: BodyScanResults by lazy { BodyScanResults() }
      }
    }

    /**
     * Companion for the outer response, used by pbandk to find its descriptor and to decode
     * incoming responses.
     */
    companion object : Message.Companion<GetBodyScanDataResponseProto> {
      /**
       * Describes fields 1 to 6 and 8; number 7 has no entry, so a field 7 in the input matches no
       * property and, under protobuf handling, goes to unknownFields. futureMeZipUrl is field 4
       * even though it is declared last, and String(true) gives it presence to match its nullable
       * type. Worked tags: show_avatars is a varint, so its key is (8 shl 3) or 0 = 64;
       * body_scan_results is length-delimited, so its key is (6 shl 3) or 2 = 50.
       */
      override val descriptor: MessageDescriptor<GetBodyScanDataResponseProto> = MessageDescriptor(
          fullName =
              "noom_contracts.external_measurements.body_scan.api.GetBodyScanDataResponseProto",
          messageClass = GetBodyScanDataResponseProto::class,
          messageCompanion = this,
          fields = listOf(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "scan_uuid",
                  number = 1,
                  type = FieldDescriptor.Type.Primitive.String(),
                  jsonName = "scanUuid",
                  value = GetBodyScanDataResponseProto::scanUuid
              ),
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "prism_user_token",
                  number = 2,
                  type = FieldDescriptor.Type.Primitive.String(),
                  jsonName = "prismUserToken",
                  value = GetBodyScanDataResponseProto::prismUserToken
              ),
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "goal_weight_kg",
                  number = 3,
                  type = FieldDescriptor.Type.Primitive.Double(),
                  jsonName = "goalWeightKg",
                  value = GetBodyScanDataResponseProto::goalWeightKg
              ),
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "future_me_zip_url",
                  number = 4,
                  type = FieldDescriptor.Type.Primitive.String(true),
                  jsonName = "futureMeZipUrl",
                  value = GetBodyScanDataResponseProto::futureMeZipUrl
              ),
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "body_scan_count",
                  number = 5,
                  type = FieldDescriptor.Type.Primitive.Int32(),
                  jsonName = "bodyScanCount",
                  value = GetBodyScanDataResponseProto::bodyScanCount
              ),
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "body_scan_results",
                  number = 6,
                  type = FieldDescriptor.Type.Message(
                      messageCompanion = BodyScanResults
                    )
                    ,
                  jsonName = "bodyScanResults",
                  value = GetBodyScanDataResponseProto::bodyScanResults
              ),
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "show_avatars",
                  number = 8,
                  type = FieldDescriptor.Type.Primitive.Bool(),
                  jsonName = "showAvatars",
                  value = GetBodyScanDataResponseProto::showAvatars
              )
            )
        )

      /**
       * Decodes a whole response, and reaches the nested results through the BodyScanResults
       * companion named in field 6's type.
       */
      override fun decodeWith(u: MessageDecoder): GetBodyScanDataResponseProto = decodeWithImpl(u)

      /**
       * Lazily built empty response: bodyScanResults and futureMeZipUrl are null, showAvatars is
       * false, and goalWeightKg and bodyScanCount are zero.
       */
      val defaultInstance: GetBodyScanDataResponseProto by lazy { GetBodyScanDataResponseProto() }
    }
}
