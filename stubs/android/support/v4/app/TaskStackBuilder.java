/*
 * Stand-in for the support library, under the obfuscated member names the app calls: it hands on
 * to the platform class of the same name, which does the work.
 */
package android.support.v4.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class TaskStackBuilder {
    private final android.app.TaskStackBuilder stackBuilder;

    private TaskStackBuilder(android.app.TaskStackBuilder stackBuilder) {
        this.stackBuilder = stackBuilder;
    }

    public static TaskStackBuilder a(Context context) {
        return new TaskStackBuilder(android.app.TaskStackBuilder.create(context));
    }

    /** Adds the parent stack of the activity. */
    public TaskStackBuilder a(Class<?> activity) {
        stackBuilder.addParentStack(activity);
        return this;
    }

    /** Adds the intent on top of the stack. */
    public TaskStackBuilder a(Intent intent) {
        stackBuilder.addNextIntent(intent);
        return this;
    }

    public PendingIntent a(int requestCode, int flags) {
        return stackBuilder.getPendingIntent(requestCode, flags);
    }
}
