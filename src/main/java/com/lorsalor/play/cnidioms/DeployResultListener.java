package com.lorsalor.play.cnidioms;

/**
 * Receives the result code from DbDeployThread: 0 on success, 1 on failure.
 */
interface DeployResultListener {
    /**
     * Called on the thread that created the DbDeployThread.
     */
    void onResult(DbDeployThread thread, int result);
}
