/*
 * Reads and writes typed key-value pairs in one Preferences DataStore file, app_data, reached
 * through the context that BaseApp.instance holds. Each call looks the store up again, so
 * BaseApp.onCreate must have run first. A key is built from a name plus the runtime type of the
 * value, so a read must use a default of the same type the value was written with.
 */
package com.evrabex.library.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.evrabex.library.base.BaseApp
import kotlinx.coroutines.flow.map

/**
 * The preferencesDataStore delegate returns the same DataStore for this file each time it is read
 * from any Context in the process.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_data")

/**
 * 数据存储：以键名保存 String、Boolean、Int、Long、Float、Double 值
 */
object DataStoreUtils {

    private val dataStore get() = BaseApp.instance.dataStore

    // Picks the key type from the class of the value. For example, keyOf("count", 0) gives an Int
    // key, while keyOf("name", "a") or a value of any other class gives a String key.
    @Suppress("UNCHECKED_CAST")
    private fun <T> keyOf(key: String, value: T): Preferences.Key<T> = when (value) {
        is Boolean -> booleanPreferencesKey(key)
        is Int -> intPreferencesKey(key)
        is Long -> longPreferencesKey(key)
        is Float -> floatPreferencesKey(key)
        is Double -> doublePreferencesKey(key)
        else -> stringPreferencesKey(key)
    } as Preferences.Key<T>

    /**
     * 读取键值，无值时为默认值；每次值变化都会回调，直到所在协程取消
     */
    suspend fun <T> getValue(key: String, defaultValue: T, onSuccess: (T) -> Unit) {
        val prefKey = keyOf(key, defaultValue)
        dataStore.data.map { it[prefKey] ?: defaultValue }.collect { onSuccess(it) }
    }

    /**
     * 保存键值，非基本类型按字符串保存
     */
    suspend fun <T> putValue(key: String, value: T) {
        dataStore.edit {
            // A null value, or any non-primitive value, falls into the else branch and is stored
            // as its toString() text under a String key.
            when (value) {
                is Boolean, is Int, is Long, is Float, is Double, is String -> it[keyOf(key, value)] = value
                else -> it[stringPreferencesKey(key)] = value.toString()
            }
        }
    }

    suspend fun remove(key: Preferences.Key<*>) {
        dataStore.edit { it.remove(key) }
    }
}
