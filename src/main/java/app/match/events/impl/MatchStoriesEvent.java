/*
 * Carries a list of match stories under MATCH_STORIES; the constructor stores the given list
 * reference, so later changes to that list show through.
 */
package app.match.events.impl;

import app.data.model.MatchEvent;
import app.match.events.EventType;
import app.match.events.GameEvent;

import java.util.List;

public class MatchStoriesEvent extends GameEvent {
    public List<MatchEvent> stories;

    public MatchStoriesEvent(List<MatchEvent> stories) {
        this.stories = stories;
    }

    @Override
    public EventType getType() {
        return EventType.MATCH_STORIES;
    }
}
