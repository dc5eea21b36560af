package app.theme.ids;

/*
Attribute resource ids, in styleable order.
 */
public final class ResourceIds {

    /**
     * Position is meaningful, so reordering changes which id each index yields.
     */
    public static final int[] ids = {
            2130903086,
            2130903431,
            2130903512,
            2130903516,
            2130903517,
            2130903518,
    };

}
