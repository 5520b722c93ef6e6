/*
 * Mutable holder of an image's id, name and path, each nullable.
 */
package com.example.rokutv.App.File

data class Image(
    var id: String?,
    var name: String?,
    var path: String?
)
