/*
 * Turns summary items into timeline events in one pass. build maps each item through toEvent,
 * drops those it rejects, sorts the rest and flags the last. toEvent picks the event class by the
 * item's summary type and fills it with period, minute, a sort key in seconds, the story's players
 * and a side. players turns the story's player stats into summaries.
 */
package app.match.summary;

import app.data.model.LineupPlayer;
import app.data.model.MatchEvent;
import app.data.model.PlayerStats;
import app.data.model.PlayerSummary;
import app.model.enums.TimelineEventType;
import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.events.PenaltyEvent;
import f.h.a.a.c.c.a.events.PeriodPointEvent;
import f.h.a.a.c.c.a.events.PlayerEvent;
import f.h.a.a.c.c.a.events.ShotEvent;
import f.h.a.a.c.c.a.events.SubstitutionEvent;
import f.h.a.a.c.c.a.events.TimedEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the match summary's timeline from the server's summary items: one event per item, on the
 * home side (0) or the away side (1) by the team it belongs to, newest first, with the last (oldest)
 * event flagged as selected so that no connector is drawn below it.
 */
public final class SummaryTimeline {

    private SummaryTimeline() {
    }

    /**
     * An empty items list gives an empty result, and then no event is flagged.
     */
    public static List<BaseEvent> build(List<SummaryItem> items, long homeTeamId) {
        List<BaseEvent> events = new ArrayList<>();
        for (SummaryItem item : items) {
            BaseEvent event = toEvent(item, homeTeamId);
            if (event != null) {
                events.add(event);
            }
        }
        // The order comes from BaseEvent's own comparison, so flagging must come after sorting to
        // hit the right event.
        Collections.sort(events);
        if (!events.isEmpty()) {
            events.get(events.size() - 1).selected = true;
        }
        return events;
    }

    /**
     * Returns null when the item has no type, or when a goal, own goal or shot has no story; build
     * leaves these out.
     */
    private static BaseEvent toEvent(SummaryItem item, long homeTeamId) {
        TimelineEventType type = item.getSummaryType();
        if (type == null) {
            return null;
        }
        int period = item.getPeriod();
        int minute = item.getMinute();
        // Seconds of play: the order of events within a minute.
        int sortKey = minute * 60 + item.getSecond();
        // Example: minute 45 and second 30 give a sort key of 2730.
        MatchEvent story = item.getStory();
        List<PlayerSummary> players = story == null ? new ArrayList<>() : players(story.getPlayers());
        // Items without players count as home; otherwise the first player's team decides, so any
        // team other than the home one is away.
        int side = players.isEmpty() || players.get(0).getTeamId() == homeTeamId ? 0 : 1;
        switch (type) {
            case GOAL:
            case OWN_GOAL:
                if (story == null) {
                    return null;
                }
                // Goals carry the running score from the story.
                return new TimedEvent(type, period, minute, sortKey, players, side,
                        story.getSummaryHomeTeamScore(), story.getSummaryAwayTeamScore());
            case ASSIST:
                return new PlayerEvent(type, period, minute, sortKey, players, side);
            case SHOT:
                if (story == null) {
                    return null;
                }
                return new ShotEvent(story.getDescription(), period, minute, sortKey, players, side);
            case PENALTY:
                return new PenaltyEvent(period, minute, sortKey, players, side);
            case YELLOW_CARD:
            case SECOND_YELLOW_CARD:
            case RED_CARD:
                return new f.h.a.a.c.c.a.events.MatchEvent(type, period, minute, sortKey, players, side);
            case SUBSTITUTION:
                LineupPlayer out = item.getSubstitution();
                // A substitution with no recorded replacement shows an empty name for the player
                // coming on.
                String playerIn = out.getReplacedByPlayer() == null ? "" : out.getReplacedByPlayer().getName();
                // Substitutions take their side from the outgoing player's team, not from the
                // story's players.
                return new SubstitutionEvent(period, minute, sortKey, playerIn, out.getName(),
                        out.getTeamId() == homeTeamId ? 0 : 1);
            case POINT_BY_PERIOD:
                PeriodPoints points = item.getPointsByPeriod();
                // This constructor takes the sort key first, unlike the others.
                return new PeriodPointEvent(sortKey, period, minute, points.getHomeTeamPoints(), points.getAwayTeamPoints());
            default:
                // Any other type becomes a plain event without players or side.
                return new f.h.a.a.c.c.a.events.MatchEvent(type, period, minute, sortKey);
        }
    }

    /**
     * A null stats list gives an empty list, which puts the event on the home side.
     */
    private static List<PlayerSummary> players(List<PlayerStats> stats) {
        List<PlayerSummary> players = new ArrayList<>();
        if (stats != null) {
            for (PlayerStats player : stats) {
                players.add(new PlayerSummary(player.getPlayerId(), player.getName(), player.getImageUrl(), player.getTeamId()));
            }
        }
        return players;
    }
}
