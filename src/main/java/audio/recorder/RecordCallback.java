/*
 * Receives recorder outcomes; RecordEventRunnable calls exactly one method per posted event code.
 */
package audio.recorder;

import java.io.File;

public interface RecordCallback {
    void onRecordSuccess(File audioFile, int duration);

    void onRecordReady();

    void onRecordStart(File audioFile);

    void onRecordCancel();

    void onRecordReachedMaxTime(int maxTime);

    void onRecordFail();
}
