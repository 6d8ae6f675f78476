// Local stand-in for the remote services the app calls (lottery draws, sport video, poses, posts, decoration, SMS gateway).
package com.syrator.doujin.jianzhi.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers each service from the JSON files in stubs/data (system property standin.data): it looks up the
 * record for the id or code the request asks for and wraps it in that service's envelope; an unknown id or
 * code gets the service's error answer. http on httpPort: f.apiplus.net, tuku-wap.m.jia.com, m.5c.com.cn;
 * https on httpsPort: sq.iyunmai.com, api.dailyyoga.com.cn, o2o.dailyyoga.com.cn. The SMS gateway appends
 * "mobile TAB content" lines to the file in system property standin.outbox. While the system property
 * standin.down is set, every request gets 503, as from a service that is down.
 */
public final class StandInServer {

    private static final Pattern LOTTERY = Pattern.compile("/(\\w+)-20\\.json");
    private static final String SHOW_HOME = "/v1.2.4/sh/detail/";
    private static int messageNumber;

    private StandInServer() {
    }

    public static synchronized void start(String keystore, String pass, int httpPort, int httpsPort) throws Exception {
        // Each Robolectric sandbox loads its own copy of this class: the flag is a JVM-wide property.
        if (System.getProperty("standin.started") != null) {
            return;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", StandInServer::handle);

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass.toCharArray());
        }
        // The JDK providers, so the server side does not depend on Conscrypt.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pass.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", StandInServer::handle);

