/*
 * Gives seven subtypes of PulseSurveyAction each a prism that picks out actions of that type, then
 * lets each prism be reached from any optic that already focuses on a PulseSurveyAction. The seven
 * companion properties are the base. Each one checks the runtime type with is: a match goes on the
 * Right, and any other action goes on the Left, untouched. Building an action back is a plain
 * upcast. Every other property composes one of those base prisms onto an Iso, Lens, Optional,
 * Prism, Setter, Traversal, Fold or Every with plus. Chains such as someLens.resultAction then
 * read left to right, from a state down to one action type.
 */
package com.solveren.pulse.survey.state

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
import com.solveren.pulse.survey.state.PulseSurveyAction.CalculatingResultsAction
import com.solveren.pulse.survey.state.PulseSurveyAction.Close
import com.solveren.pulse.survey.state.PulseSurveyAction.ExplanationAction
import com.solveren.pulse.survey.state.PulseSurveyAction.LoadingAction
import com.solveren.pulse.survey.state.PulseSurveyAction.ResultAction
import com.solveren.pulse.survey.state.PulseSurveyAction.SurveyAction
import com.solveren.pulse.survey.state.PulseSurveyAction.SurveyErrorAction

/**
 * Matches only SurveyAction values. For any other action, the getOrModify side returns Left
 * holding the same instance, so set or modify through this prism hands that action back unchanged
 * rather than failing. Example: given a Close action, modify returns the Close and never calls the
 * lambda. The focus types are SurveyAction on both sides, so a matched action can only be replaced
 * by another SurveyAction.
 */
public inline val PulseSurveyAction.Companion.surveyAction: PPrism<PulseSurveyAction, PulseSurveyAction, SurveyAction, SurveyAction>
    get() {
        // The first lambda is getOrModify and the second is reverseGet. reverseGet needs no
        // conversion because a SurveyAction already is a PulseSurveyAction. So reverseGet followed
        // by getOrModify always lands on Right with the very same object.
        return PPrism({ s: PulseSurveyAction -> 
        	if (s is SurveyAction) s.right() else s.left()
        },{ b: SurveyAction -> 
        	b
        })
    }

/**
 * Same shape as surveyAction but for LoadingAction. Kotlin's is test also accepts any subclass of
 * LoadingAction, so such subclasses match too.
 */
public inline val PulseSurveyAction.Companion.loadingAction: PPrism<PulseSurveyAction, PulseSurveyAction, LoadingAction, LoadingAction>
    get() {
        return PPrism({ s: PulseSurveyAction -> 
        	if (s is LoadingAction) s.right() else s.left()
        },{ b: LoadingAction -> 
        	b
        })
    }

/**
 * reverseGet returns exactly the instance passed in, with no copying or wrapping. getOrModify on a
 * non-Close action returns Left with the input, so the two directions are inverse wherever they
 * match.
 */
public inline val PulseSurveyAction.Companion.close: PPrism<PulseSurveyAction, PulseSurveyAction, Close, Close>
    get() {
        return PPrism({ s: PulseSurveyAction -> 
        	if (s is Close) s.right() else s.left()
        },{ b: Close -> 
        	b
        })
    }

/**
 * Focuses on CalculatingResultsAction. An action of any of the other six types is reported as a
 * miss, not as an error.
 */
public inline val PulseSurveyAction.Companion.calculatingResultsAction: PPrism<PulseSurveyAction, PulseSurveyAction, CalculatingResultsAction, CalculatingResultsAction>
    get() {
        return PPrism({ s: PulseSurveyAction -> 
        	if (s is CalculatingResultsAction) s.right() else s.left()
        },{ b: CalculatingResultsAction -> 
        	b
        })
    }

/**
 * Focuses on ExplanationAction. The test is a single runtime type check with no look at the
 * action's fields, so two ExplanationAction values with different contents both match.
 */
public inline val PulseSurveyAction.Companion.explanationAction: PPrism<PulseSurveyAction, PulseSurveyAction, ExplanationAction, ExplanationAction>
    get() {
        return PPrism({ s: PulseSurveyAction -> 
        	if (s is ExplanationAction) s.right() else s.left()
        },{ b: ExplanationAction -> 
        	b
        })
    }

