package mb;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Standard codec: Flutter's binary message format (type byte, little-endian values, aligned
 * numbers) and its method calls and envelopes. Subclasses add types through writeValue and
 * readValueOfType.
 */
public class w_2 implements MessageCodec, MethodCodec {
    public static final w_2 b = new w_2();

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeValue(out, message);
        return wrap(out);
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Sets the order on the caller's buffer itself; every multi-byte value is little-endian.
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object value = readValue(message);
        // Leftover bytes after one whole value mean the message is corrupt.
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    @Override
    public ByteBuffer encodeMethodCall(m_2 call) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeValue(out, call.a);
        writeValue(out, call.b);
        return wrap(out);
    }

    @Override
    public m_2 decodeMethodCall(ByteBuffer message) {
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object method = readValue(message);
        Object args = readValue(message);
        // Both values are read before this check, so a message that ends early already fails while
        // reading. A non-String name or trailing bytes fail here.
        if (method instanceof String && !message.hasRemaining()) {
            return new m_2((String) method, args);
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Envelope byte 0 marks success, followed by one value.
        out.write(0);
        writeValue(out, result);
        return wrap(out);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Envelope byte 1 marks an error, followed by code, message and details.
        out.write(1);
        writeValue(out, code);
        writeValue(out, message);
        writeValue(out, details);
        return wrap(out);
    }

    static ByteBuffer wrap(ByteArrayOutputStream out) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(out.size());
        // flip sets the limit to the written length and the position to 0, so the reader sees
        // exactly these bytes.
        buffer.put(out.toByteArray()).flip();
        return buffer;
    }

    static void writeLE(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            // Low byte first. write keeps only the low 8 bits of each shifted value.
            out.write((int) (value >> (8 * i)));
        }
    }

    static void writeSize(ByteArrayOutputStream out, int size) {
        // Sizes below 254 take one byte. 254 announces a 2-byte size up to 65535, 255 a 4-byte
        // size, e.g. 300 → FE 2C 01.
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            writeLE(out, size, 2);
        } else {
            out.write(255);
            writeLE(out, size, 4);
        }
    }

    protected void writeValue(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(3);
            // Short and Byte widen to int, so they read back as Integer.
            writeLE(out, ((Number) value).intValue(), 4);
        } else if (value instanceof Long) {
            out.write(4);
            writeLE(out, (Long) value, 8);
        } else if (value instanceof Double || value instanceof Float) {
            out.write(6);
            // Zero padding puts the 8 double bytes on an 8-byte boundary counted from the message
            // start, envelope byte included. A type byte at offset 2 gets 5 pad bytes and the
            // value starts at 8. Float widens and reads back as Double.
            while (out.size() % 8 != 0) {
                out.write(0);
            }
            writeLE(out, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
        } else if (value instanceof String || value instanceof byte[]) {
            // The size is the UTF-8 byte count, not the number of chars.
            byte[] bytes = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
            out.write(value instanceof String ? 7 : 8);
            writeSize(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.write(12);
            writeSize(out, list.size());
            for (Object item : list) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            out.write(13);
            writeSize(out, map.size());
            // Entries are written in the map's own iteration order.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    protected final Object readValue(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        // The type byte is signed, so subclass types above 127 reach readValueOfType as negative
        // values.
        return readValueOfType(buffer.get(), buffer);
    }

    static int readSize(ByteBuffer buffer) {
        int size = buffer.get() & 0xff;
        // getChar reads the 2-byte size unsigned, up to 65535. The 4-byte form reads as a signed
        // int.
        return size < 254 ? size : size == 254 ? buffer.getChar() : buffer.getInt();
    }

    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case 0:
                return null;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return buffer.getInt();
            case 4:
                return buffer.getLong();
            case 6:
                // Rounds the position up to a multiple of 8 to skip the writer's padding, e.g. 13
                // → 16. This holds only if position 0 is the message start.
                buffer.position((buffer.position() + 7) & ~7);
                return buffer.getDouble();
            case 7:
            case 8: {
                byte[] bytes = new byte[readSize(buffer)];
                buffer.get(bytes);
                return type == 7 ? new String(bytes, StandardCharsets.UTF_8) : bytes;
            }
            case 12: {
                int size = readSize(buffer);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case 13: {
                int size = readSize(buffer);
                // A duplicate key keeps its last value; the map does not keep the wire order.
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default:
                // Unknown types, including 5 and 9 to 11, are rejected.
                throw new IllegalArgumentException("Message corrupted");
        }
    }
}
