/*
 * Shows an album's photos with Glide and keeps each photo's ticked state on the PhonePhoto itself,
 * so the tick survives row recycling and can be read back from the list. A tap flips that state,
 * updates the check mark at once and reports the position, the photo and whether it is now ticked.
 */
package com.jalleria.calculatorvault.myVault.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.myVault.models.PhonePhoto;

import java.util.ArrayList;

/**
 * The photos of an album. A tap ticks or unticks a photo and tells the listener which it was.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<PhonePhoto> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int pos, View v, Object object, boolean isAdding);
    }

    public ImagesAdapter(Context context, ArrayList<PhonePhoto> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PhonePhoto photo = list.get(position);
        // Prefixing file: turns the stored value into a file URI for Glide; the placeholder shows
        // while it loads.
        Glide.with(context).load("file:" + photo.getPhotoUri()).placeholder(R.drawable.ic_place_holder_img_white).into(holder.imgPhoto);
        // Set on every bind, since a recycled row may still show the mark of the photo it held
        // before.
        holder.imgCheck.setVisibility(photo.isChecked() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            photo.setChecked(!photo.isChecked());
            holder.imgCheck.setVisibility(photo.isChecked() ? View.VISIBLE : View.GONE);
            // isAdding is true when this tap ticked the photo and false when it unticked it, so
            // listeners can add the photo to a selection or remove it.
            listener.onItemClick(holder.getAdapterPosition(), v, photo, photo.isChecked());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgPhoto;
        final ImageView imgCheck;

        ViewHolder(View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            imgCheck = itemView.findViewById(R.id.img_check);
        }
    }
}
