/*
 * Declares each saved message type as a ProtoMessage subclass whose KINDS table fixes field
 * numbers and kinds, with typed getters over has, get and list and a Builder whose setters call
 * set and add with the same numbers. ExerciseProto holds one exercise with its location, manual
 * info, statistics, settings and track intervals, and each interval holds track points and
 * pedometer intervals. ExerciseHistoryIndexProto holds the index's ExerciseInfoProto entries. Only
 * these two have parseFrom, so a file is read from its top message down, with nested messages
 * created through newField.
 */
package com.solveren.android.exerciselogging.exercise;

import java.io.IOException;
import java.io.InputStream;

/**
 * The messages an exercise is saved in (one file per exercise, t_N.dat) and the history index
 * (its list of ExerciseInfo entries), with the members that the loaders and savers call.
 */
public final class Protos {
    private Protos() {
    }

    public static final class ExerciseProto extends ProtoMessage {
        /**
         * The index is the field number: 1 key and 2 restore counter as INT32, 3 coarse location,
         * 4 user note, 5 manual info, 6 statistics, 7 settings, 8 repeated track intervals, 9
         * trainer type, 10 interval program. A number or kind changed here changes the file format
         * and must agree with the getter casts and newField below.
         */
        private static final int[] KINDS = {0, INT32, INT32, MESSAGE, STRING, MESSAGE, MESSAGE, MESSAGE,
                MESSAGE + REPEATED, STRING, MESSAGE};

        @Override
        protected int[] kinds() {
            return KINDS;
        }

        @Override
        protected ProtoMessage newField(int number) {
            // Each message-typed number in KINDS needs a case here, used both when parsing and
            // when an unset message field is read; a number without one throws
            // IllegalArgumentException.
            switch (number) {
                case 3: return new CoarseLocationProto();
                case 5: return new ExerciseManualInfoProto();
                case 6: return new ExerciseStatisticsProto();
                case 7: return new ExerciseSettingsProto();
                case 8: return new TrackIntervalProto();
                case 10: return new com.solveren.android.exerciselogging.pro.Protos.IntervalTrainingProgramProto();
                default: return super.newField(number);
            }
        }

        public boolean hasKey() { return has(1); }
        /**
         * An unset key reads as 0, so hasKey is what tells an unset key from key 0.
         */
        public int getKey() { return (Integer) get(1, 0); }
        public int getRestoreCounter() { return (Integer) get(2, 0); }
        public boolean hasCoarseLocation() { return has(3); }
        /**
         * Never null: an unset location reads as a new empty CoarseLocationProto whose fields are
         * all 0, as do the other message getters here, so the has methods are the presence test.
         */
        public CoarseLocationProto getCoarseLocation() { return (CoarseLocationProto) get(3, null); }
        public boolean hasUserNote() { return has(4); }
        public String getUserNote() { return (String) get(4, ""); }
        public boolean hasManualInfo() { return has(5); }
        public ExerciseManualInfoProto getManualInfo() { return (ExerciseManualInfoProto) get(5, null); }
        public boolean hasStatistics() { return has(6); }
        public ExerciseStatisticsProto getStatistics() { return (ExerciseStatisticsProto) get(6, null); }
        public boolean hasSettings() { return has(7); }
        public ExerciseSettingsProto getSettings() { return (ExerciseSettingsProto) get(7, null); }
        public int getTrackIntervalCount() { return list(8).size(); }
        /**
         * Intervals come back in the order they were added or read; an index outside 0 to
         * getTrackIntervalCount() - 1 throws IndexOutOfBoundsException.
         */
        public TrackIntervalProto getTrackInterval(int index) { return this.<TrackIntervalProto>list(8).get(index); }
        public boolean hasExerciseTrainerType() { return has(9); }
        /**
         * An unset trainer type reads as the empty string.
         */
        public String getExerciseTrainerType() { return (String) get(9, ""); }
        public boolean hasIntervalProgram() { return has(10); }
        public com.solveren.android.exerciselogging.pro.Protos.IntervalTrainingProgramProto getIntervalProgram() {
            return (com.solveren.android.exerciselogging.pro.Protos.IntervalTrainingProgramProto) get(10, null);
        }

