/*
 * Shows story titles in row_item rows. Tapping a row starts an interstitial ad load and pushes a
 * Single_Story fragment with the story's id, title and content through the
 * FragmentNavigationController handed to the constructor. Unlike the category list, every tap here
 * requests an ad. The ad is shown from its load callback, while the story fragment is presented at
 * once.
 */
package com.rendalor.englishstoriesoffline.Adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendalor.englishstoriesoffline.Fragments.Single_Story;
import com.rendalor.englishstoriesoffline.Model.data;
import com.rendalor.englishstoriesoffline.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class storiesListAdapter extends RecyclerView.Adapter<storiesListAdapter.DropHolder>
{



	/**
	 * Stories backing the rows; the item count and each bound position index into this list.
	 */
	private List<data> titles;
	private Activity context;
	FragmentNavigationController fragmentNavigationController;
	InterstitialAd interstitialAd;
	int clickNumber = 0;


	public storiesListAdapter(List<data> titles, Activity context, FragmentNavigationController fragmentNavigationController)
	{
		this.context = context;
		this.fragmentNavigationController = fragmentNavigationController;
		this.titles = titles;
	}

	@Override
	public DropHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false);
		return new DropHolder(view);
	}

	@Override
	public void onBindViewHolder(DropHolder holder, final int position)
	{
		String title = titles.get(position).getTitle();
		holder.titleTV.setText(title);

		// The listener is set on the row's LinearLayout, so a tap anywhere on the row opens the
		// story.
		holder.listLL.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// A new InterstitialAd is created on each tap and stored in the field, which the
				// load listener reads back when the load finishes.
				interstitialAd = new InterstitialAd(context.getApplicationContext());
				interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
				interstitialAd.loadAd(new AdRequest.Builder().build());
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						if ( interstitialAd.isLoaded() ) {
							interstitialAd.show();
						}
					}
				});

				Bundle bundle = new Bundle();
				// The keys match those FavAdapter sends: the id as a string under position, plus
				// title and content.
				bundle.putString("position", String.valueOf(titles.get(position).getId()));
				bundle.putString("title", titles.get(position).getTitle());
				bundle.putString("content", titles.get(position).getContent());
				fragmentNavigationController.setArguments(bundle);
				fragmentNavigationController.setPresentStyle(0);
				fragmentNavigationController.setInterpolator(new AccelerateDecelerateInterpolator());
				fragmentNavigationController.presentFragment(new Single_Story());
			}
		});
	}

	@Override
	public int getItemCount()
	{
		return titles.size();
	}


	public class DropHolder extends RecyclerView.ViewHolder
	{
		TextView titleTV;
		MaterialIconView arrowRight;
		LinearLayout listLL;

		public DropHolder(View itemView)
		{

			super(itemView);
			this.titleTV= itemView.findViewById(R.id.titleTV);
			this.arrowRight = itemView.findViewById(R.id.arrowRight);
			this.listLL = itemView.findViewById(R.id.listLL);
		}

	}

}
