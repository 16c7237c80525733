/*
 * Declares an abstract Room database base class with an empty companion object.
 */
package com.evrabex.project.database

import androidx.room.RoomDatabase

abstract class DataBaseMag : RoomDatabase() {
    companion object {
    }
}
