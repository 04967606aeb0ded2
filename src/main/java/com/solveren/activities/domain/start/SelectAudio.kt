/*
 * Holds one ScreenState value with nine fields and defines Arrow optics for reading and replacing
 * each of them. Every optic writes a field through the data class copy, so an update returns a new
 * SelectAudio and the old one stays as it was. The field optics are extension properties on the
 * empty companion. A second layer composes them onto any optic whose focus is a SelectAudio, so a
 * path can reach a field in one chain. Nullable fields get both an optional, which misses on null,
 * and a lens over the nullable value; the iso flattens the whole state to a Tuple9 in constructor
 * order.
 */
package com.solveren.activities.domain.start

import androidx.media3.common.Player
import com.solveren.activities.domain.AudioToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.time.LocalDate
import arrow.core.Tuple9
import arrow.core.left
import arrow.core.right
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
 * Immutable value; previous may hold another ScreenState, and audioOption and player may be null.
 * The defaults for drawerExpanded (true) and player (null) apply only when a caller omits those
 * arguments by name. The iso's reverseGet passes all nine values, so they never apply there. Data
 * class equality compares every field, player included, so two states that differ only in their
 * player are not equal.
 */
data class SelectAudio(
    override val previous: ScreenState?,
    override val forDate: LocalDate,
    override val source: Source,
    val toolDefinition: ToolDefinition,
    val selectedActivity: AudioToolActivityDefinition,
    val audioOption: ToolActivityDefinition.Option.Audio?,
    val dayTask: ActivityDayTask,
    val drawerExpanded: Boolean = true,
    val player: Player? = null,
) : ScreenState {
    /**
     * Empty on purpose: it is the receiver for SelectAudio.player, SelectAudio.iso and every other
     * field optic below, so removing it breaks all of them.
     */
    companion object
}

// Optics on the fields of SelectAudio. Nullable fields get an optional focusing on the
// present value and a "nullable" lens focusing on the nullable value itself.

public inline val SelectAudio.Companion.player: POptional<SelectAudio, SelectAudio, Player, Player>
  /**
   * getOrModify gives Right(player) when one is present and Left(the untouched state) when it is
   * null. For a state without a player, getOrNull returns null and modify returns the state as is.
   * set skips that check and always stores the value. For example, with player = null,
   * modify(state) { p } keeps null but set(state, p) installs p. The focus type is non-null, so
   * this optic cannot clear the player; nullablePlayer can.
   */
  inline get() = POptional(
    getOrModify = { selectAudio: SelectAudio -> selectAudio.player?.right() ?: selectAudio.left() },
    set = { selectAudio: SelectAudio, value: Player -> selectAudio.copy(player = value) }
  )

/**
 * Plain lens: dayTask is non-null, so get always succeeds, and set returns a copy with only
 * dayTask replaced while the other eight fields keep their values.
 */
public inline val SelectAudio.Companion.dayTask: PLens<SelectAudio, SelectAudio, ActivityDayTask, ActivityDayTask>
  inline get() = PLens(
    get = { selectAudio: SelectAudio -> selectAudio.dayTask },
    set = { selectAudio: SelectAudio, value: ActivityDayTask -> selectAudio.copy(dayTask = value) }
  )

public inline val SelectAudio.Companion.source: PLens<SelectAudio, SelectAudio, Source, Source>
  inline get() = PLens(
    get = { selectAudio: SelectAudio -> selectAudio.source },
    set = { selectAudio: SelectAudio, value: Source -> selectAudio.copy(source = value) }
  )

/**
 * Reaches into the earlier ScreenState when there is one. getOrModify misses when previous is
 * null, so modify on such a state returns it unchanged, while set attaches the given state even
 * then.
 */
public inline val SelectAudio.Companion.previous: POptional<SelectAudio, SelectAudio, ScreenState, ScreenState>
  inline get() = POptional(
    getOrModify = { selectAudio: SelectAudio -> selectAudio.previous?.right() ?: selectAudio.left() },
    set = { selectAudio: SelectAudio, value: ScreenState -> selectAudio.copy(previous = value) }
  )