        public static Builder newBuilder() { return new Builder(); }

        /**
         * Reads the stream to its end and decodes every field; a truncated or malformed encoding
         * throws IOException, and isInitialized is left for the caller to check.
         */
        public static ExerciseProto parseFrom(InputStream input) throws IOException {
            ExerciseProto message = new ExerciseProto();
            message.mergeFrom(input);
            return message;
        }

        public static final class Builder extends ProtoMessage.Builder<ExerciseProto, Builder> {
            /**
             * Each builder starts with its own empty message.
             */
            private Builder() { super(new ExerciseProto()); }

            public Builder setKey(int value) { return set(1, value); }
            public Builder setRestoreCounter(int value) { return set(2, value); }
            /**
             * The passed builder is built here and its message stored; that builder then copies on
             * its next change, so later edits to it do not reach this exercise.
             */
            public Builder setCoarseLocation(CoarseLocationProto.Builder value) { return set(3, value.build()); }
            public Builder setUserNote(String value) { return set(4, value); }
            public Builder setManualInfo(ExerciseManualInfoProto.Builder value) { return set(5, value.build()); }
            public Builder setStatistics(ExerciseStatisticsProto.Builder value) { return set(6, value.build()); }
            public Builder setSettings(ExerciseSettingsProto.Builder value) { return set(7, value.build()); }
            /**
             * Appends one interval per call; intervals are written in call order.
             */
            public Builder addTrackInterval(TrackIntervalProto.Builder value) { return add(8, value.build()); }
            public Builder setExerciseTrainerType(String value) { return set(9, value); }
            public Builder setIntervalProgram(com.solveren.android.exerciselogging.pro.Protos.IntervalTrainingProgramProto.Builder value) {
                return set(10, value.build());
            }
        }
    }

    /** Latitude, longitude and altitude in millionths (LocationUtils.convertToE6). */
    public static final class CoarseLocationProto extends ProtoMessage {
        /**
         * Time as INT64; latitude, longitude and altitude as INT32 varints; accuracy as a fixed
         * 32-bit float.
         */
        private static final int[] KINDS = {0, INT64, INT32, INT32, INT32, FLOAT};

        @Override
        protected int[] kinds() {
            return KINDS;
        }

        public long getTime() { return (Long) get(1, 0L); }
        public int getLatitude() { return (Integer) get(2, 0); }
        public int getLongitude() { return (Integer) get(3, 0); }
        public int getAltitude() { return (Integer) get(4, 0); }
        public float getAccuracy() { return (Float) get(5, 0f); }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<CoarseLocationProto, Builder> {
            private Builder() { super(new CoarseLocationProto()); }

            public Builder setTime(long value) { return set(1, value); }
            public Builder setLatitude(int value) { return set(2, value); }
            public Builder setLongitude(int value) { return set(3, value); }
            public Builder setAltitude(int value) { return set(4, value); }
            public Builder setAccuracy(float value) { return set(5, value); }
        }
    }

    public static final class ExerciseManualInfoProto extends ProtoMessage {
        /**
         * Start, end and exercising time as INT64, distance and intensity as floats, calories as a
         * double, and the correction flag as BOOL.
         */
        private static final int[] KINDS = {0, INT64, INT64, FLOAT, INT64, DOUBLE, BOOL, FLOAT};

        @Override
        protected int[] kinds() {
            return KINDS;
        }

        public long getStartTime() { return (Long) get(1, 0L); }
        public long getEndTime() { return (Long) get(2, 0L); }
        public float getDistance() { return (Float) get(3, 0f); }
        public long getTimeSpentExercising() { return (Long) get(4, 0L); }
        public double getCalories() { return (Double) get(5, 0d); }
        public boolean getIsCorrection() { return (Boolean) get(6, false); }
        /**
         * Only intensity has a presence test here, so an unset intensity can be told from 0.
         */
        public boolean hasIntensity() { return has(7); }
        public float getIntensity() { return (Float) get(7, 0f); }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<ExerciseManualInfoProto, Builder> {
            private Builder() { super(new ExerciseManualInfoProto()); }

            public Builder setStartTime(long value) { return set(1, value); }
            public Builder setEndTime(long value) { return set(2, value); }
            public Builder setDistance(float value) { return set(3, value); }
            public Builder setTimeSpentExercising(long value) { return set(4, value); }
            public Builder setCalories(double value) { return set(5, value); }
            public Builder setIsCorrection(boolean value) { return set(6, value); }
            public Builder setIntensity(float value) { return set(7, value); }
        }
    }

