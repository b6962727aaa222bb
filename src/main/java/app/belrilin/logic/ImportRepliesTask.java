/*
 * Imports preset replies from two JSON documents, one English and one Spanish. run parses each
 * string into a JSONObject and asks BelriLinKeywordParser for a female list and a male list per
 * language. It collects the non-empty lists into one batch in the order en-female, en-male,
 * es-female, es-male, then writes the batch with a single insertAll call. Parse and database
 * errors propagate out of run unwrapped.
 */
package app.belrilin.logic;

import app.belrilin.model.QuickReply;
import app.quickreply.db.AppDatabaseHolder;
import app.quickreply.db.QuickReplyDao;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ImportRepliesTask implements Runnable {
    /**
     * Raw JSON text that is parsed only when run executes, so malformed input fails there and not
     * at construction.
     */
    public final String enJson;
    public final String esJson;

    public ImportRepliesTask(final String enJson, final String esJson) {
        this.enJson = enJson;
        this.esJson = esJson;
    }

    public final void run() {
        final String enJson = this.enJson;
        String esJson = this.esJson;
        try {
            // The dao may be null; it is still passed to the parser, and only the final insert is
            // skipped.
            QuickReplyDao quickReplyDao = AppDatabaseHolder.getQuickReplyDao();
            ArrayList<QuickReply> insertReply = new ArrayList<QuickReply>();
            JSONObject jsonObject = new JSONObject(enJson);
            JSONObject esJsonObject = new JSONObject(esJson);
            java.util.List<QuickReply> enFemaleKeywords = BelriLinKeywordParser.INSTANCE.parseFemaleKeywords(quickReplyDao, "en", jsonObject);

            java.util.List<QuickReply> enMaleKeywords = BelriLinKeywordParser.INSTANCE.parseMaleKeywords(quickReplyDao, "en", jsonObject);
            java.util.List<QuickReply> esFemaleKeywords = BelriLinKeywordParser.INSTANCE.parseFemaleKeywords(quickReplyDao, "es", esJsonObject);
            java.util.List<QuickReply> esMaleKeywords = BelriLinKeywordParser.INSTANCE.parseMaleKeywords(quickReplyDao, "es", esJsonObject);
            if ((!enFemaleKeywords.isEmpty())) {
                insertReply.addAll(enFemaleKeywords);
            }
            if (!enMaleKeywords.isEmpty()) {
                insertReply.addAll(enMaleKeywords);
            }
            if (!esFemaleKeywords.isEmpty()) {
                insertReply.addAll(esFemaleKeywords);
            }

            if (!esMaleKeywords.isEmpty()) {
                insertReply.addAll(esMaleKeywords);
            }
            // If all four lists come back empty, no insert and no transaction is started.
            if (!insertReply.isEmpty()) {
                if (quickReplyDao != null) {
                    quickReplyDao.insertAll(insertReply);
                }
            }
        } catch (Throwable e) {
            // sneakyThrow always throws; the throw keyword here only tells the compiler that run
            // ends at this point.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions (such as JSON parse errors) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
