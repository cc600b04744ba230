package com.lorsalor.play.cnidioms;

/**
 * Receives the result code from ConnectionCheckThread: 0 on success, 1 on failure.
 */
interface CheckResultListener {
    void onResult(ConnectionCheckThread thread, int result);
}
