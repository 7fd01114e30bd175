/*
 * Static helpers that pass each call unchanged to a platform method of a job service or a
 * foreground service. They keep no state, so calls may come in any order.
 */
package androidx.transition;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.foreground.SystemForegroundService;

public final class CanvasUtils$$ExternalSyntheticApiModelOutline1 {
    public static Application getApplication(SystemJobService systemJobService) {
        return systemJobService.getApplication();
    }

    /**
     * Tells the platform that this job's work is finished.
     */
    public static void jobFinished(SystemJobService systemJobService, JobParameters jobParameters, boolean needsReschedule) {
        // When needsReschedule is true, the scheduler reschedules the job.
        systemJobService.jobFinished(jobParameters, needsReschedule);
    }

    /**
     * The overload with a foreground service type exists only from API level 29, so callers must
     * check the version first.
     */
    public static void startForeground(SystemForegroundService systemForegroundService, int id, Notification notification, int foregroundServiceType) {
        systemForegroundService.startForeground(id, notification, foregroundServiceType);
    }

    public static Context getApplicationContext(SystemJobService systemJobService) {
        return systemJobService.getApplicationContext();
    }
}
