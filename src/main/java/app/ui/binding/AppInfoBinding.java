/*
 * Gives typed access to the views of the activity_app_info layout and the AppListViewModel they
 * show. inflateAppInfo builds the binding through DataBindingUtil. AppInfoBindingImpl passes the
 * views in from its slot array and implements setViewModel, which marks the binding dirty. The
 * next pass then copies the name, version, size, data directory and package name from the model's
 * app LiveData into the text views. The buttons and cards are only exposed, so callers wire their
 * clicks themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.torrovo.myappmanager.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.file.viewmodel.AppListViewModel;

public abstract class AppInfoBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CircleImageView appIcon;
    public final TextView appLastUpdate;
    public final Button appLink;
    public final TextView appName;
    public final TextView appSize;
    public final TextView appVersion;
    public final ImageView backButton;
    public final LinearLayout baseInfo;
    public final CardView deleteButton;
    public final CardView extractButton;
    public final TextView installDate;
    public final ShineButton likeButton;
    public final TextView packageName;
    public final TextView permissionButton;
    public final CardView openButton;
    public final Button openSettingButton;
    /**
     * Unlike the views this is not final. setViewModel assigns it and every binding pass reads it
     * again, so a pass with no model writes null text into the bound text views.
     */
    public AppListViewModel viewModel;
    public final ImageView shareButton;

    public abstract void setViewModel(AppListViewModel appListViewModel);

    /**
     * Parameter order differs from field order because AppInfoBindingImpl passes its slots by
     * position in exactly this order. Reordering parameters swaps views or breaks the casts.
     * localFieldCount is the number of observed slots, which the impl sets to 1.
     */
    public AppInfoBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView appIcon, Button appLink, TextView appName, TextView appVersion, AppBarLayout appBar, ImageView backButton, LinearLayout baseInfo, CardView deleteButton, CardView extractButton, TextView appLastUpdate, ShineButton likeButton, TextView appSize, CardView openButton, Button openSettingButton, TextView permissionButton, ImageView shareButton, TextView installDate, TextView packageName) {
        super(bindingComponent, root, localFieldCount);
        this.appIcon = appIcon;
        this.appLink = appLink;
        this.appName = appName;
        this.appVersion = appVersion;
        this.appBar = appBar;
        this.backButton = backButton;
        this.baseInfo = baseInfo;
        this.deleteButton = deleteButton;
        this.extractButton = extractButton;
        this.appLastUpdate = appLastUpdate;
        this.likeButton = likeButton;
        this.appSize = appSize;
        this.openButton = openButton;
        this.openSettingButton = openSettingButton;
        this.permissionButton = permissionButton;
        this.shareButton = shareButton;
        this.installDate = installDate;
        this.packageName = packageName;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() to a
     * window or container itself.
     */
    public static AppInfoBinding inflateAppInfo(LayoutInflater layoutInflater) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.activity_app_info, null, false, ViewDataBinding.checkAndCastToBindingComponent(DataBindingUtil.getDefaultComponent()));
    }
}
