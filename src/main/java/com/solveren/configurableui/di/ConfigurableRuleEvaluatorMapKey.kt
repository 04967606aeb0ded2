/*
 * Dagger map-key annotation that keys each rule evaluator by the rule class it handles.
 */
package com.solveren.configurableui.di

import com.solveren.configurableui.rules.ConfigurableRule
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
internal annotation class ConfigurableRuleEvaluatorMapKey(val type: KClass<out ConfigurableRule>)
