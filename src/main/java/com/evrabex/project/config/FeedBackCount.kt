/*
 * Four mutable Int counters, each defaulting to -1 rather than 0.
 */
package com.evrabex.project.config

data class FeedBackCount(
    var count0: Int = -1,
    var count1: Int = -1,
    var count2: Int = -1,
    var count3: Int = -1
)
