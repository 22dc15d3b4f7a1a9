/*
 * Shows teams (Pdetail) as a name and a main image in adt_team_new rows and supports search by
 * name. The constructor shares the caller's list as the displayed list and copies its elements
 * into allItems. filter clears the displayed list and refills it from that copy, then redraws. A
 * row tap goes from ViewHolder.onClick through setItemClick to the listener set by
 * setOnItemClickListener, which must be set before any tap.
 */
package com.pelnotra.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.ViewHolder>
{
    String[] color = {"#fff467", "#7cc576", "#5574b9", "#f26d7d", "#f7941d"};
    public AdapterView.OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * After construction this is the caller's list itself, so filter's clear and refill changes
     * that list.
     */
    private List<Pdetail> itemsList = new ArrayList<>();
    /**
     * Items as they were at construction. It is the source for every filter pass and is not kept
     * in step with the caller's list.
     */
    ArrayList<Pdetail> allItems;



    public TeamListAdapter(Context context1, List<Pdetail> items)
    {

        context = context1;
        itemsList = items;
        this.allItems = new ArrayList<Pdetail>();
        this.allItems.addAll(itemsList);


    }

    /**
     * Matches the query as a substring of the name only, lowercasing both sides with the default
     * locale so case does not matter. An empty query restores all items. For example, "UNI"
     * becomes "uni" and keeps "City United".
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

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView text;
        ImageView img_main;
        TeamListAdapter recyclerViewAdapter;

        public ViewHolder(View itemView, TeamListAdapter recyclerViewAdapter)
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

    public void setItemClick(TeamListAdapter.ViewHolder viewHolder)
    {
        // The parent argument is null because RecyclerView is not an AdapterView. The position is
        // NO_POSITION (-1) while the row's position is unknown, and the id is NO_ID because no
        // stable IDs are set.
        onItemClickListener.onItemClick(null, viewHolder.itemView, viewHolder.getAdapterPosition(), viewHolder.getItemId());
    }


    public TeamListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adt_team_new, parent, false);
        return new TeamListAdapter.ViewHolder(view,this);
    }

    public void onBindViewHolder(TeamListAdapter.ViewHolder holder, int position) {



        holder.text.setText(itemsList.get(position).getName());
        // getImage returns a drawable resource ID. Both values come from the filtered list at this
        // position.
        holder.img_main.setImageResource(itemsList.get(position).getImage());



    }
}
