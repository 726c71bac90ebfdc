/*
 * Binds installed apps (LikedApp items) into animated cards showing name, package, size and icon,
 * diffed by ListedAppDiffCallback. Each bind fetches the activity-scoped FileViewModel and uses it
 * to load the icon by package name. The same view model goes to MyAppOptionsListener, which opens
 * the extract/share dialog from the row's pop-up button. Tapping the card goes to
 * ListedAppClickListener instead.
 */
package app.apps.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.file.viewmodel.FileViewModel
import app.model.LikedApp
import app.ui.binding.AppItemBinding
import app.ui.AdModuleKt.provideFileViewModelFactory
import com.bumptech.glide.Glide
import com.torrovo.myappmanager.R

class InstalledAppsAdapter : ListAdapter<LikedApp, RecyclerView.ViewHolder>(
    ListedAppDiffCallback()
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val view = (holder as InstalledAppsViewHolder).itemView

        // This runs on every bind, including rebinds while scrolling. The card slides up from 100
        // px below its place and fades from 70% to full opacity over 900 ms, and true makes both
        // parts share one interpolator.
        val animationSet = AnimationSet(true)
        val slideTransition  = TranslateAnimation(0f, 0f, 100f, 0f)
        val alphaTransition = AlphaAnimation(0.7f, 1.0f)
        animationSet.addAnimation(slideTransition)
        animationSet.addAnimation(alphaTransition)
        animationSet.duration = 900
        holder.binding.cardView.startAnimation(animationSet)

        holder.binding.nameText.text = item.name
        holder.binding.detailText.text = item.packageName
        // Prefixes the size with the localized size label, separated by a space.
        holder.binding.titleText.text = "${view.context.resources.getString(R.string.size)} ${item.size}"

        // Casting the context requires the list to be hosted directly in an AppCompatActivity; any
        // other context type throws ClassCastException here.
        val app = view.context as AppCompatActivity
        val mFactory = provideFileViewModelFactory(view.context)
        val fileViewModel = ViewModelProvider(
            app.viewModelStore,
            mFactory
        ).get(FileViewModel::class.java)

        Glide.with(view)
            .load(fileViewModel.getAppIcon(view.context, item.packageName))
            .into(holder.binding.statusIcon)
        holder.itemView.findViewById<CardView>(R.id.app_layout)
            .setOnClickListener(ListedAppClickListener(view, holder, item))
        holder.itemView.findViewById<ImageView>(R.id.my_app_pop_up)
            .setOnClickListener(
                MyAppOptionsListener(
                    view,
                    fileViewModel,
                    holder,
                    item
                )
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot false leaves adding the row to RecyclerView.
        val binding: AppItemBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.each_app,
            parent,
            false
        )
        return InstalledAppsViewHolder(binding)
    }

    class InstalledAppsViewHolder(val binding: AppItemBinding) : RecyclerView.ViewHolder(binding.root)
}
