package com.syvoria.upcl.fam.LtMultipleDocsUplod

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the selected document pages as thumbnails. The list is the caller's own, so adding to it
 * and calling notifyDataSetChanged shows the new page.
 */
class ImageAdapter(private val images: List<ImageItem>) : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val size = (parent.resources.displayMetrics.density * 96).toInt()
        val imageView = ImageView(parent.context)
        imageView.layoutParams = RecyclerView.LayoutParams(size, size)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imageView.setImageURI(images[position].uri)
    }

    override fun getItemCount(): Int = images.size
}
