package com.cylatec.app.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters. Subclasses describe their own items through the w* methods
 * (positions there count from the first item); this class puts header views before and footer
 * views after those items and reports item clicks to an OnItemClickListener with the adapter
 * position, so a list with one header reports its first item as position 1.
 */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * View types of the header and footer views: header i has TYPE_HEADER + i, footer i has
     * TYPE_FOOTER + i. Item view types of the subclasses stay far below these.
     */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footViews = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public abstract int wgetItemCount();

    public abstract int wgetItemViewType(int position);

    public abstract VH wonCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void wonBindViewHolder(VH holder, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Adds a view shown above all items, after the headers added before it.
     */
    public void addHeaderView(View headerView) {
        headerViews.add(headerView);
        notifyDataSetChanged();
    }

    /**
     * Adds a view shown below all items, after the footers added before it.
     */
    public void addFootView(View footView) {
        footViews.add(footView);
        notifyDataSetChanged();
    }

    public int getFootersCount() {
        return footViews.size();
    }

    @Override
    public final int getItemCount() {
        return headerViews.size() + wgetItemCount() + footViews.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int headers = headerViews.size();
        if (position < headers) {
            return TYPE_HEADER + position;
        }
        int items = wgetItemCount();
        if (position >= headers + items) {
            return TYPE_FOOTER + (position - headers - items);
        }
        return wgetItemViewType(position - headers);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= TYPE_FOOTER && viewType - TYPE_FOOTER < footViews.size()) {
            return (VH) new FixedViewHolder(prepareFixedView(footViews.get(viewType - TYPE_FOOTER), parent));
        }
        if (viewType >= TYPE_HEADER && viewType - TYPE_HEADER < headerViews.size()) {
            return (VH) new FixedViewHolder(prepareFixedView(headerViews.get(viewType - TYPE_HEADER), parent));
        }
        final VH holder = wonCreateViewHolder(parent, viewType);
        // Set once per holder. A subclass that sets its own listener on itemView while binding
        // replaces this one for its rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder instanceof FixedViewHolder) {
            return;
        }
        wonBindViewHolder(holder, position - headerViews.size());
    }

    /**
     * In a grid, headers and footers take a whole row.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) >= TYPE_HEADER ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * A header or footer inflated without a parent has no layout params; it then fills the
     * list's cross direction and wraps in the scroll direction.
     */
    private View prepareFixedView(View view, ViewGroup parent) {
        if (view.getLayoutParams() == null) {
            boolean horizontal = parent instanceof RecyclerView
                    && ((RecyclerView) parent).getLayoutManager() instanceof LinearLayoutManager
                    && ((LinearLayoutManager) ((RecyclerView) parent).getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
            view.setLayoutParams(horizontal
                    ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
