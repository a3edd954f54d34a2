package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in its methods; the SDK 35
 * android-all jar lacks it, so any WallpaperManager call fails to load the shadow without it.
 */
public final class WallpaperDescription {}
