/*
 * Shows Pdetail entries, each row with a name, match number, stadium and two team images, and
 * narrows them by a search string. The constructor copies the given entries into allItems. filter
 * rebuilds the shown list from that copy and calls notifyDataSetChanged, so RecyclerView binds
 * every row again. Row taps go from ViewHolder.onClick through setItemClick to the listener set by
 * setOnItemClickListener, with the tapped position as the third argument.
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

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.ViewHolder> {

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


    public HistoryListAdapter(Context context, List<Pdetail> itemsList) {
        this.context = context;
        this.itemsList = itemsList;
        this.allItems = new ArrayList<>();
        this.allItems.addAll(this.itemsList);



    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps an entry when the lowered query appears anywhere in its lowered name, stadium or match
     * number. For example, "park" keeps an entry whose stadium is "Central Park". An empty query
     * restores every entry from allItems. charText and all three getters must give non-null
     * strings.
     */
    public void filter(String charText) {
        // toLowerCase() with no argument uses the default locale, and each field below is lowered
        // the same way.
        charText = charText.toLowerCase();
        itemsList.clear();
        if (charText.length() == 0) {
            itemsList.addAll(allItems);
        } else {
            for (Pdetail item : allItems) {
                if (item.getName().toLowerCase().contains(charText)  ||  item.getTxt_Stadioum().toLowerCase().contains(charText)||  item.getMatchnum().toLowerCase().contains(charText)) {
                    itemsList.add(item);
                }
            }
        }
        // All rows are rebound because the number and order of entries may both have changed.
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    public void setItemClick(ViewHolder holder) {

        // getAdapterPosition gives the index in the current filtered list, or
        // RecyclerView.NO_POSITION (-1) while an update is still pending; getItemId gives NO_ID
        // because stable ids are not set up.
        onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_history, parent, false);


        return new ViewHolder(view, this);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // getColor turns the color resource ids into ARGB values each time a row is bound.
        holder.txt_Stadioum.setTextColor(context.getResources().getColor(R.color.blue));

        holder.name.setTextColor(context.getResources().getColor(R.color.colorAccent));



        // The position indexes the filtered list, so after filter it can differ from the entry's
        // index in allItems.
        final Pdetail item = itemsList.get(position);


        holder.name.setText(item.getName());
        holder.txt_match.setText(item.getMatchnum());

        holder.txt_Stadioum.setText(item.getTxt_Stadioum());
        // The two team images are drawable resource ids stored on the entry.
        holder.img_team.setImageResource(item.getImg_team());
        holder.img2_team.setImageResource(item.getImg2_team());





    }


    /**
     * Looks up each child view once per inflated row, so binding only sets values. Its adapter
     * reference routes taps back to setItemClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView name,txt_match,txt_Stadioum;
        public ImageView img_team,img2_team;
        HistoryListAdapter recyclerViewAdapter;


        public ViewHolder(View itemView,  HistoryListAdapter recyclerViewAdapter) {
            super(itemView);
            this.recyclerViewAdapter = recyclerViewAdapter;
            itemView.setOnClickListener(this);

            name = itemView.findViewById(R.id.txt_name);
            txt_match = itemView.findViewById(R.id.txt_match);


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
