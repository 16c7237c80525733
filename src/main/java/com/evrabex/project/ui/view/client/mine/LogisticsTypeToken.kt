/*
 * Gives Gson a type token carrying the Logistics type for parsing.
 */
package com.evrabex.project.ui.view.client.mine

import com.google.gson.reflect.TypeToken
import com.evrabex.project.config.Logistics

class LogisticsTypeToken : TypeToken<Logistics>()
