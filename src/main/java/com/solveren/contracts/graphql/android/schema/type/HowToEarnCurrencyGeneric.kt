/*
 * Exposes the HowToEarnCurrencyGeneric schema type. Its companion serves as a BuilderFactory for
 * HowToEarnCurrencyGenericBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class HowToEarnCurrencyGeneric {

	public companion object : BuilderFactory<HowToEarnCurrencyGenericBuilder> {
		/**
		 * Type descriptor built from the name alone, with no other options set.
		 */
		public val type: ObjectType = ObjectType.Builder("HowToEarnCurrencyGeneric").build()

		/**
		 * Each call creates a separate builder bound to the supplied adapters.
		 */
		public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): HowToEarnCurrencyGenericBuilder {
			return HowToEarnCurrencyGenericBuilder(customScalarAdapters)
		}
	}
}
