package app.apps.ui;

import app.model.ExtractApp;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for extracted app items.
 */
public final class ExtractAppDiffCallback extends DiffUtil.ItemCallback<ExtractApp> {

    /**
     * Extracted items count as the same entry when their package names match. areContentsTheSame
     * compares the whole items with Intrinsics.areEqual.
     */
    @Override
    public boolean areItemsTheSame(ExtractApp oldItem, ExtractApp newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.packageName, newItem.packageName);
    }

    @Override
    public boolean areContentsTheSame(ExtractApp oldItem, ExtractApp newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
