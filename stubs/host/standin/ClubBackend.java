// Stand-in for the club's backend servers (backend.example/ncp-ws/, backend.example/ws/, www.club.example/,
// www.football-club.example/, www.statistics.example), which cannot be had here. One loopback HTTP server answers
// the endpoints of rest.service.ApiService that the app's screens call, from the seed JSON in classpath seed/
// (stubs/seed/): it filters the data by path and query parameters, stores posted bets, and answers 404 for what it
// does not hold. The premium check answers valid:false unless a test has called markPremium(username).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ClubBackend {

    /** The system property the app's REST client reads: the server root, e.g. http://127.0.0.1:PORT/ */
    public static final String PROPERTY = "werder.backend";

    static final Pattern ISO_DATE = Pattern.compile("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final HttpServer server;
    final JsonObject club, news, matchData, squad;
    final JsonArray social;
    final Instant now;
    final List<Route> routes = new ArrayList<>();
    final Set<String> premiumUsers = ConcurrentHashMap.newKeySet();
    final Map<Integer, JsonObject> bets = new ConcurrentHashMap<>();
    final AtomicInteger betNumbers = new AtomicInteger(1000);
    final Map<String, Integer> failures = new ConcurrentHashMap<>();
    volatile boolean unavailable;
    volatile String stageMatchId;

    /**
     * Starts a server with fresh state on a loopback port and points the app at it (system property
     * werder.backend). Within one JVM it takes the port of the previous, stopped server again when it can,
     * so that REST clients which the app's singletons keep stay valid.
     */
    public static ClubBackend start() {
        try {
            ClubBackend backend = new ClubBackend(previousPort());
            System.setProperty(PROPERTY, backend.url());
            return backend;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("club backend stand-in did not start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The sign-in service then reports this user as premium. */
    public void markPremium(String username) {
        premiumUsers.add(username);
    }

    /** Maintenance: while true, every request is answered with 503. */
    public void setUnavailable(boolean unavailable) {
        this.unavailable = unavailable;
    }

    /** Requests whose path starts with pathPrefix (e.g. "matchcenter/stage") are answered with status (204: no body); 0 clears. */
    public void fail(String pathPrefix, int status) {
        if (status == 0) {
            failures.remove(pathPrefix);
        } else {
            failures.put(pathPrefix, status);
        }
    }

    /** Chooses the club match shown on the match center stage (the seed starts with the live match). */
    public void setStageMatch(String matchId) {
        stageMatchId = matchId;
    }

    /** A bet stored by POST bet/simple, or null. */
    public JsonObject bet(int number) {
        return bets.get(number);
    }

    ClubBackend(int port) throws IOException, InterruptedException {
        club = load("club.json").getAsJsonObject();
        // the seed describes one match weekend; all its dates are moved by one amount so that its clock is now
        now = Instant.now().truncatedTo(ChronoUnit.MINUTES);
        Duration shift = Duration.between(Instant.parse(club.get("clock").getAsString()), now);
        shiftDates(club, shift);
        news = shiftDates(load("news.json"), shift).getAsJsonObject();
        matchData = shiftDates(load("matches.json"), shift).getAsJsonObject();
        social = shiftDates(load("social.json"), shift).getAsJsonArray();
        squad = load("squad.json").getAsJsonObject();
        stageMatchId = club.get("stageMatch").getAsString();
        defineRoutes();

        HttpServer s;
        try {
            s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        }
        server = s;
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "club-backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        // the dispatcher thread inherits daemon status from the thread that starts the server
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    static int previousPort() {
        Matcher m = Pattern.compile("^http://127\\.0\\.0\\.1:(\\d+)/$").matcher(System.getProperty(PROPERTY, ""));
        return m.matches() ? Integer.parseInt(m.group(1)) : 0;
    }

    static JsonElement load(String name) {
        try (InputStream in = ClubBackend.class.getResourceAsStream("/seed/" + name)) {
            if (in == null) {
                throw new IllegalStateException("seed/" + name + " is not on the classpath");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonElement shiftDates(JsonElement e, Duration shift) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement c = a.get(i);
                if (isDate(c)) {
                    a.set(i, new JsonPrimitive(Instant.parse(c.getAsString()).plus(shift).toString()));
                } else {
                    shiftDates(c, shift);
                }
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                if (isDate(entry.getValue())) {
                    entry.setValue(new JsonPrimitive(Instant.parse(entry.getValue().getAsString()).plus(shift).toString()));
                } else {
                    shiftDates(entry.getValue(), shift);
                }
            }
        }
        return e;
    }

    static boolean isDate(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && ISO_DATE.matcher(e.getAsString()).matches();
    }

    // ---------------------------------------------------------------- HTTP

    static final class Request {
        final Matcher path;
        final Map<String, String> query;
        final String body;

        Request(Matcher path, Map<String, String> query, String body) {
            this.path = path;
            this.query = query;
            this.body = body;
        }

        String p(int group) {
            return path.group(group);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        int q(String name, int fallback) {
            try {
                return Integer.parseInt(q(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** Answers with an HTTP status instead of data. */
    static final class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Route {
        final String method;
        final Pattern path;
        final Function<Request, Object> handler;

        Route(String method, String path, Function<Request, Object> handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    void route(String method, String path, Function<Request, Object> handler) {
        routes.add(new Route(method, path, handler));
    }

    void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        String out;
        try {
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceFirst("^/+", "");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object result = dispatch(exchange.getRequestMethod(), path, query, body);
            if (result instanceof String) {
                type = "text/html; charset=utf-8";
                out = (String) result;
            } else {
                out = GSON.toJson(result);
            }
        } catch (Status s) {
            code = s.code;
            out = GSON.toJson(Map.of("status", s.code, "message", s.getMessage()));
        } catch (RuntimeException e) {
            code = 500;
            out = GSON.toJson(Map.of("status", 500, "message", String.valueOf(e)));
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, code == 204 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (code != 204) {
                os.write(bytes); // 204: a success with no body
            }
        }
    }

    Object dispatch(String method, String path, Map<String, String> query, String body) {
        if (unavailable) {
            throw new Status(503, "maintenance");
        }
        for (Map.Entry<String, Integer> f : failures.entrySet()) {
            if (path.startsWith(f.getKey())) {
                throw new Status(f.getValue(), "failure set by the test");
            }
        }
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if (m.matches()) {
                pathKnown = true;
                if (r.method.equals(method)) {
                    Object result = r.handler.apply(new Request(m, query, body));
                    if (result == null) {
                        throw new Status(404, "not found: " + path);
                    }
                    return result;
                }
            }
        }
        throw pathKnown ? new Status(405, method + " not allowed") : new Status(404, "no such endpoint: " + path);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String part : raw.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    // ---------------------------------------------------------------- endpoints

    void defineRoutes() {
        route("GET", "api/rest/news/list", this::newsList);
        route("GET", "api/rest/news/detail", r -> detail(r.q("parent_id"), r.q("onlyMobile").equals("1")));
        route("GET", "api/rest/news/matchreport", this::matchReport);
        route("GET", "api/rest/gallery/list", this::galleries);
        route("GET", "api/rest/video/list", this::videos);
        route("GET", "api/rest/match/lineup", r -> get(matchData, "lineups", r.q("match")));
        route("GET", "api/rest/match/widget", this::widgetUrl);
        route("GET", "statistics/widget", this::widget);
        route("GET", "api/rest/match/matchday", this::matchday);
        route("GET", "api/rest/kader/kader", this::squad);
        route("GET", "api/rest/social/list", this::socialList);
        route("PUT", "api/rest/video/user/has/premium", this::premium);
        route("GET", "matchcenter/config/team", r -> club.get("managedTeams"));
        route("GET", "matchcenter/config/season/current/team/([^/]+)/competition", r -> get(club, "competitions", r.p(1)));
        route("GET", "matchcenter/config/sport/([^/]+)/standing/knockout/(true|false)", this::standingView);
        route("GET", "matchcenter/stage", this::stage);
        route("GET", "matchcenter/season/(\\d+)/team/([^/]+)/match",
                r -> clubMatches(m -> str(m, "season").equals(r.p(1)) && playsIn(m, r.p(2))));
        route("GET", "matchcenter/competition/([^/]+)/season/(\\d+)/match",
                r -> clubMatches(m -> str(m, "competitionId").equals(r.p(1)) && str(m, "season").equals(r.p(2))));
        route("GET", "matchcenter/competition/([^/]+)/team/([^/]+)/match/home/next", this::nextHomeMatch);
        route("GET", "matchcenter/competition/([^/]+)/season/(\\d+)/matchday/(\\d+)/standing", this::standings);
        route("GET", "matchcenter/competition/([^/]+)/season/(\\d+)/player/([^/]+)/stats", this::playerStats);
        route("GET", "matchcenter/match/([^/]+)/liveticker", r -> ticker(r.p(1), r.q("filterNonPublishable").equals("true")));
        route("GET", "bet/current", this::currentBetGame);
        route("POST", "bet/simple", this::postBet);
    }

    Object newsList(Request r) {
        Comparator<JsonElement> byDate = Comparator.comparing(n -> str(n, "date"));
        List<JsonElement> list = stream(news.getAsJsonArray("news"))
                .filter(n -> !r.q("onlyMobile").equals("1") || n.getAsJsonObject().get("isMobile").getAsInt() == 1)
                .sorted(r.q("orderByDesc").equals("1") ? byDate.reversed() : byDate)
                .collect(Collectors.toList());
        return page(list, r.q("offset", 0), r.q("limit", list.size()));
    }

    JsonArray detail(String parentId, boolean onlyMobile) {
        JsonElement segments = get(news, "details", parentId);
        if (segments == null) {
            return null;
        }
        return toArray(stream(segments.getAsJsonArray())
                .filter(s -> !onlyMobile || s.getAsJsonObject().get("isMobile").getAsInt() == 1));
    }

    Object matchReport(Request r) {
        JsonObject match = clubMatch(r.q("match"));
        if (match == null) {
            return null;
        }
        JsonObject report = new JsonObject();
        if (match.has("previewPageId")) {                       // a report part not held is left out (null)
            report.add("before", detail(str(match, "previewPageId"), true));
        }
        if (match.has("reviewPageId")) {
            report.add("after", detail(str(match, "reviewPageId"), true));
        }
        return report;
    }

    Object galleries(Request r) {
        Comparator<JsonElement> byDate = Comparator.comparing(g -> str(g, "publishDateTime"));
        return toArray(stream(news.getAsJsonArray("galleries"))
                .filter(g -> r.q("galleryId").isEmpty() || str(g, "id").equals(r.q("galleryId")))
                .sorted(r.q("orderByDesc").equals("1") ? byDate.reversed() : byDate));
    }

    Object videos(Request r) {
        Comparator<JsonElement> byDate = Comparator.comparing(v -> str(v, "uploadDateTime"));
        String query = r.q("query").toLowerCase();
        List<JsonElement> list = stream(news.getAsJsonArray("videos"))
                .filter(v -> r.q("videoId").isEmpty() || str(v, "id").equals(r.q("videoId")))
                .filter(v -> r.q("subscriptionType").isEmpty() || str(v, "subscriptionType").equalsIgnoreCase(r.q("subscriptionType")))
                .filter(v -> str(v, "title").toLowerCase().contains(query))
                .sorted(r.q("orderByDesc").equals("0") ? byDate : byDate.reversed())
                .collect(Collectors.toList());
        int limit = r.q("limit", list.size());
        return page(list, r.q("page", 0) * limit, limit);
    }

    Object widgetUrl(Request r) {
        JsonObject match = clubMatch(r.q("match"));
        if (match == null || !str(match, "competitionId").equals(r.q("competition"))) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("url", "/" + club.get("widget").getAsString() + "?competition=" + r.q("competition") + "&match=" + r.q("match"));
        return o;
    }

    Object widget(Request r) {
        JsonObject match = clubMatch(r.q("match"));
        if (match == null) {
            return null;
        }
        return "<html><body><h1>" + str(match, "title") + "</h1><p>" + str(match, "result") + "</p></body></html>";
    }

    Object matchday(Request r) {
        JsonObject teams = club.getAsJsonObject("teams");
        return toArray(stream(matchData.getAsJsonArray("fixtures"))
                .filter(f -> str(f, "competitionId").equals(r.q("competition")) && str(f, "matchDay").equals(r.q("matchDay")))
                .sorted(Comparator.comparing(f -> str(f, "startDate")))
                .map(e -> {
                    JsonObject f = e.getAsJsonObject();
                    JsonObject item = f.deepCopy();
                    JsonObject home = teams.getAsJsonObject(str(f, "home")).deepCopy();
                    JsonObject away = teams.getAsJsonObject(str(f, "away")).deepCopy();
                    if (f.has("homeGoals")) {
                        home.add("goals_shot", f.get("homeGoals"));
                        away.add("goals_shot", f.get("awayGoals"));
                    }
                    JsonObject ticker = matchData.getAsJsonObject("tickers").getAsJsonObject(str(f, "id"));
                    stream(ticker == null ? new JsonArray() : ticker.getAsJsonArray("events"))
                            .map(ev -> ev.getAsJsonObject().getAsJsonObject("generatedEvent"))
                            .filter(g -> "GOAL".equals(str(g, "eventType")))
                            .forEach(g -> { // the scorers, from the match's ticker
                                JsonObject side = str(g, "teamId").equals(str(home, "id")) ? home : away;
                                JsonObject goal = new JsonObject();
                                goal.add("minute", g.get("gameTime"));
                                goal.add("period", g.get("period"));
                                goal.add("player", g.getAsJsonObject("eventDetail").getAsJsonArray("players").get(0).getAsJsonObject().get("lastName"));
                                if (!side.has("goals")) side.add("goals", new JsonArray());
                                side.getAsJsonArray("goals").add(goal);
                            });
                    item.add("homeTeam", home);
                    item.add("awayTeam", away);
                    item.add("place", home.get("place"));
                    item.add("season", club.get("season"));
                    item.add("seasonName", club.get("seasonName"));
                    item.addProperty("hasTable", "87".equals(str(f, "competitionId")));
                    return item;
                }));
    }

    Object squad(Request r) {
        String team = r.q("teamId");
        JsonObject teamRecord = club.getAsJsonObject("teams").getAsJsonObject(team);
        String teamId = teamRecord != null ? str(teamRecord, "id") : team;
        return stream(squad.getAsJsonArray("squads")).filter(s -> str(s, "teamId").equals(teamId)).findFirst().orElse(null);
    }

    Object socialList(Request r) {
        List<String> types = r.q("filterByType").isEmpty() ? null : List.of(r.q("filterByType").toLowerCase().split("\\s*,\\s*"));
        String field = r.q("orderBy").isEmpty() ? "created" : r.q("orderBy");
        Comparator<JsonElement> order = Comparator.comparing(s -> str(s, field));
        if (!r.q("orderByDesc").equals("0")) {
            order = order.reversed();
        }
        List<JsonElement> items = stream(social)
                .filter(s -> types == null || types.contains(str(s, "type")))
                // filterByCategory: the SocialCategory name that the app sends (category.toString()) and each item carries
                .filter(s -> r.q("filterByCategory").isEmpty() || str(s, "category").equalsIgnoreCase(r.q("filterByCategory")))
                .sorted(order)
                .collect(Collectors.toList());
        String older = r.q("olderThanById");
        if (!older.isEmpty() && !older.equals("0")) {
            int at = -1;
            for (int i = 0; i < items.size(); i++) {
                if (str(items.get(i), "id").equals(older)) {
                    at = i;
                }
            }
            if (at < 0) {
                return null;
            }
            items = items.subList(at + 1, items.size());
        }
        return page(items, 0, r.q("limit", items.size()));
    }

    Object premium(Request r) {
        JsonObject user = parseBody(r);
        if (str(user, "username").isEmpty() || str(user, "password").isEmpty()) {
            throw new Status(400, "username and password are required");
        }
        JsonObject o = new JsonObject();
        o.addProperty("valid", premiumUsers.contains(str(user, "username")));
        return o;
    }

    Object standingView(Request r) {
        return stream(club.getAsJsonArray("standingViews"))
                .filter(v -> str(v, "sportType").equals(r.p(1)) && str(v, "hasKnockOut").equals(r.p(2)))
                .findFirst().orElse(null);
    }

    Object stage(Request r) {
        List<JsonElement> matches = clubMatches(m -> true);
        int at = -1;
        for (int i = 0; i < matches.size(); i++) {
            if (str(matches.get(i), "id").equals(stageMatchId)) {
                at = i;
            }
        }
        if (at < 0) {
            return null;
        }
        JsonObject match = matches.get(at).getAsJsonObject();
        JsonObject stage = new JsonObject();
        stage.add("match", match);
        stage.add("liveticker", ticker(str(match, "id"), r.q("filterNonPublishable").equals("true")));
        if (str(match, "period").matches("FirstHalf|HalfTime|SecondHalf|ExtraFirstHalf|ExtraSecondHalf|ShootOut")) {
            stage.add("realMatchTime", club.get("realMatchTime"));
        }
        if (at > 0) {
            addLight(stage, "prevMatch", matches.get(at - 1).getAsJsonObject());
        }
        if (at < matches.size() - 1) {
            addLight(stage, "nextMatch", matches.get(at + 1).getAsJsonObject());
        }
        return stage;
    }

    static void addLight(JsonObject stage, String key, JsonObject match) {
        JsonObject light = new JsonObject();
        for (String f : new String[]{"id", "competitionId", "period", "result", "sportType", "startDate", "title", "homeTeam", "awayTeam"}) {
            if (match.has(f)) {
                light.add(f, match.get(f));
            }
        }
        light.addProperty("season", Integer.parseInt(str(match, "season")));
        stage.add(key, light);
        stage.addProperty(key + "Id", str(match, "id"));
        stage.addProperty(key + "Title", str(match, "title"));
    }

    Object nextHomeMatch(Request r) {
        return clubMatches(m -> str(m, "competitionId").equals(r.p(1))
                && teamIs(m.getAsJsonObject().getAsJsonObject("homeTeam"), r.p(2))
                && Instant.parse(str(m, "startDate")).isAfter(now))
                .stream().findFirst().orElse(null);
    }

    Object standings(Request r) {
        if (!r.p(2).equals(club.get("season").getAsString())) {
            return null;
        }
        int matchday = Integer.parseInt(r.p(3));
        List<JsonObject> played = stream(matchData.getAsJsonArray("fixtures"))
                .map(JsonElement::getAsJsonObject)
                .filter(f -> str(f, "competitionId").equals(r.p(1)) && f.has("homeGoals") && f.get("matchDay").getAsInt() <= matchday)
                .collect(Collectors.toList());
        if (played.isEmpty()) {
            return null;
        }
        Map<String, Map<String, int[]>> tables = new LinkedHashMap<>(); // prefix -> team -> played, won, drawn, lost, for, against
        for (String prefix : new String[]{"all", "home", "away"}) {
            tables.put(prefix, new LinkedHashMap<>());
        }
        for (JsonObject f : played) {
            int hg = f.get("homeGoals").getAsInt();
            int ag = f.get("awayGoals").getAsInt();
            count(tables, "home", str(f, "home"), hg, ag);
            count(tables, "away", str(f, "away"), ag, hg);
        }
        for (String team : tables.get("all").keySet()) {
            tables.get("home").computeIfAbsent(team, t -> new int[6]);
            tables.get("away").computeIfAbsent(team, t -> new int[6]);
        }
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, int[]>> table : tables.entrySet()) {
            String prefix = table.getKey();
            List<Map.Entry<String, int[]>> ranked = new ArrayList<>(table.getValue().entrySet());
            ranked.sort(Comparator.<Map.Entry<String, int[]>>comparingInt(e -> -(3 * e.getValue()[1] + e.getValue()[2]))
                    .thenComparingInt(e -> -(e.getValue()[4] - e.getValue()[5]))
                    .thenComparingInt(e -> -e.getValue()[4])
                    .thenComparing(Map.Entry::getKey));
            for (int i = 0; i < ranked.size(); i++) {
                String team = ranked.get(i).getKey();
                int[] v = ranked.get(i).getValue();
                JsonObject row = rows.computeIfAbsent(team, t -> standingRow(r.p(1), matchday, t));
                row.addProperty(standingField(prefix, "Position"), String.valueOf(i + 1));
                String[] names = {"Played", "Won", "Drawn", "Lost", "For", "Against"};
                for (int k = 0; k < names.length; k++) {
                    row.addProperty(standingField(prefix, names[k]), String.valueOf(v[k]));
                }
                if (prefix.equals("all")) {                       // the DTO holds no home or away goal difference
                    row.addProperty("allGoalDiff", String.valueOf(v[4] - v[5]));
                }
                row.addProperty(standingField(prefix, "Points"), String.valueOf(3 * v[1] + v[2]));
            }
        }
        return toArray(rows.values().stream().sorted(Comparator.comparingInt(o -> Integer.parseInt(str(o, "allPosition")))));
    }

    /** The standing DTO's JSON name of a value in a table: the away place and results stand under "allAway…". */
    static String standingField(String prefix, String name) {
        return prefix.equals("away") && List.of("Position", "Won", "Drawn", "Lost", "For").contains(name) ? "allAway" + name : prefix + name;
    }

    static void count(Map<String, Map<String, int[]>> tables, String side, String team, int goalsFor, int goalsAgainst) {
        for (String prefix : new String[]{"all", side}) {
            int[] v = tables.get(prefix).computeIfAbsent(team, t -> new int[6]);
            v[0]++;
            v[goalsFor > goalsAgainst ? 1 : goalsFor == goalsAgainst ? 2 : 3]++;
            v[4] += goalsFor;
            v[5] += goalsAgainst;
        }
    }

    JsonObject standingRow(String competition, int matchday, String providedId) {
        JsonObject team = club.getAsJsonObject("teams").getAsJsonObject(providedId);
        JsonObject t = new JsonObject();
        for (String f : new String[]{"id", "name", "shortName", "symId", "logo", "pngLogo"}) {
            t.add(f, team.get(f));
        }
        t.addProperty("optaId", providedId);
        JsonObject row = new JsonObject();
        row.addProperty("id", competition + "-" + matchday + "-" + providedId);
        row.addProperty("competitionId", competition);
        row.add("season", club.get("season"));
        row.addProperty("matchDay", String.valueOf(matchday));
        row.addProperty("providedId", providedId);
        row.add("team", t);
        return row;
    }

    Object playerStats(Request r) {
        String season = r.p(2);
        JsonObject player = stream(squad.getAsJsonArray("players"))
                .map(JsonElement::getAsJsonObject)
                .filter(p -> str(p, "id").equals(r.p(3)) && p.getAsJsonArray("seasons").contains(new JsonPrimitive(season)))
                .findFirst().orElse(null);
        if (r.p(1).equals("*")) { // the player detail: a flat Player, an empty (null) body for a player not held
            return player == null ? JsonNull.INSTANCE : player;
        }
        if (player == null) {
            return null;
        }
        JsonElement stat = stream(squad.getAsJsonArray("stats"))
                .filter(s -> str(s, "playerId").equals(r.p(3)) && str(s, "competitionId").equals(r.p(1)) && str(s, "season").equals(season))
                .findFirst().orElse(null);
        if (stat == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.add("player", player);
        o.add("requestedPlayerStat", stat);
        return o;
    }

    JsonObject ticker(String matchId, boolean onlyPublishable) {
        JsonElement t = get(matchData, "tickers", matchId);
        if (t == null) {
            return null;
        }
        JsonObject ticker = t.getAsJsonObject().deepCopy();
        ticker.add("events", toArray(stream(ticker.getAsJsonArray("events"))
                .filter(e -> !onlyPublishable || e.getAsJsonObject().get("visible").getAsBoolean())));
        return ticker;
    }

    Object currentBetGame(Request r) {
        JsonObject game = club.getAsJsonObject("betGame").deepCopy();
        JsonObject match = clubMatch(str(game, "matchId"));
        if (match == null || !Instant.parse(str(match, "startDate")).isAfter(now)) {
            return null;
        }
        game.add("optaId", match.get("providedId"));
        game.add("match", match);
        return game;
    }

    Object postBet(Request r) {
        JsonObject bet = parseBody(r);
        JsonObject game = (JsonObject) currentBetGame(r);
        if (game == null || !str(bet, "betGameId").equals(str(game, "betGameId")) || !str(bet, "optaId").equals(str(game, "optaId"))) {
            throw new Status(400, "no such bet game");
        }
        if (!bet.has("homeBet") || !bet.has("awayBet") || bet.get("homeBet").getAsInt() < 0 || bet.get("awayBet").getAsInt() < 0
                || !str(bet, "email").contains("@")) {
            throw new Status(400, "a bet needs both scores and an e-mail address");
        }
        int number = betNumbers.incrementAndGet();
        bets.put(number, bet);
        return number;
    }

    // ---------------------------------------------------------------- helpers

    List<JsonElement> clubMatches(java.util.function.Predicate<JsonElement> filter) {
        return stream(matchData.getAsJsonArray("matches"))
                .filter(filter)
                .sorted(Comparator.comparing(m -> str(m, "startDate")))
                .collect(Collectors.toList());
    }

    JsonObject clubMatch(String id) {
        return stream(matchData.getAsJsonArray("matches")).map(JsonElement::getAsJsonObject)
                .filter(m -> str(m, "id").equals(id)).findFirst().orElse(null);
    }

    static boolean playsIn(JsonElement match, String team) {
        JsonObject m = match.getAsJsonObject();
        return teamIs(m.getAsJsonObject("homeTeam"), team) || teamIs(m.getAsJsonObject("awayTeam"), team);
    }

    static boolean teamIs(JsonObject team, String idOrProvidedId) {
        return str(team, "id").equals(idOrProvidedId) || str(team, "providedId").equals(idOrProvidedId);
    }

    static JsonElement get(JsonObject root, String map, String key) {
        return root.getAsJsonObject(map).get(key);
    }

    static String str(JsonElement o, String field) {
        JsonElement v = o.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static JsonObject parseBody(Request r) {
        try {
            return JsonParser.parseString(r.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Status(400, "body is not a JSON object");
        }
    }

    static Stream<JsonElement> stream(JsonArray a) {
        List<JsonElement> list = new ArrayList<>();
        a.forEach(list::add);
        return list.stream();
    }

    static JsonArray toArray(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    static JsonArray page(List<JsonElement> list, int offset, int limit) {
        return toArray(list.stream().skip(Math.max(0, offset)).limit(Math.max(0, limit)));
    }
}
