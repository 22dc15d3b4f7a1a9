/*
 * Shows Pdetail entries as rows with a name, match number, date, stadium and two team images, and
 * narrows them by a search string. The constructor copies the given entries into allItems. filter
 * refills the shown list from that copy and then calls notifyDataSetChanged so RecyclerView binds
 * the rows again. Row taps go from ViewHolder.onClick through setItemClick to the listener
 * registered with setOnItemClickListener.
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

public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.ViewHolder> {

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


    public MatchListAdapter(Context context, List<Pdetail> itemsList) {
        this.context = context;
        this.itemsList = itemsList;
        this.allItems = new ArrayList<>();
        this.allItems.addAll(this.itemsList);



    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Lowers the query with the default locale and keeps entries whose lowered name or stadium
     * contains it. The match number and date are not searched. For example, "ars" keeps a name
     * like "Arsenal". An empty query puts back every entry from allItems, and charText must not be
     * null.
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
        // notifyDataSetChanged rebinds every visible row, because entries may have been removed or
        // restored anywhere in the list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    public void setItemClick(ViewHolder holder) {

        // The position is the index in the filtered list, or RecyclerView.NO_POSITION while an
        // update is pending; the id is NO_ID because stable ids are not set up.
        onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_matches, parent, false);


        return new ViewHolder(view, this);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Reads the entry from the filtered list, so this index matches getItemCount and not
        // allItems.
        final Pdetail item = itemsList.get(position);


        holder.name.setText(item.getName());
        holder.txt_match.setText(item.getMatchnum());
        holder.txt_date.setText(item.getTxt_date());
        holder.txt_Stadioum.setText(item.getTxt_Stadioum());
        holder.img_team.setImageResource(item.getImg_team());
        holder.img2_team.setImageResource(item.getImg2_team());





    }


    /**
     * Holds view references found once when a row is inflated. Its constructor makes the whole row
     * clickable and sends each tap to the owning adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView name,txt_match,txt_date,txt_Stadioum;
        public ImageView img_team,img2_team;
        MatchListAdapter recyclerViewAdapter;


        public ViewHolder(View itemView,  MatchListAdapter recyclerViewAdapter) {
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

        @Override
        public void onClick(View v) {

            recyclerViewAdapter.setItemClick(this);
        }
    }
}
