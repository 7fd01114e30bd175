package androidx.transition;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.foreground.SystemForegroundService;

public final class CanvasUtils$$ExternalSyntheticApiModelOutline1 {
    public static Application m(SystemJobService systemJobService) {
        return systemJobService.getApplication();
    }

    public static void m(SystemJobService systemJobService, JobParameters jobParameters, boolean z) {
        // When z is true, the scheduler reschedules the job.
        systemJobService.jobFinished(jobParameters, z);
    }

    public static void m(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        // This overload takes a foreground service type and exists only from API 29, so callers
        // must check the platform version first.
        systemForegroundService.startForeground(i, notification, i2);
    }

    public static Context m_2(SystemJobService systemJobService) {
        return systemJobService.getApplicationContext();
    }
}
