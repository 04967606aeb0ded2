/*
 * Holds the immutable state of the meditation audio setup screen and provides Arrow optics for
 * reading and copying each of its ten fields. Each field gets a companion-level optic built from
 * copy(). Nullable fields get two optics: an Optional that has no focus when the value is null,
 * and a "nullable" lens that reads and writes the null itself. Extension properties on every Arrow
 * optic kind compose that optic with the field optic via +, so a path from an outer structure down
 * to, say, selectedVoice can be written as a chain of property accesses. An iso converts the whole
 * state to and from a Tuple10 in constructor order.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.MeditationToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.time.LocalDate
import arrow.core.Option
import arrow.core.Tuple10
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.Optional
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * Kotlin lets a default refer to an earlier parameter, so selectedDuration and selectedVoice
 * default to the first duration and the first voice in the config of the selectedActivity passed
 * in the same call. The config therefore needs at least one duration and one voice whenever those
 * two arguments are left out. activeSelection starts as null, meaning no picker is open, and
 * selectedMusic starts as MusicOption.No.
 */
data class SelectMeditationAudio(
    override val previous: ScreenState?,
    override val forDate: LocalDate,
    override val source: Source,
    val toolDefinition: ToolDefinition,
    val selectedActivity: MeditationToolActivityDefinition,
    val dayTask: ActivityDayTask,
    val activeSelection: Selection? = null,
    val selectedDuration: DurationOption = DurationOption(selectedActivity.config.durations.first()),
    val selectedVoice: VoiceOption = VoiceOption(selectedActivity.config.voices.first()),
    val selectedMusic: MusicOption = MusicOption.No,
) : ScreenState {
    /**
     * The empty companion exists so the optic extension properties below can be declared on
     * SelectMeditationAudio.Companion and called as SelectMeditationAudio.selectedVoice and so on.
     */
    companion object {}

    /**
     * Names which of the three choices is currently being edited; activeSelection holds one of
     * these values, or null when none is.
     */
    enum class Selection {
        Duration, Voice, Music
    }
}

/**
 * Optional over the nullable activeSelection: reading yields an empty Option when the field is
 * null, so a modify through this optic leaves a state with no active selection untouched. The set
 * lambda copies the given non-null value in and cannot write null; use nullableActiveSelection to
 * clear it.
 */
public inline val SelectMeditationAudio.Companion.activeSelection: POptional<SelectMeditationAudio, SelectMeditationAudio, SelectMeditationAudio.Selection, SelectMeditationAudio.Selection>
  get() = Optional(
    getOption = { selectMeditationAudio: SelectMeditationAudio -> Option.fromNullable(selectMeditationAudio.activeSelection) },
    set = { selectMeditationAudio: SelectMeditationAudio, value: SelectMeditationAudio.Selection -> selectMeditationAudio.copy(activeSelection = value) }
  )

/**
 * Lens focusing dayTask; get reads the field and set returns a copy with only that field replaced.
 */
public inline val SelectMeditationAudio.Companion.dayTask: PLens<SelectMeditationAudio, SelectMeditationAudio, ActivityDayTask, ActivityDayTask>
  get() = PLens(
    get = { selectMeditationAudio: SelectMeditationAudio -> selectMeditationAudio.dayTask },
    set = { selectMeditationAudio: SelectMeditationAudio, value: ActivityDayTask -> selectMeditationAudio.copy(dayTask = value) }
  )

/**
 * Lens on forDate, built from copy() in the same way as dayTask.
 */
public inline val SelectMeditationAudio.Companion.forDate: PLens<SelectMeditationAudio, SelectMeditationAudio, LocalDate, LocalDate>
  get() = PLens(
    get = { selectMeditationAudio: SelectMeditationAudio -> selectMeditationAudio.forDate },
    set = { selectMeditationAudio: SelectMeditationAudio, value: LocalDate -> selectMeditationAudio.copy(forDate = value) }
  )

/**
 * Lens that treats the nullable activeSelection as an ordinary value, so get may return null and
 * set may store null. This is the optic for closing a picker: setting null through it copies
 * activeSelection = null, which the Optional above cannot do.
 */
public inline val SelectMeditationAudio.Companion.nullableActiveSelection: PLens<SelectMeditationAudio, SelectMeditationAudio, SelectMeditationAudio.Selection?, SelectMeditationAudio.Selection?>
  get() = PLens(
    get = { selectMeditationAudio: SelectMeditationAudio -> selectMeditationAudio.activeSelection },
    set = { selectMeditationAudio: SelectMeditationAudio, value: SelectMeditationAudio.Selection? -> selectMeditationAudio.copy(activeSelection = value) }
  )

/**
 * Lens over the nullable previous screen state, able to read and write null, in contrast to the
 * Optional previous below.
 */
