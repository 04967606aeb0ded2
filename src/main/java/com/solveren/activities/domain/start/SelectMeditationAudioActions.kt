/*
 * Models the actions for meditation audio selection as a closed sealed interface and gives Arrow
 * optics access to each case. For each of the five cases, a companion prism checks the runtime
 * type. It returns the matching case as Right and the untouched action as Left, and it uses
 * identity to rebuild, because each case already is a SelectMeditationAudioActions. The remaining
 * extensions compose those prisms onto an outer Iso, Lens, Optional, Prism, Setter, Traversal,
 * Fold or Every whose focus is SelectMeditationAudioActions. A path such as
 * StartActivityAction.SelectMeditationAudioAction.inner.selectOption therefore reaches a
 * SelectOption from the wrapping action. Nothing is cached: each property getter builds a new
 * optic every time it is read.
 */
package com.solveren.activities.domain.start

import arrow.core.identity
import arrow.core.left
import arrow.core.right
import arrow.optics.Fold
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * Closed set of five cases. Because it is sealed, a `when` over it without an else branch must
 * cover every case. Each prism below does use an else branch, so a newly added case compiles
 * without change but matches none of them until it gets its own prism and its own set of
 * composition extensions.
 */
sealed interface SelectMeditationAudioActions {

    /**
     * Singleton case with no data, so every reference is the same object. The only value a modify
     * function through its prism can return is this object, which makes set and modify on it leave
     * the action as it was.
     */
    object BackgroundImageLoadingFailed : SelectMeditationAudioActions

    /**
     * Data-free singleton like the other object cases. Its prism matches with `is`, and for an
     * object that test is the same as an identity check against the single instance.
     */
    object CollapseDrawer : SelectMeditationAudioActions

    /**
     * Carries a selection value. As a data class it compares by that value and offers copy. An
     * update through the expandDrawer prism that changes the selection therefore yields a new
     * ExpandDrawer and leaves the old instance unchanged.
     */
    data class ExpandDrawer(val selection: SelectMeditationAudio.Selection) : SelectMeditationAudioActions

    /**
     * Singleton case with no payload. It is reached only through the playMeditations prism and its
     * compositions, and a match always yields this one instance.
     */
    object PlayMeditations : SelectMeditationAudioActions

    /**
     * Carries a meditation option and compares structurally, so two SelectOption values holding
     * equal options are equal. Together with ExpandDrawer, it is one of the two cases where a
     * modify through its prism can return a value different from the input.
     */
    data class SelectOption(val meditationOption: MeditationOption) : SelectMeditationAudioActions

    /**
     * Empty companion that serves as the receiver for the base prisms below, which lets callers
     * write SelectMeditationAudioActions.selectOption and the other case names. Removing it would
     * break all five base prisms and, with them, every composition extension that adds one of them
     * to an outer optic.
     */
    companion object
}

/**
 * Prism from any action to the SelectOption case. For example, getOrModify(SelectOption(o)) gives
 * Right(SelectOption(o)), while getOrModify(CollapseDrawer) gives Left(CollapseDrawer). A modify
 * over the collapse action therefore returns it unchanged, and a read through the prism yields
 * nothing.
 */
val SelectMeditationAudioActions.Companion.selectOption: PPrism<SelectMeditationAudioActions, SelectMeditationAudioActions, SelectMeditationAudioActions.SelectOption, SelectMeditationAudioActions.SelectOption> get() {
    
    // The first argument is getOrModify, whose Left must carry the original value so that a failed
    // match hands the source back untouched. The second argument, identity, is reverseGet. It
    // works with no conversion because each case upcasts directly to the interface.
    return PPrism(
        { selectMeditationAudioActions: SelectMeditationAudioActions -> 
            when(selectMeditationAudioActions) {
                is SelectMeditationAudioActions.SelectOption -> selectMeditationAudioActions.right()
                else -> selectMeditationAudioActions.left()
            }
         },
        ::identity
    )
}
/**
 * Prism to the ExpandDrawer case. When composed after a lens, as the PLens extensions below do,
 * the result is an Optional: the lens always finds an action, but that action may be one of the
 * other four cases.
 */
