/*
 * Stands in for the outside HTTP APIs the app talks to, which cannot be reached here:
 *  - the Arc content API (ArcService: arc/outboundfeeds/latest, article, tags, section, collection,
 *    authors, api/article-audio) and the comment-count feed,
 *  - the GallaRo API (GallaRoService: arc-trending.json, obits.jsonld, push-notifications.json,
 *    POST v2/adreport),
 *  - Queryly search (QuerylySearchService: json.aspx),
 *  - Firebase Remote Config values (remote-config.json, a flat key -> string object),
 *  - the live-updates uploads feed (uploads/{feedId}.json), the web comments page
 *    (comments/{storyId}) and the account page (profile/),
 *  - the image resizer / CDN (images/{name}.png, resizer/v2/{name}.png) and the audio CDN
 *    (audio/{name}.wav).
 *
 * Everything is computed from the data files in stubs/server/data (paging, lookups, search);
 * votes and ad reports are stored in memory. Every path is served whatever the Host header says.
 * Data comes from the directory in system property "server.data" (default stubs/server/data,
 * relative to the working directory), else from the classpath under server/data/.
 *
 * Run: java -cp target/classes:<gson jar> server.ReplacementServer [port]   (default 8765)
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ReplacementServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int DEFAULT_SIZE = 10;
    private static final int OBITS_PAGE_SIZE = 10;

    private final HttpServer http;
    private final String base;

    // Data held by the server.
    private final List<JsonObject> stories = new ArrayList<>();        // compact form, newest first
    private final Map<String, JsonObject> sections = new LinkedHashMap<>();
    private final Map<String, JsonObject> authors = new LinkedHashMap<>();
    private final JsonObject images;
    private final JsonObject collections;
    private final JsonArray trending;
    private final JsonObject comments;
    private final JsonArray obits;
    private final JsonArray notifications;
    private final JsonObject liveFeeds;
    private final JsonObject remoteConfig;

    // State stored from requests.
    private final List<JsonObject> audioVotes = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> adReports = Collections.synchronizedList(new ArrayList<>());

    private ReplacementServer(HttpServer http) throws IOException {
        this.http = http;
        this.base = "http://127.0.0.1:" + http.getAddress().getPort();
        for (JsonElement e : load("stories.json").getAsJsonArray()) stories.add(e.getAsJsonObject());
        stories.sort(Comparator.comparing((JsonObject s) -> s.get("date").getAsString()).reversed());
        for (JsonElement e : load("sections.json").getAsJsonArray()) {
            sections.put(e.getAsJsonObject().get("slug").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : load("authors.json").getAsJsonArray()) {
            authors.put(e.getAsJsonObject().get("slug").getAsString(), e.getAsJsonObject());
        }
        images = load("images.json").getAsJsonObject();
        JsonObject c = load("collections.json").getAsJsonObject();
        collections = c.getAsJsonObject("collections");
        trending = c.getAsJsonArray("trending");
        comments = load("comments.json").getAsJsonObject();
        obits = load("obits.json").getAsJsonArray();
        notifications = load("notifications.json").getAsJsonArray();
        liveFeeds = load("live-updates.json").getAsJsonObject();
        remoteConfig = load("remote-config.json").getAsJsonObject();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port (see {@link #port()}). */
    public static ReplacementServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ReplacementServer server = new ReplacementServer(http);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8765 (no trailing slash). */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** Audio feedback votes received so far (storyId, rating, time, site, token). */
    public List<JsonObject> audioVotes() {
        synchronized (audioVotes) { return new ArrayList<>(audioVotes); }
    }

    /** Ad reports accepted so far (id, name, email, meta, photoBytes). */
    public List<JsonObject> adReports() {
        synchronized (adReports) { return new ArrayList<>(adReports); }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        ReplacementServer server = start(port);
        System.out.println("Replacement server listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- data loading

    private static JsonElement load(String name) throws IOException {
        Path dir = Paths.get(System.getProperty("server.data", "stubs/server/data"));
        Path file = dir.resolve(name);
        if (Files.isRegularFile(file)) {
            return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
        }
        try (InputStream in = ReplacementServer.class.getResourceAsStream("data/" + name)) {
            if (in == null) throw new IOException("data file not found: " + file.toAbsolutePath() + " (nor on the classpath)");
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- routing

    private static final Pattern ARC = Pattern.compile("^/arc/outboundfeeds/(.*?)/?$");
    /**
     * Any query string is dropped before this match, so resize parameters such as a requested
     * width or height have no effect: the PNG always has the size stored in images.json, whereas
     * an image resizer scales to the size asked for.
     */
    private static final Pattern IMAGE = Pattern.compile("^/(?:images|resizer/v2)/([^/]+?)(?:\\.[A-Za-z0-9]+)?$");
    private static final Pattern AUDIO = Pattern.compile("^/audio/([^/]+?)(?:\\.wav)?$");
    private static final Pattern COMMENTS = Pattern.compile("^/comments/?([^/]*)/?$");
    private static final Pattern FEED = Pattern.compile("^/(?:.*/)?([^/]+)\\.json$");

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            Matcher m;
            if (method.equals("POST") && path.matches("^(?:/.*)?/v2/adreport/?$")) {
                Map<String, String> form = parseQuery(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                adReport(ex, form);
            } else if ((m = ARC.matcher(path)).matches()) {
                arc(ex, m.group(1), q);
            } else if (path.equals("/arc-trending.json")) {
                JsonObject o = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement id : trending) list.add(ans(storyById(id.getAsString())));
                o.add("content_elements", list);
                json(ex, 200, o);
            } else if (path.equals("/obits.jsonld")) {
                obits(ex, q);
            } else if (path.equals("/push-notifications.json")) {
                json(ex, 200, notifications());
            } else if (path.equals("/json.aspx")) {
                search(ex, q);
            } else if (path.equals("/remote-config.json")) {
                json(ex, 200, remoteConfig());
            } else if ((m = IMAGE.matcher(path)).matches() && images.has(decode(m.group(1)))) {
                JsonObject img = images.getAsJsonObject(decode(m.group(1)));
                send(ex, 200, "image/png", png(img.get("width").getAsInt(), img.get("height").getAsInt(), img.get("color").getAsString()));
            } else if ((m = AUDIO.matcher(path)).matches() && audioSeconds(decode(m.group(1))) > 0) {
                send(ex, 200, "audio/wav", wav(audioSeconds(decode(m.group(1)))));
            } else if ((m = COMMENTS.matcher(path)).matches()) {
                String id = m.group(1).isEmpty() ? q.getOrDefault("_id", "") : decode(m.group(1));
                commentsPage(ex, id);
            } else if (path.matches("^/profile/?$")) {
                profilePage(ex, q);
            } else if ((m = FEED.matcher(path)).matches() && liveFeeds.has(decode(m.group(1)))) {
                json(ex, 200, liveFeed(decode(m.group(1))));
            } else {
                error(ex, 404, "no such path: " + path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            error(ex, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void arc(HttpExchange ex, String rest, Map<String, String> q) throws IOException {
        int from = intParam(q, "from", 0);
        int size = intParam(q, "size", DEFAULT_SIZE);
        if (rest.equals("latest")) {
            json(ex, 200, page(stories, from, size));
        } else if (rest.equals("article")) {
            JsonObject s = storyById(q.get("_id"));
            if (s == null) error(ex, 404, "no article with _id " + q.get("_id"));
            else json(ex, 200, ans(s));
        } else if (rest.startsWith("article/")) {
            String slug = decode(rest.substring("article/".length()));
            JsonObject s = storyBySlug(slug);
            if (s == null) error(ex, 404, "no article with slug " + slug);
            else json(ex, 200, ans(s));
        } else if (rest.startsWith("tags/")) {
            String tag = decode(rest.substring("tags/".length()));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject s : stories) if (contains(s.getAsJsonArray("tags"), tag)) hits.add(s);
            json(ex, 200, page(hits, from, size));
        } else if (rest.startsWith("section/")) {
            String slug = decode(rest.substring("section/".length())).replaceAll("^/+", "");
            if (!sections.containsKey(slug)) { error(ex, 404, "no section " + slug); return; }
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject s : stories) if (s.get("section").getAsString().equals(slug)) hits.add(s);
            json(ex, 200, page(hits, from, size));
        } else if (rest.startsWith("collection/")) {
            String alias = decode(rest.substring("collection/".length()));
            if (!collections.has(alias)) { error(ex, 404, "no collection " + alias); return; }
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement id : collections.getAsJsonArray(alias)) hits.add(storyById(id.getAsString()));
            json(ex, 200, page(hits, from, size));
        } else if (rest.equals("authors")) {
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            JsonObject a = authors.get(q.getOrDefault("slug", ""));
            if (a != null) list.add(authorProfile(a));
            o.add("authors", list);
            json(ex, 200, o);
        } else if (rest.equals("api/article-audio")) {
            audioFeedback(ex, q);
        } else if (rest.equals("comment-count")) {
            JsonObject story = null;
            String id = q.get("_id");
            if (storyById(id) != null) {
                story = new JsonObject();
                JsonObject counts = new JsonObject();
                counts.addProperty("totalPublished", comments.has(id) ? comments.getAsJsonArray(id).size() : 0);
                story.add("commentCounts", counts);
            }
            JsonObject data = new JsonObject();
            data.add("story", story == null ? JsonNull.INSTANCE : story);
            JsonObject o = new JsonObject();
            o.add("data", data);
            json(ex, 200, o);
        } else {
            error(ex, 404, "no such feed: " + rest);
        }
    }

    // ---------------------------------------------------------------- lookups

    private JsonObject storyById(String id) {
        if (id == null) return null;
        for (JsonObject s : stories) if (s.get("id").getAsString().equals(id)) return s;
        return null;
    }

    /** Matches the bare slug, the canonical path (with or without slashes) or its last segment. */
    private JsonObject storyBySlug(String slug) {
        String wanted = slug.replaceAll("^/+|/+$", "");
        for (JsonObject s : stories) {
            String own = s.get("slug").getAsString();
            String canonical = canonicalUrl(s).replaceAll("^/+|/+$", "");
            if (wanted.equals(own) || wanted.equals(canonical) || wanted.endsWith("/" + own)) return s;
        }
        return null;
    }

    /** Arc feed paging: items [from, from + size) of the list, size clamped to 1..100. */
    private JsonArray page(List<JsonObject> list, int from, int size) {
        int start = Math.max(0, from), n = Math.min(Math.max(size, 1), 100);
        JsonArray out = new JsonArray();
        for (int i = start; i < list.size() && i < start + n; i++) out.add(ans(list.get(i)));
        return out;
    }

    // ---------------------------------------------------------------- ANS (ArcArticle) rendering

    private static String arcDate(String local) {
        // Gson in the app reads "yyyy-MM-dd'T'HH:mm:ss.SSSZ".
        return local + ".000+0000";
    }

    private String canonicalUrl(JsonObject s) {
        String d = s.get("date").getAsString();
        return "/" + s.get("section").getAsString() + "/" + d.substring(0, 4) + "/" + d.substring(5, 7) + "/"
                + d.substring(8, 10) + "/" + s.get("slug").getAsString() + "/";
    }

    /** The story's address on the site: the legacy id shifted by 235959 as the second-to-last path segment. */
    private String siteUrl(JsonObject s) {
        return "https://www.newsroom.example/" + s.get("section").getAsString() + "/"
                + (s.get("legacyId").getAsInt() + 235959) + "/" + s.get("slug").getAsString() + "/";
    }

    private String imageUrl(String name) {
        return base + "/images/" + name + ".png";
    }

    private JsonObject text(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private JsonObject creditBy(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", a.get("_id").getAsString());
        o.addProperty("type", "author");
        o.addProperty("name", a.get("byline").getAsString());
        o.addProperty("slug", a.get("slug").getAsString());
        o.addProperty("description", a.get("bio").getAsString());
        o.add("image", text("url", imageUrl(a.get("image").getAsString())));
        return o;
    }

    private JsonObject imageElement(JsonObject img) {
        String name = img.get("name").getAsString();
        JsonObject meta = images.getAsJsonObject(name);
        JsonObject o = new JsonObject();
        o.addProperty("_id", name);
        o.addProperty("type", "image");
        o.addProperty("url", imageUrl(name));
        o.addProperty("caption", img.get("caption").getAsString());
        o.addProperty("alt_text", img.get("caption").getAsString());
        o.addProperty("width", meta.get("width").getAsInt());
        o.addProperty("height", meta.get("height").getAsInt());
        // The auth value is a fixed string built from the image name, and the image routes never
        // read it, so requests with a wrong or missing auth still get the picture.
        o.add("auth", text("1", "stub-" + name));
        JsonObject credits = new JsonObject();
        JsonArray by = new JsonArray();
        JsonObject photographer = new JsonObject();
        photographer.addProperty("type", "author");
        photographer.addProperty("name", img.get("credit").getAsString());
        by.add(photographer);
        credits.add("by", by);
        JsonArray affiliation = new JsonArray();
        affiliation.add(text("name", "Gallaro News"));
        credits.add("affiliation", affiliation);
        o.add("credits", credits);
        return o;
    }

    /** Renders a stored story as the Arc ANS document com.gallaro.model.ArcArticle reads. */
    private JsonObject ans(JsonObject s) {
        String id = s.get("id").getAsString();
        String date = arcDate(s.get("date").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("_id", id);
        o.addProperty("type", "story");
        o.addProperty("subtype", s.has("liveFeedId") ? "live-updates" : "standard");
        o.addProperty("language", "en");
        o.addProperty("slug", s.get("slug").getAsString());
        o.addProperty("canonical_url", canonicalUrl(s));
        o.addProperty("created_date", date);
        o.addProperty("display_date", date);
        o.addProperty("first_publish_date", date);
        o.addProperty("last_updated_date", date);
        o.addProperty("publish_date", date);
        o.add("headlines", text("basic", s.get("headline").getAsString()));
        o.add("description", text("basic", s.get("description").getAsString()));
        o.add("subheadlines", text("basic", s.get("description").getAsString()));
        o.add("source", text("system", "composer"));

        JsonArray elements = new JsonArray();
        int n = 0;
        for (JsonElement p : s.getAsJsonArray("body")) {
            JsonObject el = new JsonObject();
            el.addProperty("_id", id + "-p" + (++n));
            el.addProperty("type", "text");
            el.addProperty("content", p.getAsString());
            elements.add(el);
            if (n == 1 && s.has("image")) elements.add(imageElement(s.getAsJsonObject("image")));
        }
        o.add("content_elements", elements);

        JsonObject credits = new JsonObject();
        JsonArray by = new JsonArray();
        for (JsonElement slug : s.getAsJsonArray("authors")) by.add(creditBy(authors.get(slug.getAsString())));
        credits.add("by", by);
        o.add("credits", credits);

        JsonObject section = sections.get(s.get("section").getAsString());
        JsonObject sec = new JsonObject();
        sec.addProperty("_id", "/" + section.get("slug").getAsString());
        sec.addProperty("name", section.get("name").getAsString());
        sec.addProperty("type", "section");
        JsonObject taxonomy = new JsonObject();
        taxonomy.add("primary_section", sec);
        JsonArray secs = new JsonArray();
        secs.add(sec.deepCopy());
        taxonomy.add("sections", secs);
        JsonArray tags = new JsonArray();
        for (JsonElement t : s.getAsJsonArray("tags")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("slug", t.getAsString());
            tag.addProperty("text", t.getAsString().replace('-', ' '));
            tags.add(tag);
        }
        taxonomy.add("tags", tags);
        o.add("taxonomy", taxonomy);

        if (s.has("image")) {
            JsonObject promo = new JsonObject();
            promo.add("basic", imageElement(s.getAsJsonObject("image")));
            o.add("promo_items", promo);
        }

        JsonObject props = new JsonObject();
        props.addProperty("legacyId", s.get("legacyId").getAsInt());
        props.addProperty("promoHeadline", s.get("headline").getAsString());
        props.add("promoDescription", text("plaintext", s.get("description").getAsString()));
        if (s.has("audio")) {
            JsonObject a = s.getAsJsonObject("audio");
            JsonObject audio = new JsonObject();
            audio.addProperty("combined", base + "/audio/" + a.get("name").getAsString() + ".wav");
            audio.addProperty("headline", a.get("headline").getAsString());
            audio.addProperty("body", a.get("body").getAsString());
            audio.addProperty("duration", a.get("seconds").getAsInt()); // not read by the app's Audio model
            props.add("audio", audio);
        }
        if (s.has("liveFeedId")) props.addProperty("liveUpdatesFeedId", s.get("liveFeedId").getAsString());
        o.add("additional_properties", props);
        return o;
    }

    private JsonObject authorProfile(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("image", imageUrl(a.get("image").getAsString()));
        o.addProperty("url", "/authors/" + a.get("slug").getAsString() + "/");
        return o;
    }

    // ---------------------------------------------------------------- audio feedback

    private void audioFeedback(HttpExchange ex, Map<String, String> q) throws IOException {
        String storyId = q.get("storyId");
        String rating = q.get("rating");
        JsonObject res = new JsonObject();
        if (storyById(storyId) == null) {
            res.addProperty("success", false);
            res.addProperty("message", "unknown storyId: " + storyId);
            json(ex, 404, res);
            return;
        }
        if (!"1".equals(rating) && !"-1".equals(rating)) {
            res.addProperty("success", false);
            res.addProperty("message", "rating must be 1 or -1");
            json(ex, 400, res);
            return;
        }
        JsonObject vote = new JsonObject();
        vote.addProperty("storyId", storyId);
        vote.addProperty("rating", Integer.parseInt(rating));
        vote.addProperty("time", q.get("time"));
        vote.addProperty("_website", q.get("_website"));
        vote.addProperty("token", q.get("token"));
        int up = 0, down = 0;
        synchronized (audioVotes) {
            audioVotes.add(vote);
            for (JsonObject v : audioVotes) {
                if (!v.get("storyId").getAsString().equals(storyId)) continue;
                if (v.get("rating").getAsInt() > 0) up++; else down++;
            }
        }
        res.addProperty("success", true);
        res.addProperty("message", "Feedback recorded");
        res.addProperty("storyId", storyId);
        res.addProperty("rating", Integer.parseInt(rating));
        res.addProperty("positive", up);
        res.addProperty("negative", down);
        json(ex, 200, res);
    }

    // ---------------------------------------------------------------- ad report

    /**
     * Form fields as GallaRoService.reportAd sends them: name and email are required, meta is a
     * JSON object string ({"desc": ..., "reasons": [...]}), photo an optional Base64 image.
     * Failures still answer 200, with status "failure" and the messages in "data", since that is
     * where com.gallaro.model.ApiResponse carries its errors.
     */
    private void adReport(HttpExchange ex, Map<String, String> form) throws IOException {
        JsonArray errors = new JsonArray();
        String name = form.getOrDefault("name", "").trim();
        String email = form.getOrDefault("email", "").trim();
        if (name.isEmpty()) errors.add("name is required");
        if (email.isEmpty()) errors.add("email is required");
        else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("email is not valid");
        JsonObject meta = new JsonObject();
        if (form.containsKey("meta") && !form.get("meta").isBlank()) {
            try {
                meta = JsonParser.parseString(form.get("meta")).getAsJsonObject();
            } catch (RuntimeException e) {
                errors.add("meta must be a JSON object");
            }
        }
        int photoBytes = 0;
        if (form.containsKey("photo") && !form.get("photo").isBlank()) {
            try {
                photoBytes = java.util.Base64.getMimeDecoder().decode(form.get("photo")).length;
            } catch (IllegalArgumentException e) {
                errors.add("photo must be Base64 data");
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("version", "2");
        if (errors.size() > 0) {
            res.addProperty("status", "failure");
            res.add("data", errors);
            json(ex, 200, res);
            return;
        }
        JsonObject report = new JsonObject();
        report.addProperty("id", adReports.size() + 1);
        report.addProperty("name", name);
        report.addProperty("email", email);
        report.add("meta", meta);
        report.addProperty("photoBytes", photoBytes);
        adReports.add(report);
        res.addProperty("status", "success");
        res.add("data", JsonNull.INSTANCE);
        json(ex, 200, res);
    }

    // ---------------------------------------------------------------- obits, notifications

    private void obits(HttpExchange ex, Map<String, String> q) throws IOException {
        int page = Math.max(1, intParam(q, "page", 1));
        JsonArray members = new JsonArray();
        for (int i = (page - 1) * OBITS_PAGE_SIZE; i < obits.size() && i < page * OBITS_PAGE_SIZE; i++) {
            JsonObject src = obits.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", src.get("id").getAsInt());
            o.addProperty("obit_id", src.get("obit_id").getAsString());
            o.addProperty("name", src.get("name").getAsString());
            o.addProperty("family_name", src.get("family_name").getAsString());
            o.addProperty("birth_death_years", src.get("birth_death_years").getAsString());
            // Obit.toStory reads it with "yyyy-MM-dd'T'HH:mm:ssZZZZZ": the zone as -0700 (RFC 822) parses there.
            o.addProperty("published", src.get("published").getAsString().replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2"));
            o.addProperty("location", src.get("location").getAsString());
            o.addProperty("text", src.get("text").getAsString());
            o.addProperty("url", "https://www.news.example/obituaries/" + src.get("obit_id").getAsString() + "/");
            boolean photo = src.has("photo");
            o.addProperty("has_photo", photo);
            o.addProperty("img_url", photo ? imageUrl(src.get("photo").getAsString()) : null);
            members.add(o);
        }
        int lastPage = Math.max(1, (obits.size() + OBITS_PAGE_SIZE - 1) / OBITS_PAGE_SIZE);
        JsonObject o = new JsonObject();
        o.addProperty("@context", "/contexts/Obituary");
        o.addProperty("@type", "hydra:Collection");
        o.add("member", members);
        o.add("hydra:member", members.deepCopy());
        o.addProperty("totalItems", obits.size());
        o.addProperty("hydra:totalItems", obits.size());
        JsonObject view = new JsonObject();
        view.addProperty("@id", "/obits.jsonld?page=" + page);
        view.addProperty("hydra:first", "/obits.jsonld?page=1");
        view.addProperty("hydra:last", "/obits.jsonld?page=" + lastPage);
        if (page < lastPage) view.addProperty("hydra:next", "/obits.jsonld?page=" + (page + 1));
        o.add("hydra:view", view);
        json(ex, 200, o);
    }

    private JsonArray notifications() {
        JsonArray out = new JsonArray();
        for (JsonElement e : notifications) {
            JsonObject topic = e.getAsJsonObject().deepCopy();
            JsonArray pushes = new JsonArray();
            for (JsonElement p : topic.getAsJsonArray("push_notifications")) {
                JsonObject src = p.getAsJsonObject();
                JsonObject n = new JsonObject();
                n.addProperty("id", src.get("id").getAsString());
                n.addProperty("title", src.get("title").getAsString());
                n.addProperty("message", src.get("message").getAsString());
                JsonObject story = storyById(src.get("story").getAsString());
                n.addProperty("url", story == null ? null : siteUrl(story));
                n.addProperty("image_url", story != null && story.has("image")
                        ? imageUrl(story.getAsJsonObject("image").get("name").getAsString()) : null);
                n.addProperty("created_at", arcDate(src.get("created_at").getAsString()));
                pushes.add(n);
            }
            topic.add("push_notifications", pushes);
            out.add(topic);
        }
        return out;
    }

    // ---------------------------------------------------------------- search (Queryly)

    private void search(HttpExchange ex, Map<String, String> q) throws IOException {
        // Each query word only has to be a prefix of some word in the headline or description, and
        // hits keep the stories' newest-first order instead of being ranked by how well they
        // match; the correction and suggest fields below are always empty strings, so no spelling
        // correction or suggestion ever comes back.
        String query = q.getOrDefault("query", "").trim();
        int batch = Math.max(1, intParam(q, "batchsize", DEFAULT_SIZE));
        int end = Math.max(0, intParam(q, "endindex", 0));
        List<String> words = new ArrayList<>();
        for (String w : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty()) words.add(w);
        List<JsonObject> hits = new ArrayList<>();
        if (!words.isEmpty()) {
            for (JsonObject s : stories) {
                String hay = (s.get("headline").getAsString() + " " + s.get("description").getAsString()).toLowerCase(Locale.ROOT);
                List<String> tokens = List.of(hay.split("[^\\p{L}\\p{N}]+"));
                boolean all = true;
                for (String w : words) {
                    boolean found = false;
                    for (String t : tokens) if (t.startsWith(w)) { found = true; break; }
                    if (!found) { all = false; break; }
                }
                if (all) hits.add(s);
            }
        }
        JsonArray items = new JsonArray();
        int i = end;
        for (; i < hits.size() && i < end + batch; i++) {
            JsonObject s = hits.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("_id", s.get("legacyId").getAsInt());
            item.addProperty("index", i);
            item.addProperty("title", s.get("headline").getAsString());
            item.addProperty("link", siteUrl(s));
            item.addProperty("description", s.get("description").getAsString());
            item.addProperty("pubdateunix", LocalDateTime.parse(s.get("date").getAsString()).toEpochSecond(ZoneOffset.UTC));
            String img = s.has("image") ? imageUrl(s.getAsJsonObject("image").get("name").getAsString()) : "";
            item.addProperty("image", img);
            item.addProperty("imageresizer", img);
            item.addProperty("promo_image", img);
            items.add(item);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("query", query);
        meta.addProperty("total", hits.size());
        meta.addProperty("endindex", Math.max(end, i));
        meta.addProperty("correction", "");
        meta.addProperty("suggest", "");
        JsonObject o = new JsonObject();
        o.add("metadata", meta);
        o.add("items", items);
        json(ex, 200, o);
    }

    // ---------------------------------------------------------------- remote config

    private JsonObject remoteConfig() {
        // Every caller gets the same flat set of values, with {base} replaced by this server's
        // address, plus the two generated section lists; Firebase Remote Config can give different
        // values per condition, and nothing here varies by device, user or app version.
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : remoteConfig.entrySet()) {
            out.addProperty(e.getKey(), e.getValue().getAsString().replace("{base}", base));
        }
        // "sections": List<com.gallaro.model.Section> (Moshi); the first top-level row is home.
        JsonArray legacy = new JsonArray();
        JsonObject home = new JsonObject();
        home.addProperty("id", "frontPage");
        home.addProperty("slug", "frontPage");
        home.addProperty("name", "Home");
        home.addProperty("rank", 0);
        home.addProperty("filterEnabled", false);
        legacy.add(home);
        // "sections_arc": List<com.gallaro.api.model.SectionResponse>.
        JsonArray arc = new JsonArray();
        // The first top-level row is home: the home tabs (HomeSectionsViewModel) split it into featured, latest and
        // popular; the section tabs (observeSections(false)) drop it. "latest" and "trendingEntries" are the slugs
        // that StoryRepository.fetchSectionStories serves from the latest feed and arc-trending.json.
        JsonObject homeExtra = new JsonObject();
        homeExtra.addProperty("featured", "latest");
        JsonArray homeCollections = new JsonArray();
        homeCollections.add("home-featured");
        homeExtra.add("featuredCollections", homeCollections);
        homeExtra.addProperty("featuredUuid", "section-frontPage");
        homeExtra.addProperty("latest", "latest");
        homeExtra.addProperty("popular", "trendingEntries");
        homeExtra.addProperty("source", "STANDARD");
        JsonObject arcHome = new JsonObject();
        arcHome.addProperty("title", "Home");
        arcHome.addProperty("slug", "frontPage");
        arcHome.addProperty("uuid", "section-frontPage");
        arcHome.add("children", new JsonArray());
        arcHome.add("extra", homeExtra);
        arc.add(arcHome);
        int rank = 1;
        for (JsonObject s : sections.values()) {
            String slug = s.get("slug").getAsString();
            JsonObject extra = new JsonObject();
            // A subsection names a section slug; "<key>Collections" adds the curated collections.
            extra.addProperty("featured", slug);
            JsonArray featuredCollections = new JsonArray();
            featuredCollections.add(s.get("collection").getAsString());
            extra.add("featuredCollections", featuredCollections);
            extra.addProperty("featuredUuid", "section-" + slug);
            extra.addProperty("latest", slug);
            extra.addProperty("popular", "trending");
            JsonObject row = new JsonObject();
            row.addProperty("id", slug);
            row.addProperty("slug", slug);
            row.addProperty("name", s.get("name").getAsString());
            row.addProperty("extra", GSON.toJson(extra));
            row.addProperty("rank", rank++);
            row.addProperty("filterEnabled", false);
            legacy.add(row);

            JsonObject a = new JsonObject();
            a.addProperty("title", s.get("name").getAsString());
            a.addProperty("slug", slug);
            JsonArray cols = new JsonArray();
            cols.add(s.get("collection").getAsString());
            a.add("collections", cols);
            a.addProperty("uuid", "section-" + slug);
            a.add("children", new JsonArray());
            JsonObject ax = new JsonObject();
            ax.addProperty("featured", slug);
            ax.add("featuredCollections", featuredCollections);
            ax.addProperty("featuredUuid", "section-" + slug);
            ax.addProperty("latest", slug);
            ax.addProperty("source", "STANDARD");
            a.add("extra", ax);
            arc.add(a);
        }
        JsonObject obit = new JsonObject();
        obit.addProperty("title", "Obituaries");
        obit.addProperty("slug", "OBITUARIES"); // StoryListViewModel sends this slug to ObitRepository
        obit.addProperty("url", "https://app.news.example/obits.jsonld");
        obit.add("children", new JsonArray());
        obit.add("extra", text("source", "OBITUARIES"));
        arc.add(obit);
        out.addProperty("sections", GSON.toJson(legacy));
        out.addProperty("sections_arc", GSON.toJson(arc));
        return out;
    }

    // ---------------------------------------------------------------- live updates, comments

    /** Shape of com.gallaro.feature.liveupdates.data.models.LiveUpdatesResponse. */
    private JsonObject liveFeed(String feedId) {
        JsonObject f = liveFeeds.getAsJsonObject(feedId);
        JsonArray src = f.getAsJsonArray("updates");
        JsonArray updates = new JsonArray();
        String last = f.get("coverage_start_date").getAsString();
        // Newest first, as a live blog shows them.
        for (int i = src.size() - 1; i >= 0; i--) {
            JsonObject u = src.get(i).getAsJsonObject();
            JsonObject a = authors.get(u.get("author").getAsString());
            String time = u.get("time").getAsString();
            if (time.compareTo(last) > 0) last = time;
            JsonObject o = new JsonObject();
            o.addProperty("id", u.get("id").getAsString());
            o.addProperty("feed_id", feedId);
            o.addProperty("timestamp", time);
            o.addProperty("created_by", a.get("slug").getAsString());
            o.addProperty("created_at", time);
            o.addProperty("author_id", a.get("_id").getAsString());
            o.addProperty("author_byline", a.get("byline").getAsString());
            o.addProperty("author_image", imageUrl(a.get("image").getAsString()));
            o.addProperty("author_bio", a.get("bio").getAsString());
            o.addProperty("author_bio_page", "https://www.news.example/authors/" + a.get("slug").getAsString() + "/");
            o.addProperty("author_is_guest_author", false);
            String headline = u.has("headline") && !u.get("headline").isJsonNull() ? u.get("headline").getAsString() : null;
            o.addProperty("headline", headline);
            o.addProperty("heading", headline);
            String img = u.has("image") ? imageUrl(u.get("image").getAsString()) : null;
            o.addProperty("featured_image", img);
            o.addProperty("thumbnail_image", img);
            o.addProperty("subtype", img != null ? "image" : "text");
            o.addProperty("featured_image_caption", u.has("caption") ? u.get("caption").getAsString() : null);
            o.addProperty("featured_image_credit", img != null ? a.get("byline").getAsString() : null);
            JsonArray content = new JsonArray();
            StringBuilder html = new StringBuilder();
            for (JsonElement p : u.getAsJsonArray("body")) {
                JsonObject c = new JsonObject();
                c.addProperty("type", "html");
                c.addProperty("content", "<p>" + escape(p.getAsString()) + "</p>");
                c.add("list_type", JsonNull.INSTANCE);
                c.add("items", JsonNull.INSTANCE);
                content.add(c);
                html.append("<p>").append(escape(p.getAsString())).append("</p>");
            }
            o.add("content", content);
            o.addProperty("editor_content", html.toString());
            o.addProperty("order", i + 1);
            updates.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", feedId);
        o.addProperty("title", f.get("title").getAsString());
        o.addProperty("status", f.get("status").getAsString());
        o.addProperty("is_featured", f.get("is_featured").getAsBoolean());
        o.addProperty("application", "gallaro");
        o.addProperty("language", f.get("language").getAsString());
        o.addProperty("coverage_start_date", f.get("coverage_start_date").getAsString());
        o.addProperty("coverage_end_date", f.get("coverage_end_date").getAsString());
        o.addProperty("created_by", f.get("created_by").getAsString());
        o.addProperty("created_at", f.get("coverage_start_date").getAsString());
        o.addProperty("last_updated_at", last);
        o.add("updates", updates);
        return o;
    }

    private void commentsPage(HttpExchange ex, String storyId) throws IOException {
        JsonObject story = storyById(storyId);
        if (story == null) {
            send(ex, 404, "text/html; charset=utf-8", ("<!doctype html><html><body><p>No story " + escape(storyId)
                    + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonArray list = comments.has(storyId) ? comments.getAsJsonArray(storyId) : new JsonArray();
        StringBuilder h = new StringBuilder("<!doctype html>\n<html><head><meta charset=\"utf-8\"><title>Comments</title></head><body>\n");
        h.append("<h1>").append(escape(story.get("headline").getAsString())).append("</h1>\n");
        h.append("<p class=\"count\">").append(list.size()).append(list.size() == 1 ? " comment" : " comments").append("</p>\n<ul class=\"comments\">\n");
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            h.append("<li class=\"comment\"><b class=\"author\">").append(escape(c.get("author").getAsString()))
                    .append("</b> <time>").append(escape(c.get("time").getAsString())).append("</time><p>")
                    .append(escape(c.get("text").getAsString())).append("</p></li>\n");
        }
        h.append("</ul>\n</body></html>\n");
        send(ex, 200, "text/html; charset=utf-8", h.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The site's account page for a visitor with no session (sign-in answers "not signed in").
     * hidebanner=true leaves out the site's banner, as the app asks for it.
     */
    private void profilePage(HttpExchange ex, Map<String, String> q) throws IOException {
        StringBuilder h = new StringBuilder("<!doctype html>\n<html><head><meta charset=\"utf-8\"><title>Profile</title></head><body>\n");
        if (!"true".equals(q.get("hidebanner"))) h.append("<header class=\"banner\">News</header>\n");
        h.append("<h1>My Account</h1>\n<p>Not signed in.</p>\n</body></html>\n");
        send(ex, 200, "text/html; charset=utf-8", h.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- media

    private int audioSeconds(String name) {
        for (JsonObject s : stories) {
            if (s.has("audio") && s.getAsJsonObject("audio").get("name").getAsString().equals(name)) {
                return s.getAsJsonObject("audio").get("seconds").getAsInt();
            }
        }
        return 0;
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int width, int height, String hex) throws IOException {
        int w = Math.min(Math.max(width, 1), 2000), h = Math.min(Math.max(height, 1), 2000);
        int rgb = Integer.parseInt(hex.replace("#", ""), 16);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + 3 * w];
            for (int x = 0; x < w; x++) {
                row[1 + 3 * x] = (byte) (rgb >> 16);
                row[2 + 3 * x] = (byte) (rgb >> 8);
                row[3 + 3 * x] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, w);
        writeInt(ihdr, h);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    /** A mono 8 kHz 16-bit WAV of a soft 440 Hz tone. */
    static byte[] wav(int seconds) {
        int rate = 8000, samples = rate * seconds, dataLen = samples * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + dataLen).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataLen).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataLen);
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 4000));
        return b.array();
    }

    // ---------------------------------------------------------------- http helpers

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decodeForm(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decodeForm(pair.substring(i + 1));
            out.putIfAbsent(k, v);
        }
        return out;
    }

    /** Decodes a path part: "+" stays a plus sign there. */
    private static String decode(String s) {
        return decodeForm(s.replace("+", "%2B"));
    }

    /** Decodes a query or form part: "+" means a space there. */
    private static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s; // malformed escapes are kept as sent
        }
    }

    private static int intParam(Map<String, String> q, String key, int def) {
        try {
            return q.containsKey(key) ? Integer.parseInt(q.get(key).trim()) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean contains(JsonArray arr, String value) {
        for (JsonElement e : arr) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange ex, int code, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        json(ex, code, o);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---------------------------------------------------------------- live updates: a new post

    /**
     * Posts a new update to a live-updates feed, as the newsroom's live-blog tool would: the next poll
     * of uploads/{feedId}.json carries it (newest first) and its time becomes the feed's last_updated_at.
     * An update holds id, time ("yyyy-MM-dd HH:mm:ss"), author (an author slug), headline (may be null),
     * body (paragraphs) and optionally image and caption, as in live-updates.json.
     */
    public void addLiveUpdate(String feedId, JsonObject update) {
        if (!liveFeeds.has(feedId)) throw new IllegalArgumentException("no live feed " + feedId);
        if (!authors.containsKey(update.get("author").getAsString())) throw new IllegalArgumentException("no author " + update.get("author"));
        synchronized (liveFeeds) {
            liveFeeds.getAsJsonObject(feedId).getAsJsonArray("updates").add(update.deepCopy());
        }
    }
}
