package com.lorsalor.play.cnidioms;

import android.os.Handler;
import android.os.Message;

/**
 * Delivers the check result code on the thread that created the checker.
 */
class CheckHandler extends Handler {
    final ConnectionCheckThread owner;

    CheckHandler(ConnectionCheckThread owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(final Message msg) {
        int result = msg.what;
        // A listener cleared before delivery means the result is dropped.
        if (owner.listener != null) owner.listener.onResult(owner, result);
    }
}
