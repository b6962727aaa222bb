/*
 * Serves as the RtcEngine event handler and relays twelve of its callbacks to every registered
 * IRtcEvent, walking the list from the newest entry to the oldest. Each relaying method, as well
 * as registration and removal, is synchronized on this object, so a list change from another
 * thread cannot interleave with a dispatch. onRemoteVideoStateChanged is overridden with an empty
 * body and is not relayed, as IRtcEvent has no matching method.
 */
package com.solrilix.dralerel.utils.agora.listener;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

public class RtcEventListener extends IRtcEngineEventHandler {

    /**
     * Kept in registration order with no duplicates, since registerEventListener checks contains
     * before adding.
     */
    private final List<IRtcEvent> mListeners = new ArrayList<>();

    @Override
    public synchronized void onConnectionStateChanged(int state, int reason) {
        int size = mListeners.size();

        if (size > 0) {
            // Walking backward from a size read once lets a listener unregister itself during its
            // callback without skipping another; with [A, B, C], C runs first, and if it removes
            // itself the list becomes [A, B] and index 1 still reaches B.
            for (int i = size - 1; i >= 0; i--) {
                mListeners.get(i).onConnectionStateChanged(state, reason);
            }
        }
    }

    @Override
    public synchronized void onError(int err) {
        int size = mListeners.size();

        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                mListeners.get(i).onError(err);
            }
        }
    }

    @Override
    public synchronized void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        int size = mListeners.size();

        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                mListeners.get(i).onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }
    }

    @Override
    public synchronized void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        int size = mListeners.size();

        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                mListeners.get(i).onJoinChannelSuccess(channel, uid, elapsed);
            }
        }
    }

    @Override
    public synchronized void onLeaveChannel(RtcStats stats) {
        int size = mListeners.size();

        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                mListeners.get(i).onLeaveChannel(stats);
            }
        }
    }

    @Override
    public synchronized void onRemoteAudioStats(RemoteAudioStats stats) {
        int size = mListeners.size();

        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                mListeners.get(i).onRemoteAudioStats(stats);
            }
        }
    }

    /**
     * Overridden with an empty body, so this engine event reaches no registered listener.
     */
    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    @Override
    public synchronized void onRemoteVideoStats(RemoteVideoStats stats) {
        int size = mListeners.size();

        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                mListeners.get(i).onRemoteVideoStats(stats);
            }
        }
    }

    @Override
    public synchronized void onRtcStats(RtcStats stats) {
        int size = mListeners.size();

        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                mListeners.get(i).onRtcStats(stats);
            }
        }
    }

    @Override
    public synchronized void onTokenPrivilegeWillExpire(String token) {
        int size = mListeners.size();

        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                mListeners.get(i).onTokenPrivilegeWillExpire(token);
            }
        }
    }

    @Override
    public synchronized void onUserJoined(int uid, int elapsed) {
        int size = mListeners.size();

        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                mListeners.get(i).onUserJoined(uid, elapsed);
            }
        }
    }

    @Override
    public synchronized void onUserOffline(int uid, int reason) {
        int size = mListeners.size();

        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                mListeners.get(i).onUserOffline(uid, reason);
            }
        }
    }

    @Override
    public synchronized void onWarning(int warn) {
        int size = mListeners.size();

        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                mListeners.get(i).onWarning(warn);
            }
        }
    }

    // Register event
    public synchronized void registerEventListener(IRtcEvent listener) {
        // contains compares with equals, so registering the same listener twice leaves one entry
        // and it receives each event once.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    // Remove event
    public synchronized void removeEventListener(IRtcEvent listener) {
        // Removing a listener that was never registered leaves the list unchanged.
        mListeners.remove(listener);
    }
}
