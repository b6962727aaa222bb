package com.solrilix.dralerel.h5page

import java.net.URLDecoder

/**
 * Small string helpers for the links that pages and pushes carry and the numbers in IM extensions.
 */
object Util {
    /** True for a non-empty run of ASCII digits, so the text can go to Long.parseLong. */
    fun isNumeric(str: String): Boolean = str.isNotEmpty() && str.all { it in '0'..'9' }

    /**
     * The query parameters of a link, decoded: "amigo://usercenter?uid=5&from=push" gives
     * uid=5 and from=push. A null link or one without a query gives an empty map; a repeated name keeps the last.
     */
    fun parseGetParams(url: String?): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        val query = (url ?: "").substringAfter('?', "").substringBefore('#')
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val name = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            params[name] = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }
        return params
    }
}