public inline val SelectMeditationAudio.Companion.nullablePrevious: PLens<SelectMeditationAudio, SelectMeditationAudio, ScreenState?, ScreenState?>
  get() = PLens(
    get = { selectMeditationAudio: SelectMeditationAudio -> selectMeditationAudio.previous },
    set = { selectMeditationAudio: SelectMeditationAudio, value: ScreenState? -> selectMeditationAudio.copy(previous = value) }
  )

/**
 * Optional over previous: when previous is null there is nothing to focus, so modify and getOrNull
 * through it do nothing or give null. The set lambda writes a non-null ScreenState.
 */
public inline val SelectMeditationAudio.Companion.previous: POptional<SelectMeditationAudio, SelectMeditationAudio, ScreenState, ScreenState>
  get() = Optional(
    getOption = { selectMeditationAudio: SelectMeditationAudio -> Option.fromNullable(selectMeditationAudio.previous) },
    set = { selectMeditationAudio: SelectMeditationAudio, value: ScreenState -> selectMeditationAudio.copy(previous = value) }
  )

/**
 * Lens on selectedActivity. Replacing it does not recompute selectedDuration or selectedVoice: the
 * constructor defaults apply only at construction, and copy keeps the old choices.
 */
public inline val SelectMeditationAudio.Companion.selectedActivity: PLens<SelectMeditationAudio, SelectMeditationAudio, MeditationToolActivityDefinition, MeditationToolActivityDefinition>
  get() = PLens(
    get = { selectMeditationAudio: SelectMeditationAudio -> selectMeditationAudio.selectedActivity },
    set = { selectMeditationAudio: SelectMeditationAudio, value: MeditationToolActivityDefinition -> selectMeditationAudio.copy(selectedActivity = value) }
  )

/**
 * Lens on the chosen duration option.
 */
public inline val SelectMeditationAudio.Companion.selectedDuration: PLens<SelectMeditationAudio, SelectMeditationAudio, DurationOption, DurationOption>
  get() = PLens(
    get = { selectMeditationAudio: SelectMeditationAudio -> selectMeditationAudio.selectedDuration },
    set = { selectMeditationAudio: SelectMeditationAudio, value: DurationOption -> selectMeditationAudio.copy(selectedDuration = value) }
  )

/**
 * Lens on the chosen music option.
 */
public inline val SelectMeditationAudio.Companion.selectedMusic: PLens<SelectMeditationAudio, SelectMeditationAudio, MusicOption, MusicOption>
  get() = PLens(
    get = { selectMeditationAudio: SelectMeditationAudio -> selectMeditationAudio.selectedMusic },
    set = { selectMeditationAudio: SelectMeditationAudio, value: MusicOption -> selectMeditationAudio.copy(selectedMusic = value) }
  )

/**
 * Lens on the chosen voice option.
 */
public inline val SelectMeditationAudio.Companion.selectedVoice: PLens<SelectMeditationAudio, SelectMeditationAudio, VoiceOption, VoiceOption>
  get() = PLens(
    get = { selectMeditationAudio: SelectMeditationAudio -> selectMeditationAudio.selectedVoice },
    set = { selectMeditationAudio: SelectMeditationAudio, value: VoiceOption -> selectMeditationAudio.copy(selectedVoice = value) }
  )

/**
 * Lens on source, the field overridden from ScreenState.
 */
public inline val SelectMeditationAudio.Companion.source: PLens<SelectMeditationAudio, SelectMeditationAudio, Source, Source>
  get() = PLens(
    get = { selectMeditationAudio: SelectMeditationAudio -> selectMeditationAudio.source },
    set = { selectMeditationAudio: SelectMeditationAudio, value: Source -> selectMeditationAudio.copy(source = value) }
  )

/**
 * Lens on toolDefinition.
 */
public inline val SelectMeditationAudio.Companion.toolDefinition: PLens<SelectMeditationAudio, SelectMeditationAudio, ToolDefinition, ToolDefinition>
  get() = PLens(
    get = { selectMeditationAudio: SelectMeditationAudio -> selectMeditationAudio.toolDefinition },
    set = { selectMeditationAudio: SelectMeditationAudio, value: ToolDefinition -> selectMeditationAudio.copy(toolDefinition = value) }
  )

/**
 * The next twelve properties extend an iso whose target is SelectMeditationAudio. Appending a
 * field optic with + keeps the weaker of the two kinds: iso plus lens stays a lens, iso plus
 * Optional becomes an Optional. That is why activeSelection and previous come back as POptional
 * while the others are PLens.
 */
public inline val <S> PIso<S, S, SelectMeditationAudio, SelectMeditationAudio>.activeSelection:
  POptional<S, S, SelectMeditationAudio.Selection, SelectMeditationAudio.Selection>
  get() = this + SelectMeditationAudio.activeSelection

