/*
 * Lists news items from a List<NewsModel>, binding each to item_news, and can let the user remove
 * saved items. The int type given at construction decides whether each row's delete control shows:
 * 0 hides it and any other value shows it. A row tap passes the whole model to the
 * OnItemClickListener. A delete tap logs an analytics event with the item's header, removes the
 * item from the ItemRepository store and from the list, then redraws the list.
 */
package com.garlanex.newspapers.view.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garlanex.newspapers.R;
import com.garlanex.newspapers.database.ItemRepository;
import com.garlanex.newspapers.databinding.ItemNewsBinding;
import com.garlanex.newspapers.interfaces.OnItemClickListener;
import com.garlanex.newspapers.model.NewsModel;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private List<NewsModel> itemList;
    private Context context;
    private ItemRepository itemRepository;
    /**
     * The row mode is read on every bind. DetailsActivity passes 0 for its related news, so those
     * rows have no delete control.
     */
    private int type;
    private OnItemClickListener onItemClickListener;
    private FirebaseAnalytics firebaseAnalytics;

    public NewsAdapter(Context _context, List<NewsModel> items, int _type, OnItemClickListener itemClickListener) {
        this.itemList = items;
        this.context = _context;
        this.onItemClickListener = itemClickListener;
        itemRepository = new ItemRepository(_context);
        this.type = _type;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemNewsBinding itemNewsBinding = DataBindingUtil.inflate(inflater, R.layout.item_news, parent, false);
        return new ViewHolder(itemNewsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final NewsModel model = itemList.get(position);
        holder.itemNewsBinding.setItem(model);

        if (type == 0) {
            holder.itemNewsBinding.tvFavoriteDelete.setVisibility(View.GONE);
        } else {
            holder.itemNewsBinding.tvFavoriteDelete.setVisibility(View.VISIBLE);

        }
        // The lambda captures the model of this bind, so a recycled row reports the item it now
        // shows, not an earlier one.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onClick(model));

        holder.itemNewsBinding.tvFavoriteDelete.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", model.getHeader());
            firebaseAnalytics.logEvent("delete_from_favorites", bundle);
            // The model leaves both the store and itemList, so its row leaves the screen at once.
            itemRepository.deletePost(model);
            // remove(Object) drops the first entry equal to the model. notifyDataSetChanged then
            // redraws every row, because no position is passed.
            itemList.remove(model);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNewsBinding itemNewsBinding;

        ViewHolder(ItemNewsBinding itemNewsBinding) {
            super(itemNewsBinding.getRoot());
            this.itemNewsBinding = itemNewsBinding;
        }
    }
}
