/*
 * Backs a list view of dictionary entries, showing each entry's English word as the title and its
 * Hindi word as the meaning. The full list stays in list while filteredData holds the subset on
 * screen, and getCount, getItem and getView all read filteredData, so positions always refer to
 * the filtered subset. A ListFilter scans the full list for entries whose English word starts with
 * the typed text, swaps in the result and tells the view to redraw.
 */
package com.pritevia.udictionary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.pritevia.udictionary.R;
import com.pritevia.udictionary.model.ud_AllListitem;

import java.util.ArrayList;
import java.util.List;

public class ud_AllListBaseAdapter extends BaseAdapter implements Filterable {
    Context context;

	public List<ud_AllListitem> list;
	private static LayoutInflater inflater = null;
	private List<ud_AllListitem> filteredData = null;


	public ud_AllListBaseAdapter(List<ud_AllListitem> list, Context context) {
		this.list = list;
		// Both fields start as the same list object, so the first display shows every entry until
		// a filter result replaces filteredData.
		filteredData = list;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return filteredData.size();
	}

	public Object getItem(int position) {
		return filteredData.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {		
		
		View view = inflater.inflate(R.layout.ud_item_indialistbase, null);
		
		TextView meaning = view.findViewById(R.id.meaning);
		
		TextView title = view.findViewById(R.id.title_txt);

		title.setText(filteredData.get(position).EnglishWord);
		meaning.setText(filteredData.get(position).HindiWord);
		
		return view;
	}

	@Override
	public Filter getFilter() {
		return new ListFilter();
	}

	class ListFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new FilterResults();
			// A null or empty constraint hands back the full list, which restores every entry
			// after the search text is cleared.
			if (constraint == null || constraint.length() == 0) {
				filterResults.count = list.size();
				filterResults.values = list;
			} else {
				List<ud_AllListitem> filterList = new ArrayList<>();
				// Both sides are upper-cased, so matching ignores case: "ap" keeps "Apple" and
				// "APPLY" but drops "Grape", whose match is not at the start.
				String filterPattern = constraint.toString().toUpperCase();
				for (ud_AllListitem allListitem : list) {
					if (allListitem.EnglishWord.toUpperCase().startsWith(filterPattern)) {
						filterList.add(allListitem);
					}
				}
				filterResults.count = filterList.size();
				filterResults.values = filterList;
			}
			return filterResults;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Runs after performFiltering and installs its list as the shown data;
			// notifyDataSetChanged makes the list view call getCount and getView again.
			filteredData = (ArrayList<ud_AllListitem>) results.values;
			notifyDataSetChanged();
		}
	}
}