        http.start();
        https.start();
        System.setProperty("standin.started", "true");
    }

    private static void handle(HttpExchange ex) throws IOException {
        // One local server answers for every host, so the Host header, with any port removed,
        // picks the service that separate remote hosts provide.
        String host = ex.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = ex.getRequestURI().getPath();
        byte[] bytes;
        int status = 200;
        try {
            Map<String, String> in = new HashMap<>();
            fields(ex.getRequestURI().getRawQuery(), in);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        in.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            } else {
                fields(body, in);
            }
            boolean down = System.getProperty("standin.down") != null;
            String answer = down ? "{\"error\":\"service unavailable\"}" : answer(host, path, in);
            if (down) {
                status = 503;
            } else if (answer == null) {
                status = 404;
                answer = "{\"error\":\"no such service\"}";
            }
            bytes = answer.getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            bytes = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[stand-in] " + ex.getRequestMethod() + " " + host + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", (bytes.length > 0 && bytes[0] == '{' ? "application/json" : "text/plain") + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer's body, or null when no service of that host has that path. */
    private static String answer(String host, String path, Map<String, String> in) throws IOException {
        Matcher lottery = LOTTERY.matcher(path);
        if (host.equals("f.apiplus.net") && lottery.matches()) {
            return lottery(lottery.group(1));
        }
        if (host.equals("tuku-wap.m.jia.com") && path.startsWith(SHOW_HOME)) {
            return jia("show-homes.json", path.substring(SHOW_HOME.length()));
        }
        switch (host + path) {
            case "sq.iyunmai.com/api/android/query/hotgroup/get-pastes.json": {
                JsonElement record = record("sport-videos.json", in.get("id"));
                JsonObject answer = new JsonObject();
                JsonObject result = new JsonObject();
                result.addProperty("code", record == null ? 1 : 0);
                result.addProperty("msg", record == null ? "视频不存在" : "ok");
                answer.add("result", result);
                if (record != null) {
                    JsonObject data = new JsonObject();
                    data.add("rows", record);
                    answer.add("data", data);
                }
                return answer.toString();
            }
            case "api.dailyyoga.com.cn/api/action_library/action/detail":
                return yoga("poses.json", in.get("id"));
            case "o2o.dailyyoga.com.cn/620/yogacircle/getPostDetail":
                return yoga("posts.json", in.get("postId"));
            case "tuku-wap.m.jia.com/v1.2.4/hybrid/design-case/find":
                return jia("design-cases.json", in.get("design_case_id"));
            case "tuku-wap.m.jia.com/v1.2.4/hybrid/designer/detail":
                return jia("designers.json", in.get("designerId"));
            case "tuku-wap.m.jia.com/v1.2.4/hybrid/designer/design-case/list":
                return designerCases(in);
            case "tuku-wap.m.jia.com/v1.2.4/hybrid/article/detail":
                return jia("articles.json", in.get("article_id"));
            case "tuku-wap.m.jia.com/v1.2.4/hybrid/hpi/find/detail":
                return jia("photos.json", in.get("id"));
            case "m.5c.com.cn/api/send/index.php":
                return sms(in.get("mobile"), in.get("content"));
            default:
                return null;
        }
    }

    /** The newest 20 draws at most, newest first. */
    private static String lottery(String code) throws IOException {
        JsonElement draws = record("lottery.json", code);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        if (draws == null) {
            answer.addProperty("info", "彩种不存在");
            return answer.toString();
        }
        List<JsonElement> list = new ArrayList<>();
        draws.getAsJsonArray().forEach(list::add);
        list.sort((a, b) -> Long.compare(time(b), time(a)));
        JsonArray data = new JsonArray();
        list.stream().limit(20).forEach(data::add);
        answer.addProperty("info", "最新" + data.size() + "期");
        answer.addProperty("rows", data.size());
        answer.add("data", data);
        return answer.toString();
    }

    private static long time(JsonElement draw) {
        return draw.getAsJsonObject().get("opentimestamp").getAsLong();
    }

    private static String yoga(String file, String id) throws IOException {
        JsonElement record = record(file, id);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", record == null ? 0 : 1);
        answer.addProperty("error_desc", record == null ? "内容不存在" : "");
        if (record != null) {
            answer.add("result", record);
        }
        return answer.toString();
    }

    /** The decoration service answers the record itself; its error answer carries only an error code and text. */
    private static String jia(String file, String id) throws IOException {
        JsonElement record = record(file, id);
        return record != null ? record.toString() : jiaError();
    }

    private static String jiaError() {
        return "{\"error_code\":404,\"error_msg\":\"记录不存在\"}";
    }

    /** One page (page_index from 0) of that designer's cases. */
    private static String designerCases(Map<String, String> in) throws IOException {
        JsonElement cases = record("designer-cases.json", in.get("user_id"));
        if (cases == null) {
            return jiaError();
        }
        int index = Integer.parseInt(in.getOrDefault("page_index", "0"));
        int size = Integer.parseInt(in.getOrDefault("page_size", "10"));
        JsonArray all = cases.getAsJsonArray();
        JsonArray page = new JsonArray();
        for (int i = index * size; i < Math.min(all.size(), (index + 1) * size); i++) {
            page.add(all.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_records", all.size());
        answer.addProperty("page_index", index);
        answer.addProperty("page_size", size);
        answer.add("records", page);
        return answer.toString();
    }

    /** Delivers the message to the outbox and answers "success:" with its message number. */
    private static synchronized String sms(String mobile, String content) throws IOException {
        if (mobile == null || mobile.isEmpty() || content == null || content.isEmpty()) {
            return "error:Missing recipient or content";
        }
        Path outbox = Paths.get(System.getProperty("standin.outbox", "target/sms-outbox.txt"));
        if (outbox.getParent() != null) {
            Files.createDirectories(outbox.getParent());
        }
        Files.write(outbox, (mobile + "\t" + content + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return "success:" + (++messageNumber);
    }

    /** The record for that key in a data file, or null when the file has none. */
    private static JsonElement record(String file, String key) throws IOException {
        Path path = Paths.get(System.getProperty("standin.data", "stubs/data"), file);
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            JsonObject records = JsonParser.parseReader(reader).getAsJsonObject();
            return key == null ? null : records.get(key);
        }
    }

    private static void fields(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Alone, for a try: keystore and password as arguments (default target/standin/server.p12 changeit). */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "target/standin/server.p12", args.length > 1 ? args[1] : "changeit", 80, 443);
        System.out.println("[stand-in] listening on 127.0.0.1:80 and 127.0.0.1:443");
    }
}
