// Stand-in for the film site whose detail pages FilmDetailActivity reads (the real site cannot be
// had here): serves /subject/<id>/ with the film's introduction in #link-report-intra>span, from
// its own data file stubs/filmsite/films.properties (id=introduction). The port comes from the
// system property film.site.port (8090 by default, the port in the films asset).
// Start: java -Dfilm.site.port=8090 stubs/filmsite/FilmSite.java
package filmsite;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

public class FilmSite {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.getInteger("film.site.port", 8090));
        System.out.println("film site on http://localhost:" + server.getAddress().getPort() + "/subject/<id>/");
    }

    /** Serves on loopback; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        Properties films = new Properties();
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/filmsite/films.properties"), StandardCharsets.UTF_8)) {
            films.load(reader);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/subject/", exchange -> {
            String id = exchange.getRequestURI().getPath().replaceAll("^/subject/|/$", "");
            String intro = films.getProperty(id);
            byte[] page = ("<html><body><div id=\"link-report-intra\"><span>" + intro + "</span></div></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(intro == null ? 404 : 200, page.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(page);
            }
        });
        server.start();
        return server;
    }
}
