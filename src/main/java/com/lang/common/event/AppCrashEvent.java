package com.lang.common.event;

/**
 * A crash report was written to a file that can be uploaded.
 */
public class AppCrashEvent {
    private final String filePath;

    public AppCrashEvent(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
