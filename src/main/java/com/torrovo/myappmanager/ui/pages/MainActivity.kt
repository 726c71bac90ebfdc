/*
 * Home screen: it inflates the tab layout, wraps its views in hand-built bindings, fills a view
 * pager with three list fragments, titles the tabs from a string array and adds an ad banner. The
 * header icon opens SettingPage.
 */
package com.torrovo.myappmanager.ui.pages

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.apps.ui.FragmentListAdapter
import app.list.ui.AppListFragment
import app.list.ui.AppListFragment2
import app.list.ui.AppListPage
import app.ui.IronSourceBannerLogger
import app.ui.binding.AppTabsBinding
import app.ui.binding.ImagePairBinding
import app.ui.binding.SearchBarBinding
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.torrovo.myappmanager.R

/**
 * The launcher: the user, system and liked apps tabs, the header icon that opens the settings page,
 * and the ad banner.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: AppTabsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_tabs)
        // setContentView must run first, since every findViewById below searches that layout.
        binding = AppTabsBinding(
            findViewById(R.id.app_tabs),
            ImagePairBinding(findViewById(R.id.page_header), findViewById(R.id.header_content),
                findViewById(R.id.header_image), findViewById(R.id.header_icon)),
            SearchBarBinding(findViewById(R.id.search_bar), findViewById(R.id.search_content),
                findViewById(R.id.search_input), findViewById(R.id.search_clear)),
            findViewById(R.id.app_bar), findViewById(R.id.fragment_container),
            findViewById(R.id.tabs), findViewById(R.id.pager)
        )
        binding.pageHeader.iconView.setOnClickListener {
            startActivity(Intent(this, SettingPage::class.java))
        }

        val adapter = FragmentListAdapter(supportFragmentManager)
        // The order sets the page index: 0 and 1 for the two app lists, 2 for AppListPage, and the
        // titles array is matched to them by position.
        adapter.addFragment(AppListFragment())
        adapter.addFragment(AppListFragment2())
        adapter.addFragment(AppListPage())
        binding.pager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.pager)
        // Runs after setupWithViewPager has made the tabs; getTabAt gives null past the last tab,
        // so any extra titles are skipped.
        resources.getStringArray(R.array.tab_titles).forEachIndexed { index, title ->
            binding.tabs.getTabAt(index)?.text = title
        }

        val banner = IronSource.createBanner(this, ISBannerSize.BANNER)
        binding.fragmentContainer.addView(banner)
        // The listener is attached before loadBanner so the load's callbacks reach it.
        banner.bannerListener = IronSourceBannerLogger()
        IronSource.loadBanner(banner)
    }
}
