/*
 * Shows folder names in a list and passes each tap to the listener registered through
 * setOnClickListeners. addAll swaps in a whole new list, and then every row is rebound. Each row
 * takes its text from its FolderModel. A tap sends that model back together with the row's current
 * position.
 */
package com.jalleria.calculatorvault.myVault.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleria.calculatorvault.databinding.ItemBottomSheetFoldersBinding;
import com.jalleria.calculatorvault.myVault.models.FolderModel;

import java.util.ArrayList;

/**
 * The folders offered by the move-to-vault sheet; tapping one moves the files there.
 */
public class MoveToVaultFoldersAdapter extends RecyclerView.Adapter<MoveToVaultFoldersAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up at the next
     * rebind.
     */
    private ArrayList<FolderModel> list;
    private IClicks clicks;

    public interface IClicks {
        void onItemClickListener(View view, FolderModel folderModel, int position);
    }

    public MoveToVaultFoldersAdapter(Context context, ArrayList<FolderModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list rather than appending to it, then rebinds every row because any of them
     * may have changed.
     */
    public void addAll(ArrayList<FolderModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnClickListeners(IClicks clicks) {
        this.clicks = clicks;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBottomSheetFoldersBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FolderModel folder = list.get(position);
        holder.binding.tvFolderName.setText(folder.getFolderName());
        // The position is read when the tap happens, not when the row was bound, so it stays right
        // after rows move; it is -1 if the row has just been removed. A listener must be set
        // before any row is tapped, because it is called with no null check.
        holder.itemView.setOnClickListener(v -> clicks.onItemClickListener(v, folder, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemBottomSheetFoldersBinding binding;

        ViewHolder(ItemBottomSheetFoldersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
