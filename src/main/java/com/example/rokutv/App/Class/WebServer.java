package com.example.rokutv.App.Class;

import fi.iki.elonen.SimpleWebServer;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class WebServer extends SimpleWebServer {

    /**
     * The files a cast has named (full paths under wwwroot). Only these are served; the rest of
     * wwwroot answers 404.
     */
    public static final Set<String> castFiles = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Constructs a quiet HTTP server on the given host and port, serving wwwroot's cast files with CORS open to all origins.
     */
    public WebServer(String host, int port, File wwwroot) throws IOException {
        super(host, port, wwwroot, true, "*");
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (!castFiles.contains(new File(rootDirs.get(0), session.getUri()).getPath())) {
            return getNotFoundResponse();
        }
        return super.serve(session);
    }

    @Override
    public boolean useGzipWhenAccepted(Response response) {
        return super.useGzipWhenAccepted(response) && response.getStatus() != Response.Status.NOT_MODIFIED;
    }
}
