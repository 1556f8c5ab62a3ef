/*
 * Lists the stories saved in the fav table. onCreateContentView inflates the layout and calls
 * initView, which configures a vertical RecyclerView and then calls loadData. loadData reads every
 * fav row, copies its id, title and content into a new object, and binds the list to FavAdapter
 * along with the activity and the navigation controller.
 */
package com.rendalor.englishstoriesoffline.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rendalor.englishstoriesoffline.Adapter.FavAdapter;
import com.rendalor.englishstoriesoffline.Model.fav;
import com.rendalor.englishstoriesoffline.R;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;
import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

public class Fav_Fragment extends AndroidFragment {
    private RecyclerView recyclerView;
    private List<fav> titlesModel;
    private FavAdapter adapter;
    View view;
    FragmentNavigationController fragmentNavigationController=null;
    boolean isCat = true;
    @Nullable
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        view =inflater.inflate(R.layout.favtitle_list_rec,container,false);
        isCat=true;
        initView();
        return view;
    }

    private void initView() {
        recyclerView=view.findViewById(R.id.favTitleRec);
        recyclerView.setHasFixedSize(true);
        // LinearLayoutManager with its default orientation gives a vertical, one-column list.
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(getActivity().getApplication());
        recyclerView.setLayoutManager(layoutManager);

        // Reset before loadData fills it, so each created view starts from an empty list.
        titlesModel=new ArrayList<>();
        loadData();
    }

    private void loadData() {
        // This fragment reads the table only here, once per created view; an empty table yields an
        // empty list.
        List <fav> rows = SQLite.select().from(fav.class).queryList();
        for (int i = 0; i < rows.size(); i++) {
            fav favourite = new fav();
            favourite.setId(rows.get(i).getId());
            favourite.setTitle(rows.get(i).getTitle());
            favourite.setContent(rows.get(i).getContent());
            titlesModel.add(favourite);
        }
        adapter=new FavAdapter(titlesModel,getActivity(),getNavigationController());
        recyclerView.setAdapter(adapter);
    }

}
