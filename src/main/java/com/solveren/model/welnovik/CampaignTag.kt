/*
 * Gives campaign tag strings a distinct type that the JVM usually treats as a plain String.
 */
package com.solveren.model.welnovik

import kotlin.jvm.JvmInline

@JvmInline
value class CampaignTag(val value: String)
