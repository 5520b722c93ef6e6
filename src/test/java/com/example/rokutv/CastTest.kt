/*
 * Drives the cast screens end to end. CastMediaStore, a MediaStore provider backed by an in-memory
 * SQLite database, holds photos, videos and songs inserted as real files. The TvStandIn records
 * the requests the app sends and the file fetches it makes. Each test opens MainActivity or a cast
 * activity directly, follows the activities it starts, and checks both the cast request and that
 * the TV fetched the whole file. The fetch goes through the phone's port-8080 Web_Server for
 * photos and its port-8000 server for /storage files. Further tests cover key presses, mirroring
 * settings, file-name formats, casting off Wi-Fi, and the loading dialog closing after failures.
 */
package com.example.rokutv

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.MediaStore
import android.view.Display
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.rokutv.App.Activitys.Cast.MusicActivity
import com.example.rokutv.App.Activitys.Cast.MusicFolderActivity
import com.example.rokutv.App.Activitys.Cast.MusicListActivity
import com.example.rokutv.App.Activitys.Cast.PhotoActivity
import com.example.rokutv.App.Activitys.Cast.PhotosFolderActivity
import com.example.rokutv.App.Activitys.Cast.PhotosListActivity
import com.example.rokutv.App.Activitys.Cast.VideoActivity
import com.example.rokutv.App.Activitys.Cast.VideoFolderActivity
import com.example.rokutv.App.Activitys.Cast.VideosListActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Activitys.MirroringActivity
import com.example.rokutv.App.Class.Web_Server
import com.example.rokutv.App.File.Image
import com.example.rokutv.App.File.Music
import com.example.rokutv.App.File.loadMusic
import com.example.rokutv.App.File.loadVideos
import java.awt.image.BufferedImage
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.Inet4Address
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.URLDecoder
import java.net.URL
import java.net.URLEncoder
import java.nio.file.Files
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.util.ReflectionHelpers

/** The phone's MediaStore for these tests: rows put in with ContentResolver.insert, answered with real SQL. */
open class CastMediaStore : ContentProvider() {
    /**
     * Created on first use, as an in-memory database. Columns other than _id have no declared
     * type, so any inserted value is stored as given.
     */
    private val db: SQLiteDatabase by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE m (_id INTEGER PRIMARY KEY, kind, _data, _display_name, title, album, artist, duration," +
                " date_added, _size, album_id, is_music, bucket_display_name, bucket_id)")
        }
    }
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insert("m", null, ContentValues(values).apply { put("kind", uri.pathSegments[1]) }))
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
        db.query("m", p, "kind = '${uri.pathSegments[1]}'" + (s?.let { " AND ($it)" } ?: ""), a, null, null, o)
    override fun getType(uri: Uri): String? = null
    /**
     * Updates and deletes change nothing and report 0 rows.
     */
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    /**
     * Closes the database; tearDown calls this so each test starts with a new store.
     */
    override fun shutdown() = db.close()
}

/** A MediaStore that refuses the app, as when the storage permission was taken back. */
class DeniedMediaStore : CastMediaStore() {
    /**
     * Only queries fail; inserts into this provider still succeed.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
        throw SecurityException("Permission Denial")
}

/**
 * Every test starts paired with the TvStandIn, with its request log cleared, no Web_Server, no
 * loading dialog, Wi-Fi active and an empty CastMediaStore.
 */
@RunWith(RobolectricTestRunner::class)
class CastTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Files and directories this class created, deleted recursively in tearDown.
     */
    private val made = ArrayList<File>()
    private lateinit var media: CastMediaStore

    @Before
    fun setUp() {
        TvStandIn.pair()
        TvStandIn.lines.clear()
        // Stops any Web_Server left by an earlier test and clears the shared instance, so a
        // port-8080 server from before does not carry over.
        Web_Server.instance?.stopServer()
        Web_Server.instance = null
        MainActivity.loadingDialog = null
        onWifi(true)
        // Registered under the MediaStore authority, so contentResolver calls on media URIs reach
        // this store.
        media = Robolectric.setupContentProvider(CastMediaStore::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun tearDown() {
        media.shutdown()
        made.forEach { it.deleteRecursively() }
    }

    /** Wi-Fi (or mobile data) with internet; the Wi-Fi address is 127.0.0.1. */
    private fun onWifi(wifi: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val type = if (wifi) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_MOBILE
        val net = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        // Also sets the type name, so code reading it sees WIFI or MOBILE to match the type.
        ReflectionHelpers.setField(net, "mTypeName", if (wifi) "WIFI" else "MOBILE")
        shadowOf(cm).setActiveNetworkInfo(net)
        onlineNetwork()
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"))
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    /** A small real JPEG of [side] pixels in [dir], put into the MediaStore as the camera would. */
    private fun photo(dir: File, name: String, side: Int, added: Long): File {
        dir.mkdirs()
        val f = File(dir, name)
        val image = BufferedImage(side, side, BufferedImage.TYPE_INT_RGB)
        // Draws an orange diagonal, so the JPEG has real content; its byte length is what the TV
        // must fetch.
        for (x in 0 until side) image.setRGB(x, x, 0xff8800)
        ImageIO.write(image, "jpg", f)
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DATA, f.path)
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            // DATE_ADDED sets the listing order; in castsPhotosFromTheCastTab, row 0 of Camera is
            // second.jpg (200), ahead of first.jpg (100).
            put(MediaStore.Images.Media.DATE_ADDED, added)
        })
        return f
    }

