// Stand-in for the two servers the app calls and that can't be had here: the member site's SSO
// server (https://m.member-site.example: login and score info, members from members.txt) and the
// update server (https://updates.example: version.json and the file it names, from updates/).
// The tests and the start run it inside their JVM on 127.0.0.1:443 (stubs/hosts maps the names).
package stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer implements HttpHandler {

    private final File dir;
    /** mobile -> id, mobile, password, balance */
    private final Map<String, String[]> members = new HashMap<>();
    /** mobile -> the key handed out at its last login */
    private final Map<String, String> keys = new HashMap<>();

    StandInServer(File dir) throws IOException {
        this.dir = dir;
        for (String line : Files.readAllLines(new File(dir, "members.txt").toPath())) {
            String[] member = line.trim().split("\\s+");
            if (member.length == 4 && !line.startsWith("#")) {
                members.put(member[1], member);
            }
        }
    }

    /** Starts the stand-in once per JVM: each Robolectric sandbox loads this class anew. */
    public static synchronized void start() throws Exception {
        if (System.getProperty("stubs.started") != null) {
            return;
        }
        StandInServer handler = new StandInServer(new File(System.getProperty("stubs.dir")));
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", handler);
        https.start();
        System.setProperty("stubs.started", "true");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        if (path.equals("/sso/ssologin.dhtml")) {
            json(exchange, login(query.get("mobile"), query.get("password")));
        } else if (path.equals("/sso/getScoreInfo.dhtml")) {
            json(exchange, scoreInfo(query.get("user"), query.get("token"), query.get("sign")));
        } else {
            File file = new File(new File(dir, "updates"), new File(path).getName());
            if (!file.isFile()) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, file.getName().endsWith(".json") ? "application/json" : "application/octet-stream",
                        Files.readAllBytes(file.toPath()));
            }
        }
    }

    /** The password arrives as its MD5. */
    private synchronized Map<String, Object> login(String mobile, String password) {
        Map<String, Object> answer = new HashMap<>();
        String[] member = members.get(mobile);
        if (member == null || !md5(member[2]).equals(password)) {
            answer.put("status", 0);
            return answer;
        }
        String key = UUID.randomUUID().toString();
        keys.put(mobile, key);
        Map<String, Object> dto = new HashMap<>();
        dto.put("id", Long.parseLong(member[0]));
        dto.put("mobile", mobile);
        dto.put("password", password);
        answer.put("status", 1);
        answer.put("memberDto", dto);
        answer.put("key", key);
        return answer;
    }

    /** 2: no such user; 3: sign is not MD5(user + token + key); 1: the balance. */
    private synchronized Map<String, Object> scoreInfo(String user, String token, String sign) {
        Map<String, Object> answer = new HashMap<>();
        String[] member = members.get(user);
        if (member == null) {
            answer.put("status", 2);
        } else if (keys.get(user) == null || !md5(user + token + keys.get(user)).equals(sign)) {
            answer.put("status", 3);
        } else {
            Map<String, Object> dto = new HashMap<>();
            dto.put("balance", Integer.parseInt(member[3]));
            answer.put("status", 1);
            answer.put("scoreInfoDto", dto);
        }
        return answer;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void json(HttpExchange exchange, Map<String, Object> answer) throws IOException {
        send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