/**
 * Always succeeds, and its get may return null; set(state, null) detaches previous, which the
 * optional above cannot do.
 */
public inline val SelectAudio.Companion.nullablePrevious: PLens<SelectAudio, SelectAudio, ScreenState?, ScreenState?>
  inline get() = PLens(
    get = { selectAudio: SelectAudio -> selectAudio.previous },
    set = { selectAudio: SelectAudio, value: ScreenState? -> selectAudio.copy(previous = value) }
  )

/**
 * Reads and writes the flag exactly as stored; the constructor default of true plays no part here.
 */
public inline val SelectAudio.Companion.drawerExpanded: PLens<SelectAudio, SelectAudio, Boolean, Boolean>
  inline get() = PLens(
    get = { selectAudio: SelectAudio -> selectAudio.drawerExpanded },
    set = { selectAudio: SelectAudio, value: Boolean -> selectAudio.copy(drawerExpanded = value) }
  )

/**
 * get returns null instead of missing, and set(state, null) clears the player. This makes it the
 * counterpart to the player optional when a caller needs to fill or empty the field regardless of
 * its current value.
 */
public inline val SelectAudio.Companion.nullablePlayer: PLens<SelectAudio, SelectAudio, Player?, Player?>
  inline get() = PLens(
    get = { selectAudio: SelectAudio -> selectAudio.player },
    set = { selectAudio: SelectAudio, value: Player? -> selectAudio.copy(player = value) }
  )

/**
 * Replaces only the date. No other field is derived from forDate here, so a new date leaves
 * dayTask and the rest exactly as they were.
 */
public inline val SelectAudio.Companion.forDate: PLens<SelectAudio, SelectAudio, LocalDate, LocalDate>
  inline get() = PLens(
    get = { selectAudio: SelectAudio -> selectAudio.forDate },
    set = { selectAudio: SelectAudio, value: LocalDate -> selectAudio.copy(forDate = value) }
  )

/**
 * Swapping the activity leaves audioOption as it was; nothing in this lens clears or checks an
 * option chosen earlier, so callers that change both must set both.
 */
public inline val SelectAudio.Companion.selectedActivity: PLens<SelectAudio, SelectAudio, AudioToolActivityDefinition, AudioToolActivityDefinition>
  inline get() = PLens(
    get = { selectAudio: SelectAudio -> selectAudio.selectedActivity },
    set = { selectAudio: SelectAudio, value: AudioToolActivityDefinition -> selectAudio.copy(selectedActivity = value) }
  )

/**
 * set does not compare the new tool definition with selectedActivity or audioOption; each field is
 * replaced independently.
 */
public inline val SelectAudio.Companion.toolDefinition: PLens<SelectAudio, SelectAudio, ToolDefinition, ToolDefinition>
  inline get() = PLens(
    get = { selectAudio: SelectAudio -> selectAudio.toolDefinition },
    set = { selectAudio: SelectAudio, value: ToolDefinition -> selectAudio.copy(toolDefinition = value) }
  )

/**
 * Misses while no option is chosen: getOrNull then returns null and modify returns the state
 * unchanged. set stores a non-null option even over a null one.
 */
public inline val SelectAudio.Companion.audioOption: POptional<SelectAudio, SelectAudio, ToolActivityDefinition.Option.Audio, ToolActivityDefinition.Option.Audio>
  inline get() = POptional(
    getOrModify = { selectAudio: SelectAudio -> selectAudio.audioOption?.right() ?: selectAudio.left() },
    set = { selectAudio: SelectAudio, value: ToolActivityDefinition.Option.Audio -> selectAudio.copy(audioOption = value) }
  )

/**
 * The way to clear the choice: set(state, null) yields a copy with audioOption = null, which the
 * optional above cannot express because its focus type is non-null.
 */
public inline val SelectAudio.Companion.nullableAudioOption: PLens<SelectAudio, SelectAudio, ToolActivityDefinition.Option.Audio?, ToolActivityDefinition.Option.Audio?>
  inline get() = PLens(
    get = { selectAudio: SelectAudio -> selectAudio.audioOption },
    set = { selectAudio: SelectAudio, value: ToolActivityDefinition.Option.Audio? -> selectAudio.copy(audioOption = value) }
  )

