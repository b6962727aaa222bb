/*
 * Builds a character trie from a word set into the shared trie field, which TextFormatter.format
 * walks. Each node is a HashMap from a Char to its child node, plus an "isEnd" entry of "1" when a
 * word ends there and "0" otherwise. Words are lowercased with the default locale, so lookups must
 * lowercase too.
 */
package app.common

import java.util.Locale

object SensitiveWordTrie {

    var trie: HashMap<Any, Any>? = null

    /**
     * 构建Trie树
     */
    fun buildTrie(keyWords: Set<String>?): Map<*, *>? {
        // Null or empty input returns null and leaves any earlier trie in place.
        if (keyWords.isNullOrEmpty()) return null
        // Every non-empty build replaces the whole trie.
        trie = HashMap(keyWords.size)

        keyWords.forEach {
            val temp = it.lowercase(Locale.getDefault())
            var subTree = trie

            for (i in temp.indices) {
                val word = temp[i]
                if (subTree?.containsKey(word) == true) {
                    // Shared prefixes reuse nodes. For "ab" and "abc", the nodes for a and b are
                    // shared, and both b and c are marked as word ends.
                    subTree = subTree?.get(word) as HashMap<Any, Any>
                } else {
                    val newWordTree = HashMap<Any, Any>()
                    newWordTree["isEnd"] = "0"
                    subTree?.put(word, newWordTree)
                    subTree = newWordTree
                }
                if (i == temp.length - 1) {
                    // A node stays marked as an end once set, even if a longer word later passes
                    // through it.
                    subTree?.set("isEnd", "1")
                }
            }
        }
        return trie
    }
}
