// Stand-in for the crash library's upload server (not to be had): a small working HTTP server on this
// machine that takes the library's multipart POSTs, keeps each uploaded file in a folder and answers 200.
package com.uc.upload;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UploadServer {
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]+)\"");
    private final HttpServer server;
    private final File dir;
    private final List<String> received = new ArrayList<>();

    // Listens on localhost at a free port; uploaded files go to dir.
    public UploadServer(File dir) throws IOException {
        this.dir = dir;
        dir.mkdirs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
    }

    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        int status = 405;
        if ("POST".equals(ex.getRequestMethod()) && body.length > 0) {
            String name = "upload-" + System.currentTimeMillis();
            int start = 0;
            int end = body.length;
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("boundary=")) {
                String head = new String(body, StandardCharsets.ISO_8859_1);
                Matcher m = FILENAME.matcher(head);
                if (m.find()) {
                    name = new File(m.group(1)).getName();
                }
                int headEnd = head.indexOf("\r\n\r\n");
                int tail = head.lastIndexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9));
                start = headEnd < 0 ? 0 : headEnd + 4;
                end = tail > start ? tail : body.length;
            }
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write(body, start, end - start);
            }
            synchronized (this) {
                received.add(name);
            }
            status = 200;
        }
        byte[] reply = (status == 200 ? "ok" : "POST a file").getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, reply.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply);
        }
    }
}
