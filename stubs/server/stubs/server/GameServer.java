/*
 * Stand-in for the game's servers (asset bundles at assets.example, sign-up at signup.example,
 * results at api.zoo-games.example). It serves HTTPS on this machine only, with the certificate in
 * stubs/server/localhost.p12, which only the tests and the start trust (see trustForTests()).
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class GameServer {

    public static final String KEYSTORE = "stubs/server/localhost.p12";
    private static final char[] PASSWORD = "localhost".toCharArray();

    /** An uploaded file as the results server received it. */
    public static class Upload {
        public final String name;
        public final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    private final File content;
    private final List<Map<String, String>> signups = new ArrayList<>();
    private final List<String> records = new ArrayList<>();
    private final List<Upload> uploads = new ArrayList<>();
    private int failResults;
    private HttpsServer server;
    private ExecutorService executor;

    public GameServer() {
        this(new File("stubs/server/content"));
    }

    public GameServer(File content) {
        this.content = content;
    }

    public void start() throws Exception {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext()));
        server.createContext("/ar_app/asset_bundles/", this::bundle);
        server.createContext("/games/", this::games);
        server.createContext("/register.php", this::register);
        server.createContext("/zoo/games_transaction_v2.php", this::result);
        server.createContext("/zoo/upload_file.php", this::upload);
        // A pool, because DownloadFileAsync opens a first request it never reads while it makes
        // the second one.
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "GameServer");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "https://localhost:" + getPort();
    }

    public synchronized List<Map<String, String>> getSignups() {
        return new ArrayList<>(signups);
    }

    public synchronized List<String> getRecords() {
        return new ArrayList<>(records);
    }

    public synchronized List<Upload> getUploads() {
        return new ArrayList<>(uploads);
    }

    /** The next n posts to games_transaction_v2.php get a 500 and are not kept. */
    public synchronized void failNextResults(int n) {
        failResults = n;
    }

    // GET /ar_app/asset_bundles/<folder>[_v<N>]: the zip of the content folder's <folder>/.
    private void bundle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/ar_app/asset_bundles/".length());
        sendFolder(ex, name.replaceFirst("_v[0-9]+$", ""));
    }

    // GET /games/<folder>_bnb_android.zip: the zip of the content folder's <folder>/.
    private void games(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/games/".length());
        sendFolder(ex, name.endsWith("_bnb_android.zip")
                ? name.substring(0, name.length() - "_bnb_android.zip".length()) : "");
    }

    private void sendFolder(HttpExchange ex, String folder) throws IOException {
        File dir = new File(content, folder);
        if (!"GET".equals(ex.getRequestMethod()) || !folder.matches("[A-Za-z0-9_]+") || !dir.isDirectory()) {
            send(ex, 404, "Not found", "text/plain");
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            addToZip(zip, dir, folder + "/");
        }
        send(ex, 200, bytes.toByteArray(), "application/zip");
    }

    // Directory entries come before what they hold, as com.talledor.Decompress needs them.
    private static void addToZip(ZipOutputStream zip, File file, String name) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        if (file.isDirectory()) {
            zip.closeEntry();
            File[] children = file.listFiles();
            Arrays.sort(children);
            for (File child : children) {
                addToZip(zip, child, name + child.getName() + (child.isDirectory() ? "/" : ""));
            }
        } else {
            Files.copy(file.toPath(), zip);
            zip.closeEntry();
        }
    }

    // POST /register.php with form fields name, email, app_id (SignupActivity).
    private void register(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(read(ex), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String reply;
        synchronized (this) {
            if (isEmpty(form.get("name")) || isEmpty(form.get("email")) || isEmpty(form.get("app_id"))) {
                reply = "Fail";
            } else {
                reply = "success";
                for (Map<String, String> signup : signups) {
                    if (signup.get("email").equalsIgnoreCase(form.get("email"))) {
                        signup.put("name", form.get("name"));
                        reply = "Exist";
                    }
                }
                if (reply.equals("success")) {
                    signups.add(form);
                }
            }
        }
        send(ex, 200, reply, "text/plain");
    }

    // POST /zoo/games_transaction_v2.php with a JSON array (ApiInteraction via Retrofit); the
    // reply must be a JSON object.
    private void result(HttpExchange ex) throws IOException {
        String body = new String(read(ex), StandardCharsets.UTF_8);
        int id;
        synchronized (this) {
            if (failResults > 0) {
                failResults--;
                id = 0;
            } else {
                records.add(body);
                id = records.size();
            }
        }
        if (id == 0) {
            send(ex, 500, "{\"status\":\"error\"}", "application/json");
        } else {
            send(ex, 200, "{\"status\":\"success\",\"id\":" + id + "}", "application/json");
        }
    }

    // POST /zoo/upload_file.php?type=android, multipart with one part "uploaded_file"
    // (ApiInteraction.uploadFile).
    private void upload(HttpExchange ex) throws IOException {
        byte[] body = read(ex);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            send(ex, 400, "Fail", "text/plain");
            return;
        }
        String boundary = "--" + type.substring(b + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        int headEnd = text.indexOf("\r\n\r\n", start);
        int end = text.indexOf("\r\n" + boundary, headEnd);
        if (start < 0 || headEnd < 0 || end < 0) {
            send(ex, 400, "Fail", "text/plain");
            return;
        }
        String head = text.substring(start, headEnd);
        int f = head.indexOf("filename=\"");
        String name = f < 0 ? "" : head.substring(f + 10, head.indexOf('"', f + 10));
        synchronized (this) {
            uploads.add(new Upload(name, Arrays.copyOfRange(body, headEnd + 4, end)));
        }
        send(ex, 200, "success", "text/plain");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static byte[] read(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange ex, int code, String body, String type) throws IOException {
        send(ex, code, body.getBytes(StandardCharsets.UTF_8), type);
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static KeyStore keyStore() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            ks.load(in, PASSWORD);
        }
        return ks;
    }

    private static SSLContext serverContext() throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore(), PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** A client context that trusts only the stand-in's certificate. */
    public static SSLContext clientContext() throws Exception {
        Certificate cert = keyStore().getCertificate("localhost");
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        trust.load(null, null);
        trust.setCertificateEntry("localhost", cert);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(null, tmf.getTrustManagers(), null);
        return context;
    }

    public static SSLSocketFactory socketFactory() throws Exception {
        return clientContext().getSocketFactory();
    }

    /**
     * Makes this JVM's HTTPS clients trust the stand-in: the default SSLContext (the app takes its
     * socket factory from SSLContext.getDefault()) and HttpsURLConnection's defaults.
     */
    public static void trustForTests() throws Exception {
        SSLContext context = clientContext();
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> "localhost".equals(host));
    }
}