/**
 * Iso composed with the dayTask lens yields a lens from S.
 */
public inline val <S> PIso<S, S, SelectMeditationAudio, SelectMeditationAudio>.dayTask: PLens<S, S, ActivityDayTask, ActivityDayTask>
  get() = this + SelectMeditationAudio.dayTask

public inline val <S> PIso<S, S, SelectMeditationAudio, SelectMeditationAudio>.forDate: PLens<S, S, LocalDate, LocalDate>
  get() = this + SelectMeditationAudio.forDate

/**
 * Composes with the nullable lens, so null can be read and written from S.
 */
public inline val <S> PIso<S, S, SelectMeditationAudio, SelectMeditationAudio>.nullableActiveSelection:
  PLens<S, S, SelectMeditationAudio.Selection?, SelectMeditationAudio.Selection?>
  get() = this + SelectMeditationAudio.nullableActiveSelection

public inline val <S> PIso<S, S, SelectMeditationAudio, SelectMeditationAudio>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?>
  get() = this + SelectMeditationAudio.nullablePrevious

/**
 * Composes with the Optional, so the result has no focus whenever previous is null.
 */
public inline val <S> PIso<S, S, SelectMeditationAudio, SelectMeditationAudio>.previous: POptional<S, S, ScreenState, ScreenState>
  get() = this + SelectMeditationAudio.previous

public inline val <S> PIso<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedActivity: PLens<S, S, MeditationToolActivityDefinition, MeditationToolActivityDefinition>
  get() = this + SelectMeditationAudio.selectedActivity

/**
 * Iso plus lens reaching the chosen duration from S.
 */
public inline val <S> PIso<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedDuration: PLens<S, S, DurationOption, DurationOption>
  get() = this + SelectMeditationAudio.selectedDuration

public inline val <S> PIso<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedMusic: PLens<S, S, MusicOption, MusicOption>
  get() = this + SelectMeditationAudio.selectedMusic

public inline val <S> PIso<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedVoice: PLens<S, S, VoiceOption, VoiceOption>
  get() = this + SelectMeditationAudio.selectedVoice

public inline val <S> PIso<S, S, SelectMeditationAudio, SelectMeditationAudio>.source: PLens<S, S, Source, Source>
  get() = this + SelectMeditationAudio.source

/**
 * The last of the iso group, reaching toolDefinition from S.
 */
public inline val <S> PIso<S, S, SelectMeditationAudio, SelectMeditationAudio>.toolDefinition: PLens<S, S, ToolDefinition, ToolDefinition>
  get() = this + SelectMeditationAudio.toolDefinition

/**
 * The twelve properties that follow extend a lens focused on SelectMeditationAudio. A lens
 * composed with a lens is still a lens; composed with one of the two Optionals it becomes an
 * Optional. Example: a lens from some parent state to this screen followed by .activeSelection
 * gives an Optional that is empty whenever the screen's activeSelection is null.
 */
public inline val <S> PLens<S, S, SelectMeditationAudio, SelectMeditationAudio>.activeSelection:
  POptional<S, S, SelectMeditationAudio.Selection, SelectMeditationAudio.Selection>
  get() = this + SelectMeditationAudio.activeSelection

public inline val <S> PLens<S, S, SelectMeditationAudio, SelectMeditationAudio>.dayTask: PLens<S, S, ActivityDayTask, ActivityDayTask>
  get() = this + SelectMeditationAudio.dayTask

public inline val <S> PLens<S, S, SelectMeditationAudio, SelectMeditationAudio>.forDate: PLens<S, S, LocalDate, LocalDate>
  get() = this + SelectMeditationAudio.forDate

/**
 * Lens plus nullable lens stays a lens, so a parent-level path can clear activeSelection by
 * setting null.
 */
public inline val <S> PLens<S, S, SelectMeditationAudio, SelectMeditationAudio>.nullableActiveSelection:
  PLens<S, S, SelectMeditationAudio.Selection?, SelectMeditationAudio.Selection?>
  get() = this + SelectMeditationAudio.nullableActiveSelection

public inline val <S> PLens<S, S, SelectMeditationAudio, SelectMeditationAudio>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?>
  get() = this + SelectMeditationAudio.nullablePrevious

public inline val <S> PLens<S, S, SelectMeditationAudio, SelectMeditationAudio>.previous: POptional<S, S, ScreenState, ScreenState>
  get() = this + SelectMeditationAudio.previous

/**
 * Lens path from S to the selected activity definition.
 */
public inline val <S> PLens<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedActivity:
  PLens<S, S, MeditationToolActivityDefinition, MeditationToolActivityDefinition>
  get() = this + SelectMeditationAudio.selectedActivity

public inline val <S> PLens<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedDuration: PLens<S, S, DurationOption, DurationOption>
  get() = this + SelectMeditationAudio.selectedDuration

