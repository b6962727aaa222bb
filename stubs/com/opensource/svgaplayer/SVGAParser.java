// A replacement for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), written for this app.
// SVGAPlayer is an animation renderer that isn't served here, so this is a plain stand-in: it
// fetches and parses nothing, and answers each request on the main thread as the real parser
// does, with an (empty) SVGAVideoEntity; an asset that isn't there is an error.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Fetches a URL in the background; the stand-in has nothing to fetch and hands back no bytes. */
    public static class FileDownloader {

        private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "svga-download");
            thread.setDaemon(true);
            return thread;
        });

        /** Returns the function that cancels the download. */
        public Function0<Unit> resume(URL url, Function1<? super InputStream, Unit> complete,
                                      Function1<? super Exception, Unit> failure) {
            final AtomicBoolean cancelled = new AtomicBoolean();
            EXECUTOR.execute(() -> {
                if (!cancelled.get()) {
                    complete.invoke(new ByteArrayInputStream(new byte[0]));
                }
            });
            return () -> {
                cancelled.set(true);
                return Unit.INSTANCE;
            };
        }
    }

    private static final SVGAParser SHARED = new SVGAParser();

    private Context mContext;
    private final FileDownloader fileDownloader = new FileDownloader();

    private SVGAParser() {
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    /** The context the assets are read from. */
    public void init(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public FileDownloader getFileDownloader() {
        return fileDownloader;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        boolean found = false;
        if (mContext != null) {
            try (InputStream ignored = mContext.getAssets().open(name)) {
                found = true;
            } catch (IOException e) {
                found = false;
            }
        }
        answer(found, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        answer(true, callback);
    }

    private static void answer(boolean ok, ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                callback.onComplete(new SVGAVideoEntity());
            } else {
                callback.onError();
            }
        });
    }
}