/**
 * Focuses on ResultAction. Composing it with an outer optic (see below) is how a ResultAction is
 * reached from inside a larger value.
 */
public inline val PulseSurveyAction.Companion.resultAction: PPrism<PulseSurveyAction, PulseSurveyAction, ResultAction, ResultAction>
    get() {
        return PPrism({ s: PulseSurveyAction -> 
        	if (s is ResultAction) s.right() else s.left()
        },{ b: ResultAction -> 
        	b
        })
    }

/**
 * Focuses on SurveyErrorAction and follows the same Left/Right rule as the other six base prisms.
 */
public inline val PulseSurveyAction.Companion.surveyErrorAction: PPrism<PulseSurveyAction, PulseSurveyAction, SurveyErrorAction, SurveyErrorAction>
    get() {
        return PPrism({ s: PulseSurveyAction -> 
        	if (s is SurveyErrorAction) s.right() else s.left()
        },{ b: SurveyErrorAction -> 
        	b
        })
    }

/**
 * An Iso composed with a prism is still a prism. The iso turns S into a PulseSurveyAction and back
 * without loss, so the composite can still build an S from a SurveyAction by running reverseGet
 * through both steps.
 */
public inline val <S> PIso<S, S, PulseSurveyAction, PulseSurveyAction>.surveyAction: PPrism<S, S, SurveyAction, SurveyAction>
    get() {
        // plus is Arrow's composition operator: the receiver optic runs first, then the companion
        // prism.
        return plus(PulseSurveyAction.Companion.surveyAction)
    }

public inline val <S> PIso<S, S, PulseSurveyAction, PulseSurveyAction>.loadingAction: PPrism<S, S, LoadingAction, LoadingAction>
    get() {
        return plus(PulseSurveyAction.Companion.loadingAction)
    }

public inline val <S> PIso<S, S, PulseSurveyAction, PulseSurveyAction>.close: PPrism<S, S, Close, Close>
    get() {
        return plus(PulseSurveyAction.Companion.close)
    }

public inline val <S> PIso<S, S, PulseSurveyAction, PulseSurveyAction>.calculatingResultsAction: PPrism<S, S, CalculatingResultsAction, CalculatingResultsAction>
    get() {
        return plus(PulseSurveyAction.Companion.calculatingResultsAction)
    }

public inline val <S> PIso<S, S, PulseSurveyAction, PulseSurveyAction>.explanationAction: PPrism<S, S, ExplanationAction, ExplanationAction>
    get() {
        return plus(PulseSurveyAction.Companion.explanationAction)
    }

public inline val <S> PIso<S, S, PulseSurveyAction, PulseSurveyAction>.resultAction: PPrism<S, S, ResultAction, ResultAction>
    get() {
        return plus(PulseSurveyAction.Companion.resultAction)
    }

public inline val <S> PIso<S, S, PulseSurveyAction, PulseSurveyAction>.surveyErrorAction: PPrism<S, S, SurveyErrorAction, SurveyErrorAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyErrorAction)
    }

/**
 * A lens always finds a PulseSurveyAction inside S, but the prism may miss, so the composite is
 * only an Optional. Reading from an S whose action is a Close yields nothing, and set leaves that
 * action in S as it was.
 */
public inline val <S> PLens<S, S, PulseSurveyAction, PulseSurveyAction>.surveyAction: POptional<S, S, SurveyAction, SurveyAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyAction)
    }

public inline val <S> PLens<S, S, PulseSurveyAction, PulseSurveyAction>.loadingAction: POptional<S, S, LoadingAction, LoadingAction>
    get() {
        return plus(PulseSurveyAction.Companion.loadingAction)
    }

public inline val <S> PLens<S, S, PulseSurveyAction, PulseSurveyAction>.close: POptional<S, S, Close, Close>
    get() {
        return plus(PulseSurveyAction.Companion.close)
    }

/**
 * The result is still an Optional: set writes a CalculatingResultsAction only where one is already
 * stored.
 */
