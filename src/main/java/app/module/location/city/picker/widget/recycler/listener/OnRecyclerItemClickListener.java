package app.module.location.city.picker.widget.recycler.listener;

import android.view.View;
import android.widget.AdapterView;

/** Item clicks of the city picker's list: the member its activity implements. */
public interface OnRecyclerItemClickListener {
    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
