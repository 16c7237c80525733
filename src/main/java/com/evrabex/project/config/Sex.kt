/*
 * Sex options pairing a display title with an integer code; UNKNOWN uses -1.
 */
package com.evrabex.project.config

/**
 * 性别
 */
enum class Sex(val title:String, val value:Int) {
    UNKNOWN("",-1),
    MAN("男",1),
    GIRL("女",2)
}
