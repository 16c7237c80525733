/*
 * Computes header pixel sizes once from the screen width; for example, 1080 pixels gives
 * topBgHeight 558 and topImgWidth 720.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.lifecycle.ViewModel

import com.evrabex.library.utils.DensityUtil

class FeedBackExplainViewModel : ViewModel() {
    val topBgHeight: Int
    val topImgWidth: Int

    init {
        topBgHeight = DensityUtil.widthPixels * 389 / 752
        topImgWidth = DensityUtil.widthPixels * 2 / 3
    }
}
