/*
 * Maps the JSON of the user success-kit subscription response to and from its typed data classes,
 * one adapter object per type. Reading starts at Data, which reads successKit, whose sections each
 * carry a list of tools and a list of section items. Section items are polymorphic: their shared
 * fields are read first, then the same object is read again once for each inline fragment whose
 * type matches __typename. Required fields that never appear make missingField fail the read,
 * while nullable fields that are absent stay null. Each fromJson reads only the fields of an
 * object already opened; the obj() wrapper opens and closes the object around it.
 */
package com.solveren.successkit.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.solveren.contracts.graphql.android.schema.type.ToolId
import com.solveren.contracts.graphql.android.schema.type.adapter.ToolId_ResponseAdapter
import com.solveren.successkit.UserSuccessKitSubscription

@StabilityInferred(parameters = 0)
object UserSuccessKitSubscription_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object Data: Adapter<UserSuccessKitSubscription.Data> {
        /**
         * The position of each name here is the index selectName returns, so the when branches
         * below must stay in the same order as this list.
         */
        val RESPONSE_NAMES = listOf("successKit")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSuccessKitSubscription.Data {
            var _successKit: UserSuccessKitSubscription.SuccessKit? = null
            // Reads field by field until selectName reports that no listed name is left in the
            // object, which ends the loop through the else branch.
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _successKit = SuccessKit.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing successKit key leaves the local null, so missingField fails the whole read
            // instead of producing a Data without a kit.
            return UserSuccessKitSubscription.Data(
                successKit = _successKit ?: missingField(reader, "successKit")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSuccessKitSubscription.Data) {
            // Only the field name and value are written here; the obj() wrapper used by the caller
            // writes the object braces.
            writer.name("successKit")
            SuccessKit.obj().toJson(writer, customScalarAdapters, value.successKit)
        }
    }

