/*
 * The fields are set once through the full constructor and have no getters. The empty constructor
 * leaves the strings null and the numbers 0.
 */
package com.lorbevia.dictionary.model.backup;

/**
 * Describes the application and platform that wrote a backup file.
 */
public class ApplicationInfoBk {
    private String platform;
    private int platformVersion;
    private String applicationName;
    private String packageName;
    /**
     * versionCode is the integer form of the version and versionName the display form; both are
     * kept in the file.
     */
    private int versionCode;
    private String versionName;

    public ApplicationInfoBk() {
    }

    public ApplicationInfoBk(String platform, int platformVersion, String applicationName,
                             String packageName, int versionCode, String versionName) {
        this.platform = platform;
        this.platformVersion = platformVersion;
        this.applicationName = applicationName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }
}
