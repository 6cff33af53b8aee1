/*
 * Wraps a horizontal RecyclerView of frames in a FrameLayout and draws a fixed vertical marker
 * line over its centre. A LinearSnapHelper settles each scroll so that one item is centred under
 * the line. When scrolling comes to rest, the adapter position of that snapped item goes to the
 * SeekCallBack given with setAdapter, and the start of a drag is reported as well. backStart and
 * goTail move the strip from code and use the isRestore flag so that the settle they cause is not
 * reported as a user choice. Until setAdapter is called, callBack is null and no events are
 * reported.
 */
package com.cylatec.app.widget.VideoCover;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.util.CommonUtil;

public class VideoCoverSeekLayout<T> extends FrameLayout {
    private Paint paint;
    private int lineColor = Color.parseColor("#FFFF9200");
    /**
     * Width in dp, converted to pixels for the stroke and reused as the line's top and bottom
     * inset.
     */
    private int lineWidth = 5;

    private RecyclerView recyclerView;
    /**
     * Raised before a scroll started from code and cleared by the next idle state, so that idle
     * does not call seek.
     */
    private boolean isRestore=false;
    private LinearLayoutManager linearLayoutManager;
    private  SeekCallBack callBack;

    public VideoCoverSeekLayout(@NonNull Context context) {
        super(context);

        init();
    }

    public VideoCoverSeekLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public VideoCoverSeekLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init(){
        initPaint();
        initView();
    }

    private void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(lineColor);
        paint.setStrokeWidth(CommonUtil.dp2px(getContext(),lineWidth));
        paint.setStyle(Paint.Style.STROKE);
    }



    private void initView(){
        recyclerView = new RecyclerView(getContext());
        // The strip's height wraps the item images and it is centred vertically inside this
        // layout, while the marker line spans the layout's full height.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        recyclerView.setLayoutParams(layoutParams);

        //线性布局管理器，水平方向 横向
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(linearLayoutManager);

        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recyclerView);
        // On idle, reports the snapped frame; on drag start, reports slide(). An idle that ends a
        // scroll started by backStart, or under way when goTail is called, is swallowed once
        // through isRestore.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE){

                    if (isRestore) {
                        isRestore=false;
                        return;
                    }
                    if (callBack!=null){
                        View snapView = linearSnapHelper.findSnapView(recyclerView.getLayoutManager());
                        ViewGroup.LayoutParams layoutParams = snapView.getLayoutParams();
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
                        // The position is read from the snapped child's layout params, so it
                        // matches the index into the adapter's frame list.
                        int currentPosition = params.getViewAdapterPosition();
                        Log.e("log","currentPosition: "+currentPosition);
                        callBack.seek(currentPosition);

                    }
                }else if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    if(callBack!=null){
                        callBack.slide();
                    }
                }
            }
        });
        addView(recyclerView);
    }


    /**
     * The scroll listener reads callBack only when a state change arrives, so the callback set
     * here applies from the next scroll onward.
     */
    public void setAdapter(VideoCoverAdapter adapter,SeekCallBack seekCallBack) {
        callBack=seekCallBack;
        recyclerView.setAdapter(adapter);
    }

    public void backStart(){
        if(recyclerView !=null){
            isRestore=true;
            // A smooth scroll ends in an idle state, so the flag has to be raised before the
            // scroll starts for that idle to be the one consumed.
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public void goTail(){
        if(recyclerView !=null){
            // The jump below is not a smooth scroll, so the flag is raised only when a scroll is
            // already running and its idle is still to come. Raising it otherwise would swallow
            // the idle of the user's next scroll.
            isRestore=recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
            // Integer.MIN_VALUE is LinearLayoutManager's invalid-offset value, so the last item is
            // brought into view without a set offset.
            linearLayoutManager.scrollToPositionWithOffset(recyclerView.getAdapter().getItemCount()-1,Integer.MIN_VALUE);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super.dispatchDraw places the line above the frame images.
        super.dispatchDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        paint.setStrokeCap(Paint.Cap.ROUND);
        // The line sits at the horizontal centre, where the snap helper centres the chosen item.
        // It stops one lineWidth in dp short of the top and bottom, so the round caps, which
        // extend half a stroke, stay inside the view.
        canvas.drawLine(width / 2, CommonUtil.dp2px(getContext(),lineWidth),
                width / 2, height-CommonUtil.dp2px(getContext(),lineWidth), paint);
    }



    /**
     * Receives seek with the snapped adapter position after a user scroll settles, and slide when
     * a drag begins.
     */
    public abstract static class SeekCallBack {

        public abstract void seek(int currentPosition);

        public abstract  void slide();

    }

}
