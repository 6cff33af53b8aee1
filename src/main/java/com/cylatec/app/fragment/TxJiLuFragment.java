/*
 * Shows the list returned by NetRequestUtil.drawalLog for the workId passed to newInstance. There
 * is no paging, and each successful response replaces the whole list. initView, called from
 * onCreateView, creates the adapter and the refresh handler. The data request runs from onResume
 * and on pull-to-refresh. Because of this, the list reloads every time the fragment comes back to
 * the foreground.
 */
package com.cylatec.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.app.R;
import com.cylatec.app.adapter.work.TxJiLuAdapter;
import com.cylatec.app.bean.result.TxJiLuResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

public class TxJiLuFragment extends Fragment {
    /**
     * Read from the arguments in onCreate. It is used both as a request parameter and passed to
     * the adapter.
     */
    private String workId;
    private Context context;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc_txJiLu)
    RecyclerView rc_txJiLu;
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;
    private static final String WORK_ID = "workId";
    private TxJiLuAdapter txJiLuAdapter;
    /**
     * Shared with the adapter and changed only in place before notifyDataSetChanged.
     */
    private List<TxJiLuResult.DataBean> jiLuList = new ArrayList<>();


    public static TxJiLuFragment newInstance(String workId) {
        TxJiLuFragment fragment = new TxJiLuFragment();
        Bundle args = new Bundle();
        args.putString(WORK_ID, workId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            workId = getArguments().getString(WORK_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tx_jilu, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        // No request is made here. The first load happens in onResume, which runs after the views
        // and adapter exist.
        initView();
        return view;
    }

    private void initData() {
        // Both callbacks stop the refresh spinner, so a failed pull-to-refresh does not leave it
        // spinning.
        NetRequestUtil.drawalLog(CommonUtil.getUid(context), CommonUtil.getToken(context), workId,
                new BaseObserver<BaseResult<TxJiLuResult>>() {
                    @Override
                    public void onSuccess(BaseResult<TxJiLuResult> result) {
                        LoadingUtil.hideLoading();
                        swipeRefreshLayout.setRefreshing(false);
                        TxJiLuResult data = result.getData();
                        if (data.getData().size() > 0) {
                            ll_emptyView.setVisibility(View.GONE);
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                            // The list is cleared and refilled instead of appended to, because
                            // every request returns the full set.
                            jiLuList.clear();
                            jiLuList.addAll(data.getData());
                        } else {
                            // On an empty result, only visibility changes: the empty view is shown
                            // and the list container is hidden.
                            ll_emptyView.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setVisibility(View.GONE);
                        }
                        txJiLuAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        LoadingUtil.hideLoading();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        rc_txJiLu.setLayoutManager(new LinearLayoutManagerWrap(context));
        txJiLuAdapter = new TxJiLuAdapter(context, jiLuList, workId);
        rc_txJiLu.setAdapter(txJiLuAdapter);
    }

    @Override
    public void onResume() {
        // Because this runs on every resume, returning from another screen refreshes the records
        // without a manual pull.
        initData();
        super.onResume();
    }
}
