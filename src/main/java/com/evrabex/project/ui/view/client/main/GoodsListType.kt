/*
 * Gson type token that lets goods JSON arrays parse into List<Goods>.
 */
package com.evrabex.project.ui.view.client.main

import com.google.gson.reflect.TypeToken
import com.evrabex.project.config.Goods

class GoodsListType:TypeToken<List<Goods>>()
