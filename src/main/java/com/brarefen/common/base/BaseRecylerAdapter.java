/*
 * A RecyclerView adapter over a caller-supplied list in which every item uses the one layout given
 * to the constructor. onCreateViewHolder inflates that layout. onBindViewHolder sets an item click
 * that reports to the optional listener, then lets the subclass fill the views in convert. The
 * list passed in is the adapter's own store, and addAllAndClear refills it in place and refreshes
 * every row.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of one item layout; subclasses fill each item in convert.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(android.view.View view, int viewType, Object item);
    }

    protected Context mContext;

    /**
     * This is the caller's list, stored as given. addAllAndClear clears and refills this same
     * list, so it must be mutable, and the caller's reference sees each change.
     */
    protected List<T> mDatas;

    private final int mLayoutId;

    private OnItemClickListener mOnItemClickListener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views to itself.
        return new MyRecylerViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(MyRecylerViewHolder holder, int position) {
        // Set before convert, so that an item that handles its own click replaces it; the item is
        // read only when clicked.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // The position is read at click time rather than bind time, so a row that has
                // moved since it was bound reports its current item.
                int at = holder.getAdapterPosition();
                mOnItemClickListener.onItemClick(view, getItemViewType(at), mDatas.get(at));
            }
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickLitener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * The clear runs before datas is read, so datas must be a list other than mDatas.
     */
    public void addAllAndClear(List<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
}
