/*
 * Extracts readable error text from an HTTP error body, reading the body once and trying known
 * JSON fields in order.
 */
package com.sydeto.common.util

import com.google.gson.JsonParser

import java.io.IOException

import okhttp3.ResponseBody

@get:Throws(IOException::class)
val ResponseBody.errorMsg: String
    get() {
        // string() consumes the body, so the text is kept in data for the fallbacks below, and an
        // empty body is returned as is.
        var data: String = this.string()
        try {
            if (data.isNullOrEmpty()) return data
            val jsonObject = JsonParser().parse(data).asJsonObject
            data = if (jsonObject.has("message")) {
                jsonObject["message"].asString
            } else if (jsonObject.has("error")) {
                // "error" may be a nested object with its own message or a plain value
                if (jsonObject["error"].isJsonObject && jsonObject.getAsJsonObject("error").has("message")) {
                    jsonObject.getAsJsonObject("error")["message"].asString
                } else {
                    jsonObject["error"].asString
                }
            } else {
                data
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // For non-JSON text or a non-primitive field, the raw body is replaced by the
            // exception's message.
            data = e.localizedMessage.orEmpty()
        }
        return data
    }
