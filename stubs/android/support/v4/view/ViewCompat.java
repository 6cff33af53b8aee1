// Stand-in for the support-v4 ViewCompat members com.daimajia.swipe.SwipeLayout (built before AndroidX) calls.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
