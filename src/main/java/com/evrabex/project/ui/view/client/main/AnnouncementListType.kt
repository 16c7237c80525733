/*
 * Gson type token that lets announcement JSON arrays parse into List<Announcement>.
 */
package com.evrabex.project.ui.view.client.main

import com.google.gson.reflect.TypeToken
import com.evrabex.project.config.Announcement

class AnnouncementListType:TypeToken<List<Announcement>>()
