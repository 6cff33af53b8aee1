/*
 * Shows a full-screen card for one chosen day. The constructor fills it with date texts, four
 * status icons chosen from code strings and a QR image. The card area can then be rendered to a
 * bitmap and handed to ShareUtils share methods or saved to storage. All views are looked up and
 * filled once in the constructor through initView, so every value must be passed in at
 * construction. Each share or save tap renders the card region again through setBitmap, so the
 * captured image matches what is on screen at that moment.
 */
package com.cylatec.app.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cylatec.app.R;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.ShareUtils;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.ZXingUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class ShareAuspiciousDayDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept as Activity because the ShareUtils calls take it, and the save branch casts it to
     * FragmentActivity for RxPermissions.
     */
    private Activity context;
    /**
     * Display texts and icon codes copied from the constructor. The four codes Jiaqu, Dinghun,
     * Caili and Naxu are read only in initView, as "1", "2" or "3".
     */
    private String YangLi;
    private String Day;
    private String differ;
    private String Lunar;
    private String Week;
    private String Jiaqu;
    private String Dinghun;
    private String Caili;
    private String Naxu;
    private ImageView mShareDayClose;
    /**
     * The card region that setBitmap renders for every share and save action.
     */
    private RelativeLayout mShareDayLl;
    private ImageView mShareDayJiaqu;
    private ImageView mShareDayDinghun;
    private ImageView mShareDayCaili;
    private ImageView mShareDayNaxu;
    private LinearLayout mShareDayWx;
    private LinearLayout mShareDayPyq;
    private LinearLayout mShareDayQq;
    private LinearLayout mShareDayWb;
    private LinearLayout mShareDayBc;

    /**
     * The last four arguments are the icon codes. None may be null, since each goes into a string
     * switch, and a switch on a null String throws NullPointerException.
     */
    public ShareAuspiciousDayDialog(Activity context, String yangli, String day, String differ, String lunar, String week, String jqsj, String dhxz, String clxz, String nxxz) {
        super(context, R.style.dialog);
        this.context = context;
        this.YangLi = yangli;
        this.Day = day;
        this.differ = differ;
        this.Lunar = lunar;
        this.Week = week;
        this.Jiaqu = jqsj;
        this.Dinghun = dhxz;
        this.Caili = clxz;
        this.Naxu = nxxz;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so layout_ attributes on the layout's root are not applied; the
        // window size is set further down instead.
        View view = LayoutInflater.from(context).inflate(R.layout.share_auspicious_day, null);
        setContentView(view);

        mShareDayClose = (ImageView) findViewById(R.id.share_day_close);
        mShareDayLl = (RelativeLayout) findViewById(R.id.share_day_ll);
        TextView shareDayYangli = (TextView) findViewById(R.id.share_day_yangli);
        TextView shareDayDay = (TextView) findViewById(R.id.share_day_day);
        TextView shareDayOther = (TextView) findViewById(R.id.share_day_other);
        mShareDayJiaqu = (ImageView) findViewById(R.id.share_day_jiaqu);
        mShareDayDinghun = (ImageView) findViewById(R.id.share_day_dinghun);
        mShareDayCaili = (ImageView) findViewById(R.id.share_day_caili);
        mShareDayNaxu = (ImageView) findViewById(R.id.share_day_naxu);
        ImageView mShareDayQr = (ImageView) findViewById(R.id.share_day_qr);
        mShareDayWx = (LinearLayout) findViewById(R.id.share_day_wx);
        mShareDayPyq = (LinearLayout) findViewById(R.id.share_day_pyq);
        mShareDayQq = (LinearLayout) findViewById(R.id.share_day_qq);
        mShareDayWb = (LinearLayout) findViewById(R.id.share_day_wb);
        mShareDayBc = (LinearLayout) findViewById(R.id.share_day_bc);

        mShareDayClose.setOnClickListener(this);
        mShareDayWx.setOnClickListener(this);
        mShareDayPyq.setOnClickListener(this);
        mShareDayQq.setOnClickListener(this);
        mShareDayWb.setOnClickListener(this);
        mShareDayBc.setOnClickListener(this);

        // MATCH_PARENT for both sides makes the dialog cover the whole window. Touches outside do
        // not cancel it, so the close view is its own way out.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);

        shareDayYangli.setText(YangLi);
        shareDayDay.setText(Day);
        // An empty differ drops its part and the leading comma. For example, differ "X" gives "X，"
        // then Lunar, "，" and Week, while "" gives only Lunar and Week joined by "，".
        if ("".equals(differ)) {
            shareDayOther.setText(Lunar + "，" + Week);
        } else {
            shareDayOther.setText(differ + "，" + Lunar + "，" + Week);
        }

        setImageJiaQu(Jiaqu);

        setImageDingHun(Dinghun);

        setImageCaiLi(Caili);

        setImageNaXu(Naxu);

        // The QR bitmap is requested at 195 by 195 with a fixed content, so it is the same for
        // every instance and does not depend on the constructor arguments.
        mShareDayQr.setImageBitmap(ZXingUtils.createQRImage("https://h5.example/appdown", 195, 195));
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the fields, so only the six views registered in
        // initView lead anywhere.
        if (v == mShareDayClose) {
            dismiss();
        } else if (v == mShareDayWx) {
            // This branch and the next render the same card; they differ only in the "1" or "2"
            // passed to shareBitmapToWX.
            Bitmap bitMap = setBitmap(mShareDayLl);
            ShareUtils.shareBitmapToWX(bitMap, "1");
        } else if (v == mShareDayPyq) {
            Bitmap bitMap = setBitmap(mShareDayLl);
            ShareUtils.shareBitmapToWX(bitMap, "2");
        } else if (v == mShareDayQq) {
            Bitmap bitMap = setBitmap(mShareDayLl);
            ShareUtils.shareImageToQQ(context, bitMap);
        } else if (v == mShareDayWb) {
            Bitmap bitMap = setBitmap(mShareDayLl);
            ShareUtils.shareImageToWB(context, bitMap);
        } else if (v == mShareDayBc) {
            // The bitmap is rendered before the permission request, so the saved image is the card
            // as it looked when tapped, even if the permission result arrives later.
            final Bitmap resultBitMap = setBitmap(mShareDayLl);
            // The cast requires the dialog's Activity to be a FragmentActivity; any other Activity
            // throws ClassCastException here.
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
            rxPermissions.setLogging(true);
            // RxPermissions emits a single true only when both storage permissions are granted.
            // Otherwise a short toast is shown and nothing is saved.
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                CommonUtil.saveImage(context, resultBitMap);
                            } else {
                                ToastUtil.showShortToast("请打开相关权限");
                            }
                        }
                    });
        }
    }

    /**
     * Maps "1" to ic_marry_1, "2" to ic_marry_3 and "3" to ic_marry_2. Any other value leaves the
     * image the layout already shows.
     */
    private void setImageJiaQu(String jiaqu) {
        switch (jiaqu) {
            case "1":
                mShareDayJiaqu.setImageResource(R.drawable.ic_marry_1);
                break;
            case "2":
                mShareDayJiaqu.setImageResource(R.drawable.ic_marry_3);
                break;
            case "3":
                mShareDayJiaqu.setImageResource(R.drawable.ic_marry_2);
                break;
        }
    }

    /**
     * Same scheme with the engagement drawables: "2" shows ic_engagement_3 and "3" shows
     * ic_engagement_2.
     */
    private void setImageDingHun(String dinghun) {
        switch (dinghun) {
            case "1":
                mShareDayDinghun.setImageResource(R.drawable.ic_engagement_1);
                break;
            case "2":
                mShareDayDinghun.setImageResource(R.drawable.ic_engagement_3);
                break;
            case "3":
                mShareDayDinghun.setImageResource(R.drawable.ic_engagement_2);
                break;
        }
    }

    /**
     * Same scheme with the brideprice drawables, again pairing "2" with suffix 3 and "3" with
     * suffix 2.
     */
    private void setImageCaiLi(String caili) {
        switch (caili) {
            case "1":
                mShareDayCaili.setImageResource(R.drawable.ic_brideprice_1);
                break;
            case "2":
                mShareDayCaili.setImageResource(R.drawable.ic_brideprice_3);
                break;
            case "3":
                mShareDayCaili.setImageResource(R.drawable.ic_brideprice_2);
                break;
        }
    }

    /**
     * Same scheme with the soninlaw drawables; unmatched codes keep the layout's image.
     */
    private void setImageNaXu(String naxu) {
        switch (naxu) {
            case "1":
                mShareDayNaxu.setImageResource(R.drawable.ic_soninlaw_1);
                break;
            case "2":
                mShareDayNaxu.setImageResource(R.drawable.ic_soninlaw_3);
                break;
            case "3":
                mShareDayNaxu.setImageResource(R.drawable.ic_soninlaw_2);
                break;
        }
    }

    /**
     * 根据所给的view创建一个Bitmap对象
     */
    public Bitmap setBitmap(View view) {
        // Uses the view's current laid-out size, so it must run after layout; a zero width or
        // height makes createBitmap throw IllegalArgumentException. ARGB_8888 takes four bytes per
        // pixel, so a 1000 by 1500 card allocates about 6 MB on every tap.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
