/*
 * Handles the full-screen player's notification actions for one FullScreenActivity: toggling play
 * and pause, closing the screen, and stepping through the playlist. It reads and writes the
 * activity's player, playing flag, video list, playlist position and start time directly, and
 * keeps no state of its own. Closing stores the full-screen flag as false and pauses first. It
 * then finishes the activity 200 ms later through ReceiverFinishRunnable. Next and previous update
 * the service notification before loading the chosen video.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

class FullScreenReceiver extends BroadcastReceiver {
    final FullScreenActivity activity;

    FullScreenReceiver(FullScreenActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // An action that matches no case does nothing.
        switch (intent.getAction()) {
            case "ACTION_NOTIFI_PLAY_FULL_SCREEN": {
                // the player is null until its initialization has succeeded
                if (activity.player == null) break;
                // The choice rests on the activity's playing flag rather than on asking the
                // player, so that flag has to follow the player's real state.
                if (activity.playing) activity.player.pause();
                else activity.player.play();
                break;
            }
            case "ACTION_NOTIFI_CLOSE_FULL_SCREEN": {
    
                // The flag is cleared before finishing, so anything reading this preference
                // afterwards sees full screen as closed.
                PreferenceUtil.saveBoolean(activity,"TAG_FULL_SCREEN",false);
                if (activity.player != null) activity.player.pause();
                Handler handler = new Handler();
                // The finish is deferred 200 ms after the pause call, on a Handler bound to the
                // receiving thread's looper.
                handler.postDelayed(new ReceiverFinishRunnable(this),200L);

                break;
            }
            case "ACTION_NOTIFI_NEXT_FULL_SCREEN": {
    
                int size = activity.videoList.size();
                // The position stops at the last item and never wraps: with 5 videos at position
                // 4, 4 >= 4 and nothing changes. An empty list gives size - 1 = -1, so it breaks
                // too.
                if (activity.playlistPosition >= size - 1) break;
                else {
                    activity.playlistPosition++;
                    // The notification shows the new position before the video is loaded.
                    PlayVideoService.getInstace().updateNotifiFullScreen(activity.playlistPosition);
                    // without a player yet, its initialization loads the new position
                    if (activity.player != null) {
                        activity.player.loadVideo(activity.videoList.get(activity.playlistPosition).getVideoId());
                        activity.player.play();
                    }
                    // The stored start time is reset to 0 for the newly selected video.
                    activity.startTimeMillis = 0;
                }
                break;
            }
            case "ACTION_NOTIFI_PREV_FULL_SCREEN": {
                // At position 0 there is no earlier item, so nothing changes; position 3 moves to
                // 2.
                if (activity.playlistPosition <= 0) break;
                else {
                    activity.playlistPosition--;
                    PlayVideoService.getInstace().updateNotifiFullScreen(activity.playlistPosition);
                    // without a player yet, its initialization loads the new position
                    if (activity.player != null) {
                        activity.player.loadVideo(activity.videoList.get(activity.playlistPosition).getVideoId());
                        activity.player.play();
                    }
                    activity.startTimeMillis = 0;
                }
                break;
            }
        }
    }
}
