/*
 * Shows a list of languages as rows with a flag, a name and a radio image, and keeps one row
 * marked as chosen. The adapter works on the caller's list directly and flips the isSelected flags
 * of its entries. selectedItem holds the index of the marked row, so it must be a valid index
 * before the first tap. A tap clears the old row, marks the new one, asks RecyclerView to redraw
 * both, and then passes the tapped position to the listener.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvavio.ardrawing.draw.trace.sketch.R
import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ItemLanguageBinding
import com.lorvotro.voicechanger.setting.language.LanguageItem

import java.util.ArrayList

class LanguageAdapter(
    val context: Context,
    private val listLanguage: ArrayList<LanguageItem>,
    private val onItemClick: RecyclerViewItemClickListener,
    private var selectedItem: Int) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    inner class LanguageViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, onItemClick: RecyclerViewItemClickListener) {
            binding.imgLanguage.setImageResource(listLanguage[position].imgFlags)
            binding.txtLanguage.text = listLanguage[position].nameLanguage
            // The radio image is taken only from the entry's isSelected flag, so the list stays
            // the single source of truth when rows are rebound.
            if (listLanguage[position].isSelected) {
                binding.imgChooseLanguage.setImageResource(R.drawable.radio_button_checked_language)
            } else {
                binding.imgChooseLanguage.setImageResource(R.drawable.radio_button_unchecked_language)
            }
            binding.root.setOnClickListener {
                // The old row is cleared before the new one is set, so tapping the row that is
                // already chosen leaves it chosen. For example, with row 2 chosen, a tap on row 5
                // sets row 2 false and row 5 true, and selectedItem becomes 5.
                listLanguage[selectedItem].isSelected = false
                notifyItemChanged(selectedItem)

                listLanguage[position].isSelected = true
                notifyItemChanged(position)

                selectedItem = position

                //callback item click
                onItemClick.onItemClick(position)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listLanguage.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(position, onItemClick)
    }

    interface RecyclerViewItemClickListener {
        fun onItemClick(position: Int)
    }
}
