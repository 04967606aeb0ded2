/*
 * Stores each message's fields in an Object array indexed by field number, with a subclass's
 * kinds() table saying how each slot is typed, and turns that array into protocol buffer bytes and
 * back. Subclasses expose typed getters over has, get and list, and their Builders fill a message
 * through set and add. toByteArray walks the slots in field-number order, while mergeFrom decodes
 * tags and stores each value whose wire type fits the declared kind. Builder.build hands out the
 * filled message, and the builder's next change goes to a copy made by copy(), so built messages
 * are shared without being altered.
 */
package com.solveren.android.exerciselogging.exercise;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the saved exercise messages (Protos): each message keeps its fields by field number and
 * reads and writes them in the protocol buffer binary wire format (varints, fixed 32 and 64 bit
 * floats, length-delimited strings and messages; repeated fields one tag per element).
 */
public abstract class ProtoMessage {
    /**
     * Decoding yields Integer for INT32, Long for INT64, Boolean, Float, Double, String or a
     * ProtoMessage, so each getter's cast must match the kind its table declares.
     */
    protected static final int INT32 = 1, INT64 = 2, BOOL = 3, FLOAT = 4, DOUBLE = 5, STRING = 6, MESSAGE = 7;
    /**
     * Added to a kind as a flag (MESSAGE + REPEATED is 23); the code strips it with & ~REPEATED to
     * get the element kind.
     */
    protected static final int REPEATED = 16;

    /**
     * This runs during the base constructor, before subclass fields exist, so kinds() must not use
     * instance state; the subclasses return a static table. A null slot means unset, and a
     * repeated field holds an ArrayList.
     */
    private Object[] values = new Object[kinds().length];

    /** The kind of each field, by field number (index 0 is unused), REPEATED added for lists. */
    protected abstract int[] kinds();

    /** Field numbers that must be set for the message to be initialized. */
    protected int[] required() {
        return new int[0];
    }

    /** An empty message of the type that the message field with this number holds. */
    protected ProtoMessage newField(int number) {
        // Subclasses give a case for each message-typed field; a message number without one ends
        // here when it is parsed or read.
        throw new IllegalArgumentException("field " + number + " holds no message");
    }

    protected final boolean has(int number) {
        return values[number] != null;
    }

    protected final Object get(int number, Object defaultValue) {
        Object value = values[number];
        if (value != null) {
            return value;
        }
        // An unset single message field yields a fresh empty message that is not stored, so its
        // getters return their defaults; other unset fields yield the caller's default.
        return kinds()[number] == MESSAGE ? newField(number) : defaultValue;
    }

    @SuppressWarnings("unchecked")
    protected final <T> List<T> list(int number) {
        List<T> list = (List<T>) values[number];
        // The wrapper stops callers from changing the stored ArrayList, which only add grows.
        return list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(list);
    }

    protected final void set(int number, Object value) {
        // Nulls are refused so that a null slot always means unset.
        if (value == null) {
            throw new NullPointerException();
        }
        values[number] = value;
    }

    @SuppressWarnings("unchecked")
    protected final void add(int number, Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The list is created with its first element, so an empty repeated field stays null and is
        // not written.
        if (values[number] == null) {
            values[number] = new ArrayList<Object>();
        }
        ((List<Object>) values[number]).add(value);
    }

