/*
 * Gson type token that lets banner JSON arrays parse into List<BannerPic>.
 */
package com.evrabex.project.ui.view.client.main

import com.google.gson.reflect.TypeToken
import com.evrabex.project.config.BannerPic

class BannerPicListType:TypeToken<List<BannerPic>>()
