/*
 * Arrow optics for reaching the question list inside a Survey. A base lens reads the list and
 * writes it back through copy, so the other fields keep their values. Each extension property
 * composes that lens onto an outer optic that already focuses on a Survey, so a path can go on
 * into questions. The result kind follows optic composition: an iso or lens in front still gives a
 * lens, a prism or optional gives an optional, and a getter or fold stays read-only.
 */
package com.solveren.pulse.survey.state

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

val Survey.Companion.questions: PLens<Survey,Survey,List<Survey.Question>,List<Survey.Question>>
    get() = PLens(
            get = { survey: Survey -> survey.questions },
            set = { survey: Survey, value: List<Survey.Question> -> survey.copy(questions = value) }
    )
val <S> PIso<S,S,Survey,Survey>.questions: PLens<S,S,List<Survey.Question>,List<Survey.Question>>
    get() = this + Survey.Companion.questions
val <S> POptional<S,S,Survey,Survey>.questions: POptional<S,S,List<Survey.Question>,List<Survey.Question>>
    get() = this + Survey.Companion.questions
val <S> PLens<S,S,Survey,Survey>.questions: PLens<S,S,List<Survey.Question>,List<Survey.Question>>
    get() = this + Survey.Companion.questions
val <S> PPrism<S,S,Survey,Survey>.questions: POptional<S,S,List<Survey.Question>,List<Survey.Question>>
    get() = this + Survey.Companion.questions
val <S> PEvery<S,S,Survey,Survey>.questions: PEvery<S,S,List<Survey.Question>,List<Survey.Question>>
    get() = this + Survey.Companion.questions
val <S> Getter<S,Survey>.questions: Getter<S,List<Survey.Question>>
    get() = this + Survey.Companion.questions
val <S> PSetter<S,S,Survey,Survey>.questions: PSetter<S,S,List<Survey.Question>,List<Survey.Question>>
    get() = this + Survey.Companion.questions
val <S> PTraversal<S,S,Survey,Survey>.questions: PTraversal<S,S,List<Survey.Question>,List<Survey.Question>>
    get() = this + Survey.Companion.questions
val <S> Fold<S,Survey>.questions: Fold<S,List<Survey.Question>>
    get() = this + Survey.Companion.questions
/**
 * Iso between a Survey and its question list. The reverse direction builds a new Survey from the
 * list alone rather than copying an existing one.
 */
val Survey.Companion.iso: PIso<Survey,Survey,List<Survey.Question>,List<Survey.Question>>
    get() = PIso({ survey: Survey -> survey.questions }, {
        Survey(
                questions = it
        )
    })
