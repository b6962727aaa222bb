/*
 * Writes a batch of byte-array lines to a file as UTF-8 text, one per line, then passes the file
 * and its key to S3UploadReporter.uploadFile. It runs as a Runnable; I/O errors are only printed,
 * and the upload hand-off still happens.
 */
package app.upload.s32;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public final class LogFileWriter implements Runnable {
    public final File file;

    public final byte[][] lines;

    public final S3UploadReporter reporter;

    public final long key;

    public LogFileWriter(File file, byte[][] lines, S3UploadReporter s3UploadReporter, long key) {
        this.file = file;
        this.lines = lines;
        this.reporter = s3UploadReporter;
        this.key = key;
    }

    @Override
    public final void run() {
        File file = this.file;
        byte[][] lines = this.lines;
        S3UploadReporter s3UploadReporter = this.reporter;
        long key = this.key;
        // A null file or reporter throws here, before the try, so nothing is written or uploaded.
        Intrinsics.checkNotNullParameter(file, "$file");
        Intrinsics.checkNotNullParameter(s3UploadReporter, "this$0");
        BufferedWriter bufferedWriter = null;
        try {
            // FileOutputStream without append replaces any existing content.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            // Null lines throws a non-IO exception that the catch blocks miss, but the finally
            // block still uploads the empty file before the exception propagates.
            Intrinsics.checkNotNull(lines);
            // With 3 lines, last is 2 and the loop writes indexes 0, 1 and 2, breaking when next
            // reaches 3; an empty array skips the loop and leaves an empty file.
            int last = lines.length - 1;
            if (last >= 0) {
                int index = 0;
                while (true) {
                    int next = index + 1;
                    byte[] line = lines[index];
                    bufferedWriter.write(new String(line, Charsets.UTF_8));
                    bufferedWriter.newLine();
                    if (next > last) {
                        break;
                    }
                    index = next;
                }
            }
            bufferedWriter.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // the file is handed over whether or not writing succeeded
            s3UploadReporter.uploadFile(key, file);
        }
    }
}
