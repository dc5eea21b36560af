/*
 * Empty marker interface that LabeledItem and MatchItem implement to share a type.
 */
package f.h.a.a.c.c.a.models;

public interface Tagged {
}
