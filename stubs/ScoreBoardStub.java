// Stand-in for the online scoreboard that ScoreSubmitter posts to (http://www.highscores.example/rxscadd.php),
// a game's server that cannot be reached here. It is not the real service: an HTTP server on 127.0.0.1 that
// the game reaches through the JVM's http.proxyHost/http.proxyPort settings (see run.sh). It keeps the scores
// it is sent, prints each post, and answers as ScoreSubmitter reads it: a three-digit status, a space and a
// message, here the player's rank among the scores it holds.
// Run: java stubs/ScoreBoardStub.java [port]   (port 8642 by default)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ScoreBoardStub implements HttpHandler {
    public final List<String> players = new ArrayList<>();
    public final List<Integer> scores = new ArrayList<>();

    public static HttpServer start(int port, ScoreBoardStub board) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/rxscadd.php", board);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8642;
        start(port, new ScoreBoardStub());
        System.out.println("scoreboard stand-in listening on 127.0.0.1:" + port);
    }

    public synchronized void handle(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        String body = new String(in.readAllBytes(), "UTF-8");
        System.out.println("scoreboard received: " + body);

        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        String answer;
        if (!form.containsKey("gid") || !form.containsKey("cid") || !form.containsKey("cpw")
                || !form.containsKey("pid") || !form.containsKey("score")) {
            answer = "400 missing field";
        } else {
            int score = Integer.parseInt(form.get("score"));
            players.add(form.get("pid"));
            scores.add(score);
            int rank = 1;
            for (int other : scores) {
                if (other > score) {
                    rank++;
                }
            }
            answer = "200 " + form.get("pid") + " is number " + rank + " of " + scores.size();
        }
        System.out.println("scoreboard answered: " + answer);

        byte[] bytes = answer.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
