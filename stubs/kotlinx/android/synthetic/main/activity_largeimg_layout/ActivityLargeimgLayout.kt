// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions, a Gradle-only compiler plugin that Maven
// cannot run): the view properties LargeImgEditActivity reads from activity_largeimg_layout, each looked up
// with findViewById on every access (!! because the framework marks findViewById @Nullable).
package kotlinx.android.synthetic.main.activity_largeimg_layout

import android.app.Activity
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylatec.app.R
import com.cylatec.app.widget.BottomSheetLayout
import com.cylatec.app.widget.ZoomImageView

val Activity.fl_RootView: FrameLayout
    get() = findViewById<FrameLayout>(R.id.fl_RootView)!!

val Activity.iv_result: ZoomImageView
    get() = findViewById<ZoomImageView>(R.id.iv_result)!!

val Activity.mBottomSheetContent: BottomSheetLayout
    get() = findViewById<BottomSheetLayout>(R.id.mBottomSheetContent)!!

val Activity.ll_bottom: LinearLayout
    get() = findViewById<LinearLayout>(R.id.ll_bottom)!!

val Activity.choose_image_gridview: GridView
    get() = findViewById<GridView>(R.id.choose_image_gridview)!!

val Activity.rc_imgFolder: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rc_imgFolder)!!

val Activity.tv_imgFolderName: TextView
    get() = findViewById<TextView>(R.id.tv_imgFolderName)!!

val Activity.iv_arrow: ImageView
    get() = findViewById<ImageView>(R.id.iv_arrow)!!
