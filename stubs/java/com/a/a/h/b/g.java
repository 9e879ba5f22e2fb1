// Replacement for the image loader's notification target: Glide's NotificationTarget, which sets the
// RemoteViews image and posts the notification again.
package com.a.a.h.b;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.bumptech.glide.request.target.NotificationTarget;

public class g extends NotificationTarget {
    public g(Context context, RemoteViews remoteViews, int viewId, Notification notification, int notificationId) {
        super(context, remoteViews, viewId, notification, notificationId);
    }
}
