/*
 * Provides Arrow optics for the immutable SettingsUpdateFlow.Editing state. There is one lens per
 * field, plus extension properties that let any outer optic focusing on an Editing reach straight
 * through to that field. Each base lens reads a field directly and writes by calling copy, so an
 * update returns a new Editing and leaves the source as it was. The extension groups differ only
 * in the kind of outer optic: each composes with the base lens through Arrow's plus operator, and
 * the resulting optic kind is the weaker of the two. A final iso converts an Editing to and from a
 * Tuple6 of its six fields.
 */
package com.solveren.medication.companion.settings.tea

import arrow.core.Tuple6
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * Reading returns the stored AvailableSettings. Writing copies the Editing with only that field
 * replaced, so the other five fields carry over unchanged. Each access to this property runs the
 * getter again and builds a new PLens instance.
 */
val SettingsUpdateFlow.Editing.Companion.availableOptions: PLens<SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing, AvailableSettings, AvailableSettings>
get() =  PLens(
  get = { editing -> editing.availableOptions },
  set = { editing, value -> editing.copy(availableOptions = value) }
)

/**
 * No bounds check is made against properties, so set stores any Int, negative or past the end. For
 * example, with two properties, modify { it + 1 } applied to index 1 yields 2. Callers that index
 * properties with this value must keep it within 0 until properties.size themselves.
 */
val SettingsUpdateFlow.Editing.Companion.currentPropertyIndex: PLens<SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing, Int, Int>
get() =  PLens(
  get = { editing -> editing.currentPropertyIndex },
  set = { editing, value -> editing.copy(currentPropertyIndex = value) }
)

/**
 * The lens replaces the whole list. To change one EditingProperty, get the list, build a changed
 * copy, and set that copy back, since this lens gives no focus on a single element.
 */
val SettingsUpdateFlow.Editing.Companion.properties: PLens<SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing, List<SettingsUpdateFlow.Editing.EditingProperty>, List<SettingsUpdateFlow.Editing.EditingProperty>>
get() =  PLens(
  get = { editing -> editing.properties },
  set = { editing, value -> editing.copy(properties = value) }
)

/**
 * This lens is independent of availableOptions: setting selectedOptions leaves availableOptions as
 * it was. Nothing here checks that the new Settings agree with the available ones.
 */
val SettingsUpdateFlow.Editing.Companion.selectedOptions: PLens<SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing, Settings, Settings>
get() =  PLens(
  get = { editing -> editing.selectedOptions },
  set = { editing, value -> editing.copy(selectedOptions = value) }
)

/**
 * This lens and showAppRestart both focus a Boolean, so using one in place of the other still
 * compiles. The type checker cannot catch that mix-up.
 */
val SettingsUpdateFlow.Editing.Companion.shouldShowOnboarding: PLens<SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing, Boolean, Boolean>
get() =  PLens(
  get = { editing -> editing.shouldShowOnboarding },
  set = { editing, value -> editing.copy(shouldShowOnboarding = value) }
)

/**
 * As with every base lens, modify reads the field and then sets it in one step. For example,
 * modify(editing) { !it } on a false value returns a copy holding true.
 */
val SettingsUpdateFlow.Editing.Companion.showAppRestart: PLens<SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing, Boolean, Boolean>
get() =  PLens(
  get = { editing -> editing.showAppRestart },
  set = { editing, value -> editing.copy(showAppRestart = value) }
)

/**
 * An iso composed with a lens yields a lens, because the iso's two-way mapping to Editing never
 * fails and the field is therefore always present. For example, get maps S to Editing and reads
 * availableOptions. Set copies the Editing with the new value and maps the result back to S.
 */
val <S> PIso<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.availableOptions: PLens<S, S, AvailableSettings, AvailableSettings>
get() =  this + SettingsUpdateFlow.Editing.availableOptions

val <S> PIso<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.currentPropertyIndex: PLens<S, S, Int, Int>
get() =  this + SettingsUpdateFlow.Editing.currentPropertyIndex

val <S> PIso<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.properties: PLens<S, S, List<SettingsUpdateFlow.Editing.EditingProperty>, List<SettingsUpdateFlow.Editing.EditingProperty>>
get() =  this + SettingsUpdateFlow.Editing.properties