public inline val <S> PLens<S, S, PulseSurveyAction, PulseSurveyAction>.calculatingResultsAction: POptional<S, S, CalculatingResultsAction,
        CalculatingResultsAction>
    get() {
        return plus(PulseSurveyAction.Companion.calculatingResultsAction)
    }

public inline val <S> PLens<S, S, PulseSurveyAction, PulseSurveyAction>.explanationAction: POptional<S, S, ExplanationAction, ExplanationAction>
    get() {
        return plus(PulseSurveyAction.Companion.explanationAction)
    }

public inline val <S> PLens<S, S, PulseSurveyAction, PulseSurveyAction>.resultAction: POptional<S, S, ResultAction, ResultAction>
    get() {
        return plus(PulseSurveyAction.Companion.resultAction)
    }

public inline val <S> PLens<S, S, PulseSurveyAction, PulseSurveyAction>.surveyErrorAction: POptional<S, S, SurveyErrorAction, SurveyErrorAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyErrorAction)
    }

/**
 * Both steps can miss, so the composite misses when the outer optional finds no action or finds
 * one of another type. In either case modify gives back S with its action untouched.
 */
public inline val <S> POptional<S, S, PulseSurveyAction, PulseSurveyAction>.surveyAction: POptional<S, S, SurveyAction, SurveyAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyAction)
    }

public inline val <S> POptional<S, S, PulseSurveyAction, PulseSurveyAction>.loadingAction: POptional<S, S, LoadingAction, LoadingAction>
    get() {
        return plus(PulseSurveyAction.Companion.loadingAction)
    }

public inline val <S> POptional<S, S, PulseSurveyAction, PulseSurveyAction>.close: POptional<S, S, Close, Close>
    get() {
        return plus(PulseSurveyAction.Companion.close)
    }

public inline val <S> POptional<S, S, PulseSurveyAction, PulseSurveyAction>.calculatingResultsAction: POptional<S, S, CalculatingResultsAction,
        CalculatingResultsAction>
    get() {
        return plus(PulseSurveyAction.Companion.calculatingResultsAction)
    }

public inline val <S> POptional<S, S, PulseSurveyAction, PulseSurveyAction>.explanationAction: POptional<S, S, ExplanationAction, ExplanationAction>
    get() {
        return plus(PulseSurveyAction.Companion.explanationAction)
    }

public inline val <S> POptional<S, S, PulseSurveyAction, PulseSurveyAction>.resultAction: POptional<S, S, ResultAction, ResultAction>
    get() {
        return plus(PulseSurveyAction.Companion.resultAction)
    }

public inline val <S> POptional<S, S, PulseSurveyAction, PulseSurveyAction>.surveyErrorAction: POptional<S, S, SurveyErrorAction, SurveyErrorAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyErrorAction)
    }

/**
 * Prism after prism stays a prism. reverseGet upcasts the SurveyAction and then passes it to the
 * outer prism's reverseGet to produce an S.
 */
public inline val <S> PPrism<S, S, PulseSurveyAction, PulseSurveyAction>.surveyAction: PPrism<S, S, SurveyAction, SurveyAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyAction)
    }

public inline val <S> PPrism<S, S, PulseSurveyAction, PulseSurveyAction>.loadingAction: PPrism<S, S, LoadingAction, LoadingAction>
    get() {
        return plus(PulseSurveyAction.Companion.loadingAction)
    }

public inline val <S> PPrism<S, S, PulseSurveyAction, PulseSurveyAction>.close: PPrism<S, S, Close, Close>
    get() {
        return plus(PulseSurveyAction.Companion.close)
    }

/**
 * Through this prism, an S can be built directly from a CalculatingResultsAction, since every step
 * has a reverseGet.
 */
public inline val <S> PPrism<S, S, PulseSurveyAction, PulseSurveyAction>.calculatingResultsAction: PPrism<S, S, CalculatingResultsAction,
        CalculatingResultsAction>
    get() {
        return plus(PulseSurveyAction.Companion.calculatingResultsAction)
    }

