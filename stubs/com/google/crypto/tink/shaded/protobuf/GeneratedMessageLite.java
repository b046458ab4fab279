// Stands in for protobuf-lite's GeneratedMessageLite: a message kept as its fields by number, written and read in the protobuf wire format.
package com.google.crypto.tink.shaded.protobuf;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public abstract class GeneratedMessageLite implements Cloneable {
    // Field number to Integer (varint) or ByteString (length-delimited: bytes, strings, messages).
    public TreeMap<Integer, Object> fields = new TreeMap<>();

    protected int intField(int number) {
        Object value = fields.get(number);
        return value instanceof Integer ? (Integer) value : 0;
    }

    protected ByteString bytesField(int number) {
        Object value = fields.get(number);
        return value instanceof ByteString ? (ByteString) value : new i_2(new byte[0]);
    }

    protected static <E> E enumField(E[] values, int number) {
        return number >= 0 && number < values.length ? values[number] : null;
    }

    GeneratedMessageLite copy() {
        try {
            GeneratedMessageLite copy = (GeneratedMessageLite) clone();
            copy.fields = new TreeMap<>(fields);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Encodes the fields in number order; proto3 defaults (0, empty) are left out. */
    public i_2 f() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<Integer, Object> field : fields.entrySet()) {
            if (field.getValue() instanceof Integer) {
                int value = (Integer) field.getValue();
                if (value != 0) {
                    writeVarint(out, field.getKey() << 3);
                    writeVarint(out, value);
                }
            } else {
                byte[] bytes = ((ByteString) field.getValue()).bytes;
                if (bytes.length > 0) {
                    writeVarint(out, field.getKey() << 3 | 2);
                    writeVarint(out, bytes.length);
                    out.write(bytes, 0, bytes.length);
                }
            }
        }
        return new i_2(out.toByteArray());
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** Reads data into message; 64- and 32-bit fields are skipped as unknown. */
    protected static <T extends GeneratedMessageLite> T parse(T message, ByteString data)
      throws InvalidProtocolBufferException {
        byte[] bytes = data.bytes;
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            long tag = readVarint(bytes, pos);
            int number = (int) (tag >>> 3);
            if (number <= 0) {
                throw new InvalidProtocolBufferException("Protocol message contained an invalid tag.");
            }
            switch ((int) tag & 7) {
                case 0:
                    // Unlike protobuf, which keeps fixed-width fields as unknown fields, these are
                    // dropped.
                    message.fields.put(number, (int) readVarint(bytes, pos));
                    break;
                case 1:
                    skip(bytes, pos, 8);
                    break;
                case 2:
                    long length = readVarint(bytes, pos);
                    int start = pos[0];
                    skip(bytes, pos, length);
                    // A number seen twice keeps only its last value, while protobuf appends
                    // repeated fields and merges message fields.
                    message.fields.put(number, new i_2(Arrays.copyOfRange(bytes, start, pos[0])));
                    break;
                case 5:
                    skip(bytes, pos, 4);
                    break;
                default:
                    // Group wire types 3 and 4 throw here, while protobuf skips unknown groups.
                    throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
            }
        }
        return message;
    }

    private static long readVarint(byte[] bytes, int[] pos) throws InvalidProtocolBufferException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            skip(bytes, pos, 1);
            byte b = bytes[pos[0] - 1];
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    private static void skip(byte[] bytes, int[] pos, long count) throws InvalidProtocolBufferException {
        if (count < 0 || count > bytes.length - pos[0]) {
            throw new InvalidProtocolBufferException(
              "While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        pos[0] += (int) count;
    }
}