val SelectMeditationAudioActions.Companion.expandDrawer: PPrism<SelectMeditationAudioActions, SelectMeditationAudioActions, SelectMeditationAudioActions.ExpandDrawer, SelectMeditationAudioActions.ExpandDrawer> get() {
    
    // The `is` check also smart-casts the value, so right() builds an Either whose Right side is
    // typed as ExpandDrawer without any explicit cast.
    return PPrism(
        { selectMeditationAudioActions: SelectMeditationAudioActions -> 
            when(selectMeditationAudioActions) {
                is SelectMeditationAudioActions.ExpandDrawer -> selectMeditationAudioActions.right()
                else -> selectMeditationAudioActions.left()
            }
         },
        ::identity
    )
}
/**
 * Prism to the CollapseDrawer object. A successful match always yields the singleton itself, so
 * rebuilding through identity returns the very instance that was read.
 */
val SelectMeditationAudioActions.Companion.collapseDrawer: PPrism<SelectMeditationAudioActions, SelectMeditationAudioActions, SelectMeditationAudioActions.CollapseDrawer, SelectMeditationAudioActions.CollapseDrawer> get() {
    
    // The other four cases, including the two data classes, fall to the else branch and come back
    // as Left with the original value.
    return PPrism(
        { selectMeditationAudioActions: SelectMeditationAudioActions -> 
            when(selectMeditationAudioActions) {
                is SelectMeditationAudioActions.CollapseDrawer -> selectMeditationAudioActions.right()
                else -> selectMeditationAudioActions.left()
            }
         },
        ::identity
    )
}
/**
 * Prism to PlayMeditations. Composed onto a Fold or Traversal over many actions, it keeps only the
 * PlayMeditations elements. For example, a source holding CollapseDrawer, PlayMeditations and
 * SelectOption(o) gives one focused element, and a source with no PlayMeditations gives none.
 */
val SelectMeditationAudioActions.Companion.playMeditations: PPrism<SelectMeditationAudioActions, SelectMeditationAudioActions, SelectMeditationAudioActions.PlayMeditations, SelectMeditationAudioActions.PlayMeditations> get() {
    
    // Same shape as the other four prisms. Branch order inside the `when` cannot change the
    // result, because it has a single type branch plus else and the case types are distinct.
    return PPrism(
        { selectMeditationAudioActions: SelectMeditationAudioActions -> 
            when(selectMeditationAudioActions) {
                is SelectMeditationAudioActions.PlayMeditations -> selectMeditationAudioActions.right()
                else -> selectMeditationAudioActions.left()
            }
         },
        ::identity
    )
}
/**
 * Prism to the BackgroundImageLoadingFailed object. Like every prism here, it is rebuilt on each
 * read of the property, so two reads give distinct optic objects that behave the same.
 */
val SelectMeditationAudioActions.Companion.backgroundImageLoadingFailed: PPrism<SelectMeditationAudioActions, SelectMeditationAudioActions, SelectMeditationAudioActions.BackgroundImageLoadingFailed, SelectMeditationAudioActions.BackgroundImageLoadingFailed> get() {
    
    // The Right branch returns the matched object and the Left branch returns the input as is.
    // This is why set or modify through this prism, or through any composition ending in it,
    // leaves a non-matching action exactly as it was.
    return PPrism(
        { selectMeditationAudioActions: SelectMeditationAudioActions -> 
            when(selectMeditationAudioActions) {
                is SelectMeditationAudioActions.BackgroundImageLoadingFailed -> selectMeditationAudioActions.right()
                else -> selectMeditationAudioActions.left()
            }
         },
        ::identity
    )
}
/**
* iso implementation for PIso
*/
public val <S> PIso<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.selectOption: PPrism<S, S, SelectMeditationAudioActions.SelectOption, SelectMeditationAudioActions.SelectOption> get() =
    this + SelectMeditationAudioActions.selectOption
    
