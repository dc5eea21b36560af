/*
 * Stand-in server (README): MatchApi. The match list, a match's details, summary, stories, line-ups and fan ranking,
 * a player in a match (with emblem pages of its points), standings, team and player points in a league, favourite
 * teams, league order, league news with the user's questions, insights, picks, screens and pages, and their media
 * files (stubs/server/media, the app's own clips in src/main/res/raw).
 */
package server;

import static server.Router.fail;
import static server.Store.array;
import static server.Store.copy;
import static server.Store.id;
import static server.Store.number;
import static server.Store.obj;
import static server.Store.objects;
import static server.Store.split;
import static server.Store.status;
import static server.Store.text;
import static server.Store.total;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class MatchRoutes {
    private static final String[] SIDES = {"home", "away"};
    /** The categories a player's summary shows an emblem of, as a page of its points. */
    private static final String[] EMBLEMS = {"attack", "defence", "press", "shot"};
    private static final String SEASON = "competitions/*/seasons/*/";
    /** The project's root, where the media files are: the working directory, or its parent from the app module (tests). */
    private static final Path ROOT = Paths.get(Files.isDirectory(Paths.get("stubs")) ? "" : "..");

    private MatchRoutes() {
    }

    static void register(Router router, Store store) {
        router.on("GET", "vnext/matches", call -> {
            JsonObject lists = obj("ongoing", new JsonArray(), "completed", new JsonArray(), "upcoming", new JsonArray());
            for (JsonObject match : store.matches.values()) {
                String list = status(match).equals("playing") ? "ongoing" : status(match).equals("played") ? "completed" : "upcoming";
                lists.getAsJsonArray(list).add(store.matchInfo(match, call.me()));
            }
            return lists;
        });
        router.on("GET", "vnext2/matches/*", call -> {
            JsonObject match = store.match(call.id(0));
            JsonObject result = store.matchInfo(match, call.me());
            JsonArray players = new JsonArray();
            store.ranking(match).forEach(playerId -> players.add(store.playerStats(match, playerId)));
            result.add("players", players);
            result.add("stories", stories(match, call.query("storiesAfterDate", 0), "true".equals(call.query("includePeriodEvents")), 0));
            result.add("users", array(store.fans(match, call.me())));
            result.add("selections", array(result.has("selectedPlayer") ? List.of(result.get("selectedPlayer")) : List.of()));
            return result;
        });
        router.on("GET", "vnext/matches/*/players/*/emblems/*", call -> {
            float points = (float) objects(store.playerStats(store.match(call.id(0)), call.id(1)), "points").stream()
                    .filter(point -> call.args.get(2).equals(text(point, "type"))).mapToDouble(point -> point.get("value").getAsFloat()).sum();
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<h3>" + call.args.get(2) + "</h3><p>" + points + "p</p>");
        });
        router.on("GET", "vnext2/matches/*/summary", call -> store.match(call.id(0)).get("summary"));
        router.on("GET", "vnext2/matches/*/stories", call -> Store.newestFirst(stories(store.match(call.id(0)), call.query("storiesAfterDate", 0), true, 0)));
        router.on("GET", "vnext/matches/*/players/*", call -> {
            JsonObject match = store.match(call.id(0));
            JsonObject summary = store.playerStats(match, call.id(1));
            summary.addProperty("playerId", call.args.get(1));
            JsonArray views = new JsonArray();
            for (String type : EMBLEMS) {
                if (objects(summary, "points").stream().anyMatch(point -> type.equals(text(point, "type")))) {
                    views.add(obj("type", type, "url", call.url(String.join("/", call.request.getRequestUrl().pathSegments())
                            + "/emblems/" + type)));
                }
            }
            summary.add("views", views);
            summary.add("stories", stories(match, 0, true, call.id(1)));
            // The scale of the player's points bar, which the app fills up to it: the match's top total.
            summary.addProperty("biggestPoint", total(Store.points(match, store.ranking(match).get(0))));
            for (String side : SIDES) {
                String[][] fields = {{"Name", "name"}, {"Abbr", "abbreviation"}, {"LargeAbbr", "largeAbbreviation"}};
                for (String[] field : fields) {
                    summary.add(side + "Team" + field[0], store.team(match, side).get(field[1]));
                }
                summary.add(side + "TeamScore", match.get(side + "TeamScore"));
            }
            return summary;
        });
        router.on("GET", "vnext/matches/*/users/*/points", call -> {
            JsonObject match = store.match(call.id(0));
            JsonObject user = store.member(match, call.id(1), call.me());
            for (JsonObject fan : store.fans(match, call.me())) {
                user = id(fan, "userId") == call.id(1) ? fan : user;
            }
            JsonObject pick = store.pick(call.id(1), call.id(0));
            return obj("homeTeam", store.teamInfo(match, "home"), "awayTeam", store.teamInfo(match, "away"), "user", user,
                    "stories", pick == null ? new JsonArray() : stories(match, 0, true, id(pick, "playerId")));
        });
        router.on("GET", "vnext2/matches/*/players", call -> {
            JsonObject match = store.match(call.id(0));
            JsonObject lineups = new JsonObject();
            for (String side : SIDES) {
                JsonArray team = new JsonArray();
                store.teamPlayers(id(match, side + "TeamId")).forEach(playerId -> team.add(lineupPlayer(store, match, playerId, call.me())));
                lineups.add(side + "Team", team);
                lineups.add(side + "TeamName", store.team(match, side).get("name"));
            }
            return lineups;
        });
        router.on("GET", "vnext2/matches/*/lineup", call -> {
            JsonObject match = store.match(call.id(0));
            JsonObject lineup = obj("isOfficial", !status(match).equals("upcoming"));
            for (String side : SIDES) {
                String capital = side.equals("home") ? "Home" : "Away";
                JsonArray starters = new JsonArray();
                JsonArray bench = new JsonArray();
                for (long playerId : store.teamPlayers(id(match, side + "TeamId"))) {
                    (number(store.players.get(playerId), "formationPosition") > 0 ? starters : bench).add(lineupPlayer(store, match, playerId, call.me()));
                }
                lineup.add(side + "Team", starters);
                lineup.add("benched" + capital + "TeamPlayers", bench);
                lineup.addProperty("isPrevious" + capital + "TeamFormation", false);
                String[][] fields = {{"Id", "teamId"}, {"Name", "name"}, {"Abbreviation", "abbreviation"},
                        {"LargeAbbreviation", "largeAbbreviation"}, {"Image", "imageUrl"}, {"Formation", "formation"}};
                for (String[] field : fields) {
                    lineup.add(side + "Team" + field[0], store.team(match, side).get(field[1]));
                }
            }
            return lineup;
        });
        router.on("GET", "vnext/" + SEASON + "standings", call -> {
            JsonObject competition = competition(store, call);
            JsonArray finalRounds = new JsonArray();
            for (JsonObject round : objects(competition, "finalRounds")) {
                JsonArray matches = new JsonArray();
                for (JsonElement matchId : round.getAsJsonArray("matchIds")) {
                    JsonObject match = copy(store.match(matchId.getAsLong()), "points", "stories", "summary", "insights", "prize");
                    for (String side : SIDES) {
                        match.add(side + "TeamName", store.team(match, side).get("name"));
                    }
                    matches.add(match);
                }
                finalRounds.add(obj("round", round.get("round"), "roundName", round.get("roundName"), "matches", matches));
            }
            Map<String, JsonArray> groups = new TreeMap<>();
            for (JsonObject team : objects(competition, "teams")) {
                JsonArray points = store.seasonPoints(call.id(0), store.teamPlayers(id(team, "teamId")), false, null);
                JsonObject standing = obj("teamId", team.get("teamId"), "teamName", team.get("name"), "imageUrl", team.get("imageUrl"),
                        "group", team.get("group"), "points", team.get("standingsPoints"), "games", team.get("standingsGames"),
                        "goalDifference", team.get("standingsGoalDifference"), "twelvePoints", obj("points", points, "totalPoint", total(points)));
                for (JsonObject match : store.matches.values()) {
                    if (status(match).equals("playing") && (match.get("homeTeamId").equals(team.get("teamId")) || match.get("awayTeamId").equals(team.get("teamId")))) {
                        standing.add("liveScore", obj("homeTeamId", match.get("homeTeamId"), "awayTeamId", match.get("awayTeamId"),
                                "homeTeamScore", match.get("homeTeamScore"), "awayTeamScore", match.get("awayTeamScore")));
                    }
                }
                groups.computeIfAbsent(text(team, "group"), group -> new JsonArray()).add(standing);
            }
            JsonArray groupRound = new JsonArray();
            groups.forEach((group, teams) -> groupRound.add(obj("group", group, "teams", teams)));
            return obj("finalRounds", finalRounds, "groupRound", groupRound);
        });
        router.on("GET", "vnext2/" + SEASON + "teams/points", call -> {
            Set<String> teamIds = split(call.query("teamIds"));
            List<JsonObject> summaries = new ArrayList<>();
            for (JsonObject team : objects(competition(store, call), "teams")) {
                if (teamIds == null || teamIds.contains(team.get("teamId").getAsString())) {
                    JsonObject summary = copy(team, "group", "formation");
                    JsonArray points = store.seasonPoints(call.id(0), store.teamPlayers(id(team, "teamId")), false, split(call.query("pointTypes")));
                    summary.add("points", points);
                    summary.addProperty("totalPoint", total(points));
                    summaries.add(summary);
                }
            }
            summaries.sort(Comparator.comparingDouble(summary -> -summary.get("totalPoint").getAsDouble()));
            return array(summaries);
        });
        router.on("GET", "vnext2/" + SEASON + "points", call -> {
            Set<String> positions = split(call.query("positionType"));
            Set<String> teamIds = split(call.query("teamIds"));
            List<JsonObject> summaries = new ArrayList<>();
            for (JsonObject team : objects(competition(store, call), "teams")) {
                for (long playerId : store.teamPlayers(id(team, "teamId"))) {
                    JsonObject player = store.players.get(playerId);
                    if ((teamIds == null || teamIds.contains(team.get("teamId").getAsString()))
                            && (positions == null || positions.contains(text(player, "position").toLowerCase()))) {
                        JsonArray points = store.seasonPoints(call.id(0), List.of(playerId), "true".equals(call.query("perMinute")), split(call.query("pointType")));
                        summaries.add(obj("playerId", playerId, "playerName", player.get("name"), "playerImageUrl", player.get("imageUrl"),
                                "teamId", team.get("teamId"), "teamName", team.get("name"), "teamAbbreviation", team.get("abbreviation"),
                                "position", player.get("position"), "points", points, "totalLeaguePoint", total(points)));
                    }
                }
            }
            summaries.sort(Comparator.comparingDouble(summary -> -summary.get("totalLeaguePoint").getAsDouble()));
            return array(summaries);
        });
        router.on("GET", "vnext2/" + SEASON + "players/*/points", call -> {
            competition(store, call);
            JsonObject player = Store.get(store.players, call.id(2), "player");
            JsonArray matchesPoints = new JsonArray();
            for (JsonObject match : store.matches.values()) {
                JsonArray points = Store.points(match, call.id(2));
                if (id(match, "competitionId") == call.id(0) && points.size() > 0) {
                    matchesPoints.add(obj("playerId", call.id(2), "matchId", match.get("matchId"), "scheduledStartDate", match.get("scheduledStartDate"),
                            "homeTeamName", store.team(match, "home").get("name"), "awayTeamName", store.team(match, "away").get("name"),
                            "totalMatchPoint", total(points), "points", points));
                }
            }
            return obj("playerId", call.id(2), "playerName", player.get("name"), "playerImageUrl", player.get("imageUrl"), "matchesPoints", matchesPoints);
        });
        router.on("GET", "vnext/settings/favorite/teams", call -> competitions(store, Set.of()));
        router.on("GET", "vnext2/players/ranking/leauges", call -> competitions(store, Set.of()));
        router.on("GET", "vnext/users/*/settings/favorite/teams", call -> competitions(store, store.favoriteTeams.getOrDefault(call.self(0), Set.of())));
        router.on("PUT", "vnext/users/*/settings/favorite/teams", call -> {
            Set<Long> favorites = new HashSet<>();
            for (JsonObject competition : objects(call.json(), "favoriteTeams")) {
                competition.getAsJsonArray("teams").forEach(teamId -> favorites.add(teamId.getAsLong()));
            }
            store.favoriteTeams.put(call.self(0), favorites);
            return null;
        });
        router.on("GET", "vnext/users/*/settings/leagues", call -> array(store.leagues(call.self(0))));
        router.on("PATCH", "vnext/users/*/settings/leagues", call -> {
            store.leagueSettings.put(call.self(0), call.body().getAsJsonArray());
            return null;
        });
        router.on("GET", "vnext/insights-of/matches/*/users/*", call -> {
            JsonObject match = store.match(call.id(0));
            return match.has("insights") ? match.get("insights") : obj("posts", new JsonArray());
        });
        router.on("GET", "vnext/league-news/" + SEASON + "users/*", call -> {
            JsonObject competition = competition(store, call);
            JsonObject news = competition.has("news") ? competition.getAsJsonObject("news").deepCopy() : obj("posts", new JsonArray());
            JsonObject me = store.user(call.self(2));
            JsonArray posts = new JsonArray();
            for (JsonObject question : store.questions) {
                if (id(question, "userId") == call.id(2) && id(question, "competitionId") == call.id(0)) {
                    posts.add(obj("title", "Your question", "created", question.get("created"), "question",
                            obj("avatar", me.get("imageOriginal"), "name", me.get("username"), "message", question.get("message"))));
                }
            }
            posts.addAll(news.getAsJsonArray("posts"));
            news.add("posts", posts);
            return news;
        });
        router.on("POST", "vnext/league-news/" + SEASON + "users/*/questions", call -> {
            long me = call.self(2);
            competition(store, call);
            String message = text(call.json(), "message");
            if (Store.blank(message)) {
                throw fail(400, "Write your question first");
            }
            JsonObject record = obj("messageId", store.nextId(), "message", message, "created", System.currentTimeMillis(),
                    "competitionId", call.id(0), "seasonId", call.id(1), "userId", me);
            store.questions.add(record);
            return copy(record, "userId");
        });
        router.on("POST", "vnext2/users/*/matches", call -> {
            long me = call.self(0);
            JsonObject request = call.json();
            JsonObject match = store.match(id(request, "matchId"));
            if (status(match).equals("played") || !store.ranking(match).contains(id(request, "playerId"))) {
                throw fail(400, status(match).equals("played") ? "The match is over" : "This player doesn't play in the match");
            }
            request.addProperty("selectedAt", System.currentTimeMillis());
            request.addProperty("minute", Store.minutes(match));
            store.picks.put(me + ":" + id(match, "matchId"), request);
            return null;
        });
        router.on("GET", "vnext/screens/*", call -> page(store, "screens", call));
        router.on("GET", "vnext/pages/*", call -> page(store, "pages", call));
        router.on("GET", "media/*", call -> file(ROOT.resolve("stubs/server/media"), call.args.get(0), "image/png"));
        router.on("GET", "videos/*", call -> file(ROOT.resolve("src/main/res/raw"), call.args.get(0), "video/mp4"));
    }

    /** The competition the path names, whose season it must be. */
    private static JsonObject competition(Store store, Router.Call call) {
        JsonObject competition = Store.get(store.competitions, call.id(0), "competition");
        if (id(competition, "seasonId") != call.id(1)) {
            throw fail(404, "No such season: " + call.id(1));
        }
        return competition;
    }

    /** A screen's or page's content, its media ("{server}/" in the seed) on the host the app called. */
    private static JsonElement page(Store store, String table, Router.Call call) {
        String name = call.args.get(0);
        if (!store.seed.getAsJsonObject(table).has(name)) {
            throw fail(404, "No such page: " + name);
        }
        return JsonParser.parseString(store.seed.getAsJsonObject(table).get(name).toString().replace("{server}/", call.url("")));
    }

    /** A file of the folder, served as the type; 404 when there is none. */
    private static MockResponse file(Path folder, String name, String type) {
        try {
            return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(Files.readAllBytes(folder.resolve(name))));
        } catch (IOException e) {
            throw fail(404, "No such file: " + name);
        }
    }

    /**
     * The match's stories after the time, without period events unless asked, only the player's when one is given; not
     * those the hub still holds back ("later").
     */
    private static JsonArray stories(JsonObject match, long after, boolean periods, long playerId) {
        JsonArray stories = new JsonArray();
        for (JsonObject story : objects(match, "stories")) {
            boolean player = playerId == 0 || objects(story, "players").stream().anyMatch(stats -> id(stats, "playerId") == playerId);
            if (number(story, "occurred") > after && (periods || !"period".equals(text(story, "type"))) && player && !story.has("later")) {
                stories.add(story);
            }
        }
        return stories;
    }

    /** A player as a line-up reads it: selected when the user picked them, with points per minute in the season. */
    private static JsonObject lineupPlayer(Store store, JsonObject match, long playerId, long me) {
        JsonObject player = store.players.get(playerId).deepCopy();
        JsonObject pick = store.pick(me, id(match, "matchId"));
        player.addProperty("selected", pick != null && id(pick, "playerId") == playerId);
        JsonArray season = store.seasonPoints(id(match, "competitionId"), List.of(playerId), true, null);
        player.add("seasonPointsPerMinute", obj("points", season, "totalPoint", total(season)));
        return player;
    }

    /** Every competition as CompetitionInfo, its teams selected when among the given ones. */
    private static JsonArray competitions(Store store, Set<Long> selected) {
        JsonArray competitions = new JsonArray();
        for (JsonObject competition : store.competitions.values()) {
            JsonObject info = copy(competition, "news", "finalRounds", "teams");
            JsonArray teams = new JsonArray();
            for (JsonObject team : objects(competition, "teams")) {
                JsonObject teamInfo = copy(team, "group", "formation");
                teamInfo.addProperty("selected", selected.contains(id(team, "teamId")));
                teams.add(teamInfo);
            }
            info.add("teams", teams);
            competitions.add(info);
        }
        return competitions;
    }
}
