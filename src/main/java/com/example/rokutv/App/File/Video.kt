/*
 * Data record for one video, where size is text, artUri is a Uri, and duration defaults to 0.
 */
package com.example.rokutv.App.File

import android.net.Uri

data class Video(
     val id: String,
     var title: String,
     val duration: Long = 0, val folderName: String,
     val size: String,  var path: String, var artUri: Uri
)
