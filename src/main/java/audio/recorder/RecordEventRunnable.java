/*
 * Carries one recorder event to MainHandler.handler and maps its code to the matching
 * RecordCallback method.
 */
package audio.recorder;

public final class RecordEventRunnable implements Runnable {
    public final AudioRecorder recorder;
    public final int eventType;
    public final int eventArg;

    public RecordEventRunnable(AudioRecorder recorder, int eventType, int eventArg) {
        this.recorder = recorder;
        this.eventType = eventType;
        this.eventArg = eventArg;
    }

    @Override
    public final void run() {
        // callback and outputFile are read when this runs, not when it was posted. eventArg is the
        // duration in seconds for event 4 and the info extra for event 6. Unknown codes do
        // nothing.
        switch (eventType) {
            case 1:
                recorder.callback.onRecordFail();
                break;
            case 2:
                recorder.callback.onRecordReady();
                break;
            case 3:
                recorder.callback.onRecordStart(recorder.outputFile);
                break;
            case 4:
                recorder.callback.onRecordSuccess(recorder.outputFile, eventArg);
                break;
            case 5:
                recorder.callback.onRecordCancel();
                break;
            case 6:
                recorder.callback.onRecordReachedMaxTime(eventArg);
                break;
            default:
                break;
        }
    }
}
