/*
 * Builds Arrow optics over CreateParameter so callers can read and rebuild its six fields without
 * writing copy calls by hand. Each companion property pairs a getter with a copy-based setter. The
 * non-null name and availableParameters fields get lenses. Each nullable field gets both an
 * optional, which focuses only when a value is present, and a nullable-typed lens, which always
 * focuses. The extension properties below take an outer optic whose focus is a CreateParameter and
 * join it to one of those companion optics with Arrow's plus (composition), so the kind of the
 * result follows Arrow's composition rules. A closing iso maps the whole object to and from a
 * Tuple6 in a fixed field order.
 */
package com.solveren.manualparameteroverride.createparameter

import arrow.core.Tuple6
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

import com.solveren.parameters.ParameterKey

/**
 * The field is non-null, so get can never fail, which is why this is a lens rather than an
 * optional. Set returns a copy with only availableParameters replaced, and an empty map is written
 * like any other.
 */
public val CreateParameter.Companion.availableParameters: PLens<CreateParameter, CreateParameter, Map<String, ParameterKey<Any>>, Map<String, ParameterKey<Any>>>
    /**
     * An inline getter has no backing field, so each access builds a fresh PLens at the call site
     * and nothing is cached between uses.
     */
    inline get() = PLens(
        get = { createParameter -> createParameter.availableParameters },
        set = { createParameter, value -> createParameter.copy(availableParameters = value) }
    )

/**
 * Focuses on booleanValue only when it is non-null. getOrModify yields Right(value) for a stored
 * value and Left(the unchanged source) for null, and that Left is what lets modify hand back the
 * input untouched. Example: with booleanValue = null, getOrNull gives null and modify { !it }
 * returns the same object. But set(p, true) still yields booleanValue = true, because the set
 * lambda copies without checking whether a value was there.
 */
public val CreateParameter.Companion.booleanValue: POptional<CreateParameter, CreateParameter, Boolean, Boolean>
    /**
     * The elvis fires only on null. A stored false is non-null, so it is focused as Right(false).
     */
    inline get() = POptional(
        getOrModify = { createParameter -> createParameter.booleanValue?.right() ?: createParameter.left() },
        set = { createParameter, value -> createParameter.copy(booleanValue = value) }
    )

/**
 * Same shape as booleanValue, for the Int field. Zero is a real value and focuses; only null takes
 * the Left branch. The focus type is non-null Int, so this optic can never write null back, and
 * clearing the field has to go through nullableIntValue.
 */
public val CreateParameter.Companion.intValue: POptional<CreateParameter, CreateParameter, Int, Int>
    inline get() = POptional(
        getOrModify = { createParameter -> createParameter.intValue?.right() ?: createParameter.left() },
        set = { createParameter, value -> createParameter.copy(intValue = value) }
    )

/**
 * Every CreateParameter yields a focus here, and set accepts an empty string as it would any other
 * value.
 */
public val CreateParameter.Companion.name: PLens<CreateParameter, CreateParameter, String, String>
    inline get() = PLens(
        get = { createParameter -> createParameter.name },
        set = { createParameter, value -> createParameter.copy(name = value) }
    )

/**
 * Unlike the booleanValue optional, this lens always focuses and treats null as an ordinary value.
 * Get on an unset field returns null rather than missing, and set(p, null) copies p with
 * booleanValue cleared, which the Boolean optional cannot express.
 */
public val CreateParameter.Companion.nullableBooleanValue: PLens<CreateParameter, CreateParameter, Boolean?, Boolean?>
    inline get() = PLens(
        get = { createParameter -> createParameter.booleanValue },
        set = { createParameter, value -> createParameter.copy(booleanValue = value) }
    )

/**
 * Int counterpart of nullableBooleanValue. Modify here passes null to the function for an unset
 * field, so that function must handle Int? itself.
 */
public val CreateParameter.Companion.nullableIntValue: PLens<CreateParameter, CreateParameter, Int?, Int?>
    inline get() = PLens(
        get = { createParameter -> createParameter.intValue },
        set = { createParameter, value -> createParameter.copy(intValue = value) }
    )

/**
 * Always-focusing lens on ofType, typed CreateParameter.Type?. Choose it over the ofType optional
 * when code needs to see or write the absent case.
 */
