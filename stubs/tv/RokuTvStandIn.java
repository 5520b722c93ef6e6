// Stand-in for a Roku TV (a device, not rebuilt here): answers Roku's External Control Protocol on
// 127.0.0.1 so the app can be seen to reach a TV. Start:
//   java stubs/tv/RokuTvStandIn.java <device-info.xml> <apps.xml> [port, default 8060] [icon.png]
// Prints each request it gets as "<METHOD> <path-with-query>". Every POST (/keypress/<Key>, /launch/<id>,
// /input/15985?...) gets 200; for /input/...&u=<url> it then fetches that URL and prints
// "fetched <n> bytes from <url>". GET /query/device-info and /query/apps answer with the given files,
// GET /query/icon/<id> with the given PNG or a small solid square drawn here.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;

public class RokuTvStandIn {
    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: java RokuTvStandIn.java <device-info.xml> <apps.xml> [port] [icon.png]");
            System.exit(2);
        }
        Path deviceInfo = Path.of(args[0]);
        Path apps = Path.of(args[1]);
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 8060;
        Path icon = args.length > 3 ? Path.of(args[3]) : null;

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                String method = exchange.getRequestMethod();
                URI uri = exchange.getRequestURI();
                String path = uri.getRawPath();
                print(method + " " + uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : ""));
                exchange.getRequestBody().readAllBytes();
                if (method.equals("POST")) {
                    exchange.sendResponseHeaders(200, -1);
                    exchange.close();
                    String media = path.startsWith("/input/") ? param(uri.getRawQuery(), "u") : null;
                    if (media != null) fetch(media);
                } else if (method.equals("GET") && path.equals("/query/device-info")) {
                    send(exchange, "text/xml; charset=utf-8", Files.readAllBytes(deviceInfo));
                } else if (method.equals("GET") && path.equals("/query/apps")) {
                    send(exchange, "text/xml; charset=utf-8", Files.readAllBytes(apps));
                } else if (method.equals("GET") && path.startsWith("/query/icon/")) {
                    String id = path.substring("/query/icon/".length());
                    // With icon.png given, every app id gets the same image, unlike a real Roku,
                    // which returns each app's own icon.
                    send(exchange, "image/png", icon != null ? Files.readAllBytes(icon) : square(id));
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
            } catch (Exception e) {
                print("error: " + e);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        print("Roku TV stand-in listening on http://127.0.0.1:" + port);
    }

    private static synchronized void print(String line) {
        System.out.println(line);
        System.out.flush();
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
    }

    /** URL-decoded value of name in a raw query, or null. */
    private static String param(String rawQuery, String name) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(15000);
            long n = 0;
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int r; (r = in.read(buffer)) > 0; ) n += r;
            }
            print("fetched " + n + " bytes from " + url);
        } catch (Exception e) {
            print("fetch failed from " + url + ": " + e);
        }
    }

    /** A 32x32 solid square whose colour comes from the app id, so icons tell apps apart. */
    private static byte[] square(String id) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = (id.hashCode() & 0x7f7f7f) | 0x404040;
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
