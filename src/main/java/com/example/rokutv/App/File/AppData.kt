/*
 * Immutable record holding an app's string id, type, version and name.
 */
package com.example.rokutv.App.File

import androidx.annotation.Keep

@Keep
data class AppData(
    val id: String,
    val type: String,
    val version: String,
    val name: String,
)
