/*
 * Finishes the full-screen activity when FullScreenReceiver's delayed close runs it.
 */
package com.calroto.videomusic.freemusic.screens.activites;

class ReceiverFinishRunnable implements Runnable {
    final FullScreenReceiver receiver;

    ReceiverFinishRunnable(FullScreenReceiver r) {
        this.receiver = r;
    }
    @Override
    public void run() {
        receiver.activity.finish();
    }
}
