/*
 * Fetches a scene description and a zip of its assets from the server, unpacks the zip under
 * dpzip/<name> in the disk cache, and draws the scene twice. One copy goes into fl_RootView,
 * scaled down to the screen by imgScreenScale. The other is a 3840x2160 FrameLayout,
 * frameLayoutLarge, that is only rendered to a bitmap for saving and preview. Tapping an image or
 * text on the small copy opens a photo picker or a text dialog, and the result is applied to both
 * copies by matching child indexes. Photo lists are loaded on a worker thread and come back
 * through SharedPreferences as JSON and a Handler message.
 */
package com.cylatec.app.activity.daping.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylatec.app.R
import com.cylatec.app.activity.daping.adapter.DpChooseImageAdapter
import com.cylatec.app.activity.daping.adapter.DpImgFolderAdapter
import com.cylatec.app.activity.daping.bean.DaPingBean
import com.cylatec.app.base.BaseActivity
import com.cylatec.app.bean.ImageBean
import com.cylatec.app.bean.ImageFolderBean
import com.cylatec.app.net.BaseObserver
import com.cylatec.app.net.BaseResult
import com.cylatec.app.net.NetRequestUtil
import com.cylatec.app.util.BitmapUtls
import com.cylatec.app.util.CommonUtil
import com.cylatec.app.util.ImageUtil
import com.cylatec.app.util.ListUtil
import com.cylatec.app.util.LoadingUtil
import com.cylatec.app.util.ShareUtils
import com.cylatec.app.util.SharedPreferencesUtils
import com.cylatec.app.util.ToastUtil
import com.cylatec.app.util.ZipProgressUtil
import com.cylatec.app.widget.BaseRecyclerViewAdapter
import com.cylatec.app.widget.dialog.DdPingTextEditDialog
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack

import kotlinx.android.synthetic.main.activity_largeimg_layout.*

import okhttp3.Call

import java.io.File
import java.util.ArrayList

class LargeImgEditActivity : BaseActivity() {
    /**
     * Set by the grid and folder-list scroll listeners when scrolling stops; true when the first
     * item is visible but the last is not. Passed to mBottomSheetContent through setTop.
     */
    var scrollTop = false

    /**
     * Set by the same listeners; true when the last item is visible. Passed to mBottomSheetContent
     * through setBottom.
     */
    var scrollBottom = false

    /**
     * Read from the INTENT_NAME_SELECTED_PATHS extra in onCreate and handed to each new
     * DpChooseImageAdapter; null when the extra is absent.
     */
    private var mSelectedPaths: String? = null
    /**
     * Set in onDestroy; mHandler ignores photo results once it is true.
     */
    var mStopThread = false
    /**
     * Backing list of DpChooseImageAdapter. It is cleared and refilled in place, so the adapter
     * sees new contents after notifyDataSetChanged.
     */
    private var mPhotoLists: MutableList<ImageBean> = ArrayList()
    lateinit var dpChooseImageAdapter: DpChooseImageAdapter
    lateinit var dpImgFolderAdapter: DpImgFolderAdapter
    /**
     * Chooses which ImageUtil query getPhotos runs and which all-items folder getPhotosSuccess
     * looks for; compared against SHOW_PHOTO (1), SHOW_VIDEO (2) and SHOW_PHOTOSANDVIDEOS (0).
     */
    var mShow_mode = 1
    var SHOW_PHOTO = 1
    var SHOW_VIDEO = 2
    var SHOW_PHOTOSANDVIDEOS = 0
    /**
     * Message code 0, sent by the getPhotos worker and checked in mHandler.
     */
    var HANDLE_WHAT_GETPIC_SUCCESS = 0
        private set
    /**
     * dirPath values that getPhotos moves to the front of the folder list, together with ALL_VIDEO
     * and ALL_PHOTO_AND_VIDEO.
     */
    private val ALL_PHOTO = "所有图片"
    private val ALL_VIDEO = "所有视频"
    private val ALL_PHOTO_AND_VIDEO = "所有图片和视频"
    /**
     * Backing list of DpImgFolderAdapter; the positions passed to its click listener index into
     * this list.
     */
    var mImageFolders: MutableList<ImageFolderBean> = ArrayList() // 存放文件夹数据


    companion object {
        lateinit var instance: LargeImgEditActivity

        // Key of the string extra that onCreate reads into mSelectedPaths.
        var INTENT_NAME_SELECTED_PATHS = "selectedPaths"

        var INTENT_NAME_XLIST = "xList"

        var INTENT_NAME_YLIST = "yList"

        var INTENT_NAME_IDLIST = "idList"

        // Kept in the companion, so it is shared by all instances. When it is non-empty, the first
        // entry's path marks the matching photo as chosen after a folder switch.
        var mSelectedBeans: MutableList<ImageBean> = ArrayList()
    }

    override fun setLayout(): Int {
        return R.layout.activity_largeimg_layout
    }