/**
* iso implementation for PIso
*/
public val <S> PIso<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.expandDrawer: PPrism<S, S, SelectMeditationAudioActions.ExpandDrawer, SelectMeditationAudioActions.ExpandDrawer> get() =
    this + SelectMeditationAudioActions.expandDrawer
    
/**
* iso implementation for PIso
*/
public val <S> PIso<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.collapseDrawer: PPrism<S, S, SelectMeditationAudioActions.CollapseDrawer, SelectMeditationAudioActions.CollapseDrawer> get() =
    this + SelectMeditationAudioActions.collapseDrawer
    
/**
* iso implementation for PIso
*/
public val <S> PIso<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.playMeditations: PPrism<S, S, SelectMeditationAudioActions.PlayMeditations, SelectMeditationAudioActions.PlayMeditations> get() =
    this + SelectMeditationAudioActions.playMeditations
    
/**
* iso implementation for PIso
*/
public val <S> PIso<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.backgroundImageLoadingFailed: PPrism<S, S, SelectMeditationAudioActions.BackgroundImageLoadingFailed, SelectMeditationAudioActions.BackgroundImageLoadingFailed> get() =
    this + SelectMeditationAudioActions.backgroundImageLoadingFailed
    
/**
* lens implementation for PLens
*/
public val <S> PLens<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.selectOption: POptional<S, S, SelectMeditationAudioActions.SelectOption, SelectMeditationAudioActions.SelectOption> get() =
    this + SelectMeditationAudioActions.selectOption
    
/**
* lens implementation for PLens
*/
public val <S> PLens<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.expandDrawer: POptional<S, S, SelectMeditationAudioActions.ExpandDrawer, SelectMeditationAudioActions.ExpandDrawer> get() =
    this + SelectMeditationAudioActions.expandDrawer
    
/**
* lens implementation for PLens
*/
public val <S> PLens<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.collapseDrawer: POptional<S, S, SelectMeditationAudioActions.CollapseDrawer, SelectMeditationAudioActions.CollapseDrawer> get() =
    this + SelectMeditationAudioActions.collapseDrawer
    
/**
* lens implementation for PLens
*/
public val <S> PLens<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.playMeditations: POptional<S, S, SelectMeditationAudioActions.PlayMeditations, SelectMeditationAudioActions.PlayMeditations> get() =
    this + SelectMeditationAudioActions.playMeditations
    
/**
* lens implementation for PLens
*/
public val <S> PLens<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.backgroundImageLoadingFailed: POptional<S, S, SelectMeditationAudioActions.BackgroundImageLoadingFailed, SelectMeditationAudioActions.BackgroundImageLoadingFailed> get() =
    this + SelectMeditationAudioActions.backgroundImageLoadingFailed
    
/**
* optional implementation for POptional
*/
public val <S> POptional<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.selectOption: POptional<S, S, SelectMeditationAudioActions.SelectOption, SelectMeditationAudioActions.SelectOption> get() =
    this + SelectMeditationAudioActions.selectOption
    
/**
* optional implementation for POptional
*/
public val <S> POptional<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.expandDrawer: POptional<S, S, SelectMeditationAudioActions.ExpandDrawer, SelectMeditationAudioActions.ExpandDrawer> get() =
    this + SelectMeditationAudioActions.expandDrawer
    
/**
* optional implementation for POptional
*/
public val <S> POptional<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.collapseDrawer: POptional<S, S, SelectMeditationAudioActions.CollapseDrawer, SelectMeditationAudioActions.CollapseDrawer> get() =
    this + SelectMeditationAudioActions.collapseDrawer
    
/**
* optional implementation for POptional
*/
public val <S> POptional<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.playMeditations: POptional<S, S, SelectMeditationAudioActions.PlayMeditations, SelectMeditationAudioActions.PlayMeditations> get() =
    this + SelectMeditationAudioActions.playMeditations
    