public inline val <S> PLens<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedMusic: PLens<S, S, MusicOption, MusicOption>
  get() = this + SelectMeditationAudio.selectedMusic

public inline val <S> PLens<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedVoice: PLens<S, S, VoiceOption, VoiceOption>
  get() = this + SelectMeditationAudio.selectedVoice

public inline val <S> PLens<S, S, SelectMeditationAudio, SelectMeditationAudio>.source: PLens<S, S, Source, Source>
  get() = this + SelectMeditationAudio.source

/**
 * Lens path from S to toolDefinition, closing this group.
 */
public inline val <S> PLens<S, S, SelectMeditationAudio, SelectMeditationAudio>.toolDefinition:
  PLens<S, S, ToolDefinition, ToolDefinition>
  get() = this + SelectMeditationAudio.toolDefinition

/**
 * From here on the outer optic is an Optional focused on SelectMeditationAudio, which may be
 * absent inside S. Every field, even those with a plain lens, therefore comes back as POptional:
 * if the outer focus is missing, reads are empty and modifications return S unchanged.
 */
public inline val <S> POptional<S, S, SelectMeditationAudio, SelectMeditationAudio>.activeSelection:
  POptional<S, S, SelectMeditationAudio.Selection, SelectMeditationAudio.Selection>
  get() = this + SelectMeditationAudio.activeSelection

/**
 * A lens field behind an Optional is still optional: dayTask can be read only when the outer
 * Optional finds a screen state.
 */
public inline val <S> POptional<S, S, SelectMeditationAudio, SelectMeditationAudio>.dayTask:
  POptional<S, S, ActivityDayTask, ActivityDayTask>
  get() = this + SelectMeditationAudio.dayTask

public inline val <S> POptional<S, S, SelectMeditationAudio, SelectMeditationAudio>.forDate: POptional<S, S, LocalDate, LocalDate>
  get() = this + SelectMeditationAudio.forDate

/**
 * Two levels of absence are possible here. The outer screen may be missing, which gives no focus,
 * or the screen may be present with activeSelection null, which gives a focus whose value is null.
 */
public inline val <S> POptional<S, S, SelectMeditationAudio, SelectMeditationAudio>.nullableActiveSelection:
  POptional<S, S, SelectMeditationAudio.Selection?, SelectMeditationAudio.Selection?>
  get() = this + SelectMeditationAudio.nullableActiveSelection

public inline val <S> POptional<S, S, SelectMeditationAudio, SelectMeditationAudio>.nullablePrevious:
  POptional<S, S, ScreenState?, ScreenState?>
  get() = this + SelectMeditationAudio.nullablePrevious

/**
 * Optional composed with Optional: the focus exists only when the outer screen is present and its
 * previous is not null.
 */
public inline val <S> POptional<S, S, SelectMeditationAudio, SelectMeditationAudio>.previous: POptional<S, S, ScreenState, ScreenState>
  get() = this + SelectMeditationAudio.previous

public inline val <S> POptional<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedActivity:
  POptional<S, S, MeditationToolActivityDefinition, MeditationToolActivityDefinition>
  get() = this + SelectMeditationAudio.selectedActivity

public inline val <S> POptional<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedDuration:
  POptional<S, S, DurationOption, DurationOption>
  get() = this + SelectMeditationAudio.selectedDuration

/**
 * Optional path to the chosen music, present only when the outer screen is.
 */
public inline val <S> POptional<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedMusic:
  POptional<S, S, MusicOption, MusicOption>
  get() = this + SelectMeditationAudio.selectedMusic

public inline val <S> POptional<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedVoice:
  POptional<S, S, VoiceOption, VoiceOption>
  get() = this + SelectMeditationAudio.selectedVoice

public inline val <S> POptional<S, S, SelectMeditationAudio, SelectMeditationAudio>.source: POptional<S, S, Source, Source>
  get() = this + SelectMeditationAudio.source

/**
 * Last Optional-based path, to toolDefinition.
 */
public inline val <S> POptional<S, S, SelectMeditationAudio, SelectMeditationAudio>.toolDefinition:
  POptional<S, S, ToolDefinition, ToolDefinition>
  get() = this + SelectMeditationAudio.toolDefinition

/**
 * The following twelve properties start from a prism whose target is SelectMeditationAudio. A
 * prism matches only some values of S, so composing it with any field optic gives an Optional. For
 * S values the prism does not match, reads are empty and updates leave S as it was.
 */
public inline val <S> PPrism<S, S, SelectMeditationAudio, SelectMeditationAudio>.activeSelection:
  POptional<S, S, SelectMeditationAudio.Selection, SelectMeditationAudio.Selection>
  get() = this + SelectMeditationAudio.activeSelection

