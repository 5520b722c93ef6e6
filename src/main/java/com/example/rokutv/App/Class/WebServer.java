package com.example.rokutv.App.Class;

import fi.iki.elonen.SimpleWebServer;

import java.io.File;
import java.io.IOException;

public class WebServer extends SimpleWebServer {

    /**
     * Constructs a quiet HTTP server on the given host and port, serving wwwroot with CORS open to all origins.
     */
    public WebServer(String host, int port, File wwwroot) throws IOException {
        super(host, port, wwwroot, true, "*");
    }

    @Override
    public boolean useGzipWhenAccepted(Response response) {
        return super.useGzipWhenAccepted(response) && response.getStatus() != Response.Status.NOT_MODIFIED;
    }
}
