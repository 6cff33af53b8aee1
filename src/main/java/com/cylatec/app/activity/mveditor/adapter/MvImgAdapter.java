/*
 * Fills a grid with one scene's items, drawing "text" entries as text cells and "img" entries as
 * square thumbnails with upload and edit badges. Tapping a text cell opens a TextEditDialog and,
 * on confirm, posts a ChangeTextBean on the default EventBus. Tapping an image cell either selects
 * it or starts MvChooseImageActivity for result through the hosting activity. Handled taps first
 * call the optional OnItemClickListener, which the enclosing row adapter uses to mark its scene
 * chosen. Selection and upload state live in the SceneBean objects passed in, which this adapter
 * changes in place.
 */
package com.cylatec.app.activity.mveditor.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.imgchoose.MvChooseImageActivity;
import com.cylatec.app.activity.mveditor.activity.MvEditorActivity;
import com.cylatec.app.activity.mveditor.bean.ChangeTextBean;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.MvEditBean;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.dialog.TextEditDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MvImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MvEditBean.SceneDataBean.SceneBean> sceneBeans;
    private FragmentActivity context;
    /**
     * getItemViewType returns one of these and onCreateViewHolder switches on it to pick the
     * layout and holder class.
     */
    private static final int TYPE_TEXT=0;
    private static final int TYPE_IMAGE=1;
    /**
     * Optional; every call site checks it for null, so taps still work when none is set.
     */
    private OnItemClickListener onItemClickListener;

    public MvImgAdapter(FragmentActivity context, List<MvEditBean.SceneDataBean.SceneBean> sceneBeans) {
        this.context = context;
        this.sceneBeans = sceneBeans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==TYPE_TEXT){
            View view = LayoutInflater.from(context).inflate(R.layout.item_mv_text, parent, false);
            return new TextViewHolder(view);
        }else if (viewType==TYPE_IMAGE){
            View view = LayoutInflater.from(context).inflate(R.layout.item_mv_img, parent, false);
            return new ImgViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MvEditBean.SceneDataBean.SceneBean sceneBean = sceneBeans.get(position);
        if (holder instanceof TextViewHolder){
            LinearLayout.LayoutParams linearParams= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // Four equal square cells share the screen width minus a fixed 89 dp; e.g. with a 1080
            // px screen and dp2px giving 267 for 89, each side is (1080 - 267) / 4 = 203 px,
            // integer division dropping the remainder.
            linearParams.height=linearParams.width=(CommonUtil.getScreenWidth(context)-CommonUtil.dp2px(context,89))/4;
            linearParams.topMargin=CommonUtil.dp2px(context,6);
            ((TextViewHolder)holder).fl_textRoot.setLayoutParams(linearParams);
            ((TextViewHolder)holder).tv_text.setText(sceneBean.getContent()+"");
            ((TextViewHolder)holder).tv_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener!=null){
                        onItemClickListener.onClick();
                    }
                    // Posted with the item's seconds before the dialog opens, so subscribers
                    // receive it even if the dialog is then dismissed without confirming.
                    EventBus.getDefault().post(new MessageEvent(21,sceneBean.getSeconds()));
                    TextEditDialog dialog = new TextEditDialog(context,sceneBean.getMaxLength());
                    dialog.show();
                    dialog.setText(sceneBean.getContent());
                    dialog.setOnConfirmClickListener(new TextEditDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm(String text) {
                            // The old text is read from sceneBean at confirm time; sceneBean's own
                            // content is not changed here, so the cell keeps showing it until the
                            // bean is updated elsewhere and rebound.
                            ChangeTextBean bean = new ChangeTextBean();
                            bean.setOldText(sceneBean.getContent());
                            bean.setNewText(text);
                            bean.setSeconds(sceneBean.getSeconds());
                            bean.setId(sceneBean.getId());
                            // Event 20 carries the whole change in its body, unlike the
                            // seconds-only event 21 posted on the tap itself.
                            MessageEvent event = new MessageEvent(20);
                            event.setBody(bean);
                            EventBus.getDefault().post(event);
                            // The listener runs a second time on confirm, after the change event
                            // has been posted.
                            if (onItemClickListener!=null){
                                onItemClickListener.onClick();
                            }
                        }
                    });
                }
            });
        }
        if (holder instanceof ImgViewHolder){
            LinearLayout.LayoutParams linearParams= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.height=linearParams.width=(CommonUtil.getScreenWidth(context)-CommonUtil.dp2px(context,89))/4;
            linearParams.topMargin=CommonUtil.dp2px(context,6);
            ((ImgViewHolder)holder).fl_imgRoot.setLayoutParams(linearParams);
            // Not uploaded shows only the upload badge; uploaded shows only the edit badge, and
            // only while chosen, so at most one badge is visible.
            if (sceneBean.isUpLoad()){
                ((ImgViewHolder)holder).iv_shangChuan.setVisibility(View.GONE);
                if (sceneBean.isChoosed()){
                    ((ImgViewHolder)holder).iv_bianJi.setVisibility(View.VISIBLE);
                }else {
                    ((ImgViewHolder)holder).iv_bianJi.setVisibility(View.GONE);
                }
            }else {
                ((ImgViewHolder)holder).iv_shangChuan.setVisibility(View.VISIBLE);
                ((ImgViewHolder)holder).iv_bianJi.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(sceneBean.getImgSrc())){
                // The item's own image wins and the default image is the fallback; the same query
                // suffix is appended to either URL.
                Glide.with(context).load(sceneBean.getImgSrc()+"?imageMogr2/thumbnail/270x270").into(((ImgViewHolder)holder).iv_img);
            }else {
                Glide.with(context).load(sceneBean.getDefaultImg()+"?imageMogr2/thumbnail/270x270").into(((ImgViewHolder)holder).iv_img);
            }
            ((ImgViewHolder)holder).iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Returns early when CommonUtil.doubleClick reports a repeated tap, so neither
                    // the listener nor a second activity start happens.
                    if (CommonUtil.doubleClick()){
                        return;
                    }
                    if (onItemClickListener!=null){
                        onItemClickListener.onClick();
                    }
                    // Three cases: uploaded and chosen reopens the picker for this one slot;
                    // uploaded but not chosen just becomes the chosen item; not uploaded opens the
                    // picker for all unfilled image slots at once.
                    if (sceneBean.isUpLoad()){
                        if (sceneBean.isChoosed()){
                            ArrayList<Integer> xList = new ArrayList<>();
                            ArrayList<Integer> yList = new ArrayList<>();
                            ArrayList<String> idList = new ArrayList<>();
                            xList.add(sceneBean.getWidth());
                            yList.add(sceneBean.getHeight());
                            // The intent carries width, height and id only, so the item's seconds
                            // is handed on through the static Constants.seconds, written before
                            // the picker starts.
                            Constants.seconds=sceneBean.getSeconds();
                            idList.add(String.valueOf(sceneBean.getId()));
                            Intent intent=new Intent(context,MvChooseImageActivity.class);
                            // Single-slot mode: the max count is 1 and each list holds exactly
                            // this item's width, height and id.
                            intent.putExtra(MvChooseImageActivity.INTENT_NAME_SHOW_MODE, 1);
                            intent.putExtra(MvChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 1);
                            intent.putIntegerArrayListExtra(MvChooseImageActivity.INTENT_NAME_XLIST,xList);
                            intent.putIntegerArrayListExtra(MvChooseImageActivity.INTENT_NAME_YLIST,yList);
                            intent.putStringArrayListExtra(MvChooseImageActivity.INTENT_NAME_IDLIST,idList);
                            // Started on the FragmentActivity, so the result arrives in that
                            // activity's onActivityResult with REQUEST_CODE_CHOOSEIMG, not in this
                            // adapter.
                            context.startActivityForResult(intent,MvEditorActivity.REQUEST_CODE_CHOOSEIMG);
                        }else {
                            EventBus.getDefault().post(new MessageEvent(21,sceneBean.getSeconds()));
                            // The tapped item becomes chosen and every other item in this scene is
                            // cleared; the full rebind then moves the edit badge to it.
                            for (int i=0; i<sceneBeans.size(); i++){
                                if (position==i){
                                    sceneBean.setChoosed(true);
                                }else {
                                    sceneBeans.get(i).setChoosed(false);
                                }
                            }
                            notifyDataSetChanged();
                        }
                    }else {
                        // 跳转选择图片
                        List<MvEditBean.SceneDataBean.SceneBean> usableSceneBean = new ArrayList<>();
                        for(int i=0;i<sceneBeans.size();i++){
                            if("img".equals(sceneBeans.get(i).getType()) && !sceneBeans.get(i).isUpLoad()){
                                usableSceneBean.add(sceneBeans.get(i));
                            }
                        }

                        // usableSceneBean cannot be empty here: this branch runs only for an image
                        // cell whose bean has type "img" and is not uploaded, so the tapped bean
                        // passed the filter itself; seconds comes from the first such slot in list
                        // order, which may differ from the tapped one.
                        Constants.seconds=usableSceneBean.get(0).getSeconds();
                        ArrayList<Integer> xList = new ArrayList<>();
                        ArrayList<Integer> yList = new ArrayList<>();
                        ArrayList<String> idList = new ArrayList<>();
                        // The three lists stay parallel, index k describing the same slot; slots
                        // with ids 5 and 9 sized 720x1280 and 1080x1080 give xList [720, 1080],
                        // yList [1280, 1080], idList ["5", "9"].
                        for(MvEditBean.SceneDataBean.SceneBean l:usableSceneBean){
                            if(!l.isUpLoad()){
                                xList.add(l.getWidth());
                                yList.add(l.getHeight());
                                idList.add(String.valueOf(l.getId()));
                            }
                        }

                        Intent intent=new Intent(context, MvChooseImageActivity.class);
                        intent.putExtra(MvChooseImageActivity.INTENT_NAME_SHOW_MODE, 1);
                        // The picker may return one image per unfilled slot, so the max count
                        // equals the number of slots collected.
                        intent.putExtra(MvChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, xList.size());
                        intent.putIntegerArrayListExtra(MvChooseImageActivity.INTENT_NAME_XLIST,xList);
                        intent.putIntegerArrayListExtra(MvChooseImageActivity.INTENT_NAME_YLIST,yList);
                        intent.putStringArrayListExtra(MvChooseImageActivity.INTENT_NAME_IDLIST,idList);
                        context.startActivityForResult(intent,MvEditorActivity.REQUEST_CODE_CHOOSEIMG);
                    }
                }
            });
        }
    }

    /**
     * Scans the UTF-16 chars in order and returns true at the first char or surrogate pair that
     * matches any listed range or value; an empty string or one with no match returns false, and a
     * null source throws NullPointerException at source.length().
     */
    public boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (codePoint >= 0xD800 && codePoint <= 0xDBFF) {
                // 高位代理，与下一个字符合成完整码点
                if (source.length() > 1 && i < source.length() - 1) {
                    // Standard UTF-16 pair decoding: e.g. 0xD83D followed by 0xDE00 gives 0x3D *
                    // 0x400 + 0x200 + 0x10000 = 0x1F600, which lies in 0x1D000..0x1F77F, so the
                    // method returns true; a high surrogate in the last position has no partner
                    // and is skipped.
                    int fullCodePoint = (codePoint - 0xD800) * 0x400 + (source.charAt(i + 1) - 0xDC00) + 0x10000;
                    if (fullCodePoint >= 0x1D000 && fullCodePoint <= 0x1F77F) {
                        return true;
                    }
                }
            } else {
                // Ranges are inclusive at both ends; 0x263B is cut out of this one, so on its own
                // it does not count.
                if (codePoint >= 0x2100 && codePoint <= 0x27FF && codePoint != 0x263B) {
                    return true;
                }
                if (codePoint >= 0x2B05 && codePoint <= 0x2B07) {
                    return true;
                }
                if (codePoint >= 0x2934 && codePoint <= 0x2935) {
                    return true;
                }
                if (codePoint >= 0x3297 && codePoint <= 0x3299) {
                    return true;
                }
                if (codePoint == 0xA9 || codePoint == 0xAE || codePoint == 0x303D || codePoint == 0x3030
                        || codePoint == 0x2B55 || codePoint == 0x2B1C || codePoint == 0x2B1B || codePoint == 0x2B50
                        || codePoint == 0x231A) {
                    return true;
                }
                // 后面跟着键帽符号
                if (source.length() > 1 && i < source.length() - 1 && source.charAt(i + 1) == 0x20E3) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        MvEditBean.SceneDataBean.SceneBean sceneBean = sceneBeans.get(position);
        // The literal is the receiver, so a null type does not throw; any type other than "text"
        // or "img" falls back to TYPE_TEXT, which means onCreateViewHolder only ever receives its
        // two known types.
        if ("text".equals(sceneBean.getType())){
            return TYPE_TEXT;
        }else if ("img".equals(sceneBean.getType())){
            return TYPE_IMAGE;
        }
        return TYPE_TEXT;
    }

    @Override
    public int getItemCount() {
        return sceneBeans.size();
    }

    class TextViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_text;
        private FrameLayout fl_textRoot;

        public TextViewHolder(View view) {
            super(view);
            tv_text=view.findViewById(R.id.tv_text);
            fl_textRoot=view.findViewById(R.id.fl_textRoot);
        }
    }

    class ImgViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_img;
        private ImageView iv_shangChuan;
        private ImageView iv_bianJi;
        private FrameLayout fl_imgRoot;

        public ImgViewHolder(View view) {
            super(view);
            iv_img=view.findViewById(R.id.iv_img);
            iv_shangChuan=view.findViewById(R.id.iv_shangChuan);
            iv_bianJi=view.findViewById(R.id.iv_bianJi);
            fl_imgRoot=view.findViewById(R.id.fl_imgRoot);
        }
    }


    /**
     * Takes no arguments, so the receiver learns only that some cell in this grid was tapped;
     * MvDataAdapter relies on the row position it captured itself.
     */
    public interface OnItemClickListener{
        void onClick();
    }
}
