/*
 * Each function builds one effect: it creates a fresh FlowEffectBuilder, hands the block to that
 * builder's method of the same name inside a wrapping lambda, and adds the built effect to the
 * outer EffectBuilder. Each call therefore adds its own separate effect.
 */
package com.solveren.tea.flows.effects

import com.solveren.tea.effects.EffectBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun <Action> EffectBuilder<Action>.async(block: suspend FlowCollector<@UnsafeVariance Action>.() -> Unit) {
    val flowBuilder = FlowEffectBuilder<Action>()
    // Here the block gets as its receiver the FlowCollector that FlowEffectBuilder.async passes
    // in, so it can emit actions. The other three functions pass flowBuilder itself as the
    // receiver instead.
    flowBuilder.async { block.invoke(this) }
    addEffect(flowBuilder.build())
}

fun <Action> EffectBuilder<Action>.fireAndForget(block: suspend FlowEffectBuilder<Action>.() -> Unit) {
    val flowBuilder = FlowEffectBuilder<Action>()
    flowBuilder.fireAndForget { block.invoke(flowBuilder) }
    addEffect(flowBuilder.build())
}

fun <Action> EffectBuilder<Action>.single(block: suspend FlowEffectBuilder<Action>.() -> @UnsafeVariance Action) {
    val flowBuilder = FlowEffectBuilder<Action>()
    flowBuilder.single { block.invoke(flowBuilder) }
    addEffect(flowBuilder.build())
}

fun <Action> EffectBuilder<Action>.subscribe(block: suspend FlowEffectBuilder<Action>.() -> Flow<Action>) {
    val flowBuilder = FlowEffectBuilder<Action>()
    flowBuilder.subscribe { block.invoke(flowBuilder) }
    addEffect(flowBuilder.build())
}
