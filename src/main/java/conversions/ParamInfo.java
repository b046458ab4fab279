package conversions;

/** section: 0 top-level event field, 3 custom_data; field: id of the name in ParamNames. */
public final class ParamInfo {
    public final int field;
    public final int section;

    /**
     * Arguments come field first, then section, which is the reverse of MappingInfo's constructor.
     */
    public ParamInfo(int field, int section) {
        this.field = field;
        this.section = section;
    }
}
