// Stand-in for the app's update server, which cannot be had here. Run on its own, not part of
// the app: java stubs/UpdateServer.java <versionCode> <downloadUrl> [port]
// It answers every request with two lines: the newest versionCode, then the download address.
// The port defaults to the one in res/values/strings.xml's update_url (8765).

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class UpdateServer {
    public static void main(String[] args) throws Exception {
        byte[] answer = (args[0] + "\n" + args[1] + "\n").getBytes(StandardCharsets.UTF_8);
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.out.println("update server on 127.0.0.1:" + port);
    }
}