public inline val <S> PPrism<S, S, SelectMeditationAudio, SelectMeditationAudio>.dayTask: POptional<S, S, ActivityDayTask, ActivityDayTask>
  get() = this + SelectMeditationAudio.dayTask

public inline val <S> PPrism<S, S, SelectMeditationAudio, SelectMeditationAudio>.forDate: POptional<S, S, LocalDate, LocalDate>
  get() = this + SelectMeditationAudio.forDate

/**
 * Prism plus nullable lens: absent when the prism does not match, otherwise the field value, which
 * may be null.
 */
public inline val <S> PPrism<S, S, SelectMeditationAudio, SelectMeditationAudio>.nullableActiveSelection:
  POptional<S, S, SelectMeditationAudio.Selection?, SelectMeditationAudio.Selection?>
  get() = this + SelectMeditationAudio.nullableActiveSelection

public inline val <S> PPrism<S, S, SelectMeditationAudio, SelectMeditationAudio>.nullablePrevious:
  POptional<S, S, ScreenState?, ScreenState?>
  get() = this + SelectMeditationAudio.nullablePrevious

/**
 * Present only when the prism matches and previous is not null.
 */
public inline val <S> PPrism<S, S, SelectMeditationAudio, SelectMeditationAudio>.previous:
  POptional<S, S, ScreenState, ScreenState>
  get() = this + SelectMeditationAudio.previous

public inline val <S> PPrism<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedActivity:
  POptional<S, S, MeditationToolActivityDefinition, MeditationToolActivityDefinition>
  get() = this + SelectMeditationAudio.selectedActivity

public inline val <S> PPrism<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedDuration:
  POptional<S, S, DurationOption, DurationOption>
  get() = this + SelectMeditationAudio.selectedDuration

/**
 * Prism path to the music option, empty for non-matching S.
 */
public inline val <S> PPrism<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedMusic:
  POptional<S, S, MusicOption, MusicOption>
  get() = this + SelectMeditationAudio.selectedMusic

public inline val <S> PPrism<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedVoice:
  POptional<S, S, VoiceOption, VoiceOption>
  get() = this + SelectMeditationAudio.selectedVoice

public inline val <S> PPrism<S, S, SelectMeditationAudio, SelectMeditationAudio>.source: POptional<S, S, Source, Source>
  get() = this + SelectMeditationAudio.source

/**
 * Last prism-based path, to toolDefinition.
 */
public inline val <S> PPrism<S, S, SelectMeditationAudio, SelectMeditationAudio>.toolDefinition:
  POptional<S, S, ToolDefinition, ToolDefinition>
  get() = this + SelectMeditationAudio.toolDefinition

/**
 * Setter-based properties: a setter can only modify and never read, so every composition here
 * stays a PSetter. Composing with the activeSelection Optional means a modify acts only on states
 * whose activeSelection is not null.
 */
public inline val <S> PSetter<S, S, SelectMeditationAudio, SelectMeditationAudio>.activeSelection:
  PSetter<S, S, SelectMeditationAudio.Selection, SelectMeditationAudio.Selection>
  get() = this + SelectMeditationAudio.activeSelection

public inline val <S> PSetter<S, S, SelectMeditationAudio, SelectMeditationAudio>.dayTask:
  PSetter<S, S, ActivityDayTask, ActivityDayTask>
  get() = this + SelectMeditationAudio.dayTask

public inline val <S> PSetter<S, S, SelectMeditationAudio, SelectMeditationAudio>.forDate:
  PSetter<S, S, LocalDate, LocalDate>
  get() = this + SelectMeditationAudio.forDate

/**
 * Setter that can also write null into activeSelection, since it composes with the nullable lens.
 */
public inline val <S> PSetter<S, S, SelectMeditationAudio, SelectMeditationAudio>.nullableActiveSelection:
  PSetter<S, S, SelectMeditationAudio.Selection?, SelectMeditationAudio.Selection?>
  get() = this + SelectMeditationAudio.nullableActiveSelection

public inline val <S> PSetter<S, S, SelectMeditationAudio, SelectMeditationAudio>.nullablePrevious:
  PSetter<S, S, ScreenState?, ScreenState?>
  get() = this + SelectMeditationAudio.nullablePrevious

/**
 * Setter through the Optional previous; states with a null previous are passed through unmodified.
 */
public inline val <S> PSetter<S, S, SelectMeditationAudio, SelectMeditationAudio>.previous:
  PSetter<S, S, ScreenState, ScreenState>
  get() = this + SelectMeditationAudio.previous

public inline val <S> PSetter<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedActivity:
  PSetter<S, S, MeditationToolActivityDefinition, MeditationToolActivityDefinition>
  get() = this + SelectMeditationAudio.selectedActivity

public inline val <S> PSetter<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedDuration:
  PSetter<S, S, DurationOption, DurationOption>
  get() = this + SelectMeditationAudio.selectedDuration