    public static final class ExerciseStatisticsProto extends ProtoMessage {
        /**
         * All five statistics are doubles, written as fixed 64-bit values, and read as 0 when
         * unset.
         */
        private static final int[] KINDS = {0, DOUBLE, DOUBLE, DOUBLE, DOUBLE, DOUBLE};

        @Override
        protected int[] kinds() {
            return KINDS;
        }

        public double getAvgSpeed() { return (Double) get(1, 0d); }
        public double getCalories() { return (Double) get(2, 0d); }
        public double getClimb() { return (Double) get(3, 0d); }
        public double getMaxSpeed() { return (Double) get(4, 0d); }
        public double getMinSpeed() { return (Double) get(5, 0d); }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<ExerciseStatisticsProto, Builder> {
            private Builder() { super(new ExerciseStatisticsProto()); }

            public Builder setAvgSpeed(double value) { return set(1, value); }
            public Builder setCalories(double value) { return set(2, value); }
            public Builder setClimb(double value) { return set(3, value); }
            public Builder setMaxSpeed(double value) { return set(4, value); }
            public Builder setMinSpeed(double value) { return set(5, value); }
        }
    }

    /** The environment is read when present (older files); the saver writes the type string alone. */
    public static final class ExerciseSettingsProto extends ProtoMessage {
        /**
         * Type and environment are strings and weight a double; field 2 has no Builder setter.
         */
        private static final int[] KINDS = {0, STRING, STRING, DOUBLE};

        @Override
        protected int[] kinds() {
            return KINDS;
        }

        public String getExerciseType() { return (String) get(1, ""); }
        public boolean hasExerciseEnvironment() { return has(2); }
        public String getExerciseEnvironment() { return (String) get(2, ""); }
        public double getWeight() { return (Double) get(3, 0d); }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<ExerciseSettingsProto, Builder> {
            private Builder() { super(new ExerciseSettingsProto()); }

            public Builder setExerciseType(String value) { return set(1, value); }
            public Builder setWeight(double value) { return set(3, value); }
        }
    }

    public static final class TrackIntervalProto extends ProtoMessage {
        /**
         * Start and end time as INT64, the autopause flag, the path length as a float, then
         * repeated track points (5) and pedometer intervals (6).
         */
        private static final int[] KINDS = {0, INT64, INT64, BOOL, FLOAT, MESSAGE + REPEATED, MESSAGE + REPEATED};

        @Override
        protected int[] kinds() {
            return KINDS;
        }

        @Override
        protected int[] required() {
            // The start time must be set for isInitialized to hold, for this interval and any
            // ExerciseProto that contains it.
            return new int[] {1};
        }

        @Override
        protected ProtoMessage newField(int number) {
            switch (number) {
                // Field 5 holds the nested TrackPointProto below.
                case 5: return new TrackPointProto();
                case 6: return new PedometerIntervalProto();
                default: return super.newField(number);
            }
        }

