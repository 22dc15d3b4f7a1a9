/*
 * Shows a fixed array of drawable resource IDs as a scrolling list of images, one ImageView per
 * item inflated from the adt_gat layout. Each ViewHolder registers itself as its row's click
 * listener and hands the tap to setItemClick, which passes it to the
 * AdapterView.OnItemClickListener stored by setOnItemClickListener. That setter has to be called
 * before the first tap, because setItemClick calls the listener without checking it.
 */
package com.pelnotra.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.pelnotra.R;

public class GalListAdapter extends RecyclerView.Adapter<GalListAdapter.ViewHolder>
{

    public AdapterView.OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * Drawable resource IDs, one per item, held as passed, so the array's length is the item count
     * and index n feeds row n.
     */
    int[] itemsList;

    public GalListAdapter(Context context1, int[] items)
    {

        context = context1;
        itemsList = items;

    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener = onItemClickListener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public ImageView image;
        GalListAdapter recyclerViewAdapter;

        public ViewHolder(View itemView, GalListAdapter recyclerViewAdapter)
        {
            super(itemView);

            this.recyclerViewAdapter = recyclerViewAdapter;
            itemView.setOnClickListener(this);

            image = itemView.findViewById(R.id.image);
        }

        public void onClick(View v)
        {
            recyclerViewAdapter.setItemClick(this);
        }
    }

    @Override
    public int getItemCount()
    {
        return itemsList.length;
    }

    public void setItemClick(GalListAdapter.ViewHolder viewHolder)
    {
        // RecyclerView is not an AdapterView, so the parent argument is null. getAdapterPosition
        // returns NO_POSITION (-1) when the row's position is not known, and getItemId gives NO_ID
        // because this adapter has no stable IDs.
        onItemClickListener.onItemClick(null, viewHolder.itemView, viewHolder.getAdapterPosition(), viewHolder.getItemId());
    }


    public GalListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        // Inflating with attachToRoot false lets the parent supply layout params while
        // RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adt_gat, parent, false);
        return new GalListAdapter.ViewHolder(view,this);
    }

    public void onBindViewHolder(GalListAdapter.ViewHolder holder, int position) {


        holder.image.setImageResource(itemsList[position]);


    }
}
