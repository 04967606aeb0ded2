/*
 * Builds rule strings in the grammar NoomUserRuleEvaluator parses, by appending attribute names,
 * operators, values and AND/OR separators to one buffer. A flag records whether the last call
 * appended an attribute. An operator must therefore follow an attribute, and two attributes cannot
 * be adjacent. Values are appended exactly as given, so callers quote constants themselves; the
 * evaluator first looks up an unquoted value as an attribute name.
 */
package com.lorbebex.noom.trainer.goals.generation;

import com.solveren.program.curriculum.NoomUserAttribute;

/**
 * Fluent interface which assists with creating
 * personalization rules programatically.
 */
public class NoomUserRuleBuilder {

    private StringBuilder buffer;
    /**
     * Set only by attribute(); and(), or() and every comparison clear it. This lets a bare
     * attribute followed by a separator form a boolean element.
     */
    private boolean lastOperationWasAppendAttribute;

    private NoomUserRuleBuilder() {
        this.buffer = new StringBuilder();
        this.lastOperationWasAppendAttribute = false;
    }

    /**
     * value2 is written only for BETWEEN, and other operators ignore it. For example, between("1",
     * "3") after an attribute appends ":between:1:3".
     */
    private void appendComparisonOperationToBuffer(NoomUserRuleEvaluator.Operator operator, String value1, String value2) {
        if (! lastOperationWasAppendAttribute) {
            throw new IllegalStateException("Cannot use an operator since no attribute was added");
        }
        buffer.append(NoomUserRuleEvaluator.ELEMENT_SEPARATOR)
                .append(operator.getRepresentation()).append(NoomUserRuleEvaluator.ELEMENT_SEPARATOR)
                .append(value1);
        if (operator == NoomUserRuleEvaluator.Operator.BETWEEN) {
            buffer.append(NoomUserRuleEvaluator.ELEMENT_SEPARATOR).append(value2);
        }
        lastOperationWasAppendAttribute = false;
    }

    public static NoomUserRuleBuilder newRule() {
        return new NoomUserRuleBuilder();
    }

    public NoomUserRuleBuilder and() {
        buffer.append(NoomUserRuleEvaluator.AND_SEPARATOR);
        lastOperationWasAppendAttribute = false;
        return this;
    }

    public NoomUserRuleBuilder attribute(NoomUserAttribute attribute) {
        if (lastOperationWasAppendAttribute) {
            throw new IllegalStateException("Just added a attribute, can't append another one.");
        }
        buffer.append(attribute.getAttributeName());
        lastOperationWasAppendAttribute = true;
        return this;
    }

    public NoomUserRuleBuilder between(String value1, String value2) {
        appendComparisonOperationToBuffer(NoomUserRuleEvaluator.Operator.BETWEEN, value1, value2);
        return this;
    }

    public NoomUserRuleBuilder equals(String value) {
        appendComparisonOperationToBuffer(NoomUserRuleEvaluator.Operator.EQUALS, value, null);
        return this;
    }

    public NoomUserRuleBuilder or() {
        buffer.append(NoomUserRuleEvaluator.OR_SEPARATOR);
        lastOperationWasAppendAttribute = false;
        return this;
    }

    public NoomUserRuleBuilder over(String value) {
        appendComparisonOperationToBuffer(NoomUserRuleEvaluator.Operator.OVER, value, null);
        return this;
    }

    /**
     * Returns the buffer as it stands; an unfinished rule, such as one ending in a separator, is
     * not rejected here.
     */
    public String rule() {
        return buffer.toString();
    }

    public NoomUserRuleBuilder under(String value) {
        appendComparisonOperationToBuffer(NoomUserRuleEvaluator.Operator.UNDER, value, null);
        return this;
    }
}
