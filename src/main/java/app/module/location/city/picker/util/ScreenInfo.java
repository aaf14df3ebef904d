package app.module.location.city.picker.util;

/** Screen sizes the city picker measures once and keeps (0 until measured). */
public class ScreenInfo {
    public static int statusBarHeight;
    public static int screenWidth;
}
