/*
 * Base RecyclerView adapter that keeps a selection beside the item list. selectByObject and
 * unSelectByObject change the selection, notify the changed row and tell the listener. Each bind
 * asks the subclass to draw the item as selected or not, according to whether the selection
 * contains it. Leaving edit mode clears the selection and rebinds every row, and membership goes
 * by equals, so the selection tracks item values rather than positions.
 */
package io.github.obledor;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose items can be selected while it is editable; each bind shows an item as selected or
 * not through onItemSelected / onItemUnSelected.
 */
public abstract class MultipleSelectAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnSelectedListChangeListener<T> {
        void onSelectedListChange(List<T> selectedList);
    }

    protected List<T> itemList;

    /**
     * Compared by equals through contains and remove; if itemList holds two equal items, both bind
     * as selected, but only the first one's index (from indexOf) is notified.
     */
    private final List<T> selectedList = new ArrayList<>();

    private boolean editable;

    private OnSelectedListChangeListener<T> onSelectedListChangeListener;

    public MultipleSelectAdapter(List<T> itemList) {
        this.itemList = itemList;
    }

    public abstract void onItemSelected(List<T> selectedList, int position, T item, VH holder);

    public abstract void onItemUnSelected(List<T> selectedList, int position, T item, VH holder);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        T item = itemList.get(position);
        if (selectedList.contains(item)) {
            onItemSelected(selectedList, position, item, holder);
        } else {
            onItemUnSelected(selectedList, position, item, holder);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public boolean isEditable() {
        return editable;
    }

    /** Leaving edit mode drops the selection. */
    public void setEditable(boolean editable) {
        this.editable = editable;
        // The listener hears of the cleared selection only when something was selected; turning
        // editing on, or off with nothing selected, just rebinds.
        if (!editable && !selectedList.isEmpty()) {
            selectedList.clear();
            onSelectedListChanged();
        }
        // Rebinds every row so that subclasses can show or hide their edit-mode controls.
        notifyDataSetChanged();
    }

    /**
     * Works whether or not the adapter is editable; a repeat call for an item already selected
     * does nothing and fires no listener.
     */
    public void selectByObject(T item) {
        if (!selectedList.contains(item)) {
            selectedList.add(item);
            notifyItemChanged(itemList.indexOf(item));
            onSelectedListChanged();
        }
    }

    public void unSelectByObject(T item) {
        if (selectedList.remove(item)) {
            notifyItemChanged(itemList.indexOf(item));
            onSelectedListChanged();
        }
    }

    /**
     * Returns the adapter's own list, the same one passed to the listener; changing it directly
     * bypasses the row notifications and the listener.
     */
    public List<T> getSelectedList() {
        return selectedList;
    }

    public void setOnSelectedListChangeListener(OnSelectedListChangeListener<T> listener) {
        onSelectedListChangeListener = listener;
    }

    private void onSelectedListChanged() {
        if (onSelectedListChangeListener != null) {
            onSelectedListChangeListener.onSelectedListChange(selectedList);
        }
    }
}
