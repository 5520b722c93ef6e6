// Replacement for Connect SDK's DiscoveryManager (Connect SDK is not served by any registry). It finds
// Roku TVs without multicast: start() takes the hosts named in the system property "rokutv.tv.hosts",
// else the environment variable ROKUTV_TV_HOSTS (comma-separated; none set, nothing is found), asks each
// for GET http://<host>:8060/query/device-info on a background thread, and reports every host that
// answers 200 as a device on the main thread. It asks again every few seconds until stop(), reporting
// hosts that start answering (added) and hosts that stop (removed).
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiscoveryManager {
    public static final String HOSTS_PROPERTY = "rokutv.tv.hosts";
    public static final String HOSTS_ENV = "ROKUTV_TV_HOSTS";
    private static final int TIMEOUT_MS = 1500;
    private static final long RESCAN_MS = 5000;

    private static DiscoveryManager instance;

    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, ConnectableDevice> found = new HashMap<>();
    private volatile int run;

    private DiscoveryManager() {}

    /**
     * Only creates the singleton and never uses the context, whereas the library's init uses it to
     * set up its discovery providers.
     */
    public static synchronized void init(Context context) {
        if (instance == null) instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        return instance;
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    /** (Re)starts a scan: devices already found are forgotten, so each answering host is reported again. */
    public void start() {
        final int thisRun;
        synchronized (this) {
            thisRun = ++run;
            found.clear();
        }
        final List<String> hosts = hosts();
        if (hosts.isEmpty()) return;
        Thread scanner = new Thread(() -> {
            while (run == thisRun) {
                for (String host : hosts) {
                    ConnectableDevice device = ask(host);
                    new Handler(Looper.getMainLooper()).post(() -> report(thisRun, host, device));
                }
                try {
                    Thread.sleep(RESCAN_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "DiscoveryManager");
        scanner.setDaemon(true);
        scanner.start();
    }

    /** Stops asking and reporting. */
    public synchronized void stop() {
        run++;
        found.clear();
    }

    private void report(int thisRun, String host, ConnectableDevice device) {
        ConnectableDevice gone = null;
        synchronized (this) {
            if (run != thisRun) return;
            if (device == null) {
                gone = found.remove(host);
            } else if (found.containsKey(host)) {
                return;
            } else {
                found.put(host, device);
            }
        }
        for (DiscoveryManagerListener listener : listeners) {
            if (device != null) listener.onDeviceAdded(this, device);
            else if (gone != null) listener.onDeviceRemoved(this, gone);
        }
    }

    private static List<String> hosts() {
        String setting = System.getProperty(HOSTS_PROPERTY);
        if (setting == null || setting.trim().isEmpty()) setting = System.getenv(HOSTS_ENV);
        List<String> hosts = new ArrayList<>();
        if (setting == null) return hosts;
        for (String host : setting.split(",")) {
            if (!host.trim().isEmpty()) hosts.add(host.trim());
        }
        return hosts;
    }

    /** The device at host, or null when it does not answer 200 to /query/device-info. */
    private static ConnectableDevice ask(String host) {
        HttpURLConnection connection = null;
        try {
            // Only Roku's port 8060 is probed, so the other device kinds that Connect SDK can
            // discover are never reported.
            connection = (HttpURLConnection) new URL("http://" + host + ":8060/query/device-info").openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (connection.getResponseCode() != 200) return null;
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            String xml = body.toString(StandardCharsets.UTF_8.name());
            String name = first(xml, "friendly-device-name", "user-device-name", "model-name");
            String id = first(xml, "serial-number", "device-id");
            return new ConnectableDevice(host, name != null ? name : host, id != null ? id : host);
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** Text of the first of the elements that is present and not empty. */
    private static String first(String xml, String... elements) {
        for (String element : elements) {
            Matcher m = Pattern.compile("<" + element + ">([^<]*)</" + element + ">").matcher(xml);
            if (m.find() && !m.group(1).trim().isEmpty()) {
                return m.group(1).trim().replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                        .replace("&apos;", "'").replace("&amp;", "&");
            }
        }
        return null;
    }
}