public val CreateParameter.Companion.nullableOfType: PLens<CreateParameter, CreateParameter, CreateParameter.Type?, CreateParameter.Type?>
    inline get() = PLens(
        get = { createParameter -> createParameter.ofType },
        set = { createParameter, value -> createParameter.copy(ofType = value) }
    )

/**
 * Reads and writes stringValue including null. An empty string is stored and returned as-is and
 * stays distinct from null.
 */
public val CreateParameter.Companion.nullableStringValue: PLens<CreateParameter, CreateParameter, String?, String?>
    inline get() = PLens(
        get = { createParameter -> createParameter.stringValue },
        set = { createParameter, value -> createParameter.copy(stringValue = value) }
    )

/**
 * Uses the same getOrModify/set pair as the other optionals. Modify on a parameter without a type
 * is a no-op, while set installs the given type.
 */
public val CreateParameter.Companion.ofType: POptional<CreateParameter, CreateParameter, CreateParameter.Type, CreateParameter.Type>
    inline get() = POptional(
        getOrModify = { createParameter -> createParameter.ofType?.right() ?: createParameter.left() },
        set = { createParameter, value -> createParameter.copy(ofType = value) }
    )

/**
 * An empty string is non-null and therefore focused. Only a missing value makes getOrNull return
 * null and modify skip the update.
 */
public val CreateParameter.Companion.stringValue: POptional<CreateParameter, CreateParameter, String, String>
    inline get() = POptional(
        getOrModify = { createParameter -> createParameter.stringValue?.right() ?: createParameter.left() },
        set = { createParameter, value -> createParameter.copy(stringValue = value) }
    )

/**
 * An iso composed with a lens gives a lens. Get maps S to CreateParameter through the iso and
 * reads the map; set writes the map and maps back through the iso's reverse direction.
 */
public val <S> PIso<S, S, CreateParameter, CreateParameter>.availableParameters: PLens<S, S, Map<String, ParameterKey<Any>>, Map<String, ParameterKey<Any>>>
    inline get() = this + CreateParameter.availableParameters

/**
 * An iso followed by an optional is an optional. The result focuses on an S only when the
 * underlying booleanValue is non-null.
 */
public val <S> PIso<S, S, CreateParameter, CreateParameter>.booleanValue: POptional<S, S, Boolean, Boolean>
    inline get() = this + CreateParameter.booleanValue

public val <S> PIso<S, S, CreateParameter, CreateParameter>.intValue: POptional<S, S, Int, Int>
    inline get() = this + CreateParameter.intValue

public val <S> PIso<S, S, CreateParameter, CreateParameter>.name: PLens<S, S, String, String>
    inline get() = this + CreateParameter.name

public val <S> PIso<S, S, CreateParameter, CreateParameter>.nullableBooleanValue: PLens<S, S, Boolean?, Boolean?>
    inline get() = this + CreateParameter.nullableBooleanValue

public val <S> PIso<S, S, CreateParameter, CreateParameter>.nullableIntValue: PLens<S, S, Int?, Int?>
    inline get() = this + CreateParameter.nullableIntValue

public val <S> PIso<S, S, CreateParameter, CreateParameter>.nullableOfType: PLens<S, S, CreateParameter.Type?, CreateParameter.Type?>
    inline get() = this + CreateParameter.nullableOfType

public val <S> PIso<S, S, CreateParameter, CreateParameter>.nullableStringValue: PLens<S, S, String?, String?>
    inline get() = this + CreateParameter.nullableStringValue

public val <S> PIso<S, S, CreateParameter, CreateParameter>.ofType: POptional<S, S, CreateParameter.Type, CreateParameter.Type>
    inline get() = this + CreateParameter.ofType

public val <S> PIso<S, S, CreateParameter, CreateParameter>.stringValue: POptional<S, S, String, String>
    inline get() = this + CreateParameter.stringValue

/**
 * Starting from a lens into S, lenses stay lenses. Name, availableParameters and the nullable
 * variants therefore keep total focus, while the four optional fields turn the result into an
 * optional.
 */
public val <S> PLens<S, S, CreateParameter, CreateParameter>.availableParameters: PLens<S, S, Map<String, ParameterKey<Any>>, Map<String, ParameterKey<Any>>>
    inline get() = this + CreateParameter.availableParameters

