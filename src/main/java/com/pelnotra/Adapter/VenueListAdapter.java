/*
 * Shows venues (Pdetail) as a name and an image in adt_team rows, with a name search. The name is
 * parsed as HTML before display. The constructor shares the caller's list as the displayed list
 * and copies its elements into allItems, and filter rebuilds the displayed list from that copy.
 * Taps pass from ViewHolder.onClick to setItemClick and on to the listener from
 * setOnItemClickListener, which needs to be set first.
 */
package com.pelnotra.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnotra.Model.Pdetail;
import com.pelnotra.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VenueListAdapter extends RecyclerView.Adapter<VenueListAdapter.ViewHolder>
{
    String[] color = {"#fff467", "#7cc576", "#5574b9", "#f26d7d", "#f7941d"};
    public AdapterView.OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * The constructor swaps this for the caller's list, so filtering mutates that list directly.
     */
    private List<Pdetail> itemsList = new ArrayList<>();
    /**
     * Construction-time copy that filter draws from. Later changes to the caller's list do not
     * reach it.
     */
    ArrayList<Pdetail> allItems;



    public VenueListAdapter(Context context1, List<Pdetail> items)
    {

        context = context1;
        itemsList = items;
        this.allItems = new ArrayList<Pdetail>();
        this.allItems.addAll(itemsList);


    }

    /**
     * Keeps venues whose raw name contains the query, ignoring case under the default locale. An
     * empty query restores every venue. The match runs on the name before HTML parsing, so markup
     * in the name can be matched too.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        itemsList.clear();
        if (charText.length() == 0) {
            itemsList.addAll(allItems);
        } else {
            for (Pdetail item : allItems) {
                if (item.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    itemsList.add(item);
                }
            }
        }
        // A full refresh, because the set of shown rows may change at any position.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView text;
        ImageView img_main;
        VenueListAdapter recyclerViewAdapter;

        public ViewHolder(View itemView, VenueListAdapter recyclerViewAdapter)
        {
            super(itemView);

            this.recyclerViewAdapter = recyclerViewAdapter;
            itemView.setOnClickListener(this);

            text = itemView.findViewById(R.id.text);
            img_main = itemView.findViewById(R.id.img_main);
        }

        public void onClick(View v)
        {
            recyclerViewAdapter.setItemClick(this);
        }
    }

    @Override
    public int getItemCount()
    {
        return itemsList.size();
    }

    public void setItemClick(VenueListAdapter.ViewHolder viewHolder)
    {
        // The parent argument is null because RecyclerView is not an AdapterView.
        // getAdapterPosition may return NO_POSITION (-1), and getItemId returns NO_ID because the
        // adapter has no stable IDs.
        onItemClickListener.onItemClick(null, viewHolder.itemView, viewHolder.getAdapterPosition(), viewHolder.getItemId());
    }


    public VenueListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adt_team, parent, false);
        return new VenueListAdapter.ViewHolder(view,this);
    }

    public void onBindViewHolder(VenueListAdapter.ViewHolder holder, int position) {



        // Html.fromHtml turns markup in the name into styled text, so for example "&amp;" is shown
        // as "&".
        holder.text.setText(Html.fromHtml(itemsList.get(position).getName()));
        holder.img_main.setImageResource(itemsList.get(position).getImage());



    }
}
