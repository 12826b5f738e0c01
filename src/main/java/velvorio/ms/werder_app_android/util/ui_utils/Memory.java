package velvorio.ms.werder_app_android.util.ui_utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * memoryClass is the per-app heap limit in megabytes from ActivityManager; it stays 64 until init
 * is called.
 */
public class Memory {
    public static int memoryClass = 64;


    public static void init(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        memoryClass = am.getMemoryClass();
    }

    /**
     * Use this to disable or enable cache for features that causes many GC garbage collector
     * calls to remove unused bitmaps
     */
    public static boolean canAffordMemoryCache() {
        return memoryClass > 32;
    }


    /**
     * Use this to disable or reduce canAffordTransitions for larger fields which costs more
     * memory.
     */
    public static boolean canAffordTransitions() {
        return false;
    }


    public static boolean shouldUseSmallMemoryCache() {
        return memoryClass <= 128;
    }

    /**
     * Use this to disable or enable cache for features that causes many GC garbage collector
     * calls to remove unused bitmaps
     */
    public static int getRecyclerCacheSize() {
        // Up to 64 MB gives 0, 65 to 128 gives 1, and above 128 gives 2.
        if (memoryClass <= 64) {
            return 0;
        } else if (memoryClass <= 128) {
            return 1;
        }

        return 2;
    }
}
