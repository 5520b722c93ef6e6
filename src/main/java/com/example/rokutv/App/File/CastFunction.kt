/*
 * Queries the device MediaStore for music, images and videos and turns each row into a Music,
 * Image or Video object, keeping only rows whose file exists on disk. Music and video rows must
 * also pass getDurationFlag, which drops clips under six seconds. loadVideos takes its sort order
 * from a saved preference and writes that index into VideoFolderActivity.selectedIndex, so that
 * shared state changes whenever videos load. formatDuration renders millisecond lengths as clock
 * text, and urlEncode percent-encodes a string byte by byte.
 */
package com.example.rokutv.App.File

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.example.rokutv.App.Activitys.Cast.VideoFolderActivity
import java.io.File

/**
 * Returns music rows, oldest first, whose file exists and whose duration passes getDurationFlag.
 */
@SuppressLint("Range")
fun loadMusic(context: Context): ArrayList<Music> {
    val tempAudioList: ArrayList<Music> = ArrayList()
    val projection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.DATE_ADDED,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.ALBUM_ID
    )
    val sortOrder = MediaStore.Audio.Media.DATE_ADDED
    // The selection keeps only rows whose IS_MUSIC flag is non-zero.
    val cursor: Cursor? = context.contentResolver?.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        projection,
        MediaStore.Audio.Media.IS_MUSIC + " != 0 ",
        null,
        sortOrder,
        null
    )
    // use closes the cursor both when the loop ends and when it throws; a null cursor from a
    // failed query leaves the list empty.
    cursor?.use {
        // moveToFirst returns false on an empty result, so the do-while body never runs.
        if (it.moveToFirst()) {
            do {
                val title =
                    it.getString(it.getColumnIndex(MediaStore.Audio.Media.TITLE))
                val id = it.getString(it.getColumnIndex(MediaStore.Audio.Media._ID))
                val album =
                    it.getString(it.getColumnIndex(MediaStore.Audio.Media.ALBUM))
                val artist =
                    it.getString(it.getColumnIndex(MediaStore.Audio.Media.ARTIST))
                val duration =
                    it.getLong(it.getColumnIndex(MediaStore.Audio.Media.DURATION))
                val size = it.getInt(it.getColumnIndex(MediaStore.Audio.Media.SIZE))
                val albumIdC =
                    it.getLong(it.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)).toString()
                val uri = "content://media/external/audio/albumart"
                val artUriC =
                    Uri.withAppendedPath(Uri.parse(uri), albumIdC).toString()
                val path =
                    it.getString(it.getColumnIndex(MediaStore.Audio.Media.DATA))
                val dateAdded =
                    it.getString(it.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED))
                // Every string column here is forced non-null with !!, so a null title, id, album,
                // artist, path or date throws and ends the whole load rather than skipping that
                // row.
                val music =
                    Music(artUriC, id!!, title!!, album!!, artist!!, duration, path!!, size, dateAdded!!)
                val file = File(music.path)
                // Rows whose DATA path is missing on disk or whose duration is flagged "0" are
                // left out.
                if (file.exists() && getDurationFlag(music.duration) == "1")
                    tempAudioList.add(music)
            } while (it.moveToNext())
        }
    }
    return tempAudioList
}

/**
 * Returns "1" to keep a clip and "0" to drop it, by splitting the milliseconds into hour, minute
 * and second parts.
 */
fun getDurationFlag(milliSeconds: Long): String {
    var flag = "1"
    val sec = milliSeconds / 1000 % 60
    val min = milliSeconds / (60 * 1000) % 60
    val hour = milliSeconds / (60 * 60 * 1000) % 24
    // The quoted strings parse to plain 0 to 5, so the clip is dropped only when hour and minute
    // are zero and seconds are 0 to 5. For example 5,900 ms gives sec 5 and "0", while 6,000 ms
    // gives sec 6 and "1".
    if (hour == "00".toLong() && min == "00".toLong() && (sec == "00".toLong() || sec == "01".toLong() || sec == "02".toLong() || sec == "03".toLong() || sec == "04".toLong() || sec == "05".toLong())) {
        flag = "0"
    }
    return flag
}

/**
 * Returns images newest first, by DATE_ADDED descending, keeping only those whose DATA path exists
 * on disk.
 */
@SuppressLint("InlinedApi", "Recycle", "Range")
fun loadImages(context: Context): ArrayList<Image> {
    val tempList: ArrayList<Image> = ArrayList()
    val projection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.DATA
    )
    val cursor: Cursor? = context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        projection,
        null,
        null,
        MediaStore.Images.Media.DATE_ADDED + " DESC"
    )
    cursor?.let {
        // A fresh cursor sits before the first row, so moveToNext visits every row, and none on an
        // empty result.
        while (it.moveToNext()) {
            val idC = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameC =
                it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val pathC = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val id = it.getString(idC)
            val name = it.getString(nameC)
            val path = it.getString(pathC)
            val image = Image(id, name, path)
            // A null DATA value throws here through !! and ends the load.
            val file = File(image.path!!)
            if (file.exists())
                tempList.add(image)
        }
    }
    cursor?.close()
    return tempList
}

