/*
 * Gson type token that lets VIP JSON arrays parse into List<Vip>.
 */
package com.evrabex.project.ui.view.client.main

import com.google.gson.reflect.TypeToken
import com.evrabex.project.config.Vip

class VipListType:TypeToken<List<Vip>>()
