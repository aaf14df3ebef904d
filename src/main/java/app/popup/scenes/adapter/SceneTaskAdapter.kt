/*
 * Binds each Step to a task row that shows its label and either a state icon or a progress
 * spinner. Each holder finds its three child views once, and binding sets the label and picks
 * which indicator is visible from the step's numeric state.
 */
package app.popup.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R.layout as LayoutIds
import app.R.id as ViewIds
import app.data.dao.Step
import com.drakeet.multitype.ItemViewBinder

class SceneTaskAdapter : ItemViewBinder<Step, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return TaskViewHolder(inflater.inflate(LayoutIds.nf_item_scenes_task, viewGroup, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Step) {
        val holder3 = holder as TaskViewHolder
        val config = data
        holder3.nameView.text = config.label
        // Only state 3 shows the icon and hides the spinner; state 2 and every other value, for
        // example 0, show the spinner instead.
        when (config.state) {
            2 -> {
                // Both views are set in every branch, so a recycled row never keeps the previous
                // step's indicator.
                holder3.stateView.visibility = View.GONE
                holder3.progressBar.visibility = View.VISIBLE
            }
            3 -> {
                holder3.stateView.visibility = View.VISIBLE
                holder3.progressBar.visibility = View.GONE
            }
            else -> {
                holder3.stateView.visibility = View.GONE
                holder3.progressBar.visibility = View.VISIBLE
            }
        }
    }

    inner class TaskViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(ViewIds.task_name_tv)
        val stateView: ImageView = view.findViewById(ViewIds.task_state_iv)
        val progressBar: ProgressBar = view.findViewById(ViewIds.task_state_pb)
    }
}
