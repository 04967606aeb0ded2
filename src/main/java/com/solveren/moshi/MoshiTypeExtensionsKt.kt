@file:JvmName("MoshiTypeExtensionsKt")

package com.solveren.moshi

import com.squareup.moshi.Types
import java.lang.reflect.Type
import kotlin.PublishedApi
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Returns a [Type] instance for the given [T] type parameter.
 */
@PublishedApi
internal inline fun <reified T> moshiTypeOf(): Type = typeOf<T>().toMoshiType()

/**
 * Converts the receiver type to a [Type] instance suitable for use with Moshi adapters.
 */
@PublishedApi
@Suppress("SpreadOperator")
internal fun KType.toMoshiType(): Type {
    // The classifier must be a class; a type parameter would fail this cast. javaObjectType boxes
    // primitives, for example Int becomes java.lang.Integer.
    val baseType = (classifier as KClass<*>).javaObjectType
    return when {
        // Star projections have no type and fall back to Any. For example, Map<String, *> becomes
        // Map<String, Object>. Kotlin nullability is not carried over.
        arguments.isEmpty() -> baseType
        else -> Types.newParameterizedType(
            baseType,
            *arguments
                .map { projection ->
                    projection.type
                        ?.toMoshiType()
                        ?: Any::class.java
                }
                .toTypedArray()
        )
    }
}
