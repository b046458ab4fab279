package keyinternal;

import protos.TemplateProto;

/** Serialized parameters: the key template. */
public final class RtspClient {
    public final TemplateProto template;

    private RtspClient(TemplateProto template) {
        this.template = template;
    }

    /**
     * Wraps the template as given; nothing is checked or copied.
     */
    public static RtspClient create(TemplateProto template) {
        return new RtspClient(template);
    }
}