public val <S> PLens<S, S, CreateParameter, CreateParameter>.booleanValue: POptional<S, S, Boolean, Boolean>
    inline get() = this + CreateParameter.booleanValue

public val <S> PLens<S, S, CreateParameter, CreateParameter>.intValue: POptional<S, S, Int, Int>
    inline get() = this + CreateParameter.intValue

public val <S> PLens<S, S, CreateParameter, CreateParameter>.name: PLens<S, S, String, String>
    inline get() = this + CreateParameter.name

public val <S> PLens<S, S, CreateParameter, CreateParameter>.nullableBooleanValue: PLens<S, S, Boolean?, Boolean?>
    inline get() = this + CreateParameter.nullableBooleanValue

public val <S> PLens<S, S, CreateParameter, CreateParameter>.nullableIntValue: PLens<S, S, Int?, Int?>
    inline get() = this + CreateParameter.nullableIntValue

public val <S> PLens<S, S, CreateParameter, CreateParameter>.nullableOfType: PLens<S, S, CreateParameter.Type?, CreateParameter.Type?>
    inline get() = this + CreateParameter.nullableOfType

public val <S> PLens<S, S, CreateParameter, CreateParameter>.nullableStringValue: PLens<S, S, String?, String?>
    inline get() = this + CreateParameter.nullableStringValue

public val <S> PLens<S, S, CreateParameter, CreateParameter>.ofType: POptional<S, S, CreateParameter.Type, CreateParameter.Type>
    inline get() = this + CreateParameter.ofType

public val <S> PLens<S, S, CreateParameter, CreateParameter>.stringValue: POptional<S, S, String, String>
    inline get() = this + CreateParameter.stringValue

/**
 * Once the outer optic is an optional, every composition below stays an optional. If the outer
 * optional finds no CreateParameter in S, get yields nothing and set or modify leave S as it was.
 */
public val <S> POptional<S, S, CreateParameter, CreateParameter>.availableParameters: POptional<S, S, Map<String, ParameterKey<Any>>, Map<String, ParameterKey<Any>>>
    inline get() = this + CreateParameter.availableParameters

public val <S> POptional<S, S, CreateParameter, CreateParameter>.booleanValue: POptional<S, S, Boolean, Boolean>
    inline get() = this + CreateParameter.booleanValue

public val <S> POptional<S, S, CreateParameter, CreateParameter>.intValue: POptional<S, S, Int, Int>
    inline get() = this + CreateParameter.intValue

/**
 * The inner lens can always read name, but the outer optional may find no CreateParameter, hence
 * POptional rather than PLens as the result type.
 */
public val <S> POptional<S, S, CreateParameter, CreateParameter>.name: POptional<S, S, String, String>
    inline get() = this + CreateParameter.name

public val <S> POptional<S, S, CreateParameter, CreateParameter>.nullableBooleanValue: POptional<S, S, Boolean?, Boolean?>
    inline get() = this + CreateParameter.nullableBooleanValue

public val <S> POptional<S, S, CreateParameter, CreateParameter>.nullableIntValue: POptional<S, S, Int?, Int?>
    inline get() = this + CreateParameter.nullableIntValue

public val <S> POptional<S, S, CreateParameter, CreateParameter>.nullableOfType: POptional<S, S, CreateParameter.Type?, CreateParameter.Type?>
    inline get() = this + CreateParameter.nullableOfType

public val <S> POptional<S, S, CreateParameter, CreateParameter>.nullableStringValue: POptional<S, S, String?, String?>
    inline get() = this + CreateParameter.nullableStringValue

public val <S> POptional<S, S, CreateParameter, CreateParameter>.ofType: POptional<S, S, CreateParameter.Type, CreateParameter.Type>
    inline get() = this + CreateParameter.ofType

public val <S> POptional<S, S, CreateParameter, CreateParameter>.stringValue: POptional<S, S, String, String>
    inline get() = this + CreateParameter.stringValue

/**
 * A prism joined to a lens or an optional gives an optional. The prism decides whether S holds a
 * CreateParameter at all, and the field optic then picks the field. Writing through this optic
 * leaves an S that the prism does not match unchanged.
 */
