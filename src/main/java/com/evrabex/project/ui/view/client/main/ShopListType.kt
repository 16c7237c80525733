/*
 * Gson type token that lets shop JSON arrays parse into List<Shop>.
 */
package com.evrabex.project.ui.view.client.main

import com.google.gson.reflect.TypeToken
import com.evrabex.project.config.Shop

class ShopListType:TypeToken<List<Shop>>()
