package app.apps.ui;

import app.model.LikedApp;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for liked app items: they are the same entry when package names match, and
 * areContentsTheSame compares the whole items.
 */
public final class ListedAppDiffCallback extends DiffUtil.ItemCallback<LikedApp> {

    @Override
    public boolean areItemsTheSame(LikedApp oldItem, LikedApp newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.packageName, newItem.packageName);
    }

    @Override
    public boolean areContentsTheSame(LikedApp oldItem, LikedApp newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
