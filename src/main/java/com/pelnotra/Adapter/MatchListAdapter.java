/*
 * Lists upcoming matches (Pdetail) in adapter_matches rows with name, match number, date, stadium
 * and two team images, and supports searching them. The constructor shares the caller's list as
 * the displayed list and copies its elements into allItems, which filter uses as the full source
 * when it rebuilds the displayed list. Taps flow from ViewHolder.onClick to setItemClick and then
 * to the listener from setOnItemClickListener, which has to be set before the first tap.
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

public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.ViewHolder>
{
    String[] color = {"#fff467", "#7cc576", "#5574b9", "#f26d7d", "#f7941d"};
    public AdapterView.OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * Replaced in the constructor by the caller's own list, so filtering changes that list as
     * well.
     */
    private List<Pdetail> itemsList = new ArrayList<>();
    /**
     * Copy of the items made at construction and used to rebuild the displayed list. Items added
     * to the caller's list afterwards are not included.
     */
    ArrayList<Pdetail> allItems;

    public MatchListAdapter(Context context1, List<Pdetail> items)
    {

        context = context1;
        itemsList = items;
        this.allItems = new ArrayList<Pdetail>();
        this.allItems.addAll(itemsList);

    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Keeps items whose name or stadium contains the query, ignoring case. The match number is not
     * searched here. An empty query restores all items. For example, "north" keeps a stadium
     * "North Park" but not a name "Northgate" only if... both contain it, so both stay.
     * Lowercasing uses the default locale.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase();
        itemsList.clear();
        if (charText.length() == 0) {
            itemsList.addAll(allItems);
        } else {
            for (Pdetail item : allItems) {
                if (item.getName().toLowerCase().contains(charText) || item.getTxt_Stadioum().toLowerCase().contains(charText)) {
                    itemsList.add(item);
                }
            }
        }
        // Redraws the whole list, since the filtered list can differ anywhere from the previous
        // one.
        notifyDataSetChanged();
    }


    /**
     * Holds the row's views looked up once, so binding does not search the layout again, and
     * reports its own taps back to the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView name,txt_match,txt_date,txt_Stadioum;
        public ImageView img_team,img2_team;
        MatchListAdapter recyclerViewAdapter;

        public ViewHolder(View itemView, MatchListAdapter recyclerViewAdapter)
        {
            super(itemView);

            this.recyclerViewAdapter = recyclerViewAdapter;
            itemView.setOnClickListener(this);

            name = itemView.findViewById(R.id.txt_name);
            txt_match = itemView.findViewById(R.id.txt_match);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_Stadioum = itemView.findViewById(R.id.txt_Stadioum);
            img_team = itemView.findViewById(R.id.img_team);
            img2_team = itemView.findViewById(R.id.img2_team);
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

    public void setItemClick(MatchListAdapter.ViewHolder viewHolder)
    {
        // RecyclerView is not an AdapterView, so the parent argument is null. The position can be
        // NO_POSITION (-1) during layout changes, and the id is NO_ID because this adapter has no
        // stable IDs.
        onItemClickListener.onItemClick(null, viewHolder.itemView, viewHolder.getAdapterPosition(), viewHolder.getItemId());
    }


    public MatchListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_matches, parent, false);
        return new MatchListAdapter.ViewHolder(view,this);
    }

    public void onBindViewHolder(MatchListAdapter.ViewHolder holder, int position) {


        // The position indexes the filtered list, not allItems.
        Pdetail item = itemsList.get(position);
        holder.name.setText( item.getName());
        holder.txt_match.setText(item.getMatchnum());
        holder.txt_date.setText(item.getTxt_date());
        holder.txt_Stadioum.setText(item.getTxt_Stadioum());
        holder.img_team.setImageResource(item.getImg_team());
        holder.img2_team.setImageResource(item.getImg2_team());



    }
}
