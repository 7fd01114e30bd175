/*
 * Shows a list of newspapers, one row per NewspaperModel, each with its name and logo.
 * RecyclerView calls onCreateViewHolder to inflate item_all through data binding, then
 * onBindViewHolder to fill a row from the list entry at that position. A tap on a row hands that
 * entry's link and name to the OnNewspaperClick callback given to the constructor. The adapter
 * only reads the list and never changes it.
 */
package com.garlanex.newspapers.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garlanex.newspapers.R;
import com.garlanex.newspapers.databinding.ItemAllBinding;
import com.garlanex.newspapers.interfaces.OnItemClickListener;
import com.garlanex.newspapers.model.NewspaperModel;

import java.util.List;

public class AllNewsAdapter extends RecyclerView.Adapter<AllNewsAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list, not a copy, so after changing it the caller must
     * call a notify method for the rows to follow.
     */
    private List<NewspaperModel> modelList;
    private Context context;
    private OnItemClickListener.OnNewspaperClick onNewspaperClick;

    public AllNewsAdapter(Context _context, List<NewspaperModel> models,
                          OnItemClickListener.OnNewspaperClick onItemClickListener) {
        this.context = _context;
        this.modelList = models;
        this.onNewspaperClick = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemAllBinding itemAllBinding = DataBindingUtil.inflate(inflater, R.layout.item_all, parent, false);
        return new ViewHolder(itemAllBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final NewspaperModel model = modelList.get(position);
        holder.itemAllBinding.tvName.setText(model.getName());
        // getLogo supplies a drawable resource id. The drawable is fetched from the resources, and
        // Glide sets it on the row's logo view.
        Glide.with(context).load(context.getResources().getDrawable(model.getLogo())).into(holder.itemAllBinding.ivLogo);
        // The listener is set again on every bind, so a recycled row always reports the model it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNewspaperClick.onClick(model.getLink(), model.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAllBinding itemAllBinding;

        ViewHolder(ItemAllBinding itemAllBinding) {
            super(itemAllBinding.getRoot());
            this.itemAllBinding = itemAllBinding;
        }
    }
}