public inline val <S> PPrism<S, S, PulseSurveyAction, PulseSurveyAction>.explanationAction: PPrism<S, S, ExplanationAction, ExplanationAction>
    get() {
        return plus(PulseSurveyAction.Companion.explanationAction)
    }

public inline val <S> PPrism<S, S, PulseSurveyAction, PulseSurveyAction>.resultAction: PPrism<S, S, ResultAction, ResultAction>
    get() {
        return plus(PulseSurveyAction.Companion.resultAction)
    }

public inline val <S> PPrism<S, S, PulseSurveyAction, PulseSurveyAction>.surveyErrorAction: PPrism<S, S, SurveyErrorAction, SurveyErrorAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyErrorAction)
    }

/**
 * A setter cannot read, so only set and modify are available. The function given to modify runs
 * only for actions of the matching subtype, and all other actions pass through as they were.
 */
public inline val <S> PSetter<S, S, PulseSurveyAction, PulseSurveyAction>.surveyAction: PSetter<S, S, SurveyAction, SurveyAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyAction)
    }

public inline val <S> PSetter<S, S, PulseSurveyAction, PulseSurveyAction>.loadingAction: PSetter<S, S, LoadingAction, LoadingAction>
    get() {
        return plus(PulseSurveyAction.Companion.loadingAction)
    }

public inline val <S> PSetter<S, S, PulseSurveyAction, PulseSurveyAction>.close: PSetter<S, S, Close, Close>
    get() {
        return plus(PulseSurveyAction.Companion.close)
    }

public inline val <S> PSetter<S, S, PulseSurveyAction, PulseSurveyAction>.calculatingResultsAction: PSetter<S, S, CalculatingResultsAction,
        CalculatingResultsAction>
    get() {
        return plus(PulseSurveyAction.Companion.calculatingResultsAction)
    }

public inline val <S> PSetter<S, S, PulseSurveyAction, PulseSurveyAction>.explanationAction: PSetter<S, S, ExplanationAction, ExplanationAction>
    get() {
        return plus(PulseSurveyAction.Companion.explanationAction)
    }

public inline val <S> PSetter<S, S, PulseSurveyAction, PulseSurveyAction>.resultAction: PSetter<S, S, ResultAction, ResultAction>
    get() {
        return plus(PulseSurveyAction.Companion.resultAction)
    }

public inline val <S> PSetter<S, S, PulseSurveyAction, PulseSurveyAction>.surveyErrorAction: PSetter<S, S, SurveyErrorAction, SurveyErrorAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyErrorAction)
    }

/**
 * A traversal can see many actions at once. Example: over three actions ordered SurveyAction,
 * Close, SurveyAction, this focuses on the two SurveyAction entries. modify then rewrites just
 * those two and keeps the Close and its position.
 */
public inline val <S> PTraversal<S, S, PulseSurveyAction, PulseSurveyAction>.surveyAction: PTraversal<S, S, SurveyAction, SurveyAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyAction)
    }

public inline val <S> PTraversal<S, S, PulseSurveyAction, PulseSurveyAction>.loadingAction: PTraversal<S, S, LoadingAction, LoadingAction>
    get() {
        return plus(PulseSurveyAction.Companion.loadingAction)
    }

public inline val <S> PTraversal<S, S, PulseSurveyAction, PulseSurveyAction>.close: PTraversal<S, S, Close, Close>
    get() {
        return plus(PulseSurveyAction.Companion.close)
    }

/**
 * If the outer traversal finds no CalculatingResultsAction at all, modify returns S with nothing
 * changed.
 */
public inline val <S> PTraversal<S, S, PulseSurveyAction, PulseSurveyAction>.calculatingResultsAction:
        PTraversal<S, S, CalculatingResultsAction, CalculatingResultsAction>
    get() {
        return plus(PulseSurveyAction.Companion.calculatingResultsAction)
    }

public inline val <S> PTraversal<S, S, PulseSurveyAction, PulseSurveyAction>.explanationAction: PTraversal<S, S, ExplanationAction, ExplanationAction>
    get() {
        return plus(PulseSurveyAction.Companion.explanationAction)
    }

