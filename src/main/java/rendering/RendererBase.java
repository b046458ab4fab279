package rendering;

/** Base of the renderers: its capabilities listener is read under stateLock. */
public class RendererBase {
    public final Object stateLock = new Object();
    /**
     * Not volatile; read and write it only while holding stateLock.
     */
    public decoder.CodecListener codecListener;
}
