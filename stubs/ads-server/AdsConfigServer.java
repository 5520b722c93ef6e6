// Stand-in for the maker's ads-configuration server (not served here): answers every path and method on
// 127.0.0.1 with the given JSON file, so the app's own fetch and parsing run. Start:
//   java stubs/ads-server/AdsConfigServer.java <config.json> [port, default 8070]
// Prints each request it gets as "<METHOD> <path-with-query>". The file is read again for each request.
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

public class AdsConfigServer {
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java AdsConfigServer.java <config.json> [port]");
            System.exit(2);
        }
        Path config = Path.of(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8070;

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                URI uri = exchange.getRequestURI();
                print(exchange.getRequestMethod() + " " + uri.getRawPath()
                        + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : ""));
                exchange.getRequestBody().readAllBytes();
                byte[] body = Files.readAllBytes(config);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } catch (Exception e) {
                print("error: " + e);
            }
        });
        server.start();
        print("Ads-configuration server stand-in listening on http://127.0.0.1:" + port);
    }

    private static synchronized void print(String line) {
        System.out.println(line);
        System.out.flush();
    }
}