/**
* optional implementation for POptional
*/
public val <S> POptional<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.backgroundImageLoadingFailed: POptional<S, S, SelectMeditationAudioActions.BackgroundImageLoadingFailed, SelectMeditationAudioActions.BackgroundImageLoadingFailed> get() =
    this + SelectMeditationAudioActions.backgroundImageLoadingFailed
    
/**
* prism implementation for PPrism
*/
public val <S> PPrism<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.selectOption: PPrism<S, S, SelectMeditationAudioActions.SelectOption, SelectMeditationAudioActions.SelectOption> get() =
    this + SelectMeditationAudioActions.selectOption
    
/**
* prism implementation for PPrism
*/
public val <S> PPrism<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.expandDrawer: PPrism<S, S, SelectMeditationAudioActions.ExpandDrawer, SelectMeditationAudioActions.ExpandDrawer> get() =
    this + SelectMeditationAudioActions.expandDrawer
    
/**
* prism implementation for PPrism
*/
public val <S> PPrism<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.collapseDrawer: PPrism<S, S, SelectMeditationAudioActions.CollapseDrawer, SelectMeditationAudioActions.CollapseDrawer> get() =
    this + SelectMeditationAudioActions.collapseDrawer
    
/**
* prism implementation for PPrism
*/
public val <S> PPrism<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.playMeditations: PPrism<S, S, SelectMeditationAudioActions.PlayMeditations, SelectMeditationAudioActions.PlayMeditations> get() =
    this + SelectMeditationAudioActions.playMeditations
    
/**
* prism implementation for PPrism
*/
public val <S> PPrism<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.backgroundImageLoadingFailed: PPrism<S, S, SelectMeditationAudioActions.BackgroundImageLoadingFailed, SelectMeditationAudioActions.BackgroundImageLoadingFailed> get() =
    this + SelectMeditationAudioActions.backgroundImageLoadingFailed
    
/**
* setter implementation for PSetter
*/
public val <S> PSetter<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.selectOption: PSetter<S, S, SelectMeditationAudioActions.SelectOption, SelectMeditationAudioActions.SelectOption> get() =
    this + SelectMeditationAudioActions.selectOption
    
/**
* setter implementation for PSetter
*/
public val <S> PSetter<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.expandDrawer: PSetter<S, S, SelectMeditationAudioActions.ExpandDrawer, SelectMeditationAudioActions.ExpandDrawer> get() =
    this + SelectMeditationAudioActions.expandDrawer
    
/**
* setter implementation for PSetter
*/
public val <S> PSetter<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.collapseDrawer: PSetter<S, S, SelectMeditationAudioActions.CollapseDrawer, SelectMeditationAudioActions.CollapseDrawer> get() =
    this + SelectMeditationAudioActions.collapseDrawer
    
/**
* setter implementation for PSetter
*/
public val <S> PSetter<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.playMeditations: PSetter<S, S, SelectMeditationAudioActions.PlayMeditations, SelectMeditationAudioActions.PlayMeditations> get() =
    this + SelectMeditationAudioActions.playMeditations
    
/**
* setter implementation for PSetter
*/
public val <S> PSetter<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.backgroundImageLoadingFailed: PSetter<S, S, SelectMeditationAudioActions.BackgroundImageLoadingFailed, SelectMeditationAudioActions.BackgroundImageLoadingFailed> get() =
    this + SelectMeditationAudioActions.backgroundImageLoadingFailed
    
/**
* traversal implementation for PTraversal
*/
public val <S> PTraversal<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.selectOption: PTraversal<S, S, SelectMeditationAudioActions.SelectOption, SelectMeditationAudioActions.SelectOption> get() =
    this + SelectMeditationAudioActions.selectOption
    
/**
* traversal implementation for PTraversal
*/
public val <S> PTraversal<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.expandDrawer: PTraversal<S, S, SelectMeditationAudioActions.ExpandDrawer, SelectMeditationAudioActions.ExpandDrawer> get() =
    this + SelectMeditationAudioActions.expandDrawer
    