val <S> PIso<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.selectedOptions: PLens<S, S, Settings, Settings>
get() =  this + SettingsUpdateFlow.Editing.selectedOptions

val <S> PIso<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.shouldShowOnboarding: PLens<S, S, Boolean, Boolean>
get() =  this + SettingsUpdateFlow.Editing.shouldShowOnboarding

/**
 * The six iso extensions repeat one pattern. A new Editing field needs a base lens above and one
 * extension in each of the nine groups before it can be reached from every optic kind.
 */
val <S> PIso<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.showAppRestart: PLens<S, S, Boolean, Boolean>
get() =  this + SettingsUpdateFlow.Editing.showAppRestart

/**
 * A lens after a lens stays a lens. Get chains both reads. Set reads the outer Editing, replaces
 * the field through copy, and writes the new Editing back through the outer lens.
 */
val <S> PLens<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.availableOptions: PLens<S, S, AvailableSettings, AvailableSettings>
get() =  this + SettingsUpdateFlow.Editing.availableOptions

val <S> PLens<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.currentPropertyIndex: PLens<S, S, Int, Int>
get() =  this + SettingsUpdateFlow.Editing.currentPropertyIndex

val <S> PLens<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.properties: PLens<S, S, List<SettingsUpdateFlow.Editing.EditingProperty>, List<SettingsUpdateFlow.Editing.EditingProperty>>
get() =  this + SettingsUpdateFlow.Editing.properties

val <S> PLens<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.selectedOptions: PLens<S, S, Settings, Settings>
get() =  this + SettingsUpdateFlow.Editing.selectedOptions

val <S> PLens<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.shouldShowOnboarding: PLens<S, S, Boolean, Boolean>
get() =  this + SettingsUpdateFlow.Editing.shouldShowOnboarding

val <S> PLens<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.showAppRestart: PLens<S, S, Boolean, Boolean>
get() =  this + SettingsUpdateFlow.Editing.showAppRestart

/**
 * An optional may find no Editing inside S. In that case get yields nothing, and set or modify
 * return the source unchanged instead of creating an Editing.
 */
val <S> POptional<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.availableOptions: POptional<S, S, AvailableSettings, AvailableSettings>
get() =  this + SettingsUpdateFlow.Editing.availableOptions

val <S> POptional<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.currentPropertyIndex: POptional<S, S, Int, Int>
get() =  this + SettingsUpdateFlow.Editing.currentPropertyIndex

val <S> POptional<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.properties: POptional<S, S, List<SettingsUpdateFlow.Editing.EditingProperty>, List<SettingsUpdateFlow.Editing.EditingProperty>>
get() =  this + SettingsUpdateFlow.Editing.properties

val <S> POptional<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.selectedOptions: POptional<S, S, Settings, Settings>
get() =  this + SettingsUpdateFlow.Editing.selectedOptions

val <S> POptional<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.shouldShowOnboarding: POptional<S, S, Boolean, Boolean>
get() =  this + SettingsUpdateFlow.Editing.shouldShowOnboarding

val <S> POptional<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.showAppRestart: POptional<S, S, Boolean, Boolean>
get() =  this + SettingsUpdateFlow.Editing.showAppRestart

/**
 * A prism composed with a lens weakens to an optional. The prism matches only some S values, and
 * the lens cannot build an Editing on its own, so there is nothing to write into when there is no
 * match. For a source that does not match, setting a field leaves it unchanged.
 */
val <S> PPrism<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.availableOptions: POptional<S, S, AvailableSettings, AvailableSettings>
get() =  this + SettingsUpdateFlow.Editing.availableOptions

val <S> PPrism<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.currentPropertyIndex: POptional<S, S, Int, Int>
get() =  this + SettingsUpdateFlow.Editing.currentPropertyIndex

val <S> PPrism<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.properties: POptional<S, S, List<SettingsUpdateFlow.Editing.EditingProperty>, List<SettingsUpdateFlow.Editing.EditingProperty>>
get() =  this + SettingsUpdateFlow.Editing.properties

