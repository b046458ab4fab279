package cb;

import android.os.Bundle;

/** Queues input buffers on a MediaCodec. */
public interface l_2 {
    void a(Bundle parameters);

    /**
     * b queues input with crypto info; c queues plain input by byte size. Both take a codec input
     * buffer index.
     */
    void b(int index, q1.a_2 cryptoInfo, long presentationTimeUs, int flags);

    void c(int index, int size, long presentationTimeUs, int flags);

    void flush();

    void h();

    void shutdown();

    void start();
}
