/*
 * Loads the sensitive-word set and regex from the server and caches them in MMKV, keyed by the
 * response's lastTime. It then rebuilds SensitiveWordTrie and sets TextFormatter.pattern from that
 * cache. A failed request falls back to whatever was cached before.
 */
package app.common

import com.google.protobuf.GeneratedMessageV3
import common.Common
import app.common.session.PbRequest
import app.util2.MmkvStore
import dralerel_user.User

class SensitiveWordHandler : PbRequest() {
    override fun onDataReady(data: Any?): GeneratedMessageV3 {
        return User.SensitiveWordResp.parseFrom((data as Common.Response?)?.data?.value)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        val resp: User.SensitiveWordResp? = message as User.SensitiveWordResp?
        if (resp == null) {
            return
        }
        val lastTime = resp.lastTime
        // The word set and regex are rewritten only when lastTime differs from the stored value;
        // otherwise the cached copies are reused.
        if (lastTime != MmkvStore.getLong("sensitive_time")) {
            val regexp = resp.regexp
            val tokenizer = HashSet<String>(resp.preciseList)
            if (MmkvStore.mmkv != null) {
                MmkvStore.mmkv!!.encode("sensitive", tokenizer)
            }
            MmkvStore.put("sensitive_time", lastTime)
            MmkvStore.put("sensitive_regex", regexp)
        }
        // Both branches feed the trie from storage rather than from the response; with no MMKV
        // instance the trie gets null.
        var sensitive = if (MmkvStore.mmkv != null) {
            MmkvStore.mmkv!!.decodeStringSet("sensitive", null)
        } else null
        SensitiveWordTrie.buildTrie(sensitive)
        TextFormatter.pattern = MmkvStore.getString("sensitive_regex")
    }

    override fun onFailed(code: Int, msg: String) {
        var sensitive = if (MmkvStore.mmkv != null) {
            MmkvStore.mmkv!!.decodeStringSet("sensitive", null)
        } else null
        SensitiveWordTrie.buildTrie(sensitive)
        var sensitiveRegex = ""
        if (MmkvStore.mmkv != null) {
            sensitiveRegex =  MmkvStore.mmkv!!.decodeString("sensitive_regex", "")
        }
        TextFormatter.pattern = sensitiveRegex
    }
}
