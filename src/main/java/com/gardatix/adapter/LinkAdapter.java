/*
 * Binds a list of WebItem tiles into a RecyclerView grid. Each tile shows an image loaded through
 * Glide and a title string resource, and a tap on its mask view opens the item's url in
 * WebActivity. The adapter keeps the context and the list reference it was given. Each LinkHolder
 * reaches that context through getAdapter when its click listener fires, so the list's size alone
 * sets how many tiles appear.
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
import com.gardatix.model.WebItem;

import java.util.ArrayList;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkHolder> {

    private ArrayList<WebItem> items;
    /**
     * Package-private so that holders and LinkClickListener in this package can read it. It serves
     * inflation, Glide loads and starting WebActivity.
     */
    Context context;

    public LinkAdapter(Context context, ArrayList<WebItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public LinkAdapter.LinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(this.context);
        // Passing parent with attachToRoot false lets the tile take the grid's layout params while
        // RecyclerView itself attaches the view.
        View root = mInflater.inflate(R.layout.grid_item, parent, false);
        return new LinkAdapter.LinkHolder(root);
    }

    @Override
    public void onBindViewHolder(LinkAdapter.LinkHolder holder, int position) {
        WebItem item = this.items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    class LinkHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView imageView;

        LinkHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.grid_title);
            imageView = (ImageView) itemView.findViewById(R.id.grid_img);
        }

        // Lets the item listener reach the enclosing adapter's context.
        LinkAdapter getAdapter() {
            return LinkAdapter.this;
        }

        void bind(WebItem item) {
            Glide.with(context).load(item.getImageRes()).into(imageView);
            titleView.setText(item.getTitleRes());
            View view = itemView.findViewById(R.id.grid_item_mask);
            // A new listener is set on each bind, so a recycled holder carries the item for its
            // current position, not an earlier one.
            view.setOnClickListener(new LinkClickListener(this, item));
        }

    }

}
