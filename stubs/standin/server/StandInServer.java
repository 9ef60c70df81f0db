package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server, which can't be had: an HTTP server on loopback (the JDK's
 * com.sun.net.httpserver) that answers the app's API paths from an in-memory {@link Store} seeded from
 * data.json beside this file. {@link #start()} returns the base URL to put in the BASE_URL system property.
 * Every answer is JSON {"code":1,"msg":…,"data":…}; code 0 = refused, 10 = the token was replaced by a
 * newer log-in, 11 = unknown token.
 */
public final class StandInServer {

    /** A set of routes; each class registers its paths with {@link #on}. */
    public interface Routes {
        void register(StandInServer server);
    }

    /** Answers one path: returns the reply made by {@link Req#ok}, or throws {@link Req.Fail}. */
    public interface Handler {
        JsonObject handle(Req req) throws Exception;
    }

    /** The route classes (one per group of APIs); each adds its paths at start. */
    static List<Routes> routes() {
        return Arrays.<Routes>asList(new AccountRoutes(), new JobRoutes(), new MineRoutes(), new CommunityRoutes());
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static StandInServer running;
    private static int port;

    public final Store store = new Store("standin/server/data.json");
    private final Map<String, Handler> handlers = new HashMap<>();
    private final HttpServer web;

    /** Starts the server (a fresh store, the same port as before if it ran) and returns its base URL. */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            port = running.web.getAddress().getPort();
        }
        return "http://127.0.0.1:" + port + "/";
    }

    /** The running server, for its store. */
    public static synchronized StandInServer get() {
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.web.stop(0);
            running = null;
        }
    }

    private StandInServer() throws IOException {
        for (Routes r : routes()) {
            r.register(this);
        }
        web = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        web.createContext("/", this::answer);
        web.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        }));
        web.start();
    }

    /** Registers a POST path ("index/x/y"); "GET index/x/y" for a GET. */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** A seeded image path (data.json names it, no file was uploaded): a 64 px square of one colour per path. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private void answer(HttpExchange x) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = x.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        Req req = new Req(store, x.getRequestMethod(), x.getRequestURI().getRawPath(), x.getRequestURI().getRawQuery(),
                x.getRequestHeaders().getFirst("Content-Type"), body.toByteArray());
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        Handler h = handlers.get(req.get ? "GET " + req.path : req.path);
        synchronized (store) {
            out = req.get ? store.files.get(req.path) : null;
            if (out == null && req.get && h == null && store.names("/" + req.path)) {
                out = placeholder(req.path);
            }
            if (out != null) {
                type = "image/*";
            } else if (h == null) {
                status = 404;
                out = new byte[0];
            } else {
                JsonObject reply;
                try {
                    reply = h.handle(req);
                } catch (Req.Fail f) {
                    reply = Req.reply(f.code, f.getMessage(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    reply = null;
                    status = 500;
                }
                out = reply == null ? new byte[0] : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(out);
        }
    }
}