    /** [size] bytes at /storage/emulated/0/[rel], where the phone's port-8000 server serves them; removed after the test. */
    private fun stored(rel: String, size: Int): File {
        val f = File("/storage/emulated/0/$rel")
        var top = f.parentFile!!
        // Walks up to the highest missing ancestor. For /storage/emulated/0/Movies/Trips/x.mp4,
        // when only Movies is missing, top becomes Movies and is recorded for deletion. When every
        // directory already exists, top is the existing parent and nothing is recorded.
        while (!top.parentFile!!.exists()) top = top.parentFile!!
        if (!top.exists()) made.add(top)
        assertTrue("cannot create ${f.parent}", f.parentFile!!.isDirectory || f.parentFile!!.mkdirs())
        // Bytes count 0, 1, 2 and so on, wrapping past 127, so a file is exactly size bytes long,
        // the count compared with what the TV fetched.
        f.writeBytes(ByteArray(size) { it.toByte() })
        return f
    }

    private fun video(rel: String, size: Int, added: Long) = stored(rel, size).also { f ->
        app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Video.Media.DATA, f.path)
            // The title is the name without its last extension, so day.one.mp4 becomes day.one.
            put(MediaStore.Video.Media.TITLE, f.nameWithoutExtension)
            put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, f.parentFile!!.name)
            put(MediaStore.Video.Media.SIZE, size)
            put(MediaStore.Video.Media.DURATION, 60_000)
            put(MediaStore.Video.Media.DATE_ADDED, added)
        })
    }

    private fun song(rel: String, size: Int, added: Long) = stored(rel, size).also { f ->
        app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Audio.Media.DATA, f.path)
            put(MediaStore.Audio.Media.TITLE, f.nameWithoutExtension)
            put(MediaStore.Audio.Media.ALBUM, "Album")
            put(MediaStore.Audio.Media.ARTIST, "Artist")
            put(MediaStore.Audio.Media.ALBUM_ID, 1)
            put(MediaStore.Audio.Media.SIZE, size)
            put(MediaStore.Audio.Media.DURATION, 180_000)
            put(MediaStore.Audio.Media.DATE_ADDED, added)
            put(MediaStore.Audio.Media.IS_MUSIC, 1)
        })
    }

    /** The phone's address as the player screens find it (first non-loopback IPv4 of the JVM's interfaces), or "". */
    private val phoneIp = NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
        .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress ?: ""

    /** Waits until the TV fetched (or failed to fetch) a cast sent after line [from]; returns its lines from there. */
    private fun castAfter(from: Int): List<String> {
        // A real-time limit of 20 seconds; when it runs out the assertion fails and prints the
        // lines seen since from.
        val deadline = System.currentTimeMillis() + 20_000
        while (TvStandIn.lines.drop(from).none { it.startsWith("fetch") }) {
            assertTrue("no fetch; the TV printed ${TvStandIn.lines.drop(from)}", System.currentTimeMillis() < deadline)
            // Idles the main looper on every wait so the app's posted callbacks keep running while
            // the TV works.
            idle()
            Thread.sleep(20)
        }
        return TvStandIn.lines.drop(from)
    }

    /** A cast of a /storage file: the request names the phone's port 8000 and the TV fetches the whole file. */
    private fun assertStorageCast(from: Int, type: String, file: File) {
        val url = URLEncoder.encode(file.path.replace("/storage", "http://$phoneIp:8000"), "UTF-8")
        val seen = castAfter(from)
        // type is the text after t=, so songs pass "a&h=%28null%29&u=" to match their extra
        // parameter. The trailing & in u=$url& makes the URL match only as a whole value.
        assertTrue(seen.toString(), seen.any { it.startsWith("POST /input/15985?t=$type") && it.contains("u=$url&") })
        // Without a non-loopback IPv4 address the URL has no host and the TV cannot fetch it.
        if (phoneIp.isEmpty()) assertTrue(seen.toString(), seen.any { it.startsWith("fetch failed") })
        else assertTrue(seen.toString(), seen.contains("fetched ${file.length()} bytes from ${URLDecoder.decode(url, "UTF-8")}"))
    }

    private fun assertKeys(from: Int, vararg keys: String) {
        // Waits for each key in turn, each searched among all lines since from, so the order in
        // which keys were sent is not checked.
        for (key in keys) idleUntil { TvStandIn.lines.drop(from).contains("POST /keypress/$key") }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // Idles first, so an activity start posted by the previous click has been recorded before
        // it is read.
        idle()
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        // Builds the activity from the recorded intent, so it receives the extras the app put on
        // it.
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        // The holder exists only once the adapter is filled and the list laid out, so this waits
        // for both.
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** A photo cast: the request names the phone's Wi-Fi address, port 8080, and the TV fetches the whole file. */
    private fun assertPhotoCast(from: Int, file: File) {
        val seen = castAfter(from)
        assertTrue(seen.toString(), seen.any { it.startsWith("POST /input/15985?t=p&u=http%3A%2F%2F127%2E0%2E0%2E1%3A8080%2FCastFile%2F") })
        // The TV must fetch exactly the photo's byte length from a CastFile path of eight digits.
        assertTrue(seen.toString(), seen.any { it.matches(Regex("fetched ${file.length()} bytes from http://127.0.0.1:8080/CastFile/\\d{8}")) })
    }

    @Test
    fun castsPhotosFromTheCastTab() {
        val dir = Files.createTempDirectory("dcim").toFile().also { made.add(it) }
        val first = photo(File(dir, "Camera"), "first.jpg", 40, 100)
        val second = photo(File(dir, "Camera"), "second.jpg", 90, 200)
        photo(File(dir, "Screens"), "shot.jpg", 20, 300)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main, R.id.g0)
        click(main, R.id.w2)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.permissionIconImage).performClick()
        val asked = shadowOf(main).lastRequestedPermission
        // The permission request must use request code 3.
        assertEquals(3, asked.requestCode)
        // The permissions are granted in the shadow application and also reported to the activity,
        // which is how a real grant reaches it.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        val folders = follow(main, PhotosFolderActivity::class.java)
        idleUntil { folders.binding.recyclerView.adapter?.itemCount == 2 }
        // Screens is listed before Camera; Screens holds the newest photo (300).
        assertEquals(listOf("Screens", "Camera"), PhotosFolderActivity.folders.map { it.folderName })
        clickRow(folders.binding.recyclerView, 1)
        val list = follow(folders, PhotosListActivity::class.java)
        assertEquals("Camera", list.binding.titleText.text.toString())
        clickRow(list.binding.recyclerView, 0)

        var mark = TvStandIn.lines.size
        val photo = follow(list, PhotoActivity::class.java)
        // Opening the player casts at once, without a click, and the cast is second.jpg, the photo
        // tapped in row 0.
        assertPhotoCast(mark, second)
        mark = TvStandIn.lines.size
        click(photo, R.id.C2)
        assertPhotoCast(mark, first)
        mark = TvStandIn.lines.size
        click(photo, R.id.v2)
        assertPhotoCast(mark, second)
        click(photo, R.id.D2)
        TvStandIn.await("POST /keypress/Home")
    }

    @Test
    fun castsVideosFromTheCastTab() {
        // Trips holds two videos, day.one (added 100) and day.two (added 50); Clips holds the
        // newest video (300), so Trips is folder row 1.
        val first = video("Movies/Trips/day.one.mp4", 3000, 100)
        val second = video("Movies/Trips/day.two.mp4", 5000, 50)
        video("Movies/Clips/clip.mp4", 700, 300)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main, R.id.g0)
        click(main, R.id.r4)
        val folders = follow(main, VideoFolderActivity::class.java)
        idleUntil { folders.binding.recyclerView.adapter?.itemCount == 2 }
        clickRow(folders.binding.recyclerView, 1)
        val list = follow(folders, VideosListActivity::class.java)
        assertEquals("Trips", list.binding.titleText.text.toString())
        clickRow(list.binding.recyclerView, 1)

        var mark = TvStandIn.lines.size
        val player = follow(list, VideoActivity::class.java)
        assertStorageCast(mark, "v", second)
        // h and k go out as (null), %-encoded in h only, and the format is the extension after the
        // last dot.
        assertTrue(TvStandIn.lines.last { it.startsWith("POST /input") }.endsWith("&videoName=day.two&h=%28null%29&k=(null)&videoFormat=mp4"))
        mark = TvStandIn.lines.size
        click(player, R.id.j2)
        assertStorageCast(mark, "v", first)
        mark = TvStandIn.lines.size
        click(player, R.id.O2)
        assertStorageCast(mark, "v", second)
        mark = TvStandIn.lines.size
        // Five clicks must send these four keys.
        for (id in intArrayOf(R.id.L2, R.id.b0, R.id.M0, R.id.J2, R.id.z4)) click(player, id)
        assertKeys(mark, "Play", "Rev", "Fwd", "Home")
        // Port 8000 serves only what was cast: the clip in the other folder is not served.
        val clip = URL("http://${phoneIp.ifEmpty { "127.0.0.1" }}:8000/emulated/0/Movies/Clips/clip.mp4")
        assertEquals(404, (clip.openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun castsSongsFromTheCastTab() {
        val first = song("Music/Road/one.mp3", 4000, 100)
        val second = song("Music/Road/two.mp3", 6000, 200)
        song("Music/Home/three.mp3", 900, 300)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main, R.id.g0)
        click(main, R.id.N1)
        val folders = follow(main, MusicFolderActivity::class.java)
        idleUntil { folders.binding.recyclerView.adapter?.itemCount == 2 }
        // Road is listed first even though Home holds the newest song (300).
        assertEquals(listOf("Road", "Home"), MusicFolderActivity.folders.map { it.folderName })
        clickRow(folders.binding.recyclerView, 0)
        val list = follow(folders, MusicListActivity::class.java)
        clickRow(list.binding.recyclerView, 1)

        var mark = TvStandIn.lines.size
        val player = follow(list, MusicActivity::class.java)
        // Row 1 of Road is two.mp3, so opening the player casts that song.
        assertStorageCast(mark, "a&h=%28null%29&u=", second)
        assertTrue(TvStandIn.lines.last { it.startsWith("POST /input") }.contains("&songname=two&songFormat=mp3&albumarturl="))
        mark = TvStandIn.lines.size
        click(player, R.id.i2)
        assertStorageCast(mark, "a&h=%28null%29&u=", first)
        mark = TvStandIn.lines.size
        click(player, R.id.N2)
        assertStorageCast(mark, "a&h=%28null%29&u=", second)
        mark = TvStandIn.lines.size
        for (id in intArrayOf(R.id.a0, R.id.L0, R.id.K2, R.id.T1)) click(player, id)
        assertKeys(mark, "VolumeDown", "VolumeUp", "Play", "Home")
    }

    @Test
    fun mirrorTabOpensTheSystemCastScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main, R.id.B1)
        click(main, R.id.C3)
        val mirroring = follow(main, MirroringActivity::class.java)
        click(mirroring, R.id.C0)
        // C0 must start the Wi-Fi display settings action.
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", shadowOf(mirroring).nextStartedActivity.action)
    }

    @Test
    fun castTabShowsTheCastOnDialogWhileAPresentationDisplayIsAttached() {
        val id = ShadowDisplayManager.addDisplay("")
        // With a presentation display attached, g0 must open the dialog that has cast_title, and
        // w2 must not be in the activity's layout.
        shadowOf(app.getSystemService(DisplayManager::class.java).getDisplay(id)).setFlags(Display.FLAG_PRESENTATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main, R.id.g0)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.cast_title) != null)
        assertTrue(main.findViewById<View>(R.id.w2) == null)
    }

    @Test
    fun mirroringFallsBackToCastSettingsThenSaysNotSupported() {
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the first click has nothing to open and ends in the toast.
        shadowOf(app).checkActivities(true)
        val mirroring = Robolectric.buildActivity(MirroringActivity::class.java).setup().get()
        click(mirroring, R.id.C0)
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast())
        val cast = Intent("android.settings.CAST_SETTINGS")
        // Once CAST_SETTINGS resolves, the second click must start that action.
        shadowOf(app.packageManager).addResolveInfoForIntent(cast, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "CastSettings" }
        })
        click(mirroring, R.id.C0)
        assertEquals(cast.action, shadowOf(mirroring).nextStartedActivity.action)
    }

    @Test
    fun formatIsTheLastPartOfTheFileName() {
        video("Movies/Odd/a.b.mp4", 10, 1)
        video("Movies/Odd/noext", 10, 2)
        // Fills the static list the player reads directly, bypassing the folder screens.
        VideoFolderActivity.folderVideos = loadVideos(app)
        for (i in 0..1) {
            VideosListActivity.position = i
            val mark = TvStandIn.lines.size
            Robolectric.buildActivity(VideoActivity::class.java).setup()
            idleUntil { TvStandIn.lines.drop(mark).any { it.startsWith("POST /input") } }
            val sent = TvStandIn.lines.drop(mark).first { it.startsWith("POST /input") }
            // Row 0 is noext, added at 2, so with no dot the name is the whole file name and the
            // format is empty. a.b.mp4 gives the name a.b and the format mp4.
            assertTrue(sent, sent.endsWith(if (i == 0) "videoName=noext&h=%28null%29&k=(null)&videoFormat=" else "videoName=a.b&h=%28null%29&k=(null)&videoFormat=mp4"))
        }
        song("Music/Odd/x.y.mp3", 10, 1)
        song("Music/Odd/song", 10, 2)
        // The songs list is set directly, the same way as the videos above.
        MusicFolderActivity.musics = loadMusic(app)
        for (i in 0..1) {
            MusicListActivity.position = i
            val mark = TvStandIn.lines.size
            Robolectric.buildActivity(MusicActivity::class.java).setup()
            idleUntil { TvStandIn.lines.drop(mark).any { it.startsWith("POST /input") } }
            val sent = TvStandIn.lines.drop(mark).first { it.startsWith("POST /input") }
            // Here position 0 is x.y.mp3 although it was added earlier, and song, which has no
            // dot, gets an empty format.
            assertTrue(sent, sent.contains(if (i == 0) "&songname=x.y&songFormat=mp3&" else "&songname=song&songFormat=&"))
        }
    }

    @Test
    fun photoOffWifiCastsAnEmptyUrl() {
        // On mobile data the photo URL has no Wi-Fi address, so u= is empty and h and k are sent
        // as %20.
        onWifi(false)
        val f = photo(Files.createTempDirectory("dcim").toFile().also { made.add(it) }, "a.jpg", 10, 1)
        val folders = Robolectric.buildActivity(PhotosFolderActivity::class.java).setup().get()
        idleUntil { folders.binding.recyclerView.adapter != null }
        // The one-photo list is set after the folder screen has its adapter, and PhotoActivity
        // then casts from it.
        PhotosFolderActivity.folderImages = arrayListOf(Image("1", f.name, f.path))
        PhotosListActivity.position = 0
        Robolectric.buildActivity(PhotoActivity::class.java).setup()
        TvStandIn.await("POST /input/15985?t=p&u=&h=%20&k=%20")
    }

    @Test
    fun connectingDialogClosesWhenTheCastOrTheLoadFails() {
        // A TV at 127.0.0.2 that answers every request with 503.
        val refusing = HttpServer.create(InetSocketAddress("127.0.0.2", 8060), 0)
            .apply { createContext("/") { it.sendResponseHeaders(503, -1); it.close() }; start() }
        val f = photo(Files.createTempDirectory("dcim").toFile().also { made.add(it) }, "a.jpg", 10, 1)
        PhotosFolderActivity.webServer = Web_Server.getInstance(app).apply { startServer() }
        PhotosFolderActivity.folderImages = arrayListOf(Image("1", f.name, f.path))
        PhotosListActivity.position = 0
        for (ip in listOf("127.0.0.2", "127.0.0.9")) {
            MainActivity.activeRokuTvs[0].ip = ip
            MainActivity.loadingDialog = null
            Robolectric.buildActivity(PhotoActivity::class.java).setup()
            assertTrue(MainActivity.loadingDialog != null)
            idleUntil { !MainActivity.loadingDialog!!.isShowing }
        }
        refusing.stop(0)
        // The song file is real and registered in the store, so only the cast itself can fail
        // here.
        MusicFolderActivity.musics = arrayListOf(Music("", "1", "t", "a", "b", 9000, song("Music/Odd/t.mp3", 10, 1).path, 10, "1"))
        MusicListActivity.position = 0
        MainActivity.loadingDialog = null
        Robolectric.buildActivity(MusicActivity::class.java).setup()
        assertTrue(MainActivity.loadingDialog != null)
        idleUntil { !MainActivity.loadingDialog!!.isShowing }
        // Replaces the store under the MediaStore authority with one whose queries throw
        // SecurityException, so loading videos fails.
        Robolectric.setupContentProvider(DeniedMediaStore::class.java, MediaStore.AUTHORITY)
        MainActivity.loadingDialog = null
        Robolectric.buildActivity(VideoFolderActivity::class.java).setup()
        assertTrue(MainActivity.loadingDialog != null)
        // Even after the failed media query, VideoFolderActivity must close its loading dialog.
        idleUntil { !MainActivity.loadingDialog!!.isShowing }
    }
}
