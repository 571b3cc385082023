// Stand-in for the Modrinth API.
package com.modrinth.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * A local stand-in of Modrinth's API v2 on the loopback address: GET /project/{slug}/version
 * answers the versions it was given (oldest first; each one published a day after the one
 * before), newest first as Modrinth lists them. Point the mod at it with
 * -Dsham.modrinthApi=http://127.0.0.1:{port}.
 */
public final class ModrinthServer {
    private final String slug;
    private final List<String> versions;
    private HttpServer server;

    public ModrinthServer(String slug, String... versions) {
        this.slug = slug;
        this.versions = List.of(versions);
    }

    /** Binds any free port on the loopback address. */
    public ModrinthServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean known = "GET".equals(exchange.getRequestMethod()) && path.equals("/project/" + slug + "/version");
        byte[] body = (known ? versionList().toString() : "{\"error\":\"not_found\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(known ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonArray versionList() {
        Instant first = Instant.parse("2024-01-01T12:00:00Z");
        JsonArray list = new JsonArray();
        for (int i = versions.size() - 1; i >= 0; i--) {
            JsonObject version = new JsonObject();
            version.addProperty("version_number", versions.get(i));
            version.addProperty("date_published", first.plus(i, ChronoUnit.DAYS).toString());
            list.add(version);
        }
        return list;
    }
}
