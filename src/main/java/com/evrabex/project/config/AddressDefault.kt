/*
 * Enumerates the two default-address states, each paired with an integer value.
 */
package com.evrabex.project.config

enum class AddressDefault(val value:Int){
    TRUE(1),
    FALSE(0)
}
