/*
 * Displays one story passed in through the navigation controller's arguments and lets the user
 * favourite or share it. onCreateContentView requests an interstitial ad that shows as soon as it
 * loads, sets the title, and renders the HTML content in a WebView after a short delay. It then
 * wires two buttons: the favourite icon toggles a row in the fav table keyed by the story id, and
 * the share button sends the title with a plain-text copy of the content. checkIfAlreadyLiked both
 * reports whether that row exists and recolours the icon to match.
 */
package com.rendalor.englishstoriesoffline.Fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.rendalor.englishstoriesoffline.Adapter.FavAdapter;
import com.rendalor.englishstoriesoffline.Model.AppDatabase;
import com.rendalor.englishstoriesoffline.Model.fav;
import com.rendalor.englishstoriesoffline.Model.fav_Table;
import com.rendalor.englishstoriesoffline.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class Single_Story extends AndroidFragment {
    View view;
    public String number;
    Context context;
    FavAdapter adapter;
    private InterstitialAd interstitialAd;

    @Nullable
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        view =inflater.inflate(R.layout.fragment_single__story,container,false);

        MaterialIconView fav=view.findViewById(R.id.fav);
        TextView textView=view.findViewById(R.id.storyTitleTV);
        FloatingActionButton share=view.findViewById(R.id.fab);
        WebView webView=view.findViewById(R.id.webview);
        FlowManager.getDatabase(AppDatabase.class);
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener shows the ad the moment loading finishes, so it appears over the story
        // without any user action; isLoaded guards the show call.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                if (interstitialAd.isLoaded()) {

                    interstitialAd.show();
                }
            }
        });


        // The "position" argument carries the story id as a string; it is parsed to an int each
        // time it keys the fav table.
        final String id=getNavigationController().getArguments().getString("position");
        number=id;
        final String title=getNavigationController().getArguments().getString("title");
        final String content=getNavigationController().getArguments().getString("content");
        // Html.fromHtml drops the markup so the share text is readable; null content stays null
        // instead of being parsed.
        final String plain= content == null ? null : Html.fromHtml(content).toString();
        textView.setText(title);
        if (content != null ) {
            final Handler handler=new Handler();
            final Runnable r=new Runnable() {
                @Override
                public void run() {
                    // The asset base URL lets the relative style.css link resolve to the
                    // stylesheet in the app's assets folder.
                    webView.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD><LINK href=\"style.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>"+content+"</body></HTML>", "text/html", "utf-8", null);
                }
            };
            // The Handler is created on the thread running onCreateContentView, so the load runs
            // on that thread 500 ms later.
            handler.postDelayed(r,500);


        }

        // Colours the icon for the stored state when the story opens; the returned flag is not
        // needed here.
        checkIfAlreadyLiked(Integer.parseInt(id));

        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter=new FavAdapter();
                // The check recolours the icon too, then each branch sets the colour for the new
                // state: an existing row is deleted and the icon turns blue, otherwise a row is
                // inserted and the icon takes the bookmark colour.
                if (checkIfAlreadyLiked(Integer.parseInt(id))) {

                    SQLite.delete(fav.class).where(fav_Table.id.eq(Integer.parseInt(id))).execute();
                    fav.setColor(Color.BLUE);

                    Toast.makeText(getActivity(), "Removed From Favourite", Toast.LENGTH_SHORT).show();

                } else {
                    addToFavoutites(Integer.parseInt(id), title,content);
                    fav.setColor(getActivity().getResources().getColor(R.color.bookmark));
                }
            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, title );
                intent.putExtra(Intent.EXTRA_TEXT, plain);
                intent.setType("text/plain");
                startActivity(intent);
            }
        });
        return view;
    }
    public void addToFavoutites(int id,String title,String content) {
        fav favTable = new fav();
        favTable.setId(id);
        favTable.setTitle(title);
        favTable.setContent(content);
        ModelAdapter<fav> adapter = FlowManager.getModelAdapter(fav.class);
        adapter.insert(favTable);
        final Snackbar snackBar = Snackbar
                .make(getRootLayout(), "Added to Favourite", Snackbar.LENGTH_LONG);
        snackBar.show();
    }

    /**
     * Returns true when at least one fav row has this id: id 7 with one saved row gives true and
     * the bookmark colour, while no rows give false and blue.
     */
    public boolean checkIfAlreadyLiked(int id) {
        boolean chk=false;
        MaterialIconView fav=view.findViewById(R.id.fav);
        List <fav> rows = SQLite.select().from(fav.class).where(fav_Table.id.eq(id)).queryList();

        if(rows.size()>0){
            fav.setColor(getActivity().getResources().getColor(R.color.bookmark));
            chk=true;
        }else {
            fav.setColor(Color.BLUE);
            chk=false;
        }


        return chk;
    }

}
