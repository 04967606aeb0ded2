/*
 * Exposes the HowToEarnCurrencyFullList schema type. Its companion acts as a BuilderFactory that
 * returns a fresh builder on each call.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class HowToEarnCurrencyFullList {

	public companion object : BuilderFactory<HowToEarnCurrencyFullListBuilder> {
		/**
		 * Type descriptor built from the name alone, with no other options set.
		 */
		public val type: ObjectType = ObjectType.Builder("HowToEarnCurrencyFullList").build()

		/**
		 * Returns a new builder bound to the given adapters on every call.
		 */
		public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): HowToEarnCurrencyFullListBuilder {
			return HowToEarnCurrencyFullListBuilder(customScalarAdapters)
		}
	}
}
