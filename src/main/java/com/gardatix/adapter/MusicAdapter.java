/*
 * Binds MusicItem tiles into a RecyclerView grid. onCreateViewHolder inflates grid_item, and
 * onBindViewHolder fetches the item at the position. MusicHolder.bind then loads the image with
 * Glide, sets the title resource and wires the mask view's tap and long-press listeners. Those
 * listeners keep the holder and item and reach the adapter's context through getAdapter only when
 * fired.
 */
package com.gardatix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gardatix.R;
import com.gardatix.model.MusicItem;

import java.util.ArrayList;

/**
 * Grid of music tiles. A tap plays the tile's file and a long press passes it to
 * SetRingtoneActivity.
 */
public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicHolder> {

    private ArrayList<MusicItem> items;
    /**
     * Package-private so that MusicClickListener and MusicLongClickListener can pass it on to
     * MusicService and SetRingtoneActivity.
     */
    Context context;

    public MusicAdapter(Context context, ArrayList<MusicItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public MusicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(this.context);
        View root = mInflater.inflate(R.layout.grid_item, parent, false);
        return new MusicHolder(root);
    }

    @Override
    public void onBindViewHolder(MusicHolder holder, int position) {
        MusicItem item = this.items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    class MusicHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView imageView;

        MusicHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.grid_title);
            imageView = (ImageView) itemView.findViewById(R.id.grid_img);
        }

        // Lets the item listeners reach the enclosing adapter's context.
        MusicAdapter getAdapter() {
            return MusicAdapter.this;
        }

        /**
         * Runs on every bind, including for recycled holders, so both listeners are replaced with
         * ones carrying the current item.
         */
        void bind(MusicItem item) {
            Glide.with(context).load(item.getImageRes()).into(imageView);
            titleView.setText(item.getTitleRes());
            // Both listeners attach to the grid_item_mask view rather than to itemView, so that
            // view must exist in grid_item.
            View view = itemView.findViewById(R.id.grid_item_mask);
            view.setOnClickListener(new MusicClickListener(this, item));
            view.setOnLongClickListener(new MusicLongClickListener(this, item));
        }

    }

}