// Converts between SelectAudio and a tuple of all its fields.
public inline val SelectAudio.Companion.iso: PIso<SelectAudio, SelectAudio, Tuple9<ScreenState?, LocalDate, Source, ToolDefinition, AudioToolActivityDefinition, ToolActivityDefinition.Option.Audio?, ActivityDayTask, Boolean, Player?>, Tuple9<ScreenState?, LocalDate, Source, ToolDefinition, AudioToolActivityDefinition, ToolActivityDefinition.Option.Audio?, ActivityDayTask, Boolean, Player?>>
  /**
   * get lists the fields in constructor order, and reverseGet passes tuple.first through
   * tuple.ninth back positionally, so both sides must keep that same order. reverseGet supplies
   * all nine arguments, so a round trip from a state to a tuple and back gives a state equal to
   * the original.
   */
  inline get() = PIso(
    get = { selectAudio: SelectAudio ->
      Tuple9(
        selectAudio.previous,
        selectAudio.forDate,
        selectAudio.source,
        selectAudio.toolDefinition,
        selectAudio.selectedActivity,
        selectAudio.audioOption,
        selectAudio.dayTask,
        selectAudio.drawerExpanded,
        selectAudio.player
      )
    },
    reverseGet = { tuple: Tuple9<ScreenState?, LocalDate, Source, ToolDefinition, AudioToolActivityDefinition, ToolActivityDefinition.Option.Audio?, ActivityDayTask, Boolean, Player?> ->
      SelectAudio(
        tuple.first,
        tuple.second,
        tuple.third,
        tuple.fourth,
        tuple.fifth,
        tuple.sixth,
        tuple.seventh,
        tuple.eighth,
        tuple.ninth
      )
    }
  )

// Compositions of optics focusing on a SelectAudio with the field optics above.

public inline val <S> PIso<S, S, SelectAudio, SelectAudio>.player: POptional<S, S, Player, Player>
  /**
   * An iso never misses, so composing with it keeps the field optic's kind: lenses stay lenses and
   * optionals stay optionals. Here + is Arrow's compose, and because the getter is inline, each
   * access builds the composed optic anew.
   */
  inline get() = this + SelectAudio.player

public inline val <S> PIso<S, S, SelectAudio, SelectAudio>.dayTask: PLens<S, S, ActivityDayTask, ActivityDayTask>
  inline get() = this + SelectAudio.dayTask

public inline val <S> PIso<S, S, SelectAudio, SelectAudio>.source: PLens<S, S, Source, Source>
  inline get() = this + SelectAudio.source

public inline val <S> PIso<S, S, SelectAudio, SelectAudio>.previous: POptional<S, S, ScreenState, ScreenState>
  inline get() = this + SelectAudio.previous

public inline val <S> PIso<S, S, SelectAudio, SelectAudio>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?>
  inline get() = this + SelectAudio.nullablePrevious

public inline val <S> PIso<S, S, SelectAudio, SelectAudio>.drawerExpanded: PLens<S, S, Boolean, Boolean>
  inline get() = this + SelectAudio.drawerExpanded

public inline val <S> PIso<S, S, SelectAudio, SelectAudio>.nullablePlayer: PLens<S, S, Player?, Player?>
  inline get() = this + SelectAudio.nullablePlayer

public inline val <S> PIso<S, S, SelectAudio, SelectAudio>.forDate: PLens<S, S, LocalDate, LocalDate>
  inline get() = this + SelectAudio.forDate

public inline val <S> PIso<S, S, SelectAudio, SelectAudio>.selectedActivity: PLens<S, S, AudioToolActivityDefinition, AudioToolActivityDefinition>
  inline get() = this + SelectAudio.selectedActivity

public inline val <S> PIso<S, S, SelectAudio, SelectAudio>.toolDefinition: PLens<S, S, ToolDefinition, ToolDefinition>
  inline get() = this + SelectAudio.toolDefinition

