package com.lorsalor.play.cnidioms;

import android.os.Handler;
import android.os.Message;

/**
 * Delivers the deploy result code on the thread that created the deploy thread.
 */
class DeployHandler extends Handler {
    final DbDeployThread owner;

    DeployHandler(DbDeployThread owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(final Message msg) {
        // what carries the code from DbDeployThread: 0 on success, 1 on failure.
        int result = msg.what;
        // A listener cleared before delivery means the result is dropped.
        if (owner.listener != null) owner.listener.onResult(owner, result);
    }
}
