/*
 * Lists the stories of one category. onCreateContentView reads the category id and name from the
 * navigation controller's arguments. initView then sets up a vertical RecyclerView and calls
 * loadData to fill titleModel with the matching rows of the data table. Only afterwards does it
 * build storiesListAdapter with that list, the activity and the navigation controller.
 */
package com.rendalor.englishstoriesoffline.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rendalor.englishstoriesoffline.Adapter.storiesListAdapter;
import com.rendalor.englishstoriesoffline.Model.data;
import com.rendalor.englishstoriesoffline.Model.data_Table;
import com.rendalor.englishstoriesoffline.R;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;
import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

public class stories_list extends AndroidFragment {
    private RecyclerView recyclerView;
    private List<data> titleModel;
    private storiesListAdapter adapter;
    View view;
    FragmentNavigationController fragmentNavigationController;
    String c_id,c_name;

    boolean isCat = true;

    @Nullable
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        view =inflater.inflate(R.layout.fragment_stories_list,container,false);
        // c_id and c_name are set only when a cid argument is present; loadData later parses c_id
        // as an int.
        if (getNavigationController().getArguments().getString("cid") != null) {

            c_id = getNavigationController().getArguments().getString("cid");
            c_name = getNavigationController().getArguments().getString("cname");

            isCat = true;

        }
        initView();
        return view;
    }

    private void initView() {
        recyclerView=view.findViewById(R.id.titleRec);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(getActivity().getApplication());
        recyclerView.setLayoutManager(layoutManager);

        titleModel=new ArrayList<>();
        loadData();
        // Created after loadData so the adapter is handed the already filled list.
        adapter=new storiesListAdapter(titleModel,getActivity(),getNavigationController());
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        // Keeps rows whose cid equals the parsed category id: a cid argument of "3" selects only
        // stories stored with cid 3.
        List<data> rows = SQLite.select().from(data.class).where(data_Table.cid.eq(Integer.parseInt(c_id))).queryList();

            // Each row is copied field by field, including cid and cname, into a new data object.
            for (int i = 0; i < rows.size(); i++) {
                data story = new data();
                story.setId(rows.get(i).getId());
                story.setTitle(rows.get(i).getTitle());
                story.setContent(rows.get(i).getContent());
                story.setCid(rows.get(i).getCid());
                story.setCname(rows.get(i).getCname());
                // Each copied story's cat flag takes the current value of isCat.
                if (isCat) {
                    story.setCat(isCat);
                } else {
                    story.setCat(false);
                }
                titleModel.add(story);
            }

    }

}
