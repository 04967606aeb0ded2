/*
 * Collects the fields of a DecagonSignatureToken object in the builder's shared __fields map, and
 * build wraps that map in a DecagonSignatureTokenMap. Plain properties read and write the map
 * directly, while businessType goes through BuilderProperty with the nullable BusinessType
 * adapter.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.BusinessType_ResponseAdapter

class DecagonSignatureTokenBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<DecagonSignatureTokenMap>(customScalarAdapters) {
  /**
   * Each *Delegate field is the same __fields map. Kotlin map delegation uses the property name as
   * the key, so reading a property before it is assigned throws.
   */
  private val externalUserIdDelegate: MutableMap<String, kotlin.Any?> = __fields
  
  var externalUserId: kotlin.String by externalUserIdDelegate
  
  private val expiryEpochInSecondsDelegate: MutableMap<String, kotlin.Any?> = __fields
  
  var expiryEpochInSeconds: kotlin.Int by expiryEpochInSecondsDelegate
  
  private val signatureDelegate: MutableMap<String, kotlin.Any?> = __fields
  
  var signature: kotlin.String by signatureDelegate
  
  var businessType: com.solveren.contracts.graphql.android.schema.type.BusinessType? by
      BuilderProperty(BusinessType_ResponseAdapter.nullable())
  
  private val partnerIdDelegate: MutableMap<String, kotlin.Any?> = __fields
  
  var partnerId: kotlin.Int? by partnerIdDelegate
  
  private val partnerNameDelegate: MutableMap<String, kotlin.Any?> = __fields
  
  var partnerName: kotlin.String? by partnerNameDelegate
  
  init {
    // This runs at construction, before any caller block, so callers never need to set the
    // typename.
    __typename = "DecagonSignatureToken"
  }
  
  /**
   * build checks nothing, so a non-nullable field that was never assigned is simply absent.
   */
  override fun build(): DecagonSignatureTokenMap = DecagonSignatureTokenMap(__fields)
}
