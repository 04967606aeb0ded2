/*
 * Defines two ProtoMessage types, a program and its intervals, each with a field-kind table, typed
 * getters and a builder that sets fields by number. The program's field 4 is a repeated list of
 * IntervalProto messages, which newField supplies when that field is built.
 */
package com.solveren.android.exerciselogging.pro;

import com.solveren.android.exerciselogging.exercise.ProtoMessage;

import java.util.List;

/**
 * The interval training program saved with an exercise (ExerciseProto.intervalProgram): its type,
 * total time, difficulty and the generated intervals.
 */
public final class Protos {
    /**
     * Only a holder for the nested message classes, so it is never instantiated.
     */
    private Protos() {
    }

    public static final class IntervalTrainingProgramProto extends ProtoMessage {
        /**
         * Indexed by field number: field 1 is a string, 2 an int64, 3 an int32 and 4 a repeated
         * message, matching the getters' numbers and casts.
         */
        private static final int[] KINDS = {0, STRING, INT64, INT32, MESSAGE + REPEATED};

        @Override
        protected int[] kinds() {
            return KINDS;
        }

        /**
         * Field 4 must be built as an IntervalProto so its list items read back through
         * IntervalProto's getters; every other number goes to the base class.
         */
        @Override
        protected ProtoMessage newField(int number) {
            return number == 4 ? new IntervalProto() : super.newField(number);
        }

        /**
         * Each cast matches the kind in KINDS for that number, so changing a kind means changing
         * the cast and the builder's setter too.
         */
        public String getProgramType() { return (String) get(1, ""); }
        public long getTotalTimeInMillis() { return (Long) get(2, 0L); }
        public int getDifficultyLevel() { return (Integer) get(3, 0); }
        public List<IntervalProto> getGeneratedProgramList() { return list(4); }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<IntervalTrainingProgramProto, Builder> {
            private Builder() { super(new IntervalTrainingProgramProto()); }

            public Builder setProgramType(String value) { return set(1, value); }
            public Builder setTotalTimeInMillis(long value) { return set(2, value); }
            public Builder setDifficultyLevel(int value) { return set(3, value); }

            /**
             * Appends each value in iteration order, so calling this twice keeps both lists, one
             * after the other.
             */
            public Builder addAllGeneratedProgram(Iterable<IntervalProto> values) {
                for (IntervalProto value : values) {
                    add(4, value);
                }
                return this;
            }
        }
    }

    public static final class IntervalProto extends ProtoMessage {
        private static final int[] KINDS = {0, FLOAT, INT64};

        @Override
        protected int[] kinds() {
            return KINDS;
        }

        public float getTargetSpeedInKmH() { return (Float) get(1, 0f); }
        public long getDuration() { return (Long) get(2, 0L); }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<IntervalProto, Builder> {
            private Builder() { super(new IntervalProto()); }

            public Builder setTargetSpeedInKmH(float value) { return set(1, value); }
            public Builder setDuration(long value) { return set(2, value); }
        }
    }
}
