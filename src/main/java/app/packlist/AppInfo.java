package app.packlist;

/**
 * One of our other apps, from the apps JSON: name, applicationId and imagePath.
 */
public class AppInfo {
    public String title;
    public String packageName;
    public String iconName;

    /**
     * Each value is stored as given. Nothing here checks for null or empty strings.
     */
    public AppInfo(String title, String packageName, String iconName) {
        this.title = title;
        this.packageName = packageName;
        this.iconName = iconName;
    }
}
