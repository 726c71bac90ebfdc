package app.apps.ui;

import app.model.LikedApp;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for liked app items: they are the same entry when package names match, and b
 * compares the whole items.
 */
public final class ListedAppDiffCallback extends DiffUtil.ItemCallback<LikedApp> {

    @Override
    public boolean areItemsTheSame(LikedApp oldObject, LikedApp newObject) {
        LikedApp oldItem = (LikedApp) oldObject;
        LikedApp newItem = (LikedApp) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual((Object) oldItem.packageName, (Object) newItem.packageName);
    }

    @Override
    public boolean areContentsTheSame(LikedApp oldObject, LikedApp newObject) {
        LikedApp oldItem = (LikedApp) oldObject;
        LikedApp newItem = (LikedApp) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
