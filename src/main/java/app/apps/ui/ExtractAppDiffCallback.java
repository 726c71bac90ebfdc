package app.apps.ui;

import app.model.ExtractApp;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for extracted app items.
 */
public final class ExtractAppDiffCallback extends DiffUtil.ItemCallback<ExtractApp> {

    /**
     * Extracted items count as the same entry when their package names match. b compares the whole
     * items with g_2.a.
     */
    @Override
    public boolean areItemsTheSame(ExtractApp oldObject, ExtractApp newObject) {
        ExtractApp oldItem = (ExtractApp) oldObject;
        ExtractApp newItem = (ExtractApp) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual((Object) oldItem.packageName, (Object) newItem.packageName);
    }

    @Override
    public boolean areContentsTheSame(ExtractApp oldObject, ExtractApp newObject) {
        ExtractApp oldItem = (ExtractApp) oldObject;
        ExtractApp newItem = (ExtractApp) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
