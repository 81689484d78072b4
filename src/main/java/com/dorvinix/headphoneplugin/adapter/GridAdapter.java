/*
 * Feeds app cells, each a label and an icon, to the dialog's grid from a list of
 * ApplicationInfoPlus. A cell is inflated from simple_grid_item only when no recycled view is
 * given, and reused through a GridViewHolder tag. Label and icon are loaded from PackageManager
 * each time a cell is bound.
 */
package com.dorvinix.headphoneplugin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinix.headphoneplugin.R;
import com.dorvinix.headphoneplugin.model.ApplicationInfoPlus;

import java.util.List;

public class GridAdapter extends BaseAdapter {

	Context context;
	private LayoutInflater inflater;
    private List items = null;


	public GridAdapter(Context context, List items) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items==null ? 0 : items.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns the position itself, not the app. Code that needs the app indexes its own copy
		// of the list, as AppClickListener does.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		GridViewHolder holder;
		
		if (view == null) {
			view = inflater.inflate(R.layout.simple_grid_item, viewGroup, false);

			holder = new GridViewHolder();
			holder.text = (TextView) view.findViewById(R.id.text_view);
			holder.image = (ImageView) view.findViewById(R.id.image_view);

			view.setTag(holder);
		} else {
			holder = (GridViewHolder)view.getTag();
		}


		// Unlike getCount, this line does not check items for null. With null items getCount is 0,
		// so the grid asks for no cells.
		ApplicationInfoPlus appItem = (ApplicationInfoPlus)items.get(i);

		
	    // A null entry leaves a reused cell showing its earlier text and image.
	    if (appItem != null) {
	        // name
	        holder.text.setText(appItem.getApplicationInfo().loadLabel(context.getPackageManager()));
	        
	        // set icon
	        holder.image.setImageDrawable(appItem.getApplicationInfo().loadIcon(context.getPackageManager()));
	    }

		return view;
	}
}
