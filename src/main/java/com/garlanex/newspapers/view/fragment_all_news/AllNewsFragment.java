/*
 * Builds the newspaper list from three parallel arrays in AppConstants, hands it to AllNewsAdapter
 * with the fragment as click listener, and returns the inflated root. A click comes back through
 * onClick, which logs an analytics event and then opens the given link in whatever app handles it.
 */
package com.garlanex.newspapers.view.fragment_all_news;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garlanex.newspapers.R;
import com.garlanex.newspapers.databinding.FragmentAllNewsBinding;
import com.garlanex.newspapers.interfaces.OnItemClickListener;
import com.garlanex.newspapers.model.NewspaperModel;
import com.garlanex.newspapers.utils.AppConstants;
import com.garlanex.newspapers.view.adapters.AllNewsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the newspapers of AppConstants; a tap opens that newspaper's site.
 */
public class AllNewsFragment extends Fragment implements OnItemClickListener.OnNewspaperClick {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentAllNewsBinding allNewsBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_all_news, container, false);

        List<NewspaperModel> newspapers = new ArrayList<>();
        // The arrays are joined by index and NAMES sets the length, so LOGOS and LINKS need at
        // least as many entries; e.g. i = 2 pairs NAMES[2], LOGOS[2] and LINKS[2].
        for (int i = 0; i < AppConstants.NAMES.length; i++) {
            newspapers.add(new NewspaperModel(AppConstants.NAMES[i], AppConstants.LOGOS[i], AppConstants.LINKS[i]));
        }
        allNewsBinding.rvNewspapers.setAdapter(new AllNewsAdapter(getContext(), newspapers, this));
        return allNewsBinding.getRoot();
    }

    @Override
    public void onClick(String key, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("newspaper", name);
        FirebaseAnalytics.getInstance(requireContext()).logEvent("open_newspaper", bundle);

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(key)));
    }
}
