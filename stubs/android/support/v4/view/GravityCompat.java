// Stand-in for the support-v4 GravityCompat member com.daimajia.swipe.SwipeLayout (built before AndroidX) calls.
package android.support.v4.view;

import android.view.Gravity;

public class GravityCompat {

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
