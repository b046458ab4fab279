// Stands in for the Flutter engine's DartMessenger: delivers channel messages in process.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

public class DartMessenger implements mb.f {
    public final HashMap<String, mb.d_2> handlers = new HashMap<>();
    // Every message sent: {channel, its bytes}.
    public final ArrayList<Object[]> sent = new ArrayList<>();

    @Override
    public void a(String channel, mb.d_2 handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Hands the message to the channel's handler; with none, or when it throws, answers null. */
    @Override
    public void b(String channel, ByteBuffer message, mb.e_2 reply) {
        mb.e_2 answer = reply == null ? r -> {} : reply;
        sent.add(new Object[] {channel, message == null ? null : message.duplicate()});
        mb.d_2 handler = handlers.get(channel);
        // Messages go to local handlers here, not to Dart as in Flutter.
        if (handler == null) {
            answer.a(null);
            return;
        }
        try {
            handler.a(message, answer);
        } catch (RuntimeException e) {
            answer.a(null);
        }
    }
}
