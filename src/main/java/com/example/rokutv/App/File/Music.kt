/*
 * Data record for one audio track; only artUri, title, album and artist can be reassigned after
 * construction.
 */
package com.example.rokutv.App.File

data class Music(
     var artUri: String,
     val id: String,
     var title: String,
     var album: String,
     var artist: String,
     val duration: Long = 0,
     val path: String,
     val size: Int,
     val date: String
)