    /**
     * The small-scene ImageView tapped last. The confirm button loads the picked photo into it and
     * into the child at the same index in frameLayoutLarge.
     */
    lateinit var image: ImageView
    /**
     * Set up by setBottomSheetState.
     */
    lateinit var mBehavior: BottomSheetBehavior<RelativeLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSelectedPaths = intent.getStringExtra(INTENT_NAME_SELECTED_PATHS)
        // Ratio of the 3840-wide design to the screen width. On a 1080 px wide screen it is
        // 3.5556, so the 3840x2160 scene becomes 1080x607 on screen.
        imgScreenScale = 3840f / CommonUtil.getScreenWidth(this)
        initData()
    }


    /**
     * Stays 1.0 until onCreate replaces it. Every small-view size and offset is divided by it, and
     * initLargeView multiplies dp sizes by it.
     */
    var imgScreenScale = 1.0f
    /**
     * Set from the server response in initData; paintSmallView and paintLargeView read its scene
     * list, so they may run only after that point.
     */
    lateinit var sourceBean: DaPingBean.SourceBean

    /**
     * Draws a fixed sample scene into fl_RootView at screen scale: a full-size background, a 100dp
     * image at the top-left corner, and a rotated red text box.
     */
    fun initView() {
        // Clears earlier children, then resizes the root to the scaled 3840x2160 area and centres
        // it in the CoordinatorLayout.
        fl_RootView.removeAllViews()
        var mLayoutParams = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mLayoutParams.width = (3840 / imgScreenScale).toInt()
        mLayoutParams.height = (2160 / imgScreenScale).toInt()
        mLayoutParams.gravity = Gravity.CENTER
        fl_RootView.layoutParams = mLayoutParams


        var imageView = ImageView(this)
        var mParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mParams.width = (3840 / imgScreenScale).toInt()
        mParams.height = (2160 / imgScreenScale).toInt()
        imageView.layoutParams = mParams
        // FIT_XY stretches the background over the whole scaled area, whatever its aspect ratio.
        imageView.rotation = 0f
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(this).load(R.mipmap.icon_bg_test_dp).into(imageView)
        fl_RootView.addView(imageView)

        val image2 = ImageView(this)
        var mParams2 = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mParams2.width = CommonUtil.dp2px(100f)
        mParams2.height = CommonUtil.dp2px(100f)
        image2.layoutParams = mParams2
        Glide.with(this).load(R.mipmap.ic_launch).into(image2)
        fl_RootView.addView(image2)


        // The text box has a fixed width, a wrap-content height, a 50dp/100dp offset, and a 30
        // degree rotation.
        val textView = TextView(this)
        var mParams3 = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mParams3.width = CommonUtil.dp2px(200f)
        mParams3.leftMargin = CommonUtil.dp2px(50f)
        mParams3.topMargin = CommonUtil.dp2px(100f)
        textView.layoutParams = mParams3
        textView.text =
            "道哥道哥，我关井底下了一直没出去，我好几天没吃饭了你快想想办法儿，你自己想办法，我想什么办法儿，歪，歪！嫩妈了个逼你！"
        textView.textSize = 12f
        textView.rotation = 30f
        textView.setTextColor(Color.parseColor("#FF0000"))
        fl_RootView.addView(textView)

    }


    /**
     * Shows the loading dialog and requests the scene. On success it stores sourceBean, the zip
     * URL and the folder name, then draws from the cache or downloads first. A null result or null
     * data only hides the dialog.
     */
    private fun initData() {
        LoadingUtil.showLoading(this)
        NetRequestUtil.screenRead(object : BaseObserver<BaseResult<DaPingBean>>() {
            override fun onSuccess(daPingEditResultBeanBaseResult: BaseResult<DaPingBean>?) {
                LoadingUtil.hideLoading()
                if (daPingEditResultBeanBaseResult == null || daPingEditResultBeanBaseResult.data == null) {
                    return
                }
                sourceBean = daPingEditResultBeanBaseResult.data.source
                downLoadUrl = daPingEditResultBeanBaseResult.data.zip
                // Example: for ".../files/scene1.zip" the name is "scene1". replace removes every
                // ".zip" in the file name, and a URL with no "/" gives -1 here, so the whole URL
                // is used.
                var zipPosition = downLoadUrl.lastIndexOf("/")
                name = downLoadUrl.substring(zipPosition + 1, downLoadUrl.length).replace(".zip", "")

                // The layout reads assets from dpzip/<name>/. A non-empty folder whose archive is
                // gone counts as already unpacked, so the download is skipped and both views are
                // drawn at once.
                var file = File(CommonUtil.getDiskCacheDir(this@LargeImgEditActivity) + "/dpzip/" + name)
                if (file.exists()) {
                    val files: Array<String> = file.list()
                    if (files.isNotEmpty() && !File(CommonUtil.getDiskCacheDir(this@LargeImgEditActivity) + "/dpzip/" + downLoadUrl.substring(zipPosition + 1)).isFile) {
                        paintSmallView()
                        paintLargeView()
                        return
                    }
                }
                // Reached when the folder is absent, empty or its archive is still present.
                downLoadZip(sourceBean, downLoadUrl)
            }

            // Hides the loading dialog and toasts the server message only when it is non-empty;
            // nothing is drawn.
            override fun onFailure(code: String?, msg: String?) {
                LoadingUtil.hideLoading()
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showLongToast(msg)
                }
            }

        })
    }

    /**
     * URL of the scene archive from the last successful initData.
     */
    var downLoadUrl: String = ""
    /**
     * The archive's file name without ".zip". It is the subfolder under dpzip/ that every asset
     * path in the paint methods is built from.
     */
    var name = ""

    /**
     * Downloads the archive into dpzip/ under its own file name, keeping ".zip" unlike the field
     * name, and shows percent progress. On success it hands the file to unZipFile with the
     * matching folder as destination.
     */
    fun downLoadZip(sourceBean: DaPingBean.SourceBean, url: String) {
        LoadingUtil.hideLoading()
        var zipPosition = url.lastIndexOf("/")
        var name = url.substring(zipPosition + 1, url.length)
        OkHttpUtils.get().url(url).build()
            .execute(object : FileCallBack(
                CommonUtil.getDiskCacheDir(this@LargeImgEditActivity) + "/dpzip/", name
            ) {
                override fun inProgress(progress: Float, total: Long, id: Int) {
                    super.inProgress(progress, total, id)
                    // progress runs from 0 to 1 and is turned into a percentage, e.g. 0.42 becomes
                    // 42.
                    LoadingUtil.showProgressLoading(this@LargeImgEditActivity, "加载中", (progress * 100).toInt())
                }

                // On failure the progress dialog closes with a toast; nothing is unpacked and
                // neither view is drawn.
                override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                    LoadingUtil.hideProgressLoading()
                    ToastUtil.showLongToast("加载失败")
                }

                override fun onResponse(response: File, id: Int) {
                    // Unpacking starts from onResponse, once the archive has been fully written.
                    LoadingUtil.hideProgressLoading()
                    // The destination is the archive path without ".zip", which is the same
                    // dpzip/<name> folder the paint methods read.
                    unZipFile(sourceBean, CommonUtil.getDiskCacheDir(this@LargeImgEditActivity) + "/dpzip/" + name,
                        CommonUtil.getDiskCacheDir(this@LargeImgEditActivity) + "/dpzip/" + name.replace(".zip", ""))
                }
            })
    }

    /**
     * zip 解压
     *
     * @param sourceBean
     * @param fileZip
     * @param destPath
     */
    internal fun unZipFile(sourceBean: DaPingBean.SourceBean, fileZip: String, destPath: String) {
        // Shows the loading dialog and creates the destination folder if needed. ZipProgressUtil
        // then unpacks into it, and its callbacks move all view work onto the UI thread with
        // runOnUiThread.
        LoadingUtil.showLoading(this)
        val destDir = File(destPath)
        if (!destDir.exists()) {
            destDir.mkdirs()
        }
        try {
            ZipProgressUtil.UnZipFile(fileZip, destPath, object : ZipProgressUtil.ZipListener {
                override fun zipStart() {}
                override fun zipProgress(progress: Int) {
                    this@LargeImgEditActivity.runOnUiThread {

                    }
                }

                override fun zipSuccess() {
                    // Deleting the archive after a good unpack is what lets initData skip the
                    // download next time: a non-empty folder with no archive next to it.
                    ZipProgressUtil.deleteFolder(File(fileZip))
                    this@LargeImgEditActivity.runOnUiThread {
                        paintSmallView()
                        paintLargeView()
                        LoadingUtil.hideLoading()


                    }
                }

                // Only the dialog is hidden, so the archive stays in place and the next initData
                // downloads again.
                override fun zipFail() {
                    this@LargeImgEditActivity.runOnUiThread {
                        LoadingUtil.hideLoading()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            LoadingUtil.hideLoading()
        }
    }

    /**
     * Builds the on-screen scene from sourceBean at screen scale. It adds the background first,
     * then the plain images, then the texts, each in list order. paintLargeView builds its
     * children in the same order and with the same filters, so a child's index in fl_RootView
     * names its twin in frameLayoutLarge.
     */
    fun paintSmallView() {
        fl_RootView.removeAllViews()
        var mLayoutParams = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mLayoutParams.width = (3840 / imgScreenScale).toInt()
        mLayoutParams.height = (2160 / imgScreenScale).toInt()
        mLayoutParams.gravity = Gravity.CENTER
        fl_RootView.layoutParams = mLayoutParams
        val sceneList = sourceBean.scene
        var imgList = ArrayList<DaPingBean.SourceBean.SceneBean>()
        var textList = ArrayList<DaPingBean.SourceBean.SceneBean>()
        var bgUrl = ""
        // Sorts the beans: an "img" with isBg is the background (the last one wins), other "img"
        // beans become images, "text" beans become texts, and any other type is skipped.
        for (bean in sceneList) {
            if ("img" == bean.type) {
                if (bean.isBg) {
                    bgUrl = CommonUtil.getDiskCacheDir(this@LargeImgEditActivity) + "/dpzip/" + name + "/" + bean.name
                } else {
                    imgList.add(bean)
                }
            } else if ("text" == bean.type) {
                textList.add(bean)
            }
        }

        var mBgImage = ImageView(this)
        var mParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mParams.width = (3840 / imgScreenScale).toInt()
        mParams.height = (2160 / imgScreenScale).toInt()
        mBgImage.layoutParams = mParams
        mBgImage.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(this).load(bgUrl).into(mBgImage)
        fl_RootView.addView(mBgImage)

        // Each plain image is placed by its design box divided by the scale. Example: width 1200
        // and left 400 at a scale of 3.5556 give 337 px and 112 px.
        for (imgBean in imgList) {
            var image = ImageView(this)
            val path = CommonUtil.getDiskCacheDir(this@LargeImgEditActivity) + "/dpzip/" + name + "/" + imgBean.name
            if (!TextUtils.isEmpty(imgBean.mask)) {

                val maskPath = CommonUtil.getDiskCacheDir(this@LargeImgEditActivity) + "/dpzip/" + name + "/" + imgBean.mask
                var bitmap = BitmapFactory.decodeFile(path)
                var bitmap1 = CommonUtil.imageScale(bitmap, imgBean.width.toFloat(), imgBean.height.toFloat())
                var bitmap2 = BitmapFactory.decodeFile(maskPath)
                var bitmap3 = CommonUtil.imageScale(bitmap2, imgBean.width.toFloat(), imgBean.height.toFloat())

                val mBitmap = Bitmap.createBitmap(imgBean.width.toInt(), imgBean.height.toInt(), Bitmap.Config.ARGB_8888)
            } else {
                var mParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                mParams.width = (imgBean.width / imgScreenScale).toInt()
                mParams.height = (imgBean.height / imgScreenScale).toInt()
                mParams.leftMargin = (imgBean.left / imgScreenScale).toInt()
                mParams.topMargin = (imgBean.top / imgScreenScale).toInt()
                image.layoutParams = mParams
                image.scaleType = ImageView.ScaleType.FIT_XY
                // Rotation is taken from the bean as is, in degrees around the view centre, which
                // is the View default.
                image.rotation = imgBean.rotation.toFloat()
                var file = File(path)
                Glide.with(this).load(file).into(image)
                // A tap records this view in image, so the picker's confirm button knows where to
                // load the photo, and then toggles the picker.
                image.setOnClickListener { this.image = image; showSheetDialog() }
                fl_RootView.addView(image)
            }
        }

        for (textBean in textList) {
            val textView = TextView(this)
            var mParams3 = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only the width and position come from the box; the height wraps the text.
            mParams3.width = (textBean.boxWidth / imgScreenScale).toInt()
            mParams3.leftMargin = (textBean.boxLeft / imgScreenScale).toInt()
            mParams3.topMargin = (textBean.boxTop / imgScreenScale).toInt()
            textView.layoutParams = mParams3
            textView.text = textBean.content
            // The text size is set in pixels, so the design size divided by the scale matches the
            // box sizes.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (textBean.size / imgScreenScale))

            val path = CommonUtil.getDiskCacheDir(this@LargeImgEditActivity) + "/dpzip/" + name + "/" + textBean.defaultFont
            textView.rotation = textBean.rotation.toFloat()
            // The font is loaded from the unpacked folder using the bean's defaultFont file name.
            val typeface = Typeface.createFromFile(path)
            textView.typeface = typeface
            // The color string must be in a form Color.parseColor accepts, such as #RRGGBB;
            // anything else throws.
            textView.setTextColor(Color.parseColor(textBean.color))
            textView.setOnClickListener { editText(textView, textBean) }
            fl_RootView.addView(textView)
        }

    }

    /**
     * Opens the text editor on a text of the scene, limited to what fits one line of its box (two
     * units a character); the confirmed text replaces it on this scene and on the full-size one.
     */
    fun editText(textView: TextView, textBean: DaPingBean.SourceBean.SceneBean) {
        // The character limit is the whole number of glyphs of size per boxWidth, times two.
        // Example: boxWidth 810 and size 40 give 20 * 2 = 40.
        val dialog = DdPingTextEditDialog(this, (textBean.boxWidth / textBean.size).toInt() * 2)
        dialog.setText(textView.text.toString())
        dialog.setOnConfirmClickListener1(object : DdPingTextEditDialog.OnConfirmClickListener {
            override fun onConfirm(text: String) {
                textView.text = text
                (frameLayoutLarge.getChildAt(fl_RootView.indexOfChild(textView)) as TextView).text = text
            }
        })
        dialog.show()
    }

    lateinit var frameLayoutLarge: FrameLayout
    /**
     * Builds the full-size 3840x2160 scene from the same beans with design values used directly as
     * pixels. A new FrameLayout is made on each call and replaces the old one. It is not attached
     * to the window here; save and preview render it through BitmapUtls.
     */
    fun paintLargeView() {
        frameLayoutLarge = FrameLayout(this)
        frameLayoutLarge.removeAllViews()
        var mLayoutParams = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mLayoutParams.width = 3840
        mLayoutParams.height = 2160
        mLayoutParams.gravity = Gravity.CENTER
        frameLayoutLarge.layoutParams = mLayoutParams
        val sceneList = sourceBean.scene
        var imgList = ArrayList<DaPingBean.SourceBean.SceneBean>()
        var textList = ArrayList<DaPingBean.SourceBean.SceneBean>()
        var bgUrl = ""
        // The same sorting as in paintSmallView, which keeps the children of both views in step by
        // index.
        for (bean in sceneList) {
            if ("img" == bean.type) {
                if (bean.isBg) {
                    bgUrl = CommonUtil.getDiskCacheDir(this@LargeImgEditActivity) + "/dpzip/" + name + "/" + bean.name
                } else {
                    imgList.add(bean)
                }
            } else if ("text" == bean.type) {
                textList.add(bean)
            }
        }

        var mBgImage = ImageView(this)
        var mParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mParams.width = 3840
        mParams.height = 2160
        mBgImage.layoutParams = mParams
        mBgImage.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(this).load(bgUrl).into(mBgImage)
        frameLayoutLarge.addView(mBgImage)

        for (imgBean in imgList) {
            var image = ImageView(this)
            val path = CommonUtil.getDiskCacheDir(this@LargeImgEditActivity) + "/dpzip/" + name + "/" + imgBean.name
            if (!TextUtils.isEmpty(imgBean.mask)) {
                val maskPath = CommonUtil.getDiskCacheDir(this@LargeImgEditActivity) + "/dpzip/" + imgBean.mask
            } else {
                var mParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // No division by the scale: a bean of width 1200 at left 400 gives 1200 px at 400
                // px.
                mParams.width = imgBean.width.toInt()
                mParams.height = imgBean.height.toInt()
                mParams.leftMargin = imgBean.left.toInt()
                mParams.topMargin = imgBean.top.toInt()
                image.layoutParams = mParams
                image.scaleType = ImageView.ScaleType.FIT_XY
                image.rotation = imgBean.rotation.toFloat()
                var file = File(path)
                Glide.with(this).load(file).into(image)
                // No click listener is set here; edits reach this view through its twin in
                // fl_RootView.
                frameLayoutLarge.addView(image)
            }
        }

        for (textBean in textList) {
            val textView = TextView(this)
            var mParams3 = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only the width and position are set; the height wraps the text, as in the small
            // view.
            mParams3.width = textBean.boxWidth.toInt()
            mParams3.leftMargin = textBean.boxLeft.toInt()
            mParams3.topMargin = textBean.boxTop.toInt()
            textView.layoutParams = mParams3
            textView.text = textBean.content
            // Design sizes are taken as pixels here, the same as the boxes.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textBean.size.toFloat())

            val path = CommonUtil.getDiskCacheDir(this@LargeImgEditActivity) + "/dpzip/" + name + "/" + textBean.defaultFont
            textView.rotation = textBean.rotation.toFloat()
            val typeface = Typeface.createFromFile(path)
            textView.typeface = typeface
            textView.setTextColor(Color.parseColor(textBean.color))
            frameLayoutLarge.addView(textView)
        }

    }

    /**
     * Builds the sample scene at full size into a new FrameLayout and stores it as
     * frameLayoutLarge. The local fl_RootView hides the layout's view of the same name, so the
     * on-screen scene is not touched.
     */
    fun initLargeView() {
        val fl_RootView = FrameLayout(this)
        frameLayoutLarge = fl_RootView
        fl_RootView.removeAllViews()

        var mLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mLayoutParams.width = 3840
        mLayoutParams.height = 2160
        mLayoutParams.gravity = Gravity.CENTER
        fl_RootView.layoutParams = mLayoutParams


        var imageView = ImageView(this)
        var mParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mParams.width = 3840
        mParams.height = 2160
        imageView.layoutParams = mParams
        Glide.with(this).load(R.mipmap.icon_bg_test_dp).into(imageView)
        fl_RootView.addView(imageView)

        val image2 = ImageView(this)
        var mParams2 = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // dp sizes are multiplied by the scale. Example: 100dp at density 3 is 300 px, and 300 *
        // 3.5556 gives 1066 px.
        mParams2.width = (CommonUtil.dp2px(100f) * imgScreenScale).toInt()
        mParams2.height = (CommonUtil.dp2px(100f) * imgScreenScale).toInt()
        image2.layoutParams = mParams2
        Glide.with(this).load(R.mipmap.ic_launch).into(image2)
        fl_RootView.addView(image2)

        val image3 = ImageView(this)
        var mParams4 = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mParams4.width = (CommonUtil.dp2px(100f) * imgScreenScale).toInt()
        mParams4.height = (CommonUtil.dp2px(100f) * imgScreenScale).toInt()
        // The third image sits at a fixed 600,600 px offset and is rotated 30 degrees.
        mParams4.leftMargin = (600).toInt()
        mParams4.topMargin = (600).toInt()
        image3.layoutParams = mParams4
        image3.rotation = 30f
        Glide.with(this).load(R.mipmap.ic_launch).into(image3)
        fl_RootView.addView(image3)


        val textView = TextView(this)
        var mParams3 = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mParams3.width = (CommonUtil.dp2px(200f) * imgScreenScale).toInt()
        mParams3.leftMargin = (CommonUtil.dp2px(50f) * imgScreenScale).toInt()
        mParams3.topMargin = (CommonUtil.dp2px(100f) * imgScreenScale).toInt()
        textView.layoutParams = mParams3
        textView.text =
            "道哥道哥，我关井底下了一直没出去，我好几天没吃饭了你快想想办法儿，你自己想办法，我想什么办法儿，歪，歪！嫩妈了个逼你！"
        // The textSize setter uses sp, so this is 12 sp times the scale.
        textView.textSize = 12 * imgScreenScale
        textView.setTextColor(Color.parseColor("#FF0000"))
        fl_RootView.addView(textView)
    }


    lateinit var bgPaint: Paint
    lateinit var mCanvas: Canvas
    lateinit var mBitmap: Bitmap

    /**
     * 初始化底部弹出框的行为
     */
    private fun setBottomSheetState() {
        mBehavior = BottomSheetBehavior.from(mBottomSheetContent)
        mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        mBottomSheetContent.setBehavior(mBehavior)
        mBottomSheetContent.setLength(CommonUtil.dp2px(this, 100f))
        mBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                @BottomSheetBehavior.State newState: Int
            ) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Screen height minus its integer half, so odd heights round up: 2341 gives 2341 - 1170 =
     * 1171.
     */
    fun getPeekHeight(): Int {
        val peekHeight = resources.displayMetrics.heightPixels
        return peekHeight - peekHeight / 2
    }

    /**
     * Gives iv_result the current height of fl_RootView, which is only non-zero after layout. It
     * then enables iv_result and logs every finished scale gesture.
     */
    fun initViewBitmap() {
        val layoutParams = iv_result.layoutParams
        layoutParams.height = fl_RootView.height
        iv_result.setLayoutParams(layoutParams)
        iv_result.enable()
        iv_result.setOnScaleFinishListener { scale, hasMultiTouch -> Log.e("xxxx", "scale == " + scale + "  hasMultiTouch == " + hasMultiTouch) }
    }



// ---------------------------------------------弹出照片选择框的方法---------------------------------------------

    /**
     * 弹出底部照片选择
     */
    fun showSheetDialog() {
        // While the sheet is hidden, a tap starts the photo query and fades in the sheet and the
        // bottom bar over 150 ms; otherwise the tap closes it.
        if (mBottomSheetContent.visibility == View.GONE) {
            getPhotos()
            mBottomSheetContent.visibility = View.VISIBLE
            ll_bottom.visibility = View.VISIBLE

            val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
            alphaAnimation.duration = 150
            mBottomSheetContent.animation = alphaAnimation
            ll_bottom.animation = alphaAnimation
            alphaAnimation.start()
        } else {
            hideImgChooseDialog()
        }
    }

    /**
     * 获取手机内照片
     */
    fun getPhotos() {
        // Runs the media query off the main thread. The result reaches mHandler as JSON under the
        // "mVImgResults" preference key, because the Message carries only the what code.
        val thread = Thread {
            var mImageFolderList: MutableMap<String, ImageFolderBean>? = null
            // 获取SD卡上所有图片和视频
            if (mShow_mode == SHOW_PHOTOSANDVIDEOS)
                mImageFolderList = ImageUtil.getPhotosAndVideos(applicationContext)
            else if (mShow_mode == SHOW_PHOTO) {
                // 获取SD卡上所有图片
                mImageFolderList = ImageUtil.getPhotos(applicationContext)
            } else if (mShow_mode == SHOW_VIDEO) {
                // 获取SD卡上所有视频
                mImageFolderList = ImageUtil.getVideos(applicationContext)
            }
            val mImageFolderBeans = ArrayList<ImageFolderBean>()
            // Each folder whose dirPath is one of the all-items labels is inserted at index 0, so
            // it comes first; if more than one matches, the one processed last ends up first.
            for (imageFolderBean in mImageFolderList!!.values) {
                val position = imageFolderBean.dirPath
                if (position == ALL_PHOTO || position == ALL_PHOTO_AND_VIDEO || position == ALL_VIDEO) {// 把"所有照片"的文件夹的放到集合的第一位
                    mImageFolderBeans.add(0, imageFolderBean)
                } else {
                    mImageFolderBeans.add(imageFolderBean)
                }
            }
            mImageFolderList.clear()
            // Serialized with Gson so mHandler can rebuild the list with a TypeToken.
            val imgResults = Gson().toJson(mImageFolderBeans)
            SharedPreferencesUtils.setParam(this@LargeImgEditActivity, "mVImgResults", imgResults)
            val message = Message()
            message.what = HANDLE_WHAT_GETPIC_SUCCESS
            mHandler.sendMessage(message)
        }
        thread.start()
    }

    /**
     * Reads the JSON back, parses it into a list of ImageFolderBean, and passes a non-null result
     * to getPhotosSuccess. It is skipped after onDestroy, which also removes pending messages.
     */
    private var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == HANDLE_WHAT_GETPIC_SUCCESS && !mStopThread) {
                val imgResults = SharedPreferencesUtils.getParam(this@LargeImgEditActivity, "mVImgResults", "") as String
                if (!TextUtils.isEmpty(imgResults)) {
                    val foldersList = Gson().fromJson<List<ImageFolderBean>>(imgResults, object : TypeToken<List<ImageFolderBean>>() {

                    }.type)
                    if (foldersList != null) {
                        getPhotosSuccess(foldersList)
                    }
                }
            }
        }
    }

    /**
     * Fills the picker. The all-items folder for mShow_mode, found by name, supplies the grid, and
     * every folder goes into the side list. Both adapters and all listeners are created again each
     * time the sheet opens. An empty folder list returns early and leaves the picker as it was.
     */
    fun getPhotosSuccess(foldersList: List<ImageFolderBean>) {
        if (ListUtil.isListEmpty(foldersList)) {
            return
        }
        var mAllPendingFolderFolderBean: ImageFolderBean? = null
        // 获得所有图片文件夹
        if (mShow_mode == SHOW_PHOTO) {
            for (i in foldersList.indices) {
                if ("所有照片" == foldersList[i].name)
                // 找出"所有照片"这个文件夹
                    mAllPendingFolderFolderBean = foldersList[i]
            }
        } else if (mShow_mode == SHOW_VIDEO) {
            for (i in foldersList.indices) {
                if ("所有视频" == foldersList[i].name)
                // 找出"所有视频"这个文件夹
                    mAllPendingFolderFolderBean = foldersList[i]
            }
        } else if (mShow_mode == SHOW_PHOTOSANDVIDEOS) {
            for (i in foldersList.indices) {
                if ("所有图片和视频" == foldersList[i].name)
                // 找出"所有图片和视频"这个文件夹
                    mAllPendingFolderFolderBean = foldersList[i]
            }
        }
        val mImageBeans: List<ImageBean> = mAllPendingFolderFolderBean!!.photoList
        // Both lists are refilled in place because the new adapters keep references to them.
        mPhotoLists.clear()
        mPhotoLists.addAll(mImageBeans)
        mImageFolders.clear()
        mImageFolders.addAll(foldersList)

        dpChooseImageAdapter = DpChooseImageAdapter(this, mPhotoLists, 1,
                mSelectedPaths)
        choose_image_gridview.adapter = dpChooseImageAdapter

        rc_imgFolder.layoutManager = LinearLayoutManager(this)
        dpImgFolderAdapter = DpImgFolderAdapter(this, mImageFolders)
        rc_imgFolder.adapter = dpImgFolderAdapter
        // A folder tap swaps the grid to that folder's photos and resets choice marks, with only a
        // path equal to the first mSelectedBeans entry set to 1. It then scrolls to the top, shows
        // the folder name, and toggles the folder list and its arrow.
        dpImgFolderAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val imageBeans: List<ImageBean>
                val imageFolderBean: ImageFolderBean
                // 取出点击的文件夹里的图片数据
                imageFolderBean = mImageFolders[position]
                imageBeans = imageFolderBean.photoList
                val name = imageFolderBean.name
                mPhotoLists.clear()
                mPhotoLists.addAll(imageBeans)
                // 设置
                if (mSelectedBeans.size > 0) {
                    val selectedZgpath = mSelectedBeans[0].path
                    for (i in mPhotoLists.indices) {
                        if (selectedZgpath == mPhotoLists[i].path) {
                            mPhotoLists[i].setChooseNum(1)
                        } else {
                            mPhotoLists[i].setChooseNum(0)
                        }
                    }
                } else {
                    for (i in mPhotoLists.indices) {
                        mPhotoLists[i].setChooseNum(0)
                    }
                }
                dpChooseImageAdapter.notifyDataSetChanged()
                choose_image_gridview.smoothScrollToPosition(0)
                tv_imgFolderName.text = name
                if (rc_imgFolder.visibility == View.GONE) {
                    rc_imgFolder.visibility = View.VISIBLE
                    iv_arrow.setImageResource(R.mipmap.icon_down)
                } else {
                    rc_imgFolder.visibility = View.GONE
                    iv_arrow.setImageResource(R.mipmap.icon_up_black)
                }
            }
        })
        // When scrolling stops, the grid reports its edge to the bottom sheet. The bottom check
        // comes first, so a grid that fits on screen counts as bottom, not top.
        choose_image_gridview.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView, i: Int, i1: Int, i2: Int) {}
            override fun onScrollStateChanged(view: AbsListView, i: Int) {
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    //判断是否滚到最后一行
                    Log.e("xxxx","count == "+view.count +"  lastVisiblePosition== "+view.lastVisiblePosition+" firstVisiblePosition== "+view.firstVisiblePosition)
                    if (view.lastVisiblePosition == view.count - 1) {
                        scrollBottom = true
                        scrollTop = false
                    } else if (view.firstVisiblePosition == 0) {
                        scrollBottom = false
                        scrollTop = true
                    } else {
                        scrollBottom = false
                        scrollTop = false
                    }
                    mBottomSheetContent.setBottom(scrollBottom)
                    mBottomSheetContent.setTop(scrollTop)
                }
            }
        })
        rc_imgFolder.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // For an empty list both sides are -1 (RecyclerView.NO_POSITION and itemCount
                    // - 1), so it also counts as bottom.
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.itemCount - 1) {
                        scrollBottom = true
                        scrollTop = false
                    } else if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        scrollBottom = false
                        scrollTop = true
                    } else {
                        scrollBottom = false
                        scrollTop = false
                    }
                    mBottomSheetContent.setBottom(scrollBottom)
                    mBottomSheetContent.setTop(scrollTop)
                }

            }
        })
        dpChooseImageAdapter.notifyDataSetChanged()
        /* 刷新图片文件夹列表*/
        dpImgFolderAdapter.notifyDataSetChanged()
    }

    /**
     * ButterKnife binds these view ids to this handler.
     */
    @OnClick(R.id.iv_back, R.id.iv_bottom_close, R.id.iv_bottom_confirm, R.id.iv_quWaterMark, R.id.ll_imgFolder, R.id.iv_yuLan, R.id.fl_downLoad)
    fun onClick(view: View) {
        when (view.id) {
            R.id.fl_downLoad -> {
                // Needs frameLayoutLarge to be set by paintLargeView or initLargeView first.
                // Otherwise nothing is saved.
                if (::frameLayoutLarge.isInitialized) {
                    val mBitmapUtls = BitmapUtls.createUnShowBitmapFromLayout(frameLayoutLarge)
                    CommonUtil.dpSaveImg(this, mBitmapUtls)
                }

            }

            R.id.iv_back -> onBackPressed()

            R.id.iv_bottom_close -> hideImgChooseDialog()
            R.id.iv_bottom_confirm ->
                if (!TextUtils.isEmpty(dpChooseImageAdapter.getImagePath())) {
                    Glide.with(this).load(dpChooseImageAdapter.getImagePath()).into(image)
                    Glide.with(this).load(dpChooseImageAdapter.getImagePath()).into(frameLayoutLarge.getChildAt(fl_RootView.indexOfChild(image)) as ImageView)
                    hideImgChooseDialog()
                } else {
                    ToastUtil.mYToast("请选择图片", R.mipmap.icon_notice_warning, 1000)
                }
            // Opens DpMuBanActivity without extras.
            R.id.iv_quWaterMark -> startActivity(Intent(this, DpMuBanActivity::class.java))
            R.id.iv_yuLan -> {
                val intent = Intent(this, DpPreviewActivity::class.java)
                // The preview gets an "imgPath" extra with a cached render of the large scene only
                // when that scene exists; otherwise it starts without it.
                if (::frameLayoutLarge.isInitialized) {
                    intent.putExtra("imgPath", ShareUtils.saveToCache(this, BitmapUtls.createUnShowBitmapFromLayout(frameLayoutLarge)))
                }
                startActivity(intent)
            }
            // The folder header toggles the folder list and flips the arrow icon, the same as a
            // folder tap.
            R.id.ll_imgFolder -> if (rc_imgFolder.visibility == View.GONE) {
                rc_imgFolder.visibility = View.VISIBLE
                iv_arrow.setImageResource(R.mipmap.icon_down)
            } else {
                rc_imgFolder.visibility = View.GONE
                iv_arrow.setImageResource(R.mipmap.icon_up_black)
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 隐藏dialog
     */
    fun hideImgChooseDialog() {
        // Runs only while the sheet is visible. It hides the sheet and bottom bar, plays a 150 ms
        // fade, and clears every photo's choice mark so the next opening starts unmarked.
        if (mBottomSheetContent.visibility == View.VISIBLE) {
            ll_bottom.visibility = View.GONE
            mBottomSheetContent.visibility = View.GONE

            //创建一个AlphaAnimation动画对象
            val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
            //设置动画执行的时间
            alphaAnimation.duration = 150
            mBottomSheetContent.animation = alphaAnimation
            ll_bottom.animation = alphaAnimation
            alphaAnimation.start()
            for (i in mPhotoLists.indices) {
                mPhotoLists[i].setChooseNum(0)
            }
        }
    }

    override fun onDestroy() {
        // The flag and the removal of queued messages keep a late photo result off the views. The
        // worker thread itself keeps running to its end.
        mStopThread = true
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    override fun onBackPressed() {
        // Back closes the photo picker first and leaves the screen only when the picker is already
        // hidden.
        if (mBottomSheetContent.visibility == View.VISIBLE) {
            hideImgChooseDialog()
        } else
            super.onBackPressed()
    }
}
