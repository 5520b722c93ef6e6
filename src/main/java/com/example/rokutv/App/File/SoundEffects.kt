/*
 * Holds one sound effect's name, preview image and mp3 strings, initially empty.
 */
package com.example.rokutv.App.File

import androidx.annotation.Keep

@Keep
class SoundEffects {
    var name:String = ""
    var preview_img:String = ""
    var mp3file:String = ""
}
