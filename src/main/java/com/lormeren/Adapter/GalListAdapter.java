/*
 * Shows a fixed array of drawable resource ids as a scrolling set of images, one ImageView per
 * entry. RecyclerView takes the row count from the array length and inflates rows through
 * onCreateViewHolder. It then calls onBindViewHolder, which loads the image stored at that
 * position. A tap on a row goes from its ViewHolder back into this adapter, which passes it on to
 * the listener set through setOnItemClickListener, so that listener has to be set before the first
 * tap.
 */
package com.lormeren.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.lormeren.R;

public class GalListAdapter extends RecyclerView.Adapter<GalListAdapter.ViewHolder> {

    /**
     * Each value is a drawable resource id for setImageResource; the constructor keeps the
     * caller's array as is, so later writes to it show on the next bind.
     */
    int[] itemsList;

    private Context context;
    public AdapterView.OnItemClickListener onItemClickListener;

    public GalListAdapter(Context context, int[] itemsList) {
        this.context = context;
        this.itemsList = itemsList;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    @Override
    public int getItemCount() {
        return itemsList.length;
    }

    public void setItemClick(ViewHolder holder) {

        // The parent argument is null, and holder.getItemId() gives RecyclerView.NO_ID because
        // this adapter does not turn on stable ids.
        onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adt_gat, parent, false);


        return new ViewHolder(view, this);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.image.setImageResource(itemsList[position]);



    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView image;
        GalListAdapter recyclerViewAdapter;


        public ViewHolder(View itemView,  GalListAdapter recyclerViewAdapter) {
            super(itemView);
            this.recyclerViewAdapter = recyclerViewAdapter;
            itemView.setOnClickListener(this);


            image = itemView.findViewById(R.id.image);




        }

        @Override
        public void onClick(View v) {

            recyclerViewAdapter.setItemClick(this);
        }
    }
}