public val <S> PPrism<S, S, CreateParameter, CreateParameter>.availableParameters: POptional<S, S, Map<String, ParameterKey<Any>>, Map<String, ParameterKey<Any>>>
    inline get() = this + CreateParameter.availableParameters

public val <S> PPrism<S, S, CreateParameter, CreateParameter>.booleanValue: POptional<S, S, Boolean, Boolean>
    inline get() = this + CreateParameter.booleanValue

public val <S> PPrism<S, S, CreateParameter, CreateParameter>.intValue: POptional<S, S, Int, Int>
    inline get() = this + CreateParameter.intValue

public val <S> PPrism<S, S, CreateParameter, CreateParameter>.name: POptional<S, S, String, String>
    inline get() = this + CreateParameter.name

public val <S> PPrism<S, S, CreateParameter, CreateParameter>.nullableBooleanValue: POptional<S, S, Boolean?, Boolean?>
    inline get() = this + CreateParameter.nullableBooleanValue

public val <S> PPrism<S, S, CreateParameter, CreateParameter>.nullableIntValue: POptional<S, S, Int?, Int?>
    inline get() = this + CreateParameter.nullableIntValue

public val <S> PPrism<S, S, CreateParameter, CreateParameter>.nullableOfType: POptional<S, S, CreateParameter.Type?, CreateParameter.Type?>
    inline get() = this + CreateParameter.nullableOfType

public val <S> PPrism<S, S, CreateParameter, CreateParameter>.nullableStringValue: POptional<S, S, String?, String?>
    inline get() = this + CreateParameter.nullableStringValue

public val <S> PPrism<S, S, CreateParameter, CreateParameter>.ofType: POptional<S, S, CreateParameter.Type, CreateParameter.Type>
    inline get() = this + CreateParameter.ofType

public val <S> PPrism<S, S, CreateParameter, CreateParameter>.stringValue: POptional<S, S, String, String>
    inline get() = this + CreateParameter.stringValue

/**
 * Getter extensions appear only for lens-backed fields: availableParameters, name and the nullable
 * variants. Each of these always yields a value; the four non-null optionals are offered on Fold
 * instead.
 */
public val <S> Getter<S, CreateParameter>.availableParameters: Getter<S, Map<String, ParameterKey<Any>>>
    inline get() = this + CreateParameter.availableParameters

/**
 * A setter joined to any field optic gives a setter that can change the field inside S but cannot
 * read it. Modify on a CreateParameter whose booleanValue is null passes it through unchanged,
 * because the inner optional's modify finds no focus.
 */
public val <S> PSetter<S, S, CreateParameter, CreateParameter>.booleanValue: PSetter<S, S, Boolean, Boolean>
    inline get() = this + CreateParameter.booleanValue

public val <S> PSetter<S, S, CreateParameter, CreateParameter>.intValue: PSetter<S, S, Int, Int>
    inline get() = this + CreateParameter.intValue

public val <S> Getter<S, CreateParameter>.name: Getter<S, String>
    inline get() = this + CreateParameter.name

public val <S> Getter<S, CreateParameter>.nullableBooleanValue: Getter<S, Boolean?>
    inline get() = this + CreateParameter.nullableBooleanValue

public val <S> Getter<S, CreateParameter>.nullableIntValue: Getter<S, Int?>
    inline get() = this + CreateParameter.nullableIntValue

public val <S> Getter<S, CreateParameter>.nullableOfType: Getter<S, CreateParameter.Type?>
    inline get() = this + CreateParameter.nullableOfType

public val <S> Getter<S, CreateParameter>.nullableStringValue: Getter<S, String?>
    inline get() = this + CreateParameter.nullableStringValue

public val <S> PSetter<S, S, CreateParameter, CreateParameter>.ofType: PSetter<S, S, CreateParameter.Type, CreateParameter.Type>
    inline get() = this + CreateParameter.ofType

public val <S> PSetter<S, S, CreateParameter, CreateParameter>.stringValue: PSetter<S, S, String, String>
    inline get() = this + CreateParameter.stringValue

public val <S> PSetter<S, S, CreateParameter, CreateParameter>.availableParameters: PSetter<S, S, Map<String, ParameterKey<Any>>, Map<String, ParameterKey<Any>>>
    inline get() = this + CreateParameter.availableParameters

