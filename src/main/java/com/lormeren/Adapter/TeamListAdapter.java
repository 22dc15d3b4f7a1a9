/*
 * Shows Pdetail entries as tiles with a name and an image, and filters them by name. The
 * constructor copies the given list into allItems, and filter rebuilds the shown list from that
 * copy before calling notifyDataSetChanged. RecyclerView reads getItemCount, creates rows with
 * onCreateViewHolder, and fills them in onBindViewHolder. A tap travels from ViewHolder.onClick
 * through setItemClick to the listener set with setOnItemClickListener.
 */
package com.lormeren.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.ViewHolder> {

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


    public TeamListAdapter(Context context, List<Pdetail> itemsList) {
        this.context = context;
        this.itemsList = itemsList;
        this.allItems = new ArrayList<>();
        this.allItems.addAll(this.itemsList);


    }

    /**
     * Search is case-insensitive on the name only, and both sides are lowered with
     * Locale.getDefault(). For example, "un" keeps "United" and "Munich". An empty query restores
     * every entry from allItems. charText and every name must be non-null.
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

    public void setItemClick(TeamListAdapter.ViewHolder holder) {

        // A null parent is passed; the position comes from the filtered list and can be
        // RecyclerView.NO_POSITION during a pending update.
        onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());

    }


    @Override
    public TeamListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adt_team_new, parent, false);


        return new TeamListAdapter.ViewHolder(view, this);
    }


    @Override
    public void onBindViewHolder(final TeamListAdapter.ViewHolder viewHolder, final int position) {

        viewHolder.text.setText(itemsList.get(position).getName());
        // getImage returns a drawable resource id, and the entry is read again from the same
        // filtered position.
        viewHolder.img_main.setImageResource(itemsList.get(position).getImage());


    }


    /**
     * Finds the text and image views once per inflated row; the adapter reference is how a tap
     * reaches setItemClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView img_main;
        TextView text;
        TeamListAdapter recyclerViewAdapter;


        public ViewHolder(View itemView, TeamListAdapter recyclerViewAdapter) {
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