/**
 * Returns videos whose file exists and whose duration passes getDurationFlag, in the order picked
 * by the saved sort preference.
 */
@SuppressLint("InlinedApi", "Recycle", "Range")
fun loadVideos(context: Context): ArrayList<Video> {
    val tempList: ArrayList<Video> = ArrayList()
    val preferences = context.getSharedPreferences("Sorting", Context.MODE_PRIVATE)
    val sortValue = preferences.getInt("sortValue", 0)
    // The stored index, or 0 if none was saved, overwrites the activity's selection and then picks
    // the order clause from sortOptions, so it must be a valid index into that array.
    VideoFolderActivity.selectedIndex = sortValue
    val projection = arrayOf(
        MediaStore.Video.Media.TITLE,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.BUCKET_ID
    )
    val cursor: Cursor? = context.contentResolver.query(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        projection,
        null,
        null,
        VideoFolderActivity.sortOptions[VideoFolderActivity.selectedIndex]
    )
    cursor?.let {
        // On a fresh cursor moveToNext lands on the first row, acting as moveToFirst; an empty
        // result skips the loop.
        if (it.moveToNext()) {
            do {
                // Null columns fall back to placeholder values here instead of throwing as
                // loadMusic does.
                val titleC: String =
                    it.getString(it.getColumnIndex(MediaStore.Video.Media.TITLE)) ?: "Unknown"
                val idC: String =
                    it.getString(it.getColumnIndex(MediaStore.Video.Media._ID)) ?: "Unknown"
                var bucketC: String =
                    it.getString(it.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                        ?: "Internal Storage"
                val bucketId: String =
                    it.getString(it.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)) ?: ""
                val size: String = it.getString(it.getColumnIndex(MediaStore.Video.Media.SIZE))
                    ?: "0"
                val pathC: String =
                    it.getString(it.getColumnIndex(MediaStore.Video.Media.DATA)) ?: "Unknown"
                // A missing duration becomes 0, which getDurationFlag then rejects.
                val durationC: Long =
                    it.getString(it.getColumnIndex(MediaStore.Video.Media.DURATION))?.toLong()
                        ?: 0

                // Any exception while building or checking one row is swallowed, so that row is
                // dropped and the loop goes on to the next.
                try {
                    val file = File(pathC)
                    val artUriC = Uri.fromFile(file)!!
                    val video = Video(idC, titleC, durationC, bucketC, size, pathC, artUriC)
                    if (getDurationFlag(video.duration) == "1" && file.exists())
                        tempList.add(video)
                } catch (e: Exception) {
                }

            } while (it.moveToNext())
        }
    }
    cursor?.close()
    return tempList
}

/**
 * Under an hour the minutes are space-padded to two columns with no hour part, so 65,000 ms gives
 * " 1:05". Otherwise all three parts are zero-padded, so 3,725,000 ms gives "01:02:05". Hours are
 * taken modulo 24.
 */
fun formatDuration(milliSeconds: Long): String {
    val sec = milliSeconds / 1000 % 60
    val min = milliSeconds / (60 * 1000) % 60
    val hour = milliSeconds / (60 * 60 * 1000) % 24
    return if (hour == "00".toLong()) {
        String.format("%2d:%02d", min, sec)
    } else {
        String.format("%02d:%02d:%02d", hour, min, sec)
    }
}

/**
 * Percent-encodes the string's UTF-8 bytes. ASCII letters and digits are copied as they are. Space
 * and the listed punctuation, including '-' and '.', get fixed escapes. Every other byte becomes %
 * plus two uppercase hex digits.
 */
fun urlEncode(targetString: String): String {
    val result = StringBuilder()
    for (byte in targetString.toByteArray()) {
        when (val code = byte.toInt()) {
            33 -> {
                result.append("%21")
            }
            34 -> {
                result.append("%22")
            }
            35 -> {
                result.append("%23")
            }
            36 -> {
                result.append("%24")
            }
            37 -> {
                result.append("%25")
            }
            38 -> {
                result.append("%26")
            }
            39 -> {
                result.append("%27")
            }
            40 -> {
                result.append("%28")
            }
            41 -> {
                result.append("%29")
            }
            42 -> {
                result.append("%2A")
            }
            43 -> {
                result.append("%2B")
            }
            44 -> {
                result.append("%2C")
            }
            45 -> {
                result.append("%2D")
            }
            46 -> {
                result.append("%2E")
            }
            47 -> {
                result.append("%2F")
            }
            58 -> {
                result.append("%3A")
            }
            59 -> {
                result.append("%3B")
            }
            60 -> {
                result.append("%3C")
            }
            61 -> {
                result.append("%3D")
            }
            62 -> {
                result.append("%3E")
            }
            63 -> {
                result.append("%3F")
            }
            64 -> {
                result.append("%40")
            }
            32 -> {
                result.append("%20")
            }
            in 97..122, in 65..90, in 48..57 -> {
                result.append(code.toChar())
            }
            else -> {
                // Bytes of multi-byte characters are negative, and %02X formats a negative Byte as
                // its unsigned value, so "é" becomes %C3%A9.
                result.append(String.format("%%%02X", byte))
            }
        }
    }
    return result.toString()
}
