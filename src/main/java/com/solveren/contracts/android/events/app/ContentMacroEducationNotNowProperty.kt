/*
 * Returns an unbound, public reference to AppEventProto::contentMacroEducationNotNow, read per
 * event through get(event), with a nullable ContentMacroEducationNotNowProto result.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.macros.ContentMacroEducationNotNowProto
import kotlin.reflect.KProperty1

public val contentMacroEducationNotNow: KProperty1<AppEventProto, ContentMacroEducationNotNowProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::contentMacroEducationNotNow
