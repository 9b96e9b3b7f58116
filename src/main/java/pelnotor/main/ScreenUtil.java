/*
 * Reads screen facts for a page: the status bar height in dp and whether the window has a display
 * cutout.
 */
package pelnotor.main;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.WindowInsets;

public class ScreenUtil {
    /**
     * @return the status bar's height in dp
     */
    public static float getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 if the dimen is absent; otherwise, for example, 72 px at density
        // 3.0 gives 24 dp.
        return id == 0 ? 0 : resources.getDimensionPixelSize(id) / resources.getDisplayMetrics().density;
    }

    /**
     * @return whether the activity's window has a display cutout
     */
    public static boolean isConcaveScreen(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return false;
        }
        // Insets are null before the view is attached, and then false is returned.
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
