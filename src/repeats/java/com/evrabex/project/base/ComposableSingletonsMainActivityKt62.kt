/*
 * Holds a parameterless composable lambda that calls Greeting with "Android".
 */
package com.evrabex.project.base

import androidx.compose.runtime.Composable

val lambda65: @Composable () -> Unit = {
    Greeting("Android")
}