public inline val <S> PIso<S, S, SelectAudio, SelectAudio>.audioOption: POptional<S, S, ToolActivityDefinition.Option.Audio, ToolActivityDefinition.Option.Audio>
  inline get() = this + SelectAudio.audioOption

public inline val <S> PIso<S, S, SelectAudio, SelectAudio>.nullableAudioOption: PLens<S, S, ToolActivityDefinition.Option.Audio?, ToolActivityDefinition.Option.Audio?>
  inline get() = this + SelectAudio.nullableAudioOption

/**
 * Starting from an optional, every result is an optional, even for plain fields, because the path
 * misses whenever the outer optic finds no SelectAudio. For player it also misses when the state
 * found has a null player.
 */
public inline val <S> POptional<S, S, SelectAudio, SelectAudio>.player: POptional<S, S, Player, Player>
  inline get() = this + SelectAudio.player

public inline val <S> POptional<S, S, SelectAudio, SelectAudio>.dayTask: POptional<S, S, ActivityDayTask, ActivityDayTask>
  inline get() = this + SelectAudio.dayTask

public inline val <S> POptional<S, S, SelectAudio, SelectAudio>.source: POptional<S, S, Source, Source>
  inline get() = this + SelectAudio.source

public inline val <S> POptional<S, S, SelectAudio, SelectAudio>.previous: POptional<S, S, ScreenState, ScreenState>
  inline get() = this + SelectAudio.previous

/**
 * The focus is ScreenState? inside an optional. getOrNull therefore returns null both when no
 * SelectAudio is reached and when its previous is null, and the two cases cannot be told apart.
 */
public inline val <S> POptional<S, S, SelectAudio, SelectAudio>.nullablePrevious: POptional<S, S, ScreenState?, ScreenState?>
  inline get() = this + SelectAudio.nullablePrevious

public inline val <S> POptional<S, S, SelectAudio, SelectAudio>.drawerExpanded: POptional<S, S, Boolean, Boolean>
  inline get() = this + SelectAudio.drawerExpanded

public inline val <S> POptional<S, S, SelectAudio, SelectAudio>.nullablePlayer: POptional<S, S, Player?, Player?>
  inline get() = this + SelectAudio.nullablePlayer

public inline val <S> POptional<S, S, SelectAudio, SelectAudio>.forDate: POptional<S, S, LocalDate, LocalDate>
  inline get() = this + SelectAudio.forDate

public inline val <S> POptional<S, S, SelectAudio, SelectAudio>.selectedActivity: POptional<S, S, AudioToolActivityDefinition, AudioToolActivityDefinition>
  inline get() = this + SelectAudio.selectedActivity

public inline val <S> POptional<S, S, SelectAudio, SelectAudio>.toolDefinition: POptional<S, S, ToolDefinition, ToolDefinition>
  inline get() = this + SelectAudio.toolDefinition

public inline val <S> POptional<S, S, SelectAudio, SelectAudio>.audioOption: POptional<S, S, ToolActivityDefinition.Option.Audio, ToolActivityDefinition.Option.Audio>
  inline get() = this + SelectAudio.audioOption

public inline val <S> POptional<S, S, SelectAudio, SelectAudio>.nullableAudioOption: POptional<S, S, ToolActivityDefinition.Option.Audio?, ToolActivityDefinition.Option.Audio?>
  inline get() = this + SelectAudio.nullableAudioOption

/**
 * A lens followed by a field lens stays a lens. Followed by one of the three optionals (player,
 * previous, audioOption), it becomes an optional, as the declared return types show.
 */
public inline val <S> PLens<S, S, SelectAudio, SelectAudio>.player: POptional<S, S, Player, Player>
  inline get() = this + SelectAudio.player

public inline val <S> PLens<S, S, SelectAudio, SelectAudio>.dayTask: PLens<S, S, ActivityDayTask, ActivityDayTask>
  inline get() = this + SelectAudio.dayTask

public inline val <S> PLens<S, S, SelectAudio, SelectAudio>.source: PLens<S, S, Source, Source>
  inline get() = this + SelectAudio.source

public inline val <S> PLens<S, S, SelectAudio, SelectAudio>.previous: POptional<S, S, ScreenState, ScreenState>
  inline get() = this + SelectAudio.previous

