package conversions;

/** section: 0 none, 1 user_data, 2 app_data; field: id of the name in ParamNames (0 none). */
public final class MappingInfo {
    public final int section;
    public final int field;

    /**
     * No range check: values outside the documented codes are stored as given.
     */
    public MappingInfo(int section, int field) {
        this.section = section;
        this.field = field;
    }
}