/**
 * A traversal visits each CreateParameter the outer traversal reaches, and through the optionals
 * only those whose field is non-null. Example: over three parameters with intValue 1, null and 5,
 * getAll through intValue yields [1, 5], and modify { it + 1 } gives 2, null, 6.
 */
public val <S> PTraversal<S, S, CreateParameter, CreateParameter>.booleanValue: PTraversal<S, S, Boolean, Boolean>
    inline get() = this + CreateParameter.booleanValue

public val <S> PTraversal<S, S, CreateParameter, CreateParameter>.intValue: PTraversal<S, S, Int, Int>
    inline get() = this + CreateParameter.intValue

public val <S> PSetter<S, S, CreateParameter, CreateParameter>.name: PSetter<S, S, String, String>
    inline get() = this + CreateParameter.name

public val <S> PSetter<S, S, CreateParameter, CreateParameter>.nullableBooleanValue: PSetter<S, S, Boolean?, Boolean?>
    inline get() = this + CreateParameter.nullableBooleanValue

public val <S> PSetter<S, S, CreateParameter, CreateParameter>.nullableIntValue: PSetter<S, S, Int?, Int?>
    inline get() = this + CreateParameter.nullableIntValue

public val <S> PSetter<S, S, CreateParameter, CreateParameter>.nullableOfType: PSetter<S, S, CreateParameter.Type?, CreateParameter.Type?>
    inline get() = this + CreateParameter.nullableOfType

public val <S> PSetter<S, S, CreateParameter, CreateParameter>.nullableStringValue: PSetter<S, S, String?, String?>
    inline get() = this + CreateParameter.nullableStringValue

public val <S> PTraversal<S, S, CreateParameter, CreateParameter>.ofType: PTraversal<S, S, CreateParameter.Type, CreateParameter.Type>
    inline get() = this + CreateParameter.ofType

public val <S> PTraversal<S, S, CreateParameter, CreateParameter>.stringValue: PTraversal<S, S, String, String>
    inline get() = this + CreateParameter.stringValue

public val <S> PTraversal<S, S, CreateParameter, CreateParameter>.availableParameters: PTraversal<S, S, Map<String, ParameterKey<Any>>, Map<String, ParameterKey<Any>>>
    inline get() = this + CreateParameter.availableParameters

/**
 * Folds only read. This one collects the non-null booleanValue of each CreateParameter the outer
 * fold reaches and skips nulls.
 */
public val <S> Fold<S, CreateParameter>.booleanValue: Fold<S, Boolean>
    inline get() = this + CreateParameter.booleanValue

public val <S> Fold<S, CreateParameter>.intValue: Fold<S, Int>
    inline get() = this + CreateParameter.intValue

public val <S> PTraversal<S, S, CreateParameter, CreateParameter>.name: PTraversal<S, S, String, String>
    inline get() = this + CreateParameter.name

public val <S> PTraversal<S, S, CreateParameter, CreateParameter>.nullableBooleanValue: PTraversal<S, S, Boolean?, Boolean?>
    inline get() = this + CreateParameter.nullableBooleanValue

public val <S> PTraversal<S, S, CreateParameter, CreateParameter>.nullableIntValue: PTraversal<S, S, Int?, Int?>
    inline get() = this + CreateParameter.nullableIntValue

public val <S> PTraversal<S, S, CreateParameter, CreateParameter>.nullableOfType: PTraversal<S, S, CreateParameter.Type?, CreateParameter.Type?>
    inline get() = this + CreateParameter.nullableOfType

public val <S> PTraversal<S, S, CreateParameter, CreateParameter>.nullableStringValue: PTraversal<S, S, String?, String?>
    inline get() = this + CreateParameter.nullableStringValue

public val <S> Fold<S, CreateParameter>.ofType: Fold<S, CreateParameter.Type>
    inline get() = this + CreateParameter.ofType

public val <S> Fold<S, CreateParameter>.stringValue: Fold<S, String>
    inline get() = this + CreateParameter.stringValue

public val <S> Fold<S, CreateParameter>.availableParameters: Fold<S, Map<String, ParameterKey<Any>>>
    inline get() = this + CreateParameter.availableParameters

/**
 * A PEvery stays a PEvery after composition, so it can both read and modify. As with traversals,
 * the optional fields contribute only non-null values.
 */
