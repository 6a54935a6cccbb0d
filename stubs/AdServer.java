// Stand-in for the ad server, for runs of the example: `java stubs/AdServer.java PORT TIMEOUT` serves /ad, /sync and /tracker on localhost.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class AdServer {

    public static void main(String[] args) throws IOException {
        String timeout = String.valueOf(Integer.parseInt(args[1]));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String method = exchange.getRequestMethod();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println(method + " " + exchange.getRequestURI() + (body.isEmpty() ? "" : " " + body));
            switch (exchange.getRequestURI().getPath()) {
                case "/ad" -> {
                    String query = String.valueOf(exchange.getRequestURI().getRawQuery());
                    String placement = URLDecoder.decode(query.replaceAll(".*placement=([^&]*).*", "$1"), StandardCharsets.UTF_8);
                    respond(exchange, 200, "{\"id\": \"ad-" + placement + "\", \"html\": \"<p>Ad for " + placement + "</p>\"}");
                }
                case "/sync" -> respond(exchange, 200, "{\"requestsTimeout\": " + timeout + "}");
                case "/tracker" -> respond(exchange, method.equals("GET") || method.equals("POST") ? 200 : 404, "");
                default -> respond(exchange, 404, "");
            }
        });
        server.start();
        System.out.println("Ad server on http://localhost:" + args[0] + "/");
    }

    static void respond(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
