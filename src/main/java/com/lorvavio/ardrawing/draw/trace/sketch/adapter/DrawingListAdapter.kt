package com.lorvavio.ardrawing.draw.trace.sketch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvavio.ardrawing.draw.trace.sketch.R
import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ItemDrawingListBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

class DrawingListAdapter(
    var context: Context,
    private val drawingImageList: ArrayList<String>,
    private val drawingListClickListener: DrawingListClickListener
) : RecyclerView.Adapter<DrawingListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            ItemDrawingListBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {


        Glide.with(context).load("file:///android_asset/" + drawingImageList[i])
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_img_loader)
                    .error(R.drawable.ic_img_loader)
            )
            .into(viewHolder.binding.ivCategory)


        viewHolder.binding.categoriesParent.setOnClickListener { onClickItem(viewHolder) }
    }

    private fun onClickItem(viewHolder: ViewHolder) {
        // The position is read when the tap happens, so it stays correct after items shift, but it
        // can be NO_POSITION (-1) while the row is being removed.
        drawingListClickListener.onDrawingClick(viewHolder.adapterPosition)
    }

    override fun getItemCount(): Int {
        return drawingImageList.size
    }

    interface DrawingListClickListener {
        fun onDrawingClick(position: Int)
    }

    inner class ViewHolder(itemDrawingListBinding: ItemDrawingListBinding) :
        RecyclerView.ViewHolder(itemDrawingListBinding.root) {
        var binding: ItemDrawingListBinding = itemDrawingListBinding
    }
}
