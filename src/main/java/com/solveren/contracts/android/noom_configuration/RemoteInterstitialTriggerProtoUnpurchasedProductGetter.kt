/*
 * Wraps RemoteInterstitialTriggerProto's unpurchasedProduct as a property reference whose getter
 * descriptor returns the nested UnpurchasedProductProto.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object RemoteInterstitialTriggerProtoUnpurchasedProductGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto::class.java,"unpurchasedProduct","getUnpurchasedProduct()Lcom/solveren/contracts/android/noom_configuration/RemoteInterstitialTriggerProto\u0024UnpurchasedProductProto;",0){
    override fun get(`$receiver`: Any?): Any? {
        // The result may be null, as the declared return type is Any?; the cast throws for other
        // receivers.
        return (`$receiver` as RemoteInterstitialTriggerProto).unpurchasedProduct
    }
}
