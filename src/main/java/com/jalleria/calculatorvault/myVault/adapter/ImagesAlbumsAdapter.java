/*
 * Renders each PhoneAlbum as a row with its cover, name and photo count, loading the cover from a
 * file path with Glide, and tells a listener which row was tapped. Only the position and the view
 * are reported, so the album has to be found from the position in the list passed to the
 * constructor.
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
import com.jalleria.calculatorvault.myVault.models.PhoneAlbum;

import java.util.ArrayList;

/**
 * The device's albums: cover, name and number of photos.
 */
public class ImagesAlbumsAdapter extends RecyclerView.Adapter<ImagesAlbumsAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<PhoneAlbum> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int pos, View v);
    }

    public ImagesAlbumsAdapter(Context context, ArrayList<PhoneAlbum> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_album, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PhoneAlbum album = list.get(position);
        holder.tvAlbumName.setText(album.getName());
        // The count is the size of the album's photo list at bind time, and it changes on screen
        // only when the row is bound again.
        holder.tvCount.setText(String.valueOf(album.getAlbumPhotos().size()));
        // The file: prefix makes the stored path a file URI for Glide.
        Glide.with(context).load("file:" + album.getCoverUri()).placeholder(R.drawable.ic_place_holder_img_white).into(holder.imgCover);
        // The position is read when the row is tapped, so it follows moves since the bind; it can
        // be NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgCover;
        final TextView tvAlbumName;
        final TextView tvCount;

        ViewHolder(View itemView) {
            super(itemView);
            imgCover = itemView.findViewById(R.id.img_cover);
            tvAlbumName = itemView.findViewById(R.id.tv_album_name);
            tvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}
