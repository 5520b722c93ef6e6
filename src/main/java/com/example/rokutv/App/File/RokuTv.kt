/*
 * Mutable holder for one device's name, ip and id, each starting empty.
 */
package com.example.rokutv.App.File

class RokuTv {
    var name:String = ""
    var ip:String = ""
    var id:String = ""
}
