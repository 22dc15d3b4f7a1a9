/*
 * Shows Pdetail entries as tiles with an image and a name that may contain HTML markup, and
 * filters them by name. The constructor copies the given list into allItems, and filter rebuilds
 * the shown list from that copy before it calls notifyDataSetChanged. RecyclerView creates rows
 * from the adt_team layout and binds each one from the filtered list. Taps travel from
 * ViewHolder.onClick through setItemClick to the listener set with setOnItemClickListener.
 */
package com.lormeren.Adapter;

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
import com.lormeren.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VenueListAdapter extends RecyclerView.Adapter<VenueListAdapter.ViewHolder> {

    /**
     * After construction this is the caller's own list, and filter clears and refills it.
     * allItems is the copy of the entries present when the adapter was built.
     */
    private List<Pdetail> itemsList = new ArrayList<>();
    ArrayList<Pdetail> allItems ;

    private Context context;
    public AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Color strings in a fixed order of five.
     */
    String[] color = {"#fff467","#7cc576", "#5574b9", "#f26d7d", "#f7941d"};


    public VenueListAdapter(Context context, List<Pdetail> itemsList) {
        this.context = context;
        this.itemsList = itemsList;
        this.allItems = new ArrayList<>();
        this.allItems.addAll(this.itemsList);



    }

    /**
     * Keeps entries whose name, lowered with Locale.getDefault(), contains the lowered query. The
     * comparison runs on the stored name string, not on the rendered text. For example, "park"
     * keeps "Park Lane". An empty query restores every entry from allItems, and charText must be
     * non-null.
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
        notifyDataSetChanged();
    }



    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    public void setItemClick(VenueListAdapter.ViewHolder holder) {

        // The position indexes the filtered list, or is RecyclerView.NO_POSITION while an update
        // is pending; the id is NO_ID because stable ids are not set up.
        onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());

    }


    @Override
    public VenueListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adt_team, parent, false);


        return new VenueListAdapter.ViewHolder(view, this);
    }


    @Override
    public void onBindViewHolder(final VenueListAdapter.ViewHolder viewHolder, final int position) {

        // Html.fromHtml turns tags in the name into styled text, so markup such as bold tags is
        // rendered rather than shown as characters.
        viewHolder.text.setText(Html.fromHtml(itemsList.get(position).getName()));
        // getImage returns a drawable resource id for the tile image.
        viewHolder.img_main.setImageResource(itemsList.get(position).getImage());


    }


    /**
     * Finds the text and image views once per inflated row and makes the whole row clickable,
     * sending each tap to the owning adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView img_main;
        TextView text;
        VenueListAdapter recyclerViewAdapter;


        public ViewHolder(View itemView, VenueListAdapter recyclerViewAdapter) {
            super(itemView);
            this.recyclerViewAdapter = recyclerViewAdapter;
            itemView.setOnClickListener(this);

            text= itemView.findViewById(R.id.text);
            img_main = itemView.findViewById(R.id.img_main);

        }

        @Override
        public void onClick(View v) {

            recyclerViewAdapter.setItemClick(this);
        }
    }
}
