/*
 * Shows a RecyclerView list of categories, where each row is built from the drawable resource id
 * and the string resource id at the same index. A tap on a row is passed to the caller's listener
 * as that row's current adapter position.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ItemCategoriesListBinding

import java.util.ArrayList

/**
 * The two id lists are read in parallel by index, so the image list must hold an entry for every
 * index below the name list's size, since the name list alone sets the item count.
 */
class CategoriesAdapter(
    var context: Context,
    private val categoriesImageList: ArrayList<Int>,
    private val categoriesNameList: ArrayList<Int>,
    private val categoryClickListener: CategoryClickListener
) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            ItemCategoriesListBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {

        val categoryName = categoriesNameList[i]
        val categoryIcon = categoriesImageList[i]

        viewHolder.binding.ivCategory.setImageDrawable(
            AppCompatResources.getDrawable(
                viewHolder.itemView.context,
                categoryIcon
            )
        )
        viewHolder.binding.tvCategoryName.text =
            viewHolder.itemView.context.getString(categoryName)

        // A new listener replaces the old one on each bind, so a recycled row reports the position
        // it now holds, not the one it was first bound to.
        viewHolder.binding.categoriesParent.setOnClickListener { v ->
                onClickItem(
                    viewHolder,
                    v
                )
        }
    }

    private fun onClickItem(viewHolder: ViewHolder, v: View?) {
        // adapterPosition is read when the tap happens, and it can be RecyclerView.NO_POSITION
        // (-1) while the row is being removed or the adapter is waiting for a layout pass.
        categoryClickListener.onCategoryClick(viewHolder.adapterPosition)
    }



    override fun getItemCount(): Int {
        return categoriesNameList.size
    }

    interface CategoryClickListener {
        fun onCategoryClick(position: Int)
    }


    inner class ViewHolder(itemCategoriesListBinding: ItemCategoriesListBinding) :
        RecyclerView.ViewHolder(itemCategoriesListBinding.root) {
        var binding: ItemCategoriesListBinding = itemCategoriesListBinding
    }
}
