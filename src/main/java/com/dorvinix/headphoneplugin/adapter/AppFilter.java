package com.dorvinix.headphoneplugin.adapter;

import android.widget.Filter;

import com.dorvinix.headphoneplugin.model.ApplicationInfoPlus;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps apps whose name starts with the constraint, ignoring case: "ma" keeps "Maps" but not
 * "Gmail".
 */
class AppFilter extends Filter {
    final AppListAdapter adapter;
    /** The full list the adapter had when this filter was made; every query filters it. */
    final List allItems;
    AppFilter(AppListAdapter adapter) {
        this.adapter = adapter;
        this.allItems = adapter.items;
    }

    @Override protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();

        // Anything to filter with?
        if (constraint != null && constraint.length() != 0) {

            // Filter list.
            List<ApplicationInfoPlus> list = new ArrayList<>();
            // performFiltering runs on a worker thread and publishResults on the UI thread, so
            // allItems is read off the UI thread here.
            for (ApplicationInfoPlus item : (List<ApplicationInfoPlus>) allItems) {
                if (item.appName.toUpperCase().startsWith(constraint.toString().toUpperCase())) {
                    list.add(item);
                }
            }
            results.values = list;
            results.count = list.size();
        } else {
            results.values = allItems;
            results.count = allItems.size();
        }

        return results;
    }

    @Override protected void publishResults(CharSequence constraint, FilterResults results) {
        // With no matches, items is left as it was and the view is only invalidated.
        if (results.count == 0) {
            adapter.notifyDataSetInvalidated();
        } else {
            adapter.items = (List<ApplicationInfoPlus>) results.values;
            adapter.notifyDataSetChanged();
        }
    }
}
