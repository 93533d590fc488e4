/*
 * Binds MyFile rows to grid cells that show a name and a thumbnail, and reports taps to the
 * listener set through setOnItemClickListener. The adapter edits the very list given to its
 * constructor: addList appends to it and removeAt takes from it. That list must therefore be
 * mutable.
 */
package com.jalleria.calculatorvault.myVault.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.myVault.db.entity.MyFile;

import java.util.List;

/**
 * The files of a vault folder in a grid: a thumbnail for images and videos, a placeholder for
 * anything else, and the file's name.
 */
public class MyFoldersDetailAdapter extends RecyclerView.Adapter<MyFoldersDetailAdapter.ViewHolder> {
    private final Context context;
    private final List<MyFile> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int pos, View v, Object obj);
    }

    public MyFoldersDetailAdapter(Context context, List<MyFile> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same files shows them twice.
     */
    public void addList(List<MyFile> files) {
        list.addAll(files);
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        list.remove(position);
        // Only this one row is removed and animated; position must lie inside the list, or remove
        // throws IndexOutOfBoundsException.
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyFile myFile = list.get(position);
        holder.tvFileName.setText(myFile.getFileName());
        // Only the type strings "image" and "video" get a loaded thumbnail; any other value, null
        // included, gets the static placeholder.
        if ("image".equals(myFile.getType()) || "video".equals(myFile.getType())) {
            // The path is joined without a separator, so appFolderPath must end with one:
            // "/vault/" and "a.jpg" give "file:/vault/a.jpg". The placeholder shows until the
            // image has loaded.
            Glide.with(context).load("file:" + myFile.getAppFolderPath() + myFile.getFileName())
                    .placeholder(R.drawable.ic_place_holder_img_white).into(holder.imgThumb);
        } else {
            holder.imgThumb.setImageResource(R.drawable.ic_place_holder_img_white);
        }
        // The position is read at tap time, and a listener must already be set because it is
        // called with no null check.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v, myFile));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgThumb;
        final TextView tvFileName;

        ViewHolder(View itemView) {
            super(itemView);
            imgThumb = itemView.findViewById(R.id.img_thumb);
            tvFileName = itemView.findViewById(R.id.tv_file_name);
        }
    }
}
