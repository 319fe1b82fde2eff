/*
 * Shows the application's music list as a three-column grid of MusicAdapter tiles. onCreateView
 * inflates the layout into rootView, and setupRecyclerView then searches it, so the inflate has to
 * come first. The list comes from getCatList on the App instance, so the fragment must be attached
 * to an activity whose Application is App.
 */
package com.gardatix.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardatix.App;
import com.gardatix.R;
import com.gardatix.adapter.MusicAdapter;
import com.gardatix.model.MusicItem;
import com.gardatix.util.DensityUtil;
import com.gardatix.view.GridSpacingDecoration;

import java.util.ArrayList;

public class MusicFragment extends Fragment {
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_meow, container, false);
        setupRecyclerView();
        return rootView;
    }


    private void setupRecyclerView() {
        RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // 设置RecyclerView 布局
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 设置适配器


        ArrayList<MusicItem> mItems = ((App) getActivity().getApplication()).getCatList();
        mRecyclerView.setAdapter(new MusicAdapter(getActivity(), mItems));
        int spacingInPixels= DensityUtil.dp2px(getActivity(), 10.0F);
        // The span count of 3 matches the GridLayoutManager's column count, so change both
        // together. The false argument is passed through as given.
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(3, spacingInPixels, false));
    }

}