public val <S> PEvery<S, S, CreateParameter, CreateParameter>.booleanValue: PEvery<S, S, Boolean, Boolean>
    inline get() = this + CreateParameter.booleanValue

public val <S> PEvery<S, S, CreateParameter, CreateParameter>.intValue: PEvery<S, S, Int, Int>
    inline get() = this + CreateParameter.intValue

public val <S> Fold<S, CreateParameter>.name: Fold<S, String>
    inline get() = this + CreateParameter.name

/**
 * Includes null entries. Folding two parameters with booleanValue true and null yields true and
 * null here, but only true through the booleanValue fold.
 */
public val <S> Fold<S, CreateParameter>.nullableBooleanValue: Fold<S, Boolean?>
    inline get() = this + CreateParameter.nullableBooleanValue

public val <S> Fold<S, CreateParameter>.nullableIntValue: Fold<S, Int?>
    inline get() = this + CreateParameter.nullableIntValue

public val <S> Fold<S, CreateParameter>.nullableOfType: Fold<S, CreateParameter.Type?>
    inline get() = this + CreateParameter.nullableOfType

public val <S> Fold<S, CreateParameter>.nullableStringValue: Fold<S, String?>
    inline get() = this + CreateParameter.nullableStringValue

public val <S> PEvery<S, S, CreateParameter, CreateParameter>.ofType: PEvery<S, S, CreateParameter.Type, CreateParameter.Type>
    inline get() = this + CreateParameter.ofType

public val <S> PEvery<S, S, CreateParameter, CreateParameter>.stringValue: PEvery<S, S, String, String>
    inline get() = this + CreateParameter.stringValue

public val <S> PEvery<S, S, CreateParameter, CreateParameter>.availableParameters: PEvery<S, S, Map<String, ParameterKey<Any>>, Map<String, ParameterKey<Any>>>
    inline get() = this + CreateParameter.availableParameters

public val <S> PEvery<S, S, CreateParameter, CreateParameter>.name: PEvery<S, S, String, String>
    inline get() = this + CreateParameter.name

/**
 * Modify through this PEvery calls the function for every element, passing null where booleanValue
 * is unset, so returning a non-null value fills the field in.
 */
public val <S> PEvery<S, S, CreateParameter, CreateParameter>.nullableBooleanValue: PEvery<S, S, Boolean?, Boolean?>
    inline get() = this + CreateParameter.nullableBooleanValue

public val <S> PEvery<S, S, CreateParameter, CreateParameter>.nullableIntValue: PEvery<S, S, Int?, Int?>
    inline get() = this + CreateParameter.nullableIntValue

public val <S> PEvery<S, S, CreateParameter, CreateParameter>.nullableOfType: PEvery<S, S, CreateParameter.Type?, CreateParameter.Type?>
    inline get() = this + CreateParameter.nullableOfType

public val <S> PEvery<S, S, CreateParameter, CreateParameter>.nullableStringValue: PEvery<S, S, String?, String?>
    inline get() = this + CreateParameter.nullableStringValue

/**
 * Converts a CreateParameter to a Tuple6 and back, with slots in the order name, ofType,
 * stringValue, booleanValue, intValue, availableParameters. Get and reverseGet must keep the same
 * order. The nullable slots stay nullable, so a parameter with no type yields second = null and is
 * rebuilt with ofType = null.
 */
public val CreateParameter.Companion.iso: PIso<
        CreateParameter,
        CreateParameter,
        Tuple6<String,
                CreateParameter.Type?,
                String?,
                Boolean?,
                Int?,
                Map<String, ParameterKey<Any>>
                >,
        Tuple6<String,
                CreateParameter.Type?,
                String?,
                Boolean?,
                Int?,
                Map<String, ParameterKey<Any>>
                >
        > inline get() = PIso(
    get = { createParameter ->
        Tuple6(
            first = createParameter.name,
            second = createParameter.ofType,
            third = createParameter.stringValue,
            fourth = createParameter.booleanValue,
            fifth = createParameter.intValue,
            sixth = createParameter.availableParameters
        )
    },
    reverseGet = { tuple ->
        CreateParameter(
            name = tuple.first,
            ofType = tuple.second,
            stringValue = tuple.third,
            booleanValue = tuple.fourth,
            intValue = tuple.fifth,
            availableParameters = tuple.sixth
        )
    }
)
