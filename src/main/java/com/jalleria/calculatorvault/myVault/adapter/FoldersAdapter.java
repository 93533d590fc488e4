/*
 * Shows each FolderModel's name in an item_folder row and forwards two kinds of tap, on the row
 * and on its menu view, to one IClicks listener along with the folder and its current adapter
 * position. The list can be swapped through addAll, and the adapter keeps the reference it is
 * given rather than a copy.
 */
package com.jalleria.calculatorvault.myVault.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.myVault.models.FolderModel;

import java.util.ArrayList;

/**
 * The vault's folders. Tapping a folder opens it; its menu offers to delete it.
 */
public class FoldersAdapter extends RecyclerView.Adapter<FoldersAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, so removals the caller makes in this same list show once a notify call
     * follows.
     */
    private ArrayList<FolderModel> list;
    private IClicks clicks;

    public interface IClicks {
        void onMenuClickListener(View view, FolderModel folder, int position);

        void onItemClickListener(View view, FolderModel folder, int position);
    }

    public FoldersAdapter(Context context, ArrayList<FolderModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Shows the given list from now on; removing from it and notifying updates the grid.
     */
    public void addAll(ArrayList<FolderModel> list) {
        this.list = list;
        // Redraws every row, since nothing records which items changed.
        notifyDataSetChanged();
    }

    public void setOnClickListeners(IClicks clicks) {
        this.clicks = clicks;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FolderModel folder = list.get(position);
        holder.tvFolderName.setText(folder.getFolderName());
        // The position is read at tap time, not at bind time, so it follows rows removed since the
        // bind; the folder passed is the one bound here.
        holder.itemView.setOnClickListener(v -> clicks.onItemClickListener(v, folder, holder.getAdapterPosition()));
        holder.tvMenu.setOnClickListener(v -> clicks.onMenuClickListener(v, folder, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvFolderName;
        final TextView tvMenu;

        ViewHolder(View itemView) {
            super(itemView);
            tvFolderName = itemView.findViewById(R.id.tv_folder_name);
            tvMenu = itemView.findViewById(R.id.tv_menu);
        }
    }
}
