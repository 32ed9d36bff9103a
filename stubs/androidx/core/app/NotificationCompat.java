// Stands in for androidx.core.app.NotificationCompat (androidx.core is served only as an AAR): the
// Builder, BigTextStyle and Action the app calls, building a real android.app.Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import java.util.ArrayList;

public class NotificationCompat {

    public abstract static class Style {
        abstract void apply(Notification.Builder builder);
    }

    public static class BigTextStyle extends Style {
        private CharSequence bigText;

        public BigTextStyle bigText(CharSequence cs) {
            bigText = Builder.limitCharSequenceLength(cs);
            return this;
        }

        @Override
        void apply(Notification.Builder builder) {
            builder.setStyle(new Notification.BigTextStyle().bigText(bigText));
        }
    }

    public static class Action {
        public final int icon;
        public final CharSequence title;
        public final PendingIntent actionIntent;

        public Action(int icon, CharSequence title, PendingIntent intent) {
            this.icon = icon;
            this.title = Builder.limitCharSequenceLength(title);
            this.actionIntent = intent;
        }
    }

    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        public final Context context;
        public final String channelId;
        /** Holds the small icon, the flags and the time until build(). */
        public final Notification notification = new Notification();
        public CharSequence contentTitle;
        public CharSequence contentText;
        public PendingIntent contentIntent;
        public int progressMax;
        public int progress;
        public boolean progressIndeterminate;
        public final ArrayList<Action> actions = new ArrayList<>();
        public Style style;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            notification.when = System.currentTimeMillis();
        }

        public Builder setSmallIcon(int icon) {
            notification.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            contentTitle = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            contentText = limitCharSequenceLength(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            setFlag(Notification.FLAG_ONGOING_EVENT, ongoing);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            setFlag(Notification.FLAG_ONLY_ALERT_ONCE, onlyAlertOnce);
            return this;
        }

        public Builder setProgress(int max, int progress, boolean indeterminate) {
            this.progressMax = max;
            this.progress = progress;
            this.progressIndeterminate = indeterminate;
            return this;
        }

        /**
         * The style is not linked back to this builder; the public setStyle calls the style's
         * setBuilder.
         */
        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public void setFlag(int mask, boolean value) {
            if (value) {
                notification.flags |= mask;
            } else {
                notification.flags &= ~mask;
            }
        }

        public static CharSequence limitCharSequenceLength(CharSequence cs) {
            if (cs == null || cs.length() <= MAX_CHARSEQUENCE_LENGTH) {
                return cs;
            }
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }

        /**
         * Only the when time, title, text, content intent, the three flags, small icon, progress,
         * actions and style reach the platform builder here; the public build also passes
         * vibration, lights, delete intent, number and content info.
         */
        public Notification build() {
            int flags = notification.flags;
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setWhen(notification.when)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(contentIntent)
                    .setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0)
                    .setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setOnlyAlertOnce((flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
            if (notification.icon != 0) {
                builder.setSmallIcon(notification.icon);
            }
            // Progress is passed on only when max is non-zero or indeterminate; the public build
            // always hands all three values to the platform builder.
            if (progressMax != 0 || progressIndeterminate) {
                builder.setProgress(progressMax, progress, progressIndeterminate);
            }
            for (Action action : actions) {
                Icon icon = action.icon == 0 ? null : Icon.createWithResource(context, action.icon);
                builder.addAction(new Notification.Action.Builder(icon, action.title, action.actionIntent).build());
            }
            if (style != null) {
                style.apply(builder);
            }
            return builder.build();
        }
    }
}
