/*
 * Masks text with asterisks, first using the regex in pattern and then the words in
 * SensitiveWordTrie.trie. Each regex match is first replaced by stars of the same length. Then any
 * regex matches still present, plus any trie words found, are gathered into a set. Every gathered
 * string is then replaced case-insensitively by stars. If pattern is null the regex steps are
 * skipped, and if the trie is null no trie words are found.
 */
package app.common

import java.util.regex.Pattern

object TextFormatter {

    var pattern: String? = null

    @JvmStatic
    fun format(text: String?): String {
        // Null, empty or whitespace-only text returns "".
        if (text.isNullOrEmpty() || text?.trim()?.isEmpty() == true) {
            return ""
        }

        // 将 pattern 匹配到的内容替换为 *
        val sb = StringBuffer()
        val match = pattern?.let { Pattern.compile(it).matcher(text) }
        while (match?.find() == true) {
            var replaceEn = ""
            // Each match is replaced by one star per character, so "abc" becomes "***".
            val group = match.group().run {  length }
            if (group > 0) {
                for (i in 0 until group) {
                    replaceEn += "*"
                }
            }
            match.appendReplacement(sb, replaceEn)
        }
        match?.appendTail(sb)

        val find = sb.toString()
        var result: String = text
        // When pattern is null, nothing is appended to sb, so the original text carries on
        // unchanged.
        if (find.isNotEmpty()) {
            result = find
        }

        if (result.isNullOrEmpty()) {
            return ""
        }

        val findSet = if (result.isNullOrEmpty()) null else HashSet<String>()

        val matchText = pattern?.let { Pattern.compile(it).matcher(result) }
        while (matchText?.find() == true) {
            val group = matchText.group()
            group?.let { findSet?.add(it) }
        }

        var index = 0
        val length = result?.length ?: 0
        // From each start, walks the trie as far as the characters allow. If a word ended on that
        // path, the span up to the last word end is collected and scanning resumes after it.
        while (index < length) {
            val trie = SensitiveWordTrie.trie
            var temp = trie
            var size = 0
            var flag = false
            var matched = 0
            if (index < length) {
                for (j in index until length) {
                    val value = result[j].lowercaseChar()
                    // A null trie or a missing child ends the walk for this start position.
                    temp = temp?.get(value) as HashMap<Any, Any>? ?: break
                    size++
                    if ("1" == temp["isEnd"]) {
                        flag = true
                        matched = size
                    }
                }
            }
            size = matched
            if (!flag) {
                size = 0
            }
            //匹配到的敏感词
            if (size > 0) {
                // The substring keeps the case used in the text, and the case-insensitive replace
                // below then covers other casings.
                val findWord = result.substring(index, size + index)
                findSet?.add(findWord)
                // 跳过已匹配的敏感词
                index += (size - 1)
            }
            index += 1
        }

        findSet?.forEach { item ->
            //需要将系统默认匹配英文字母敏感词需要匹配大小写，而找到的敏感词用*去替换
            var replaceIp = ""
            val end = item.length
            if (end > 0) {
                for (k in 0 until end) {
                    replaceIp += "*"
                }
            }
            // Because the replace ignores case, a collected "Ab" also masks "ab" and "AB" anywhere
            // in the result.
            result = result.replace(item, replaceIp, true)
        }

        return result
    }
}
