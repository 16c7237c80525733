package com.evrabex.project.config

/**
 * Mutable holder for an image's name, url, type and msg; each defaults to null.
 */
data class ImageItem(var name: String? = null,
                     var url: String? = null,
                     var type: String? = null,
                     var msg: String? = null)
