// Replacement for the app's music API and suggestion service: answers from catalogue.txt on 127.0.0.1.
// Run from the repo root: java stubs/server/MusicServer.java [port] [catalogue file]

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.imageio.ImageIO;

/**
 * Answers music API and suggestion requests from a fixed tab-separated catalogue, served on the
 * loopback address only. main reads the catalogue once into records, keyed by the first column,
 * and songs, keyed by id; both are filled before the server starts and only read afterwards.
 * handle then routes each request: "/img/…png" paths get a generated 64×64 single-colour PNG whose
 * hue comes from the name's hash, "/complete/search" gets up to ten XML suggestions, and
 * "/service/index.php" gets JSON chosen by its action parameter. The JSON is built by hand: object
 * expects values that are already encoded, so every string goes through text first. Image links
 * are built from the request's Host header, so they point back at this server. A missing query
 * parameter gives 400, while an unknown path or action gives 404.
 */
public class MusicServer {

    /** Catalogue records by type (first column); each record keeps its remaining columns. */
    static final Map<String, List<String[]>> records = new HashMap<>();
    /** Song records (id, title, artist, video_id, duration, description) by id. */
    static final Map<String, String[]> songs = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        for (String line : Files.readAllLines(Path.of(args.length > 1 ? args[1] : "stubs/server/catalogue.txt"))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] columns = line.split("\t");
            String[] record = List.of(columns).subList(1, columns.length).toArray(new String[0]);
            records.computeIfAbsent(columns[0], type -> new ArrayList<>()).add(record);
            if (columns[0].equals("song")) {
                songs.put(record[0], record);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", exchange -> handle(exchange, port));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("MusicServer listening on http://localhost:" + port + "/");
    }