public inline val <S> PTraversal<S, S, PulseSurveyAction, PulseSurveyAction>.resultAction: PTraversal<S, S, ResultAction, ResultAction>
    get() {
        return plus(PulseSurveyAction.Companion.resultAction)
    }

public inline val <S> PTraversal<S, S, PulseSurveyAction, PulseSurveyAction>.surveyErrorAction: PTraversal<S, S, SurveyErrorAction, SurveyErrorAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyErrorAction)
    }

/**
 * A Fold is read-only, so the composite can only collect. getAll returns the matching actions in
 * the order the outer fold visits them, and an S with no matching action gives an empty list.
 */
public inline val <S> Fold<S, PulseSurveyAction>.surveyAction: Fold<S, SurveyAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyAction)
    }

public inline val <S> Fold<S, PulseSurveyAction>.loadingAction: Fold<S, LoadingAction>
    get() {
        return plus(PulseSurveyAction.Companion.loadingAction)
    }

public inline val <S> Fold<S, PulseSurveyAction>.close: Fold<S, Close>
    get() {
        return plus(PulseSurveyAction.Companion.close)
    }

public inline val <S> Fold<S, PulseSurveyAction>.calculatingResultsAction: Fold<S, CalculatingResultsAction>
    get() {
        return plus(PulseSurveyAction.Companion.calculatingResultsAction)
    }

public inline val <S> Fold<S, PulseSurveyAction>.explanationAction: Fold<S, ExplanationAction>
    get() {
        return plus(PulseSurveyAction.Companion.explanationAction)
    }

/**
 * Counting or checking for ResultAction values goes through this fold. Actions of other types are
 * skipped, not reported.
 */
public inline val <S> Fold<S, PulseSurveyAction>.resultAction: Fold<S, ResultAction>
    get() {
        return plus(PulseSurveyAction.Companion.resultAction)
    }

public inline val <S> Fold<S, PulseSurveyAction>.surveyErrorAction: Fold<S, SurveyErrorAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyErrorAction)
    }

/**
 * Every joins traversal and fold, so the composite both filters reads down to SurveyAction and
 * rewrites only those actions on modify.
 */
public inline val <S> PEvery<S, S, PulseSurveyAction, PulseSurveyAction>.surveyAction: PEvery<S, S, SurveyAction, SurveyAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyAction)
    }

public inline val <S> PEvery<S, S, PulseSurveyAction, PulseSurveyAction>.loadingAction: PEvery<S, S, LoadingAction, LoadingAction>
    get() {
        return plus(PulseSurveyAction.Companion.loadingAction)
    }

public inline val <S> PEvery<S, S, PulseSurveyAction, PulseSurveyAction>.close: PEvery<S, S, Close, Close>
    get() {
        return plus(PulseSurveyAction.Companion.close)
    }

public inline val <S> PEvery<S, S, PulseSurveyAction, PulseSurveyAction>.calculatingResultsAction:
        PEvery<S, S, CalculatingResultsAction, CalculatingResultsAction>
    get() {
        return plus(PulseSurveyAction.Companion.calculatingResultsAction)
    }

public inline val <S> PEvery<S, S, PulseSurveyAction, PulseSurveyAction>.explanationAction: PEvery<S, S, ExplanationAction, ExplanationAction>
    get() {
        return plus(PulseSurveyAction.Companion.explanationAction)
    }

public inline val <S> PEvery<S, S, PulseSurveyAction, PulseSurveyAction>.resultAction: PEvery<S, S, ResultAction, ResultAction>
    get() {
        return plus(PulseSurveyAction.Companion.resultAction)
    }

/**
 * Through the Every, SurveyErrorAction values can be both read and rewritten in one pass; all
 * other actions are left as they were.
 */
public inline val <S> PEvery<S, S, PulseSurveyAction, PulseSurveyAction>.surveyErrorAction: PEvery<S, S, SurveyErrorAction, SurveyErrorAction>
    get() {
        return plus(PulseSurveyAction.Companion.surveyErrorAction)
    }