        public long getStartTime() { return (Long) get(1, 0L); }
        public long getEndTime() { return (Long) get(2, 0L); }
        /**
         * Presence tests let an interval without these fields be told apart from one holding false
         * or 0.
         */
        public boolean hasWasEndedByAutopause() { return has(3); }
        public boolean getWasEndedByAutopause() { return (Boolean) get(3, false); }
        public boolean hasTrackPointPathLength() { return has(4); }
        public float getTrackPointPathLength() { return (Float) get(4, 0f); }
        public int getPointCount() { return list(5).size(); }
        public TrackPointProto getPoint(int index) { return this.<TrackPointProto>list(5).get(index); }
        public int getPedometerIntervalCount() { return list(6).size(); }
        public PedometerIntervalProto getPedometerInterval(int index) { return this.<PedometerIntervalProto>list(6).get(index); }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<TrackIntervalProto, Builder> {
            private Builder() { super(new TrackIntervalProto()); }

            public Builder setStartTime(long value) { return set(1, value); }
            public Builder setEndTime(long value) { return set(2, value); }
            public Builder setWasEndedByAutopause(boolean value) { return set(3, value); }
            public Builder setTrackPointPathLength(float value) { return set(4, value); }
            /**
             * Points and pedometer intervals are kept in call order and written one tag per
             * element.
             */
            public Builder addPoint(TrackPointProto.Builder value) { return add(5, value.build()); }
            public Builder addPedometerInterval(PedometerIntervalProto.Builder value) { return add(6, value.build()); }
        }

        /** Latitude and longitude in millionths (LocationUtils.convertToE6), altitude in meters. */
        public static final class TrackPointProto extends ProtoMessage {
            /**
             * Time is INT64, latitude and longitude INT32, altitude and accuracy floats, and the
             * network flag BOOL; only accuracy has a presence test.
             */
            private static final int[] KINDS = {0, INT64, INT32, INT32, FLOAT, FLOAT, BOOL};

            @Override
            protected int[] kinds() {
                return KINDS;
            }

            public long getTime() { return (Long) get(1, 0L); }
            public int getLatitude() { return (Integer) get(2, 0); }
            public int getLongitude() { return (Integer) get(3, 0); }
            public float getAltitude() { return (Float) get(4, 0f); }
            public boolean hasAccuracy() { return has(5); }
            public float getAccuracy() { return (Float) get(5, 0f); }
            public boolean getIsNetworkProvider() { return (Boolean) get(6, false); }

            public static Builder newBuilder() { return new Builder(); }

            public static final class Builder extends ProtoMessage.Builder<TrackPointProto, Builder> {
                private Builder() { super(new TrackPointProto()); }

                public Builder setTime(long value) { return set(1, value); }
                public Builder setLatitude(int value) { return set(2, value); }
                public Builder setLongitude(int value) { return set(3, value); }
                public Builder setAltitude(float value) { return set(4, value); }
                public Builder setAccuracy(float value) { return set(5, value); }
                public Builder setIsNetworkProvider(boolean value) { return set(6, value); }
            }
        }
    }

    public static final class PedometerIntervalProto extends ProtoMessage {
        /**
         * Start and end time are INT64, the step count INT32 and the distance a double;
         * hasStartTime separates an unset start from 0.
         */
        private static final int[] KINDS = {0, INT64, INT64, INT32, DOUBLE};

        @Override
        protected int[] kinds() {
            return KINDS;
        }

        public boolean hasStartTime() { return has(1); }
        public long getStartTime() { return (Long) get(1, 0L); }
        public long getEndTime() { return (Long) get(2, 0L); }
        public int getStepCount() { return (Integer) get(3, 0); }
        public double getDistance() { return (Double) get(4, 0d); }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<PedometerIntervalProto, Builder> {
            private Builder() { super(new PedometerIntervalProto()); }

            public Builder setStartTime(long value) { return set(1, value); }
            public Builder setEndTime(long value) { return set(2, value); }
            public Builder setStepCount(int value) { return set(3, value); }
            public Builder setDistance(double value) { return set(4, value); }
        }
    }

    /** One entry of the history index: the summary of one saved exercise. */
    public static final class ExerciseInfoProto extends ProtoMessage {
        /**
         * Fields 1 to 13 summarize one saved exercise: the key (1) and GMT offset (11) are INT32,
         * times and time sent INT64, distance, speed and calories doubles, type and the two
         * server-side fields strings, and the manual flag BOOL.
         */
        private static final int[] KINDS = {0, INT32, INT64, INT64, DOUBLE, INT64, DOUBLE, DOUBLE, STRING, BOOL,
                INT64, INT32, STRING, STRING};

        @Override
        protected int[] kinds() {
            return KINDS;
        }

