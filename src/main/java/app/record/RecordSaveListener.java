/*
 * Receives the saved recording's absolute file path and its length in seconds.
 */
package app.record;

public interface RecordSaveListener {

    void onRecordSaved(String filePath, int recordTime);
}
