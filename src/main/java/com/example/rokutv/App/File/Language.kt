/*
 * Mutable pairing of a flagIcon integer and name; equality is by reference.
 */
package com.example.rokutv.App.File

class Language {
    var flagIcon : Int = 0
    var name : String = ""
}