public inline val <S> PLens<S, S, SelectAudio, SelectAudio>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?>
  inline get() = this + SelectAudio.nullablePrevious

public inline val <S> PLens<S, S, SelectAudio, SelectAudio>.drawerExpanded: PLens<S, S, Boolean, Boolean>
  inline get() = this + SelectAudio.drawerExpanded

public inline val <S> PLens<S, S, SelectAudio, SelectAudio>.nullablePlayer: PLens<S, S, Player?, Player?>
  inline get() = this + SelectAudio.nullablePlayer

public inline val <S> PLens<S, S, SelectAudio, SelectAudio>.forDate: PLens<S, S, LocalDate, LocalDate>
  inline get() = this + SelectAudio.forDate

public inline val <S> PLens<S, S, SelectAudio, SelectAudio>.selectedActivity: PLens<S, S, AudioToolActivityDefinition, AudioToolActivityDefinition>
  inline get() = this + SelectAudio.selectedActivity

public inline val <S> PLens<S, S, SelectAudio, SelectAudio>.toolDefinition: PLens<S, S, ToolDefinition, ToolDefinition>
  inline get() = this + SelectAudio.toolDefinition

public inline val <S> PLens<S, S, SelectAudio, SelectAudio>.audioOption: POptional<S, S, ToolActivityDefinition.Option.Audio, ToolActivityDefinition.Option.Audio>
  inline get() = this + SelectAudio.audioOption

public inline val <S> PLens<S, S, SelectAudio, SelectAudio>.nullableAudioOption: PLens<S, S, ToolActivityDefinition.Option.Audio?, ToolActivityDefinition.Option.Audio?>
  inline get() = this + SelectAudio.nullableAudioOption

/**
 * A prism may not match, so every composition here, even with a plain lens, is an optional that
 * misses whenever the prism finds no SelectAudio.
 */
public inline val <S> PPrism<S, S, SelectAudio, SelectAudio>.player: POptional<S, S, Player, Player>
  inline get() = this + SelectAudio.player

public inline val <S> PPrism<S, S, SelectAudio, SelectAudio>.dayTask: POptional<S, S, ActivityDayTask, ActivityDayTask>
  inline get() = this + SelectAudio.dayTask

public inline val <S> PPrism<S, S, SelectAudio, SelectAudio>.source: POptional<S, S, Source, Source>
  inline get() = this + SelectAudio.source

public inline val <S> PPrism<S, S, SelectAudio, SelectAudio>.previous: POptional<S, S, ScreenState, ScreenState>
  inline get() = this + SelectAudio.previous

public inline val <S> PPrism<S, S, SelectAudio, SelectAudio>.nullablePrevious: POptional<S, S, ScreenState?, ScreenState?>
  inline get() = this + SelectAudio.nullablePrevious

public inline val <S> PPrism<S, S, SelectAudio, SelectAudio>.drawerExpanded: POptional<S, S, Boolean, Boolean>
  inline get() = this + SelectAudio.drawerExpanded

public inline val <S> PPrism<S, S, SelectAudio, SelectAudio>.nullablePlayer: POptional<S, S, Player?, Player?>
  inline get() = this + SelectAudio.nullablePlayer

public inline val <S> PPrism<S, S, SelectAudio, SelectAudio>.forDate: POptional<S, S, LocalDate, LocalDate>
  inline get() = this + SelectAudio.forDate

public inline val <S> PPrism<S, S, SelectAudio, SelectAudio>.selectedActivity: POptional<S, S, AudioToolActivityDefinition, AudioToolActivityDefinition>
  inline get() = this + SelectAudio.selectedActivity

public inline val <S> PPrism<S, S, SelectAudio, SelectAudio>.toolDefinition: POptional<S, S, ToolDefinition, ToolDefinition>
  inline get() = this + SelectAudio.toolDefinition

public inline val <S> PPrism<S, S, SelectAudio, SelectAudio>.audioOption: POptional<S, S, ToolActivityDefinition.Option.Audio, ToolActivityDefinition.Option.Audio>
  inline get() = this + SelectAudio.audioOption