/**
 * Setter reaching the chosen music option from S.
 */
public inline val <S> PSetter<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedMusic:
  PSetter<S, S, MusicOption, MusicOption>
  get() = this + SelectMeditationAudio.selectedMusic

public inline val <S> PSetter<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedVoice:
  PSetter<S, S, VoiceOption, VoiceOption>
  get() = this + SelectMeditationAudio.selectedVoice

public inline val <S> PSetter<S, S, SelectMeditationAudio, SelectMeditationAudio>.source:
  PSetter<S, S, Source, Source>
  get() = this + SelectMeditationAudio.source

/**
 * Last setter-based path, to toolDefinition.
 */
public inline val <S> PSetter<S, S, SelectMeditationAudio, SelectMeditationAudio>.toolDefinition:
  PSetter<S, S, ToolDefinition, ToolDefinition>
  get() = this + SelectMeditationAudio.toolDefinition

/**
 * Getter-based properties: a getter reads exactly one value, so it can compose only with optics
 * that always have a focus. This group therefore has ten properties, not twelve. activeSelection
 * and previous are absent because their Optionals may have no focus; nullableActiveSelection and
 * nullablePrevious read those fields, including null.
 */
public inline val <S> Getter<S, SelectMeditationAudio>.dayTask: Getter<S, ActivityDayTask>
  get() = this + SelectMeditationAudio.dayTask

public inline val <S> Getter<S, SelectMeditationAudio>.forDate: Getter<S, LocalDate>
  get() = this + SelectMeditationAudio.forDate

/**
 * Reads activeSelection from S; the result is null when no picker is active.
 */
public inline val <S> Getter<S, SelectMeditationAudio>.nullableActiveSelection:
  Getter<S, SelectMeditationAudio.Selection?>
  get() = this + SelectMeditationAudio.nullableActiveSelection

/**
 * Reads previous from S, possibly null.
 */
public inline val <S> Getter<S, SelectMeditationAudio>.nullablePrevious: Getter<S, ScreenState?>
  get() = this + SelectMeditationAudio.nullablePrevious

public inline val <S> Getter<S, SelectMeditationAudio>.selectedActivity:
  Getter<S, MeditationToolActivityDefinition>
  get() = this + SelectMeditationAudio.selectedActivity

/**
 * Read-only path to the chosen duration.
 */
public inline val <S> Getter<S, SelectMeditationAudio>.selectedDuration: Getter<S, DurationOption>
  get() = this + SelectMeditationAudio.selectedDuration

public inline val <S> Getter<S, SelectMeditationAudio>.selectedMusic: Getter<S, MusicOption>
  get() = this + SelectMeditationAudio.selectedMusic

public inline val <S> Getter<S, SelectMeditationAudio>.selectedVoice: Getter<S, VoiceOption>
  get() = this + SelectMeditationAudio.selectedVoice

public inline val <S> Getter<S, SelectMeditationAudio>.source: Getter<S, Source>
  get() = this + SelectMeditationAudio.source

/**
 * Last getter-based path, reading toolDefinition from S.
 */
public inline val <S> Getter<S, SelectMeditationAudio>.toolDefinition: Getter<S, ToolDefinition>
  get() = this + SelectMeditationAudio.toolDefinition

/**
 * Traversal-based properties: a traversal may focus any number of screen states inside S, and each
 * composition stays a traversal. With the activeSelection Optional, screens whose field is null
 * contribute no focus; for example, three screens with one null activeSelection give two foci.
 */
public inline val <S> PTraversal<S, S, SelectMeditationAudio, SelectMeditationAudio>.activeSelection:
  PTraversal<S, S, SelectMeditationAudio.Selection, SelectMeditationAudio.Selection>
  get() = this + SelectMeditationAudio.activeSelection

public inline val <S> PTraversal<S, S, SelectMeditationAudio, SelectMeditationAudio>.dayTask:
  PTraversal<S, S, ActivityDayTask, ActivityDayTask>
  get() = this + SelectMeditationAudio.dayTask

public inline val <S> PTraversal<S, S, SelectMeditationAudio, SelectMeditationAudio>.forDate:
  PTraversal<S, S, LocalDate, LocalDate>
  get() = this + SelectMeditationAudio.forDate

/**
 * Traversal reaching activeSelection on every focused screen, null values included.
 */
public inline val <S> PTraversal<S, S, SelectMeditationAudio, SelectMeditationAudio>.nullableActiveSelection:
  PTraversal<S, S, SelectMeditationAudio.Selection?, SelectMeditationAudio.Selection?>
  get() = this + SelectMeditationAudio.nullableActiveSelection

public inline val <S> PTraversal<S, S, SelectMeditationAudio, SelectMeditationAudio>.nullablePrevious:
  PTraversal<S, S, ScreenState?, ScreenState?>
  get() = this + SelectMeditationAudio.nullablePrevious