/**
* traversal implementation for PTraversal
*/
public val <S> PTraversal<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.collapseDrawer: PTraversal<S, S, SelectMeditationAudioActions.CollapseDrawer, SelectMeditationAudioActions.CollapseDrawer> get() =
    this + SelectMeditationAudioActions.collapseDrawer
    
/**
* traversal implementation for PTraversal
*/
public val <S> PTraversal<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.playMeditations: PTraversal<S, S, SelectMeditationAudioActions.PlayMeditations, SelectMeditationAudioActions.PlayMeditations> get() =
    this + SelectMeditationAudioActions.playMeditations
    
/**
* traversal implementation for PTraversal
*/
public val <S> PTraversal<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.backgroundImageLoadingFailed: PTraversal<S, S, SelectMeditationAudioActions.BackgroundImageLoadingFailed, SelectMeditationAudioActions.BackgroundImageLoadingFailed> get() =
    this + SelectMeditationAudioActions.backgroundImageLoadingFailed
    
/**
* fold implementation for Fold
*/
public val <S> Fold<S, SelectMeditationAudioActions>.selectOption: Fold<S, SelectMeditationAudioActions.SelectOption> get() =
    this + SelectMeditationAudioActions.selectOption
    
/**
* fold implementation for Fold
*/
public val <S> Fold<S, SelectMeditationAudioActions>.expandDrawer: Fold<S, SelectMeditationAudioActions.ExpandDrawer> get() =
    this + SelectMeditationAudioActions.expandDrawer
    
/**
* fold implementation for Fold
*/
public val <S> Fold<S, SelectMeditationAudioActions>.collapseDrawer: Fold<S, SelectMeditationAudioActions.CollapseDrawer> get() =
    this + SelectMeditationAudioActions.collapseDrawer
    
/**
* fold implementation for Fold
*/
public val <S> Fold<S, SelectMeditationAudioActions>.playMeditations: Fold<S, SelectMeditationAudioActions.PlayMeditations> get() =
    this + SelectMeditationAudioActions.playMeditations
    
/**
* fold implementation for Fold
*/
public val <S> Fold<S, SelectMeditationAudioActions>.backgroundImageLoadingFailed: Fold<S, SelectMeditationAudioActions.BackgroundImageLoadingFailed> get() =
    this + SelectMeditationAudioActions.backgroundImageLoadingFailed
    
/**
* every implementation for PEvery
*/
public val <S> PEvery<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.selectOption: PEvery<S, S, SelectMeditationAudioActions.SelectOption, SelectMeditationAudioActions.SelectOption> get() =
    this + SelectMeditationAudioActions.selectOption
    
/**
* every implementation for PEvery
*/
public val <S> PEvery<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.expandDrawer: PEvery<S, S, SelectMeditationAudioActions.ExpandDrawer, SelectMeditationAudioActions.ExpandDrawer> get() =
    this + SelectMeditationAudioActions.expandDrawer
    
/**
* every implementation for PEvery
*/
public val <S> PEvery<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.collapseDrawer: PEvery<S, S, SelectMeditationAudioActions.CollapseDrawer, SelectMeditationAudioActions.CollapseDrawer> get() =
    this + SelectMeditationAudioActions.collapseDrawer
    
/**
* every implementation for PEvery
*/
public val <S> PEvery<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.playMeditations: PEvery<S, S, SelectMeditationAudioActions.PlayMeditations, SelectMeditationAudioActions.PlayMeditations> get() =
    this + SelectMeditationAudioActions.playMeditations
    
/**
* every implementation for PEvery
*/
public val <S> PEvery<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>.backgroundImageLoadingFailed: PEvery<S, S, SelectMeditationAudioActions.BackgroundImageLoadingFailed, SelectMeditationAudioActions.BackgroundImageLoadingFailed> get() =
    this + SelectMeditationAudioActions.backgroundImageLoadingFailed