public inline val <S> PPrism<S, S, SelectAudio, SelectAudio>.nullableAudioOption: POptional<S, S, ToolActivityDefinition.Option.Audio?, ToolActivityDefinition.Option.Audio?>
  inline get() = this + SelectAudio.nullableAudioOption

/**
 * Composed traversals visit every SelectAudio the outer traversal reaches. Through the player,
 * previous and audioOption optionals, states whose field is null are skipped and modify leaves
 * them untouched. The nullable lenses visit those states and hand over null.
 */
public inline val <S> PTraversal<S, S, SelectAudio, SelectAudio>.player: PTraversal<S, S, Player, Player>
  inline get() = this + SelectAudio.player

public inline val <S> PTraversal<S, S, SelectAudio, SelectAudio>.dayTask: PTraversal<S, S, ActivityDayTask, ActivityDayTask>
  inline get() = this + SelectAudio.dayTask

public inline val <S> PTraversal<S, S, SelectAudio, SelectAudio>.source: PTraversal<S, S, Source, Source>
  inline get() = this + SelectAudio.source

public inline val <S> PTraversal<S, S, SelectAudio, SelectAudio>.previous: PTraversal<S, S, ScreenState, ScreenState>
  inline get() = this + SelectAudio.previous

public inline val <S> PTraversal<S, S, SelectAudio, SelectAudio>.nullablePrevious: PTraversal<S, S, ScreenState?, ScreenState?>
  inline get() = this + SelectAudio.nullablePrevious

public inline val <S> PTraversal<S, S, SelectAudio, SelectAudio>.drawerExpanded: PTraversal<S, S, Boolean, Boolean>
  inline get() = this + SelectAudio.drawerExpanded

public inline val <S> PTraversal<S, S, SelectAudio, SelectAudio>.nullablePlayer: PTraversal<S, S, Player?, Player?>
  inline get() = this + SelectAudio.nullablePlayer

public inline val <S> PTraversal<S, S, SelectAudio, SelectAudio>.forDate: PTraversal<S, S, LocalDate, LocalDate>
  inline get() = this + SelectAudio.forDate

public inline val <S> PTraversal<S, S, SelectAudio, SelectAudio>.selectedActivity: PTraversal<S, S, AudioToolActivityDefinition, AudioToolActivityDefinition>
  inline get() = this + SelectAudio.selectedActivity

public inline val <S> PTraversal<S, S, SelectAudio, SelectAudio>.toolDefinition: PTraversal<S, S, ToolDefinition, ToolDefinition>
  inline get() = this + SelectAudio.toolDefinition

public inline val <S> PTraversal<S, S, SelectAudio, SelectAudio>.audioOption: PTraversal<S, S, ToolActivityDefinition.Option.Audio, ToolActivityDefinition.Option.Audio>
  inline get() = this + SelectAudio.audioOption

public inline val <S> PTraversal<S, S, SelectAudio, SelectAudio>.nullableAudioOption: PTraversal<S, S, ToolActivityDefinition.Option.Audio?, ToolActivityDefinition.Option.Audio?>
  inline get() = this + SelectAudio.nullableAudioOption

/**
 * Same focus rules as the traversals: optionals skip null fields, and nullable lenses include
 * them. The result stays a PEvery, so it can both fold and modify.
 */
public inline val <S> PEvery<S, S, SelectAudio, SelectAudio>.player: PEvery<S, S, Player, Player>
  inline get() = this + SelectAudio.player

public inline val <S> PEvery<S, S, SelectAudio, SelectAudio>.dayTask: PEvery<S, S, ActivityDayTask, ActivityDayTask>
  inline get() = this + SelectAudio.dayTask

public inline val <S> PEvery<S, S, SelectAudio, SelectAudio>.source: PEvery<S, S, Source, Source>
  inline get() = this + SelectAudio.source

public inline val <S> PEvery<S, S, SelectAudio, SelectAudio>.previous: PEvery<S, S, ScreenState, ScreenState>
  inline get() = this + SelectAudio.previous

