/*
 * Binds the list of extracted apps, giving each row its name, its size and an icon looked up
 * through FileViewModel, plus click and delete listeners. Rows come from ListAdapter's submitted
 * list, diffed by ExtractAppDiffCallback. The constructor's items list is handed to both listeners
 * as a separate collection.
 */
package app.apps.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.file.viewmodel.FileViewModel
import app.file.viewmodel.FileViewModelFactory
import app.model.ExtractApp
import app.ui.binding.EachExtractAppBinding
import app.ui.AdModuleKt.getConfig
import com.bumptech.glide.Glide
import com.torrovo.myappmanager.R

class ExtractAppsAdapter(private val items: ArrayList<ExtractApp>) :
    ListAdapter<ExtractApp, RecyclerView.ViewHolder>(ExtractAppDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val view = (holder as ExtractAppsViewHolder).itemView

        holder.binding.appName.text = item.name
        holder.binding.appSize.text = item.size
        holder.binding.extractAppLayout.setOnClickListener(ExtractAppClickListener(view, holder, item, items))

        // The row must live in an AppCompatActivity. ViewModelProvider returns that activity's
        // existing FileViewModel, so every row shares one instance and the factory only matters
        // the first time it is created.
        val app = view.context as AppCompatActivity
        val mFactory = FileViewModelFactory(getConfig(view.context))
        val fileViewModel = ViewModelProvider(
            app.viewModelStore,
            mFactory
        ).get(FileViewModel::class.java)

        holder.binding.deleteApp.setOnClickListener(ExtractAppDeleteListener(fileViewModel, holder, item, items))
        val appIcon = fileViewModel.getAppIcon(view.context, item.packageName)
        Glide.with(view)
            .load(appIcon)
            .into(holder.binding.appIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.each_extract_app, parent, false)
        return ExtractAppsViewHolder(EachExtractAppBinding.bind(itemView))
    }

    class ExtractAppsViewHolder(val binding: EachExtractAppBinding) : RecyclerView.ViewHolder(binding.root)
}
