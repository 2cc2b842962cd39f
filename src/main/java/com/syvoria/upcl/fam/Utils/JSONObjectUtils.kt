package com.syvoria.upcl.fam.Utils

import org.json.JSONObject

object JSONObjectUtils {

    /** The value under key as text, or "" when the key is missing or its value is null. */
    fun getString(jsonObject: JSONObject, key: String): String {
        return if (jsonObject.has(key) && !jsonObject.isNull(key)) jsonObject.getString(key) else ""
    }
}
