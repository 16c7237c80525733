/*
 * Holds a user's id, picture, name and regeistTime; every field defaults to null.
 */
package com.evrabex.project.config

data class InvitationPeople(
    var userId:Int ?=null,
    var picImg:String ?=null,
    var userName:String ?=null,
    var regeistTime:String ?=null,
)
