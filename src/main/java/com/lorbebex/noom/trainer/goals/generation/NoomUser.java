package com.lorbebex.noom.trainer.goals.generation;

import com.solveren.program.curriculum.NoomUserAttribute;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Class for holding what we know about a given
 * user in order to decide which goals we should
 * generate for them.
 * <p/>
 * Basically it's a container that wraps a Map
 * of <NoomUserAttribute, value> pairs, where
 * value is actually Object, since different attributes
 * will have different value types.
 */
public class NoomUser {

    @Nonnull
    private final Map<NoomUserAttribute, Object> attributes;
    @Nonnull
    private final LocalDate taskGenerationDate;

    public NoomUser(@Nonnull LocalDate taskGenerationDate) {
        this.taskGenerationDate = taskGenerationDate;
        // LinkedHashMap keeps attributes in insertion order; setting an attribute again replaces
        // its value, and a null value reads back like an unset one.
        this.attributes = new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    public <E> E getAttributeValue(NoomUserAttribute attribute) {
        return (E) attributes.get(attribute);
    }

    @Nonnull
    public LocalDate getTaskGenerationDate() {
        return taskGenerationDate;
    }

    /**
     * Returns this so attribute setters can be chained.
     */
    public NoomUser setAttribute(@Nonnull NoomUserAttribute attribute, @Nullable Object value) {
        attributes.put(attribute, value);
        return this;
    }

}
