/*
 * Defines a GraphQL query that fetches a program's medication list, with each medication's dose
 * options and possible side effects, for an access code, program UUID and client date-time. The
 * query gives the runtime its id, document text and name. It writes its three variables through
 * the variables adapter and reads responses through the response adapter into the nested data
 * classes below. A companion function builds Data from a fake resolver.
 */
package com.solveren.telehealth

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import com.solveren.contracts.graphql.android.schema.type.QueryBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.telehealth.adapter.MedicationListQuery_ResponseAdapter
import com.solveren.telehealth.adapter.MedicationListQuery_VariablesAdapter
import com.solveren.telehealth.fragment.MedicationInfoFragment
import com.solveren.telehealth.selections.MedicationListQuerySelections
import java.time.LocalDateTime

data class MedicationListQuery (
		val accessCode: String,
		val programUuid: String,
		val clientDateTime: LocalDateTime
) : Query<MedicationListQuery.Data> {
	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	/**
	 * The root is a field named "data" on the schema's Query type, using the same generated root
	 * selections as the fake Data builder, so both follow the document text.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder(
			name = "data",
			type = com.solveren.contracts.graphql.android.schema.type.Query.type
	).
	selections(MedicationListQuerySelections.__root).
	build()

	override fun adapter(): Adapter<Data> = MedicationListQuery_ResponseAdapter.Data.obj()

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
			withDefaultValues: Boolean): Unit = MedicationListQuery_VariablesAdapter.serializeVariables(writer, this,
			customScalarAdapters, withDefaultValues)

	data class Data(
			val medicationList: MedicationList
	) : Query.Data

	data class MedicationList(
			val medications: List<Medication>
	)

	data class Medication(
			val medication: Medication1,
			val doseOptions: List<DoseOption>,
			val potentialSideEffects: List<PotentialSideEffect>
	)

	/**
	 * Holds __typename beside the fragment because the document selects __typename together with
	 * the spread of MedicationInfoFragment inside medication.
	 */
	data class Medication1(
			val __typename: String,
			val medicationInfoFragment: MedicationInfoFragment
	)

	/**
	 * Each unit is paired with its own list of dose amounts, matching the unit and doses selection
	 * in the document.
	 */
	data class DoseOption(
			val unit: DoseUnits,
			val doses: List<Double>
	)

	data class PotentialSideEffect(
			val id: String,
			val displayName: String
	)

	companion object {
		const val OPERATION_ID: String =
				"3383ac5dd3f8ac95c18cf8699b7e06fea1e0e44e94e1d7b8353ca4545c22bf39"

		/**
		 * This is a getter, so the string is built on each access; it carries the fragment
		 * definition after the operation so both are sent together.
		 */
		val OPERATION_DOCUMENT: String get() = "query MedicationList(\$accessCode: String!, \$programUuid: String!, \$clientDateTime: LocalDateTime!) { medicationList(accessCode: \$accessCode, programUuid: \$programUuid, clientDateTime: \$clientDateTime) { medications { medication { __typename ...MedicationInfoFragment } doseOptions { unit doses } potentialSideEffects { id displayName } } } }  fragment MedicationInfoFragment on MedicationInfo { medicationExternalId medicationImageUrl medicationName }"

		const val OPERATION_NAME: String = "MedicationList"

		/**
		 * With no arguments, the resolver covers all schema types and the block sets nothing, so
		 * the resolver supplies every field. The response adapter then reads the result through
		 * the root selections.
		 */
		fun Data(
				resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
				block: QueryBuilder.() -> Unit = {}
		): Data = com.apollographql.apollo.api.buildData(
        com.solveren.contracts.graphql.android.schema.type.Query.Companion, block,
        MedicationListQuery_ResponseAdapter.Data,
        MedicationListQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
	}
}
