/*
 * Stand-in for the support library, under the obfuscated member names the app calls: it hands on
 * to the platform class of the same name, which does the work.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {

    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context) {
            builder = new Notification.Builder(context);
        }

        /** Content title. */
        public Builder a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** Content text. */
        public Builder b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** Ticker text. */
        public Builder c(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        /** Small icon. */
        public Builder a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder b(int number) {
            builder.setNumber(number);
            return this;
        }

        /** Content intent, sent when the notification is tapped. */
        public Builder a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Notification a() {
            return builder.build();
        }
    }
}
