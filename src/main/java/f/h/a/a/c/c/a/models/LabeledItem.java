/*
 * A Tagged item that holds nothing but a name string.
 */
package f.h.a.a.c.c.a.models;

public class LabeledItem implements Tagged {
    public String name;

    public LabeledItem(String name) {
        this.name = name;
    }
}
