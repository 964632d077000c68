// Stand-in for the download server of DownloadTask.runDownload (its address is hidden in the code, not to be had): a small
// working HTTP file server on this machine that answers GET /<name> with that file of its folder, or 404.
// The setting tim.download.server (a system property) points the download at url().
package xposed.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class FileServer {
    private final HttpServer server;
    private final File dir;

    // Listens on localhost at a free port and serves the files of dir.
    public FileServer(File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    // The base address; a file name appended to it names the file.
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        File file = new File(dir, ex.getRequestURI().getPath());
        if (!"GET".equals(ex.getRequestMethod()) || !file.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, file.length());
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }
}
