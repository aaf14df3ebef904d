/*
 * Builds and fills the rows of the city picker's list of RecordItems. createItemView makes each
 * row in code, a vertical LinearLayout with a letter TextView above a name TextView, and bindItem
 * finds them again by that child order. The letter shows only on the first row of each run of
 * equal letters, so each letter appears once only when the data is sorted by letter.
 */
package app.module.location.city.picker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import app.model2.RecordItem;
import app.module.location.city.picker.util.DensityUtils;

/** The city picker's list of all cities: each city's name, under its index letter where a letter begins. */
public class CityAdapter extends SimpleBaseAdapter<RecordItem> {

    private final Context context;
    private final int letterColor;

    public CityAdapter(Context context, int letterColor) {
        this.context = context;
        this.letterColor = letterColor;
    }

    @Override
    public View createItemView(ViewGroup parent) {
        // Ten dp converted to pixels pads all sides of both texts, except the letter's bottom,
        // which is 0 so the letter sits close to the name below it.
        int padding = DensityUtils.dp(context, 10);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView letter = new TextView(context);
        letter.setTextColor(letterColor);
        letter.setPadding(padding, padding, padding, 0);
        TextView name = new TextView(context);
        name.setPadding(padding, padding, padding, padding);
        item.addView(letter);
        item.addView(name);
        return item;
    }

    @Override
    public void bindItem(View itemView, RecordItem item, int position) {
        LinearLayout layout = (LinearLayout) itemView;
        TextView letter = (TextView) layout.getChildAt(0);
        // Example: letters A, A, B put the header on position 0 (first row), hide it on position 1
        // (same letter as position 0) and show it on position 2 (B differs from A);
        // TextUtils.equals counts two null letters as equal.
        boolean firstOfLetter = position == 0 || !TextUtils.equals(data.get(position - 1).letter, item.letter);
        letter.setText(item.letter);
        // GONE rather than INVISIBLE, so a hidden letter takes no space; the visibility is set on
        // every bind, because recycled rows keep the previous row's state.
        letter.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
        ((TextView) layout.getChildAt(1)).setText(item.name);
    }
}
