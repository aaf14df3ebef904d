/*
 * Serves the city picker's search suggestions. The Filter picks, from the fixed cities list, those
 * whose name, fullName or alias contains the typed text, and publishResults swaps that list into
 * matches and refreshes the views. getCount, getItem and getView read only matches, so no
 * suggestion appears until a filtering run has published its result.
 */
package app.module.location.city.picker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.data.repository.RecordRepository;
import app.model2.RecordItem;
import app.module.location.city.picker.util.DensityUtils;

/** The city picker's search suggestions: the cities whose name, full name or alias contains the typed text. */
public class ConfigHolder extends BaseAdapter implements Filterable {

    private final Context context;
    private final List<RecordItem> cities;
    /**
     * Starts empty, so the adapter shows no rows before the first filtering run.
     */
    private List<RecordItem> matches = new ArrayList<>();

    public ConfigHolder(Context context, List<RecordItem> cities, RecordRepository cityDao) {
        this.context = context;
        // A null list is replaced by an empty one, so filtering then finds nothing instead of
        // failing.
        this.cities = cities == null ? new ArrayList<>() : cities;
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public RecordItem getItem(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the current matches, so ids change from one filtering run to
        // the next.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; anything else gets a new TextView.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = DensityUtils.dp(context, 10);
        view.setPadding(padding, padding, padding, padding);
        view.setText(getItem(position).name);
        return view;
    }

    private static boolean contains(String value, String text) {
        // Case-sensitive substring test; a null field never matches. Example: "Bei" matches
        // "Beijing", but "bei" does not.
        return value != null && value.contains(text);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<RecordItem> found = new ArrayList<>();
                // Trimmed, so empty or blank text leaves found empty and clears the suggestions
                // rather than listing every city.
                String text = constraint == null ? "" : constraint.toString().trim();
                if (text.length() > 0) {
                    for (RecordItem city : cities) {
                        if (contains(city.name, text) || contains(city.fullName, text) || contains(city.alias, text)) {
                            found.add(city);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls publishResults on the main thread, so matches is replaced there and
                // notifyDataSetChanged redraws with the new list.
                matches = (List<RecordItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The text an AutoCompleteTextView puts in its field when a suggestion is chosen:
                // the city's short name, even if the match was on fullName or alias.
                return ((RecordItem) resultValue).name;
            }
        };
    }
}
