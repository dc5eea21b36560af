/*
 * Base of match events; each subclass names its kind through getType.
 */
package app.match.events;

public abstract class GameEvent {
    public abstract EventType getType();
}
