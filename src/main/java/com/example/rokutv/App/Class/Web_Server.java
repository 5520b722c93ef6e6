package com.example.rokutv.App.Class;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class Web_Server {
    public static Context context;
    public static Web_Server instance;
    public web_Server server;
    public Map<String, String> filePaths;

    public Web_Server(Context context) {
        Web_Server.context = context;
    }

    public static synchronized Web_Server getInstance(Context context) {
        if (instance == null) {
            instance = new Web_Server(context);
        }
        return instance;
    }


    // Start or stop server =======================================================================

    public void startServer() {
        try {

            // Stopping first makes a restart bind to the current Wi-Fi address; stopServer nulls
            // the field, so the check below builds a fresh server.
            if (server != null) {
                stopServer();
            }

            if (server == null) {
                // Without Wi-Fi or an address, server stays null and isServerReady reports false.
                if (isWifiConnected() && !isBlank(getLocalIpAddress())) {
                    server = new web_Server(getLocalIpAddress(), 8080);
                }
            }

            if (server != null) {
                server.start();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopServer() {
        try {

            if (server != null) {
                server.stop();
                server = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False while no server exists, for example when startServer found no Wi-Fi.
     */
    public boolean isServerReady() {
        return server != null && server.isAlive();
    }




    // Create File Url ==========================================================================

    public String createFileUrl(String file) {
        // Returns an empty string, not a URL, when no server is running.
        if (!isServerReady()) {
            return "";
        }

        if (filePaths == null) {
            // Read by the server thread while callers add entries.
            filePaths = new ConcurrentHashMap<>();
        }

        String uniqueId;

        Random random = new SecureRandom();

        // minEightDigit is 10,000,000, so nextInt(90,000,000) + 10,000,000 falls in 10,000,000 to
        // 99,999,999 and always has eight digits.
        int minEightDigit = (int) Math.pow(10, 7);

        // Random 8-digit id that is not yet in use
        uniqueId = String.valueOf(random.nextInt(minEightDigit * 9) + minEightDigit);

        // Draws again until the id is unused, so an existing mapping is never overwritten.
        while (filePaths.containsKey(uniqueId)) {
            uniqueId = String.valueOf(random.nextInt(minEightDigit * 9) + minEightDigit);
        }

        filePaths.put(uniqueId, file);

        String filePath = "/CastFile/" + uniqueId;

        return "http://" + server.getHostname() + ":" + server.getListeningPort() + filePath;
    }

    public static String getLocalIpAddress() {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            if (wifiManager == null)
                return "";

            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            // getIpAddress packs the address with the first octet in the low byte: 0x0101A8C0
            // prints as 192.168.1.1.
            return String.format("%d.%d.%d.%d",
                    wifiInfo.getIpAddress() & 0xff, wifiInfo.getIpAddress() >> 8 & 0xff,
                    wifiInfo.getIpAddress() >> 16 & 0xff, wifiInfo.getIpAddress() >> 24 & 0xff);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    // Check Wifi is connected ==============================================================

    @SuppressLint("WrongConstant")
    public boolean isWifiConnected() {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        // Every check must pass: an available, connected active network whose type name is WIFI,
        // with Wi-Fi enabled.
        if ((info != null) && (wifiManager != null) && info.isAvailable()
                && info.isConnected()
                && (wifiManager.isWifiEnabled())
                && (info.getTypeName().equals("WIFI"))) {
            return true;
        }

        return false;
    }




    public static boolean isBlank(String str) {
        // Also treats whitespace-only text and the literal string null, in any letter case, as
        // blank.
        return str == null || str.trim().equals("") || str.trim().equalsIgnoreCase("null");
    }


    public class web_Server extends NanoHTTPD {

        public web_Server(String ipAddress, int serverPort) {
            super(ipAddress, serverPort);
        }

        @Override
        public Response serve(IHTTPSession session) {
            try {
                if (session.getMethod() == Method.GET) {
                    String uri = session.getUri();

                    if (uri.contains("CastFile")) {
                        // Example: "/CastFile/12345678" becomes "CastFile/12345678", which splits
                        // into exactly the two parts checked next.
                        uri = uri.replaceFirst("/", "");
                        uri = uri.trim();
                        String[] uriArray = uri.split("/");
                        if (uriArray.length == 2 && uriArray[0].equals("CastFile")) {
                            if (filePaths != null && filePaths.containsKey(uriArray[1])) {

                                String file = filePaths.get(uriArray[1]);

                                if (!isBlank(file)) {
                                    File f = new File(file);

                                    // The file is found by id, so the URL never carries a path; a
                                    // missing or deleted file falls through to the error page.
                                    if (f.exists()) {
                                        return newFixedLengthResponse(Response.Status.OK, NanoHTTPD.getMimeTypeForFile(f.getAbsolutePath()),
                                                new FileInputStream(f), f.length());
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached for non-GET requests, unknown ids, missing files and any exception while
            // opening the file.
            return newFixedLengthResponse("<p>Error! File not found.</p>");
        }
    }
}
