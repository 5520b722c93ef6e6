/*
 * Shared helpers for the Robolectric tests: TvStandIn and startStandIn run a separate Java program
 * as a TV on local port 8060, collect its printed lines and pair it as the app's active TV.
 * idleUntil and TvStandIn.await wait for work on other threads while running the main looper.
 * onlineNetwork makes the app's connectivity check see internet. startStandIn blocks until the
 * port accepts connections, so callers can send requests as soon as start() returns.
 */
package com.example.rokutv

import android.os.Looper
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.File.RokuTv
import java.io.File
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * The Roku TV stand-in (stubs/tv) as a separate process on 127.0.0.1:8060, started once per test
 * JVM; every line it prints is kept in [lines].
 */
object TvStandIn {
    /**
     * Filled by the reader thread and scanned by await on the test thread, hence a
     * CopyOnWriteArrayList.
     */
    val lines = CopyOnWriteArrayList<String>()
    private var process: Process? = null

    fun start() {
        // A non-null process means this JVM already started it; a second start would fail
        // startStandIn's port-in-use check.
        if (process != null) return
        process = startStandIn(8060, "stubs/tv/RokuTvStandIn.java", "stubs/tv/device-info.xml", "stubs/tv/apps.xml") { lines.add(it) }
    }

    /** Waits (running the main looper) for a printed line that starts with [prefix]; returns it. */
    fun await(prefix: String, timeoutMs: Long = 10_000): String {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            // Earlier lines count too: a prefix printed before the call returns at once, and the
            // first matching line is the one returned.
            lines.firstOrNull { it.startsWith(prefix) }?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        fail("no '$prefix' from the TV stand-in; it printed $lines")
        // fail always throws; this throw only gives the function an ending that the compiler
        // accepts for a String return.
        throw AssertionError()
    }

    /** Pairs the stand-in as the app's active TV, as DeviceActivity does. */
    fun pair(): RokuTv {
        // Calling start() here lets a test pair without starting the process itself.
        start()
        val tv = RokuTv().apply { name = "Living room"; ip = "127.0.0.1"; id = "X00400STANDIN" }
        // Clears any TV left by an earlier test, so this one is the only active TV.
        MainActivity.activeRokuTvs.clear()
        MainActivity.activeRokuTvs.add(tv)
        MainActivity.currentSessionName = tv.ip
        return tv
    }
}

/**
 * Runs a stand-in program of stubs/ (`java <args>`) as a process that ends with the test JVM, hands
 * each line it prints to [output], and waits until it listens on 127.0.0.1:[port].
 */
fun startStandIn(port: Int, vararg args: String, output: (String) -> Unit): Process {
    // Anything already listening would answer the readiness checks below and hide a failed start,
    // so the function fails first.
    if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) fail("port $port is taken by another process")
    val java = File(System.getProperty("java.home"), "bin/java").path
    // stderr is joined to stdout, so compile errors and stack traces reach output too.
    val p = ProcessBuilder(java, *args).redirectErrorStream(true).start()
    // Ends the child when the test JVM exits, so it doesn't keep holding the port.
    Runtime.getRuntime().addShutdownHook(Thread { p.destroy() })
    // A daemon thread, so the reader never keeps the JVM alive; it ends when the process's output
    // closes.
    Thread { p.inputStream.bufferedReader().forEachLine(output) }.apply { isDaemon = true }.start()
    // 30 seconds leaves time for the java launcher to compile a single source-file program before
    // it listens.
    val deadline = System.currentTimeMillis() + 30_000
    while (true) {
        try {
            Socket("127.0.0.1", port).close()
            return p
        } catch (e: Exception) {
            if (System.currentTimeMillis() > deadline) fail("${args[0]} did not start on port $port")
            Thread.sleep(100)
        }
    }
}

/** Runs the main looper until [done] holds or [timeoutMs] passes (for work on OkHttp threads). */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    // done is checked before each idle, so a condition already met returns without running the
    // looper.
    while (!done()) {
        if (System.currentTimeMillis() > deadline) fail("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Gives Robolectric's active network the internet capability that the app's network check asks for. */
fun onlineNetwork() {
    val cm = org.robolectric.RuntimeEnvironment.getApplication()
        .getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // Only the currently active network is changed; SettingsTest.reset() calls this before each
    // test.
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}
