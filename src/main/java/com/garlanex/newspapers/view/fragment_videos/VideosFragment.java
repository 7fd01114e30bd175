/*
 * Inflates the fragment_videos layout through data binding and returns its root view; the binding
 * is kept in a field, but the class attaches no data or listeners to it.
 */
package com.garlanex.newspapers.view.fragment_videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garlanex.newspapers.R;
import com.garlanex.newspapers.databinding.FragmentVideosBinding;

public class VideosFragment extends Fragment {
    private FragmentVideosBinding videosBinding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        videosBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.fragment_videos,
                container,
                false);

        return videosBinding.getRoot();
    }
}
