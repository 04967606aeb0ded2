/*
 * Gives reflective read access to the predicates of a GenerationPredicateList, the type returned
 * by both the all and the any references.
 */
package com.solveren.contracts.android.noom_configuration.tasks

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName", "PropertyName")
internal object GenerationPredicateListPredicatesProperty : PropertyReference1Impl(TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList::class.java, "predicates", "getPredicates()Ljava/util/List;", 0) {
    /**
     * The descriptor declares a plain java.util.List as the return type, so its element type is
     * not recorded in this reference.
     */
    override fun get(receiver: Any?): Any? = (receiver as TasksGenerationConfigProto.TaskTypeConfig.GenerationPredicate.GenerationPredicateList).predicates
}
