/*
 * Shows every row of the categories table as a vertical list. onCreateContentView inflates the
 * layout, looks up the DBFlow database and calls initView, which sets up the RecyclerView and then
 * calls loadData. loadData reads all categories, copies each into a new object and hands the list
 * to CategoriesAdapter together with the activity and this fragment's navigation controller.
 */
package com.rendalor.englishstoriesoffline.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rendalor.englishstoriesoffline.Adapter.CategoriesAdapter;
import com.rendalor.englishstoriesoffline.Model.AppDatabase;
import com.rendalor.englishstoriesoffline.Model.categories;
import com.rendalor.englishstoriesoffline.R;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;
import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

public class Categories extends AndroidFragment {
    private RecyclerView recyclerView;
    private List<categories> catpojo;
    private CategoriesAdapter adapter;

    View view;
    FragmentNavigationController fragmentNavigationController=null;

    @Nullable
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        view =inflater.inflate(R.layout.fragment_categories,container,false);
        // The returned handle is discarded; the lookup runs before initView, so it happens before
        // the query in loadData.
        FlowManager.getDatabase(AppDatabase.class);
        initView();
        return view;
    }

    private void initView() {
        recyclerView=view.findViewById(R.id.catRec);
        // List rows never change the RecyclerView's own size, so layout passes can skip
        // re-measuring it.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(getActivity().getApplication());
        recyclerView.setLayoutManager(layoutManager);

        // A fresh list per call, so a recreated view does not append to rows from an earlier load.
        catpojo=new ArrayList<>();
        loadData();
    }

    private void loadData() {
        // With no ORDER BY, rows come in whatever order the database returns them; an empty table
        // gives an empty list and an empty adapter.
        List <categories> rows = SQLite.select().from(categories.class).queryList();
        for (int i = 0; i < rows.size(); i++) {
            categories category = new categories();
            category.setId(rows.get(i).getId());
            category.setCategory(rows.get(i).getCategory());
            category.setStory_numbers(rows.get(i).getStory_numbers());
            category.setCimage(rows.get(i).getCimage());
            catpojo.add(category);
        }
        adapter=new CategoriesAdapter(catpojo,getActivity(),getNavigationController());
        recyclerView.setAdapter(adapter);
    }
}
