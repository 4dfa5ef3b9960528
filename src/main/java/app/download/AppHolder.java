package app.download;

import android.app.Application;

/**
 * Holds the application for the definitions that need a context.
 */
public final class AppHolder {
    /**
     * The definitions read this field on each invoke rather than caching it.
     */
    public final Application application;

    public AppHolder(Application application) {
        this.application = application;
    }
}