    @StabilityInferred(parameters = 0)
    object OnSuccessKitArticle: Adapter<UserSuccessKitSubscription.OnSuccessKitArticle> {
        /**
         * Both fields are nullable, so an object that has neither key still yields an article
         * fragment with two null values.
         */
        val RESPONSE_NAMES = listOf("contentUrl", "analyticsTag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSuccessKitSubscription.OnSuccessKitArticle {
            var _contentUrl: String? = null
            var _analyticsTag: String? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _contentUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return UserSuccessKitSubscription.OnSuccessKitArticle(
                contentUrl = _contentUrl,
                analyticsTag = _analyticsTag
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSuccessKitSubscription.OnSuccessKitArticle) {
            writer.name("contentUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentUrl)

            writer.name("analyticsTag")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
        }
    }

    @StabilityInferred(parameters = 0)
    object OnSuccessKitTool: Adapter<UserSuccessKitSubscription.OnSuccessKitTool> {
        /**
         * Keys not in this list, such as the shared title or imageUrl of a section item, are
         * skipped when this adapter reads a rewound object.
         */
        val RESPONSE_NAMES = listOf("id", "contentUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSuccessKitSubscription.OnSuccessKitTool {
            var _id: ToolId? = null
            var _contentUrl: String? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // ToolId is a schema type with its own adapter, so parsing of the raw value is
                    // delegated to ToolId_ResponseAdapter.
                    0 -> _id = ToolId_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _contentUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Only id is required here; a tool fragment without contentUrl is still valid, with
            // contentUrl left null.
            return UserSuccessKitSubscription.OnSuccessKitTool(
                id = _id ?: missingField(reader, "id"),
                contentUrl = _contentUrl
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSuccessKitSubscription.OnSuccessKitTool) {
            writer.name("id")
            ToolId_ResponseAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("contentUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentUrl)
        }
    }

    @StabilityInferred(parameters = 0)
    object Section: Adapter<UserSuccessKitSubscription.Section> {
        /**
         * The order of these names fixes the branch indices 0 to 4 below; id, tools and
         * sectionItems are required, while title and subhead may be absent.
         */
        val RESPONSE_NAMES = listOf("id", "title", "subhead", "tools", "sectionItems")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSuccessKitSubscription.Section {
            var _id: String? = null
            var _title: String? = null
            var _subhead: String? = null
            var _tools: List<UserSuccessKitSubscription.Tool>? = null
            var _sectionItems: List<UserSuccessKitSubscription.SectionItem>? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _subhead = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each tool is read as a plain object because Tool needs no second pass over
                    // its fields.
                    3 -> _tools = Tool.obj().list().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each section item so that SectionItem.fromJson can rewind
                    // and read the object again for its fragments; a plain obj() would not allow
                    // that rewind.
                    4 -> _sectionItems = SectionItem.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // An empty tools or sectionItems array counts as present, so only a key that never
            // appears triggers missingField.
            return UserSuccessKitSubscription.Section(
                id = _id ?: missingField(reader, "id"),
                title = _title,
                subhead = _subhead,
                tools = _tools ?: missingField(reader, "tools"),
                sectionItems = _sectionItems ?: missingField(reader, "sectionItems")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSuccessKitSubscription.Section) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("subhead")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subhead)

            writer.name("tools")
            Tool.obj().list().toJson(writer, customScalarAdapters, value.tools)

            writer.name("sectionItems")
            // The buffering obj(true) wrapper mirrors the read side, so items are written inside
            // their own object braces.
            SectionItem.obj(true).list().toJson(writer, customScalarAdapters, value.sectionItems)
        }
    }

    @StabilityInferred(parameters = 0)
    object SectionItem: Adapter<UserSuccessKitSubscription.SectionItem> {
        /**
         * Only the fields shared by every item are listed; fragment fields such as contentUrl,
         * analyticsTag and id are skipped on this pass and picked up after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename", "title", "subhead", "imageUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSuccessKitSubscription.SectionItem {
            var _onSuccessKitArticle: UserSuccessKitSubscription.OnSuccessKitArticle? = null
            var __typename: String? = null
            var _title: String? = null
            var _subhead: String? = null
            var _imageUrl: String? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _subhead = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // __typename decides which fragments apply below, so an item without it fails with an
            // IllegalStateException rather than producing an item that matches no fragment.
            check(__typename != null) { "__typename was not found" }
            // Declared only after the first pass, because whether it is filled depends on the
            // __typename just read.
            var _onSuccessKitTool: UserSuccessKitSubscription.OnSuccessKitTool? = null

            // Inline fragments re-read the same object from the start when the typename matches.
            if(possibleTypes("SuccessKitTool").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Returns the reader to the start of the buffered item, so the fragment adapter
                // sees every key, including the ones skipped on the first pass.
                reader.rewind()
                _onSuccessKitTool = OnSuccessKitTool.fromJson(reader, customScalarAdapters)
            }

            // This check does not depend on the tool check; with __typename "SuccessKitArticle"
            // only this branch runs and onSuccessKitTool stays null, and with a type that matches
            // neither check both fragments stay null while the shared fields are still set.
            if(possibleTypes("SuccessKitArticle").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                _onSuccessKitArticle = OnSuccessKitArticle.fromJson(reader, customScalarAdapters)
            }

            return UserSuccessKitSubscription.SectionItem(
                __typename = __typename,
                title = _title,
                subhead = _subhead,
                imageUrl = _imageUrl,
                onSuccessKitTool = _onSuccessKitTool,
                onSuccessKitArticle = _onSuccessKitArticle
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSuccessKitSubscription.SectionItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("subhead")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subhead)

            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

            // Fragment fields are written into the same object after the shared ones, so the
            // output is one flat object, as it was when read; a null fragment adds no keys.
            if (value.onSuccessKitTool != null) {
                OnSuccessKitTool.toJson(writer, customScalarAdapters, value.onSuccessKitTool)
            }
            if (value.onSuccessKitArticle != null) {
                OnSuccessKitArticle.toJson(writer, customScalarAdapters, value.onSuccessKitArticle)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    object SuccessKit: Adapter<UserSuccessKitSubscription.SuccessKit> {
        /**
         * sections is the only field of the kit, and it is required.
         */
        val RESPONSE_NAMES = listOf("sections")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSuccessKitSubscription.SuccessKit {
            var _sections: List<UserSuccessKitSubscription.Section>? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each section is read as a plain object; the buffering needed for rewinds
                    // happens one level deeper, at section items.
                    0 -> _sections = Section.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return UserSuccessKitSubscription.SuccessKit(
                sections = _sections ?: missingField(reader, "sections")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSuccessKitSubscription.SuccessKit) {
            writer.name("sections")
            Section.obj().list().toJson(writer, customScalarAdapters, value.sections)
        }
    }

    @StabilityInferred(parameters = 0)
    object Tool: Adapter<UserSuccessKitSubscription.Tool> {
        /**
         * A tool carries its own contentUrl and imageUrl, unlike the tool fragment of a section
         * item, which reads only id and contentUrl.
         */
        val RESPONSE_NAMES = listOf("id", "title", "subhead", "imageUrl", "contentUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSuccessKitSubscription.Tool {
            var _id: ToolId? = null
            var _title: String? = null
            var _subhead: String? = null
            var _imageUrl: String? = null
            var _contentUrl: String? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = ToolId_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _subhead = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _contentUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Of the five fields only id is required; the other four stay null when their keys are
            // absent.
            return UserSuccessKitSubscription.Tool(
                id = _id ?: missingField(reader, "id"),
                title = _title,
                subhead = _subhead,
                imageUrl = _imageUrl,
                contentUrl = _contentUrl
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSuccessKitSubscription.Tool) {
            writer.name("id")
            ToolId_ResponseAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("subhead")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subhead)

            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

            writer.name("contentUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentUrl)
        }
    }
}
