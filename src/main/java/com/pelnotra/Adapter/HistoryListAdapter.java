/*
 * Lists match-history entries (Pdetail) in adapter_history rows, each showing a name, match
 * number, stadium and two team images, and offers a text search over them. The constructor keeps
 * the caller's list as the displayed list and copies its elements into allItems as the unfiltered
 * source. filter rebuilds the displayed list from that copy and redraws. A row tap goes from
 * ViewHolder.onClick through setItemClick to the listener given to setOnItemClickListener, which
 * must be set before any tap.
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

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.ViewHolder>
{
    String[] color = {"#fff467", "#7cc576", "#5574b9", "#f26d7d", "#f7941d"};
    public AdapterView.OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * The constructor replaces this with the very list it is given, so filter clears and refills
     * the caller's list too.
     */
    private List<Pdetail> itemsList = new ArrayList<>();
    /**
     * Snapshot of the items taken at construction. Items the caller adds to its list later are
     * never returned by filter.
     */
    ArrayList<Pdetail> allItems;

    public HistoryListAdapter(Context context1, List<Pdetail> items)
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
     * Keeps items whose name, stadium or match number contains the query, ignoring case, and an
     * empty query brings back every item. For example, "PARK" becomes "park" and keeps an item
     * whose stadium is "North Park". toLowerCase uses the default locale.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase();
        itemsList.clear();
        if (charText.length() == 0) {
            itemsList.addAll(allItems);
        } else {
            for (Pdetail item : allItems) {
                if (item.getName().toLowerCase().contains(charText) || item.getTxt_Stadioum().toLowerCase().contains(charText)  || item.getMatchnum().toLowerCase().contains(charText)) {
                    itemsList.add(item);
                }
            }
        }
        // A full refresh is needed because any number of rows may have been removed or re-added.
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView name,txt_match,txt_Stadioum;
        public ImageView img_team,img2_team;
        HistoryListAdapter recyclerViewAdapter;

        public ViewHolder(View itemView, HistoryListAdapter recyclerViewAdapter)
        {
            super(itemView);

            this.recyclerViewAdapter = recyclerViewAdapter;
            itemView.setOnClickListener(this);

            name = itemView.findViewById(R.id.txt_name);
            txt_match = itemView.findViewById(R.id.txt_match);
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

    public void setItemClick(HistoryListAdapter.ViewHolder viewHolder)
    {
        // The parent argument is null because RecyclerView is not an AdapterView. The position is
        // NO_POSITION (-1) if the row is not laid out, and the id is NO_ID because no stable IDs
        // are used.
        onItemClickListener.onItemClick(null, viewHolder.itemView, viewHolder.getAdapterPosition(), viewHolder.getItemId());
    }


    public HistoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_history, parent, false);
        return new HistoryListAdapter.ViewHolder(view,this);
    }

    public void onBindViewHolder(HistoryListAdapter.ViewHolder holder, int position) {



        // Both colors are set on every bind, so a recycled holder always shows them whatever state
        // it had before.
        holder.txt_Stadioum.setTextColor(context.getResources().getColor(R.color.blue));
        holder.name.setTextColor(context.getResources().getColor(R.color.colorAccent));

        Pdetail item = itemsList.get(position);
        holder.name.setText( item.getName());
        holder.txt_match.setText(item.getMatchnum());
        holder.txt_Stadioum.setText(item.getTxt_Stadioum());
        // Team images are drawable resource IDs stored in the Pdetail.
        holder.img_team.setImageResource(item.getImg_team());
        holder.img2_team.setImageResource(item.getImg2_team());



    }
}