/**
 * Traversal skipping screens whose previous is null.
 */
public inline val <S> PTraversal<S, S, SelectMeditationAudio, SelectMeditationAudio>.previous:
  PTraversal<S, S, ScreenState, ScreenState>
  get() = this + SelectMeditationAudio.previous

public inline val <S> PTraversal<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedActivity:
  PTraversal<S, S, MeditationToolActivityDefinition, MeditationToolActivityDefinition>
  get() = this + SelectMeditationAudio.selectedActivity

public inline val <S> PTraversal<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedDuration:
  PTraversal<S, S, DurationOption, DurationOption>
  get() = this + SelectMeditationAudio.selectedDuration

/**
 * Traversal over the music option of every focused screen.
 */
public inline val <S> PTraversal<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedMusic:
  PTraversal<S, S, MusicOption, MusicOption>
  get() = this + SelectMeditationAudio.selectedMusic

public inline val <S> PTraversal<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedVoice:
  PTraversal<S, S, VoiceOption, VoiceOption>
  get() = this + SelectMeditationAudio.selectedVoice

public inline val <S> PTraversal<S, S, SelectMeditationAudio, SelectMeditationAudio>.source:
  PTraversal<S, S, Source, Source>
  get() = this + SelectMeditationAudio.source

/**
 * Last traversal-based path, to toolDefinition.
 */
public inline val <S> PTraversal<S, S, SelectMeditationAudio, SelectMeditationAudio>.toolDefinition:
  PTraversal<S, S, ToolDefinition, ToolDefinition>
  get() = this + SelectMeditationAudio.toolDefinition

/**
 * Fold-based properties: a fold only reads zero or more values, so composing with a lens or an
 * Optional stays a fold. Unlike the getter group, all twelve fields appear, because a fold can
 * simply yield nothing for a null activeSelection or previous.
 */
public inline val <S> Fold<S, SelectMeditationAudio>.activeSelection:
  Fold<S, SelectMeditationAudio.Selection>
  get() = this + SelectMeditationAudio.activeSelection

public inline val <S> Fold<S, SelectMeditationAudio>.dayTask: Fold<S, ActivityDayTask>
  get() = this + SelectMeditationAudio.dayTask

public inline val <S> Fold<S, SelectMeditationAudio>.forDate: Fold<S, LocalDate>
  get() = this + SelectMeditationAudio.forDate

/**
 * Folds over activeSelection values, nulls included, since the nullable lens always has a focus.
 */
public inline val <S> Fold<S, SelectMeditationAudio>.nullableActiveSelection:
  Fold<S, SelectMeditationAudio.Selection?>
  get() = this + SelectMeditationAudio.nullableActiveSelection

public inline val <S> Fold<S, SelectMeditationAudio>.nullablePrevious: Fold<S, ScreenState?>
  get() = this + SelectMeditationAudio.nullablePrevious

/**
 * Folds over the non-null previous values only.
 */
public inline val <S> Fold<S, SelectMeditationAudio>.previous: Fold<S, ScreenState>
  get() = this + SelectMeditationAudio.previous

public inline val <S> Fold<S, SelectMeditationAudio>.selectedActivity:
  Fold<S, MeditationToolActivityDefinition>
  get() = this + SelectMeditationAudio.selectedActivity

public inline val <S> Fold<S, SelectMeditationAudio>.selectedDuration: Fold<S, DurationOption>
  get() = this + SelectMeditationAudio.selectedDuration

/**
 * Fold over the music option of every screen the outer fold yields.
 */
public inline val <S> Fold<S, SelectMeditationAudio>.selectedMusic: Fold<S, MusicOption>
  get() = this + SelectMeditationAudio.selectedMusic

public inline val <S> Fold<S, SelectMeditationAudio>.selectedVoice: Fold<S, VoiceOption>
  get() = this + SelectMeditationAudio.selectedVoice

public inline val <S> Fold<S, SelectMeditationAudio>.source: Fold<S, Source>
  get() = this + SelectMeditationAudio.source

/**
 * Last fold-based path, to toolDefinition.
 */
public inline val <S> Fold<S, SelectMeditationAudio>.toolDefinition: Fold<S, ToolDefinition>
  get() = this + SelectMeditationAudio.toolDefinition

/**
 * PEvery-based properties: composing a PEvery with a lens or an Optional gives another PEvery,
 * which keeps both reading and modifying across all foci.
 */
public inline val <S> PEvery<S, S, SelectMeditationAudio, SelectMeditationAudio>.activeSelection:
  PEvery<S, S, SelectMeditationAudio.Selection, SelectMeditationAudio.Selection>
  get() = this + SelectMeditationAudio.activeSelection