val <S> PPrism<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.selectedOptions: POptional<S, S, Settings, Settings>
get() =  this + SettingsUpdateFlow.Editing.selectedOptions

val <S> PPrism<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.shouldShowOnboarding: POptional<S, S, Boolean, Boolean>
get() =  this + SettingsUpdateFlow.Editing.shouldShowOnboarding

val <S> PPrism<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.showAppRestart: POptional<S, S, Boolean, Boolean>
get() =  this + SettingsUpdateFlow.Editing.showAppRestart

/**
 * A getter can only read, so the composed optic is a read-only Getter to the field. It has no set
 * even though the base lens can write.
 */
val <S> Getter<S, SettingsUpdateFlow.Editing>.availableOptions: Getter<S, AvailableSettings>
get() =  this + SettingsUpdateFlow.Editing.availableOptions

val <S> Getter<S, SettingsUpdateFlow.Editing>.currentPropertyIndex: Getter<S, Int>
get() =  this + SettingsUpdateFlow.Editing.currentPropertyIndex

val <S> Getter<S, SettingsUpdateFlow.Editing>.properties: Getter<S, List<SettingsUpdateFlow.Editing.EditingProperty>>
get() =  this + SettingsUpdateFlow.Editing.properties

val <S> Getter<S, SettingsUpdateFlow.Editing>.selectedOptions: Getter<S, Settings>
get() =  this + SettingsUpdateFlow.Editing.selectedOptions

val <S> Getter<S, SettingsUpdateFlow.Editing>.shouldShowOnboarding: Getter<S, Boolean>
get() =  this + SettingsUpdateFlow.Editing.shouldShowOnboarding

val <S> Getter<S, SettingsUpdateFlow.Editing>.showAppRestart: Getter<S, Boolean>
get() =  this + SettingsUpdateFlow.Editing.showAppRestart

/**
 * A setter writes without reading. Composed with the lens, modify changes the field at each
 * Editing the outer setter reaches, and each change goes through copy.
 */
val <S> PSetter<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.availableOptions: PSetter<S, S, AvailableSettings, AvailableSettings>
get() =  this + SettingsUpdateFlow.Editing.availableOptions

val <S> PSetter<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.currentPropertyIndex: PSetter<S, S, Int, Int>
get() =  this + SettingsUpdateFlow.Editing.currentPropertyIndex

val <S> PSetter<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.properties: PSetter<S, S, List<SettingsUpdateFlow.Editing.EditingProperty>, List<SettingsUpdateFlow.Editing.EditingProperty>>
get() =  this + SettingsUpdateFlow.Editing.properties

val <S> PSetter<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.selectedOptions: PSetter<S, S, Settings, Settings>
get() =  this + SettingsUpdateFlow.Editing.selectedOptions

val <S> PSetter<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.shouldShowOnboarding: PSetter<S, S, Boolean, Boolean>
get() =  this + SettingsUpdateFlow.Editing.shouldShowOnboarding

val <S> PSetter<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.showAppRestart: PSetter<S, S, Boolean, Boolean>
get() =  this + SettingsUpdateFlow.Editing.showAppRestart

/**
 * A traversal may focus zero or many Editing values. Set writes the same field value into each of
 * them, and with zero foci the source comes back unchanged.
 */
val <S> PTraversal<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.availableOptions: PTraversal<S, S, AvailableSettings, AvailableSettings>
get() =  this + SettingsUpdateFlow.Editing.availableOptions

val <S> PTraversal<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.currentPropertyIndex: PTraversal<S, S, Int, Int>
get() =  this + SettingsUpdateFlow.Editing.currentPropertyIndex

val <S> PTraversal<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.properties: PTraversal<S, S, List<SettingsUpdateFlow.Editing.EditingProperty>, List<SettingsUpdateFlow.Editing.EditingProperty>>
get() =  this + SettingsUpdateFlow.Editing.properties

val <S> PTraversal<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.selectedOptions: PTraversal<S, S, Settings, Settings>
get() =  this + SettingsUpdateFlow.Editing.selectedOptions

val <S> PTraversal<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.shouldShowOnboarding: PTraversal<S, S, Boolean, Boolean>
get() =  this + SettingsUpdateFlow.Editing.shouldShowOnboarding