    public boolean isInitialized() {
        // Every required field must be set first; for TrackIntervalProto that is its start time.
        for (int number : required()) {
            if (values[number] == null) {
                return false;
            }
        }
        // Then each set message field, single or repeated, must itself be initialized, so one
        // track interval without a start time makes a whole ExerciseProto uninitialized.
        for (int number = 1; number < values.length; number++) {
            if ((kinds()[number] & ~REPEATED) == MESSAGE && values[number] != null) {
                for (Object child : asList(number)) {
                    if (!((ProtoMessage) child).isInitialized()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public int getSerializedSize() {
        // The whole message is encoded just to measure it, so each call costs a full encoding.
        return toByteArray().length;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Unset fields are skipped, and a repeated field writes one tag and value per element
        // rather than a packed block.
        for (int number = 1; number < values.length; number++) {
            if (values[number] != null) {
                for (Object value : asList(number)) {
                    writeField(out, number, kinds()[number] & ~REPEATED, value);
                }
            }
        }
        return out.toByteArray();
    }

    public void writeTo(OutputStream output) throws IOException {
        output.write(toByteArray());
    }

    @SuppressWarnings("unchecked")
    private List<Object> asList(int number) {
        return (kinds()[number] & REPEATED) != 0 ? (List<Object>) values[number] : Collections.singletonList(values[number]);
    }

    private static void writeField(ByteArrayOutputStream out, int number, int kind, Object value) {
        switch (kind) {
            case FLOAT:
                // The tag is the field number shifted left three bits with the wire type in the
                // low bits: a float in field 4 gets (4 << 3) | 5 = 37.
                writeVarint(out, (number << 3) | 5);
                writeLittleEndian(out, Float.floatToIntBits((Float) value), 4);
                break;
            case DOUBLE:
                writeVarint(out, (number << 3) | 1);
                writeLittleEndian(out, Double.doubleToLongBits((Double) value), 8);
                break;
            case STRING:
            case MESSAGE:
                // Strings go out as UTF-8 and nested messages as their own full encoding, each
                // preceded by its byte length; a track interval in field 8 gets tag (8 << 3) | 2 =
                // 66.
                byte[] bytes = kind == STRING ? ((String) value).getBytes(StandardCharsets.UTF_8) : ((ProtoMessage) value).toByteArray();
                writeVarint(out, (number << 3) | 2);
                writeVarint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
                break;
            default:
                // INT32, INT64 and BOOL use wire type 0, so the tag is the shifted number alone.
                writeVarint(out, number << 3);
                // An int32 is sign-extended to 64 bits, so a negative value takes ten bytes.
                writeVarint(out, kind == BOOL ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue());
        }
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Emits seven bits at a time, lowest first, with the high bit set while more follow: 300
        // becomes 0xAC then 0x02. The unsigned shift lets a negative value end after ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void writeLittleEndian(ByteArrayOutputStream out, long value, int byteCount) {
        // Least significant byte first: 1.0f, whose bits are 0x3F800000, is written as 00 00 80
        // 3F.
        for (int i = 0; i < byteCount; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    /** Reads the whole stream into this message; fields of unknown numbers are skipped. */
    protected final void mergeFrom(InputStream input) throws IOException {
        // The stream is read to its end into memory before parsing; this method does not close it.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int read; (read = input.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, read);
        }
        byte[] bytes = buffer.toByteArray();
        mergeFrom(bytes, 0, bytes.length);
    }

    private void mergeFrom(byte[] bytes, int start, int end) throws IOException {
        // A one-element array serves as a cursor that readVarint and readLittleEndian advance as
        // they consume bytes.
        int[] position = {start};
        while (position[0] < end) {
            long tag = readVarint(bytes, position, end);
            int number = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            // Kind 0 marks a number outside this message's table, including 0; its value is still
            // decoded to move past it, then dropped.
            int kind = number > 0 && number < values.length ? kinds()[number] & ~REPEATED : 0;
            Object value;
            switch (wireType) {
                case 0:
                    long varint = readVarint(bytes, position, end);
                    // A nonzero varint becomes true for BOOL; INT32 keeps the low 32 bits, so a
                    // ten-byte negative comes back as the same int; other kinds keep a Long.
                    value = kind == BOOL ? (Object) (varint != 0) : kind == INT32 ? (Object) (int) varint : (Object) varint;
                    break;
                case 1:
                    value = Double.longBitsToDouble(readLittleEndian(bytes, position, 8, end));
                    break;
                case 5:
                    value = Float.intBitsToFloat((int) readLittleEndian(bytes, position, 4, end));
                    break;
                case 2:
                    int length = (int) readVarint(bytes, position, end);
                    // The length is a long cut to int, so a huge or negative value is caught here
                    // before any byte past end is read.
                    if (length < 0 || length > end - position[0]) {
                        throw new IOException("Truncated message");
                    }
                    if (kind == MESSAGE) {
                        ProtoMessage child = newField(number);
                        // A nested message is parsed over exactly its own byte range; the cursor
                        // then jumps past it.
                        child.mergeFrom(bytes, position[0], position[0] + length);
                        value = child;
                    } else {
                        value = new String(bytes, position[0], length, StandardCharsets.UTF_8);
                    }
                    position[0] += length;
                    break;
                default:
                    // Any wire type other than 0, 1, 2 and 5, such as a group, ends parsing with
                    // an exception.
                    throw new IOException("Unsupported wire type " + wireType);
            }
            // A known field whose wire type does not fit its kind, such as a varint in a float
            // field, is skipped like an unknown one.
            if (kind == 0 || !matches(kind, wireType)) {
                continue;
            }
            // Repeated elements are appended in stream order; a single field seen twice keeps the
            // later value, and a message field is replaced, not merged.
            if ((kinds()[number] & REPEATED) != 0) {
                add(number, value);
            } else {
                values[number] = value;
            }
        }
    }

    private static boolean matches(int kind, int wireType) {
        switch (kind) {
            case FLOAT: return wireType == 5;
            case DOUBLE: return wireType == 1;
            case STRING: case MESSAGE: return wireType == 2;
            default: return wireType == 0;
        }
    }

    private static long readVarint(byte[] bytes, int[] position, int end) throws IOException {
        long result = 0;
        // At most ten bytes are read, with shifts 0 to 63; a continuation bit on the tenth makes
        // the varint malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= end) {
                throw new IOException("Truncated message");
            }
            byte b = bytes[position[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("Malformed varint");
    }

    private static long readLittleEndian(byte[] bytes, int[] position, int byteCount, int end) throws IOException {
        if (position[0] + byteCount > end) {
            throw new IOException("Truncated message");
        }
        long result = 0;
        for (int i = 0; i < byteCount; i++) {
            result |= (long) (bytes[position[0]++] & 0xFF) << (8 * i);
        }
        return result;
    }

    private ProtoMessage copy() {
        try {
            // This needs a no-argument constructor on each subclass, which the message classes get
            // by declaring none.
            ProtoMessage copy = getClass().getDeclaredConstructor().newInstance();
            for (int number = 1; number < values.length; number++) {
                Object value = values[number];
                // Lists are copied so that adding to the copy leaves the original's list as it
                // was; elements and single values are shared.
                copy.values[number] = value instanceof List ? new ArrayList<Object>((List<?>) value) : value;
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fills a message; build() hands it out, and a later change goes to a copy, so a built message
     * never changes.
     */
    public abstract static class Builder<M extends ProtoMessage, B extends Builder<M, B>> {
        private M message;
        /**
         * True once build() has handed out message.
         */
        private boolean built;

        protected Builder(M message) {
            this.message = message;
        }

        @SuppressWarnings("unchecked")
        protected final B set(int number, Object value) {
            mutable().set(number, value);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        protected final B add(int number, Object value) {
            mutable().add(number, value);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        private M mutable() {
            if (built) {
                // After b.setKey(1) and m1 = b.build(), b.setKey(2) goes to a copy, so m1 keeps
                // key 1 and the next build returns the new message.
                message = (M) ((ProtoMessage) message).copy();
                built = false;
            }
            return message;
        }

        public M build() {
            built = true;
            return message;
        }
    }
}
