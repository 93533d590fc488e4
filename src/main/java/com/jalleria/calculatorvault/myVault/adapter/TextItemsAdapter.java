/*
 * A generic list adapter that turns each item into a title and a subtitle through a Lines
 * callback, so one row layout serves any item type. setList swaps in a new list and rebinds all
 * rows. Taps hand back the item and its current position.
 */
package com.jalleria.calculatorvault.myVault.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleria.calculatorvault.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows show two lines of text for each item (videos, notes, contacts).
 */
public class TextItemsAdapter<T> extends RecyclerView.Adapter<TextItemsAdapter.ViewHolder> {
    /**
     * Called on every bind for both lines, not once per item, so the text is worked out again
     * whenever a row is rebound.
     */
    private final Lines<T> lines;
    /**
     * Starts empty, so the list shows no rows until setList is called.
     */
    private List<T> list = new ArrayList<>();
    private OnItemClickListener listener;

    public interface Lines<T> {
        String title(T item);

        String subtitle(T item);
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, View v, Object obj);
    }

    public TextItemsAdapter(Lines<T> lines) {
        this.lines = lines;
    }

    /**
     * Keeps the caller's list by reference; later edits to it are not announced to the
     * RecyclerView until another notify call.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = list.get(position);
        holder.tvTitle.setText(lines.title(item));
        holder.tvSubtitle.setText(lines.subtitle(item));
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, taps are ignored instead of failing.
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition(), v, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvSubtitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
        }
    }
}
