package t1;

/** The media-codec audio renderer base; U0 is its event dispatcher. app.core.AudioRenderer is the renderer. */
public class n0_2 extends rendering.RendererBase {
    public final n2.d0_2 U0;

    /**
     * The dispatcher is fixed at construction and never reassigned.
     */
    public n0_2(n2.d0_2 U0) {
        this.U0 = U0;
    }
}