public inline val <S> PEvery<S, S, SelectAudio, SelectAudio>.nullablePrevious: PEvery<S, S, ScreenState?, ScreenState?>
  inline get() = this + SelectAudio.nullablePrevious

public inline val <S> PEvery<S, S, SelectAudio, SelectAudio>.drawerExpanded: PEvery<S, S, Boolean, Boolean>
  inline get() = this + SelectAudio.drawerExpanded

public inline val <S> PEvery<S, S, SelectAudio, SelectAudio>.nullablePlayer: PEvery<S, S, Player?, Player?>
  inline get() = this + SelectAudio.nullablePlayer

public inline val <S> PEvery<S, S, SelectAudio, SelectAudio>.forDate: PEvery<S, S, LocalDate, LocalDate>
  inline get() = this + SelectAudio.forDate

public inline val <S> PEvery<S, S, SelectAudio, SelectAudio>.selectedActivity: PEvery<S, S, AudioToolActivityDefinition, AudioToolActivityDefinition>
  inline get() = this + SelectAudio.selectedActivity

public inline val <S> PEvery<S, S, SelectAudio, SelectAudio>.toolDefinition: PEvery<S, S, ToolDefinition, ToolDefinition>
  inline get() = this + SelectAudio.toolDefinition

public inline val <S> PEvery<S, S, SelectAudio, SelectAudio>.audioOption: PEvery<S, S, ToolActivityDefinition.Option.Audio, ToolActivityDefinition.Option.Audio>
  inline get() = this + SelectAudio.audioOption

public inline val <S> PEvery<S, S, SelectAudio, SelectAudio>.nullableAudioOption: PEvery<S, S, ToolActivityDefinition.Option.Audio?, ToolActivityDefinition.Option.Audio?>
  inline get() = this + SelectAudio.nullableAudioOption

/**
 * A setter chain writes through modify at each step. Setting player, previous or audioOption here
 * therefore changes only states whose field is already non-null; use the nullable variants to fill
 * or clear an empty field.
 */
public inline val <S> PSetter<S, S, SelectAudio, SelectAudio>.player: PSetter<S, S, Player, Player>
  inline get() = this + SelectAudio.player

public inline val <S> PSetter<S, S, SelectAudio, SelectAudio>.dayTask: PSetter<S, S, ActivityDayTask, ActivityDayTask>
  inline get() = this + SelectAudio.dayTask

public inline val <S> PSetter<S, S, SelectAudio, SelectAudio>.source: PSetter<S, S, Source, Source>
  inline get() = this + SelectAudio.source

public inline val <S> PSetter<S, S, SelectAudio, SelectAudio>.previous: PSetter<S, S, ScreenState, ScreenState>
  inline get() = this + SelectAudio.previous

public inline val <S> PSetter<S, S, SelectAudio, SelectAudio>.nullablePrevious: PSetter<S, S, ScreenState?, ScreenState?>
  inline get() = this + SelectAudio.nullablePrevious

public inline val <S> PSetter<S, S, SelectAudio, SelectAudio>.drawerExpanded: PSetter<S, S, Boolean, Boolean>
  inline get() = this + SelectAudio.drawerExpanded

public inline val <S> PSetter<S, S, SelectAudio, SelectAudio>.nullablePlayer: PSetter<S, S, Player?, Player?>
  inline get() = this + SelectAudio.nullablePlayer

public inline val <S> PSetter<S, S, SelectAudio, SelectAudio>.forDate: PSetter<S, S, LocalDate, LocalDate>
  inline get() = this + SelectAudio.forDate

public inline val <S> PSetter<S, S, SelectAudio, SelectAudio>.selectedActivity: PSetter<S, S, AudioToolActivityDefinition, AudioToolActivityDefinition>
  inline get() = this + SelectAudio.selectedActivity

public inline val <S> PSetter<S, S, SelectAudio, SelectAudio>.toolDefinition: PSetter<S, S, ToolDefinition, ToolDefinition>
  inline get() = this + SelectAudio.toolDefinition

public inline val <S> PSetter<S, S, SelectAudio, SelectAudio>.audioOption: PSetter<S, S, ToolActivityDefinition.Option.Audio, ToolActivityDefinition.Option.Audio>
  inline get() = this + SelectAudio.audioOption

