/*
 * Shows a pull-to-refresh list of local audio files and lets the user mark one and confirm it.
 * MusicChoosePresentor does the query and calls back into stopRefreshUI and updateMusicListInUI. A
 * tap on a row goes through setChoosedItem, which keeps a single item flagged and redraws the
 * list. The confirm action checks that item before returning its path.
 */
package com.cylatec.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.music.MusicChoosePresentor;
import com.cylatec.app.music.MusicItem;
import com.cylatec.app.util.FileUtils;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.views.titlebar.CustomTitleBar;
import com.cylatec.app.views.titlebar.TitlebarUtils;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists local audio files. "完成" returns the chosen file's path under "choosed_music_item" with
 * RESULT_OK and also posts it as MessageEvent 25 for screens that started this one without waiting
 * for a result.
 */
public class MusicChooseActivity extends BaseActivity {
	/**
	 * Filled by MusicChooseActivity_ViewBinding from the decor view; the presenter's callbacks
	 * rely on it being set.
	 */
	@BindView(R.id.recyclerView_refresh)
	PullToRefreshLayout recyclerView_refresh;

	@BindView(android.R.id.list)
	RecyclerView recyclerView;

	private SampleAdapter sampleAdapter;
	
	/**
	 * Built in onCreate before the views, because the refresh listener and the first load both
	 * call it.
	 */
	private MusicChoosePresentor mPresentor;
	
	@Override
	public int setLayout() {
		return R.layout.activity_music_list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPresentor = new MusicChoosePresentor(this);
		initTitleView();
		initViews();
		// Runs after initViews because the load ends in updateMusicListInUI, which needs
		// sampleAdapter. The query runs synchronously on this thread.
		mPresentor.getMusicList(true);
	}

	private void initTitleView() {
		CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
		titleBar.setTitle("选择音乐");
		titleBar.addAction(new CustomTitleBar.TextAction("完成") {
			@Override
			public void performAction(View view) {
				// The checks run in this order and stop at the first failure. A selection exists,
				// its path is non-empty, the file is still on disk, and the MediaStore duration is
				// positive.
				if(currentChoosedItem == null){
					ToastUtil.showShortToast("未选择音乐");
					return;
				}
				if(TextUtils.isEmpty(currentChoosedItem.filePath)){
					ToastUtil.showShortToast("文件路径为空");
					return;
				}
				if(!FileUtils.isFilePathExist(currentChoosedItem.filePath)){
					ToastUtil.showShortToast("文件不存在");
					return;
				}
				// A duration of 0 or less means the media store could not read the file's length,
				// so the file is refused as unplayable.
				if(currentChoosedItem.time <= 0){
					ToastUtil.showShortToast("您上传的音乐无法正常播放（可能是第三方平台加密的付费vip音乐，或者音频文件损坏），请重新下载音频文件");
					return;
				}
				Intent intent = new Intent();
				intent.putExtra("choosed_music_item", currentChoosedItem.filePath);
				// The result is set before finish so a caller waiting for a result receives
				// RESULT_OK with the path.
				setResult( RESULT_OK, intent);
				EventBus.getDefault().post(new MessageEvent(25, currentChoosedItem.filePath));
				finish();
			}
		});
		TitlebarUtils.initTitleBar(this, titleBar);
	}
	private void initViews() {
		// Only pull-down refresh is used; loadMore is left empty.
		recyclerView_refresh.setCanLoadMore(false);
		recyclerView_refresh.setRefreshListener(new BaseRefreshListener() {
			@Override
			public void refresh() {
				mPresentor.getMusicList(true);
			}

			@Override
			public void loadMore() {
			}
		});
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		sampleAdapter = new SampleAdapter();
		sampleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				MusicItem item = (MusicItem) adapter.getItem(position);
				setChoosedItem(item);
			}
		});
		recyclerView.setAdapter(sampleAdapter);
		// The empty view is shown by the adapter when the list has no items, for example when the
		// query finds no matching files.
		View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_default_list_empty, null);
		sampleAdapter.setEmptyView(emptyView);
	}

	public class SampleAdapter extends BaseQuickAdapter<MusicItem, BaseViewHolder> {
		public SampleAdapter() {
			super(R.layout.layout_item_music);
		}

		/**
		 * Skips the refresh when the list view is gone. While a layout pass is running, it
		 * re-posts itself every 10 ms until the pass ends, then redraws every row.
		 */
		public void notifyDataChangedToRefresh() {
			if (recyclerView != null) {
				// 正在计算布局时不能刷新，稍后重试
				if (recyclerView.isComputingLayout()) {
					recyclerView.postDelayed(new Runnable() {
						@Override
						public void run() {
							notifyDataChangedToRefresh();
						}
					}, 10);
					return;
				}
				notifyDataSetChanged();
			}
		}

		@Override
		protected void convert(BaseViewHolder helper, MusicItem item) {
			// The check mark follows item.isChoosed, so it always reflects the flag that
			// setChoosedItem last set. The time is the MediaStore duration.
			helper.setVisible(R.id.iv_choosed, item.isChoosed)
					.setText(R.id.tv_name, item.title)
					.setText(R.id.tv_size, FileUtils.getFileUnitsSize(item.fileSize))
					.setText(R.id.tv_time, FileUtils.getFormattedTime(item.time));
		}
	}

	/**
	 * Both refresh and load-more indicators are closed, because the presenter calls this after
	 * every query.
	 */
	public void stopRefreshUI() {
		recyclerView_refresh.finishRefresh();
		recyclerView_refresh.finishLoadMore();
	}

	/**
	 * Null until the first tap. It is the one item whose isChoosed flag is true.
	 */
	private MusicItem currentChoosedItem;

	/**
	 * Clears the old flag before setting the new one, so at most one row shows a check. For
	 * example, tap A then B: A becomes false, B true, and the whole list is redrawn. Tapping the
	 * same item again leaves it selected. Passing null clears the selection.
	 */
	private void setChoosedItem(MusicItem item) {
		if (currentChoosedItem != null) {
			currentChoosedItem.isChoosed = false;
		}
		if (item != null) {
			item.isChoosed = true;
		}
		currentChoosedItem = item;
		sampleAdapter.notifyDataChangedToRefresh();
	}

	/**
	 * Replaces the adapter's data with the new list. Items from a previous load are dropped along
	 * with their isChoosed flags.
	 */
	public void updateMusicListInUI(List<MusicItem> allMusics, boolean refresh) {
		if (refresh) {
			sampleAdapter.setNewData(allMusics);
		} else {
			sampleAdapter.setNewData(allMusics);
		}
	}
}