        public int getKey() { return (Integer) get(1, 0); }
        public long getStartTime() { return (Long) get(2, 0L); }
        public long getEndTime() { return (Long) get(3, 0L); }
        public double getDistance() { return (Double) get(4, 0d); }
        public long getTimeSpentExercising() { return (Long) get(5, 0L); }
        public double getAverageSpeed() { return (Double) get(6, 0d); }
        /**
         * Calories, type, manual flag and the server-side id and signature have presence tests;
         * the other fields read as 0 when unset.
         */
        public boolean hasCalories() { return has(7); }
        public double getCalories() { return (Double) get(7, 0d); }
        public boolean hasExerciseType() { return has(8); }
        public String getExerciseType() { return (String) get(8, ""); }
        public boolean hasIsManualExercise() { return has(9); }
        public boolean getIsManualExercise() { return (Boolean) get(9, false); }
        public long getTimeSent() { return (Long) get(10, 0L); }
        public int getGmtOffset() { return (Integer) get(11, 0); }
        public boolean hasExerciseServerSideId() { return has(12); }
        public String getExerciseServerSideId() { return (String) get(12, ""); }
        public boolean hasExerciseServerSideSignature() { return has(13); }
        public String getExerciseServerSideSignature() { return (String) get(13, ""); }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder extends ProtoMessage.Builder<ExerciseInfoProto, Builder> {
            private Builder() { super(new ExerciseInfoProto()); }

            public Builder setKey(int value) { return set(1, value); }
            public Builder setStartTime(long value) { return set(2, value); }
            public Builder setEndTime(long value) { return set(3, value); }
            public Builder setDistance(double value) { return set(4, value); }
            public Builder setTimeSpentExercising(long value) { return set(5, value); }
            public Builder setAverageSpeed(double value) { return set(6, value); }
            public Builder setCalories(double value) { return set(7, value); }
            public Builder setExerciseType(String value) { return set(8, value); }
            public Builder setIsManualExercise(boolean value) { return set(9, value); }
            public Builder setTimeSent(long value) { return set(10, value); }
            public Builder setGmtOffset(int value) { return set(11, value); }
            public Builder setExerciseServerSideId(String value) { return set(12, value); }
            public Builder setExerciseServerSideSignature(String value) { return set(13, value); }
        }
    }

    /** The history index: its entries and the largest key handed out (read when present). */
    public static final class ExerciseHistoryIndexProto extends ProtoMessage {
        /**
         * Field 1 holds the repeated entries and field 2 the maximum key as INT32.
         */
        private static final int[] KINDS = {0, MESSAGE + REPEATED, INT32};

        @Override
        protected int[] kinds() {
            return KINDS;
        }

        @Override
        protected ProtoMessage newField(int number) {
            // Field 1 is the only message field of the index.
            return number == 1 ? new ExerciseInfoProto() : super.newField(number);
        }

        public int getExerciseInfosCount() { return list(1).size(); }
        public ExerciseInfoProto getExerciseInfos(int index) { return this.<ExerciseInfoProto>list(1).get(index); }
        /**
         * This tells an index without a stored maximum from one whose maximum is 0.
         */
        public boolean hasMaximumKey() { return has(2); }
        public int getMaximumKey() { return (Integer) get(2, 0); }

        public static Builder newBuilder() { return new Builder(); }

        /**
         * Entries are appended in the order they appear in the stream; fields with other numbers
         * or mismatched wire types are skipped.
         */
        public static ExerciseHistoryIndexProto parseFrom(InputStream input) throws IOException {
            ExerciseHistoryIndexProto message = new ExerciseHistoryIndexProto();
            message.mergeFrom(input);
            return message;
        }

        public static final class Builder extends ProtoMessage.Builder<ExerciseHistoryIndexProto, Builder> {
            private Builder() { super(new ExerciseHistoryIndexProto()); }

            /**
             * Takes a built entry rather than a builder and keeps the entries in call order.
             */
            public Builder addExerciseInfos(ExerciseInfoProto value) { return add(1, value); }
            public Builder setMaximumKey(int value) { return set(2, value); }
        }
    }
}
