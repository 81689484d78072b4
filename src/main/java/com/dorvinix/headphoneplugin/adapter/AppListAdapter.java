/*
 * Supplies rows of installed apps to a list, each row with a label, package name, icon and
 * checkbox. Typed text can filter the rows by AppFilter. The adapter keeps its own items field,
 * and getCount, getItem and getView read that field instead of ArrayAdapter's storage. setItems
 * and the filter change what is shown by replacing that field and notifying the list. Rows reuse
 * views through AppViewHolder tags.
 */
package com.dorvinix.headphoneplugin.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinix.headphoneplugin.R;
import com.dorvinix.headphoneplugin.model.ApplicationInfoPlus;

import java.util.List;

public class AppListAdapter extends ArrayAdapter {
	
	private Context context;
	private PackageManager packageManager;
	private AppFilter filter;
	/**
	 * This is package-private so AppFilter can read it and assign filtered results. A null value
	 * makes getCount return 0.
	 */
	List items = null;
	public AppListAdapter(Context context, int textViewResourceId, List items) {
		super(context, textViewResourceId, items);
		this.context = context;
		this.items = items;
		this.packageManager = context.getPackageManager();
	}
	
	/**
	 * Returns null only when items is null. A position outside the list throws
	 * IndexOutOfBoundsException.
	 */
	public ApplicationInfoPlus getAppItem(int position) {
		return items != null ? (ApplicationInfoPlus)items.get(position) : null;
	}
	
	public void setItems(List items){
		this.items = items;
		notifyDataSetChanged();
	}
	

	public int getCount (){
		return items != null ? items.size() : 0;
	}
	
	/**
	 * Created once, on first use. AppFilter keeps the items list that existed at that moment, so a
	 * list passed later to setItems is not what the filter searches.
	 */
	public Filter getFilter() {
		if(filter==null) {
			filter = new AppFilter(this);
		}
		return filter;
	}
	

	public Object getItem(int position) {
		return getAppItem(position);
	}

	/**
	 * Ids are positions, so an app's id changes whenever filtering changes the list.
	 */
	public long getItemId(int position) {
		return position;
	}


	/**
	 * Inflates item_app only when no recycled view is given. It caches the four child views in an
	 * AppViewHolder tag, so reused rows skip findViewById.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
	
		AppViewHolder viewHolder;
		// create a new view of my layout and inflate it in the row
        if ( convertView == null ) {
        	
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.item_app, null);
            
            viewHolder = new AppViewHolder();
            viewHolder.checkBox 	= (CheckBox) 	convertView.findViewById(R.id.item_cb_app);
            viewHolder.name 		= (TextView) 	convertView.findViewById(R.id.app_name);
            viewHolder.packageName 	= (TextView) 	convertView.findViewById(R.id.app_package);
            viewHolder.icon 		= (ImageView) 	convertView.findViewById(R.id.app_icon);
            
            convertView.setTag(viewHolder);
        }
        
        else{
        	viewHolder = (AppViewHolder)convertView.getTag();
        }
        
    
        // Label and icon are loaded from PackageManager each time a row is bound; they are not
        // cached.
        ApplicationInfo info 	= getAppItem(position).getApplicationInfo();
        boolean checked = getAppItem(position).isChecked();
        
        
	    // With a null ApplicationInfo, a recycled row keeps the text, icon and check state of its
	    // previous item.
	    if (info != null) {
	        // name
	        viewHolder.name.setText(info.loadLabel(packageManager));
	        
	        // package
	        viewHolder.packageName.setText(info.packageName);
	        
	        // set icon
	        viewHolder.icon.setImageDrawable(info.loadIcon(packageManager));

	        viewHolder.checkBox.setChecked(checked);
	        
		    
	    }
	    return convertView;
	    
	    
	    
	    
		
	}

}