    static void handle(HttpExchange exchange, int port) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "localhost:" + port) + "/";
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", image(path.substring(5, path.length() - 4)));
            } else if (path.equals("/complete/search")) {
                send(exchange, 200, "text/xml; charset=utf-8", suggestions(require(query, "q")).getBytes(StandardCharsets.UTF_8));
            } else {
                String json = path.equals("/service/index.php") ? api(require(query, "action"), query, base) : null;
                if (json == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (IllegalArgumentException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The JSON answer of an API action, or null for an unknown action. */
    static String api(String action, Map<String, String> query, String base) {
        switch (action) {
            case "slideshow":
                return array(rows("banner"), banner -> object("title", text(banner[0]), "desc", text(banner[1]),
                        "imgUrl", text(imageUrl(base, banner[0])), "video_id", text(song(banner[2])[3])));
            case "categoryPlaylist":
                return array(rows("category"), category -> object("data", array(playlists(category[0]), playlist -> object(
                                "_id", text(playlist[0]), "playlistid", text(playlist[0]),
                                "status_hot_running", text("1"), "status_hot", text("1"),
                                "description", text(playlist[3]), "status_running", text("1"),
                                "title", text(playlist[2]), "imgUrl", text(imageUrl(base, playlist[0])))),
                        "status_running", text("1"), "_id", text(category[0]),
                        "title", text(category[1]), "categoryid", text(category[0])));
            case "singer":
                return singers(rows("singer"), base);
            case "topsinger":
                return singers(rows("singer").stream().filter(singer -> singer.length > 1 && singer[1].equals("top")).toList(), base);
            case "tophit":
            case "trackhot":
                return songList(rows("list").stream().filter(list -> list[0].equals(action)).map(list -> list[1]).findFirst().orElse(""), base);
            case "globalchart":
                return array(rows("chart"), chart -> object("_id", text(chart[0]), "status_running", text("1"),
                        "updateDesc", text(chart[3]), "desc", text(chart[2]), "imgUrl", text(imageUrl(base, chart[0])),
                        "title", text(chart[1]), "chartsid", text(chart[0])));
            case "songplaylist":
                String playlistId = require(query, "playlistid");
                return songList(rows("playlist").stream().filter(playlist -> playlist[0].equals(playlistId)).map(playlist -> playlist[4]).findFirst().orElse(""), base);
            case "songchart":
                String chartId = require(query, "chartsid");
                return songList(rows("chart").stream().filter(chart -> chart[0].equals(chartId)).map(chart -> chart[4]).findFirst().orElse(""), base);
            case "searchKeyword2":
                String[] words = require(query, "q").toLowerCase(Locale.ROOT).trim().split("\\s+");
                List<String[]> found = songs.values().stream().filter(song -> List.of(words).stream().allMatch(word ->
                        song[1].toLowerCase(Locale.ROOT).contains(word) || song[2].toLowerCase(Locale.ROOT).contains(word))).toList();
                return object("items", array(found, song -> object("id", object("videoId", text(song[3])),
                        "snippet", object("title", text(song[1]), "description", text(song[2]),
                                "thumbnails", object("high", object("url", text(imageUrl(base, song[0]))))))));
            default:
                return null;
        }
    }

    /** Suggestion XML: distinct titles and artists that start with the text or hold a word starting with it. */
    static String suggestions(String text) {
        String prefix = text.toLowerCase(Locale.ROOT).trim();
        Set<String> matches = new LinkedHashSet<>();
        for (String[] song : songs.values()) {
            for (String name : new String[] {song[1], song[2]}) {
                if (matches.size() < 10 && startsWord(name.toLowerCase(Locale.ROOT), prefix)) {
                    matches.add(name);
                }
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><toplevel>");
        for (String match : matches) {
            xml.append("<CompleteSuggestion><suggestion data=\"").append(escapeXml(match)).append("\"/></CompleteSuggestion>");
        }
        return xml.append("</toplevel>").toString();
    }

    /** Whether the text starts with the prefix or has a word (after a non-letter, non-digit) starting with it. */
    static boolean startsWord(String text, String prefix) {
        for (int i = 0; i < text.length(); i++) {
            if ((i == 0 || !Character.isLetterOrDigit(text.charAt(i - 1))) && text.startsWith(prefix, i)) {
                return true;
            }
        }
        return prefix.isEmpty();
    }

    static String singers(List<String[]> singers, String base) {
        return array(singers, singer -> object("name", text(singer[0]), "imgUrl", text(imageUrl(base, singer[0]))));
    }

    /** The songs named by a comma-separated id list, as data.Song JSON. */
    static String songList(String ids, String base) {
        List<String[]> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.isEmpty()) {
                list.add(song(id));
            }
        }
        return array(list, song -> object("name", text(song[1]), "artist", text(song[2]), "imgUrl", text(imageUrl(base, song[0])),
                "video_id", text(song[3]), "duration", text(song[4]), "description", text(song[5])));
    }

    static String[] song(String id) {
        String[] song = songs.get(id);
        if (song == null) {
            throw new IllegalStateException("catalogue names an unknown song " + id);
        }
        return song;
    }

    static List<String[]> rows(String type) {
        return records.getOrDefault(type, List.of());
    }

    static List<String[]> playlists(String categoryId) {
        return rows("playlist").stream().filter(playlist -> playlist[1].equals(categoryId)).toList();
    }

    static String imageUrl(String base, String name) {
        return base + "img/" + name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + ".png";
    }

    /** A small solid-colour PNG whose colour comes from the name. */
    static byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static <T> String array(List<T> items, Function<T, String> toJson) {
        List<String> parts = new ArrayList<>();
        for (T item : items) {
            parts.add(toJson.apply(item));
        }
        return "[" + String.join(",", parts) + "]";
    }

    /** A JSON object from name, JSON value pairs. */
    static String object(String... namesAndValues) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            parts.add(text(namesAndValues[i]) + ":" + namesAndValues[i + 1]);
        }
        return "{" + String.join(",", parts) + "}";
    }

    /** A JSON string literal. */
    static String text(String value) {
        StringBuilder json = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                json.append('\\').append(c);
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                json.append(String.format("\\u%04x", (int) c));
            } else {
                json.append(c);
            }
        }
        return json.append('"').toString();
    }

    static String escapeXml(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String part : rawQuery.split("&")) {
                int equals = part.indexOf('=');
                if (!part.isEmpty()) {
                    query.putIfAbsent(URLDecoder.decode(equals < 0 ? part : part.substring(0, equals), StandardCharsets.UTF_8),
                            equals < 0 ? "" : URLDecoder.decode(part.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    static String require(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null) {
            throw new IllegalArgumentException("missing parameter " + name);
        }
        return value;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
