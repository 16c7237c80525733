/*
 * Gson type token that lets category JSON arrays parse into List<Classification>.
 */
package com.evrabex.project.ui.view.client.main

import com.google.gson.reflect.TypeToken
import com.evrabex.project.config.Classification

class ClassificationListType:TypeToken<List<Classification>>()
