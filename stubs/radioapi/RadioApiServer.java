// Stand-in for the radio's HTTP API (player and RDS hosts), serving on 127.0.0.1 from its
// own data file, radio-data.json. The app reaches it through the io.data.api.ApiClient setting.
// URLs in the data file start with {base}, filled in with this server's address.
// Start: mvn -q compile exec:java -Dexec.mainClass=radioapi.RadioApiServer [-Dexec.args=PORT]
package radioapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Imitates the radio's HTTP API with a loopback HttpServer. The server is built from the JSON data
 * file after every {base} in it is replaced by this server's own address, and handle answers each
 * request by matching its path. Unlike a live station, the RDS and history answers are computed
 * from the data file's fixed song list, looped from local midnight. Audio is silence: a
 * zero-filled WAV as long as each podcast's duration. Every picture is a generated 64 by 64 square
 * of one colour.
 */
public class RadioApiServer {

    public static final String DATA_FILE = "stubs/radioapi/radio-data.json";
    private static final DateTimeFormatter SONG_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int WAV_BYTE_RATE = 8000;

    private final HttpServer server;
    private final JsonObject data;
    private final String base;

    public RadioApiServer(int port, String dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)
                .replace("{base}", base)).getAsJsonObject();
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        RadioApiServer server = new RadioApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089, DATA_FILE);
        System.out.println("Radio API stand-in on " + server.getBaseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        // The app's paths carry "(station)" as written.
        String station = "(station)";
        String[] parts = path.split("/");
        try {
            if (path.equals("/api/channels/" + station + "/radio")) {
                json(exchange, 200, channels());
            } else if (path.equals("/api/stations/" + station + "/radio")) {
                json(exchange, 200, channel(data.getAsJsonObject("mainChannel"), 0));
            } else if (path.equals("/mobileAPI/radio/schedule")) {
                json(exchange, 200, schedule(LocalTime.now().toSecondOfDay()));
            } else if (path.equals("/api/podcasts/getCurrentPodcastList/" + station + "/radio")) {
                json(exchange, 200, latestPodcasts());
            } else if (path.equals("/api/podcasts/getProgramList/" + station + "/radio")) {
                json(exchange, 200, podcastGroups());
            } else if (path.matches("/api/podcasts/getPodcastList/[^/]+/radio")) {
                JsonObject group = group(parts[4]);
                if (group == null) {
                    text(exchange, 404, "application/json", "{\"error\":\"Unknown node id\"}");
                } else {
                    JsonObject list = new JsonObject();
                    list.add("data", podcasts(group));
                    json(exchange, 200, list);
                }
            } else if (path.matches("/rds/[^/]+")) {
                JsonObject songs = nowPlaying(parts[2], System.currentTimeMillis() / 1000L);
                if (songs == null) {
                    text(exchange, 404, "text/plain", "Unknown channel");
                } else {
                    text(exchange, 200, "application/javascript", "rdsData(" + songs + ")");
                }
            } else if (path.equals("/reader/history.php")) {
                Long start = parseLong(query.get("startDate"));
                Long count = parseLong(query.getOrDefault("trackCount", "100"));
                if (start == null || count == null || start < 0) {
                    text(exchange, 400, "text/plain", "Bad startDate");
                } else {
                    text(exchange, 200, "application/javascript", "jsonData(" + history(start, count.intValue(), System.currentTimeMillis() / 1000L) + ")");
                }
            } else if (path.matches("/images/[\\w-]+\\.png")) {
                picture(exchange, parts[2]);
            } else if (path.matches("/streams/[\\w-]+") && slugs().contains(parts[2])) {
                // A live station stream keeps sending audio, but this one sends no header and ends
                // after 16 KiB of zero bytes.
                audio(exchange, "audio/mpeg", new byte[0], 16 * 1024);
            } else if (path.matches("/podcasts/\\d+\\.wav") && podcast(parts[2].replace(".wav", "")) != null) {
                int seconds = podcast(parts[2].replace(".wav", "")).get("duration").getAsInt();
                audio(exchange, "audio/wav", wavHeader(seconds * WAV_BYTE_RATE), seconds * WAV_BYTE_RATE);
            } else {
                text(exchange, 404, "text/plain", "Not found");
            }
        } catch (IOException e) {
            // The client went away mid-answer (a player reads a stream's header only).
        } finally {
            exchange.close();
        }
    }

    private JsonArray channels() {
        JsonArray channels = new JsonArray();
        JsonArray source = data.getAsJsonArray("channels");
        for (int i = 0; i < source.size(); i++) {
            channels.add(channel(source.get(i).getAsJsonObject(), i + 1));
        }
        return channels;
    }

    /** A channel of the data file as the API gives it: its stream, RDS and pictures by its slug. */
    private JsonObject channel(JsonObject source, int nodeId) {
        String slug = source.get("slug").getAsString();
        JsonObject channel = new JsonObject();
        channel.addProperty("url", base + "/channels/" + slug);
        channel.addProperty("rds", base + "/rds/" + slug);
        channel.addProperty("node_id", nodeId);
        channel.addProperty("title", source.get("title").getAsString());
        channel.addProperty("station", data.get("station").getAsString());
        if (source.has("layout")) {
            channel.addProperty("layout", source.get("layout").getAsString());
        }
        JsonObject player = new JsonObject();
        player.addProperty("stream", base + "/streams/" + slug);
        player.addProperty("duration", 0);
        channel.add("player", player);
        channel.add("image", image(slug));
        return channel;
    }

    private JsonObject image(String name) {
        JsonObject image = new JsonObject();
        image.addProperty("original", base + "/images/" + name + ".png");
        image.addProperty("square", base + "/images/" + name + ".png");
        return image;
    }

    private List<String> slugs() {
        List<String> slugs = new ArrayList<>();
        slugs.add(data.getAsJsonObject("mainChannel").get("slug").getAsString());
        for (JsonElement channel : data.getAsJsonArray("channels")) {
            slugs.add(channel.getAsJsonObject().get("slug").getAsString());
        }
        return slugs;
    }

    /** The block on air at the given second of the day, and the blocks after it. */
    JsonObject schedule(int secondOfDay) {
        JsonObject response = new JsonObject();
        JsonArray next = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("schedule")) {
            JsonObject block = element.getAsJsonObject();
            if (block.get("start").getAsInt() <= secondOfDay && secondOfDay < block.get("end").getAsInt()) {
                JsonObject current = new JsonObject();
                current.add("blockData", block);
                response.add("current", current);
            } else if (block.get("start").getAsInt() > secondOfDay) {
                next.add(block);
            }
        }
        if (next.size() > 0) {
            response.add("next", next);
        }
        return response;
    }

    private JsonArray podcastGroups() {
        JsonArray groups = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("podcastGroups")) {
            JsonObject group = element.getAsJsonObject().deepCopy();
            group.remove("podcasts");
            group.add("image", image("group-" + group.get("node_id").getAsString()));
            groups.add(group);
        }
        return groups;
    }

    private JsonObject group(String nodeId) {
        for (JsonElement element : data.getAsJsonArray("podcastGroups")) {
            if (element.getAsJsonObject().get("node_id").getAsString().equals(nodeId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject podcast(String nodeId) {
        for (JsonElement group : data.getAsJsonArray("podcastGroups")) {
            for (JsonElement podcast : group.getAsJsonObject().getAsJsonArray("podcasts")) {
                if (podcast.getAsJsonObject().get("node_id").getAsString().equals(nodeId)) {
                    return podcast.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The podcasts of a group as the API gives them, with their programme, presenters and player. */
    private JsonArray podcasts(JsonObject group) {
        JsonObject program = new JsonObject();
        program.addProperty("node_id", group.get("node_id").getAsString());
        program.addProperty("title", group.get("title").getAsString());
        program.addProperty("desc", group.get("desc").getAsString());
        program.add("image", image("group-" + group.get("node_id").getAsString()));
        JsonArray podcasts = new JsonArray();
        for (JsonElement element : group.getAsJsonArray("podcasts")) {
            JsonObject source = element.getAsJsonObject();
            JsonObject podcast = new JsonObject();
            podcast.addProperty("node_id", source.get("node_id").getAsInt());
            podcast.addProperty("title", source.get("title").getAsString());
            podcast.addProperty("published_date", source.get("published_date").getAsLong());
            podcast.add("program", program);
            podcast.add("presenter", group.get("presenters"));
            JsonObject player = new JsonObject();
            player.addProperty("stream", base + "/podcasts/" + source.get("node_id").getAsString() + ".wav");
            player.addProperty("duration", source.get("duration").getAsInt());
            podcast.add("player", player);
            podcasts.add(podcast);
        }
        return podcasts;
    }

    /** The newest podcasts of all groups, newest first. */
    private JsonObject latestPodcasts() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement group : data.getAsJsonArray("podcastGroups")) {
            for (JsonElement podcast : podcasts(group.getAsJsonObject())) {
                all.add(podcast.getAsJsonObject());
            }
        }
        all.sort((a, b) -> Long.compare(b.get("published_date").getAsLong(), a.get("published_date").getAsLong()));
        JsonArray latest = new JsonArray();
        all.stream().limit(data.get("latestPodcastsCount").getAsInt()).forEach(latest::add);
        JsonObject response = new JsonObject();
        response.add("data", latest);
        return response;
    }

    /**
     * Songs play in the order of the data file's list, from each day's midnight, each channel
     * starting at its own place in the list. Gives the song on air at the given epoch second.
     */
    private int songAt(int offset, long epochSecond, long[] startOut) {
        JsonArray songs = data.getAsJsonArray("songs");
        long time = LocalDate.ofInstant(Instant.ofEpochSecond(epochSecond), ZoneId.systemDefault())
                .atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        int index = offset % songs.size();
        while (time + duration(index) <= epochSecond) {
            time += duration(index);
            index = (index + 1) % songs.size();
        }
        startOut[0] = time;
        return index;
    }

    private int duration(int index) {
        return data.getAsJsonArray("songs").get(index).getAsJsonObject().get("duration").getAsInt();
    }

    private JsonObject song(int index, long start, String startKey, String titleKey, String artistKey) {
        JsonObject source = data.getAsJsonArray("songs").get(index).getAsJsonObject();
        JsonObject song = new JsonObject();
        song.addProperty(startKey, format(start));
        song.addProperty(titleKey, source.get("title").getAsString());
        song.addProperty(artistKey, source.get("artist").getAsString());
        return song;
    }

    /** The RDS of a channel: the song now on air and the three after it. */
    JsonObject nowPlaying(String slug, long epochSecond) {
        int offset = slugs().indexOf(slug);
        if (offset < 0) {
            return null;
        }
        long[] start = new long[1];
        int index = songAt(offset * 3, epochSecond, start);
        JsonObject rds = new JsonObject();
        long time = start[0];
        String[] keys = {"now", "next1", "next2", "next3"};
        for (String key : keys) {
            JsonObject song = song(index, time, "startDate", "title", "artist");
            song.addProperty("id", String.valueOf(index));
            song.addProperty("endDate", format(time + duration(index)));
            song.addProperty("duration", String.valueOf(duration(index)));
            rds.add(key, song);
            time += duration(index);
            index = (index + 1) % data.getAsJsonArray("songs").size();
        }
        return rds;
    }

    /** The main station's songs that started from startDate on, up to now, at most trackCount. */
    JsonObject history(long startDate, int trackCount, long now) {
        JsonArray messages = new JsonArray();
        long[] start = new long[1];
        int index = songAt(0, startDate, start);
        long time = start[0];
        while (time <= now && messages.size() < trackCount) {
            if (time >= startDate) {
                messages.add(song(index, time, "rds_start", "rds_title", "rds_artist"));
            }
            time += duration(index);
            index = (index + 1) % data.getAsJsonArray("songs").size();
        }
        JsonObject history = new JsonObject();
        history.add("messages", messages);
        return history;
    }

    private static String format(long epochSecond) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), ZoneId.systemDefault()).format(SONG_DATE);
    }

    private static Long parseLong(String value) {
        try {
            return value == null ? null : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void json(HttpExchange exchange, int status, JsonElement body) throws IOException {
        text(exchange, status, "application/json", body.toString());
    }

    private static void text(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }

    /** A placeholder picture: a square in a colour of its own for each name. */
    private static void picture(HttpExchange exchange, String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xFF) / 255f, 0.6f, 0.8f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    /** Silent audio: the header, then dataLength zero bytes, sent until the player stops reading. */
    private static void audio(HttpExchange exchange, String type, byte[] header, int dataLength) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, header.length + (long) dataLength);
        OutputStream body = exchange.getResponseBody();
        body.write(header);
        byte[] silence = new byte[4096];
        for (int sent = 0; sent < dataLength; sent += silence.length) {
            body.write(silence, 0, Math.min(silence.length, dataLength - sent));
        }
    }

    /** A WAV header for 8 kHz, 8-bit mono sound of dataLength bytes. */
    private static byte[] wavHeader(int dataLength) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataLength).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        header.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(WAV_BYTE_RATE).putInt(WAV_BYTE_RATE).putShort((short) 1).putShort((short) 8);
        header.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataLength);
        return header.array();
    }
}