public inline val <S> PEvery<S, S, SelectMeditationAudio, SelectMeditationAudio>.dayTask:
  PEvery<S, S, ActivityDayTask, ActivityDayTask>
  get() = this + SelectMeditationAudio.dayTask

public inline val <S> PEvery<S, S, SelectMeditationAudio, SelectMeditationAudio>.forDate:
  PEvery<S, S, LocalDate, LocalDate>
  get() = this + SelectMeditationAudio.forDate

/**
 * PEvery over activeSelection values, nulls included.
 */
public inline val <S> PEvery<S, S, SelectMeditationAudio, SelectMeditationAudio>.nullableActiveSelection:
  PEvery<S, S, SelectMeditationAudio.Selection?, SelectMeditationAudio.Selection?>
  get() = this + SelectMeditationAudio.nullableActiveSelection

public inline val <S> PEvery<S, S, SelectMeditationAudio, SelectMeditationAudio>.nullablePrevious:
  PEvery<S, S, ScreenState?, ScreenState?>
  get() = this + SelectMeditationAudio.nullablePrevious

/**
 * PEvery that skips screens whose previous is null.
 */
public inline val <S> PEvery<S, S, SelectMeditationAudio, SelectMeditationAudio>.previous:
  PEvery<S, S, ScreenState, ScreenState>
  get() = this + SelectMeditationAudio.previous

public inline val <S> PEvery<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedActivity:
  PEvery<S, S, MeditationToolActivityDefinition, MeditationToolActivityDefinition>
  get() = this + SelectMeditationAudio.selectedActivity

public inline val <S> PEvery<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedDuration:
  PEvery<S, S, DurationOption, DurationOption>
  get() = this + SelectMeditationAudio.selectedDuration

/**
 * PEvery over the music option of every focused screen.
 */
public inline val <S> PEvery<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedMusic:
  PEvery<S, S, MusicOption, MusicOption>
  get() = this + SelectMeditationAudio.selectedMusic

public inline val <S> PEvery<S, S, SelectMeditationAudio, SelectMeditationAudio>.selectedVoice:
  PEvery<S, S, VoiceOption, VoiceOption>
  get() = this + SelectMeditationAudio.selectedVoice

public inline val <S> PEvery<S, S, SelectMeditationAudio, SelectMeditationAudio>.source:
  PEvery<S, S, Source, Source>
  get() = this + SelectMeditationAudio.source

/**
 * Last PEvery-based path, to toolDefinition.
 */
public inline val <S> PEvery<S, S, SelectMeditationAudio, SelectMeditationAudio>.toolDefinition:
  PEvery<S, S, ToolDefinition, ToolDefinition>
  get() = this + SelectMeditationAudio.toolDefinition

/**
 * Iso between the state and a Tuple10 whose components follow the constructor's parameter order.
 * reverseGet passes all ten values positionally, so no constructor defaults apply; a tuple built
 * elsewhere must already carry a duration and a voice. All ten component types are distinct, so if
 * the class's field order changes without this tuple order changing, the code fails to compile
 * instead of silently swapping fields. get followed by reverseGet returns a state equal to the
 * original.
 */
public val SelectMeditationAudio.Companion.iso: PIso<SelectMeditationAudio, SelectMeditationAudio, Tuple10<ScreenState?, LocalDate, Source, ToolDefinition, MeditationToolActivityDefinition, ActivityDayTask, SelectMeditationAudio.Selection?, DurationOption, VoiceOption, MusicOption>, Tuple10<ScreenState?, LocalDate, Source, ToolDefinition, MeditationToolActivityDefinition, ActivityDayTask, SelectMeditationAudio.Selection?, DurationOption, VoiceOption, MusicOption>>
  get() = PIso(
    get = { selectMeditationAudio: SelectMeditationAudio ->
      Tuple10(
        selectMeditationAudio.previous,
        selectMeditationAudio.forDate,
        selectMeditationAudio.source,
        selectMeditationAudio.toolDefinition,
        selectMeditationAudio.selectedActivity,
        selectMeditationAudio.dayTask,
        selectMeditationAudio.activeSelection,
        selectMeditationAudio.selectedDuration,
        selectMeditationAudio.selectedVoice,
        selectMeditationAudio.selectedMusic
      )
    },
    reverseGet = { tuple: Tuple10<ScreenState?, LocalDate, Source, ToolDefinition, MeditationToolActivityDefinition, ActivityDayTask, SelectMeditationAudio.Selection?, DurationOption, VoiceOption, MusicOption> ->
      SelectMeditationAudio(
        tuple.first,
        tuple.second,
        tuple.third,
        tuple.fourth,
        tuple.fifth,
        tuple.sixth,
        tuple.seventh,
        tuple.eighth,
        tuple.ninth,
        tuple.tenth
      )
    }
  )
