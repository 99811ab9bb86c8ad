package com.fenlanix.media.videoplatform.ui.info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlanix.media.videoplatform.R
import com.fenlanix.media.videoplatform.ui.info.InfoFragment

/**
 * Adapter used to show a simple list of info links
 */
class InfoRecyclerViewAdapter(
        private val mValues: List<InfoContentItem>,
        private val mListener: InfoFragment.OnListFragmentInteractionListener?
) : RecyclerView.Adapter<InfoRecyclerViewAdapter.ViewHolder>() {

    /**
     * Sets the adapter onClickListener to handle interactions with list item views
     */
    private val mOnClickListener: View.OnClickListener

    /**
     * A single click listener serves every row. It finds its item through the view tag instead of
     * a per-row closure.
     */
    init {
        mOnClickListener = object : View.OnClickListener {
            // The cast relies on onBindViewHolder having set the tag before any click can arrive.
            override fun onClick(v: View) {
                // Retrieves the data item set on the view.
                val item = v.tag as InfoContentItem
                // Notify the listener that an item has been selected.
                mListener?.onListFragmentInteraction(item)
            }
        }
    }

    /**
     * Called when RecyclerView needs a new ViewHolder to represent an item.
     * Inflates the layout for the item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_info, parent, false)

        return ViewHolder(view)
    }

    /**
     * Set the attributes for the ViewHolder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = mValues[position]
        holder.mContentView.text = holder.mContentView.context.getString(item.contentResourceId)

        with(holder.mView) {
            // The tag is reset on every bind because holders are recycled. A stale tag would
            // report the row's previous item.
            tag = item
            setOnClickListener(mOnClickListener)
        }
    }

    /**
     * Return the number of list items
     */
    override fun getItemCount(): Int {
        return mValues.size
    }

    /**
     * Implementation of the ViewHolder,
     * Holds the views which are later used as cells in the list display
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        /**
         * Looked up once per holder rather than on every bind.
         */
        val mContentView: TextView = mView.findViewById(R.id.item_content)

        override fun toString(): String {
            // Appends the row text to the default description to make holders easier to tell
            // apart.
            return "${super.toString()} '${mContentView.text}'"
        }
    }
}