public inline val <S> PSetter<S, S, SelectAudio, SelectAudio>.nullableAudioOption: PSetter<S, S, ToolActivityDefinition.Option.Audio?, ToolActivityDefinition.Option.Audio?>
  inline get() = this + SelectAudio.nullableAudioOption

/**
 * Folds only read. For example, over three states whose players are p, null and q, getAll through
 * player gives [p, q], while nullablePlayer gives [p, null, q].
 */
public inline val <S> Fold<S, SelectAudio>.player: Fold<S, Player>
  inline get() = this + SelectAudio.player

public inline val <S> Fold<S, SelectAudio>.dayTask: Fold<S, ActivityDayTask>
  inline get() = this + SelectAudio.dayTask

public inline val <S> Fold<S, SelectAudio>.source: Fold<S, Source>
  inline get() = this + SelectAudio.source

public inline val <S> Fold<S, SelectAudio>.previous: Fold<S, ScreenState>
  inline get() = this + SelectAudio.previous

public inline val <S> Fold<S, SelectAudio>.nullablePrevious: Fold<S, ScreenState?>
  inline get() = this + SelectAudio.nullablePrevious

public inline val <S> Fold<S, SelectAudio>.drawerExpanded: Fold<S, Boolean>
  inline get() = this + SelectAudio.drawerExpanded

public inline val <S> Fold<S, SelectAudio>.nullablePlayer: Fold<S, Player?>
  inline get() = this + SelectAudio.nullablePlayer

public inline val <S> Fold<S, SelectAudio>.forDate: Fold<S, LocalDate>
  inline get() = this + SelectAudio.forDate

public inline val <S> Fold<S, SelectAudio>.selectedActivity: Fold<S, AudioToolActivityDefinition>
  inline get() = this + SelectAudio.selectedActivity

public inline val <S> Fold<S, SelectAudio>.toolDefinition: Fold<S, ToolDefinition>
  inline get() = this + SelectAudio.toolDefinition

public inline val <S> Fold<S, SelectAudio>.audioOption: Fold<S, ToolActivityDefinition.Option.Audio>
  inline get() = this + SelectAudio.audioOption

public inline val <S> Fold<S, SelectAudio>.nullableAudioOption: Fold<S, ToolActivityDefinition.Option.Audio?>
  inline get() = this + SelectAudio.nullableAudioOption

// Getters compose only with the lenses, not with the optionals.

public inline val <S> Getter<S, SelectAudio>.dayTask: Getter<S, ActivityDayTask>
  /**
   * Each of these yields exactly one value per source. previous, player and audioOption are
   * reachable only through their nullable lenses, so a missing value shows up as null in the
   * result type rather than as a missed focus.
   */
  inline get() = this + SelectAudio.dayTask

public inline val <S> Getter<S, SelectAudio>.source: Getter<S, Source>
  inline get() = this + SelectAudio.source

public inline val <S> Getter<S, SelectAudio>.nullablePrevious: Getter<S, ScreenState?>
  inline get() = this + SelectAudio.nullablePrevious

public inline val <S> Getter<S, SelectAudio>.drawerExpanded: Getter<S, Boolean>
  inline get() = this + SelectAudio.drawerExpanded

public inline val <S> Getter<S, SelectAudio>.nullablePlayer: Getter<S, Player?>
  inline get() = this + SelectAudio.nullablePlayer

public inline val <S> Getter<S, SelectAudio>.forDate: Getter<S, LocalDate>
  inline get() = this + SelectAudio.forDate

public inline val <S> Getter<S, SelectAudio>.selectedActivity: Getter<S, AudioToolActivityDefinition>
  inline get() = this + SelectAudio.selectedActivity

public inline val <S> Getter<S, SelectAudio>.toolDefinition: Getter<S, ToolDefinition>
  inline get() = this + SelectAudio.toolDefinition

public inline val <S> Getter<S, SelectAudio>.nullableAudioOption: Getter<S, ToolActivityDefinition.Option.Audio?>
  inline get() = this + SelectAudio.nullableAudioOption
