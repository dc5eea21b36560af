/*
 * Empty marker type; ServiceComponent is the shown class that implements it.
 */
package app.component;

public interface ServiceMarker {
}
