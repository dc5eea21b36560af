/*
 * Empty marker type; TokenComponent is the shown class that implements it.
 */
package app.component;

public interface ComponentMarker {
}