val <S> PTraversal<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.showAppRestart: PTraversal<S, S, Boolean, Boolean>
get() =  this + SettingsUpdateFlow.Editing.showAppRestart

/**
 * A fold reads over zero or more Editing values without writing. These extensions yield the field
 * from each Editing, in the order the outer fold visits them.
 */
val <S> Fold<S, SettingsUpdateFlow.Editing>.availableOptions: Fold<S, AvailableSettings>
    get() =  this + SettingsUpdateFlow.Editing.availableOptions

val <S> Fold<S, SettingsUpdateFlow.Editing>.currentPropertyIndex: Fold<S, Int>
    get() =  this + SettingsUpdateFlow.Editing.currentPropertyIndex

val <S> Fold<S, SettingsUpdateFlow.Editing>.properties: Fold<S, List<SettingsUpdateFlow.Editing.EditingProperty>>
    get() =  this + SettingsUpdateFlow.Editing.properties

val <S> Fold<S, SettingsUpdateFlow.Editing>.selectedOptions: Fold<S, Settings>
    get() =  this + SettingsUpdateFlow.Editing.selectedOptions

val <S> Fold<S, SettingsUpdateFlow.Editing>.shouldShowOnboarding: Fold<S, Boolean>
    get() =  this + SettingsUpdateFlow.Editing.shouldShowOnboarding

val <S> Fold<S, SettingsUpdateFlow.Editing>.showAppRestart: Fold<S, Boolean>
    get() =  this + SettingsUpdateFlow.Editing.showAppRestart

/**
 * Every combines the traversal and fold capabilities. The composed optic keeps both the write to
 * each focused Editing and the read over all of them.
 */
val <S> PEvery<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.availableOptions: PEvery<S, S, AvailableSettings, AvailableSettings>
get() =  this + SettingsUpdateFlow.Editing.availableOptions

val <S> PEvery<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.currentPropertyIndex: PEvery<S, S, Int, Int>
get() =  this + SettingsUpdateFlow.Editing.currentPropertyIndex

val <S> PEvery<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.properties: PEvery<S, S, List<SettingsUpdateFlow.Editing.EditingProperty>, List<SettingsUpdateFlow.Editing.EditingProperty>>
get() =  this + SettingsUpdateFlow.Editing.properties

val <S> PEvery<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.selectedOptions: PEvery<S, S, Settings, Settings>
get() =  this + SettingsUpdateFlow.Editing.selectedOptions

val <S> PEvery<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.shouldShowOnboarding: PEvery<S, S, Boolean, Boolean>
get() =  this + SettingsUpdateFlow.Editing.shouldShowOnboarding

val <S> PEvery<S, S, SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing>.showAppRestart: PEvery<S, S, Boolean, Boolean>
get() =  this + SettingsUpdateFlow.Editing.showAppRestart

/**
 * Get lists the fields in this order: availableOptions, selectedOptions, properties,
 * currentPropertyIndex, shouldShowOnboarding, showAppRestart. ReverseGet passes the tuple back to
 * the constructor by position, so a round trip keeps every value only while the constructor takes
 * parameters in that same order. If the two Booleans traded places in the constructor, this would
 * still compile and the iso would exchange them.
 */
val SettingsUpdateFlow.Editing.Companion.iso: PIso<SettingsUpdateFlow.Editing, SettingsUpdateFlow.Editing, Tuple6<AvailableSettings, Settings, List<SettingsUpdateFlow.Editing.EditingProperty>, Int, Boolean, Boolean>, Tuple6<AvailableSettings, Settings, List<SettingsUpdateFlow.Editing.EditingProperty>, Int, Boolean, Boolean>>
  get() = PIso(
  { editing ->
    Tuple6(editing.availableOptions, editing.selectedOptions, editing.properties, editing.currentPropertyIndex, editing.shouldShowOnboarding, editing.showAppRestart)
  }, { tuple ->
    SettingsUpdateFlow.Editing(tuple.first, tuple.second, tuple.third, tuple.fourth, tuple.fifth, tuple.sixth)
  })
