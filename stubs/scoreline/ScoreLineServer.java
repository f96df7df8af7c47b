/*
 * Stand-in for the score-line data server, which can't be had: plain HTTP on this machine, answering
 * the app's four requests from a JSON data file (see sample-data.json beside this file). Each request
 * parameter is matched against the row field of the same name.
 */
package scoreline;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class ScoreLineServer {

    private final JsonObject data;
    private HttpServer server;

    /**
     * @param data a JSON object whose arrays BatchAndUCodes, ControlLines, ScoreLines and
     *             ProfessionMinScores hold the rows of the four requests
     */
    public ScoreLineServer(Reader data) {
        this.data = JsonParser.parseReader(data).getAsJsonObject();
    }

    /**
     * Listens on the loopback address; port 0 takes a free one. Returns the port.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                JsonElement answer = answer(path.substring(path.lastIndexOf('/') + 1), exchange.getRequestURI().getRawQuery());
                byte[] body = (answer == null ? "" : answer.toString()).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JsonElement answer(String request, String query) throws IOException {
        JsonArray rows = data.getAsJsonArray(request);
        if (rows == null) {
            return null;
        }
        JsonArray found = new JsonArray();
        for (JsonElement row : rows) {
            if (matches(row.getAsJsonObject(), query)) {
                found.add(row);
            }
        }
        JsonArray answer = new JsonArray();
        if (request.equals("BatchAndUCodes")) {
            // Always one entry; an unknown college has no batches and no college codes.
            answer.add(found.size() > 0 ? found.get(0) : JsonParser.parseString("{\"CSPBaths\":[],\"CollegeUCodes\":[]}"));
        } else if (request.equals("ProfessionMinScores")) {
            JsonObject output = new JsonObject();
            output.add("BirefProfessionFractionModel", found);
            answer.add(output);
        } else {
            answer = found;
        }
        return answer;
    }

    private static boolean matches(JsonObject row, String query) throws IOException {
        for (String parameter : query == null ? new String[0] : query.split("&")) {
            String[] pair = parameter.split("=", 2);
            JsonElement value = row.get(URLDecoder.decode(pair[0], "UTF-8"));
            if (value == null || !value.getAsString().equals(URLDecoder.decode(pair.length > 1 ? pair[1] : "", "UTF-8"))) {
                return false;
            }
        }
        return true;
    }
}
