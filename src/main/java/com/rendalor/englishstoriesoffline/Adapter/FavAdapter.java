/*
 * Lists favourite stories by title. Tapping a title pushes a Single_Story fragment carrying that
 * story's id, title and content through the FragmentNavigationController passed in. Rows are
 * inflated from fav_titles, and DropHolder keeps the title view, so binding only sets the text and
 * the click listener.
 */
package com.rendalor.englishstoriesoffline.Adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.rendalor.englishstoriesoffline.Fragments.Single_Story;
import com.rendalor.englishstoriesoffline.Model.AppDatabase;
import com.rendalor.englishstoriesoffline.Model.fav;
import com.rendalor.englishstoriesoffline.R;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.DropHolder>
{
	private List<fav> titles;
	private Activity context;
	FragmentNavigationController fragmentNavigationController;

	/**
	 * Leaves the list, activity and controller unset. Only the three-argument constructor fills
	 * them, and both getItemCount and binding read the list.
	 */
	public FavAdapter()
	{

	}

	public FavAdapter(List<fav> titles, Activity context, FragmentNavigationController fragmentNavigationController)
	{
		this.titles = titles;
		this.context = context;
		this.fragmentNavigationController = fragmentNavigationController;
	}

	@Override
	public FavAdapter.DropHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_titles, parent, false);

		return new FavAdapter.DropHolder(view);
	}

	@Override
	public void onBindViewHolder(FavAdapter.DropHolder holder, final int position)
	{
		// The title is read by the bound position, and the click below uses the same position
		// captured at bind time.
		String title = titles.get(position).getTitle();
		holder.titleText.setText(title);
		FlowManager.getDatabase(AppDatabase.class);

		// Only the title text is clickable, not the whole row.
		holder.titleText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view)
			{
				Bundle bundle = new Bundle();
				// The fav's id is sent as a string under the key position, alongside its title and
				// content.
				bundle.putString("position", String.valueOf(titles.get(position).getId()));
				bundle.putString("title", titles.get(position).getTitle());
				bundle.putString("content", titles.get(position).getContent());
				fragmentNavigationController.setArguments(bundle);
				fragmentNavigationController.setPresentStyle(13);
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
		TextView titleText;

		public DropHolder(View itemView)
		{

			super(itemView);
			this.titleText= itemView.findViewById(R.id.titleText);
		}

	}
}
