/*
 * Binds OtherItem tiles into a RecyclerView grid, with the same flow as the music grid but using
 * the grid_other_item layout. Each bind loads the image through Glide, sets the title resource and
 * attaches tap and long-press listeners to the mask view. The listeners read the adapter's context
 * through getAdapter when they fire, and getItemCount reports the size of the list reference
 * passed in.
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
import com.gardatix.model.OtherItem;

import java.util.ArrayList;

/**
 * Grid for the third tab. A tap plays the tile's file and a long press passes it to
 * SetRingtoneActivity.
 */
public class OtherAdapter extends RecyclerView.Adapter<OtherAdapter.OtherHolder> {

    private ArrayList<OtherItem> items;
    /**
     * Package-private so that OtherClickListener and OtherLongClickListener can reach it through
     * the holder.
     */
    Context context;

    public OtherAdapter(Context context, ArrayList<OtherItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public OtherHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(this.context);
        // grid_other_item must define grid_title, grid_img and grid_item_mask, because the holder
        // and bind look views up by those ids.
        View root = mInflater.inflate(R.layout.grid_other_item, parent, false);
        return new OtherHolder(root);
    }

    @Override
    public void onBindViewHolder(OtherHolder holder, int position) {
        OtherItem item = this.items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    class OtherHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView imageView;

        OtherHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.grid_title);
            imageView = (ImageView) itemView.findViewById(R.id.grid_img);
        }

        // Lets the item listeners reach the enclosing adapter's context.
        OtherAdapter getAdapter() {
            return OtherAdapter.this;
        }

        /**
         * Called on each bind, so a reused holder gets fresh listeners bound to the item now at
         * its position.
         */
        void bind(OtherItem item) {
            Glide.with(context).load(item.getImageRes()).into(imageView);
            titleView.setText(item.getTitleRes());
            View view = itemView.findViewById(R.id.grid_item_mask);
            view.setOnClickListener(new OtherClickListener(this, item));
            view.setOnLongClickListener(new OtherLongClickListener(this, item));

        }

    }

}
