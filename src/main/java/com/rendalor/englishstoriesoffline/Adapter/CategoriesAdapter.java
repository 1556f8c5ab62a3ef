/*
 * Binds a list of categories to rows that show a drawable, a name and a story count. Tapping a row
 * pushes a stories_list fragment through the shared FragmentNavigationController, with the
 * category's id and name as arguments. RecyclerView calls onCreateViewHolder to inflate
 * category_row, where DropHolder looks up its views once, and then calls onBindViewHolder for each
 * position. Taps also advance a click counter held by the adapter, so every few taps, counted
 * across all rows, start an interstitial ad load.
 */
package com.rendalor.englishstoriesoffline.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendalor.englishstoriesoffline.Fragments.stories_list;
import com.rendalor.englishstoriesoffline.Model.categories;
import com.rendalor.englishstoriesoffline.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.DropHolder>
{
	private List<categories> catpojo;
	private Activity context;
	FragmentNavigationController fragmentNavigationController;
	InterstitialAd interstitialAd;
	/**
	 * Counts taps across every row of this adapter, not per row. It cycles through 0, 1 and 2 and
	 * then resets.
	 */
	int clickNumber = 0;

	public CategoriesAdapter(List<categories> catpojo, Activity context, FragmentNavigationController fragmentNavigationController)
	{
		this.catpojo = catpojo;
		this.context = context;
		this.fragmentNavigationController = fragmentNavigationController;
	}

	@Override
	public DropHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_row, parent, false);
		return new DropHolder(view);
	}

	@Override
	public void onBindViewHolder(final DropHolder holder, final int position)
	{
		// getCimage must name a drawable in this app's package. The string is resolved by name
		// through getIdentifier, which returns 0 when nothing matches, and getDrawable then throws
		// Resources.NotFoundException.
		String imageName ="@drawable/"+catpojo.get(position).getCimage();
		int imageResource = context.getResources().getIdentifier(imageName, null, context.getPackageName());
		Drawable image=context.getResources().getDrawable(imageResource);

		holder.textView1.setText(catpojo.get(position).getCategory());
		// The count is shown as the number followed by the word Stories, for example 12 Stories.
		holder.nbStories.setText(catpojo.get(position).getStory_numbers()+ " Stories");
		holder.imageView2.setImageDrawable(image);
		holder.catLL.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Show an interstitial only on every third click
				if(clickNumber <= 1)
				{
					clickNumber++;
				}
				else
				{
					clickNumber = 0;
					interstitialAd = new InterstitialAd(context.getApplicationContext());
					interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
					interstitialAd.loadAd(new AdRequest.Builder().build());
					// The ad loads asynchronously and is shown from this listener once it is
					// ready. The navigation below runs right away and does not wait for the ad.
					interstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdLoaded() {
							if ( interstitialAd.isLoaded() ) {
								interstitialAd.show();
							}
						}
					});
				}

				Bundle bundle = new Bundle();
				// The category id travels as a string under cid and the name under cname. The
				// bundle is set on the controller before presentFragment is called.
				bundle.putString("cid", String.valueOf(catpojo.get(position).getId()));
				bundle.putString("cname", catpojo.get(position).getCategory().toString());
				fragmentNavigationController.setArguments(bundle);
				fragmentNavigationController.setPresentStyle(30);
				fragmentNavigationController.setInterpolator(new AccelerateDecelerateInterpolator());
				fragmentNavigationController.presentFragment(new stories_list());



			}
		});
	}

	@Override
	public int getItemCount()
	{
		return catpojo.size();
	}


	public class DropHolder extends RecyclerView.ViewHolder
	{
		ImageView imageView2;
		TextView textView1;
		TextView nbStories;
		LinearLayout catLL;



		public DropHolder(View itemView)
		{
			super(itemView);

			imageView2 = itemView.findViewById(R.id.imageView2);
			textView1 = itemView.findViewById(R.id.textView1);
			nbStories = itemView.findViewById(R.id.nbStories);
			catLL = itemView.findViewById(R.id.catLL);
		}
	}
}
