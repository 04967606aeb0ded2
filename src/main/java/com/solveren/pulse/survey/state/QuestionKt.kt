/*
 * Arrow optics for Survey.Question: one lens per field, an optional over the selected answer
 * index, an iso to a Tuple4, and extension properties that join each of these onto any outer optic
 * whose focus is a Question. Data flows through the outer optic first, down to a Question, and
 * then through the field optic; writes rebuild the Question with copy, so every other field is
 * kept. Each property is an inline getter, so a new optic is built on every access, and no state
 * is shared between them. The result kind follows Arrow's composition rules: lens after iso or
 * lens stays a lens, and anything after a prism or optional becomes an optional.
 */
package com.solveren.pulse.survey.state

import arrow.core.Tuple4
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
import com.solveren.pulse.survey.state.Survey.Question

/**
 * Setting replaces the whole list in one step; to change one entry, read the list, build a new one
 * and set that.
 */
val Question.Companion.answers: PLens<Question, Question, List<String>, List<String>>
    inline get() = PLens.invoke(
            get = { it.answers },
            set = { a, b -> a.copy(answers = b) }
                                )

/**
 * Reads null when nothing is selected, and setting null clears the selection. Unlike
 * selectedAnswerIndex below, this optic always has a focus.
 */
val Question.Companion.nullableSelectedAnswerIndex: PLens<Question, Question, Int?, Int?>
    inline get() = PLens.invoke(
            get = { it.selectedAnswerIndex },
            set = { a, b -> a.copy(selectedAnswerIndex = b) }
                                )

/**
 * Focuses the question text, which is a field separate from title.
 */
val Question.Companion.question: PLens<Question, Question, String, String>
    inline get() = PLens.invoke(
            get = { it.question },
            set = { a, b -> a.copy(question = b) }
                                )

// Focuses the selected answer index only when one is set
val Question.Companion.selectedAnswerIndex: POptional<Question, Question, Int, Int>
    /**
     * A Left carries the untouched Question, so modify on a question with a null index returns it
     * as it was and does not call the function. Example: index 2 gives Right(2), and modify { it +
     * 1 } stores 3.
     */
    inline get() = POptional.invoke(
            getOrModify = { it.selectedAnswerIndex?.right() ?: it.left() },
            set = { a, b -> a.copy(selectedAnswerIndex = b) }
                                   )

/**
 * Plain lens over title; the iso below puts it first in its tuple.
 */
val Question.Companion.title: PLens<Question, Question, String, String>
    inline get() = PLens.invoke(
            get = { it.title },
            set = { a, b -> a.copy(title = b) }
                                )

/**
 * An iso always focuses exactly one Question, so joining it with a lens still gives a lens.
 */
val <S> PIso<S, S, Question, Question>.answers: PLens<S, S, List<String>, List<String>>
    inline get() = this + Question.answers

val <S> PIso<S, S, Question, Question>.nullableSelectedAnswerIndex: PLens<S, S, Int?, Int?>
    inline get() = this + Question.nullableSelectedAnswerIndex

val <S> PIso<S, S, Question, Question>.question: PLens<S, S, String, String>
    inline get() = this + Question.question

/**
 * Joining with the optional gives an optional that misses when the index is null.
 */
val <S> PIso<S, S, Question, Question>.selectedAnswerIndex: POptional<S, S, Int, Int>
    inline get() = this + Question.selectedAnswerIndex

val <S> PIso<S, S, Question, Question>.title: PLens<S, S, String, String>
    inline get() = this + Question.title

/**
 * Lens after lens: both steps always succeed, so the result is a lens.
 */
val <S> PLens<S, S, Question, Question>.answers: PLens<S, S, List<String>, List<String>>
    inline get() = this + Question.answers

val <S> PLens<S, S, Question, Question>.nullableSelectedAnswerIndex: PLens<S, S, Int?, Int?>
    inline get() = this + Question.nullableSelectedAnswerIndex

val <S> PLens<S, S, Question, Question>.question: PLens<S, S, String, String>
    inline get() = this + Question.question

val <S> PLens<S, S, Question, Question>.selectedAnswerIndex: POptional<S, S, Int, Int>
    inline get() = this + Question.selectedAnswerIndex

val <S> PLens<S, S, Question, Question>.title: PLens<S, S, String, String>
    inline get() = this + Question.title

/**
 * The result is an optional, because the outer optic may find no Question; it then finds no field
 * either.
 */
val <S> POptional<S, S, Question, Question>.answers: POptional<S, S, List<String>, List<String>>
    inline get() = this + Question.answers

val <S> POptional<S, S, Question, Question>.nullableSelectedAnswerIndex: POptional<S, S, Int?, Int?>
    inline get() = this + Question.nullableSelectedAnswerIndex

val <S> POptional<S, S, Question, Question>.question: POptional<S, S, String, String>
    inline get() = this + Question.question

val <S> POptional<S, S, Question, Question>.selectedAnswerIndex: POptional<S, S, Int, Int>
    inline get() = this + Question.selectedAnswerIndex

val <S> POptional<S, S, Question, Question>.title: POptional<S, S, String, String>
    inline get() = this + Question.title

/**
 * A prism may not match its source, so even the always-present fields come out as optionals here.
 */
val <S> PPrism<S, S, Question, Question>.answers: POptional<S, S, List<String>, List<String>>
    inline get() = this + Question.answers

val <S> PPrism<S, S, Question, Question>.nullableSelectedAnswerIndex: POptional<S, S, Int?, Int?>
    inline get() = this + Question.nullableSelectedAnswerIndex

