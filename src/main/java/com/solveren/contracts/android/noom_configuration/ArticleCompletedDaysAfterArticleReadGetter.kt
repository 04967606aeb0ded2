/*
 * Wraps ArticleCompletedProto's daysAfterArticleRead as a property reference whose descriptor
 * declares a boxed Integer getter.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

private object ArticleCompletedDaysAfterArticleReadGetter:PropertyReference1Impl(RemoteInterstitialTriggerProto.ArticleCompletedProto::class.java,"daysAfterArticleRead","getDaysAfterArticleRead()Ljava/lang/Integer;",0){
    override fun get(`$receiver`: Any?): Any? {
        // The result can be null when no day count is present.
        return (`$receiver` as RemoteInterstitialTriggerProto.ArticleCompletedProto).daysAfterArticleRead
    }
}