val <S> PPrism<S, S, Question, Question>.question: POptional<S, S, String, String>
    inline get() = this + Question.question

val <S> PPrism<S, S, Question, Question>.selectedAnswerIndex: POptional<S, S, Int, Int>
    inline get() = this + Question.selectedAnswerIndex

val <S> PPrism<S, S, Question, Question>.title: POptional<S, S, String, String>
    inline get() = this + Question.title

/**
 * Reaches the field in every Question the outer PEvery visits. For selectedAnswerIndex, questions
 * with a null index are skipped.
 */
val <S> PEvery<S, S, Question, Question>.answers: PEvery<S, S, List<String>, List<String>>
    inline get() = this + Question.answers

val <S> PEvery<S, S, Question, Question>.nullableSelectedAnswerIndex: PEvery<S, S, Int?, Int?>
    inline get() = this + Question.nullableSelectedAnswerIndex

val <S> PEvery<S, S, Question, Question>.question: PEvery<S, S, String, String>
    inline get() = this + Question.question

val <S> PEvery<S, S, Question, Question>.selectedAnswerIndex: PEvery<S, S, Int, Int>
    inline get() = this + Question.selectedAnswerIndex

val <S> PEvery<S, S, Question, Question>.title: PEvery<S, S, String, String>
    inline get() = this + Question.title

/**
 * Read-only. Folding selectedAnswerIndex yields only the indexes that are set, while
 * nullableSelectedAnswerIndex yields one value, possibly null, per question.
 */
val <S> Fold<S, Question>.answers: Fold<S, List<String>>
    inline get() = this + Question.answers

val <S> Fold<S, Question>.nullableSelectedAnswerIndex: Fold<S, Int?>
    inline get() = this + Question.nullableSelectedAnswerIndex

val <S> Fold<S, Question>.question: Fold<S, String>
    inline get() = this + Question.question

val <S> Fold<S, Question>.selectedAnswerIndex: Fold<S, Int>
    inline get() = this + Question.selectedAnswerIndex

val <S> Fold<S, Question>.title: Fold<S, String>
    inline get() = this + Question.title

/**
 * There is no selectedAnswerIndex for Getter, because the optional can miss and a Getter must
 * always give a value. Use nullableSelectedAnswerIndex instead.
 */
val <S> Getter<S, Question>.answers: Getter<S, List<String>>
    inline get() = this + Question.answers

val <S> Getter<S, Question>.nullableSelectedAnswerIndex: Getter<S, Int?>
    inline get() = this + Question.nullableSelectedAnswerIndex

val <S> Getter<S, Question>.question: Getter<S, String>
    inline get() = this + Question.question

val <S> Getter<S, Question>.title: Getter<S, String>
    inline get() = this + Question.title

/**
 * Write-only. Through selectedAnswerIndex, a modify leaves questions with no index as they are.
 */
val <S> PSetter<S, S, Question, Question>.answers: PSetter<S, S, List<String>, List<String>>
    inline get() = this + Question.answers

val <S> PSetter<S, S, Question, Question>.nullableSelectedAnswerIndex: PSetter<S, S, Int?, Int?>
    inline get() = this + Question.nullableSelectedAnswerIndex

val <S> PSetter<S, S, Question, Question>.question: PSetter<S, S, String, String>
    inline get() = this + Question.question

val <S> PSetter<S, S, Question, Question>.selectedAnswerIndex: PSetter<S, S, Int, Int>
    inline get() = this + Question.selectedAnswerIndex

val <S> PSetter<S, S, Question, Question>.title: PSetter<S, S, String, String>
    inline get() = this + Question.title

/**
 * Visits every Question the outer traversal focuses, and a modify through selectedAnswerIndex only
 * touches questions whose index is set.
 */
val <S> PTraversal<S, S, Question, Question>.answers: PTraversal<S, S, List<String>, List<String>>
    inline get() = this + Question.answers

val <S> PTraversal<S, S, Question, Question>.nullableSelectedAnswerIndex: PTraversal<S, S, Int?, Int?>
    inline get() = this + Question.nullableSelectedAnswerIndex

val <S> PTraversal<S, S, Question, Question>.question: PTraversal<S, S, String, String>
    inline get() = this + Question.question

val <S> PTraversal<S, S, Question, Question>.selectedAnswerIndex: PTraversal<S, S, Int, Int>
    inline get() = this + Question.selectedAnswerIndex

val <S> PTraversal<S, S, Question, Question>.title: PTraversal<S, S, String, String>
    inline get() = this + Question.title

/**
 * The tuple order is title, question, answers, selectedAnswerIndex, and reverseGet destructures in
 * that same order, so get followed by reverseGet gives back an equal Question. Example:
 * Question(title = "T", question = "Q", answers = ["a", "b"], selectedAnswerIndex = 1) maps to
 * Tuple4("T", "Q", ["a", "b"], 1). The first two slots are both String, so swapping them would
 * still compile.
 */
val Question.Companion.iso:
    PIso<Question, Question, Tuple4<String, String, List<String>, Int?>, Tuple4<String, String, List<String>, Int?>>
    inline get() = PIso.invoke(
            get = { Tuple4(it.title, it.question, it.answers, it.selectedAnswerIndex) },
            reverseGet = { (title, question, answers, selectedAnswerIndex) ->
                Question(
                        title = title,
                        question = question,
                        answers = answers,
                        selectedAnswerIndex = selectedAnswerIndex
                        )
            }
                              )
